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
        val result = com.bumptech.glide.AppHelpers.callApi(
            { SubmitFeedbackLambda(activity, feedback, phone)() },
            true
        )
        // The same result goes to two FeedbackActions instances, coded 1 and 2, which act on it
        // in turn.
        com.bumptech.glide.AppHelpers.onSuccess(
            result,
            FeedbackActions(activity, 1)
        )
        com.bumptech.glide.AppHelpers.onError(
            result,
            FeedbackActions(activity, 2)
        )
    }
}
