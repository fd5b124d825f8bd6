/*
 * Restarts a finished MediaPlayer from the beginning so the video wallpaper loops, but only while
 * the owning engine reports itself visible. When the engine is hidden, the player stays stopped at
 * completion. A restart that throws IllegalStateException is logged instead of propagated.
 */
package player;

import android.media.MediaPlayer;

import com.branono.azdtmfbz.wallpaper.service.WallpaperService;
import com.efs.sdk.base.core.util.Log;

public final class LoopCompletionListener implements MediaPlayer.OnCompletionListener {
    public final WallpaperService.VideoWallpaperEngine engine;

    public LoopCompletionListener(WallpaperService.VideoWallpaperEngine engine) {
        this.engine = engine;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Loop the video while the wallpaper is visible
        if (this.engine.visible) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                Log.e("VideoWallpaper", "重新开始播放失败", e);
            }
        }
    }
}
