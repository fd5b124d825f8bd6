package com.branono.azdtmfbz.component.adapter

import android.graphics.Color
import app.fragment.binding.FragmentHolder
import androidx.room.support.TypeTabClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branono.azdtmfbz.R
import viewext.setOnClick

/**
 * selectedPosition starts at 0, so the first tab is drawn as selected before any click; changing
 * it only shows after the adapter rebinds the affected rows.
 */
class Tba3TypeAdapter() : BaseQuickAdapter<String, BaseViewHolder>(layoutResId = R.layout.item_tba3_type) {
    var selectedPosition = 0
    
    /**
     * The host fragment the tab click body fills. Must be assigned before any row is clicked; an
     * unset lateinit property throws when the click handler reads it.
     */
    lateinit var fragmentHolder: FragmentHolder

    override fun convert(holder: BaseViewHolder, item: String) {
        //设置标题
        holder.setText(R.id.title, item)
        
        //控制选中状态
        if (selectedPosition == holder.position) {
            // 选中状态
            holder.setTextColor(R.id.title, Color.parseColor("#26ABF7"))
            holder.setGone(R.id.indicator, false)
        } else {
            // 未选中状态
            holder.setTextColor(R.id.title, Color.parseColor("#999999"))
            holder.setGone(R.id.indicator, true)
        }
        
        //项点击事件
        holder.itemView.setOnClick {
            // The holder's position is read when the click happens, not captured at bind time, so
            // the selected tab stays current after rows move.
            TypeTabClickAction(this@Tba3TypeAdapter, holder, item).invoke(holder.itemView)
        }
    }
}
