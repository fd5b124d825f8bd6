package com.branono.azdtmfbz

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.branono.azdtmfbz.ui.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app's start as its users meet it, against the stand-in server. Run alone it is the README's
 * start command: it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : ServerTest() {

    /**
     * Builds the intent a launcher sends; extra lets a test add extras before the activity is
     * created.
     */
    private fun launch(extra: Intent.() -> Unit = {}): SplashActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(context.packageName, SplashActivity::class.java.name).apply(extra)
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Moves the main looper clock 20 s ahead so the splash's delayed steps run at once.
     */
    private fun runSplash() = ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)

    @Test
    fun freshInstallShowsPrivacyPopupAndAgreeingOpensHomeWithFourTabs() {
        val splash = launch()
        val popup = ShadowDialog.getLatestDialog()
        assertNotNull("privacy popup", popup)
        printScreen("privacy popup", popup.window!!.decorView)
        runSplash()
        // While the privacy popup is open the splash must not go on, even after 20 s.
        assertNull("no home before agreeing", shadowOf(splash).nextStartedActivity)
        popup.findViewById<View>(com.dream.common.R.id.btn_agree).performClick()
        runSplash()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        // Robolectric does not start the next activity itself; HomeActivity is built from the
        // captured intent.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        for (item in listOf(R.id.home, R.id.map, R.id.dtgg, R.id.mine)) {
            nav.selectedItemId = item
            // Gives the navigation's fragment transaction time to run.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            val shown = currentFragment(home)
            assertNotNull(shown)
            printScreen("tab ${home.resources.getResourceEntryName(item)}: ${shown!!.javaClass.simpleName}", shown.requireView())
        }
    }

    @Test
    fun storedAgreementGoesHomeWithoutPopup() {
        com.dream.baselib.utils.CacheStore.put("privacy_agreed", true)
        val splash = launch()
        // A dialog that exists but is not showing passes.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        runSplash()
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun foregroundStartFinishesWithoutOpeningHome() {
        com.dream.baselib.utils.CacheStore.put("privacy_agreed", true)
        // A start with type Foreground finishes the splash instead of opening home.
        val splash = launch { putExtra("type", "Foreground") }
        runSplash()
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    private fun currentFragment(activity: AppCompatActivity): Fragment? {
        // first() throws NoSuchElementException when the activity has no NavHostFragment.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // The primary navigation fragment is the destination currently shown.
        return host.childFragmentManager.primaryNavigationFragment
    }

    companion object {
        /** Prints the texts a person would read on a screen. */
        fun printScreen(title: String, root: View) {
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                // Hidden views and their whole subtree are skipped, INVISIBLE and GONE alike.
                if (v.visibility != View.VISIBLE) return
                // Newlines become spaces so each screen prints on one line.
                if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().replace('\n', ' ')
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            println("=== $title\n" + texts.joinToString(" | "))
        }
    }
}
