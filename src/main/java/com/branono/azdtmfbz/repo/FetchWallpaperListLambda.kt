package com.branono.azdtmfbz.repo

class FetchWallpaperListLambda(private val typeRepository: TypeRepository, private val typeId: String) {
   /**
    * Every call asks for size "40" and the typeId fixed at construction; no paging arguments
    * are passed.
    */
   suspend operator fun invoke() = typeRepository.api.getWallpaperList(typeId=typeId, size="40")
}
