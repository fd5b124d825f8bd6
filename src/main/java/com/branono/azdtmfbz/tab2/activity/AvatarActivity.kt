package com.branono.azdtmfbz.tab2.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.databinding.ActivityAvatarBinding
import com.branono.azdtmfbz.tab2.adapter.AvaterTwoAdapter
import com.branono.azdtmfbz.tab2.adapter.TitleAdapter
import com.branono.azdtmfbz.vm.MainViewModel

/**
 * Avatar types as a row of titles (ids 117, 118, 119) over the grid of the selected type's
 * avatars. "mId" picks the type shown first; a title tap loads another type, an avatar tap opens
 * AvatarDetailsActivity.
 */
class AvatarActivity : BaseActivity<ActivityAvatarBinding>() {

    val viewModel: MainViewModel by viewModels()
    lateinit var titleAdapter: TitleAdapter
    lateinit var avaterTwoAdapter: AvaterTwoAdapter

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initData() {
        // A missing or empty "mId" falls back to "117", the first of the title types.
        val mId = intent.getStringExtra("mId").takeUnless { it.isNullOrEmpty() } ?: "117"
        // One handler instance serves the taps of both adapters.
        val clickHandler = AvatarActivityRef(this)

        titleAdapter = TitleAdapter()
        // The title adapter starts on the same type whose avatars are requested below.
        titleAdapter.selectedId = mId
        titleAdapter.clickHandler = clickHandler
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.secondRecyclerView.adapter = titleAdapter

        avaterTwoAdapter = AvaterTwoAdapter(R.layout.item_avater)
        avaterTwoAdapter.mContext = this
        avaterTwoAdapter.clickHandler = clickHandler
        // Three avatars per row.
        binding.firstRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.firstRecyclerView.adapter = avaterTwoAdapter

        // Both requests start here; kind 1 fills the titles from the type list, and kind 2 fills
        // the grid from the list for mId.
        viewModel.getType("HEAD_PORTRAIT").observe(this) { AvatarListHandler(this, 1).invoke(it) }
        viewModel.getWallPagerList(mId).observe(this) { AvatarListHandler(this, 2).invoke(it) }
    }

    override fun bindListeners() {
        // Kind 0 closes the screen.
        binding.avatarImage.setOnClickListener { AvatarListHandler(this, 0).invoke(it) }
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_2", this, null)
    }

    override fun getContentView(): View {
        return binding.root
    }
}
