/*
 * Loads Contents images into a grid cell by appending each item's url to
 * UrlUtils.buildUrl(prefix). Both lateinit fields must be set before the first bind, as
 * EmoBigAdapter does when it creates this adapter.
 */
package com.branono.azdtmfbz.tab2.adapter

import android.app.Activity
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.UrlUtils
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.tab2.bean.Contents

class EmoImageAdapter(layoutResId: Int, dataList: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, dataList) {
    lateinit var activity: Activity
    lateinit var prefix: String
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as Contents
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        // Glide is given the application context, so these loads are tied to the application's
        // lifecycle rather than the activity's.
        Glide.with(activity.applicationContext)
            .load(UrlUtils.buildUrl(prefix) + item.url)
            .into(imageView)
        Log.e("xxxxxx", "convert: ===========" + UrlUtils.buildUrl(prefix) + item.url)
    }
}
