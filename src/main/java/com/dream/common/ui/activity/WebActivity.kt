package com.dream.common.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivityWebBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * A policy page ("title", "url"): loads the url; without a url the policy links are fetched
 * again first and the title picks the link. A page read to the bottom is reported through
 * [WebAppInterface].
 */
class WebActivity : BaseActivity<ActivityWebBinding>() {
    /**
     * Held in Refs so reloadWebUrl can read the title and update the url after the policy links
     * are fetched again.
     */
    private val title = Ref.ObjectRef<String>()
    private val url = Ref.ObjectRef<String?>()

    override fun getRootView(): View = binding.main

    override fun initViewModel() {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // A missing title becomes empty; a missing or empty url makes initData fetch the links
        // again.
        title.element = intent.getStringExtra("title").orEmpty()
        url.element = intent.getStringExtra("url")
        binding.tvTitle.text = title.element
        binding.ivBack.setOnClickListener { finish() }
        // JavaScript is needed for the bottom watcher and the Android bridge below.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(WebAppInterface(this), "Android")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Injected after every finished load, so each page loaded in this view gets its
                // own watcher.
                view.evaluateJavascript(BOTTOM_WATCH_JS, null)
            }
        }
    }

    override fun initData() {
        val pageUrl = url.element
        if (pageUrl.isNullOrEmpty()) {
            lifecycleScope.launch { reloadWebUrl(title, url, this@WebActivity) }
        } else {
            binding.webView.loadUrl(pageUrl)
        }
    }

    override fun initCallback() {}

    companion object {
        /** Set once a page was read to the bottom and reported. */
        @JvmStatic
        var riskFlag = false

        /** Calls Android.onBottomReached() when the page has been scrolled to its end. */
        private const val BOTTOM_WATCH_JS = "(function(){function c(){" +
            "if(window.innerHeight+window.scrollY>=document.documentElement.scrollHeight-2){Android.onBottomReached();}}" +
            "window.addEventListener('scroll',c);c();})();"

        /**
         * url may be null; initData then fetches the links again and chooses one by title.
         */
        fun intent(context: Context, title: String, url: String?): Intent =
            Intent(context, WebActivity::class.java).putExtra("title", title).putExtra("url", url)
    }
}
