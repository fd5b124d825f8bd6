package com.branono.azdtmfbz.wallpaper

import androidx.recyclerview.widget.RecyclerView
import com.branono.azdtmfbz.ServerTest
import com.branono.azdtmfbz.wallpaper.activity.DynamicWallpaperActivity
import com.branono.azdtmfbz.wallpaper.activity.StaticWallpaperActivity
import com.branono.azdtmfbz.wallpaper.activity.WallpaperActivity
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperListAdapter
import com.branono.azdtmfbz.wallpaper.fragment.HomeFragment
import com.branono.azdtmfbz.wallpaper.fragment.WallparperFragment
import com.dream.baselib.network.NetworkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/**
 * The server field, its request log and the base URL it serves come from ServerTest, so every URL
 * check here strips that base first and stays independent of the port.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperListTest : ServerTest() {

    @Test
    fun homeTabShowsTheFirstItemsOfTheFirstStaticAndDynamicTypes() {
        val (home, tab) = openTab<HomeFragment>(com.branono.azdtmfbz.R.id.home)
        // The static and dynamic rows load separately and in the background, so this waits until
        // both have items before reading either adapter.
        waitFor { tab.staticAdapter.itemCount > 0 && tab.dynamicAdapter.itemCount > 0 }
        // Type 11 holds 8 images, of which the row shows 6; type 21 holds 6 videos.
        assertEquals((1..6).map { "media/wallpaper/11/0$it.png" }, tab.staticAdapter.data.map { it.url.substringAfter(server.baseUrl()) })
        // Type 21 holds exactly six videos, so the whole list is compared, not just a prefix.
        assertEquals((1..6).map { "media/wallpaper/21/0$it.mp4" }, tab.dynamicAdapter.data.map { it.url.substringAfter(server.baseUrl()) })
        // The request log keeps the path with its query, which shows the static row asked the
        // server for its types by name.
        assertTrue(server.requests().any { it.contains("/resource/app/wallpaper/type?type=STATIC_WALLPAPER") })

        // A tap opens the matching detail screen with the item.
        click(tab.binding.secondRecyclerView, 0)
        // nextStartedActivity removes the intent it returns, so the tap on the other row below
        // reads its own intent and not this one.
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(StaticWallpaperActivity::class.java.name, detail.component!!.className)
        assertEquals(tab.staticAdapter.data[0].url, detail.getStringExtra("imageUrl"))
        click(tab.binding.firstRecyclerView, 0)
        val video = shadowOf(home).nextStartedActivity
        assertEquals(DynamicWallpaperActivity::class.java.name, video.component!!.className)
        assertEquals(tab.dynamicAdapter.data[0], video.getParcelableExtra<ContentBean>("item"))
    }

    @Test
    fun thirdShortcutShowsTheComponentsTabAndTheBarMarksIt() {
        val (home, tab) = openTab<HomeFragment>(com.branono.azdtmfbz.R.id.home)
        click(tab.binding.thirdRecyclerView, 2)
        idle()
        // Both the navigation destination and the bottom bar's selection are checked, because a
        // shortcut could move one without the other.
        assertEquals(com.branono.azdtmfbz.R.id.dtgg, home.navController.currentDestination!!.id)
        assertEquals(com.branono.azdtmfbz.R.id.dtgg, home.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun moreButtonsOpenOneTabPerTypeWithItsGrid() {
        val (home, tab) = openTab<HomeFragment>(com.branono.azdtmfbz.R.id.home)
        tab.binding.bntStatic.performClick()
        val staticIntent = shadowOf(home).nextStartedActivity
        assertEquals(WallpaperActivity::class.java.name, staticIntent.component!!.className)
        assertEquals("STATIC_WALLPAPER", staticIntent.getStringExtra("mType"))
        tab.binding.bntDynamic.performClick()
        assertEquals("DYNAMIC_WALLPAPER", shadowOf(home).nextStartedActivity.getStringExtra("mType"))

        // The screen is built from the captured intent, so it receives the same "mType" extra the
        // button put in.
        val screen = Robolectric.buildActivity(WallpaperActivity::class.java, staticIntent).setup().get()
        assertEquals("静态壁纸", screen.binding.textView.text)
        waitFor { screen.binding.tabLayout.tabCount == 2 }
        assertEquals(listOf("风景", "动漫"), (0 until 2).map { screen.binding.tabLayout.getTabAt(it)!!.text.toString() })
        screen.binding.tabLayout.getTabAt(1)!!.select()
        // grid() only looks at the resumed page, so the pager is laid out after the tab change to
        // bring the second tab's page up.
        layout(screen.binding.viewPager)
        // The second tab is type 12, whose eight images all appear in the grid.
        waitFor { grid(screen)?.adapter?.itemCount == 8 }
        val adapter = grid(screen)!!.adapter as WallpaperListAdapter
        assertTrue(adapter.data.all { it.url.contains("/media/wallpaper/12/") })
        click(grid(screen)!!, 0)
        assertEquals(StaticWallpaperActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun unreachableServerShowsTheErrorToastInsteadOfCrashing() {
        // Binding to port 0 gets a free port, and closing the socket leaves nothing listening
        // there, so every request fails to connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        NetworkConfig.baseUrl = "http://127.0.0.1:$closedPort/"
        try {
            val (_, tab) = openTab<HomeFragment>(com.branono.azdtmfbz.R.id.home)
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("用户信息加载失败"))
            assertEquals(0, tab.staticAdapter.itemCount)
        } finally {
            // The base URL is restored even when an assertion fails, so later tests in the same
            // process still reach the test server.
            NetworkConfig.baseUrl = server.baseUrl()
        }
    }

    /**
     * The pager keeps neighbouring pages alive, so only the resumed fragment counts; this is null
     * until that page has a view.
     */
    private fun grid(screen: WallpaperActivity): RecyclerView? =
        screen.supportFragmentManager.fragments.filterIsInstance<WallparperFragment>()
            .firstOrNull { it.isResumed }?.view?.findViewById(com.branono.azdtmfbz.R.id.recyclerView)
}
