/*
 * Binds each ContentBean into a full wallpaper page whose display and storage keys depend on
 * wallpaperType. "1" plays the url in a FullScreenVideoView and reads Dynamic_ keys; any other
 * value loads it with Glide and reads Static_ keys. On every bind it parses the cache and
 * collection lists from CacheStore and sets the two icons by matching urls. The match results are
 * held in Ref.BooleanRef objects, which are passed to CollectionClickAction with the adapter, item
 * and holder. The page, share and download areas use WallpaperClickAction with codes.
 */
package com.branono.azdtmfbz.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.wallpaper.callback.PlaybackCallback
import app.wallpaper.callback.WallpaperClickAction
import app.wallpaper.callback.CollectionClickAction
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.dream.baselib.utils.UrlUtils
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.branono.azdtmfbz.wallpaper.weight.FullScreenVideoView
import kotlin.jvm.internal.Ref
import video.setVideoPath
import viewext.setOnClick

class WallpaperAdapter(mContext: FragmentActivity) :
    BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout.item_wallpaper) {
    /**
     * This is read on every convert, so rows that are already bound keep their old layout and keys
     * until they are rebound.
     */
    var wallpaperType: String = "1"
    var itemListener: PlaybackCallback? = null

    override fun convert(holder: BaseViewHolder, item: ContentBean) {
                val wallpaperImage = holder.getView<ImageView>(R.id.wallPaperImage)
        val collectImage = holder.getView<ImageView>(R.id.imgCollect)
        val cacheImage = holder.getView<ImageView>(R.id.imgCached)
        val wallpaperVideo = holder.getView<FullScreenVideoView>(R.id.videoPlayer)
        // 设置点击事件
        if (wallpaperType == "1") {
            // The video branch passes 0 to WallpaperClickAction and the image branch passes 1, so
            // the two kinds of page reach the action with different codes.
            wallpaperVideo.visibility = View.VISIBLE
            wallpaperImage.visibility = View.GONE
            setVideoPath(wallpaperVideo, UrlUtils.formatUrl(item.url))
            holder.getView<LinearLayout>(R.id.layoutWallPaper)
                .setOnClick(WallpaperClickAction(this, item, 0))
        } else {
            wallpaperVideo.visibility = View.GONE
            wallpaperImage.visibility = View.VISIBLE
            Glide.with(context).load(UrlUtils.formatUrl(item.url)).into(wallpaperImage)
            holder.getView<LinearLayout>(R.id.layoutWallPaper)
                .setOnClick(WallpaperClickAction(this, item, 1))
        }


        // The click action receives this holder object rather than a plain boolean, so it can read
        // or change the flag after binding ends.
        val containCache = Ref.BooleanRef()
        val key =
            if (wallpaperType == "1") "Dynamic_Cache" else "Static_Cache"
        val cacheStore = CacheStore.getString(key)
        // A parse failure is logged with the key and treated as an empty list, so the item shows
        // as uncached.
        val cacheList: List<ContentBean> =
            if (cacheStore.isNotEmpty()) {
                try {
                    GsonUtils.fromJsonArray(
                        ContentBean::class.java, cacheStore
                    )
                } catch (e: Exception) {
                    com.bumptech.glide.AppHelpers.logError("解析列表失败: $key", e)
                    emptyList()
                }
            } else {
                emptyList()
            }
        // Matching is by url, not object equality. The icon starts as uncached, so a recycled view
        // does not keep what it last showed when the list is empty.
        cacheImage.setImageResource(R.drawable.cache)
        // A non-matching entry resets the icon and flag, and break stops at the first match so the
        // flag stays true. For example, with stored urls [a, b, c] and item b, entry a sets false,
        // then b sets true and the loop stops.
        for (cache in cacheList) {
            if (cache.url == item.url) {
                cacheImage.setImageResource(R.drawable.cache_1)
                containCache.element = true
                break
            } else {
                cacheImage.setImageResource(R.drawable.cache)
                containCache.element = false
            }
        }
        // This flag follows the same pattern as containCache, but for the collection list chosen
        // by wallpaperType.
        val containCollect = Ref.BooleanRef();

        val key1 =
            if (wallpaperType == "1") "Dynamic_Collection" else "Static_Collection";
        val collectStore = CacheStore.getString(key1)
        val collectList: List<ContentBean> =  if (collectStore.isNotEmpty()) {
                try {
                    GsonUtils.fromJsonArray(
                        ContentBean::class.java, collectStore
                    )
                } catch (e: Exception) {
                    com.bumptech.glide.AppHelpers.logError("解析列表失败: $key1", e)
                    emptyList()
                }
            } else {
                emptyList()
            }
        // The same url match as the cache loop, applied to collections, with the same starting
        // icon.
        collectImage.setImageResource(R.drawable.shoucang_1)
        for (collect in collectList) {
            if (collect.url == item.url) {
                collectImage.setImageResource(R.drawable.shoucang)

                containCollect.element = true
                break
            } else {
                collectImage.setImageResource(R.drawable.shoucang_1)
                containCollect.element = false
            }
        }
        // Code 1 marks a collection click, which carries the containCollect flag.
        holder.getView<LinearLayout>(R.id.layoutCollect)
            .setOnClick(
                CollectionClickAction(
                    containCollect,
                    this,
                    item,
                    holder,
                    1
                )
            )
        val layoutCached = holder.getView<LinearLayout>(R.id.layoutCached)

        // Code 0 marks a cache click, which carries the containCache flag.
        layoutCached.setOnClick(
            CollectionClickAction(
                containCache,
                this,
                item,
                holder,
                0
            )
        );


        // Share uses code 2 and download code 3, alongside the 0 or 1 used for the page itself.
        holder.getView<View>(R.id.layoutShare)
            .setOnClick(WallpaperClickAction(this, item, 2))
        holder.getView<View>(R.id.layoutDownload)
            .setOnClick(WallpaperClickAction(this, item, 3))
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
