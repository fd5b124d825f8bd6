/*
 * Binds Children items into an avatar grid cell: each bind strips four characters from the item's
 * url and builds a full address with UrlUtils.buildUrl. Glide loads that address center-cropped
 * into avatar_img, and the bind then attaches a tap handler for that item.
 */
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
import com.branono.azdtmfbz.tab2.bean.Children
import com.branono.azdtmfbz.tab2.fragment.AvatarExpressionFragmentHolder
import com.dream.baselib.utils.IndexedClickListener

import viewext.addListener

/**
 * Items must be Children; any other type throws ClassCastException in convert. mContext must be
 * set before binding; without a clickHandler a tap does nothing.
 */
class AvaterOneAdapter(layoutResId: Int, dataList: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, dataList) {
    var clickHandler: AvatarExpressionFragmentHolder? = null
    lateinit var mContext: Context

    companion object {
        const val defaultType = 0
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as Children
        val avatarImg = holder.getView<ImageView>(R.id.avatar_img)

        var url = item.url

        // Remove the characters at indices 0, 3, 4 and the last index
        if (url.isNotEmpty()) {
            // Worked example: for "abcdefg" the last index is 6, so a, d, e and g go and "bcf" is
            // loaded. Short urls lose fewer characters: at length 4 the last index is 3, already
            // in the set, so only indices 0 and 3 go, and a one-character url ends up empty.
            val removedIndices = setOf(0, 3, 4, url.lastIndex)
            url = url.filterIndexed { index, _ -> index !in removedIndices }
        }

        Glide.with(mContext).load(UrlUtils.buildUrl(url)).apply(
            RequestOptions().transform(CenterCrop())
        ).into(avatarImg)
        holder.itemView.addListener {
            IndexedClickListener(7, this@AvaterOneAdapter, item).invoke(holder.itemView)
        }
    }
}
