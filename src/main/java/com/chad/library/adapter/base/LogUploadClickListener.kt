package com.chad.library.adapter.base

import android.app.Activity
import android.os.SystemClock
import android.view.View
import com.bumptech.glide.AppHelpers
import com.dream.baselib.utils.AppLogger
import com.dream.baselib.utils.FileNameFilter
import com.dream.baselib.utils.GlobalScopeHelper
import com.dream.common.manager.AdConfigManager
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * A hidden multi-tap button: taps less than 500 ms apart are counted in [clickCount] (the time
 * of the last one in [lastClickTime], both shared by the caller); the fifth uploads the app's
 * log files (kind 2, the privacy list's back-log button) and starts the count again.
 */
class LogUploadClickListener(
    val kind: Int,
    val clickCount: Ref.IntRef,
    val lastClickTime: Ref.LongRef,
    val activity: Activity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // A gap of 500 ms or more restarts the count at 1. For example, taps at 0, 300 and 900 ms
        // count 1, 2, 1.
        clickCount.element = if (now - lastClickTime.element < 500L) clickCount.element + 1 else 1
        lastClickTime.element = now
        if (clickCount.element < 5) return
        // The count is reset before the upload starts, so later taps begin a new count instead of
        // uploading again.
        clickCount.element = 0
        GlobalScopeHelper.launchGlobal {
            val logs = File(activity.filesDir, "logs").listFiles(FileNameFilter(AppLogger.instance(), 0))
            // Files are joined in name order. With no logs directory, listFiles gives null and the
            // uploaded content is empty.
            val content = logs.orEmpty().sortedBy { it.name }.joinToString("\n") { it.readText() }
            val sent = AdConfigManager.uploadBackLog(content)
            AppHelpers.showToast(if (sent) "日志已上传" else "日志上传失败")
        }
    }
}
