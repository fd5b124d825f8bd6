package com.branono.azdtmfbz

import androidx.core.view.inputmethod.ScreenListeners
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.CallbackObserver
import com.branono.azdtmfbz.databinding.ActivityHomeBinding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Home screen: four bottom tabs (home, map, dtgg, mine) over a navigation host that shows the
 * wallpaper, avatar/emoji, component and mine fragments.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    /**
     * Assigned in initView; reading it, or navController, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController2: NavController

    /** Same controller; the "toFragment" observer reads it under this name. */
    val navController: NavController
        get() = navController2

    /**
     * The cast throws if mainFrame is absent or holds something other than a NavHostFragment.
     */
    override fun initView() {
        // The FragmentContainerView hosts the NavHostFragment with the four tabs' graph.
        val host = supportFragmentManager.findFragmentById(R.id.mainFrame) as NavHostFragment
        // A destination with no menu item of the same id leaves the bar's check where it was.
        navController2 = host.navController
        // A tapped item navigates to the tab of the same id.
        binding.bottomNavigation.setOnItemSelectedListener(ScreenListeners(this, 0))
        // Destinations share the items' ids: the bar marks whichever tab is shown, also after
        // the shortcut below.
        navController2.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        }
        // The home tab's third shortcut posts 2 here to switch to the components tab.
        LiveEventBus.get<Int>("toFragment").observe(this, CallbackObserver(this, 2))
    }
}
