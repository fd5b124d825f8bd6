/*
 * Coroutine block that uploads a banner income record with empty names and a value of -1.0,
 * marking a banner that has no price data.
 */
package ads.splash

import com.dream.common.manager.AdConfigManager
import kotlinx.coroutines.CoroutineScope
import models.AdReportInfo

class BannerNoDataReportLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdConfigManager.uploadAdIncome(
            AdReportInfo(
                "",
                -1.0,
                "Banner",
                "",
            )
        )
    }
}
