/*
 * Response model that Gson fills from JSON; tracks may be absent from the JSON, so the field is
 * nullable.
 */
package app.ad

import com.google.gson.annotations.SerializedName

data class BehaviorResponse(
    @SerializedName("tracks")
    var tracks: List<AdvertiseTrackVo>?,
    @SerializedName("flag")
    var flag: Boolean,
    @SerializedName("numStatus")
    var numStatus: Int,
) {



}
