package com.dream.common.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.dream.common.privacy.PrivacyStore

/**
 * Opens one policy entry: 0 privacy policy, 1 user agreement, 2 children's privacy policy (each a
 * web page from the policy links), 3 the SDK list.
 */
class PrivacyItemClickListener(private val context: Context, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val links = PrivacyStore.policyLinks
        // Any index other than 0, 1 and 2 opens the SDK list.
        val intent = when (index) {
            0 -> WebActivity.intent(context, "隐私政策", links?.privacyPolicy)
            1 -> WebActivity.intent(context, "用户协议", links?.userAgreement)
            2 -> WebActivity.intent(context, "儿童个人信息保护规则", links?.childrenPrivacyPolicy)
            else -> Intent(context, SdkListActivity::class.java)
        }
        // Starting an activity from a non-Activity context needs a new task, or startActivity
        // throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
