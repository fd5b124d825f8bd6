/*
 * Binds ComponentBean items into rows with an icon, a title, an edit button and a delete button.
 * Both buttons pass this adapter, the bound item and a button code to ComponentReplaceHandler. The
 * handler is invoked with the row's itemView rather than the tapped button.
 */
package com.branono.azdtmfbz.component.adapter

import android.view.View
import app.component.binding.ActivityHolder
import app.component.widget.ComponentReplaceHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branono.azdtmfbz.R
import viewext.setOnClick
import app.component.bean.ComponentBean

class MyComponentAdapter() : BaseQuickAdapter<ComponentBean, BaseViewHolder>(R.layout.item_my_component) {

    /**
     * Lateinit; reading it before it is assigned throws.
     */
    lateinit var itemClickListener: ActivityHolder

    /**
     * Both button listeners are set again on every bind, replacing the ones from the holder's
     * previous item, so a recycled row acts on its current item.
     */
    override fun convert(holder: BaseViewHolder, item: ComponentBean) {
        holder.setImageResource(R.id.ivComponent, item.icIcon)
            .setText(R.id.tvComponentName, item.mTitle)

        //编辑按钮点击事件
        holder.getView<View>(R.id.ivEdit)
            .setOnClick {
                // The third argument tells the handler which button fired: 0 for edit, 1 for
                // delete.
                ComponentReplaceHandler(this@MyComponentAdapter, item, 0).invoke(holder.itemView)
            }
        //删除按钮点击事件
        holder.getView<View>(R.id.bntDelete)
            .setOnClick {
                ComponentReplaceHandler(this@MyComponentAdapter, item, 1).invoke(holder.itemView)
            }
    }
}
