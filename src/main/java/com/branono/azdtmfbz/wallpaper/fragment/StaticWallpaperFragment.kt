package com.branono.azdtmfbz.wallpaper.fragment

import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.net.Resource
import com.hbxy.mflsd.splash.utils.FileDownloader
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.component.config.GlobalConfig
import com.branono.azdtmfbz.component.utils.CommAppUtil
import com.branono.azdtmfbz.component.utils.ImageSaver
import com.branono.azdtmfbz.component.utils.ShareUtils
import com.branono.azdtmfbz.databinding.FragmentStaticWallpaperBinding
import com.branono.azdtmfbz.vm.MainViewModel
import com.branono.azdtmfbz.wallpaper.activity.ReadImageActivity
import com.branono.azdtmfbz.wallpaper.activity.StaticPreviewActivity
import com.branono.azdtmfbz.wallpaper.adapter.OnItemListener
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperAdapter
import com.branono.azdtmfbz.wallpaper.bean.ImageBean
import com.branono.azdtmfbz.wallpaper.bean.Type
import com.branono.azdtmfbz.wallpaper.bean.WallpaperBean

/**
 * Vertical pager of static wallpapers that loads the first category, then appends the next
 * category's list whenever the last item snaps into view, cycling back to the first category after
 * the last.
 */
