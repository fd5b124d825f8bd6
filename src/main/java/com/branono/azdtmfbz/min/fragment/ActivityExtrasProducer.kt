package com.branono.azdtmfbz.min.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] from [extrasProducer] when it gives any,
 * otherwise the default creation extras of the fragment's activity.
 */
class ActivityExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * requireActivity throws when the fragment is not attached, so this must only run while the
     * fragment has an activity.
     */
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // A null producer or a producer returning null both fall back to the activity's default
        // extras.
        return producer?.invoke() ?: (
                fragment.requireActivity()
                    .defaultViewModelCreationExtras
                )
    }
}
