/*
 * Builds the privacy management screen: it shows or hides the personalization row based on an
 * ad-manager key state and sets the switch from a cached flag. It then hands each privacy entry
 * button and the switch a listener object that receives this activity and an integer code. The log
 * button gets a listener that keeps a shared click count and last click time.
 */
package com.dream.common.ui.activity

import android.view.View
import com.chad.library.adapter.base.LogUploadClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.CacheStore
import com.dream.common.ad.AdManager
import com.dream.common.databinding.ActivityCommonPrivacyListBinding
import kotlin.jvm.internal.Ref

/**
 * 通用隐私管理列表
 */
class CommonPrivacyListActivity : BaseActivity<ActivityCommonPrivacyListBinding>() {
    override fun initData() {
        // When the key state is false the row is set to GONE, so it takes no layout space.
        val showPersonalization = AdManager.queryKeyState("personalized_switch")
        binding.layoutPersonalization.visibility = if (showPersonalization) View.VISIBLE else View.GONE
    }

    override fun getRootView(): View = binding.main

    override fun initViewModel() {}

    override fun initViews() {
        // The switch starts on when no value is stored under this key.
        val personalizationEnabled = CacheStore.getBoolean("PERSONALIZATION_ENABLED", true)
        binding.personalizedSwitch.isChecked = personalizationEnabled

        // 点击次数与上次点击时间，由点击监听共享
        val clickCount = Ref.IntRef()
        // Both refs are created once here and handed to the one listener, so the count and time
        // last across its clicks instead of resetting on each click.
        val lastClickTime = Ref.LongRef()
        binding.backLogButton.setOnClickListener(
            LogUploadClickListener(2, clickCount, lastClickTime, this)
        )
    }

    override fun initCallback() {}

    override fun setListeners() {
        // Codes 0 to 3 tell the four buttons apart within the shared listener class, so each
        // button needs its own code.
        binding.privacyPolicyButton.setOnClickListener(PrivacyItemClickListener(this, 0))

        binding.userAgreementButton.setOnClickListener(PrivacyItemClickListener(this, 1))

        binding.childInfoButton.setOnClickListener(PrivacyItemClickListener(this, 2))

        binding.sdkListButton.setOnClickListener(PrivacyItemClickListener(this, 3))

        binding.personalizedSwitch.setOnCheckedChangeListener(PersonalizationSwitchListener(this, 0))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
