package com.dream.common.ui.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Xml
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.branono.azdtmfbz.ServerTest
import com.branono.azdtmfbz.min.MineTest.Companion.openMine
import com.branono.azdtmfbz.ui.SplashActivity
import com.dream.baselib.utils.CacheStore
import com.dream.common.R
import com.dream.common.manager.AppStateManager
import com.dream.common.privacy.PrivacyStore
import networkstate.NetworkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.TimeUnit

/** Feedback, the privacy screens and uninstall retention, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class CommonScreensTest : ServerTest() {

    /**
     * These fields live on objects that outlive a single test in the same process, so each test
     * resets them afterwards.
     */
    @After
    fun newProcessState() {
        NetworkManager.isNetworkEnable.set(true)
        AppStateManager.enteredFromUninstallShortcut = false
        WebActivity.riskFlag = false
    }

    @Test
    fun feedbackIsPostedAndTheResultShown() {
        val before = server.posts(FEEDBACK).size
        val screen = fromMine(com.branono.azdtmfbz.R.id.bntYijian)
        screen.findViewById<EditText>(R.id.feedback_edit).setText("壁纸很好看")
        screen.findViewById<EditText>(R.id.phone_edit).setText("13800000000")
        val submit = screen.findViewById<TextView>(R.id.btn_submit)
        // "壁纸很好看" is five characters of the 1000 allowed; the label ends with a space.
        assertEquals("提交反馈(5/1000) ", submit.text)
        tap(submit)
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功，感谢您的反馈" }
        assertEquals(before + 1, server.posts(FEEDBACK).size)
        val body = server.posts(FEEDBACK).last()
        assertTrue(body, body.contains("\"content\":\"壁纸很好看\"") && body.contains("\"phone\":\"13800000000\""))
        // Only a successful submit closes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun feedbackIsNotSentWhenBlankOrOffline() {
        val before = server.posts(FEEDBACK).size
        val screen = fromMine(com.branono.azdtmfbz.R.id.bntPhone)
        val submit = screen.findViewById<TextView>(R.id.btn_submit)
        // Input of spaces alone counts as blank, so nothing is sent.
        screen.findViewById<EditText>(R.id.feedback_edit).setText("   ")
        tap(submit)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        NetworkManager.isNetworkEnable.set(false)
        screen.findViewById<EditText>(R.id.feedback_edit).setText("打不开")
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        tap(submit)
        waitFor { ShadowToast.getTextOfLatestToast() == "网络不可用，请检查网络连接" }
        // When offline, the screen stays open so the text is not lost.
        assertFalse(screen.isFinishing)
        assertEquals(before, server.posts(FEEDBACK).size)
    }

    @Test
    fun privacyListOpensEachPolicyPage() {
        // The links were not fetched at start: the page fetches them itself.
        PrivacyStore.policyLinks = null
        val since = server.requests().size
        val list = fromMine(com.branono.azdtmfbz.R.id.bntYinsi)
        // Each entry pairs a button with its title, then with the path of the page it loads.
        val pages = mapOf(
            R.id.privacy_policy_button to "隐私政策" to "policy/privacy.html",
            R.id.user_agreement_button to "用户协议" to "policy/agreement.html",
            R.id.child_info_button to "儿童个人信息保护规则" to "policy/children.html",
        )
        for ((button, page) in pages) {
            val web = next(list, button.first) as WebActivity
            waitFor { shadowOf(web.binding.webView).lastLoadedUrl != null }
            assertEquals(server.baseUrl() + page, shadowOf(web.binding.webView).lastLoadedUrl)
            assertEquals(button.second, web.binding.tvTitle.text)
        }
        // Three pages cause a single fetch of the links, so the links fetched by the first page
        // serve the other two.
        assertEquals(1, server.requests().drop(since).count { it == "GET /config/app/ad/policy/link" })
    }

    @Test
    fun readingAPolicyToTheBottomReportsTheRiskOnce() {
        val before = server.posts(SHIELD).size
        val web = next(fromMine(com.branono.azdtmfbz.R.id.bntYinsi), R.id.privacy_policy_button) as WebActivity
        // What the page's script calls once the page was scrolled to its end.
        val page = shadowOf(web.binding.webView).getJavascriptInterface("Android") as WebAppInterface
        page.onBottomReached()
        waitFor { server.posts(SHIELD).size == before + 1 }
        assertEquals("""{"shieldType":"privacyPolicy"}""", server.posts(SHIELD).last())
        assertTrue(CacheStore.getBoolean("risk_flag_value"))
        assertTrue(CacheStore.getLong("risk_flag_timestamp") > 0)
        // A second read to the bottom must not report again.
        page.onBottomReached()
        // The sleep gives a background post time to reach the server before the count is checked.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(before + 1, server.posts(SHIELD).size)
    }

    @Test
    fun sdkListShowsTheBundledList() {
        val sdk = next(fromMine(com.branono.azdtmfbz.R.id.bntYinsi), R.id.sdk_list_button) as SdkListActivity
        val text = sdk.resources.openRawResource(com.branono.azdtmfbz.R.raw.privacy_list).bufferedReader().readText()
        waitFor { sdk.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        assertEquals(text, sdk.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun collectedInformationListShowsTheNotice() {
        val screen = Robolectric.buildActivity(GatheInformationActivity::class.java).setup().get()
        val text = screen.findViewById<TextView>(R.id.notice_text_view).text
        assertTrue(text.startsWith("收集个人信息清单明示\n"))
        assertTrue(text.contains("2、图片、视频信息"))
    }

    @Test
    fun personalisedAdsSwitchStoresItsState() {
        val list = fromMine(com.branono.azdtmfbz.R.id.bntYinsi)
        // The server's ad config does not enable the row.
        assertEquals(View.GONE, list.findViewById<View>(R.id.layout_personalization).visibility)
        val switch = list.findViewById<SwitchCompat>(R.id.personalized_switch)
        assertTrue(switch.isChecked)
        switch.performClick()
        // The default is true, so a missing key cannot pass as false here.
        assertFalse(CacheStore.getBoolean("PERSONALIZATION_ENABLED", true))
        val again = Robolectric.buildActivity(CommonPrivacyListActivity::class.java).setup().get()
        // A new screen reads the stored state, which shows the switch's choice persists.
        assertFalse(again.findViewById<SwitchCompat>(R.id.personalized_switch).isChecked)
    }

    @Test
    fun onlyFiveQuickTapsOnTheTitleUploadTheLog() {
        val before = server.posts(BACK_LOG).size
        val title = fromMine(com.branono.azdtmfbz.R.id.bntYinsi).findViewById<View>(R.id.back_log_button)
        repeat(4) { title.performClick() }
        // A pause starts the count again.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        repeat(4) { title.performClick() }
        ShadowLooper.idleMainLooper()
        assertEquals(before, server.posts(BACK_LOG).size)
        // This is the fifth tap of an unbroken run, so it uploads once.
        title.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "日志已上传" }
        assertEquals(before + 1, server.posts(BACK_LOG).size)
    }

    @Test
    fun uninstallShortcutAsksForAReasonThenUninstalls() {
        val before = server.posts(UNINSTALL).size
        val retain = openRetain()
        // Without a chosen reason, the button only shows a toast and opens no dialog.
        tap(retain.findViewById(R.id.btn_uninstall))
        assertEquals("请选择卸载原因", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        retain.findViewById<RadioButton>(R.id.rb_reason_2).performClick()
        tap(retain.findViewById(R.id.btn_uninstall))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's views come from another module's resources, hence that module's R.
        tap(dialog.findViewById(com.dradedor.grtjsbzs.R.id.tvUninstall))
        val delete = shadowOf(retain).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, delete.action)
        // The delete intent names this app's own package as a "package:" URI.
        assertEquals("package:" + retain.packageName, delete.dataString)
        assertTrue(retain.isFinishing)
        waitFor { server.posts(UNINSTALL).size == before + 1 }
    }

    @Test
    fun uninstallDialogCloseSettingsAndKeep() {
        val retain = openRetain()
        retain.findViewById<RadioButton>(R.id.rb_reason_1).performClick()
        tap(retain.findViewById(R.id.btn_uninstall))
        val first = ShadowDialog.getLatestDialog()
        tap(first.findViewById(com.dradedor.grtjsbzs.R.id.imgClose))
        assertFalse(first.isShowing)
        assertFalse(retain.isFinishing)

        tap(retain.findViewById(R.id.btn_uninstall))
        val before = server.posts(UNINSTALL).size
        // The settings button opens the app details screen, records no uninstall event and keeps
        // the screen open.
        tap(ShadowDialog.getLatestDialog().findViewById(com.dradedor.grtjsbzs.R.id.tvLook))
        val settings = shadowOf(retain).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + retain.packageName, settings.dataString)
        assertFalse(retain.isFinishing)
        assertEquals(before, server.posts(UNINSTALL).size)

        tap(retain.findViewById(R.id.btn_keep))
        assertTrue(retain.isFinishing)
        // Keeping the app only closes the screen and starts nothing.
        assertNull(shadowOf(retain).nextStartedActivity)
    }

    /** The screen a button of the mine tab opens. */
    private fun fromMine(button: Int): Activity {
        val (home, mine) = openMine()
        tap(mine.requireView().findViewById(button))
        // The tab starts the screen through the home activity, so its intent is taken from there.
        return start(shadowOf(home).nextStartedActivity)
    }

    /** The screen a tap on [button] of [screen] opens. */
    private fun next(screen: Activity, button: Int): Activity {
        tap(screen.findViewById(button))
        return start(shadowOf(screen).nextStartedActivity)
    }

    /**
     * Class.forName returns Class<*>, and every started screen here is an Activity.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The launcher's uninstall shortcut, as the splash's manifest entry publishes it, with the agreement stored. */
    private fun openRetain(): UninstallRetainActivity {
        CacheStore.put("privacy_agreed", true)
        // The splash's manifest entry points to the shortcuts XML through this meta-data key.
        val shortcuts = context.packageManager.getActivityInfo(ComponentName(context, SplashActivity::class.java),
            PackageManager.GET_META_DATA).metaData.getInt("android.app.shortcuts")
        val xml = context.resources.getXml(shortcuts)
        // The parser stops at the first <intent> element, so the first shortcut's intent is used.
        while (xml.next() != XmlPullParser.START_TAG || xml.name != "intent") Unit
        // The intent is built from the same XML attributes the launcher would read.
        val launch = Intent.parseIntent(context.resources, xml, Xml.asAttributeSet(xml))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Moving the main looper clock on by 20 s lets the splash's delayed work run until it
        // starts the next screen.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        return start(shadowOf(splash).nextStartedActivity) as UninstallRetainActivity
    }

    /** Waits for the app's background work, running the main looper meanwhile. */
    private fun waitFor(done: () -> Boolean) {
        // Background work gets 15 s before the check fails.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    companion object {
        const val FEEDBACK = "/config/app/opinion_feedback/add"
        const val SHIELD = "/config/app/shield-record"
        const val BACK_LOG = "/config/app/back/log"
        const val UNINSTALL = "/track/app/data/collect/uninstall"
    }
}
