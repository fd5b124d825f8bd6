package com.dream.common.ui.activity

import com.dream.baselib.network.BaseResponse
import app.ad.OpinionFeedbackRequest
import retrofit2.Response

class SubmitFeedbackLambda(
    private val activity: ContactUsActivity,
    private val feedback: String,
    private val phone: String,
) {
    /**
     * graph (may call back) is always sent as true, and the phone value is passed exactly as given, with no
     * checks.
     */
    suspend operator fun invoke(): Response<BaseResponse<Boolean>> = activity.apiService.submitFeedback(
        OpinionFeedbackRequest(
            content = feedback,
            graph = true,
            phone = phone
        )
    )
}
