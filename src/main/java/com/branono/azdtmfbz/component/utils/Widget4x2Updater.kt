/*
 * Renders the 4x2 home-screen widget. updateWidget4x2 records the widget's settings in
 * widget_prefs, fills a new RemoteViews for the layout variant named by bean.identification,
 * attaches a broadcast PendingIntent and hands the views to AppWidgetManager. The calendar
 * variants "2" and "4" take their cells from buildCalendarDays and map cell index i to a day view
 * looked up by name, so the list length and the layout's view names must agree. Date and time are
 * read once at the start of each call and reused by every branch.
 */
package com.branono.azdtmfbz.component.utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import com.google.crypto.tink.jwt.WidgetDateFormats
import com.branono.azdtmfbz.R
import app.component.bean.ComponentBean
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale

/**
 * 4x2 尺寸小组件的更新逻辑，根据布局类型动态更新 UI。
 */


/**
 * 生成当前月份日历网格的 42 个格子：开头和结尾为空白占位符，中间为实际日期。
 */
fun buildCalendarDays(): ArrayList<String> {
    // Cells run row by row from the Sunday column, from index 0 at the top left to index 41 at the
    // bottom right, matching the six-by-seven grid that callers address by index.
    val days = ArrayList<String>()
    val calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1) // 设置为当前月份的第一天
    }

    // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 gives the number
    // of blank cells before day 1; a month that begins on Wednesday (4) gets 3.
    val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1 // 获取第一天是星期几（0=周日）
    val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) // 获取当前月份的天数

    // 添加空白占位符
    for (i in 0 until firstDayOfWeek) {
        // Blanks are four spaces rather than an empty string, so they can never equal a day number
        // when callers compare a cell with today's date.
        days.add("    ")
    }

    // 添加实际日期
    for (day in 1..daysInMonth) {
        days.add(day.toString())
    }

    // 填充剩余的空白占位符（最多 42 天，保证日历完整）
    val remainingSlots = 42 - days.size
    // At most 6 leading blanks plus 31 days makes 37 cells, so at least 5 trailing blanks follow;
    // a 31-day month starting on Wednesday gives 3 + 31 = 34 cells and 8 blanks.
    for (i in 0 until remainingSlots) {
        days.add("    ")
    }
    return days
}

/**
 * 更新指定应用小组件的显示内容。
 *
 * @param context 上下文，用于获取资源和 SharedPreferences。
 * @param appWidgetManager 小组件管理器，用于更新小组件 UI。
 * @param appWidgetId 小组件的唯一标识符。
 * @param bean 小组件数据模型，包含布局和图标信息。
 *
 * 功能说明：
 * 1. 将小组件的布局类型和图片资源 ID 保存到 SharedPreferences。
 * 2. 创建对应小组件的 RemoteViews，并根据布局类型更新 UI。
 * 3. 获取当前日期和时间，格式化后更新到小组件的文本视图中。
 * 4. 支持不同的日历样式。
 * 5. 生成日历的所有天数，并动态设置文本颜色和日期标记。
 * 6. 设置点击事件，点击小组件时通过广播打开组件库。
 * 7. 通过 AppWidgetManager 将更新后的 UI 应用到小组件。
 */
