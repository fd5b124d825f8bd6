package ads.splash

import app.ad.RiskRequest
import com.dream.common.manager.AdConfigManager
import kotlinx.coroutines.CoroutineScope

/**
 * A splash ad sold below the "lowValueUser" price: the user is reported as a low-value risk.
 */
class LowValueUserLambda : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the report runs in the caller's coroutine context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AdConfigManager.reportRisk(RiskRequest("lowValueUser"))
    }
}
