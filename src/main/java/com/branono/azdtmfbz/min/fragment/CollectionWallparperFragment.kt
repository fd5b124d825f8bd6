/*
 * Shows the wallpapers the user has collected, kept under one of two CacheStore keys, in a
 * three-column grid and lets them be removed from the collection. The key comes from the "mType"
 * argument, and the stored JSON list is parsed into a WallpaperListAdapter. The activity-scoped
 * CollectionViewModel's _isGuanli LiveData drives manage mode: the observer resets selections on
 * every change, and the delete button works only while it is true, then switches it off.
 * wallpaperAdapter is assigned only in initData, which must therefore run before the observer or
 * listeners touch it.
 */
package com.branono.azdtmfbz.min.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.branono.azdtmfbz.databinding.FragmentCollectionWallparperBinding
import com.branono.azdtmfbz.min.vm.CollectionViewModel
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperListAdapter
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import viewext.onClick

class CollectionWallparperFragment : BaseFragment<FragmentCollectionWallparperBinding>() {
    /**
     * Shared with the host activity, so a manage toggle from outside this fragment reaches it.
     */
    private val viewModel by activityViewModels<CollectionViewModel>()
    lateinit var wallpaperAdapter: WallpaperListAdapter
    var mType: String? = null

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
    }

    override fun initData() {
        mType = arguments?.getString("mType")

        wallpaperAdapter = WallpaperListAdapter(requireActivity())
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.adapter = wallpaperAdapter

        // "1" gives Dynamic_Collection. Anything else, including a missing argument, gives
        // Static_Collection.
        val key =
            if (mType.equals("1")) "Dynamic_Collection" else "Static_Collection"
        val jsonString = CacheStore.getString(key)

        // A blank stored value or a JSON parse error both yield an empty list, which leads to the
        // empty-state view.
        val wallpapers: List<ContentBean> = if (jsonString.length > 0) {
            try {
                GsonUtils.parseList(ContentBean::class.java, jsonString)
            } catch (e: Exception) {
                com.bumptech.glide.AppHelpers.logError("解析列表失败: $key", e)
                emptyList()
            }
        } else {
            emptyList()
        }

        wallpaperAdapter.setList(wallpapers)

        // tvZanwu appears only when the collection is empty.
        if (wallpapers.size > 0)
            binding.tvZanwu.visibility = View.GONE
        else
            binding.tvZanwu.visibility = View.VISIBLE

        // listType is assigned before the full refresh so cells bind with it.
        wallpaperAdapter.listType = mType!!
        wallpaperAdapter.notifyDataSetChanged()
        wallpaperAdapter.itemClickListener = WallpaperItemClickListener(this, 1)
    }

    override fun initObserver() {
        // Any change to manage mode unticks every item and the select-all button.
        viewModel._isGuanli.observe(this) { isGuanli ->
            wallpaperAdapter.data.forEach {
                it.itemSelect = false
            }
            wallpaperAdapter.isManage = isGuanli
            CollectionWallpaperAction(this, 1).invoke(isGuanli)
            wallpaperAdapter.notifyDataSetChanged()
            binding.bntAllSelect.isSelected = false
        }
    }

    /**
     * 初始化点击事件
     */
    override fun initListener() {
        // Items get the opposite of the button's current state, and then the button flips. For
        // example, first press selects all, second press deselects all.
        binding.bntAllSelect.onClick {
            wallpaperAdapter.data.forEach {
                it.itemSelect = !binding.bntAllSelect.isSelected
            }
            binding.bntAllSelect.isSelected = !binding.bntAllSelect.isSelected
            wallpaperAdapter.notifyDataSetChanged()
        }

        binding.bntDelete.onClick {
            // Ignored unless manage mode is on.
            if (viewModel._isGuanli.value == true) {
                //取消收藏
                val selectedList = wallpaperAdapter.data.filter { it.itemSelect }
                // For each selected bean, the stored list is read fresh, every entry with the same
                // url is dropped, and the list is written back. This way the writes build on each
                // other, and the match does not depend on the itemSelect flag.
                selectedList.forEach { bean ->
                    val key = if (mType.equals("1")) "Dynamic_Collection" else "Static_Collection"

                    val jsonString = CacheStore.getString(key)

                    val wallpapers: MutableList<ContentBean> = if (jsonString.length > 0) {
                        try {
                            GsonUtils.parseList(ContentBean::class.java, jsonString).toMutableList()
                        } catch (e: Exception) {
                            com.bumptech.glide.AppHelpers.logError("解析列表失败: $key", e)
                            mutableListOf()
                        }
                    } else {
                        mutableListOf()
                    }

                    wallpapers.removeAll { it.url == bean.url }
                    CacheStore.putString(key, GsonUtils.toJson(wallpapers))
                }
                // The filtered bean instances themselves are removed from the adapter's data.
                wallpaperAdapter.data.removeAll(selectedList)
                wallpaperAdapter.notifyDataSetChanged()

                // The empty state is rechecked after removal.
                if (wallpaperAdapter.data.isEmpty()) {
                    binding.tvZanwu.visibility = View.VISIBLE
                }else{
                    binding.tvZanwu.visibility = View.GONE
                }

                // Switching manage mode off triggers the observer, which clears flags and turns
                // off isManage.
                viewModel._isGuanli.value = false
            }
        }
    }

    override fun initExtra() {

    }

    companion object {
    }
}
