package com.dream.common.manager

import android.content.Intent
import android.view.View
import app.ad.AdConfigResponse
import com.branono.azdtmfbz.App
import com.branono.azdtmfbz.ServerTest
import com.branono.azdtmfbz.ui.SplashActivity
import com.dream.baselib.utils.CacheStore
import com.dream.common.R
import com.dream.common.ad.AdLocationManager
import com.dream.common.ad.AdManager
import com.dream.common.privacy.PrivacyStore
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.UninstallRetainActivity
import com.dream.common.ui.activity.WebActivity
import com.dream.common.ui.activity.WebAppInterface
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import networkstate.NetworkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A start of the app against the stand-in server; the app's objects are reset as in a new process. */
abstract class AppProcessTest : ServerTest() {
    @Before
    fun newProcess() {
        // This is a static field, hence the null receiver; it is reached by reflection so that
        // initialisation runs again.
        AdManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        AdLocationManager.adConfig = null
        PrivacyStore.initialized = false
        PrivacyStore.policyLinks = null
        AdShowRecorder.isAdUpCommitted = false
        AdShowRecorder.adTargetCount = null
        AdConfigManager.pendingRisk = null
        WebActivity.riskFlag = false
        // Tests that go offline leave this false, and the next test would start offline without
        // this reset.
        NetworkManager.isNetworkEnable.set(true)
    }

    /** Waits for the app's background work, running the main looper meanwhile. */
    fun waitFor(what: String, done: () -> Boolean) {
        // Background work gets 15 s; the check throws an IllegalStateException naming what was
        // awaited.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * This is the intent the launcher sends, so the splash takes its normal cold-start path.
     */
    fun launchSplash(): SplashActivity = Robolectric.buildActivity(
        SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, SplashActivity::class.java)
    ).setup().get()

    /** The process starts again with the agreement stored: App starts the start-time config. */
    fun startWithAgreement(done: () -> Boolean = { AdLocationManager.adConfig != null }) {
        // With the agreement already stored, calling onCreate again runs the app's start as a new
        // process would.
        CacheStore.put("privacy_agreed", true)
        (context as App).onCreate()
        waitFor("start-time config", done)
    }

    companion object {
        const val SHIELD = "/config/app/shield-record"
        const val INCOME = "/adincome/app/ad-income/collect/v1"
        const val BEHAVIOR = "/advertise/app/v1/send_behavior"
    }
}

@RunWith(RobolectricTestRunner::class)
class AdConfigTest : AppProcessTest() {

    @Test
    fun agreeingAtFirstStartFetchesPlacementsSwitchesAndPolicyLinks() {
        // The server is shared across tests, so only requests made after this point are counted.
        val since = server.requests().size
        launchSplash()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree).performClick()
        waitFor("ad config") { AdLocationManager.adConfig != null }

