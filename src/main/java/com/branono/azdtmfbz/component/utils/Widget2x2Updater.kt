package com.branono.azdtmfbz.component.utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.google.crypto.tink.jwt.WidgetDateFormats
import com.branono.azdtmfbz.R
import app.component.bean.ComponentBean
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * 2x2 尺寸小组件的更新逻辑，根据布局类型动态更新 UI。
 */
fun updateWidget2x2(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, bean: ComponentBean) {
    // 保存小组件的布局类型和图片资源 ID 到 SharedPreferences
    context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE).edit()
        .putString("widget_${appWidgetId}_type", "2x2")
        .putInt("widget_${appWidgetId}_image", bean.icIcon)
        .putInt("widget_${appWidgetId}_bg", bean.icIconBg)
        .putString("widget_${appWidgetId}_layout", bean.identification)
        .apply()

    // 创建 RemoteViews 对象并获取当前日期和时间
    val views = RemoteViews(context.packageName, R.layout.widget_layout_2x2)
    // Read once, so the weekday, the day number and the new-year count all come from the same day.
    val dateToday = LocalDate.now()
    // The weekday name is always Chinese, while the time format follows the device locale.
    val weekDay = dateToday.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.CHINESE)
    val day = dateToday.dayOfMonth
    val formattedDate = dateToday.format(WidgetDateFormats.defaultDateFormatter())
    val formattedTime = LocalTime.now().format(WidgetDateFormats.timeFormatter(Locale.getDefault()))

    // 隐藏所有布局样式
    views.setViewVisibility(R.id.small_2x2_1, View.GONE)
    views.setViewVisibility(R.id.small_2x2_2, View.GONE)
    views.setViewVisibility(R.id.small_2x2_3, View.GONE)
    views.setViewVisibility(R.id.unknown_layout, View.GONE) // 隐藏占位布局

    // 根据布局类型设置样式和数据
    when (bean.identification) {
        // 周 + 日（简约日历-小、渐变-小）
        "1", "3" -> {
            views.setViewVisibility(R.id.small_2x2_1, View.VISIBLE)
            views.setTextViewText(R.id.smail_2_week, weekDay)
            views.setTextViewText(R.id.smail_2_date, "$day")
            views.setImageViewResource(R.id.widget_2_image, bean.icIconBg)
        }

        // 时间 + 日期（小-时间、小猫-小、水豚-小）
        "16", "17", "18", "19" -> {
            views.setViewVisibility(R.id.small_2x2_2, View.VISIBLE)
            views.setTextViewText(R.id.smail_7_time, formattedTime)
            views.setTextViewText(R.id.smail_7_date, formattedDate)
            views.setImageViewResource(R.id.widget_7_image, bean.icIconBg)
        }

        // 距离新年的天数
        "22" -> {
            views.setViewVisibility(R.id.small_2x2_3, View.VISIBLE)
            // On the last day of the year this gives 1天; on the first day it gives the year's
            // length, 365 or 366. It is never 0.
            val newYear = LocalDate.of(dateToday.year + 1, 1, 1)
            views.setTextViewText(R.id.next_new_year, "${ChronoUnit.DAYS.between(dateToday, newYear)}天")
        }

        else -> {
            // Any other identification, including an empty one, shows only the placeholder layout.
            views.setViewVisibility(R.id.unknown_layout, View.VISIBLE)
        }
    }

    // 设置点击事件，点击小组件时通过广播打开组件库
    val clickIntent = Intent(context, ComponentWidgetProvider2x2::class.java).apply {
        // The intent names its component, so only ComponentWidgetProvider2x2 receives this
        // broadcast.
        action = "com.branono.azdtmfbz.action.OPEN_COMPONENT_LIBRARY"
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        putExtra("IMAGE_RESOURCE", bean.icIcon)
        putExtra("WIDGET_TYPE", "2x2")
        putExtra("CURRENT_LAYOUT", bean.identification)
    }
    // Using appWidgetId as the request code keeps one PendingIntent per widget; with a shared
    // code, FLAG_UPDATE_CURRENT would replace another widget's extras.
    val pendingIntent = PendingIntent.getBroadcast(
        context, appWidgetId, clickIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    views.setOnClickPendingIntent(R.id.widget_title, pendingIntent) // 设置整个小组件区域的点击事件

    // 通过 AppWidgetManager 应用更新后的小组件 UI
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
