/*
 * Adapts a lambda into a LiveData Observer that passes each value to it, exposing the lambda
 * through FunctionAdapter so observers wrapping the same function compare equal.
 */
package com.dream.baselib.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val kind: Int, val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // The kind value plays no part in equality, and hashCode also uses only the function,
        // keeping it consistent with equals.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
