package com.dream.baselib.utils

import java.security.MessageDigest

/** Request signatures. */
object SignUtils {
    /** The MD5 of data, as upper-case hex. */
    fun sign(data: String): String =
        MessageDigest.getInstance("MD5").digest(data.toByteArray())
            .joinToString("") { "%02X".format(it) }
}
