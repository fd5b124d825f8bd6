/*
 * Request body reporting one ad earning; platform, tag and uid can be changed after construction,
 * before serialization.
 */
package app.ad

import com.google.gson.annotations.SerializedName

data class EarningsInfoRequest(
    @SerializedName("adPlatform")
    var adPlatform: String,
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("type")
    var type: String,
    @SerializedName("tag")
    var tag: String = "",
    @SerializedName("adShowId")
    var adShowId: String,

    ) {

    /**
     * Not a constructor parameter, so it stays empty until assigned.
     */
    @SerializedName("uid")
    var uid: String = ""

    fun setPlatformCsj() {
        adPlatform = "csj"
    }

    fun markUninstalled() {
        tag = "uninstall"
    }

}
