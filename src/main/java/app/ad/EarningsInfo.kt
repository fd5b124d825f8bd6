/*
 * Wraps a single string read from the JSON field named data.
 */
package app.ad

import com.google.gson.annotations.SerializedName

data class EarningsInfo(
    @SerializedName("data")
    val data: String
)
