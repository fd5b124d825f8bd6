package com.branono.azdtmfbz.tab2.adapter

import android.app.Activity
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.UrlUtils
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.tab2.activity.MoreActivityRef
import com.dream.baselib.utils.AppActions
import com.branono.azdtmfbz.tab2.bean.Contents

import viewext.addListener

/**
 * Items must be Contents. Set activity and prefix before the first bind; without a clickHandler a
 * tap does nothing.
 */
class MoreAdapter(layoutResId: Int, dataList: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, dataList) {
    lateinit var activity: Activity
    var clickHandler: MoreActivityRef? = null
    lateinit var prefix: String
    companion object{
        const val defaultType = 0
    }
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as Contents
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        // As in EmoImageAdapter, only prefix is run through buildUrl, and item.url is appended
        // after it.
        Glide.with(activity.applicationContext)
            .load(UrlUtils.buildUrl(prefix) + item.url)
            .into(imageView)
        Log.e("xxxxxx", "convert: ===========" + UrlUtils.buildUrl(prefix) + item.url)
        // Rebinding replaces the click target, so a recycled row links to its current item.
        holder.itemView.addListener {
            AppActions(10, this@MoreAdapter, item).invoke(holder.itemView)
        }

    }
}
