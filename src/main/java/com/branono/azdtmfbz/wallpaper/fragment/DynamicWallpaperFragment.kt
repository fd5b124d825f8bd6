package com.branono.azdtmfbz.wallpaper.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.hbxy.mflsd.splash.utils.SplashUtils
import com.branono.azdtmfbz.databinding.FragmentDynamicWallpaperBinding
import com.branono.azdtmfbz.vm.MainViewModel
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperAdapter
import com.branono.azdtmfbz.wallpaper.bean.Type

class DynamicWallpaperFragment : BaseFragment<FragmentDynamicWallpaperBinding>() {
    private lateinit var wallpaperAdapter: WallpaperAdapter
    private val viewModel by activityViewModels<MainViewModel>()
    private lateinit var snapHelper: PagerSnapHelper
    val typeList = ArrayList<Type>()
    /**
     * Index into typeList of the type now shown; it wraps back to 0 after the last type.
     */
    private var typeIndex = 0
    private var scrollCount = 0


    companion object {
        @JvmField
        val DEFAULT_INDEX = 0//默认标识
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {

    }

    override fun initRequest() {

    }

    override fun initView() {
        wallpaperAdapter = WallpaperAdapter(requireActivity())
        // Vertical, non-reversed list, so the last adapter position is the bottom page.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        snapHelper = PagerSnapHelper()
        // Snapping makes each scroll settle on exactly one wallpaper page.
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = wallpaperAdapter
        SplashUtils(requireActivity())

        // The first load always shows the type at DEFAULT_INDEX, whatever typeIndex holds.
        viewModel.getType("DYNAMIC_WALLPAPER").kObserveNetResult(this) {
            onSucceed {
                typeList.addAll(it.typeList)
                val data = viewModel.getWallPagerList(typeList[DEFAULT_INDEX].id)
                data.kObserveNetResult(this@DynamicWallpaperFragment) {
                    onSucceed {
                        wallpaperAdapter.setList(it.contents)
                    }
                }
            }
        }
        // Refresh reloads the type list, then shows the type at the current typeIndex.
        binding.srLayout.setOnRefreshListener {
            viewModel.getType("TYPE").kObserveNetResult(this) {
                onSucceed {
                    typeList.addAll(it.typeList)
                    val data = viewModel.getWallPagerList(typeList[typeIndex].id)
                    data.kObserveNetResult(this@DynamicWallpaperFragment) {
                        onSucceed {
                            wallpaperAdapter.setList(it.contents)
                        }
                    }
                }
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapHelper.findSnapView(binding.recyclerView.layoutManager)?.let {
                        // Gives -1 when there is no layout manager, and such a position is skipped
                        // below.
                        val position = binding.recyclerView.layoutManager?.getPosition(it) ?: -1
                            if (position != -1) {
                            scrollCount++
                            if (scrollCount >= 2) scrollCount = 0
                            //最后一页自动刷新数据
                            if (wallpaperAdapter.data.size - 1 == position) {
                                // Reaching the last page moves on to the next type, for example
                                // with 3 types 0 to 1 to 2 and back to 0.
                                typeIndex = if (typeIndex == typeList.size - 1) {
                                    0
                                } else {
                                    typeIndex + 1
                                }
                                val data = viewModel.getWallPagerList(typeList[typeIndex].id)
                                data.kObserveNetResult(this@DynamicWallpaperFragment) {
                                    onSucceed {
                                        // The new type's list replaces the old one instead of
                                        // being appended.
                                        wallpaperAdapter.setList(it.contents)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        wallpaperAdapter.setOnItemClickListener(WallpaperActionHandler(this@DynamicWallpaperFragment))
    }

    override fun initListener() {

    }

    override fun initObserver() {

    }
}
