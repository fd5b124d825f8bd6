package com.branono.azdtmfbz.min

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.ServerTest
import com.branono.azdtmfbz.min.activity.CacheActivity
import com.branono.azdtmfbz.min.activity.CollectionActivity
import com.branono.azdtmfbz.min.fragment.MinFragment
import com.branono.azdtmfbz.wallpaper.activity.DynamicWallpaperActivity
import com.branono.azdtmfbz.wallpaper.activity.StaticWallpaperActivity
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.dream.common.utils.StringUtils
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The mine tab and its collection and cache screens, from the app's start. */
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
            R.id.bntShoucang to CollectionActivity::class.java.name,
            R.id.bntCache to CacheActivity::class.java.name,
            R.id.bntMyZuJian to "com.branono.azdtmfbz.component.activity.MyComponentActivity",
        )
        for ((id, target) in targets) {
            tap(view.findViewById(id))
            // nextStartedActivity removes the intent it returns, so each button is checked only
            // against the screen it started, and a button that starts nothing fails on the !!.
            assertEquals(target, shadowOf(home).nextStartedActivity.component!!.className)
        }
        // The loop has drained every started intent, so the null check shows the version button
        // only shows its toast and opens no screen.
        tap(view.findViewById(R.id.bntBanben))
        assertEquals("暂无新版本", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun collectionManageModeSelectsAndDeletesFromItsOwnStorage() {
        // Id "11-2" is both collected and cached, so the delete below can be shown to touch only
        // the collection list.
        CacheStore.put("Static_Collection", listOf(bean(11, 1), bean(11, 2), bean(11, 3)))
        CacheStore.put("Static_Cache", listOf(bean(11, 2)))
        val screen = open(R.id.bntShoucang, CollectionActivity::class.java)
        // Tab 0 is fed from the "Static_" keys, tab 1 from the "Dynamic_" keys.
        val page = page(screen, 0)
        val grid = page.findViewById<RecyclerView>(R.id.mRecycle)
        assertEquals(3, grid.adapter!!.itemCount)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tvZanwu).visibility)
        val manage = screen.findViewById<TextView>(R.id.tvManage)
        val bottom = page.findViewById<View>(R.id.bottomLayout)
        assertEquals(View.GONE, bottom.visibility)

        tap(manage)
        assertEquals("完成", manage.text)
        assertEquals(View.VISIBLE, bottom.visibility)
        // In manage mode a tap toggles the item's selection instead of opening it.
        tap(item(grid, 1))
        assertEquals(listOf(false, true, false), selection(grid))
        assertNull("no detail screen in manage mode", shadowOf(screen).nextStartedActivity)
        // Leaving manage mode drops the selection.
        tap(manage)
        assertEquals("管理", manage.text)
        assertEquals(View.GONE, bottom.visibility)
        assertEquals(listOf(false, false, false), selection(grid))

        // Manage mode starts again with nothing selected, so the first all-select tap selects
        // every item and the second clears them.
        tap(manage)
        tap(page.findViewById(R.id.bntAllSelect))
        assertEquals(listOf(true, true, true), selection(grid))
        tap(page.findViewById(R.id.bntAllSelect))
        assertEquals(listOf(false, false, false), selection(grid))
        // Only index 1 ("11-2") is selected: the delete keeps 11-1 and 11-3 in storage and grid,
        // and leaves manage mode.
        tap(item(grid, 1))
        tap(page.findViewById(R.id.bntDelete))
        assertEquals(listOf("11-1", "11-3"), stored("Static_Collection"))
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals(View.GONE, bottom.visibility)
        assertEquals("管理", manage.text)
        assertEquals(listOf("11-2"), stored("Static_Cache"))
    }

    @Test
    fun cacheDynamicPageDeletesAllFromDynamicCacheOnly() {
        // Dynamic_Collection and Static_Cache hold ids the delete must leave untouched.
        CacheStore.put("Dynamic_Cache", listOf(bean(21, 1), bean(21, 2)))
        CacheStore.put("Dynamic_Collection", listOf(bean(21, 1)))
        CacheStore.put("Static_Cache", listOf(bean(11, 1)))
        val screen = open(R.id.bntCache, CacheActivity::class.java)
        val page = page(screen, 1)
        val grid = page.findViewById<RecyclerView>(R.id.mRecycle)
        assertEquals(2, grid.adapter!!.itemCount)

        tap(screen.findViewById(R.id.tvManage))
        tap(page.findViewById(R.id.bntAllSelect))
        tap(page.findViewById(R.id.bntDelete))
        assertEquals(emptyList<String>(), stored("Dynamic_Cache"))
        assertEquals(0, grid.adapter!!.itemCount)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvZanwu).visibility)
        assertEquals("管理", screen.findViewById<TextView>(R.id.tvManage).text)
        assertEquals(listOf("21-1"), stored("Dynamic_Collection"))
        assertEquals(listOf("11-1"), stored("Static_Cache"))
    }

    @Test
    fun emptyOrUnreadableStorageShowsTheEmptyState() {
        // A value that is not a list must give an empty page, not a crash; tab 1 is empty because
        // nothing is stored for it.
        CacheStore.put("Static_Collection", "not a list")
        val screen = open(R.id.bntShoucang, CollectionActivity::class.java)
        for (index in 0..1) {
            val page = page(screen, index)
            assertEquals(0, page.findViewById<RecyclerView>(R.id.mRecycle).adapter!!.itemCount)
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvZanwu).visibility)
        }
    }

    @Test
    fun tapOutsideManageModeOpensTheDetailScreen() {
        CacheStore.put("Dynamic_Collection", listOf(bean(21, 1)))
        CacheStore.put("Static_Cache", listOf(bean(11, 1)))
        val collection = open(R.id.bntShoucang, CollectionActivity::class.java)
        // Outside manage mode a video item opens the dynamic screen with its url in "videoUrl",
        // and an image item opens the static screen with it in "imageUrl".
        tap(item(page(collection, 1).findViewById(R.id.mRecycle), 0))
        val video = shadowOf(collection).nextStartedActivity
        assertEquals(DynamicWallpaperActivity::class.java.name, video.component!!.className)
        assertEquals(bean(21, 1).url, video.getStringExtra("videoUrl"))

        val cache = open(R.id.bntCache, CacheActivity::class.java)
        tap(item(page(cache, 0).findViewById(R.id.mRecycle), 0))
        val photo = shadowOf(cache).nextStartedActivity
        assertEquals(StaticWallpaperActivity::class.java.name, photo.component!!.className)
        assertEquals(bean(11, 1).url, photo.getStringExtra("imageUrl"))
    }

    /**
     * Id is "type-n"; types above 20 are videos. Example: bean(21, 1) gives id "21-1" and
     * ".../media/wallpaper/21/01.mp4". The "0" pad suits only a single-digit n.
     */
    private fun bean(type: Int, n: Int) =
        ContentBean("$type-$n", server.baseUrl() + "media/wallpaper/$type/0$n." + if (type > 20) "mp4" else "png")

    /**
     * Only the ids, in stored order.
     */
    private fun stored(key: String) = GsonUtils.parseList(ContentBean::class.java, CacheStore.getString(key)).map { it.id }

    /** Opens a screen from the mine tab's button. */
    private fun <T : Activity> open(button: Int, type: Class<T>): T {
        val (home, mine) = openMine()
        tap(mine.requireView().findViewById(button))
        // Built from the intent the button started, so the screen gets the same extras.
        return Robolectric.buildActivity(type, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** The page of the screen's tab [index], selected as a user does. */
    private fun page(screen: FragmentActivity, index: Int): View {
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        // Idling lets the pager create and attach the selected page before it is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Pages are found by the tag "f" plus the index; the !! fails if that page was never
        // created.
        return screen.supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
    }

    /**
     * Null, and so a failing !!, for an item that is not laid out.
     */
    private fun item(grid: RecyclerView, position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView

    private fun selection(grid: RecyclerView) =
        (grid.adapter as com.branono.azdtmfbz.wallpaper.adapter.WallpaperListAdapter).data.map { it.itemSelect }

    companion object {
        /** From the launcher (agreement stored) through the splash to the home screen's mine tab. */
        fun openMine() = openTab<MinFragment>(R.id.mine)
    }
}
