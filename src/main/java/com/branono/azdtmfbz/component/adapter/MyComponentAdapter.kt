package com.branono.azdtmfbz.component.adapter

import android.view.View
import activitylistener.ActivityHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branono.azdtmfbz.R
import extensions.setOnClick
import model.ComponentBean

class MyComponentAdapter() : BaseQuickAdapter<ComponentBean, BaseViewHolder>(R.layout.item_my_component) {

    /**
     * Must be set before either button is tapped, or reading this lateinit property throws.
     */
    lateinit var itemClickListener: ActivityHolder

    override fun convert(holder: BaseViewHolder, item: ComponentBean) {
        holder.setImageResource(R.id.ivComponent, item.icIcon)
            .setText(R.id.tvComponentName, item.mTitle)

        //编辑按钮点击事件
        holder.getView<View>(R.id.ivEdit)
            .setOnClick {
                // The third argument tells the listener which button fired: 0 for edit, 1 for
                // delete.
                itemClickListener.onItemClick(this, item, 0)
            }
        //删除按钮点击事件
        holder.getView<View>(R.id.bntDelete)
            .setOnClick {
                itemClickListener.onItemClick(this, item, 1)
            }
    }
}
