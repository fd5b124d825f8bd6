package com.branono.azdtmfbz

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.branono.azdtmfbz.ui.SplashActivity
import com.dream.baselib.network.NetworkConfig
import com.dream.baselib.utils.CacheStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Starts the stand-in server once and points the app's base URL setting at it; the screen helpers the tests share. */
abstract class ServerTest {
    val context: Context get() = RuntimeEnvironment.getApplication()

    companion object {
        // lazy, so the server starts once per test JVM on first use and is shared by every test
        // class; port 0 lets the system pick a free port.
        val server: StandInServer by lazy {
            StandInServer(0, StandInServer.defaultDataDir()).start()
                .also { System.setProperty("app.baseUrl", it.baseUrl()) }
        }

        /** From the launcher (agreement stored) through the splash to one tab of the home screen. */
        @Suppress("UNCHECKED_CAST")
        fun <F : Fragment> openTab(tab: Int): Pair<HomeActivity, F> {
            CacheStore.put("privacy_agreed", true)
            val app = RuntimeEnvironment.getApplication()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.packageName, SplashActivity::class.java.name)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
            val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            val nav = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
            // Switched only when different, so the starting tab is not selected again.
            if (nav.selectedItemId != tab) nav.selectedItemId = tab
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            val host = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            // Unchecked cast: a wrong F fails only where the caller uses the fragment.
            return home to host.childFragmentManager.primaryNavigationFragment as F
        }

        /** A user's tap; the app ignores a second tap on one view within 500 ms. */
        fun tap(view: View) {
            assertTrue(view.performClick())
            // 600 ms is past the 500 ms click window, so a following tap on the same view counts.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        }

        fun click(rv: RecyclerView, position: Int) {
            layout(rv)
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        fun layout(v: View) {
            idle()
            // An exact 1080x1920 size lets a RecyclerView lay out items; an unlaid-out list has no
            // view holders.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 1920)
            idle()
        }

        // Runs main-thread tasks due within the next 100 ms.
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        /** Background requests run on Dispatchers.IO: poll with the main looper idled in between. */
        fun waitFor(condition: () -> Boolean) {
            // 400 rounds of idle plus a 25 ms sleep allow roughly 10 s of real time before
            // failing.
            repeat(400) {
                idle()
                if (condition()) return
                Thread.sleep(25)
            }
            assertTrue("timed out", condition())
        }
    }

    init {
        // Runs for every test instance; the first read of server starts it.
        NetworkConfig.baseUrl = server.baseUrl()
    }
}
