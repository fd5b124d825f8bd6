/*
 * Shows static wallpapers as a vertical feed that snaps one item per page, and keeps it going past
 * the end by cycling through wallpaper types. initView wires the parts in order: the adapter and
 * snapping RecyclerView, the type request, swipe refresh, a scroll listener and the item listener.
 * When scrolling settles on the adapter's last item, the listener advances currentStaticIndex,
 * wrapping to zero, and requests that type's list. typeList and currentStaticIndex are public
 * state that the scroll listener reads and changes.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import androidx.core.view.inputmethod.ScreenListeners
import com.app.splash.utils.ShareImageCache
import com.dream.baselib.base.FunctionObserver
import com.branono.azdtmfbz.component.utils.ImageSaver
import com.branono.azdtmfbz.databinding.FragmentStaticWallpaperBinding
import com.branono.azdtmfbz.vm.MainViewModel
import com.branono.azdtmfbz.wallpaper.activity.ShareResultCallback
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperAdapter
import com.branono.azdtmfbz.wallpaper.bean.Type

class StaticWallpaperFragment : BaseFragment<FragmentStaticWallpaperBinding>() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this fragment, so its requests and the base class's view model are the same
     * instance.
     */
    val viewModel by viewModels<MainViewModel>()
    lateinit var wallpaperAdapter: WallpaperAdapter

    private lateinit var snapHelper: PagerSnapHelper

    // Copies the image into external Pictures and opens the share chooser.
    val imageShareManager by lazy { ShareImageCache(requireContext()) }

    /**
     * Registered in the property initializer, during construction, because
     * registerForActivityResult must be called before the fragment reaches STARTED.
     */
    val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ShareResultCallback(this, 1))

    override fun initView() {
        wallpaperAdapter = WallpaperAdapter(requireActivity())
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(
                requireActivity(), RecyclerView.VERTICAL, false
            )
            // The snap helper is kept in a field because the scroll listener asks it which item
            // the page settled on.
            snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.adapter = wallpaperAdapter
            wallpaperAdapter.wallpaperType = "2"

            // Assigned before the item listener is built below, since reading the lateinit field
            // earlier would throw.
            downloader = ImageSaver(requireActivity())
            // Types, then the first type's list (StaticWallpaperCallback 0 then 1).
            viewModel.getType("STATIC_WALLPAPER").observe(this@StaticWallpaperFragment,
                FunctionObserver(12, StaticWallpaperCallback(this@StaticWallpaperFragment, 0)))
            // Refresh reloads the first type's list and then hides the spinner.
            swipeRefresh.setOnRefreshListener(ScreenListeners(this@StaticWallpaperFragment, 17))

            // 在 RecyclerView 的 ScrollListener 中
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView, newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only a settled scroll counts, so a fling passing over the last item does not
                    // trigger a load.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // findSnapView gives null when nothing is laid out, and getPosition falls
                        // back to NO_POSITION, so both cases skip the rest.
                        snapHelper.findSnapView(binding.recyclerView.layoutManager)?.let { snapView ->
                            val position = binding.recyclerView.layoutManager?.getPosition(snapView)
                                ?: RecyclerView.NO_POSITION
                            if (position != RecyclerView.NO_POSITION) {
                                scrollCounter++

                                if (scrollCounter >= 2) {
                                    scrollCounter = 0
                                }

                                // 判断是否是列表最后一个 item
                                val isLastItem = position == wallpaperAdapter.data.size - 1

                                if (isLastItem) {
                                    // 切换到下一个类型（循环切换）
                                    currentStaticIndex = if (currentStaticIndex == typeList.size - 1) {
                                        0 // 如果是最后一个，重新回到第一个
                                    } else {
                                        currentStaticIndex + 1 // 否则切换到下一个
                                    }

                                    // Each arrival on the last item adds a new request and
                                    // observer for the chosen type.
                                    viewModel.getWallPagerList(
                                        typeList[currentStaticIndex].id
                                    ).observe(this@StaticWallpaperFragment,
                                        // Appends the next type's list (StaticWallpaperCallback else).
                                        FunctionObserver(12, StaticWallpaperCallback(this@StaticWallpaperFragment, 3)))
                                }
                            }
                        }
                    }
                }
            })
            // Share, download and set go through this app's image flow.
            wallpaperAdapter.itemListener = StaticWallpaperBeanListener(this@StaticWallpaperFragment, downloader)
        }

    }

    private lateinit var downloader: ImageSaver

    /**
     * Holds the wallpaper types in the order they are cycled; currentStaticIndex is kept within
     * its bounds by the wrap-around above.
     */
    val typeList = ArrayList<Type>()
    /**
     * Position in typeList of the type whose list was requested last; it starts at the first type.
     */
    var currentStaticIndex = 0
    private var scrollCounter = 0

    override fun initExtra() {}
    override fun initData() {}

    override fun initListener() {}

    override fun initTemp() {}

    override fun provideViewModel(): BaseViewModel = viewModel
}
