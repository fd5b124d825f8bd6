/*
 * Re-requests the policy links, then writes the privacy policy link when the title is "隐私政策" and
 * the user agreement link otherwise into the caller's url reference, logs it and loads it in the
 * activity's WebView.
 */
package com.dream.common.ui.activity

import com.dream.common.manager.AdConfigManager
import com.dream.common.privacy.PrivacyStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import logging.Logger2

suspend fun CoroutineScope.reloadWebUrl(
    title: Ref.ObjectRef<String>,
    url: Ref.ObjectRef<String?>,
    activity: WebActivity
) {

    AdConfigManager.instance.getPolicyLinks()
    if (title.element == "隐私政策") {
        url.element = PrivacyStore.policyLinks?.privacyPolicy
    } else {
        url.element = PrivacyStore.policyLinks?.userAgreement
    }

    Logger2.d(this, "initData: 重新请求加载${url.element} ")

    activity.binding.webView.loadUrl(url.element!!)
}
