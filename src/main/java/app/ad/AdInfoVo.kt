/*
 * Holds one opKey/opValue string pair read by Gson, and compares and hashes it by both values.
 */
package app.ad

import com.google.gson.annotations.SerializedName

class AdInfoVo {
    @SerializedName("opKey")
    var opKey: String? = null
        private set

    @SerializedName("opValue")
    var opValue: String? = null
        private set
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInfoVo) return false

        if (opKey != other.opKey) return false
        if (opValue != other.opValue) return false

        return true
    }

    override fun hashCode(): Int {
        // A null part counts as 0: with opKey null and opValue "a", the hash is 31*0 + 97 = 97.
        var result = opKey?.hashCode() ?: 0
        result = 31 * result + (opValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdInfoVo(opKey=$opKey, opValue=$opValue)"
    }
}
