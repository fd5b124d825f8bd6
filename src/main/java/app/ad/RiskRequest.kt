/*
 * Wraps a single shieldType string for Gson serialization, and compares and hashes instances by
 * that string alone.
 */
package app.ad

import com.google.gson.annotations.SerializedName

class RiskRequest(
    @SerializedName("shieldType")
    private val shieldType: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RiskRequest) return false
        return this.shieldType == other.shieldType
    }

    override fun hashCode(): Int {
        // Equal shieldType values therefore always give equal hashes, which matches equals.
        return shieldType.hashCode()
    }

    override fun toString(): String {
        return "RiskRequest(shieldType=$shieldType)"
    }

}
