/*
 * Yields creation extras from the given producer when one is present, else the host activity's
 * defaults; requireActivity throws if the fragment has no activity.
 */
package com.branono.azdtmfbz.min.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultActivityExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        return producer?.invoke() ?: (
                fragment.requireActivity()
                    .defaultViewModelCreationExtras
                )
    }
}
