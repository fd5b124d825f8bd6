package app.wallpaper.callback;

import com.branono.azdtmfbz.wallpaper.bean.ContentBean;

/**
 * 播放回调接口
 * The item actions of the full-screen wallpaper pager (WallpaperAdapter). Its listeners
 * (WallpaperActionHandler for videos, StaticWallpaperBeanListener for images) each handle a part of
 * them, so every action has an empty default.
 */
public interface PlaybackCallback {
    /**
     * 视频准备完成
     */
    default void onVideoPrepared(ContentBean contentBean) {
    }

    /**
     * 视频停止
     */
    default void onVideoStop(ContentBean contentBean) {
    }

    /**
     * 视频播放
     */
    default void onVideoPlay(ContentBean contentBean) {
    }

    /**
     * 视频暂停
     */
    default void onVideoPause(ContentBean contentBean) {
    }

    /**
     * 本地缓存准备完成
     */
    default void onCacheReady(ContentBean contentBean, String localPath) {
    }

    /**
     * 播放出错
     */
    default void onVideoError(ContentBean contentBean) {
    }

    default void onSetWallpaper(ContentBean contentBean) {
    }

    default void onSetWallpaper(ContentBean contentBean, String mType) {
    }

    default void onItemClick(ContentBean contentBean) {
    }

    default void onShare(ContentBean contentBean) {
    }

    default void onDownload(ContentBean contentBean) {
    }

    default void onItemSelected(ContentBean contentBean) {
    }
}
