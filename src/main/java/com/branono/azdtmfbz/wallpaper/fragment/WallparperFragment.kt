/*
 * Shows the wallpapers of one type in a three-column grid. The type id and an optional kind arrive
 * in the arguments Bundle that newIntent builds. initView reads both, requests that type's list
 * from the view model, and picks the adapter's listType from the kind, which decides where a click
 * leads.
 */
package com.branono.azdtmfbz.wallpaper.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.branono.azdtmfbz.databinding.FragmentWallparperBinding
import com.branono.azdtmfbz.vm.MainViewModel
import androidx.room.ScreenActions
import com.branono.azdtmfbz.min.fragment.WallpaperItemClickListener
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperListAdapter

class WallparperFragment : BaseFragment<FragmentWallparperBinding>() {

	companion object {
		/**
		 * Arguments go through a Bundle rather than constructor parameters, so they come back when
		 * the system recreates the fragment.
		 */
		fun newIntent(typeId: String,mType: String? = null): WallparperFragment {
            val args = Bundle().apply {
                putString("typeId",typeId)
                putString("mType",mType)
            }
            return WallparperFragment().apply {
                arguments = args
            }
		}
	}

	/**
	 * Scoped to this fragment, so each grid instance has its own view model and list request.
	 */
	private val viewModel by viewModels<MainViewModel>()
	lateinit var listAdapter: WallpaperListAdapter
	private var typeId: String? = null  // 类型
    private var mType: String?= null

    override fun initExtra() {}

	override fun initData() {}

    override fun initTemp() {}

    override fun initListener() {}

    override fun initView() {
        // Read in initView rather than at construction, when arguments are only set after the
        // instance exists.
        typeId = arguments?.getString("typeId")
        mType = arguments?.getString("mType")
		binding.run {
			listAdapter = WallpaperListAdapter(requireActivity())
			recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
			recyclerView.adapter = listAdapter
            // typeId must have been passed through newIntent; a fragment created without arguments
            // throws here.
            // The list fills the grid's adapter; errors reach the view model's showError
            // instead.
            viewModel.getWallPagerList(typeId!!).observe(this@WallparperFragment) { result ->
                ScreenActions(this@WallparperFragment, 19).invoke(result)
            }

            // On a null mType the nullable equals returns false, so a fragment made without a kind
            // gets list type "2".
            if (mType.equals("DYNAMIC_WALLPAPER")) {
                listAdapter.listType = "1"
            } else {
                listAdapter.listType = "2"
            }
			// 在这里处理点击事件: "1" opens the video screen, anything else the image screen
			listAdapter.itemClickListener = WallpaperItemClickListener(this@WallparperFragment, 2)
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

}
