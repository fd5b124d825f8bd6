package enums

/**
 * The ad kinds the app places; [type] is the name written to logs and reports.
 */
enum class AdType(val type: String) {
    /**
     * Reports carry these strings, so renaming one changes the reported value.
     */
    BANNER("Banner"),
    SPLASH("Splash"),
    HALF("Half"),
    VIDEO("Video"),
    INFOSTREAM("InfoStream"),
}
