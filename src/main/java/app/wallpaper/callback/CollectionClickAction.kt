/*
 * Handles the clicks on one wallpaper row. A plain tap hands the row's bean to the adapter's item
 * listener as a video error or video play event. A collection tap adds the bean to, or removes it
 * from, the JSON list stored under Dynamic_Collection or Static_Collection. The shared collected
 * flag is only read here, never written, so the caller's current value picks the branch. Both
 * paths end by asking the adapter to rebind the row's position so it can show the new state.
 */
package app.wallpaper.callback

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.branono.azdtmfbz.wallpaper.activity.DynamicWallpaperActivity
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperAdapter
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import kotlin.jvm.internal.Ref

/**
 * 具体功能描述：布局事件处理
 */
class CollectionClickAction(private val collected:Ref.BooleanRef,
                            private val adapter: WallpaperAdapter,
                            private val bean: ContentBean, private val holder: BaseViewHolder, private val action: Int) :
    (View) -> Unit {
    /**
     * Action 0 handles a tap; any other value toggles the bean in the saved collection for the
     * current wallpaperType.
     */
    override fun invoke(param: View) {
        // An action of 0 is the plain tap; every other action value, not only 1, is treated as the
        // collection toggle.
        when (action) {
            0 -> {
                if (adapter.itemListener != null) {
                    // When the bean is already collected, the tap sends no listener event, but the
                    // row is still rebound below.
                    if (!collected.element){
                        // A wallpaperType of "1" routes to onVideoError; every other type routes to
                        // onVideoPlay.
                        if (adapter.wallpaperType=="1"){
                            adapter.apply {
                                itemListener?.onVideoError(bean)
                            }
                        } else {
                            adapter.apply {
                                itemListener?.onVideoPlay(bean)
                            }
                        }
                    }
                }
                adapter.notifyItemChanged(holder.position)
            }
            else -> {
                // A true flag means the bean counts as collected, so this branch removes it; the
                // false branch adds it instead.
                if (collected.element) {
                    val mType = adapter.wallpaperType
                    val list = ArrayList<ContentBean>()
                    // The same rule picks both the read and the write key: "1" maps to
                    // Dynamic_Collection, and anything else, including an empty type, maps to
                    // Static_Collection.
                    val key = if (mType == "1") "Dynamic_Collection" else "Static_Collection"
                    val json = CacheStore.getString(key)
                    // 读取已保存的收藏列表，解析失败时按空列表处理
                    val saved: List<ContentBean> = if (json.isNotEmpty()) {
                        try {
                            GsonUtils.fromJsonArray(ContentBean::class.java, json)
                        } catch (e: Exception) {
                            com.bumptech.glide.AppHelpers.logError("解析列表失败: $key", e)
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }
                    list.clear()
                    list.addAll(saved)
                    // remove drops only the first element equal to bean and leaves the list
                    // unchanged if none matches, and the list is written back either way. If the
                    // stored JSON failed to parse, saved was empty, so an empty list replaces the
                    // stored value.
                    list.remove(bean)
                    CacheStore.put(if (mType != "1") "Static_Collection" else "Dynamic_Collection", list)
                } else {
                    val mType = adapter.wallpaperType
                    val list = ArrayList<ContentBean>()
                    val key = if (mType == "1") "Dynamic_Collection" else "Static_Collection"
                    val json = CacheStore.getString(key)
                    val saved: List<ContentBean> = if (json.isNotEmpty()) {
                        try {
                            GsonUtils.fromJsonArray(ContentBean::class.java, json)
                        } catch (e: Exception) {
                            com.bumptech.glide.AppHelpers.logError("解析列表失败: $key", e)
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }
                    list.clear()
                    list.addAll(saved)
                    // Adding goes through addAllIfAbsent, so an equal entry already in the list is
                    // not duplicated.
                    DynamicWallpaperActivity.addAllIfAbsent(list, listOf(bean))
                    // If the stored JSON failed to parse, the stored value becomes a list holding
                    // only this bean.
                    CacheStore.put(if (mType != "1") "Static_Collection" else "Dynamic_Collection", list)
                }
                // The rebind is requested after the put, so the saved list is already updated when
                // the row is redrawn.
                adapter.notifyItemChanged(holder.position)
            }
        }
    }
}
