package com.dream.common.ui.activity

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.AppHelpers
import kotlinx.coroutines.launch

/**
 * Feedback screen actions by kind: 0 the submit tap (an empty text is refused, otherwise the
 * feedback and phone are sent), 1 the request succeeded, 2 it failed (the safe call has already
 * shown the error).
 */
class FeedbackActions(
    private val activity: ContactUsActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Trimmed, so a text of only spaces counts as empty.
                val feedback = activity.binding.feedbackEdit.text.toString().trim()
                if (feedback.isEmpty()) {
                    AppHelpers.showToast("请输入反馈内容")
                    return
                }
                // Optional: an empty phone is sent as it is.
                val phone = activity.binding.phoneEdit.text.toString().trim()
                activity.lifecycleScope.launch {
                    // Runs in the activity's lifecycle scope, so it is cancelled if the activity
                    // is destroyed first.
                    with(FeedbackResultLambda(activity, feedback, phone)) { invoke() }
                }
            }

            1 -> {
                AppHelpers.showToast("提交成功，感谢您的反馈")
                activity.finish()
            }

            else -> {
            }
        }
    }
}
