/*
 * Forwards a click on a wallpaper item to the adapter's item listener, and the constructor's
 * action chooses the callback: 0 pauses, 1 stops and any other value reports cache ready. It
 * stores no state and does not ask the adapter to redraw a row.
 */
package app.wallpaper.callback

import android.view.View
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperAdapter
import com.branono.azdtmfbz.wallpaper.bean.ContentBean

class WallpaperClickAction(
    private val adapter: WallpaperAdapter,
    private val bean: ContentBean, private val action: Int
) : (View) -> Unit {
    /**
     * The clicked View parameter is not used; only the bean and the action given at construction
     * decide what happens.
     */
    override fun invoke(param: View) {
        when (action) {
            0 -> {
                // With no listener set, the click is ignored for every action.
                if (adapter.itemListener != null) {
                    adapter.apply {
                        itemListener?.onVideoPause(bean)
                    }
                }
            }
            1 -> {
                if (adapter.itemListener != null) {
                    adapter.apply {
                        itemListener?.onVideoStop(bean)
                    }
                }
            }
            2 -> {
                if (adapter.itemListener != null) {
                    adapter.apply {
                        // Action 2 and any other value behave the same, passing the adapter's
                        // wallpaperType alongside the bean.
                        itemListener?.onCacheReady(bean, adapter.wallpaperType)
                    }
                }
            }
            else -> {
                if (adapter.itemListener != null) {
                    adapter.apply {
                        itemListener?.onCacheReady(bean, adapter.wallpaperType)
                    }
                }
            }
        }
    }
}
