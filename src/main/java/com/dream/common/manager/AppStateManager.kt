package com.dream.common.manager

/**
 * How the app was entered: from the uninstall shortcut this time, ever in this process, and how
 * the home screen's intent is built.
 */
object AppStateManager {
    var fromUninstallShortcut = false

    var enteredFromUninstallShortcut = false

    /**
     * Null until something sets it; callers must cope with no resolver.
     */
    var homeIntentResolver: ((Any?) -> Any?)? = null
}
