/*
 * Main screen that leaves every base-class hook empty: view, data, listener, resume setup and
 * resource release.
 */
package com.branono.azdtmfbz.ui

import com.dream.baselib.base.BaseActivity
import com.branono.azdtmfbz.databinding.ActivtyMainBinding

class MainActivity : BaseActivity<ActivtyMainBinding>() {
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onResumeSetup() {

    }

    override fun releaseResources() {

    }
}
