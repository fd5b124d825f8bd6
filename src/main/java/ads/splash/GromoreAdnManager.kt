package ads.splash

/**
 * The GroMore mediation's network manager; one instance for the process.
 */
class GromoreAdnManager private constructor() {
    companion object {
        /**
         * Built on the first getInstance call. lazy synchronizes creation, so every caller gets
         * the same instance.
         */
        private val INSTANCE by lazy { GromoreAdnManager() }

        fun getInstance(): GromoreAdnManager = INSTANCE
    }
}
