package appstate

/** Listeners told whether the app is in the foreground (true) or the background (false). */
object AppStateListener {
    private val listeners = mutableListOf<(Boolean) -> Unit>()

    fun add(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }

    /**
     * Removes by equality, so pass the very lambda instance that was added.
     */
    fun remove(listener: (Boolean) -> Unit) {
        listeners.remove(listener)
    }
}
