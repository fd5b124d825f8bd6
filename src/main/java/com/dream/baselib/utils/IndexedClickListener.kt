/*
 * Dispatches one of many UI callbacks from a single Function1, chosen by the integer kind given at
 * construction. These callbacks set wallpapers, handle list and tab clicks, build wallpaper pages,
 * reload cached or collected lists after a delete, toggle a manage label, deliver a SingleLiveData
 * value once, and open an append stream. first and second are context captured when the listener
 * is built, and each branch casts them to its own types. Only kinds 14, 12 and 1 read the call
 * argument p1. Every branch finishes inside its own arm, and kinds outside 0 to 17 do nothing.
 */
package com.dream.baselib.utils

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.base.FunctionObserver
import com.dream.common.ad.AdManager
import com.google.android.material.tabs.TabLayoutMediator
import com.branono.azdtmfbz.component.activity.ComponentDetailsActivity
import com.branono.azdtmfbz.component.adapter.ComponentAdapter
import com.branono.azdtmfbz.databinding.ActivityCacheBinding
import com.branono.azdtmfbz.databinding.ActivityCollectionBinding
import com.branono.azdtmfbz.databinding.ActivityDynamicWallpaperBinding
import com.branono.azdtmfbz.databinding.FragmentCacheWallparperBinding
import com.branono.azdtmfbz.databinding.FragmentCollectionWallparperBinding
import com.branono.azdtmfbz.min.activity.CacheActivity
import com.branono.azdtmfbz.min.activity.CollectionActivity
import com.branono.azdtmfbz.min.fragment.CacheWallparperFragment
import com.branono.azdtmfbz.min.fragment.CollectionWallparperFragment
import com.branono.azdtmfbz.tab2.activity.AvatarActivity
import com.branono.azdtmfbz.tab2.activity.AvatarDetailsActivity
import com.branono.azdtmfbz.tab2.activity.AvatarListHandler
import com.branono.azdtmfbz.tab2.activity.EmoTypeListActivity
import com.branono.azdtmfbz.tab2.activity.MoreActivity
import com.branono.azdtmfbz.tab2.activity.MoreDetailsActivity
import com.branono.azdtmfbz.tab2.activity.TabTextConfigurator
import com.branono.azdtmfbz.tab2.adapter.AvaterOneAdapter
import com.branono.azdtmfbz.tab2.adapter.AvaterTwoAdapter
import com.branono.azdtmfbz.tab2.adapter.EmoBigAdapter
import com.branono.azdtmfbz.tab2.adapter.MoreAdapter
import com.branono.azdtmfbz.tab2.adapter.TitleAdapter
import com.branono.azdtmfbz.tab2.bean.Children
import com.branono.azdtmfbz.tab2.bean.Contents
import com.branono.azdtmfbz.tab2.bean.Packages
import com.branono.azdtmfbz.tab2.fragment.AvatarExpressionFragment
import com.branono.azdtmfbz.tab2.fragment.EmoClickListener
import com.branono.azdtmfbz.tab2.fragment.EmoticonsListFragment
import com.branono.azdtmfbz.vm.MainViewModel
import com.branono.azdtmfbz.wallpaper.activity.DynamicWallpaperActivity
import com.branono.azdtmfbz.wallpaper.activity.WallpaperActionCallback
import com.branono.azdtmfbz.wallpaper.activity.DynamicApplyCallback
import com.branono.azdtmfbz.wallpaper.activity.WallpaperActivity
import com.branono.azdtmfbz.wallpaper.activity.setHomeWallpaperWithToast
import com.branono.azdtmfbz.wallpaper.activity.setWallpaperWithToast
import com.branono.azdtmfbz.wallpaper.adapter.Tab1TopAdapter
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperListAdapter
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.branono.azdtmfbz.wallpaper.bean.Type
import com.branono.azdtmfbz.wallpaper.bean.WallpaperBean
import com.branono.azdtmfbz.wallpaper.dialog.SetTheWallpaperUtils
import com.branono.azdtmfbz.wallpaper.fragment.WallparperFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.component.bean.ComponentBean
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * A listener built with a kind whose casts do not match first or second fails with
 * ClassCastException only when it is invoked. Casts to generic types such as List<Type> check only
 * the erased class, so a wrong element type shows up later, when an element is read.
 */
