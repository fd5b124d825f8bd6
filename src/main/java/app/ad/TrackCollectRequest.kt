/*
 * Packages an Android version, a Long click time and a model string for Gson serialization. It
 * also has a nullable value field that the constructor never sets, and all four fields take part
 * in equals and hashCode.
 */
package app.ad

import com.google.gson.annotations.SerializedName

class TrackCollectRequest(@SerializedName("androidVersion") private val androidVersion: String, @SerializedName("clickTime") private val clickTime: Long, @SerializedName("model") private val model: String) {
    @SerializedName("value")
    private val value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackCollectRequest) {
            return false
        }
        return this.androidVersion == other.androidVersion && this.clickTime == other.clickTime && this.model == other.model && this.value == other.value
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits of clickTime together before mixing.
        return (((((this.androidVersion.hashCode() * 31) + java.lang.Long.hashCode(this.clickTime)) * 31) + this.model.hashCode()) * 31) + (this.value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TrackCollectRequest(androidVersion=" + androidVersion + ", clickTime=" + this.clickTime + ", model=" + this.model + ", value=" + this.value + ")"
    }
}
