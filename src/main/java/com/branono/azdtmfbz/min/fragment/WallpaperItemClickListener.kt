/*
 * Opens a wallpaper detail screen when a content item is picked, for one of three host fragments
 * chosen by index: 0 for the cache fragment, 1 for the collection fragment, and any other value
 * for the main wallpaper fragment. Within each branch the type string picks the screen: "1" starts
 * the dynamic wallpaper activity with a "videoUrl" extra, and anything else starts the static one
 * with an "imageUrl" extra. Both also carry the bean under "item", and bundleOf accepts it only if
 * it is Parcelable or Serializable, else it throws. The index must match the fragment's real
 * class, or the cast throws ClassCastException.
 */
package com.branono.azdtmfbz.min.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import com.dream.baselib.base.BaseFragment
import app.wallpaper.callback.LoadCallback
import com.branono.azdtmfbz.wallpaper.activity.DynamicWallpaperActivity
import com.branono.azdtmfbz.wallpaper.activity.StaticWallpaperActivity
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.branono.azdtmfbz.wallpaper.fragment.WallparperFragment

/**
 * Holds the fragment typed only as BaseFragment, so the index is the sole record of which concrete
 * fragment it is.
 */
class WallpaperItemClickListener
    (private val fragment: BaseFragment<*>, private val index: Int) : LoadCallback {

    // Example: index 1 with mType "2" casts to the collection fragment and starts the static
    // activity with imageUrl set to bean.url.
    override fun onVideoLoaded(bean: ContentBean, mType: String) {
        when (index) {
            0 -> {
                // Only the exact string "1" counts as video; any other type, including unknown
                // ones, falls through to the photo screen.
                if (mType == "1") {
                    // video
                    with((fragment as CacheWallparperFragment)) {
                        // 跳转到Video界面
                        requireActivity().startActivity(
                            Intent(
                                requireContext(), DynamicWallpaperActivity::class.java
                            ).apply {
                                // Key order inside bundleOf differs between branches but has no
                                // effect, since a Bundle is looked up by key name.
                                putExtras(
                                    bundleOf(
                                        "item" to bean,
                                        "videoUrl" to bean.url,
                                    )
                                )
                            }
                        )

                    }
                } else {
                    // photo
                    with(fragment as CacheWallparperFragment) {
                        // 跳转到Photo界面
                        requireActivity().startActivity(
                            Intent(
                                requireContext(), StaticWallpaperActivity::class.java
                            ).apply {
                                putExtras(bundleOf("item" to bean, "imageUrl" to bean.url))
                            }
                        )
                    }
                }
            }

            1 -> {
                if (mType == "1") {
                    // video
                    with(fragment as CollectionWallparperFragment) {
                        // 跳转到Video界面
                        requireActivity().startActivity(
                            Intent(
                                requireContext(), DynamicWallpaperActivity::class.java
                            ).apply {
                                putExtras(bundleOf("videoUrl" to bean.url, "item" to bean))
                            }
                        )
                    }
                } else {
                    // photo
                    with(fragment as CollectionWallparperFragment) {
                        // 跳转到Photo界面
                        requireActivity().startActivity(
                            Intent(
                                requireContext(), StaticWallpaperActivity::class.java
                            ).apply {
                                putExtras(bundleOf("imageUrl" to bean.url, "item" to bean))
                            }
                        )
                    }
                }
            }

            else -> {
                // This else branch also catches negative or unexpected indexes, so all of them
                // assume the main wallpaper fragment.
                if (mType == "1") {
                    // video
                    with(fragment as WallparperFragment) {
                        // 跳转到Video界面
                        requireActivity().startActivity(
                            Intent(
                                requireContext(), DynamicWallpaperActivity::class.java
                            ).apply {
                                putExtras(bundleOf("videoUrl" to bean.url, "item" to bean))
                            }
                        )
                    }
                } else {
                    // photo
                    with(fragment as WallparperFragment) {
                        // 跳转到Photo界面
                        requireActivity().startActivity(
                            Intent(
                                requireContext(), StaticWallpaperActivity::class.java
                            ).apply {
                                putExtras(bundleOf("imageUrl" to bean.url, "item" to bean))
                            }
                        )
                    }
                }
            }
        }
    }
}
