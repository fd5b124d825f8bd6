package com.branono.azdtmfbz.min

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.branono.azdtmfbz.HomeActivity
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.ServerTest
import com.branono.azdtmfbz.min.fragment.MinFragment
import com.branono.azdtmfbz.ui.SplashActivity
import com.dream.baselib.utils.CacheStore
import com.dream.common.utils.StringUtils
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MineTest : ServerTest() {

    @Test
    fun mineTabShowsIdAndVersionAndEachButtonReachesItsScreen() {
        val (home, mine) = openMine()
        val view = mine.requireView()
        assertEquals("ID:" + StringUtils.get8DigitAndroidId(home), view.findViewById<TextView>(R.id.secondTextView).text)
        assertEquals("1.0.0", view.findViewById<TextView>(R.id.firstTextView).text)
        val targets = mapOf(
            R.id.bntPhone to "com.dream.common.ui.activity.ContactUsActivity",
            R.id.bntYijian to "com.dream.common.ui.activity.ContactUsActivity",
            R.id.bntYinsi to "com.dream.common.ui.activity.CommonPrivacyListActivity",
            R.id.bntShoucang to "com.branono.azdtmfbz.min.activity.CollectionActivity",
            R.id.bntCache to "com.branono.azdtmfbz.min.activity.CacheActivity",
            R.id.bntMyZuJian to "com.branono.azdtmfbz.component.activity.MyComponentActivity",
        )
        for ((id, target) in targets) {
            view.findViewById<View>(id).performClick()
            assertEquals(target, shadowOf(home).nextStartedActivity.component!!.className)
        }
        view.findViewById<View>(R.id.bntBanben).performClick()
        assertEquals("暂无新版本", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /** From the launcher (agreement stored) through the splash to the home screen's mine tab. */
        fun openMine(): Pair<HomeActivity, MinFragment> {
            CacheStore.put("privacy_agreed", true)
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.packageName, SplashActivity::class.java.name)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
            val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.mine
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            val host = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            return home to host.childFragmentManager.primaryNavigationFragment as MinFragment
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }
}