class StaticWallpaperFragment : BaseFragment<FragmentStaticWallpaperBinding>() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    private val viewModel by viewModels<MainViewModel>()
    private lateinit var wallpaperAdapter: WallpaperAdapter

    private lateinit var snapHelper: PagerSnapHelper

    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun initView() {
        wallpaperAdapter = WallpaperAdapter(requireActivity())
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(
                requireActivity(), RecyclerView.VERTICAL, false
            )
            snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.adapter = wallpaperAdapter
            wallpaperAdapter.setType("2")

            downloader = FileDownloader(requireActivity())
            viewModel.getType("STATIC_WALLPAPER").observe(this@StaticWallpaperFragment) { result ->
                when (result) {
                    is Resource.Success -> {
                        // Clearing before adding keeps typeList from collecting duplicates if this
                        // observer fires again with a fresh result.
                        typeList.clear()
                        typeList.addAll(result.data)
                        // An empty type list loads nothing and leaves the adapter empty; the
                        // scroll listener then has no page to act on.
                        typeList.firstOrNull()?.let {
                            // Reset together with the initial load so the cycling in the scroll
                            // listener starts from the category actually shown.
                            currentStaticIndex = 0
                            viewModel.getWallPagerList(it.id).observe(this@StaticWallpaperFragment) { result ->
                                when (result) {
                                    is Resource.Success -> {
                                        wallpaperAdapter.setList(result.data)
                                    }

                                    is Resource.Error -> {
                                        // 可以在这里处理各种错误情况
                                        when (result.errorCode) {
                                            401 -> {
                                                // 未授权
                                                Toast.makeText(requireActivity(), "未授权", Toast.LENGTH_SHORT).show()
                                            }

                                            403 -> {
                                                // 禁止访问
                                                Toast.makeText(requireActivity(), "禁止访问", Toast.LENGTH_SHORT).show()
                                            }

                                            else -> {
                                                // 其他错误
                                                Toast.makeText(requireActivity(), result.message, Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    }

                                    is Resource.Loading -> {
                                    }
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        // 可以在这里处理各种错误情况
                        when (result.errorCode) {
                            401 -> {
                                // 未授权
                                Toast.makeText(requireActivity(), "未授权", Toast.LENGTH_SHORT).show()
                            }

                            403 -> {
                                // 禁止访问
                                Toast.makeText(requireActivity(), "禁止访问", Toast.LENGTH_SHORT).show()
                            }

                            else -> {
                                // 其他错误
                                Toast.makeText(requireActivity(), result.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    is Resource.Loading -> {

                    }
                }
            }
            // Refresh only hides the spinner; no data is reloaded.
            swipeRefresh.setOnRefreshListener {
                swipeRefresh.isRefreshing = false
            }

            // 在 RecyclerView 的 ScrollListener 中
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView, newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Only an idle state is acted on, so a fling counts once, at the page it
                        // snaps to, not at every position it passes.
                        snapHelper.findSnapView(binding.recyclerView.layoutManager)?.let { snapView ->
                            val position = binding.recyclerView.layoutManager?.getPosition(snapView)
                                ?: RecyclerView.NO_POSITION
                            if (position != RecyclerView.NO_POSITION) {
                                // scrollCounter runs 1, 0, 1, 0 on each settled page; nothing in
                                // this class reads it besides this wrap-around.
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

                                    // Each time the last item settles, a new observer is
                                    // registered on a fresh LiveData. Settling on the last item
                                    // twice before data arrives requests and appends the same
                                    // category twice.
                                    viewModel.getWallPagerList(
                                        typeList[currentStaticIndex].id
                                    ).observe(this@StaticWallpaperFragment) { result ->
                                        when (result) {
                                            is Resource.Success -> {
                                                // addData appends rather than replaces, keeping the
                                                // reader's scroll position on the items already
                                                // shown.
                                                wallpaperAdapter.addData(result.data)
                                            }

                                            is Resource.Error -> {
                                                // 可以在这里处理各种错误情况
                                                when (result.errorCode) {
                                                    401 -> {
                                                        // 未授权
                                                        Toast.makeText(requireActivity(), "未授权", Toast.LENGTH_SHORT).show()
                                                    }

                                                    403 -> {
                                                        // 禁止访问
                                                        Toast.makeText(requireActivity(), "禁止访问", Toast.LENGTH_SHORT).show()
                                                    }

                                                    else -> {
                                                        // 其他错误
                                                        Toast.makeText(requireActivity(), result.message, Toast.LENGTH_SHORT).show()
                                                    }
                                                }
                                            }

                                            is Resource.Loading -> {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
            val mWallpaperHelper = ImageSaver(requireActivity())
            wallpaperAdapter.setOnItemListener(object : OnItemListener<WallpaperAdapter, WallpaperBean?> {
                override fun onItemClick(adapter: WallpaperAdapter, itemView: View, bean: WallpaperBean?, position: Int) {
                    // A null bean ignores the click entirely.
                    bean?.let {
                        val scope = "Static_Mofanwp"
                        when (itemView.id) {
                            R.id.cl_root -> {
                                bean.let {
                                    ShareUtils.shareImage(
                                        requireActivity(),
                                        shareType = ShareUtils.SHARE_TYPE_STATIC_PIC,
                                        bean = ImageBean(it.picUrl),
                                        forward = ShareUtils.FORWARD_IMAGE,
                                        scope = scope
                                    )
                                }
                            }

                            R.id.iv_wallpaper -> {
                                // 查看大图
                                ReadImageActivity.start(requireActivity(), bean)
                            }

                            R.id.tv_use -> {// 壁纸设置
                                // 执行设置壁纸
                                if (GlobalConfig.OPEN_AD) {
                                    // When ads are on, setting the wallpaper goes through the
                                    // preview screen instead, and the direct call below is skipped
                                    // by the early return.
                                    navigate(StaticPreviewActivity.newIntent(requireActivity(), bean), this@StaticWallpaperFragment)
                                    return
                                }
                                // FLAG_SYSTEM sets the home screen wallpaper only, leaving the
                                // lock screen unchanged.
                                mWallpaperHelper.setUrlWallpaper(
                                    it.picUrl, flag = WallpaperManager.FLAG_SYSTEM, type = ShareUtils.SHARE_TYPE_STATIC_PIC, scope = scope
                                )
                            }

                            R.id.tv_reward -> {
                                CommAppUtil.requestPermissionsDind(
                                    requireActivity(), this@StaticWallpaperFragment, this@StaticWallpaperFragment, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) {
                                    // Here `it` is the WallpaperBean, not the permission result;
                                    // its type chooses between sharing a picture and setting a
                                    // video wallpaper. Any other type does nothing.
                                    when (it.type) {
                                        ShareUtils.SHARE_TYPE_STATIC_PIC -> {
                                            ShareUtils.shareImage(
                                                requireActivity(),
                                                shareType = ShareUtils.SHARE_TYPE_STATIC_PIC,
                                                bean = ImageBean(it.picUrl),
                                                forward = ShareUtils.FORWARD_IMAGE,
                                                scope = scope,
                                            )
                                        }

                                        ShareUtils.SHARE_TYPE_STATIC_VIDEO -> {
                                            mWallpaperHelper.setVideoFeiWallpaper(
                                                it, scope = ShareUtils.SCOPE_DYVIDEO
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }

    }

    private lateinit var downloader: FileDownloader

    val typeList = ArrayList<Type>()
    private var currentStaticIndex = 0
    private var scrollCounter = 0

    override fun initExtra() {}
    override fun initData() {}

    override fun initListener() {}

    override fun initTemp() {}

    override fun provideViewModel(): BaseViewModel = viewModel
}
