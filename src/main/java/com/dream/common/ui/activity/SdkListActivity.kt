package com.dream.common.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivitySdkListBinding
import com.branono.azdtmfbz.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SdkListActivity : BaseActivity<ActivitySdkListBinding>() {

    override fun getContentView(): View
        = binding.main

    override fun loadPrivacyList() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The raw resource is read off the main thread, and the text is set on Main because
            // views may only be touched there.
            val read = resources.openRawResource(R.raw.privacy_list).bufferedReader().use { it.readText() }
            withContext(Dispatchers.Main) {
                binding.tvContent.text = read
            }
        }
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initObserver() {
    }

    override fun initViewModel() {
    }

    companion object {
        /**
         * This constant is not read anywhere in this class.
         */
        const val DEFAULT_ACTION = 0
    }
}
