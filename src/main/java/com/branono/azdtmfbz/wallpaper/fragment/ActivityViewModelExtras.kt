/*
 * Supplies CreationExtras for a view model: the producer's result when there is a producer and it
 * returns non-null, otherwise the host activity's default creation extras.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
