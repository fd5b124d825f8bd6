package com.dream.baselib.utils

import android.content.Context

/** The app's private settings (such as the login token), apart from the cache store. */
object SecurePrefs {
    /**
     * Reads the private file "secure_prefs"; def is returned when the key is absent.
     */
    fun getString(key: String, def: String): String =
        GlobalScopeHelper.getGlobalContext().getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
            .getString(key, def) ?: def
}
