package com.branono.azdtmfbz.wallpaper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.AppActions
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.wallpaper.fragment.Tab1ItemClickListener
import viewext.setOnClick

/**
 * Top banner adapter; each item is a drawable resource id shown directly as the image.
 */
class Tab1TopAdapter  : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_tab1_top) {
    var clickListener: Tab1ItemClickListener?=null

    override fun convert(holder: BaseViewHolder, intValue: Int) {
        holder.setImageResource(R.id.mainImage, intValue)

            // Click index 15 together with the adapter and holder is passed to
            // AppActions, which dispatches on that index.
            holder.itemView.setOnClick(AppActions(15, this, holder))

    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
