package com.branono.azdtmfbz.tab2.activity

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.common.ad.AdManager
import com.google.android.material.tabs.TabLayoutMediator
import com.branono.azdtmfbz.databinding.ActivityEmoTypeListBinding
import com.branono.azdtmfbz.tab2.fragment.EmoticonsListFragment
import com.branono.azdtmfbz.vm.MainViewModel

/**
 * One tab per emoji type, each page an EmoticonsListFragment with all packages of that type.
 */
class EmoTypeListActivity : BaseActivity<ActivityEmoTypeListBinding>() {

    val mainViewModel: MainViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = mainViewModel

    override fun initData() {
        // Each emission builds a new adapter and tab set from topTypeBean.top, one page per type,
        // in the list's order.
        mainViewModel._emoType.observe(this) { topTypeBean ->
            val fragments = topTypeBean.top.map { EmoticonsListFragment.getInstance(it.id) }
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            // Tabs are configured from the same list the pages come from, so index i of both is
            // one type.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTextConfigurator(topTypeBean.top, 0)).attach()
        }
        // Loading starts once the observer is in place; the result arrives through _emoType.
        mainViewModel.getEmoType()
    }

    override fun bindListeners() {
        binding.titleLayout.imageView.setOnClickListener { finish() }
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_2", this, null)
    }

    override fun getContentView(): View {
        return binding.root
    }
}
