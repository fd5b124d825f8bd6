package com.branono.azdtmfbz.tab2.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.ScreenActions
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.databinding.ActivityMoreBinding
import com.branono.azdtmfbz.tab2.adapter.MoreAdapter
import com.branono.azdtmfbz.tab2.bean.Packages

/**
 * All emoji of one package ("more_list", titled "name"); image urls are "prefix" + url. A tap opens
 * MoreDetailsActivity.
 */
class MoreActivity : BaseActivity<ActivityMoreBinding>() {

    var prefix = ""
    lateinit var moreAdapter: MoreAdapter

    override fun initData() {
        // toString() turns a missing "prefix" into the text "null"; the adapter gets this same
        // value.
        prefix = intent.getStringExtra("prefix").toString()
        // A missing "more_list" leaves the grid empty, while the title comes from "name" alone.
        val packages = intent.getParcelableExtra<Packages>("more_list")
        binding.textView.text = intent.getStringExtra("name")

        moreAdapter = MoreAdapter(R.layout.item_emoji_text_iv)
        moreAdapter.activity = this
        moreAdapter.prefix = prefix
        moreAdapter.clickHandler = MoreActivityRef(this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = moreAdapter
        packages?.let { moreAdapter.setList(it.contents) }
    }

    override fun bindListeners() {
        // ScreenActions kind 15 handles the back tap.
        binding.imageView.setOnClickListener { ScreenActions(this, 15).invoke(it) }
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_2", this, null)
    }

    override fun getContentView(): View {
        return binding.root
    }
}
