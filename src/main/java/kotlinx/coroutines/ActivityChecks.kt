/*
 * Reports whether an Android activity is missing, destroyed or finishing.
 */
@file:JvmName("ActivityChecks")

package kotlinx.coroutines

import android.app.Activity

fun isActivityGone(activity: Activity?): Boolean {
    // Null returns true before any property is read.
    return activity == null || activity.isDestroyed || activity.isFinishing
}
