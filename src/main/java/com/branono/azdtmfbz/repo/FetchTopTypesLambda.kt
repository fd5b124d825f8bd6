/*
 * Each invocation suspends on the repository api's getFaceType call, which takes no arguments.
 */
package com.branono.azdtmfbz.repo

class FetchTopTypesLambda(private val typeRepository: TypeRepository) {
    suspend operator fun invoke() = typeRepository.api.getFaceType()
}
