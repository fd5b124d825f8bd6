/*
 * Request body written by Gson under the annotated JSON keys, describing one user action with
 * device details filled in automatically.
 */
package app.ad

import android.os.Build
import com.google.gson.annotations.SerializedName

data class BehaviorRequest(
    @SerializedName("androidVersion")
    var androidVersion: String = Build.VERSION.RELEASE,
    @SerializedName("loginType")
    var loginType: String? = null,
    @SerializedName("model")
    var model: String = Build.MODEL,
    @SerializedName("num")
    var num: Int? = null,
    @SerializedName("payAmount")
    var payAmount: Int? = null,
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("userIdType")
    var userIdType: String = "",
    @SerializedName("dn")
    var dn: String = "",
    @SerializedName("ua")
    var ua: String = "",
    @SerializedName("cvType")
    var cvType: String = ""
) {



}
