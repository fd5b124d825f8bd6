/*
 * Bundles a feedback text, an optional graph flag and a phone string for Gson serialization. It
 * also carries a username that the constructor does not take, and equality and hashing compare all
 * four fields.
 */
package app.ad

import com.google.gson.annotations.SerializedName

class OpinionFeedbackRequest(@SerializedName("content") private val content: String, @SerializedName("graph") private val graph: Boolean?, @SerializedName("phone") private val phone: String) {
    /**
     * Starts as an empty string on each constructed instance and is still written under
     * "username".
     */
    @SerializedName("username")
    private val username: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpinionFeedbackRequest) {
            return false
        }
        return this.content == other.content && this.graph == other.graph && this.phone == other.phone && this.username == other.username
    }

    override fun hashCode(): Int {
        // A null graph adds 0 at its position in the hash.
        return (((((this.content.hashCode() * 31) + (this.graph?.hashCode() ?: 0)) * 31) + this.phone.hashCode()) * 31) + this.username.hashCode()
    }

    override fun toString(): String {
        return "OpinionFeedbackRequest(content=" + content + ", graph=" + this.graph + ", phone=" + this.phone + ", username=" + this.username + ")"
    }
}
