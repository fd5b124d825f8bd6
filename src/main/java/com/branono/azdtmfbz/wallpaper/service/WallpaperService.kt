package com.branono.azdtmfbz.wallpaper.service

import engine.WallpaperEngine

class WallpaperService : android.service.wallpaper.WallpaperService() {
    /**
     * A new engine is created for each preview or live instance the system asks for.
     */
    override fun onCreateEngine(): Engine {
        return WallpaperEngine(this)
    }
}
