/*
 * Shows a static tutorial screen that offers only a back button and the shared half-screen ad
 * hook. No data is loaded.
 */
package com.branono.azdtmfbz.component.activity

import android.view.View
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.databinding.ActivityTutorialBinding
import viewext.onClick

class TutorialActivity : BaseActivity<ActivityTutorialBinding>() {
    override fun initData() {
        // The back button is wired here, so bindListeners is left empty.
        binding.bntBack.onClick { finish() }
    }

    override fun initParam() {
    }

    override fun initTitleBar() {
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_3", this , null)
    }

    override fun getContentView(): View {
        return binding.main
    }

    override fun bindListeners() {
    }

}