fun updateWidget4x2(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, bean: ComponentBean) {
    // 保存小组件的布局类型和图片资源 ID 到 SharedPreferences
    context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE).edit()
        .putString("widget_${appWidgetId}_type", "4x2")
        .putInt("widget_${appWidgetId}_image", bean.icIcon)
        .putInt("widget_${appWidgetId}_bg", bean.icIconBg)
        .putString("widget_${appWidgetId}_layout", bean.identification)
        .apply()

    // 创建 RemoteViews 对象并获取当前日期和时间
    val views = RemoteViews(context.packageName, R.layout.simple_app_widget_4x2)
    val dateToday = LocalDate.now()
    // The weekday name always uses Locale.CHINESE, whatever the device locale, while the time
    // formatter below receives Locale.getDefault().
    val weekDay = dateToday.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.CHINESE)
    val day = dateToday.dayOfMonth
    val formattedDate = dateToday.format(WidgetDateFormats.defaultDateFormatter())
    
    val formattedTime = LocalTime.now().format(WidgetDateFormats.timeFormatter(Locale.getDefault()))

    // 隐藏所有布局样式
    views.setViewVisibility(R.id.small_4x2_1, View.GONE)
    // Every container is hidden first and exactly one is shown in the when below, whatever
    // visibility the layout declares.
    views.setViewVisibility(R.id.small_4x2_2, View.GONE)
    views.setViewVisibility(R.id.small_4x2_3, View.GONE)
    views.setViewVisibility(R.id.unknown_layout, View.GONE) // 隐藏占位布局

    // 根据布局类型设置样式和数据
    when (bean.identification) {
        // 周 + 日 + 日历网格
        "2" -> {
            views.setViewVisibility(R.id.small_4x2_1, View.VISIBLE)
            views.setTextViewText(R.id.smail_1_week, weekDay)
            views.setTextViewText(R.id.smail_1_date, "$day")

            val days = buildCalendarDays()

            // 设置每一天的文本和颜色
            days.forEachIndexed { index, day ->
                val dayViewId = context.resources.getIdentifier("day_${index}_2", "id", context.packageName)
                // Grid view ids are resolved by name at runtime, so this variant needs views named
                // day_0_2 through day_41_2, one for each of the 42 list items.
                views.setTextViewText(dayViewId, day)

                // 动态设置日期颜色为红色，仅当日期为今天时
                val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
                // Cells are matched to today by their text: on the 15th only the cell holding "15"
                // turns red, and the four-space blanks never match.
                if (day == today) {
                    views.setTextColor(dayViewId, Color.RED)
                } else {
                    views.setTextColor(dayViewId, Color.parseColor("#333333")) // 其余格子使用深灰色
                }
            }
        }

        // 时间 + 周 + 日期 + 日历网格
        "4" -> {
            views.setViewVisibility(R.id.small_4x2_2, View.VISIBLE)
            views.setTextViewText(R.id.smail_3_time, formattedTime)
            views.setTextViewText(R.id.smail_3_week, weekDay)
            views.setTextViewText(R.id.smail_3_date, formattedDate)

            val days = buildCalendarDays()

            // 设置每一天的文本和颜色
            days.forEachIndexed { index, day ->
                val dayViewId = context.resources.getIdentifier("day_$index", "id", context.packageName)
                // Unlike variant "2", this branch looks up ids named day_0 through day_41.
                views.setTextViewText(dayViewId, day)

                // 动态设置日期颜色为红色，仅当日期为今天时
                val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
                if (day == today) {
                    views.setTextColor(dayViewId, Color.RED)
                } else {
                    views.setTextColor(dayViewId, Color.parseColor("#813C3D")) // 其余格子使用主题色
                }
            }
        }

        // 时间 + 周 + 日期 + 背景图
        "23", "24" -> {
            views.setViewVisibility(R.id.small_4x2_3, View.VISIBLE)
            views.setTextViewText(R.id.smail_6_time, formattedTime)
            views.setTextViewText(R.id.smail_6_week, weekDay)
            views.setTextViewText(R.id.smail_6_date, formattedDate)
            views.setImageViewResource(R.id.widget_6_image, bean.icIconBg)
        }

        else -> {
            views.setViewVisibility(R.id.unknown_layout, View.VISIBLE)
        }
    }

    // 设置点击事件，点击小组件时通过广播打开组件库
    val clickIntent = Intent(context, ComponentWidgetProvider4x2::class.java).apply {
        action = "com.branono.azdtmfbz.action.OPEN_COMPONENT_LIBRARY"
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        putExtra("IMAGE_RESOURCE", bean.icIcon)
        putExtra("WIDGET_TYPE", "4x2")
        putExtra("CURRENT_LAYOUT", bean.identification)
    }
    // Using appWidgetId as the request code gives each widget its own PendingIntent, and
    // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the values set here.
    val pendingIntent = PendingIntent.getBroadcast(
        context, appWidgetId, clickIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    // In the 4x2 layout, only widget_title receives this click handler.
    views.setOnClickPendingIntent(R.id.widget_title, pendingIntent) // 设置整个小组件区域的点击事件

    // 通过 AppWidgetManager 应用更新后的小组件 UI
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
