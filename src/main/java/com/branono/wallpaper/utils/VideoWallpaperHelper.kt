/*
 * Keeps one lazily created helper that starts a LiveWallpaperTask on the IO dispatcher in
 * GlobalScope, so the work is not bound to the activity's lifecycle.
 */
package com.branono.wallpaper.utils

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoWallpaperHelper {

    companion object {
        /**
         * Created on the first getInstance call and reused afterwards.
         */
        private var instance: VideoWallpaperHelper? = null

        @JvmStatic
        fun getInstance(): VideoWallpaperHelper =
            instance ?: VideoWallpaperHelper().also { instance = it }
    }

    fun loadVideo(activity: FragmentActivity, videoUrl: String, callback: LiveWallpaperCallback){
        GlobalScope.launch(Dispatchers.IO, block = LiveWallpaperTask(activity,videoUrl,callback))


    }






}
