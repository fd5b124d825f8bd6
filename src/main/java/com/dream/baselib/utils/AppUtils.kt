package com.dream.baselib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import android.widget.VideoView
import androidx.core.content.pm.PackageInfoCompat
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Facts about the app and the device, and the request encryption. */
object AppUtils {

    /** Whether the app is a debuggable build. */
    fun isDebug(): Boolean =
        (GlobalScopeHelper.getGlobalContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The device id: the Android ID. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** The distribution channel from the manifest meta-data "CHANNEL", else "official". */
    fun getChannel(context: Context): String =
        CacheStore.metaReader.getMetaData(context, "CHANNEL").ifEmpty { "official" }

    /** A device value by name: "android_id" is read from the system, any other from the store. */
    fun getValue(key: String): String =
        if (key == "android_id") getDeviceId(GlobalScopeHelper.getGlobalContext()) else CacheStore.read(key)

    /**
     * The long version code is narrowed to Int. 0 is returned when the package is not found.
     */
    fun getVersionCode(context: Context): Int =
        try {
            PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(context.packageName, 0)
            ).toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }

    /**
     * Width in pixels for the current orientation.
     */
    fun getScreenWidth(context: Context): Float = context.resources.displayMetrics.widthPixels.toFloat()

    /** AES/CBC/PKCS5 of data with the given key and IV texts, as Base64 without line breaks. */
    fun encrypt(data: String, key: String, iv: String): String {
        // The key and IV texts are used as raw bytes: AES needs a 16, 24 or 32 byte key and a 16
        // byte IV, otherwise init throws.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key.toByteArray(), "AES"),
            IvParameterSpec(iv.toByteArray())
        )
        // NO_WRAP keeps the Base64 result on a single line.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }

    /** Plays the video at url in the view. */
    fun playVideo(videoView: VideoView, url: String) {
        videoView.setVideoURI(Uri.parse(url))
        videoView.start()
    }
}
