/*
 * Coroutine block that uploads a splash income record built from the mediation SDK name, eCPM and
 * slot id.
 */
package ads.splash

import com.dream.common.manager.AdConfigManager
import kotlinx.coroutines.CoroutineScope
import models.AdReportInfo

class SplashEcpmReportLambda(
    private val sdkName: String?,
    private val ecpm: String?,
    private val slotId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null ecpm becomes -1.0. A null sdkName or slotId makes the !! below throw
        // NullPointerException.
        val value = ecpm?.toDouble() ?: -1.0
        AdConfigManager.uploadAdIncome(
            AdReportInfo(
                sdkName!!,
                value,
                "Splash",
                slotId!!,
            )
        )
    }
}
