package com.dream.baselib.utils

import java.security.MessageDigest

/**
 * hash always gives 64 hex characters, two for each byte of the 32-byte digest.
 */
object HashUtils {
    /** The SHA-256 of text, as lower-case hex. */
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
