package com.branono.azdtmfbz.tab2.adapter

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.tab2.bean.Packages
import com.branono.azdtmfbz.tab2.fragment.EmoClickListener
import com.dream.baselib.utils.AppActions

import viewext.addListener

import app.component.marker.ComponentMarker

/**
 * Items must be Packages. The FragmentActivity is kept as Context and cast back to Activity for
 * each child adapter.
 */
class EmoBigAdapter(mContext: FragmentActivity) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_emoticon_collect) {
    var prefix = ""
    val mContext: Context = mContext

    lateinit var itemListener: ComponentMarker

    fun setItemListener(listener: EmoClickListener) {
        itemListener = listener
    }

    companion object {
        const val defaultType = 0
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as Packages
        holder.setText(R.id.tv_title, item.name)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // A new child adapter is built on every bind, and it copies prefix then. Changing prefix
        // later affects only rows bound after that.
        val adapter = EmoImageAdapter(R.layout.item_emoji_text_iv).apply {
            activity = mContext as Activity
            prefix = this@EmoBigAdapter.prefix
        }
        // Four columns match take(4), so the preview fills one row at most.
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.adapter = adapter
        adapter.setList(item.contents.take(4))
        val view = holder.getView<View>(R.id.iv_more)
        view.addListener {
            // The click body opens MoreActivity for this package. The listener must be set, or the
            // lateinit access throws.
            AppActions(9, this@EmoBigAdapter, item).invoke(view)
        }
    }
}
