/*
 * Returns the given activity's default ViewModelProvider.Factory whenever invoked, reading it at
 * call time rather than when the object is built.
 */
package com.branono.azdtmfbz.tab2.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ComponentFactoryGetter(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
