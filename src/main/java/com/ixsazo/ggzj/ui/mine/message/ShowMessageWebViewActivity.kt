/*
 * Shows a piece of rich-text HTML in a full-screen WebView. Callers launch it through the
 * companion startActivity. initData reads the markup back, wraps it in a fixed HTML page and loads
 * it. initUI and initData both use binding, so they must run after onCreate has assigned it.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityShowMessageBinding

class ShowMessageWebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityShowMessageBinding

    companion object {
        /**
         * The "richText" key here must match the one read in initData.
         */
        fun startActivity(context: Context, richText: String) {
            val intent = Intent(context, ShowMessageWebViewActivity::class.java)
            intent.putExtra("richText", richText)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initUI() {
        binding.webView.settings.run {
            javaScriptEnabled = true

            setSupportZoom(false)//设置是否支持缩放，并置为false
            builtInZoomControls = false//关闭内置缩放
            displayZoomControls = false//隐藏缩放控件

        }
    }

    override fun initData() {
        // A missing extra becomes an empty string, which still loads the styled but empty page.
        val richText=intent.getStringExtra("richText") ?: ""
        binding.webView.loadDataWithBaseURL(null, getHtmlData(richText),
            "text/html", "utf-8", null)
    }

    /**
     * The head scales every image to the screen width while keeping its aspect ratio. It also
     * zeroes all margins, indents lists and sets a 17px body font. Its viewport has
     * user-scalable=no, matching the zoom settings in initUI.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                    "initial-scale=1.0, user-scalable=no\"> " + "<style>img{max-width: 100%; width:100%; " + "height:auto;}*{margin:" + "0px;}</style>" +
                    "<style>ul{ padding-left: 1em;margin-top:0em}</style>" +
                    "<style>ol{ padding-left: 1.2em;margin-top:0em}</style>"+
                    "<style>body{font-size:17px}</style>"+
                    "</head><body>"

        val end = "</body></html>"
        return head + bodyHTML + end
    }

}
