package com.dream.common.ui.activity

import android.view.View
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivityUninstallRetainBinding

/**
 * Opened from the launcher's uninstall shortcut: the user picks a reason, then uninstalls through
 * the confirmation dialog, or keeps the app and leaves.
 */
class UninstallRetainActivity : BaseActivity<ActivityUninstallRetainBinding>() {
    override fun getRootView(): View = binding.main

    override fun initViewModel() {}

    override fun initViews() {}

    override fun initData() {}

    override fun setListeners() {
        // UninstallClickListener kind 0 handles the uninstall button and kind 1 the keep button.
        binding.btnUninstall.setOnClickListener(UninstallClickListener(this, 0))
        binding.btnKeep.setOnClickListener(UninstallClickListener(this, 1))
    }

    override fun initCallback() {}

    /**
     * NO_ID means no radio button in the group is checked.
     */
    fun isReasonChosen(): Boolean = binding.rgReason.checkedRadioButtonId != View.NO_ID
}
