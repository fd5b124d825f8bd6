package com.branono.azdtmfbz.min.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.inputmethod.oOooOu119oOooOu1051u119
import androidx.fragment.app.Fragment
import androidx.room.oOoOu15eoOoOue53u15e_2
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.databinding.ActivityCollectionBinding
import com.branono.azdtmfbz.min.fragment.CollectionWallparperFragment
import com.branono.azdtmfbz.min.vm.CollectionViewModel
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppActions
import com.google.android.material.tabs.TabLayoutMediator
import viewext.setOnClick

/**
 * Collected wallpapers: a static and a dynamic page ("mType" "0" and "1"); 管理/完成 switches the
 * pages' manage mode through the shared view model.
 */
class CollectionActivity : BaseActivity<ActivityCollectionBinding>() {
    val viewModel by viewModels<CollectionViewModel>()

    val tabTitles = listOf("静态壁纸", "动态壁纸")

    override fun getRootView(): View = binding.root

    override fun initViews() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment =
                CollectionWallparperFragment().apply { arguments = bundleOf("mType" to position.toString()) }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, oOooOu119oOooOu1051u119(this, 13)).attach()
        binding.viewPager.setCurrentItem(DEFAULT_TAB_INDEX, false)
    }

    override fun initObserver() {
        // A delete on a page leaves manage mode; the label follows.
        viewModel._isGuanli.observe(this) { if (!it) binding.tvManage.setText(R.string.manage) }
    }

    override fun setListeners() {
        binding.backImage.setOnClick(oOoOu15eoOoOue53u15e_2(this, 14))
        binding.tvManage.setOnClick(AppActions(4, binding, this))
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
