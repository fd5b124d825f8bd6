package com.branono.azdtmfbz.component.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.branono.azdtmfbz.R
import java.util.Calendar

/**
 * 日历数据工厂类，用于提供小组件中日历视图的数据。
 * 该类实现了 RemoteViewsFactory 接口，用于动态生成日历的每一天的视图。
 *
 * @property context 应用上下文，用于获取资源和创建视图。
 * @property days 日历中所有日期的数据列表，包含空白占位符和实际日期。
 * @property calendar 用于判断当天日期的日历实例。
 */
class CalendarRemoteViewsFactory(
    val context: Context,
    intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    // 存储日历中每一天的数据
    val days = ArrayList<String>()

    // 当前日期的实例
    val calendar: Calendar = Calendar.getInstance()

    /**
     * 返回日历中所有日期的总数量。
     *
     * @return 日期的总数量。
     */
    override fun getCount(): Int = days.size

    /**
     * 根据位置返回对应的日历日期视图。
     *
     * @param position 日期的位置索引。
     * @return 对应日期的 RemoteViews 对象。
     */
    override fun getViewAt(position: Int): RemoteViews {
        // 创建日期项的 RemoteViews
        val views = RemoteViews(context.packageName, R.layout.calendar_item)

        // 获取当前位置的日期文本
        val dayText = days[position]
        // Blank cells hold empty text here, unlike the four-space blanks used in the updaters.
        views.setTextViewText(R.id.day_text, dayText)

        // 如果是当前日期，动态设置文本颜色为红色
        if (dayText == calendar.get(Calendar.DAY_OF_MONTH).toString()) {
            views.setTextColor(R.id.day_text, Color.RED)
        }

        // 设置点击事件，传递日期数据
        val extras = Bundle().apply {
            // An empty cell sends 0. Any other text is a day number, so toInt succeeds on it.
            putInt("day", if (dayText.isEmpty()) 0 else dayText.toInt()) // 传递日期值，空白日期设为 0
        }
        val fillInIntent = Intent().apply {
            putExtras(extras)
        }
        views.setOnClickFillInIntent(R.id.day_text, fillInIntent)

        return views
    }

    /**
     * 返回日历视图类型的总数量。
     *
     * @return 日历视图类型的数量。
     */
    override fun getViewTypeCount(): Int = 1

    /**
     * 返回日期项的唯一 ID。
     *
     * @param position 日期的位置索引。
     * @return 日期项的唯一 ID。
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * 返回加载视图，当前实现为空。
     *
     * @return 加载视图的 RemoteViews 对象，当前为 null。
     */
    override fun getLoadingView(): RemoteViews? = null

    /**
     * 返回数据集是否具有稳定的 ID。
     *
     * @return 如果数据集具有稳定的 ID，则返回 true；否则返回 false。
     */
    override fun hasStableIds(): Boolean = true

    /**
     * 当工厂被销毁时调用，当前实现为空。
     */
    override fun onDestroy() {}

    /**
     * 当数据被加载时调用，初始化日历数据。
     */
    override fun onCreate() {
        // This fills the list without clearing it, so it relies on days being empty when the
        // factory is first created.
        populateDays()
    }

    /**
     * 当数据发生变化时调用，重新填充日历数据。
     */
    override fun onDataSetChanged() {
        // The list must be cleared first, or each refresh would add another 42 entries.
        days.clear()
        populateDays()
    }

    /**
     * 填充日历的日期数据。
     */
    fun populateDays() {
        // 今天的日期随每次刷新更新
        calendar.timeInMillis = System.currentTimeMillis()
        // 设置日历为当前月份的第一天
        val monthStart = Calendar.getInstance()
        monthStart.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayOfWeek = monthStart.get(Calendar.DAY_OF_WEEK) - 1 // 获取第一天是星期几
        val daysInMonth = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH) // 获取当前月份的天数

        // 添加空白占位符
        repeat(firstDayOfWeek) { days.add("") }

        // 添加实际日期
        for (day in 1..daysInMonth) {
            days.add(day.toString())
        }

        // 填充剩余的空白占位符（最多 42 天，保证日历完整）
        val remainingSlots = 42 - (firstDayOfWeek + daysInMonth)
        repeat(remainingSlots) { days.add("") }
    }
}
