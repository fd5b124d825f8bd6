package com.dream.common.manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dream.baselib.utils.GlobalScopeHelper
import com.dream.common.ui.activity.reportUninstall

/**
 * Reports the uninstall and asks the system to uninstall this app.
 */
object UninstallManager {
    fun uninstall(activity: Activity) {
        // The report runs in a global scope, not tied to this activity's lifetime.
        GlobalScopeHelper.launchGlobal { reportUninstall() }
        // ACTION_DELETE with this app's package URI opens the system uninstall confirmation.
        val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
    }
}
