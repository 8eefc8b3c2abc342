/*
 * Shows a web page inside the app. startActivity packs a title and a URL into the intent, and the
 * activity reads them back once its layout is inflated. initUI wires the title bar, keeps link
 * navigation inside the WebView and drives the progress bar, and initData then loads the URL.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityWebViewBinding
import com.ixsazo.ggzj.utils.bind

/**
 * 网页
 */
class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebViewBinding

    companion object {
        /**
         * An empty title shows the page's own title once it is loaded.
         */
        fun startActivity(context: Context, title: String, url: String) {
            // The extras keys "title" and "url" must match the ones initUI and initData read back.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        // A missing extra becomes empty, which the chrome client below takes as the cue to show
        // the page's own title instead.
        val title = intent.getStringExtra("title") ?: ""
        binding.title.bind(title, back = { finish() })
        // Links open in this page rather than in an outside browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // Progress runs from 0 to 100. At 100 the bar is hidden, and any lower value that
                // follows, such as a new page starting, shows it again.
                binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                if (title.isEmpty()) {
                    binding.title.tvTitle.text = pageTitle ?: ""
                }
            }
        }
    }

    override fun initData() {
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
