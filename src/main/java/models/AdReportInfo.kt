package models

/**
 * One shown ad as it is reported: the network that served it, its price (-1.0 when none was
 * reported), the ad kind ("Splash", "Banner") and the network's slot id.
 */
data class AdReportInfo(
    val sdkName: String,
    val ecpm: Double,
    val type: String,
    val slotId: String,
)
