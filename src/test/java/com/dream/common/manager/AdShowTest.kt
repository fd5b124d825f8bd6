package com.dream.common.manager

import ads.splash.SplashAdEventListener
import android.view.View
import android.view.ViewGroup
import com.branono.azdtmfbz.App
import com.branono.azdtmfbz.HomeActivity
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.CacheStore
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class AdShowTest : AppProcessTest() {

    @Test
    fun splashAdShownUploadsItsIncomeAndHomeOpensWhenItCloses() {
        startWithAgreement()
        val before = server.posts(INCOME).size
        val splash = launchSplash()
        waitFor("splash ad closed") { shadowOf(splash).peekNextStartedActivity() != null }
        waitFor("income upload") { server.posts(INCOME).size == before + 1 }

        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // One splash shown counts once in the stored total.
        assertEquals(1, CacheStore.decodeInt("ad_show_count_total", 0))
        // The income body is a single "data" field holding Base64 text.
        assertTrue(Regex("""\{"data":"[A-Za-z0-9+/]+=*"\}""").matches(server.posts(INCOME).last()))
    }

    @Test
    fun theConfiguredNumberOfSplashAdsSendsOneAdUpBehaviour() {
        startWithAgreement()
        val before = server.posts(BEHAVIOR).size
        val incomeBefore = server.posts(INCOME).size
        // Four cold starts each show one splash and end on home; each show uploads its own income.
        for (shown in 1..4) {
            val splash = launchSplash()
            waitFor("splash ad $shown") {
                server.posts(INCOME).size == incomeBefore + shown && shadowOf(splash).peekNextStartedActivity() != null
            }
            assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        }
        waitFor("AD_UP sent") { CacheStore.getBoolean("IS_COMMIT_AD_UP") }
        ShadowLooper.idleMainLooper()

        val sent = server.posts(BEHAVIOR).drop(before)
        // Only one AD_UP is sent although four splashes were shown.
        assertEquals(1, sent.size)
        assertTrue(sent[0], sent[0].contains("\"cvType\":\"AD_UP\"") && sent[0].contains("\"num\":3"))
        // The stored total stays at 3 after the fourth show, the same number the AD_UP carries.
        assertEquals(3, CacheStore.decodeInt("ad_show_count_total", 0))
    }

    @Test
    fun lowPricedSplashReportsALowValueUserOncePerDay() {
        startWithAgreement()
        val before = server.posts(SHIELD).size
        val incomeBefore = server.posts(INCOME).size
        val ad = PricedSplash("5.5") // below the "lowValueUser" value 10 of the server's config
        // Two low-priced shows on the same day produce only one report.
        repeat(2) { SplashAdEventListener(ad, null).onSplashAdShow(ad) }
        waitFor("income uploads") { server.posts(INCOME).size == incomeBefore + 2 && server.posts(SHIELD).size > before }
        assertEquals(listOf("""{"shieldType":"lowValueUser"}"""), server.posts(SHIELD).drop(before))
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        assertEquals(today, CacheStore.getString("key_low_ltv_trigger_date"))

        // On another day the next low-priced show reports again.
        CacheStore.putString("key_low_ltv_trigger_date", "20000101")
        SplashAdEventListener(ad, null).onSplashAdShow(ad)
        waitFor("second day's report") { server.posts(SHIELD).size == before + 2 }
    }

    @Test
    fun coldStartShowsTheSplashAdOnlyWhenItsSwitchIsOn() {
        assertTrue("switch on", coldStartShowsSplashAd())

        // A copy of the config with splash_ad's opStatus set to "0" is served by a second server
        // on a free port.
        val off = File(Files.createTempDirectory("standin").toFile(), "config.json")
        off.writeText(File(StandInServer.defaultDataDir(), "config.json").readText()
            .replace("\"splash_ad\", \"opStatus\": \"1\"", "\"splash_ad\", \"opStatus\": \"0\""))
        NetworkConfig.baseUrl = StandInServer(0, off.parentFile).start().baseUrl()
        // The singletons are reset so the next start fetches the new config instead of keeping the
        // old one.
        newProcess()
        assertFalse("switch off", coldStartShowsSplashAd())

        // With the server unreachable, there is no config, so no splash ad shows, yet home still
        // opens.
        NetworkConfig.baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        newProcess()
        assertFalse("server unreachable", coldStartShowsSplashAd())
    }

    /** A new process with the agreement stored, then the launcher: true when a splash ad showed before home. */
    private fun coldStartShowsSplashAd(): Boolean {
        CacheStore.put("privacy_agreed", true)
        // The total before the start is kept so that a rise afterwards shows a splash ad was
        // counted.
        val shown = CacheStore.decodeInt("ad_show_count_total", 0)
        (context as App).onCreate()
        val splash = launchSplash()
        waitFor("home") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        return CacheStore.decodeInt("ad_show_count_total", 0) > shown
    }

    /** A splash ad whose network reported a price (the SDK stand-in reports none). */
    private class PricedSplash(private val price: String) : CSJSplashAd {
        override fun setSplashAdListener(listener: CSJSplashAd.SplashAdListener?) {}
        override fun getSplashView(): View? = null
        override fun showSplashView(container: ViewGroup?) {}
        override fun getMediationManager(): MediationBaseManager = object : MediationBaseManager() {
            // The price string is the eCPM the listener compares with the configured low-value
            // threshold.
            override fun getShowEcpm() = MediationAdEcpmInfo("pangle", "slot-1", price)
        }
    }
}
