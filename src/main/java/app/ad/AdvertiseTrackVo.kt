package app.ad

import com.google.gson.annotations.SerializedName

/**
 * 埋点
 */
data class AdvertiseTrackVo(
    @SerializedName("mapType")
    var mapType: String,
    @SerializedName("opSymbol")
    var opSymbol: String,
    @SerializedName("opValue")
    var opValue: Int
)
