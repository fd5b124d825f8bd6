package com.branono.azdtmfbz.tab2.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.databinding.ActivityMoreBinding
import com.branono.azdtmfbz.tab2.adapter.EmoImageAdapter
import com.branono.azdtmfbz.tab2.bean.Packages

/**
 * The emoji of one package ("data"), image urls "prefix" + url, in the layout of MoreActivity.
 */
class EmoListActivity : BaseActivity<ActivityMoreBinding>() {

    lateinit var emoImageAdapter: EmoImageAdapter

    override fun initData() {
        // A missing package leaves both the title and the grid empty instead of failing.
        val packages = intent.getParcelableExtra<Packages>("data")
        binding.textView.text = packages?.name

        emoImageAdapter = EmoImageAdapter(R.layout.item_emoji_text_iv)
        emoImageAdapter.activity = this
        // toString() turns a missing "prefix" extra into the text "null".
        emoImageAdapter.prefix = intent.getStringExtra("prefix").toString()
        // Four emoji per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = emoImageAdapter
        // The list is set only after the adapter has its activity and prefix.
        packages?.let { emoImageAdapter.setList(it.contents) }
    }

    override fun bindListeners() {
        binding.imageView.setOnClickListener { finish() }
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_2", this, null)
    }

    override fun getContentView(): View {
        return binding.root
    }
}
