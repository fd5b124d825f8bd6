package app.wallpaper.callback;

import com.branono.azdtmfbz.wallpaper.bean.ContentBean;

/**
 * 播放回调接口
 */
public interface PlaybackCallback {
    /**
     * 视频准备完成
     */
    void onVideoPrepared(ContentBean contentBean);

    /**
     * 视频停止
     */
    void onVideoStop(ContentBean contentBean);

    /**
     * 视频播放
     */
    void onVideoPlay(ContentBean contentBean);

    /**
     * 本地缓存准备完成
     */
    void onCacheReady(ContentBean contentBean, String localPath);

    /**
     * 播放出错
     */
    void onVideoError(ContentBean contentBean);
}
