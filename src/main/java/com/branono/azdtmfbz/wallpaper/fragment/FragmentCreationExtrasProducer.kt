/*
 * Gives a function object the same fallback logic as ActivityCreationExtrasProducer, for ViewModel
 * creation.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// 辅助类：模拟 by activityViewModels 的 Extras
class FragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback is the host activity's extras, not the fragment's own.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
