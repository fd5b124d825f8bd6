/*
 * Renders the 4x4 home-screen widget. updateWidget4x4 stores the widget's settings under the same
 * widget_prefs keys as the 4x2 updater, builds a RemoteViews in which exactly one of five
 * containers or a placeholder is shown for bean.identification, and attaches one broadcast
 * PendingIntent to several views before pushing everything through AppWidgetManager. The calendar
 * layouts compute the 42-cell month grid inline, in the same way as buildCalendarDays, and
 * recolour the weekday headings through updateTextColors. Colours are fixed per identification
 * value, and any value without a branch falls through to the placeholder container.
 */
package com.branono.azdtmfbz.component.utils

import android.annotation.SuppressLint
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
 * 4x4 尺寸小组件的更新逻辑，根据布局类型动态更新 UI。
 */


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
 * 4. 支持多种日历样式和主题颜色的动态切换。
 * 5. 生成日历的所有天数，并动态设置文本颜色和日期标记。
 * 6. 设置点击事件，点击小组件时通过广播打开组件库。
 * 7. 通过 AppWidgetManager 将更新后的 UI 应用到小组件。
 */
@SuppressLint("DiscouragedApi")
fun updateWidget4x4(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, bean: ComponentBean) {
    // 保存小组件的布局类型和图片资源 ID 到 SharedPreferences
    context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE).edit().apply {
        // Keys carry the widget id, so several widgets keep separate settings; apply() writes
        // asynchronously and does not hold up the view update below.
        putString("widget_${appWidgetId}_type", "4x4") // 标记小组件类型为 4x4
        putInt("widget_${appWidgetId}_image", bean.icIcon) // 保存图片资源 ID
        putInt("widget_${appWidgetId}_bg", bean.icIconBg) // 保存背景图片资源 ID
        putString("widget_${appWidgetId}_layout", bean.identification) // 保存布局类型
        apply()
    }

    // 创建对应小组件的 RemoteViews
    val views = RemoteViews(context.packageName, R.layout.simple_app_widget_4x4).apply {
        // 获取当前日期和时间
        val dateToday = LocalDate.now()
        WidgetDateFormats.localDate(dateToday)
        val monthValue = dateToday.monthValue
        val dayOfMonth = dateToday.dayOfMonth
        // Weekday names always use Locale.CHINESE, while the time and date formatters get the
        // device default locale.
        val week = dateToday.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.CHINESE)

        // 格式化时间和日期
        val formattedTime = LocalTime.now().format(WidgetDateFormats.timeFormatter(Locale.getDefault()))
        val formattedDate = dateToday.format(WidgetDateFormats.dateFormatter(Locale.getDefault()))

        // 隐藏所有布局样式
        setViewVisibility(R.id.small1, View.GONE)
        // All five containers and the placeholder are hidden first, so exactly one becomes visible
        // in the when below.
        setViewVisibility(R.id.small2, View.GONE)
        setViewVisibility(R.id.small3, View.GONE)
        setViewVisibility(R.id.small4, View.GONE)
        setViewVisibility(R.id.small5, View.GONE)
        setViewVisibility(R.id.unknown_layout, View.GONE)

        // 根据布局类型设置样式和数据
        when (bean.identification) {
            "5", "6", "12" -> { // 日历网格
                setViewVisibility(R.id.small1, View.VISIBLE)
                // Calendar layouts "5", "6" and "12" share container small1 and differ only in
                // background image, heading colour and day-cell colour.
                setImageViewResource(R.id.widget_3, bean.icIconBg)
                val id = bean.identification
                // 星期标题的颜色
                when (id) {
                    "5" -> {
                        updateTextColors(this, "#CCFFFFFF")
                    }
                    "6" -> {
                        updateTextColors(this, "#80333333")
                    }
                    "12" -> {
                        updateTextColors(this, "#E93C3C")
                    }
                }

                // 日历网格数据
                val days = mutableListOf<String>()
                // Builds the same 42-cell list as buildCalendarDays: four-space blanks before the
                // first weekday, then the day numbers, then blanks up to 42. For example, a 30-day
                // month beginning on Sunday yields 0 leading and 12 trailing blanks.
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, 1) // 设置为当前月份的第一天
                }
                val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1 // 获取第一天是星期几（0=周日）
                val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) // 获取当前月份的天数

                // 添加空白占位符
                for (i in 0 until firstDayOfWeek) {
                    days.add("    ")
                }

                // 添加实际日期
                for (day in 1..daysInMonth) {
                    days.add(day.toString())
                }

                // 填充剩余的空白占位符（最多 42 天，保证日历完整）
                val remainingSlots = 42 - days.size
                for (i in 0 until remainingSlots) {
                    days.add("    ")
                }
                // 设置每一天的文本和颜色
                days.forEachIndexed { index, dayText ->
                    val dayViewId = context.resources.getIdentifier("day_$index", "id", context.packageName)
                    // Cell i writes to the view named day_i, so the small1 layout must define
                    // day_0 through day_41.
                    setTextViewText(dayViewId, dayText)

                    // 动态设置日期颜色为红色，仅当日期为今天时
                    val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
                    // Today is found by text match, so only the cell showing today's day number
                    // turns red and blank cells never match.
                    if (dayText == today) {
                        setTextColor(dayViewId, Color.RED)
                    } else {
                        // 其余格子：布局 5 为白色，其他为黑色
                        setTextColor(
                            dayViewId,
                            if (bean.identification == "5") Color.WHITE else Color.BLACK
                        )
                    }
                }
            }
            "7", "9", "11" -> { // 时间
                setViewVisibility(R.id.small2, View.VISIBLE)
                // Layouts "7", "9" and "11" differ only in background image and in the colour of
                // smail_5_date, which shows the formatted time rather than a date.
                setImageViewResource(R.id.widget_4_b, bean.icIconBg)
                val id = bean.identification
                when (id) {
                    "7" -> {
                        setTextColor(R.id.smail_5_date, Color.parseColor("#9E6005"))
                    }
                    "9" -> {
                        setTextColor(R.id.smail_5_date, Color.parseColor("#FFFFFF"))
                    }
                    "11" -> {
                        setTextColor(R.id.smail_5_date, Color.parseColor("#3D3D3D"))
                    }
                }
                setTextViewText(R.id.smail_5_date, formattedTime)

            }
            "8" -> { // 时间 + 月日
                setViewVisibility(R.id.small3, View.VISIBLE)
                setTextViewText(R.id.small_1_1_time, formattedTime)
                // Month and day are joined without zero padding, so 8 March gives "3月8日".
                setTextViewText(R.id.small_1_day, "${monthValue}月${dayOfMonth}日")
            }
            "10", "13", "14" -> { // 时间 + 周 + 日期
                setViewVisibility(R.id.small4, View.VISIBLE)
                // Layouts "10", "13" and "14" share container small4; "13" and "14" set identical
                // colours, so only the background image tells them apart.
                setImageViewResource(R.id.widget_5_image, bean.icIconBg)
                val id = bean.identification
                when (id) {
                    "10" -> {
                        setTextColor(R.id.smail_4_time, Color.parseColor("#9E6005"))
                        setTextColor(R.id.smail_4_week, Color.parseColor("#9E6005"))
                        setTextColor(R.id.smail_4_date, Color.parseColor("#9E6005"))
                    }
                    "13" -> {
                        setTextColor(R.id.smail_4_time, Color.parseColor("#FFFFFF"))
                        setTextColor(R.id.smail_4_week, Color.parseColor("#FFFFFF"))
                        setTextColor(R.id.smail_4_date, Color.parseColor("#FFFFFF"))
                    }
                    "14" -> {
                        setTextColor(R.id.smail_4_time, Color.parseColor("#FFFFFF"))
                        setTextColor(R.id.smail_4_week, Color.parseColor("#FFFFFF"))
                        setTextColor(R.id.smail_4_date, Color.parseColor("#FFFFFF"))
                    }
                }
                setTextViewText(R.id.smail_4_time, formattedTime)
                setTextViewText(R.id.smail_4_week, week)
                setTextViewText(R.id.smail_4_date, formattedDate)
            }
            "15" -> { // 距离周六的天数
                setViewVisibility(R.id.small5, View.VISIBLE)
                val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                // Calendar.DAY_OF_WEEK counts from SUNDAY = 1 to SATURDAY = 7, so 7 − dayOfWeek
                // gives the days left until Saturday: Monday (2) gives 5, Sunday (1) gives 6 and
                // Saturday gives 0.
                val remainingDays = if (dayOfWeek == Calendar.SATURDAY) 0 else 7 - dayOfWeek
                val nextSaturdayText = "${remainingDays}天"
                this.setTextViewText(
                    com.branono.azdtmfbz.R.id.next_saturday,
                    nextSaturdayText
                )
            }
            else -> {
                // Unmatched identification values show only the placeholder, with no date or time
                // text.
                setViewVisibility(R.id.unknown_layout, View.VISIBLE)
            }
        }

        // 设置点击事件，点击小组件时通过广播打开组件库
        val clickIntent = Intent(context, ComponentWidgetProvider4x4::class.java).apply {
            action = "com.branono.azdtmfbz.action.OPEN_COMPONENT_LIBRARY"
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra("IMAGE_RESOURCE", bean.icIcon) // 传递图片资源 ID
            putExtra("WIDGET_TYPE", "4x4") // 传递小组件类型
            putExtra("CURRENT_LAYOUT", bean.identification) // 传递当前布局类型
        }
        // The request code is appWidgetId, so each widget keeps a distinct PendingIntent whose
        // extras FLAG_UPDATE_CURRENT replaces on every update.
        val pendingIntent = PendingIntent.getBroadcast(
            context, appWidgetId, clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        setOnClickPendingIntent(R.id.widget_title, pendingIntent) // 设置标题点击事件
        // The same intent is attached to every container and to both image views, so a tap
        // anywhere on the visible layout sends the broadcast; containers set to GONE cannot be
        // tapped.
        setOnClickPendingIntent(R.id.small1, pendingIntent) // 设置布局点击事件
        setOnClickPendingIntent(R.id.small2, pendingIntent) // 设置布局点击事件
        setOnClickPendingIntent(R.id.small3, pendingIntent) // 设置布局点击事件
        setOnClickPendingIntent(R.id.small4, pendingIntent) // 设置布局点击事件
        setOnClickPendingIntent(R.id.small5, pendingIntent) // 设置布局点击事件
        setOnClickPendingIntent(R.id.widget_3, pendingIntent) // 设置组件点击事件
        setOnClickPendingIntent(R.id.widget_4_b, pendingIntent) // 设置组件点击事件
    }

    // 通过 AppWidgetManager 应用更新后的小组件 UI
    appWidgetManager.updateAppWidget(appWidgetId, views)
}


/**
 * Applies one colour string to the seven weekday headings week_label_0 to week_label_6.
 * Color.parseColor accepts both the six-digit and eight-digit hex forms the callers pass, and
 * throws IllegalArgumentException on a malformed string.
 */
fun updateTextColors(views: RemoteViews, color: String) {
    views.setTextColor(R.id.week_label_0, Color.parseColor(color))
    views.setTextColor(R.id.week_label_1, Color.parseColor(color))
    views.setTextColor(R.id.week_label_2, Color.parseColor(color))
    views.setTextColor(R.id.week_label_3, Color.parseColor(color))
    views.setTextColor(R.id.week_label_4, Color.parseColor(color))
    views.setTextColor(R.id.week_label_5, Color.parseColor(color))
    views.setTextColor(R.id.week_label_6, Color.parseColor(color))
}
