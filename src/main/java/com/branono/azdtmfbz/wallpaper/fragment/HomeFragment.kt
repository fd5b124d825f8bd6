/*
 * Builds the home tab, which shows an interstitial ad, an in-feed ad, a horizontal row of four
 * category icons and two horizontal rows of up to six static and six dynamic wallpapers. Each
 * wallpaper row loads in two steps through the shared MainViewModel. First the category list for
 * that wallpaper kind is observed, and then the wallpaper list of the category at currentIndex is
 * observed and passed to the row's adapter. Taps on wallpapers go to WallpaperOpenCallback. The
 * two buttons open WallpaperActivity with the wallpaper kind in the "mType" extra.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.FunctionObserver
import com.dream.baselib.base.BaseViewModel
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.databinding.FragmentHomeBinding
import com.branono.azdtmfbz.vm.MainViewModel
import com.branono.azdtmfbz.wallpaper.activity.WallpaperActivity
import com.branono.azdtmfbz.wallpaper.adapter.Tab1TopAdapter
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperListAdapter
import com.branono.azdtmfbz.wallpaper.bean.Type
import com.branono.azdtmfbz.wallpaper.bean.WallpaperList
import viewext.ViewClicks as ClickUtils

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance
     * and the data it has loaded.
     */
    val viewModel by activityViewModels<MainViewModel>()

    /**
     * Drawable resource ids for the top icon row; the list is cleared before refilling, so running
     * initData again does not duplicate icons.
     */
    val tabIcons = ArrayList<Int>()

    lateinit var tab1TopAdapter: Tab1TopAdapter
    /**
     * These adapters are assigned only in initData. Code that reaches them, such as
     * HomeFragmentAction, must run after that.
     */
    lateinit var staticAdapter: WallpaperListAdapter
    lateinit var dynamicAdapter: WallpaperListAdapter

    companion object {
        /**
         * Picks the category whose wallpapers fill both home rows. With 0, the first category
         * returned by getType is used, so getType must return at least one category.
         */
        const val currentIndex = 0
    }

    override fun initView() {
    }

    override fun initData() {
        // Ads are requested every time initData runs, before the lists are set up. The in-feed ad
        // is placed into binding.frameLayout.
        AdManager.showHalfScreenAd(
            "interstitial_ad_on_tab_1",
            requireActivity(),
            null
        )
        AdManager.showInforStreamAd(
            "infor_stream_home",
            requireActivity(),
            binding.frameLayout,
            null
        )
        tab1TopAdapter = Tab1TopAdapter()
        val iconLayoutManager =
            LinearLayoutManager(requireActivity()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.thirdRecyclerView.layoutManager = iconLayoutManager
        binding.thirdRecyclerView.adapter = tab1TopAdapter
        tabIcons.clear()
        tabIcons.add(R.drawable.ic_anime_tab)
        tabIcons.add(R.drawable.ic_celuebrity_tab)
        tabIcons.add(R.drawable.ic_game_tab)
        tabIcons.add(R.drawable.ic_car_tab)
        tab1TopAdapter.setList(tabIcons)
        tab1TopAdapter.clickListener = Tab1ItemClickListener(this)
        staticAdapter = WallpaperListAdapter(requireActivity())
        val staticLayoutManager =
            LinearLayoutManager(requireActivity()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.secondRecyclerView.layoutManager = staticLayoutManager
        binding.secondRecyclerView.adapter = staticAdapter
        // Observers are nested here. Each emission of the category list registers a new observer
        // on the wallpaper list of the entry at currentIndex, and at most six wallpapers, via
        // take(6), reach the adapter.
        viewModel.getType("STATIC_WALLPAPER")
            .observe(this, FunctionObserver(11) {
                viewModel.getWallPagerList((it as List<Type>)[currentIndex].id).observe(this, FunctionObserver(11) {
                    staticAdapter.setList((it as WallpaperList).contents.take(6))
                })
            })
        // Type 0 makes a tapped item open StaticWallpaperActivity.
        staticAdapter.itemClickListener = WallpaperOpenCallback(this, 0)
        dynamicAdapter = WallpaperListAdapter(requireActivity())
        val dynamicLayoutManager =
            LinearLayoutManager(requireActivity()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.firstRecyclerView.layoutManager = dynamicLayoutManager
        binding.firstRecyclerView.adapter = dynamicAdapter
        viewModel.getType("DYNAMIC_WALLPAPER")
            .observe(this, FunctionObserver(11) {
                viewModel.getWallPagerList((it as List<Type>)[currentIndex].id).observe(this, FunctionObserver(11) {
                    dynamicAdapter.setList((it as WallpaperList).contents.take(6))
                })
            })
        // Type 1 makes a tapped item open DynamicWallpaperActivity.
        dynamicAdapter.itemClickListener = WallpaperOpenCallback(this, 1)
    }

    override fun initObserver() {

    }

    override fun initListener() {
        // Both buttons start the same WallpaperActivity; only the "mType" string put into the
        // bundle differs.
        ClickUtils.setClickListener(binding.bntStatic) {
            val intent = Intent(requireContext(), WallpaperActivity::class.java)
            val bundle = Bundle()
            bundle.putString("mType", "STATIC_WALLPAPER")
            intent.putExtras(bundle)
            requireActivity().startActivity(intent)
        }

        ClickUtils.setClickListener(binding.bntDynamic) {
            val intent = Intent(requireContext(), WallpaperActivity::class.java)
            val bundle = Bundle()
            bundle.putString("mType", "DYNAMIC_WALLPAPER")
            intent.putExtras(bundle)
            requireActivity().startActivity(intent)
        }
    }

    override fun initRequest() {
    }

    /**
     * Hands the activity-scoped view model to BaseFragment rather than creating a new one.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }
}
