package com.branono.azdtmfbz.tab2.adapter

import android.app.Activity
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.UrlUtils
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.tab2.activity.ContentActivity
import com.branono.azdtmfbz.tab2.bean.Contents

import viewext.addListener

/**
 * Items must be Contents. Set activity, contentActivity and prefix before the first bind.
 */
class MoreAdapter(layoutResId: Int, dataList: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, dataList) {
    lateinit var activity: Activity
    lateinit var contentActivity: ContentActivity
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
            contentActivity.startLinkToContent(item)
        }

    }
}
