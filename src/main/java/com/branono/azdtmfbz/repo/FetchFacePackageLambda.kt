/*
 * Fixes a type id once, and each invocation suspends on the repository api's getFacePackage call
 * with that id.
 */
package com.branono.azdtmfbz.repo

class FetchFacePackageLambda(
    private val typeRepository: TypeRepository,
    private val typeId: Int
) {
    suspend operator fun invoke() = typeRepository.api.getFacePackage(typeId = typeId)
}
