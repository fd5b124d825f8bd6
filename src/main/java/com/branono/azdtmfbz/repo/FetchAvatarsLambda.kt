/*
 * Wraps one call to the repository api's getWallpaperTypeNum request, fixing every argument at
 * construction so that invoking the instance later takes no arguments and suspends until the call
 * returns.
 */
package com.branono.azdtmfbz.repo

class FetchAvatarsLambda(
    private val typeRepository: TypeRepository,
    private val type: String,
    private val size: String,
    private val typeNum: String,
    private val xxTimestamp: String,
    private val sign: String
) {

    /**
     * typeNum is sent under the name catalogNum; the other values pass through under matching
     * names.
     */
    suspend operator fun invoke() = typeRepository.api.getWallpaperTypeNum(
        type = type,
        size = size,
        catalogNum = typeNum,
        timestamp = xxTimestamp,
        sign = sign
    )

}
