package com.dream.common.ui.activity

import android.widget.CompoundButton
import com.dream.baselib.utils.CacheStore

/**
 * Stores the personalised-ads switch as "PERSONALIZATION_ENABLED".
 */
class PersonalizationSwitchListener(
    private val activity: CommonPrivacyListActivity,
    private val index: Int,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Called on every change, including ones made in code through setChecked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        CacheStore.put("PERSONALIZATION_ENABLED", isChecked)
    }
}
