package com.branono.azdtmfbz.component.adapter

import app.fragment.binding.FragmentHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branono.azdtmfbz.R
import extensions.setOnClick
import model.ComponentBean

class ComponentAdapter() : BaseQuickAdapter<ComponentBean, BaseViewHolder>(layoutResId = com.branono.azdtmfbz.R.layout.item_component) {

    /**
     * Must be set before the first click, or reading this lateinit property throws.
     */
    lateinit var itemClickListener: FragmentHolder

    override fun convert(holder: BaseViewHolder, item: ComponentBean) {
        holder.setImageResource(R.id.ivComponentIcon, item.icIcon)
            .setText(R.id.tvComponentName, item.mTitle)
        // The listener is re-attached on every bind, so a recycled view always reports the item it
        // currently shows.
        holder.itemView.setOnClick {
            itemClickListener.onItemClick(this, item)
        }
    }
}
