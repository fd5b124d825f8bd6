/*
 * Name and item id pair kept under one-letter JSON keys; toString prints those same keys.
 */
package app.ad

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("d")
    var dataName: String,
    @SerializedName("i")
    var itemId: String
) {
    override fun toString(): String = "D(d=$dataName, i=$itemId)"
}
