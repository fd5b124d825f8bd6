package android.app.wallpaper

/**
 * Robolectric 4.18's ShadowWallpaperManager names this Android 16 type in its method signatures; the
 * SDK 35 runtime lacks it, so WallpaperManager could not load in tests at all. Only its name is needed.
 */
class WallpaperDescription
