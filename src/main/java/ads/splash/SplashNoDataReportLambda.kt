/*
 * Coroutine block that uploads a splash income record with empty names and a value of -1.0, sent
 * when a shown splash has no eCPM data.
 */
package ads.splash

import com.dream.common.manager.AdConfigManager
import kotlinx.coroutines.CoroutineScope
import models.AdReportInfo

class SplashNoDataReportLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdConfigManager.uploadAdIncome(
            AdReportInfo(
                "",
                -1.0,
                "Splash",
                "",
            )
        )
    }
}
