/*
 * Backs the profile tab. It shows an ID line built from StringUtils.get8DigitAndroidId and the
 * version name from CacheStore, and asks AdManager for an interstitial when data is initialised.
 * Seven buttons each get their own MinFragmentClickHandler; the only difference between them is
 * the index, 0 to 6, passed with this fragment.
 */
package com.branono.azdtmfbz.min.fragment

import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.CacheStore
import com.dream.common.ad.AdManager
import com.dream.common.utils.StringUtils
import com.branono.azdtmfbz.databinding.FragmentMinBinding
import viewext.onClick

class MinFragment : BaseFragment<FragmentMinBinding>() {
    /**
     * 初始化UI
     */
    override fun initView() {
        binding.secondTextView.text = "ID:" + StringUtils.get8DigitAndroidId(requireActivity())
        binding.firstTextView.text = CacheStore.getVersionName(requireActivity())
    }

    /**
     * 显示插屏广告
     */
    override fun initData() {
        // The null third argument is passed as is; the ad is requested each time initData runs.
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_4", requireActivity(), null)
    }

    override fun initObserver() {
    }

    /**
     * 初始化点击事件
     */
    override fun initListener() {
        // The index passed to each handler is what tells the seven handlers apart, so reordering
        // these numbers changes which button triggers which action.
        binding.bntPhone.onClick(MinFragmentClickHandler(this, 0))
        binding.bntYijian.onClick(MinFragmentClickHandler(this, 1))
        binding.bntYinsi.onClick(MinFragmentClickHandler(this, 2))
        binding.bntBanben.onClick(MinFragmentClickHandler(this, 3))
        binding.bntShoucang.onClick(MinFragmentClickHandler(this, 4))
        binding.bntCache.onClick(MinFragmentClickHandler(this, 5))
        binding.bntMyZuJian.onClick(MinFragmentClickHandler(this, 6))
    }

    override fun initExtra() {

    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
