package com.branono.azdtmfbz.wallpaper.fragment

/**
 * Holds the home fragment for the top-row shortcuts; the click body (AppActions kind 15)
 * starts its screens from this fragment.
 */
class Tab1ItemClickListener(val fragment: HomeFragment)
