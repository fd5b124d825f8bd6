/*
 * Handles MediaPlayer errors for the video wallpaper engine. It logs the what and extra codes,
 * marks the engine unprepared and releases its player. For a non-local source whose path starts
 * with http or https, it also deletes the matching cache file if one exists.
 */
package player;

import android.media.MediaPlayer;

import com.branono.azdtmfbz.wallpaper.service.WallpaperService;
import com.efs.sdk.base.core.util.Log;

import java.io.File;


public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final WallpaperService.VideoWallpaperEngine engine;

    public PlayerErrorListener(WallpaperService.VideoWallpaperEngine engine) {
        this.engine = engine;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("VideoWallpaper", "MediaPlayer错误: what=" + what + ", extra=" + extra);
        // Cleared before the release so nothing treats the engine as ready to play once its player
        // is gone.
        this.engine.prepared = false;
        this.engine.releasePlayer();
        if (!this.engine.isLocalSource) {
            String videoPath = this.engine.getVideoPath();
            if (videoPath != null) {
                // Only remote videos have a cache file that may be corrupt
                if ((videoPath.length() == 0) || (!videoPath.startsWith("http://") && !videoPath.startsWith("https://"))) {
                    return true;
                }
                File cacheFile = this.engine.getCacheFile(videoPath);
                if (cacheFile.exists()) {
                    cacheFile.delete();
                    Log.d("VideoWallpaper", "已删除损坏的缓存文件");
                }
                return true;
            }
        }
        // Every path returns true, which tells MediaPlayer the error was handled, so no completion
        // callback follows and the loop listener does not restart playback.
        return true;
    }
}
