package com.dream.common.manager

import enums.AdType

/**
 * The latest price reported for each ad kind.
 */
object EcpmManager {
    /**
     * Holds one price per kind; a newer report overwrites the older one.
     */
    private val lastEcpm = mutableMapOf<AdType, Double>()

    fun recordEcpm(type: AdType, ecpm: Double) {
        lastEcpm[type] = ecpm
    }
}
