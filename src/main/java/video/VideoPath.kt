package video

import com.branono.azdtmfbz.wallpaper.weight.FullScreenVideoView

/**
 * Plays url in the view, looping; once the video is prepared its size is handed to the
 * view, which then fills its parent.
 */
fun setVideoPath(view: FullScreenVideoView, url: String) {
    // The size is copied before requestLayout so the view measures with the video's dimensions.
    view.setOnPreparedListener { player ->
        view.videoWidth = player.videoWidth
        view.videoHeight = player.videoHeight
        player.isLooping = true
        view.requestLayout()
        view.start()
    }
    // The listener is set before the path so it is in place when preparation completes.
    view.setVideoPath(url)
}
