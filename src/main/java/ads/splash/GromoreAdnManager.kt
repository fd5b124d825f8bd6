package ads.splash

/**
 * The GroMore mediation's network manager; one instance for the process.
 */
class GromoreAdnManager private constructor() {
    companion object {
        private val instance by lazy { GromoreAdnManager() }

        fun getInstance(): GromoreAdnManager = instance
    }
}
