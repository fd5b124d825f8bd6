@file:JvmName("LifecycleKt")

package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Returns the [LifecycleCoroutineScope] tied to this [Lifecycle], creating and registering it
 * on first access.
 *
 * This scope is bound to [Dispatchers.Main].
 */
public val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        while (true) {
            // Check if we have coroutine scope
            val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(
                this,
                SupervisorJob() + Dispatchers.Main.immediate
            )
            // Only the thread whose compare-and-set succeeds registers its scope. A thread that
            // loses discards its new scope and loops to return the stored one, so at most one
            // scope is ever registered.
            if (internalScopeRef.compareAndSet(null, newScope)) {
                newScope.register()
                return newScope
            }
        }
    }

private fun sendEvent(scope: ProducerScope<Lifecycle.Event>, owner: LifecycleOwner, event: Lifecycle.Event) {
    scope.trySend(event)
}

/**
 * [Flow] of [Lifecycle.Event]s for this lifecycle.
 */
public val Lifecycle.eventFlow: Flow<Lifecycle.Event>
    get() =
        callbackFlow<Lifecycle.Event> {
            val observer = LifecycleEventObserver { owner, event ->
                sendEvent(this, owner, event)
            }
            addObserver(observer)
            // Removing the observer when collection is cancelled stops the lifecycle from holding
            // on to this channel.
            awaitClose {
                removeObserver(observer)
            }
        }.flowOn(Dispatchers.Main.immediate)
