/*
 * Carries ad placement identifiers and related platform keys read by Gson from JSON. Nine
 * placement strings arrive through the constructor as non-null values. Five optional keys are
 * nullable properties with private setters, so outside code can read them but not change them.
 * equals, hashCode and toString each walk all fourteen properties in the same order, so any two
 * responses that compare equal also share a hash.
 */
package app.ad

import com.google.gson.annotations.SerializedName

class AdLocationResponse(

    @SerializedName("adId")
    val adId: String,
    @SerializedName("banner")
    val banner: String,
    @SerializedName("infoStream")
    val infoStream: String,
    @SerializedName("openScreen")
    val openScreen: String,
    @SerializedName("hotOpenScreen")
    val hotOpenScreen: String,
    @SerializedName("pageHalfScreen")
    val pageHalfScreen: String,
    @SerializedName("startHalfScreen")
    val startHalfScreen: String,
    @SerializedName("tabHalfScreen")
    val tabHalfScreen: String,
    @SerializedName("video")
    val video: String,
) {
    /**
     * These optional keys are not constructor parameters; they start as null and are filled only
     * when the JSON carries them, since nothing in the class sets them.
     */
    @SerializedName("qqId")
    var qqId: String? = null
        private set

    @SerializedName("qqKey")
    var qqKey: String? = null
        private set

    @SerializedName("wxId")
    var wxId: String? = null
        private set

    @SerializedName("wxSecret")
    var wxSecret: String? = null
        private set

    @SerializedName("businessKey")
    var businessKey: String? = null
        private set
    /**
     * Compares the nine required strings first and then the five nullable keys, where two nulls
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdLocationResponse) return false

        if (adId != other.adId) return false
        if (banner != other.banner) return false
        if (infoStream != other.infoStream) return false
        if (openScreen != other.openScreen) return false
        if (hotOpenScreen != other.hotOpenScreen) return false
        if (pageHalfScreen != other.pageHalfScreen) return false
        if (startHalfScreen != other.startHalfScreen) return false
        if (tabHalfScreen != other.tabHalfScreen) return false
        if (video != other.video) return false
        if (qqId != other.qqId) return false
        if (qqKey != other.qqKey) return false
        if (wxId != other.wxId) return false
        if (wxSecret != other.wxSecret) return false
        if (businessKey != other.businessKey) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next property's hash, and
        // Int overflow simply wraps; a null optional key adds 0 but still shifts the result
        // through the multiply.
        var result = adId.hashCode()
        result = 31 * result + banner.hashCode()
        result = 31 * result + infoStream.hashCode()
        result = 31 * result + openScreen.hashCode()
        result = 31 * result + hotOpenScreen.hashCode()
        result = 31 * result + pageHalfScreen.hashCode()
        result = 31 * result + startHalfScreen.hashCode()
        result = 31 * result + tabHalfScreen.hashCode()
        result = 31 * result + video.hashCode()
        result = 31 * result + (qqId?.hashCode() ?: 0)
        result = 31 * result + (qqKey?.hashCode() ?: 0)
        result = 31 * result + (wxId?.hashCode() ?: 0)
        result = 31 * result + (wxSecret?.hashCode() ?: 0)
        result = 31 * result + (businessKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdLocationResponse(adId=$adId, banner=$banner, infoStream=$infoStream, openScreen=$openScreen, hotOpenScreen=$hotOpenScreen, pageHalfScreen=$pageHalfScreen, startHalfScreen=$startHalfScreen, tabHalfScreen=$tabHalfScreen, video=$video, qqId=$qqId, qqKey=$qqKey, wxId=$wxId, wxSecret=$wxSecret, businessKey=$businessKey)"
    }

}
