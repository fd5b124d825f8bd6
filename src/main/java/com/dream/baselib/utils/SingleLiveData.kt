package com.dream.baselib.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** LiveData whose each value is delivered once, to one observer. */
class SingleLiveData<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val listener = AppActions(1, this, observer)
        super.observe(owner) { listener.invoke(it) }
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
