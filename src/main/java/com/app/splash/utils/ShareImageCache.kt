/*
 * Holds the context and the latest copied share file; deleteCachedFile removes that file if
 * present and clears the reference whether or not deletion succeeds.
 */
package com.app.splash.utils

import android.content.Context
import java.io.File
import java.io.IOException

class ShareImageCache(val context: Context) {

    var cachedFile: File? = null
    
    /** 删除缓存文件 */
    fun deleteCachedFile() {
        cachedFile?.let { file ->
            try {
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                cachedFile = null
            }
        }
    }    
}
