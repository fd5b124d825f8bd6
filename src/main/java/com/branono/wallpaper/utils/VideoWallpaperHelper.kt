package com.branono.wallpaper.utils

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoWallpaperHelper {

    private companion object {
        private var instance: VideoWallpaperHelper? = null
    }

    fun loadVideo(activity: FragmentActivity, videoUrl: String, callback: VideoLoader.VideoLoadCallback){
        // Runs on a global IO coroutine not tied to the activity's lifecycle, so the task may
        // still run after the activity is gone.
        GlobalScope.launch(Dispatchers.IO) {
           VideoShareTask(activity,videoUrl,callback)

        }


    }






}
