package com.dream.common.manager

import android.app.Activity

/**
 * Leaves the app: closes every activity of the task.
 */
class ExitHelper private constructor() {
    fun exit(activity: Activity) {
        // Finishes this activity and those below it in the task with the same affinity.
        activity.finishAffinity()
    }

    companion object {
        val instance: ExitHelper by lazy { ExitHelper() }
    }
}
