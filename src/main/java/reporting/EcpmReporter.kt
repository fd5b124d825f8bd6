package reporting

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dream.baselib.utils.AppLogger

/**
 * Writes the price record of a shown ad to the app's log.
 */
object EcpmReporter {
    fun reportShowEcpm(tag: String, ecpm: MediationAdEcpmInfo) {
        // Logged at info level under the caller's tag, the three fields separated by single
        // spaces.
        AppLogger.instance().i(tag, "show ecpm: ${ecpm.sdkName} ${ecpm.slotId} ${ecpm.ecpm}")
    }
}