        val sent = server.requests().drop(since)
        for (request in listOf("GET /config/app/ad/policy/link", "GET /advertise/app/v1/config",
                "GET /product/app/ad/place/detail", "GET /config/app/ad/info?")) {
            assertTrue("$request in $sent", sent.any { it.startsWith(request) })
        }
        // The config request is signed: an MD5 of its parameters in lower-case hex.
        assertTrue(Regex("^GET /config/app/ad/info\\?.*&s=[0-9a-f]{32}").containsMatchIn(sent.first { "/ad/info" in it }))
        assertEquals("open_screen", AdLocationManager.adLocationData.openScreen)
        assertTrue(CacheStore.getString("ad_location").contains("\"openScreen\":\"open_screen\""))
        assertEquals(server.baseUrl() + "policy/privacy.html", PrivacyStore.policyLinks?.privacyPolicy)
        assertTrue(CacheStore.getString("PRIVACY_POLICY").contains("policy/privacy.html"))
        // The cached behaviour config includes the AD_UP setting used later to count splash shows.
        assertTrue(CacheStore.getString("BEHAVIOR").contains("AD_UP"))
        // Switches: on, present but off, absent.
        assertTrue(AdManager.queryKeyState("splash_ad"))
        assertFalse(AdManager.queryKeyState("bg_splash_ad"))
        assertFalse(AdManager.queryKeyState("personalized_switch"))
        // A config whose lists are left out hashes like any other.
        val partial = { Gson().fromJson("""{"status":true}""", AdConfigResponse::class.java) }
        // Gson leaves absent fields null even for non-null Kotlin types, so hashCode must cope
        // with null lists.
        assertEquals(partial().hashCode(), partial().hashCode())
    }

    @Test
    fun offlineStartUsesManifestPlacementsAndCachedPolicyLinks() {
        NetworkManager.isNetworkEnable.set(false)
        CacheStore.put("PRIVACY_POLICY", """{"privacyPolicy":"cached/privacy.html"}""")
        val since = server.requests().size
        // Offline, the ad config is never fetched, so the wait is on the cached placements and the
        // privacy store instead.
        startWithAgreement { CacheStore.getString("ad_location").isNotEmpty() && PrivacyStore.initialized }

        // While the network is marked unavailable, no request reaches the server.
        assertTrue(server.requests().drop(since).isEmpty())
        with(AdLocationManager.adLocationData) {
            assertEquals("stub_app_id", adId)
            assertEquals("stub_full_screen", openScreen)
            assertEquals("stub_half_screen", tabHalfScreen)
            assertEquals("stub_motivational_video", video)
        }
        assertEquals("cached/privacy.html", PrivacyStore.policyLinks?.privacyPolicy)
        assertFalse(AdManager.queryKeyState("splash_ad"))
        // Placements cached by an earlier start win over the manifest.
        CacheStore.put("ad_location", """{"adId":"cached_app","openScreen":"cached_open"}""")
        // The cached placements are read inside runBlocking because the call suspends.
        assertEquals("cached_open", runBlocking { AdResponseLambda() }.openScreen)
    }

    @Test
    fun riskReportedBeforeAgreeingIsSentAgainOnceAgreed() {
        val before = server.posts(SHIELD).size
        val splash = launchSplash()
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<View>(R.id.tv_privacy_policy).performClick()
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // What the page's script calls once it was read to the bottom.
        (shadowOf(web.binding.webView).getJavascriptInterface("Android") as WebAppInterface).onBottomReached()
        waitFor("risk report") { server.posts(SHIELD).size == before + 1 }
        // The report is still kept as pending, because the user has not yet agreed.
        assertNotNull(AdConfigManager.pendingRisk)

        web.finish()
        popup.findViewById<View>(R.id.btn_agree).performClick()
        // Agreeing sends the kept report a second time and clears it.
        waitFor("risk sent again") { server.posts(SHIELD).size == before + 2 && AdConfigManager.pendingRisk == null }
        // Both posts carry the same body, so distinct() leaves a single entry.
        assertEquals(listOf("""{"shieldType":"privacyPolicy"}"""), server.posts(SHIELD).drop(before).distinct())
        assertTrue(CacheStore.getBoolean("risk_flag_value"))
    }

    @Test
    fun fiveQuickTapsInThePrivacyListUploadTheLog() {
        val path = "/config/app/back/log"
        val before = server.posts(path).size
        val list = Robolectric.buildActivity(CommonPrivacyListActivity::class.java).setup().get()
        // Five taps in a row, with no pause between them, trigger the upload.
        repeat(5) { list.findViewById<View>(R.id.back_log_button).performClick() }
        waitFor("log upload") { ShadowToast.getTextOfLatestToast() == "日志已上传" }
        assertEquals(before + 1, server.posts(path).size)
        assertTrue(server.posts(path).last().contains("\"appBaseVersion\":\"1\""))
    }

    @Test
    fun uninstallReportsTheEventAndAsksTheSystemToUninstall() {
        val path = "/track/app/data/collect/uninstall"
        val before = server.posts(path).size
        val retain = Robolectric.buildActivity(UninstallRetainActivity::class.java).setup().get()
        UninstallManager.uninstall(retain)
        assertEquals(Intent.ACTION_DELETE, shadowOf(retain).nextStartedActivity.action)
        waitFor("uninstall event") { server.posts(path).size == before + 1 }
        assertTrue(server.posts(path).last().contains("\"clickTime\":"))
    }
}
