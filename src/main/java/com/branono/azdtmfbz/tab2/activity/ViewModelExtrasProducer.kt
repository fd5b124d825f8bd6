/*
 * Supplies CreationExtras for ViewModel creation, using the wrapped producer's result when one is
 * given and otherwise the activity's default extras.
 */
package com.branono.azdtmfbz.tab2.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@PublishedApi
internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // 手动处理：先检查包装的extrasProducer，再回退到activity
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