class IndexedClickListener(
    val kind: Int,
    val first: Any?,
    val second: Any?
): Function1<Any?, Any?> {

    /**
     * Every branch returns Unit except kind 12, which returns its delegate's result, and kind 0,
     * which returns a new stream the caller must close.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            17 -> {
                val utils = this.first as SetTheWallpaperUtils
                // The Ref.BooleanRef is read when the click happens, not when the listener is
                // built. A change its creator makes to element before the click still decides the
                // branch.
                val syncLockScreen = this.second as Ref.BooleanRef
                val activity = (utils.mOnItemClickListener as WallpaperActionCallback).activity
                if (syncLockScreen.element) {
                    // The wallpaper call runs in the activity's lifecycleScope, so it is tied to
                    // that activity's lifecycle. When element is true it calls
                    // setWallpaperWithToast; when false it calls setHomeWallpaperWithToast.
                    activity.lifecycleScope.launch { activity.setWallpaperWithToast() }
                } else {
                    activity.lifecycleScope.launch { activity.setHomeWallpaperWithToast() }
                }
                // dismiss is called right after launch and does not wait for the launched
                // coroutine to finish.
                utils.dismiss()
                return Unit
            }

            16 -> {
                val adapter = this.first as WallpaperListAdapter
                val bean = this.second as ContentBean
                // In manage mode a click toggles the selection instead of opening the item
                if (adapter.isManage) {
                    if (bean.itemSelect) {
                        bean.itemSelect = false
                    } else {
                        bean.itemSelect = true
                    }
                    // notifyDataSetChanged rebinds every row, not just the row whose itemSelect
                    // flag flipped.
                    adapter.notifyDataSetChanged()
                } else {
                    // The bean is passed on together with the adapter's listType. With no
                    // itemClickListener set, the ?. call turns the click into a no-op.
                    adapter.itemClickListener?.onVideoLoaded(bean, adapter.listType)
                }
                return Unit
            }

            15 -> {
                val adapter = this.first as Tab1TopAdapter
                val holder = this.second as BaseViewHolder
                val listener = adapter.clickListener
                // With no clickListener on the adapter, the tap is ignored for every position.
                if (listener != null) {
                    val position = holder.position
                    val fragment = listener.fragment
                    // Positions map to fixed targets. Position 0 opens WallpaperActivity with
                    // mType DYNAMIC_WALLPAPER, 1 opens AvatarActivity with mId 117, 2 posts 2 on
                    // the toFragment key, and 3 opens EmoTypeListActivity. Any other position does
                    // nothing.
                    when (position) {
                        0 -> {
                            val intent = Intent(fragment.requireContext(), WallpaperActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("mType", "DYNAMIC_WALLPAPER")
                            intent.putExtras(bundle)
                            fragment.requireActivity().startActivity(intent)
                        }
                        1 -> {
                            val intent = Intent(fragment.requireContext(), AvatarActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("mId", "117")
                            intent.putExtras(bundle)
                            fragment.requireActivity().startActivity(intent)
                        }
                        // No activity is started for this position; the value 2 goes to whatever
                        // observes toFragment on the LiveEventBus.
                        2 -> LiveEventBus.get<Int>("toFragment").post(2)
                        3 -> {
                            val context = fragment.requireActivity()
                            context.startActivity(Intent(context, EmoTypeListActivity::class.java))
                        }
                    }
                }
                return Unit
            }

            14 -> {
                val activity = this.first as WallpaperActivity
                val mType = this.second as String
                // p1 is the loaded type list. The cast is unchecked, so it succeeds for any List.
                val typeList = p1 as List<Type>
                // Clearing first keeps a repeated load from adding fragments on top of pages built
                // from an earlier list.
                activity.fragmentList.clear()
                val binding = activity.binding
                val fragmentList = activity.fragmentList
                // One WallparperFragment is made per Type, in list order, each given its typeId
                // and the shared mType. Page i therefore belongs to typeList[i]; for example,
                // three types give three pages.
                for (type in typeList) {
                    val id = type.id
                    val fragment = WallparperFragment()
                    val bundle = Bundle()
                    bundle.putString("typeId", id)
                    bundle.putString("mType", mType)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
                // A new pager adapter is made on each load and given the freshly rebuilt
                // fragmentList.
                val pagerAdapter = WallpaperActivity.MyPagerAdapter(activity)
                pagerAdapter.mList = fragmentList
                activity.binding.viewPager.adapter = pagerAdapter
                // The tab texts come from the same typeList, so tab and page counts match. attach
                // must run after the pager's adapter is set, because TabLayoutMediator rejects a
                // ViewPager2 without an adapter.
                TabLayoutMediator(
                    binding.tabLayout,
                    activity.binding.viewPager,
                    TabTextConfigurator(typeList, 1)
                ).attach()
                return Unit
            }

            13 -> {
                val activity = this.first as DynamicWallpaperActivity
                val binding = this.second as ActivityDynamicWallpaperBinding
                // Nothing is applied here. The binding and activity go to DynamicApplyCallback,
                // which is handed to the ad call under the video_wallpaper_setting placement.
                AdManager.showMotivationalVideoAd(
                    "video_wallpaper_setting",
                    activity,
                    DynamicApplyCallback(binding, activity)
                )
                return Unit
            }

            12 -> {
                // first is the LiveData to fill and second the view model, and p1 must be the
                // loaded WallpaperBean.
                return MainViewModel.onTypeListLoaded(
                    this.first as MutableLiveData<List<Type>>,
                    this.second as MainViewModel,
                    p1 as WallpaperBean
                )
            }

            11 -> {
                val adapter = this.first as TitleAdapter
                val type = this.second as Type
                // selectedId is set before the handler check, so the highlight moves and is
                // redrawn by the notifyDataSetChanged below even when no clickHandler is attached.
                adapter.selectedId = type.id
                val handler = adapter.clickHandler
                if (handler != null) {
                    val activity = handler.activity
                    val id = type.id
                    // The list for the clicked type id is observed with the activity as lifecycle
                    // owner. Its values reach AvatarListHandler through FunctionObserver kind 5.
                    val wallPagerList = activity.viewModel.getWallPagerList(id)
                    val listHandler = AvatarListHandler(activity, 2)
                    wallPagerList.observe(activity, FunctionObserver(5, listHandler))
                }
                adapter.notifyDataSetChanged()
                return Unit
            }

            10 -> {
                val adapter = this.first as MoreAdapter
                val contents = this.second as Contents
                val handler = adapter.clickHandler
                if (handler != null) {
                    // MoreDetailsActivity gets the activity's prefix plus the clicked Contents as
                    // a Parcelable under image_bean.
                    val activity: MoreActivity = handler.activity
                    val intent = Intent(activity, MoreDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("prefix", activity.prefix)
                    bundle.putParcelable("image_bean", contents)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
                return Unit
            }

            9 -> {
                val adapter = this.first as EmoBigAdapter
                val packages = this.second as Packages
                val listener = adapter.itemListener
                if (listener != null) {
                    // The adapter's itemListener is assumed to be an EmoClickListener. Its emoBean
                    // supplies the prefix, and its pageType decides how its fragment is cast.
                    val emoListener = listener as EmoClickListener
                    val emoBean = emoListener.emoBean
                    // pageType 0 casts the fragment to AvatarExpressionFragment, and every other
                    // value casts it to EmoticonsListFragment. Both arms then start MoreActivity
                    // with identical extras: prefix, the Packages under more_list, and the package
                    // name.
                    when (emoListener.pageType) {
                        0 -> {
                            val fragment = emoListener.fragment as AvatarExpressionFragment
                            val intent = Intent(fragment.requireContext(), MoreActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("prefix", emoBean.prefix)
                            bundle.putParcelable("more_list", packages)
                            bundle.putString("name", packages.name)
                            intent.putExtras(bundle)
                            fragment.requireActivity().startActivity(intent)
                        }
                        else -> {
                            val fragment = emoListener.fragment as EmoticonsListFragment
                            val intent = Intent(fragment.requireContext(), MoreActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("prefix", emoBean.prefix)
                            bundle.putParcelable("more_list", packages)
                            bundle.putString("name", packages.name)
                            intent.putExtras(bundle)
                            fragment.requireActivity().startActivity(intent)
                        }
                    }
                }
                return Unit
            }

            8 -> {
                val adapter = this.first as AvaterTwoAdapter
                val bean = this.second as ContentBean
                val handler = adapter.clickHandler
                if (handler != null) {
                    // The bean's url is decoded as it is, with no characters removed first.
                    val iconUrl = UrlUtils.decode(bean.url)
                    val context = handler.activity
                    val intent = Intent(context, AvatarDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("iconUrl", iconUrl)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                return Unit
            }

            7 -> {
                val adapter = this.first as AvaterOneAdapter
                val children = this.second as Children
                val handler = adapter.clickHandler
                if (handler != null) {
                    var url = children.url
                    val fragment = handler.fragment
                    // Drop the characters at positions 0, 3, 4 and the last one before decoding
                    if (url.length != 0) {
                        // Because lastIndex is part of the set, overlaps shrink the number of
                        // dropped characters for short urls. For example, abcdefg keeps b, c and f
                        // and becomes bcf, while abcd drops only positions 0 and 3 and becomes bc.
                        val skipped = setOf(0, 3, 4, url.lastIndex)
                        val builder = StringBuilder()
                        for (i in 0 until url.length) {
                            val charAt = url[i]
                            if (!skipped.contains(i)) {
                                builder.append(charAt)
                            }
                        }
                        url = builder.toString()
                    }
                    val iconUrl = UrlUtils.decode(url)
                    val intent = Intent(fragment.requireContext(), AvatarDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("iconUrl", iconUrl)
                    intent.putExtras(bundle)
                    fragment.requireActivity().startActivity(intent)
                }
                return Unit
            }

            6 -> {
                val fragment = this.first as CollectionWallparperFragment
                val binding = this.second as FragmentCollectionWallparperBinding
                // The items left unselected (what remains after a delete) are saved under the key
                // for the current type first and then read back, so the list shown is what was
                // just written, after its JSON round trip.
                val selectedList = fragment.wallpaperAdapter.getUnselectedItems()
                // mType is tested twice, once for the write key and once for the read key. Both
                // use the same equals("1") test, so the list is always read back from the key it
                // was written to. Any value other than "1" selects the Static key.
                val isDynamic = fragment.mType.equals("1")
                var key = "Static_Collection"
                CacheStore.putList(if (isDynamic) "Dynamic_Collection" else "Static_Collection", selectedList)
                if (fragment.mType.equals("1")) {
                    key = "Dynamic_Collection"
                }
                val json = CacheStore.getString(key)
                // A zero-length stored string skips parsing. A parse failure is logged with the
                // key and also yields an empty list, so the adapter is emptied rather than the
                // exception propagating.
                val list: List<ContentBean> = if (json.length > 0) {
                    try {
                        GsonUtils.parseList(ContentBean::class.java, json)
                    } catch (e: Exception) {
                        com.bumptech.glide.AppHelpers.logError("\u89e3\u6790\u5217\u8868\u5931\u8d25: " + key, e)
                        emptyList()
                    }
                } else {
                    emptyList()
                }
                fragment.wallpaperAdapter.setList(list)
                // tvZanwu is hidden when the reread list has items and shown only when it has
                // none.
                if (list.size > 0) {
                    binding.tvZanwu.visibility = View.GONE
                } else {
                    binding.tvZanwu.visibility = View.VISIBLE
                }
                return Unit
            }

            5 -> {
                val fragment = this.first as CacheWallparperFragment
                val binding = this.second as FragmentCacheWallparperBinding
                // Same as kind 6, but for the cache fragment, with the cache keys.
                val selectedList = fragment.wallpaperAdapter.getUnselectedItems()
                val isDynamic = fragment.mType.equals("1")
                var key = "Static_Cache"
                // Static_Cache and Dynamic_Cache are chosen by the same mType test as in kind 6,
                // so writing and reading use one key.
                CacheStore.putList(if (isDynamic) "Dynamic_Cache" else "Static_Cache", selectedList)
                if (fragment.mType.equals("1")) {
                    key = "Dynamic_Cache"
                }
                val json = CacheStore.getString(key)
                val list: List<ContentBean> = if (json.length > 0) {
                    try {
                        GsonUtils.parseList(ContentBean::class.java, json)
                    } catch (e: Exception) {
                        com.bumptech.glide.AppHelpers.logError("\u89e3\u6790\u5217\u8868\u5931\u8d25: " + key, e)
                        emptyList()
                    }
                } else {
                    emptyList()
                }
                fragment.wallpaperAdapter.setList(list)
                if (list.size > 0) {
                    binding.tvZanwu.visibility = View.GONE
                } else {
                    binding.tvZanwu.visibility = View.VISIBLE
                }
                return Unit
            }

            4 -> {
                val binding = this.first as ActivityCollectionBinding
                val activity = this.second as CollectionActivity
                // The current state is taken from the label text alone. If tvManage shows the
                // first literal, it is switched to the second and setIsGuanli(true) is called;
                // otherwise it goes back to the first literal with setIsGuanli(false). Setting
                // that text anywhere else therefore changes which branch the next click takes.
                val isManageText = binding.tvManage.text.toString() == "\u7ba1\u7406"
                val manageView = binding.tvManage
                if (isManageText) {
                    manageView.text = "\u5b8c\u6210"
                    activity.viewModel.setIsGuanli(true)
                } else {
                    manageView.text = "\u7ba1\u7406"
                    activity.viewModel.setIsGuanli(false)
                }
                return Unit
            }

            3 -> {
                val binding = this.first as ActivityCacheBinding
                val activity = this.second as CacheActivity
                // This is the same label-driven toggle as kind 4, applied to CacheActivity's
                // binding and view model.
                val isManageText = binding.tvManage.text.toString() == "\u7ba1\u7406"
                val manageView = binding.tvManage
                if (isManageText) {
                    manageView.text = "\u5b8c\u6210"
                    activity.viewModel.setIsGuanli(true)
                } else {
                    manageView.text = "\u7ba1\u7406"
                    activity.viewModel.setIsGuanli(false)
                }
                return Unit
            }

            2 -> {
                val adapter = this.first as ComponentAdapter
                val item = this.second as ComponentBean
                // With no clickListener on the adapter, the click does nothing. Otherwise the item
                // travels to ComponentDetailsActivity through putSerializable under mItem, which
                // needs ComponentBean to be Serializable.
                val listener = adapter.clickListener
                if (listener != null) {
                    val fragment = listener.fragment
                    val intent = Intent(fragment.requireContext(), ComponentDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("mItem", item)
                    intent.putExtras(bundle)
                    fragment.requireActivity().startActivity(intent)
                }
                return Unit
            }

            1 -> {
                val data = this.first as SingleLiveData<*>
                val observer = this.second as Observer<Any?>
                // Deliver only once per pending value
                if (data.pending.compareAndSet(true, false)) {
                    observer.onChanged(p1)
                }
                return Unit
            }

            0 -> {
                val logFileRef = this.first as Ref.ObjectRef<File>
                // The file is read from the ObjectRef when invoked, so a later reassignment of
                // element is used. Passing true appends to existing contents instead of truncating
                // them.
                val stream = FileOutputStream(logFileRef.element, true)
                // The buffer size is used as given. Closing the returned BufferedOutputStream also
                // closes the FileOutputStream beneath it.
                return BufferedOutputStream(stream, 8024)
            }

            else -> return Unit
        }
    }
}
