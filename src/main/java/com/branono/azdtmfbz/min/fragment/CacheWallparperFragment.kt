/*
 * Shows the wallpapers saved under one of two CacheStore keys in a three-column grid, and lets the
 * user delete a selection of them. initData picks the key from the "mType" argument, parses the
 * stored JSON list and fills a WallpaperListAdapter. The activity-scoped CollectionViewModel's
 * _isGuanli LiveData is the shared state. Each change to it resets selections and switches the
 * adapter's manage mode. The delete button acts only while it is true, then sets it back to false.
 * wallpaperAdapter is lateinit and assigned only in initData, so that must run before the observer
 * or click handlers use it.
 */
package com.branono.azdtmfbz.min.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.branono.azdtmfbz.databinding.FragmentCacheWallparperBinding
import com.branono.azdtmfbz.min.vm.CollectionViewModel
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperListAdapter
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import viewext.onClick

class CacheWallparperFragment : BaseFragment<FragmentCacheWallparperBinding>() {
    /**
     * activityViewModels returns the instance owned by the host activity, so a _isGuanli change
     * made from outside this fragment reaches the observer below.
     */
    private val viewModel by activityViewModels<CollectionViewModel>()
    lateinit var wallpaperAdapter: WallpaperListAdapter
    /**
     * Only "1" selects the dynamic key. Any other value, or no argument, selects the static one,
     * because Kotlin's nullable equals returns false for null.
     */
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

        // For example, mType "1" reads Dynamic_Cache, while "2" or null reads Static_Cache.
        val key = if (mType.equals("1")) "Dynamic_Cache" else "Static_Cache"
        val jsonString = CacheStore.getString(key)

        // An empty stored string and a parse failure both end as an empty list, so a corrupt entry
        // shows the empty state instead of throwing.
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

        // tvZanwu is visible exactly when there is nothing to show.
        if (wallpapers.size > 0)
            binding.tvZanwu.visibility = View.GONE
        else
            binding.tvZanwu.visibility = View.VISIBLE

        // listType is set after setList, and the full refresh that follows rebinds every cell with
        // it.
        wallpaperAdapter.listType = mType!!
        wallpaperAdapter.notifyDataSetChanged()
        wallpaperAdapter.itemClickListener = WallpaperItemClickListener(this, 0)
    }

    override fun initObserver() {
        // Every toggle, on or off, first clears all item selections and unticks the select-all
        // button, so marks from an earlier session never carry over.
        viewModel._isGuanli.observe(this) { isGuanli ->
            wallpaperAdapter.data.forEach {
                it.itemSelect = false
            }
            wallpaperAdapter.isManage = isGuanli
            CacheWallpaperAction(this, 1).invoke(isGuanli)
            wallpaperAdapter.notifyDataSetChanged()
            binding.bntAllSelect.isSelected = false
        }

    }

    /**
     * 初始化点击事件
     */
    override fun initListener() {
        // Each item takes the negation of the button's state before it flips. For example, an
        // unselected button marks every item selected and becomes selected; the next press clears
        // them all.
        binding.bntAllSelect.onClick {
            wallpaperAdapter.data.forEach {
                it.itemSelect = !binding.bntAllSelect.isSelected
            }
            binding.bntAllSelect.isSelected = !binding.bntAllSelect.isSelected
            wallpaperAdapter.notifyDataSetChanged()
        }

        // Presses outside manage mode do nothing.
        binding.bntDelete.onClick {
            if (viewModel._isGuanli.value == true) {
                //删除
                val selectedList = wallpaperAdapter.data.filter { it.itemSelect }
                // The stored list is re-read and re-written once per selected bean, so each
                // removal sees the previous write; entries are matched by url, as the selected
                // bean differs from the stored one in itemSelect.
                selectedList.forEach { bean ->
                    val key = if (mType.equals("1")) "Dynamic_Cache" else "Static_Cache"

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
                // The same bean objects gathered by the filter are removed from the adapter's
                // list, so the screen matches what was written back to storage.
                wallpaperAdapter.data.removeAll(selectedList)
                wallpaperAdapter.notifyDataSetChanged()

                // The empty-state view is rechecked because the deletion may have emptied the
                // list.
                if (wallpaperAdapter.data.isEmpty()) {
                    binding.tvZanwu.visibility = View.VISIBLE
                }else{
                    binding.tvZanwu.visibility = View.GONE
                }

                // Ending manage mode re-fires the observer, which clears the flags, turns off
                // isManage and unticks select-all.
                viewModel._isGuanli.value = false
            }
        }
    }

    override fun initExtra() {

    }

    companion object {
    }
}
