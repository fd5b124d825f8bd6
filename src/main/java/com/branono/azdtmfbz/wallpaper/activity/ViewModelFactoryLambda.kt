/*
 * Wraps the activity's default ViewModel factory in a lambda that reads it only when invoked.
 */
package com.branono.azdtmfbz.wallpaper.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private val ComponentActivity.viewModelFactoryProducer: () -> ViewModelProvider.Factory
    get() = { defaultViewModelProviderFactory }
