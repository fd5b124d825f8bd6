/*
 * Wraps a ComponentActivity as a function returning its ViewModelStore, read on every call rather
 * than at construction.
 */
package com.branono.azdtmfbz.tab2.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
