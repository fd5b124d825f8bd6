package com.branono.azdtmfbz.wallpaper.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.net.Resource
import com.branono.azdtmfbz.databinding.FragmentWallparperBinding
import com.branono.azdtmfbz.vm.MainViewModel
import com.branono.azdtmfbz.wallpaper.activity.ReadImageActivity
import com.branono.azdtmfbz.wallpaper.adapter.WallpaperListAdapter

/**
 * Three-column grid of the wallpapers in one category, given by the typeId and mType arguments.
 */
class WallparperFragment : BaseFragment<FragmentWallparperBinding>() {

	companion object {
		/**
		 * typeId is required; mType may be null, which makes the list treat items as static.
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

	private val viewModel by viewModels<MainViewModel>()
	private lateinit var listAdapter: WallpaperListAdapter
	private var typeId: String? = null  // 类型
    private var mType: String?= null

    override fun initExtra() {}

	override fun initData() {}

    override fun initTemp() {}

    override fun initListener() {}

    override fun initView() {
        typeId = arguments?.getString("typeId")
        mType = arguments?.getString("mType")
		binding.run {
			listAdapter = WallpaperListAdapter(requireActivity())
			recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
			recyclerView.adapter = listAdapter
            // typeId must have been passed through newIntent; a fragment created without arguments
            // throws here.
            viewModel.getWallPagerList(typeId!!).observe(this@WallparperFragment) { result ->
                when (result) {
                    is Resource.Success -> {
                        listAdapter.setList(result.data)
                    }

                    is Resource.Error -> {
                        // 可以在这里处理各种错误情况
                        when (result.errorCode) {
                            401 -> {
                                // 未授权
                                Toast.makeText(requireActivity(), "未授权", Toast.LENGTH_SHORT).show()
                            }
                            403 -> {
                                // 禁止访问
                                Toast.makeText(requireActivity(), "禁止访问", Toast.LENGTH_SHORT).show()
                            }
                            else -> {
                                // 其他错误
                                Toast.makeText(requireActivity(), result.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    is Resource.Loading -> {

                    }
                }
            }

            // equals on a nullable string is false for null, so a missing mType falls to type "2",
            // the static value also used by the static fragment.
            if (mType.equals("DYNAMIC_WALLPAPER")) {
                listAdapter.setType("1")
            } else {
                listAdapter.setType("2")
            }
			listAdapter.setOnItemClickListener { mAdapter, view, position ->
				// 在这里处理点击事件
                navigate(ReadImageActivity.newIntent(requireActivity(), listAdapter.data[position],mType), this@WallparperFragment)
            }
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

}
