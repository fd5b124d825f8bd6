package com.dream.common.ui.activity

import kotlinx.coroutines.CoroutineScope

// 提交反馈，并把结果分发给两个回调
class FeedbackResultLambda(
    private val activity: ContactUsActivity,
    private val feedback: String,
    private val phone: String,
) {
    suspend operator fun CoroutineScope.invoke() {
        // The submit request runs inside the wrapper call, and its outcome is kept in result for
        // both handlers below.
        val result = com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O0oo0ŴO0oo0ဉŴ(
            { SubmitFeedbackLambda(activity, feedback, phone)() },
            true
        )
        // The same result goes to two FeedbackActions instances, coded 1 and 2, which act on it
        // in turn.
        com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O0oO0űO0oO0ƙű(
            result,
            FeedbackActions(activity, 1)
        )
        com.bumptech.glide.oOOoou15foOOooucb5u15f_2.O0o0oůO0o0oͻů(
            result,
            FeedbackActions(activity, 2)
        )
    }
}
