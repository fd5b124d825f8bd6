/*
 * Shows dynamic wallpapers one full screen at a time in a vertical list and, when the user settles
 * on the last item, loads the next wallpaper type's list in its place. initView builds the adapter
 * and snap helper, observes the type list, and wires pull-to-refresh and the scroll listener.
 * typeIndex picks which entry of typeList is shown and wraps back to 0 after the last one.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import androidx.core.view.inputmethod.ScreenListeners
import com.dream.baselib.base.FunctionObserver
import com.branono.azdtmfbz.databinding.FragmentDynamicWallpaperBinding
import com.branono.azdtmfbz.vm.MainViewModel
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperAdapter
import com.branono.azdtmfbz.wallpaper.bean.Type

class DynamicWallpaperFragment : BaseFragment<FragmentDynamicWallpaperBinding>() {
    lateinit var wallpaperAdapter: WallpaperAdapter
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    val viewModel by activityViewModels<MainViewModel>()
    private lateinit var snapHelper: PagerSnapHelper
    val typeList = ArrayList<Type>()
    var typeIndex = 0
    /**
     * Cycles 0, 1, 0, ... on each settled page.
     */
    private var scrollCount = 0


    companion object {
        @JvmField
        val DEFAULT_INDEX = 0//默认标识
    }

    /**
     * Hands the shared activity view model to the base fragment.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {

    }

    override fun initRequest() {

    }

    override fun initView() {
        wallpaperAdapter = WallpaperAdapter(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        snapHelper = PagerSnapHelper()
        // Snapping stops each fling on a single item, so findSnapView below yields the one page in
        // view.
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = wallpaperAdapter

        // The first load shows the type at typeIndex, 0 at this point (FragmentDataObserver 0).
        viewModel.getType("DYNAMIC_WALLPAPER").observe(this, FunctionObserver(10, FragmentDataObserver(this, 0)))
        // Refresh reloads the first type's list and then hides the spinner.
        binding.srLayout.setOnRefreshListener(ScreenListeners(this, 16))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Drag and settle states are ignored, so each swipe is handled once, after it
                // comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapHelper.findSnapView(binding.recyclerView.layoutManager)?.let {
                        // A missing layout manager gives -1, which the next check skips.
                        val position = binding.recyclerView.layoutManager?.getPosition(it) ?: -1
                            if (position != -1) {
                            scrollCount++
                            if (scrollCount >= 2) scrollCount = 0
                            //最后一页自动刷新数据
                            if (wallpaperAdapter.data.size - 1 == position) {
                                // Wraps around: with three types, index 2 goes back to 0, while 0
                                // becomes 1.
                                typeIndex = if (typeIndex == typeList.size - 1) {
                                    0
                                } else {
                                    typeIndex + 1
                                }
                                val data = viewModel.getWallPagerList(typeList[typeIndex].id)
                                // The new type's list replaces the old one instead of being
                                // appended (FragmentDataObserver 1).
                                data.observe(this@DynamicWallpaperFragment, FunctionObserver(10, FragmentDataObserver(this@DynamicWallpaperFragment, 1)))
                            }
                        }
                    }
                }
            }
        })

        // Item actions in the adapter are routed to a handler holding this fragment.
        wallpaperAdapter.itemListener = WallpaperActionHandler(this@DynamicWallpaperFragment)
    }

    override fun initListener() {

    }

    override fun initObserver() {

    }
}
