/*
 * Holds an error text and a version string, which Gson serializes as "content" and
 * "appBaseVersion", with equality and hashing over both.
 */
package app.ad

import com.google.gson.annotations.SerializedName

class ErrorLogRequest(@SerializedName("content") private val content: String, @SerializedName("appBaseVersion") private val appBaseVersion: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorLogRequest) {
            return false
        }
        return this.content == other.content && this.appBaseVersion == other.appBaseVersion
    }

    override fun hashCode(): Int {
        // For example, content "a" (hash 97) and appBaseVersion "b" (hash 98) give 97 * 31 + 98 =
        // 3105.
        return (this.content.hashCode() * 31) + this.appBaseVersion.hashCode()
    }

    override fun toString(): String {
        return "ErrorLogRequest(content=" + content + ", appBaseVersion=" + this.appBaseVersion + ")"
    }
}
