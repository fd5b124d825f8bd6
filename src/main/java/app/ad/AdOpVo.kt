/*
 * Holds one Gson-parsed JSON object with read-only properties for the keys "op", "opStatus",
 * "opValue" and "a". equals, hashCode and toString all cover the same four fields, so two parsed
 * objects with matching values compare equal and hash alike.
 */
package app.ad

import com.google.gson.annotations.SerializedName

class AdOpVo {
    @SerializedName("op")
    var op: String = ""
        private set

    @SerializedName("opStatus")
    var opStatus: String = ""
        private set

    @SerializedName("opValue")
    var opValue: Int = 0
        private set

    /**
     * Read from and written to the JSON key "a" rather than its property name, and toString prints
     * it under that key.
     */
    @SerializedName("a")
    var adDetail: String? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdOpVo) {
            return false
        }
        return this.op == other.op && this.opStatus == other.opStatus && this.opValue == other.opValue && this.adDetail == other.adDetail
    }

    override fun hashCode(): Int {
        return (((((this.op.hashCode() * 31) + this.opStatus.hashCode()) * 31) + opValue) * 31) + (this.adDetail?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AdOpVo(op=" + this.op + ", opStatus=" + this.opStatus + ", opValue=" + this.opValue + ", a=" + this.adDetail + ")"
    }
}
