package com.dream.baselib.base

import android.widget.Toast
import com.bumptech.glide.AppHelpers
import logging.Logger2

class ActivityCallback constructor(
    val activity: BaseActivity<*>,
    val kind: Int
) : (Any?) -> Unit {
    // kind 0 receives the loading flag, any other kind a message string
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a Boolean throws here. False hides the loading dialog.
                val show = value as Boolean
                if (show) {
                    activity.showLoading()
                } else {
                    activity.hideLoading()
                }
            }
            else -> {
                val message = value as String?
                Logger2.i(activity, "onCreate: $message")
                // A null message throws here. An empty message is logged but skipped.
                if (message!!.isNotEmpty()) {
                    AppHelpers.toast(activity, Toast.LENGTH_LONG, message)
                }
            }
        }
    }
}
