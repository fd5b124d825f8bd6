package com.branono.azdtmfbz.component.adapter

import app.fragment.binding.FragmentHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dream.baselib.utils.AppActions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branono.azdtmfbz.R
import viewext.setOnClick
import app.component.bean.ComponentBean

class ComponentAdapter() : BaseQuickAdapter<ComponentBean, BaseViewHolder>(layoutResId = com.branono.azdtmfbz.R.layout.item_component) {

    /**
     * Must be set before the first click, or reading this lateinit property throws.
     */
    lateinit var clickListener: FragmentHolder

    override fun convert(holder: BaseViewHolder, item: ComponentBean) {
        holder.setImageResource(R.id.ivComponentIcon, item.icIcon)
            .setText(R.id.tvComponentName, item.mTitle)
        // The listener is re-attached on every bind, so a recycled view always reports the item it
        // currently shows.
        holder.itemView.setOnClick {
            AppActions(2, this@ComponentAdapter, item).invoke(holder.itemView)
        }
    }
}
