/*
 * Once-per-day gate whose state is the last trigger date kept in CacheStore.
 */
package ads.splash

import com.dream.baselib.utils.CacheStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object LowLtvTrigger {
    private const val KEY_LOW_LTV_TRIGGER_DATE = "key_low_ltv_trigger_date"

    /**
     * Compares today's yyyyMMdd string with the stored one. On a mismatch it stores today and
     * returns true, so the first call of a day consumes the trigger and later calls that day
     * return false.
     */
    fun isDailyTriggerDue(): Boolean {
        val lastTriggerDate = CacheStore.getString(KEY_LOW_LTV_TRIGGER_DATE)
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        if (today == lastTriggerDate) {
            return false
        }
        CacheStore.putString(KEY_LOW_LTV_TRIGGER_DATE, today)
        return true
    }
}
