/*
 * Each invocation suspends on the repository api's getType call, using the type fixed at
 * construction.
 */
package com.branono.azdtmfbz.repo

class FetchTypeLambda(
    private val typeRepository: TypeRepository,
    private val type: String
) {
    suspend operator fun invoke() = typeRepository.api.getType(type = type)
}
