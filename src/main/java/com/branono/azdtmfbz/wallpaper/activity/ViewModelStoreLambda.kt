/*
 * Wraps the activity's ViewModelStore in a lambda that reads it only when invoked.
 */
package com.branono.azdtmfbz.wallpaper.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private val ComponentActivity.viewModelStoreProducer: () -> ViewModelStore
    get() = { viewModelStore }
