/*
 * Routes several UI callbacks (permission results, window insets, tab titles, bottom navigation
 * and pull-to-refresh) through one class, choosing behaviour by the integer `kind` given at
 * construction. Each callback casts `target` to the screen type that its kind expects and then
 * calls into that screen. A kind that does not match the target's real type fails at runtime with
 * a ClassCastException.
 */
package androidx.core.view.inputmethod

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.FunctionObserver as EventObserver
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.PermissionHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branono.azdtmfbz.HomeActivity
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.min.activity.CacheActivity
import com.branono.azdtmfbz.min.activity.CollectionActivity
import com.branono.azdtmfbz.tab2.activity.AvatarDetailsActivity
import com.branono.azdtmfbz.tab2.activity.MoreDetailsActivity
import com.branono.azdtmfbz.vm.MainViewModel
import com.branono.azdtmfbz.wallpaper.fragment.DynamicWallpaperFragment
import com.branono.azdtmfbz.wallpaper.fragment.FragmentDataObserver
import com.branono.azdtmfbz.wallpaper.fragment.StaticWallpaperCallback
import com.branono.azdtmfbz.wallpaper.fragment.StaticWallpaperFragment

import java.util.ArrayList

import logging.log
import permission.PermissionListener

/**
 * Both fields are fixed at construction, and the callbacks read them on every call, so one
 * instance always acts for the same screen.
 */
class ScreenListeners(@JvmField val target: Any, @JvmField val kind: Int) : NavigationBarView.OnItemSelectedListener, OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy, PermissionListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onPermissionResult(allGranted: Boolean, grantedList: ArrayList<*>, deniedList: ArrayList<*>) {
        // Kind 14 expects an AvatarDetailsActivity. Every other kind expects a
        // MoreDetailsActivity, and both branches behave the same way.
        when(kind) {
            14 -> {
                val activity = target as AvatarDetailsActivity
                if (allGranted) {
                    activity.downloadGif()
                } else {
                    // Records when a denial happened, as epoch milliseconds, whenever not every
                    // permission was granted.
                    CacheStore.putLong(System.currentTimeMillis(), "KEY_PERMISSION_DENIED_TIME")
                }

                // Runs for both outcomes. The `?.` call skips the dismissal when no rationale
                // dialog is held.
                PermissionHelper.rationaleDialog?.dismiss()
            }

            else -> {
                val activity = target as MoreDetailsActivity
                if (allGranted) {
                    activity.downloadGif()
                } else {
                    CacheStore.putLong(System.currentTimeMillis(), "KEY_PERMISSION_DENIED_TIME")
                }

                PermissionHelper.rationaleDialog?.dismiss()
            }
        }
    }

    /**
     * Kind 3 pads an activity's view, kind 4 pads a ViewGroup's view, and every other kind pads a
     * fragment's view. Each branch returns the insets it received unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = when(kind) {
        3 -> {
            val activity = target as BaseActivity<*>
            // Only the status bar inset is used, and it replaces all four paddings. For example,
            // insets (0, 63, 0, 0) give a top padding of 63 and clear any padding set elsewhere.
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).also { activity.log("setOnApplyWindowInsetsListener: $it ") }.run { v.setPadding(left,top,right,bottom) }
            insets
        }

        4 -> {
            val group = target as ViewGroup
            // System bars cover both the status and navigation bars. With insets (0, 63, 0, 126)
            // and a BottomNavigationView among the group's direct children, the bottom padding
            // becomes 0 instead of 126.
            val insets2 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // A bottom navigation bar handles the bottom inset itself.
            v.setPadding(insets2.left,insets2.top,insets2.right, if (group.children.any { it is BottomNavigationView }) 0 else insets2.bottom)
            insets
        }

        else -> {
            val fragment = target as BaseFragment<*>
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).also { fragment.log("setOnApplyWindowInsetsListener: $it ") }.run { v.setPadding(left,top,right,bottom) }
            insets
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Kind 12 reads titles from a CacheActivity and every other kind from a
        // CollectionActivity. `tabTitles` needs an entry for each tab position.
        when(kind) {
            12 -> {
                val activity = target as CacheActivity
                tab.text = activity.tabTitles[position]
            }

            else -> {
                val activity = target as CollectionActivity
                tab.text = activity.tabTitles[position]
            }
        }
    }

    /**
     * The only branch is `else`, so every kind expects a HomeActivity. Unmatched item ids navigate
     * nowhere but still return true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean = when(kind) {
        else -> {
            val activity = target as HomeActivity
            when (item.itemId) {
                R.id.home -> activity.navController2.navigate(R.id.home)
                // Only the map destination receives arguments, with "type" set to 1.
                R.id.map -> activity.navController2.navigate(R.id.map, bundleOf("type" to 1))
                R.id.dtgg -> activity.navController2.navigate(R.id.dtgg)
                R.id.mine -> activity.navController2.navigate(R.id.mine)
            }
            true
        }
    }

    override fun onRefresh() = when(kind) {
        // Kind 16 reloads a DynamicWallpaperFragment and every other kind a
        // StaticWallpaperFragment. Both request the list for the first entry of `typeList`, which
        // must not be empty.
        16 -> {
            val fragment = target as DynamicWallpaperFragment
            (fragment.getViewModel() as MainViewModel).getWallPagerList(fragment.typeList[0].id).observe(fragment, EventObserver(10,FragmentDataObserver(fragment,2)))
        }

        else -> {
            // Each refresh registers a new observer with the fragment as its lifecycle owner.
            val fragment = target as StaticWallpaperFragment
            (fragment.provideViewModel() as MainViewModel).getWallPagerList(fragment.typeList[0].id).observe(fragment, EventObserver(12,StaticWallpaperCallback(fragment,2)))
        }
    }
}
