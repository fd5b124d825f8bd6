package com.dream.baselib.utils

import com.dream.baselib.network.NetworkConfig
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * URLs of the server's media. A path the server gives without scheme and host is resolved
 * against the configured base URL; a full URL is kept as it is.
 */
object UrlUtils {

    /** The full URL of a media path, e.g. "/media/a.jpg" → "http://127.0.0.1:8080/media/a.jpg". */
    fun buildUrl(path: String?): String {
        val url = path.orEmpty().trim()
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        val base = NetworkConfig.baseUrl.orEmpty().trimEnd('/')
        return if (url.isEmpty()) "$base/" else base + "/" + url.trimStart('/')
    }

    /**
     * formatUrl, normalizeUrl and resolve all return exactly what buildUrl returns.
     */
    fun formatUrl(path: String?): String = buildUrl(path)

    fun normalizeUrl(path: String?): String = buildUrl(path)

    fun resolve(path: String?): String = buildUrl(path)

    /** The address the video player loads. */
    fun getPlayableUri(path: String?): String = buildUrl(path)

    /** The address the video cache reads; no local proxy runs, so it is the full URL. */
    fun toProxyUrl(path: String?): String = buildUrl(path)

    /** A value from the server with surrounding blanks removed. */
    fun normalize(value: String): String = value.trim()

    /**
     * This is form encoding, so a space becomes "+", not "%20".
     */
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    fun decode(value: String): String = URLDecoder.decode(value, "UTF-8")
}
