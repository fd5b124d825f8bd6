/*
 * Yields the producer's CreationExtras when a producer is given and returns non-null, and
 * otherwise falls back to the default creation extras of the activity hosting the fragment.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtras(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
