/*
 * Reports an "uninstall" event through AdConfigManager, suspending until it returns.
 */
package com.dream.common.ui.activity

import com.dream.common.manager.AdConfigManager

suspend fun reportUninstall() {
    AdConfigManager.instance.reportEvent("uninstall")
}
