package com.dream.baselib.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's key-value store, kept in SharedPreferences of the global context. Strings, booleans
 * and numbers are stored as they are; any other value (lists, beans) as its JSON text, which the
 * string getters return.
 */
object CacheStore {
    private const val STORE_NAME = "cache_store"

    /**
     * Read through the global context on every access, so initContext must have set it first.
     */
    private val prefs: SharedPreferences
        get() = GlobalScopeHelper.getGlobalContext().getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)

    /** The store itself, under the name of the key-value library it stands for. */
    val mmkv: CacheStore
        get() = this

    /** Class lookups by name. */
    val reflector = Reflector()

    /** The Gson instance that reads the stored JSON. */
    val jsonReader: Gson
        get() = GsonUtils.gsonLazy.value

    /** Reads the application's manifest meta-data. */
    val metaReader = MetaReader()

    /** Gives the store its context: the application context becomes the global context. */
    fun initContext(context: Context) {
        // The application context is kept so no activity is held. The given context is used when
        // it has none.
        GlobalScopeHelper.globalContext = context.applicationContext ?: context
    }

    /** Stores value under key; null removes the key. */
    fun put(key: String, value: Any?) {
        // apply updates the in-memory values at once, so a read right after sees them. The disk
        // write follows in the background.
        val editor = prefs.edit()
        // A Double, a list or a bean is not one of these types and is stored as JSON text from
        // GsonUtils.toJson2.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, GsonUtils.toJson2(value))
        }
        editor.apply()
    }

    fun putString(key: String, value: String) = put(key, value)

    /**
     * Here and in save, the value comes before the key.
     */
    fun putLong(value: Long, key: String) = put(key, value)

    fun putList(key: String, list: List<*>) = put(key, list)

    fun saveList(key: String, list: List<*>) = put(key, list)

    fun save(value: Any?, key: String) = put(key, value)

    /** The stored text (or JSON) under key, or def when nothing is stored. */
    @JvmOverloads
    fun getString(key: String, def: String = ""): String =
        when (val value = prefs.all[key]) {
            // Other stored types come back as their toString. For example, a stored Int 5 gives
            // "5".
            null -> def
            is String -> value
            else -> value.toString()
        }

    fun get(key: String): String = getString(key)

    fun getGoumai(key: String): String = getString(key)

    fun readCache(key: String): String = getString(key)

    fun read(key: String): String = getString(key)

    /**
     * The strings "true" and "false" are also read, matched exactly. Any other string or type
     * gives def.
     */
    @JvmOverloads
    fun getBoolean(key: String, def: Boolean = false): Boolean =
        when (val value = prefs.all[key]) {
            is Boolean -> value
            is String -> value.toBooleanStrictOrNull() ?: def
            else -> def
        }

    /**
     * Any stored number is converted. For example, a Float 2.9 gives 2, and the string "12" gives
     * 12.
     */
    @JvmOverloads
    fun getLong(key: String, def: Long = 0L): Long =
        when (val value = prefs.all[key]) {
            is Number -> value.toLong()
            is String -> value.toLongOrNull() ?: def
            else -> def
        }

    /**
     * Unlike the other getters, def has no default here. A Long outside Int range is narrowed by
     * toInt.
     */
    fun decodeInt(key: String, def: Int): Int =
        when (val value = prefs.all[key]) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull() ?: def
            else -> def
        }

    fun getVersionName(context: Context): String =
        try {
            // versionName may be null, and then "" is returned, the same as for a missing package.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /**
     * time is in epoch milliseconds and is shown in the device's time zone and locale.
     */
    fun formatTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))

    /**
     * Reports the USB state (connected, MTP, ADB) on every USB state broadcast, starting with the
     * sticky one.
     */
    fun registerUsbReceiver(context: Context, onState: (UsbState) -> Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onState(
                    UsbState(
                        intent.getBooleanExtra("connected", false),
                        intent.getBooleanExtra("mtp", false),
                        intent.getBooleanExtra("adb", false)
                    )
                )
            }
        }
        // Exported so the system broadcast can reach it. For this sticky action, the last state is
        // delivered right away.
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter("android.hardware.usb.action.USB_STATE"),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    class Reflector {
        fun classExists(className: String): Boolean =
            try {
                // forName also initializes the class when it is found.
                Class.forName(className)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
    }

    class MetaReader {
        /** The meta-data value under key as text, or "" when there is none. */
        fun getMetaData(context: Context, key: String): String =
            try {
                // metaData is null when the manifest declares none. Values of any type are
                // returned as text.
                context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData?.get(key)?.toString() ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
    }
}
