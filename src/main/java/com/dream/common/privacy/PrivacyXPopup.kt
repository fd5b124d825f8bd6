package com.dream.common.privacy

import android.app.Activity
import android.content.Context
import android.view.View
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GlobalScopeHelper
import com.dream.common.R
import com.dream.common.manager.AdConfigManager
import com.dream.common.ui.activity.PrivacyItemClickListener
import com.lxj.xpopup.core.CenterPopupView

/**
 * The privacy popup shown before the first start: agreeing stores "privacy_agreed", queues the
 * start-time config requests and runs [onAgree]; refusing leaves the app. The two policy names
 * open their pages.
 */
class PrivacyXPopup(context: Context, private val onAgree: () -> Any?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun onCreate() {
        // Index 1 opens the user agreement and 0 the privacy policy, as PrivacyItemClickListener
        // maps them.
        findViewById<View>(R.id.tv_user_agreement).setOnClickListener(PrivacyItemClickListener(context, 1))
        findViewById<View>(R.id.tv_privacy_policy).setOnClickListener(PrivacyItemClickListener(context, 0))
        findViewById<View>(R.id.btn_agree).setOnClickListener {
            // Stored before initConfig starts, since RiskReportLambda reads privacy_agreed to
            // decide whether a report is kept as pending.
            CacheStore.put("privacy_agreed", true)
            GlobalScopeHelper.launchTask { AdConfigManager.initConfig() }
            dismiss()
            onAgree()
        }
        findViewById<View>(R.id.btn_disagree).setOnClickListener {
            // Only an Activity context is finished; any other context only loses the popup.
            dismiss()
            (context as? Activity)?.finish()
        }
    }
}
