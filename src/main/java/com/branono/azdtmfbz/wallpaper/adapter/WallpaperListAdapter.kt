/*
 * Shows ContentBean items as center-cropped Glide images, with an optional manage mode. While
 * isManage is true, each row shows a selection icon that reflects item.itemSelect. Turning the
 * mode off clears every item's itemSelect, and the setter rebinds all rows. Row clicks go to an
 * IndexedClickListener with code 16 built from the adapter and item, and getUnselectedItems
 * gathers the items that are not marked.
 */
package com.branono.azdtmfbz.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.wallpaper.callback.LoadCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.IndexedClickListener
import com.dream.baselib.utils.UrlUtils
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import viewext.setOnClick

/**
 * 列表壁纸适配器
 */
class WallpaperListAdapter(mContext: FragmentActivity) :
    BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout.item_wallpaper_list) {

    var listType: String = "1"
    var isManage: Boolean = false
        set(enable) {
            // Selections are cleared only when the mode is disabled, so entering manage mode after
            // leaving it starts with nothing selected.
            field = enable
            if (!enable) {
                for (item in data) {
                    item.itemSelect = false
                }
            }
            // This runs for both on and off, so convert rebinds every row and shows or hides its
            // selection icon.
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: ContentBean) {

        val image = helper.getView<ImageView>(R.id.wallPaperImage)
        val selectIcon = helper.getView<ImageView>(R.id.selectedIcon)

        Glide.with(context)
            .load(UrlUtils.formatUrl(item.url))
            .apply(RequestOptions().transform(CenterCrop()))
            .into(image)

        // 编辑模式
        if (isManage) {
            selectIcon.visibility = View.VISIBLE
            if (item.itemSelect) {
                selectIcon.setImageResource(R.drawable.xuanzhong)
            } else {
                selectIcon.setImageResource(R.drawable.xaunzhong_1)
            }
        } else {
            selectIcon.visibility = View.GONE
        }

        helper.itemView.setOnClick(
            IndexedClickListener(
                16,
                this,
                item
            )
        )
    }

    /**
     * The result keeps the order of data. For example, 5 items with 2 marked give a list of the
     * other 3.
     */
    fun getUnselectedItems(): ArrayList<ContentBean?> {
        val unselectedItems = ArrayList<ContentBean?>()
        for (item in data) {
            if (!item.itemSelect) {
                unselectedItems.add(item)
            }
        }
        return unselectedItems
    }

    var itemClickListener: LoadCallback? = null

    companion object {
        const val DEFAULT_ITEM_POSITION: Int = 0
    }


}
