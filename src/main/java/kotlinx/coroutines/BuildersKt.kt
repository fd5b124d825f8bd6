@file:JvmName("o0000u1a0o0000ub4bu1a0_2")

package kotlinx.coroutines

import android.app.Activity

fun `OOOoźOOOoօź`(activity: Activity?): Boolean {
    // A null activity counts as unusable.
    return activity == null || activity.isDestroyed || activity.isFinishing
}
