package com.branono.azdtmfbz.tab2.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.UrlUtils
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.tab2.activity.AvatarActivityRef
import com.dream.baselib.utils.AppActions
import com.branono.azdtmfbz.wallpaper.bean.ContentBean

import viewext.addListener

/**
 * Items must be ContentBean. Set mContext before the first bind, or access throws; without a
 * clickHandler a tap does nothing.
 */
class AvaterTwoAdapter(layoutResId: Int, dataList: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, dataList) {
    var clickHandler: AvatarActivityRef? = null
    lateinit var mContext: Context

    companion object {
        const val defaultType = 0
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as ContentBean
        val avatarImg = holder.getView<ImageView>(R.id.avatar_img)
        // Unlike AvaterOneAdapter, the url is passed to buildUrl unchanged.
        Glide.with(mContext).load(UrlUtils.buildUrl(item.url)).apply(
            RequestOptions().transform(CenterCrop())
        ).into(avatarImg)
        // Rebinding replaces the listener, so a reused row opens only its current item.
        holder.itemView.addListener {
            AppActions(8, this@AvaterTwoAdapter, item).invoke(holder.itemView)
        }
    }
}
