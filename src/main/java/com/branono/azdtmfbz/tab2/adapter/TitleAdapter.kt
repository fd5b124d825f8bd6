package com.branono.azdtmfbz.tab2.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.tab2.activity.AvatarActivityRef
import com.dream.baselib.utils.AppActions
import com.branono.azdtmfbz.wallpaper.bean.Type

import viewext.addListener

class TitleAdapter() :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_wallpaper_title) {
    /**
     * Holds the selected id. Changing it recolours rows only after they are bound again.
     */
    var selectedId = "117"
    var clickHandler: AvatarActivityRef? = null

    companion object{
        const val defaultType = 0
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as Type
        holder.setText(R.id.tv_name,item.name)
        // Both branches set colour and underline, so a recycled row never keeps the highlight from
        // another item.
        if (selectedId==item.id){
            holder.setTextColor(R.id.tv_name, Color.parseColor("#26ABF7"))
            holder.setGone(R.id.title_line,false)

        }else{
            holder.setTextColor(R.id.tv_name,Color.parseColor("#999999"))
            holder.setGone(R.id.title_line,true)
        }

        // The click body stores the selection, loads that type's list and redraws the titles.
        holder.itemView.addListener {
            AppActions(11, this@TitleAdapter, item).invoke(holder.itemView)
        }
    }
}
