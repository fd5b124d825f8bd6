/*
 * Logs each OkHttp call as one debug message. The request time, method, URL, headers and body text
 * are gathered before the call proceeds, and the response time, a non-200 code and the body text
 * are added after it returns. shouldSkipBody leaves out bodies by media type or size on both
 * sides, and bodies over 1 MB become a size note. The response body is read from a buffer clone,
 * so the caller still receives it whole.
 */
package app.network.logging

import com.dream.baselib.utils.CacheStore
import log.d
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset

/**
 * 自定义日志拦截器
 * 用于打印网络请求和响应的详细信息
 */
class LogInterceptor : Interceptor {

    // 检查是否为二进制内容类型
    val binaryContentTypes = listOf(
        "application/octet-stream",
        "multipart/form-data"
    )

    //媒体类型前缀
    val mediaTypePrefixes = listOf("image", "video", "audio")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var requestLog = ""
        request?.let {
            val requestBuilder = StringBuilder()
            requestBuilder.append("自定义日志打印")
                .append("\nRequest Time-->：").append(CacheStore.formatTime(System.currentTimeMillis()))
                .append("\nRequest Url-->：").append(it.method).append(" ").append(it.url)
                .append("\nRequest Headers-->：\n")

            if (it.headers.size > 0) {
                requestBuilder.append(it.headers.toString())
            } else {
                requestBuilder.append("Empty!")
            }

            // 检查是否为上传请求，跳过body logging
            val contentType = request.body?.contentType()?.toString()
            // An absent body gives length 0 and a null type, which never skips, while a type such
            // as multipart/form-data; boundary=x matches by prefix and is skipped.
            val isUploadRequest = shouldSkipBody(request.body?.contentLength() ?: 0, contentType)

            if (isUploadRequest) {
                requestBuilder.append("\nRequest Parameters-->：文件上传，不打印请求参数")
            } else {
                requestBuilder.append("\nRequest Parameters-->：")
                    .append(
                        if (it.body == null) { "Empty!"
                        } else {
                            try {
                                it.body!!.let {
                                    val buffer = Buffer()
                                    // writeTo serializes the whole body into this local buffer
                                    // before the size check, so the 1 MB limit bounds only what is
                                    // printed.
                                    it.writeTo(buffer)

                                    //如果请求体超过1MB，不打印内容
                                    if (buffer.size > 1024 * 1024) {
                                        "Body too large (${buffer.size} bytes)"
                                    } else {
                                        val charset: Charset = it.contentType()?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
                                        buffer.readString(charset)
                                    }
                                }
                            } catch (e: Exception) {
                                "Error reading request body: ${e.message}"
                            }
                        }
                    )
            }
            requestLog = requestBuilder.toString()
        }

        // If proceed throws, the exception leaves this method before the log call, so the request
        // text is never printed.
        val response: Response = chain.proceed(request)

        //解析response的数据并打印
        var responseLog = ""
        response?.let {
            val responseBuilder = StringBuilder()
            responseBuilder.append("\nResponse Time-->：").append(CacheStore.formatTime(System.currentTimeMillis()))

            if (response.code != 200) {
                responseBuilder.append("\nResponse Code-->：").append(response.code)
            }

            val contentType = it.body?.contentType()?.toString()
            // An absent body counts as -1 here, and a body of unknown length (-1, for example a
            // chunked one) is skipped only by its type.
            val isBinaryResponse = shouldSkipBody(it.body?.contentLength() ?: -1L, contentType)

            if (isBinaryResponse) {
                responseBuilder.append("\nResponse Body-->：文件下载，不打印响应内容")
            } else {
                responseBuilder.append("\nResponse Body-->：")
                    .append(
                        try {
                            it.body?.let{
                                // 检查内容长度，如果太大就不打印
                                val contentLength = it.contentLength()
                                // Typed bodies over 100 KB were already skipped, so this only
                                // catches a body with no content type, and an unknown length of -1
                                // passes on to the buffered check.
                                if (contentLength > 1024 * 1024) { // 1MB限制
                                    "Body too large ($contentLength bytes)"
                                } else {
                                    val source = it.source()
                                    // Loading up to one byte past the limit into its buffer lets
                                    // the body be read here while the caller still receives every
                                    // byte from the same source.
                                    source.request(1024 * 1024 + 1L)

                                    // This is the source's own buffer, holding at most limit+1
                                    // bytes or the whole of a shorter body, so more than 1 MB here
                                    // means the body exceeds the limit.
                                    val buffer = source.buffer

                                    // 再次检查实际大小
                                    if (buffer.size > 1024 * 1024) {
                                        "Body too large (${buffer.size} bytes)"
                                    } else {
                                        val charset: Charset = it.contentType()?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
                                        // 创建一个不影响原始body的副本
                                        val copy = buffer.clone()
                                        copy.readString(charset) ?: "Empty!"
                                    }
                                }
                            } ?: "Empty!"
                        } catch (e: Exception) {
                            "Error reading response body: ${e.message}"
                        }
                    )
            }
            responseLog = responseBuilder.toString()
        }

        // 打印请求和响应日志
        d(requestLog + responseLog)

        // The original response is returned, and only the clone was consumed, so its body still
        // yields every byte.
        return response
    }

    /**
     * 检查是否应该跳过请求体和响应体的日志打印
     * @param contentLength 内容长度（字节）
     * @param mediaType 媒体类型
     * @return true表示跳过日志打印
     */
    fun shouldSkipBody(contentLength: Long, mediaType: String?): Boolean {
        // Without a media type nothing is skipped, not even a large body, since the size check is
        // never reached.
        if (mediaType == null) return false

        // 检查是否为二进制内容类型
        if (binaryContentTypes.any { mediaType.startsWith(it) }) {
            return true
        }

        // 检查是否为图片、视频、音频类型
        val mainType = mediaType.substringBefore('/')
        // Only the part before '/' is compared, ignoring case, so image/png and IMAGE/JPEG both
        // match.
        if (mediaTypePrefixes.any { it.equals(mainType, ignoreCase = true) }) {
            return true
        }

        // 检查内容大小（100KB限制）
        if (contentLength > 100 * 1024) {
            // For example, a typed JSON body of length 150000 exceeds 102400 and is skipped,
            // logged as a file upload or download.
            return true
        }

        return false
    }

}
