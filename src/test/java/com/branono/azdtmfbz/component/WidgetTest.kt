package com.branono.azdtmfbz.component

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.ServerTest
import com.branono.azdtmfbz.component.ComponentTest.Companion.item
import com.branono.azdtmfbz.component.ComponentTest.Companion.save
import com.branono.azdtmfbz.component.ComponentTest.Companion.texts
import com.branono.azdtmfbz.component.activity.MyComponentActivity
import com.branono.azdtmfbz.component.utils.ComponentWidgetProvider2x2
import com.branono.azdtmfbz.component.utils.ComponentWidgetProvider4x2
import com.branono.azdtmfbz.component.utils.ComponentWidgetProvider4x4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser
import java.time.DayOfWeek
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class WidgetTest : ServerTest() {

    private val manager get() = AppWidgetManager.getInstance(context)
    /**
     * Per-widget keys live here as widget_<id>_layout and widget_<id>_type.
     */
    private val prefs get() = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)

    @Test
    fun placedWidgetShowsTheStyleAppliedFromMyComponents() {
        save("2x2", "渐变-小" to "3")
        val id = place(ComponentWidgetProvider2x2::class.java)
        // A newly placed widget with no style shows its unknown layout.
        assertEquals(View.VISIBLE, shown(id, R.id.unknown_layout).visibility)

        val my = openFromWidget(id)
        // Edit applies the style because the screen was opened with this widget's id.
        item(my.findViewById(R.id.rvMyComponent), 0).findViewById<View>(R.id.ivEdit).performClick()
        idle()

        assertEquals(View.VISIBLE, shown(id, R.id.small_2x2_1).visibility)
        assertEquals(View.GONE, shown(id, R.id.unknown_layout).visibility)
        // The date shows the day of month without padding, e.g. "7".
        assertEquals("${LocalDate.now().dayOfMonth}", (shown(id, R.id.smail_2_date) as TextView).text)
        // The applied bean's identification becomes the widget's layout key.
        assertEquals("3", prefs.getString("widget_${id}_layout", null))
        assertEquals("组件图片已替换", ShadowToast.getTextOfLatestToast())
        assertTrue(my.isFinishing)
    }

    @Test
    fun openedFromAWidgetListsOnlyThatWidgetsSize() {
        save("4x2", "小猫-中" to "23")
        save("2x2", "渐变-小" to "3")
        val my = openFromWidget(place(ComponentWidgetProvider4x2::class.java))
        val list = my.findViewById<RecyclerView>(R.id.rvMyComponent)
        assertEquals(listOf("小猫-中"), texts(list, R.id.tvComponentName))
        my.findViewById<View>(R.id.bnt2x2).performClick()
        // Opened from a 4x2 widget, the size buttons do not switch the list.
        assertEquals(listOf("小猫-中"), texts(list, R.id.tvComponentName))
    }

    @Test
    fun registeredProvidersRedrawTheStoredStyleOnUpdate() {
        // Every receiver in the app's package that takes the update action; only simple class
        // names are compared.
        val registered = context.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0)
            .map { it.activityInfo.name.substringAfterLast('.') }.toSet()
        assertEquals(setOf("ComponentWidgetProvider2x2", "ComponentWidgetProvider4x2", "ComponentWidgetProvider4x4"), registered)

        val calendar = place(ComponentWidgetProvider4x2::class.java)
        val weekend = place(ComponentWidgetProvider4x4::class.java)
        prefs.edit().putString("widget_${calendar}_layout", "2").putString("widget_${weekend}_layout", "15").commit()
        update(calendar)
        update(weekend)

        assertEquals(View.VISIBLE, shown(calendar, R.id.small_4x2_1).visibility)
        val today = LocalDate.now()
        // Grid cell of today with the first row starting on Sunday: dayOfWeek.value runs Monday 1
        // to Sunday 7, so % 7 makes Sunday 0. A month starting on Wednesday (3), day 10: 3 + 10 -
        // 1 = 12.
        val cell = today.withDayOfMonth(1).dayOfWeek.value % 7 + today.dayOfMonth - 1
        val todayCell = shown(calendar, context.resources.getIdentifier("day_${cell}_2", "id", context.packageName)) as TextView
        assertEquals("${today.dayOfMonth}", todayCell.text)
        // Today's cell is drawn in red.
        assertEquals(Color.RED, todayCell.currentTextColor)

        assertEquals(View.VISIBLE, shown(weekend, R.id.small5).visibility)
        // Days until Saturday, 0 on a Saturday: on a Monday (1) it is (6 - 1 + 7) % 7 = 5.
        val toSaturday = (DayOfWeek.SATURDAY.value - today.dayOfWeek.value + 7) % 7
        assertEquals("${toSaturday}天", (shown(weekend, R.id.next_saturday) as TextView).text)
    }

    @Test
    fun appliedStyleKeepsItsPictureThroughThePeriodicUpdate() {
        val fresh = place(ComponentWidgetProvider2x2::class.java)
        prefs.edit().putString("widget_${fresh}_layout", "3").commit()
        update(fresh)
        assertEquals(2131165862, picture(fresh, R.id.widget_2_image))

        // For each size, a style applied from my components must keep its picture through the
        // update; save() gives every bean product_componenta1.
        for ((provider, style, image) in listOf(
            Triple(ComponentWidgetProvider2x2::class.java, "2x2" to "3", R.id.widget_2_image),
            Triple(ComponentWidgetProvider4x2::class.java, "4x2" to "23", R.id.widget_6_image),
            Triple(ComponentWidgetProvider4x4::class.java, "4x4" to "5", R.id.widget_3))) {
            save(style.first, "样式" to style.second)
            val id = place(provider)
            item(openFromWidget(id).findViewById(R.id.rvMyComponent), 0).findViewById<View>(R.id.ivEdit).performClick()
            idle()
            update(id)
            // The provider name as message identifies which size failed.
            assertEquals(provider.simpleName, R.drawable.product_componenta1, picture(id, image))
        }
    }

    @Test
    fun deletingAWidgetClearsOnlyItsKeys() {
        val gone = place(ComponentWidgetProvider4x4::class.java)
        val kept = place(ComponentWidgetProvider4x4::class.java)
        // Deleted broadcast for one id; the other widget of the same provider must keep its keys.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
            .setComponent(ComponentName(context, ComponentWidgetProvider4x4::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, gone))
        idle()
        assertFalse(prefs.all.keys.any { it.startsWith("widget_${gone}_") })
        // The kept widget still has its type key.
        assertEquals("4x4", prefs.getString("widget_${kept}_type", null))
    }

    /** Places a widget with the initial layout its appwidget-provider xml names, as a launcher does. */
    private fun place(provider: Class<out AppWidgetProvider>): Int {
        val info = context.packageManager.getReceiverInfo(ComponentName(context, provider), PackageManager.GET_META_DATA)
        val xml = context.resources.getXml(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // Skips to the first start tag, the appwidget-provider root element.
        while (xml.next() != XmlPullParser.START_TAG) Unit
        // Yields 0 when the xml has no initialLayout.
        val layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
        // Creates one widget and returns its id.
        return shadowOf(manager).createWidgets(provider, layout, 1)[0]
    }

    /**
     * The system's periodic update of one widget, delivered to its provider (Robolectric would
     * hand a broadcast with this action to every provider whose filter names it).
     */
    private fun update(id: Int) = shadowOf(manager).getAppWidgetProviderFor(id).onReceive(context,
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))

    /** A tap on the widget; its provider opens "my components" for it. */
    private fun openFromWidget(id: Int): MyComponentActivity {
        // The title's click intent is what opens my components.
        shown(id, R.id.widget_title).performClick()
        idle()
        // Started through the application context, so the application's shadow captures it, not an
        // activity's.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MyComponentActivity::class.java.name, intent.component!!.className)
        // The widget id travels in the CURRENT_APPWIDGET_ID extra.
        assertEquals(id, intent.getIntExtra("CURRENT_APPWIDGET_ID", 0))
        return Robolectric.buildActivity(MyComponentActivity::class.java, intent).setup().get()
    }

    /**
     * createdFromResId names the drawable resource the ImageView was set from.
     */
    private fun picture(id: Int, viewId: Int) = shadowOf((shown(id, viewId) as ImageView).drawable).createdFromResId

    /**
     * The view inflated from the widget's current RemoteViews.
     */
    private fun shown(id: Int, viewId: Int): View = shadowOf(manager).getViewFor(id).findViewById(viewId)
}
