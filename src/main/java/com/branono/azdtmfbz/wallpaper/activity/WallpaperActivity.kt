/*
 * Hosts a tabbed pager of wallpaper categories for one wallpaper type. initData reads the type
 * from the mType extra, sets the title, then observes MainViewModel.getType. Each non-null
 * emission rebuilds fragmentList with one WallparperFragment per category. It then installs a new
 * pager adapter over that list and attaches a TabLayoutMediator that names the tabs after the
 * categories.
 */
package com.branono.azdtmfbz.wallpaper.activity

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.common.ad.AdManager
import com.google.android.material.tabs.TabLayoutMediator
import com.branono.azdtmfbz.databinding.ActivityWallpaperBinding
import com.branono.azdtmfbz.vm.MainViewModel
import com.branono.azdtmfbz.wallpaper.fragment.WallparperFragment
import viewext.setOnClick as setClickListener

@Suppress("DEPRECATION")
class WallpaperActivity : BaseActivity<ActivityWallpaperBinding>() {

    /**
     * This is handed to the base class through createViewModel, so the base and initData work with
     * the same instance.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = viewModel

    val fragmentList: ArrayList<androidx.fragment.app.Fragment> = arrayListOf()
    var wallpaperType: String = "DYNAMIC_WALLPAPER"

    /**
     * createFragment returns the prebuilt fragment at that index instead of making a new one. Its
     * count follows whatever list mList points to.
     */
    class MyPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        var mList = ArrayList<androidx.fragment.app.Fragment>()
        override fun getItemCount(): Int {
            return mList.size
        }
        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return mList[position]
        }
    }

    override fun initData() {
        // The !! throws when mType is missing. Any value other than DYNAMIC_WALLPAPER is titled as
        // static, though the raw value is still passed on to getType and the fragments.
        wallpaperType = intent.getStringExtra("mType")!!
        if (wallpaperType == "DYNAMIC_WALLPAPER")
        {binding.textView.text = "动态壁纸"}else {binding.textView.text = "静态壁纸"}

        val mType: String = wallpaperType
        viewModel.getType(mType).observe(this) {
            // Null emissions are ignored. For example, three categories give three fragments and
            // three tabs.
            it?.let {
                val list = ArrayList<androidx.fragment.app.Fragment>()
                it.forEach { item ->
                    list.add(WallparperFragment.newIntent(
                        item.id,
                        mType
                    ))
                }
                // 更新数据集
                fragmentList.clear()
                fragmentList.addAll(list)

                // The adapter receives fragmentList itself, not a copy, and a fresh adapter
                // replaces the old one on every emission.
                binding.viewPager.adapter = MyPagerAdapter(this).apply {
                    this.mList = fragmentList
                }

                // The tab at position i takes its name from the i-th category. It lines up with
                // fragment i because both come from the same emitted list in order.
                TabLayoutMediator(binding.tabLayout,binding.viewPager) {tab,position ->
                    tab.text = it[position].name

                }.attach()
            }
        }
    }

    override fun bindNextButton() {
        binding.bntBack.setClickListener {
            finish()
        }
    }

    override fun onPreload() {
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_1", this, null)
    }

    override fun onPostInit() {
    }
}
