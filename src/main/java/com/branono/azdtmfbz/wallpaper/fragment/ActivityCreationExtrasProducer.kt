/*
 * Supplies CreationExtras through a zero-argument function object, so it can be passed wherever a
 * () -> CreationExtras producer is expected.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// 辅助类：优先使用 extrasProducer，否则取 requireActivity().defaultViewModelCreationExtras
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached, so call this only after
        // attachment.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
