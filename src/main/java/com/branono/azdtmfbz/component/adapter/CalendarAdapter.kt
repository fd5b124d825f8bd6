/*
 * Binds DataBean rows into the item_component_calendar_first layout. Each row's day string is
 * written into two text views.
 */
package com.branono.azdtmfbz.component.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.component.bean.DataBean

class CalendarAdapter : BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_component_calendar_first) {
    
    override fun convert(holder: BaseViewHolder, item: DataBean) {
        // Both labels get the same item.day value, so they always match.
        holder
            .setText(R.id.tvDayFirst, item.day)
            .setText(R.id.tvDaySecond, item.day)
    }
}
