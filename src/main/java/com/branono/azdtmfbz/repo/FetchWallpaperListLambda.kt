package com.branono.azdtmfbz.repo

class FetchWallpaperListLambda(private val typeRepository: TypeRepository, private val typeId: String) {
   /**
    * Every call asks for zoomType "40" and the typeId fixed at construction; no paging arguments
    * are passed.
    */
   suspend operator fun invoke() = typeRepository.api.getWallpapers(typeId=typeId, zoomType="40")
}
