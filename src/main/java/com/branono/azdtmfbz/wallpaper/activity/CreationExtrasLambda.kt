/*
 * Supplies ViewModel CreationExtras lazily for an activity.
 */
package com.branono.azdtmfbz.wallpaper.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * When no producer is given, the activity's default extras are read at each call rather than once.
 */
fun ComponentActivity.creationExtrasProducer(
    extrasProducer: (() -> CreationExtras)? = null
): () -> CreationExtras = { extrasProducer?.invoke() ?: defaultViewModelCreationExtras }
