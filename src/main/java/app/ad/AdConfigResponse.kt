/*
 * Holds an ad configuration payload read by Gson from the adOpVos, adInfoVos and status keys;
 * equals, hashCode and toString all cover those same three properties, so equal objects also hash
 * alike.
 */
package app.ad

import com.google.gson.annotations.SerializedName

class AdConfigResponse {
    @SerializedName("adOpVos")
    var adOpVos: List<AdOpVo>? = null
        private set

    @SerializedName("adInfoVos")
    var adInfoVos: List<AdInfoVo>? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfigResponse) return false

        // List equality checks size and then each element in order, so the same entries in a
        // different order are not equal.
        if (adOpVos != other.adOpVos) return false
        if (adInfoVos != other.adInfoVos) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adOpVos?.hashCode() ?: 0
        result = 31 * result + (adInfoVos?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdConfigResponse(adOpVos=$adOpVos, adInfoVos=$adInfoVos, status=$status)"
    }

    @SerializedName("status")
    var status: Boolean= false
        private set
}
