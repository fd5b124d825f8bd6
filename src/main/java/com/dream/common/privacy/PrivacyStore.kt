package com.dream.common.privacy

import app.ad.PolicyLinksResponse

/**
 * The policy links in memory; [initialized] once the start-time request for them has finished.
 */
object PrivacyStore {
    var initialized = false

    /**
     * Null until set; PrivacyItemClickListener then passes a null url to WebActivity.
     */
    var policyLinks: PolicyLinksResponse? = null
}
