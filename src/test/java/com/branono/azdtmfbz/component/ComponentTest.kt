package com.branono.azdtmfbz.component

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.component.bean.ComponentBean
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.ServerTest
import com.branono.azdtmfbz.component.activity.ComponentDetailsActivity
import com.branono.azdtmfbz.component.activity.MyComponentActivity
import com.branono.azdtmfbz.component.activity.TutorialActivity
import com.branono.azdtmfbz.component.fragment.ComponentFragment
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ComponentTest : ServerTest() {

    @Test
    fun categoryTabsSwitchTheGrid() {
        // The component screen is the dtgg tab.
        val (_, fragment) = openTab<ComponentFragment>(R.id.dtgg)
        // Category tabs are the second recycler view; the component grid is the first.
        val tabs = fragment.requireView().findViewById<RecyclerView>(R.id.secondRecyclerView)
        assertEquals(listOf("精选", "日历", "时间", "可爱"), texts(tabs, R.id.title))
        // The featured tab starts with ten entries.
        assertEquals(10, fragment.componentAdapter.data.size)
        // Each pair is a tab position and the title expected first; the last one returns to the
        // featured tab.
        val expected = listOf(1 to "简约日历-小", 2 to "渐变-小", 3 to "emoji时间", 0 to "渐变-小")
        for ((tab, first) in expected) {
            item(tabs, tab).performClick()
            idle()
            assertEquals(first, fragment.componentAdapter.data[0].mTitle)
            // Checked in the adapter data and on screen, so a list that changed without redrawing
            // fails.
            assertEquals(first, texts(grid(fragment), R.id.tvComponentName)[0])
        }
        // Back on 精选 the list is the ten featured entries again, not appended twice.
        assertEquals(10, fragment.componentAdapter.data.size)
        // The highlighted tab follows the click back to position 0.
        assertEquals(0, fragment.tab3TypeAdapter.selectedPosition)
    }

    @Test
    fun cardOpensDetailsWithItsComponent() {
        val (home, fragment) = openTab<ComponentFragment>(R.id.dtgg)
        // The fragment starts the details through its host, so the intent is read from the home
        // activity.
        item(grid(fragment), 1).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ComponentDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("渐变日历", (next.getSerializableExtra("mItem") as ComponentBean).mTitle)
    }

    @Test
    fun helpButtonOpensTutorial() {
        val (home, fragment) = openTab<ComponentFragment>(R.id.dtgg)
        fragment.requireView().findViewById<View>(R.id.bntWenHao).performClick()
        assertEquals(TutorialActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun detailsSavesUnderItsSizeAndShowsSaved() {
        val (home, fragment) = openTab<ComponentFragment>(R.id.dtgg)
        // 渐变-小 (2x2) and 小-时间-暗色 (2x2) are saved one after the other.
        for (position in listOf(0, 5)) {
            item(grid(fragment), position).performClick()
            // Built from the captured intent, as the system would start it.
            val details = Robolectric.buildActivity(ComponentDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            details.findViewById<View>(R.id.bntAdd).performClick()
            // Saving finishes the details screen.
            assertTrue(details.isFinishing)
        }
        // Both land in the 2x2 list in click order, and no other size key is written.
        assertEquals(listOf("3", "16"), saved("2x2").map { it.identification })
        assertTrue(saved("4x2").isEmpty())

        // Past the 500 ms click window before card 0 is tapped again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        item(grid(fragment), 0).performClick()
        val again = Robolectric.buildActivity(ComponentDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val add = again.findViewById<TextView>(R.id.bntAdd)
        assertEquals("已保存", add.text)
        add.performClick()
        // An already saved component is not added again: the screen stays open and the list keeps
        // two entries.
        assertFalse(again.isFinishing)
        assertEquals(2, saved("2x2").size)
    }

    @Test
    fun detailsWithUnreadableStoredListStillSavesTheComponent() {
        // A stored value that is not JSON must not stop the save; it ends up holding a list of
        // just this bean.
        CacheStore.put("4x4", "not json")
        val bean = ComponentBean(R.drawable.icon_componenta3, R.drawable.product_componenta3, "草地", "5", "4x4")
        val details = Robolectric.buildActivity(ComponentDetailsActivity::class.java,
            Intent(context, ComponentDetailsActivity::class.java).putExtra("mItem", bean)).setup().get()
        details.findViewById<View>(R.id.bntAdd).performClick()
        assertEquals(listOf(bean), saved("4x4"))
    }

    @Test
    fun myComponentsListsSavedComponentsPerSizeTab() {
        save("2x2", "渐变-小" to "3", "水豚-小" to "19")
        save("4x4", "草地" to "5")
        val my = openMyComponents()
        val list = my.findViewById<RecyclerView>(R.id.rvMyComponent)
        // The list opens on the 2x2 size.
        assertEquals(listOf("渐变-小", "水豚-小"), texts(list, R.id.tvComponentName))
        my.findViewById<View>(R.id.bnt4x4).performClick()
        idle()
        assertEquals(listOf("草地"), texts(list, R.id.tvComponentName))
        my.findViewById<View>(R.id.bnt4x2).performClick()
        idle()
        // A size with nothing saved shows the empty placeholder.
        assertEquals(View.VISIBLE, my.findViewById<View>(R.id.zanwuLayout).visibility)
    }

    @Test
    fun editWithoutAWidgetOpensTheTutorial() {
        save("2x2", "渐变-小" to "3")
        val my = openMyComponents()
        item(my.findViewById(R.id.rvMyComponent), 0).findViewById<View>(R.id.ivEdit).performClick()
        assertEquals(TutorialActivity::class.java.name, shadowOf(my).nextStartedActivity.component!!.className)
        // Without a widget id the style has nowhere to go, so the tutorial opens and this screen
        // stays.
        assertFalse(my.isFinishing)
    }

    @Test
    fun deleteAsksFirstAndRemovesOnlyThatComponentFromStorage() {
        save("2x2", "渐变-小" to "3", "水豚-小" to "19")
        val my = openMyComponents()
        val list = my.findViewById<RecyclerView>(R.id.rvMyComponent)

        item(list, 0).findViewById<View>(R.id.bntDelete).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        // bntOk in this dialog closes it without deleting: both entries remain.
        ask.findViewById<View>(R.id.bntOk).performClick()
        idle()
        assertFalse(ask.isShowing)
        assertEquals(2, saved("2x2").size)

        // Past the 500 ms click window before the same delete button is tapped again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        item(list, 0).findViewById<View>(R.id.bntDelete).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // The dialog's own bntDelete confirms; only id 3 goes, and the list redraws.
        confirm.findViewById<View>(R.id.bntDelete).performClick()
        idle()
        assertFalse(confirm.isShowing)
        assertEquals(listOf("19"), saved("2x2").map { it.identification })
        assertEquals(listOf("水豚-小"), texts(list, R.id.tvComponentName))
    }

    companion object {
        /** The mine tab's "my components" button, as a user opens the screen without a widget. */
        fun openMyComponents(): MyComponentActivity {
            val (home, mine) = openTab<Fragment>(R.id.mine)
            mine.requireView().findViewById<View>(R.id.bntMyZuJian).performClick()
            // The mine fragment starts the screen through its host activity.
            return Robolectric.buildActivity(MyComponentActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        }

        /** Stores components of one size as the details screen does. */
        fun save(size: String, vararg titled: Pair<String, String>) = CacheStore.put(size, GsonUtils.toJsonString(
            titled.map { (title, id) -> ComponentBean(R.drawable.icon_componenta1, R.drawable.product_componenta1, title, id, size) }))

        fun saved(size: String): List<ComponentBean> =
            CacheStore.get(size).takeIf { it.isNotEmpty() }?.let { GsonUtils.fromJsonArray(ComponentBean::class.java, it) } ?: emptyList()

        fun grid(fragment: ComponentFragment): RecyclerView = fragment.requireView().findViewById(R.id.firstRecyclerView)

        fun item(list: RecyclerView, position: Int): View {
            idle()
            // Scrolled first so an off-screen position gets a bound view holder; the !! fails the
            // test otherwise.
            list.scrollToPosition(position)
            idle()
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        fun texts(list: RecyclerView, id: Int): List<String> {
            idle()
            // Only attached children count, in layout order, so the result is what the screen
            // shows.
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
        }
    }
}
