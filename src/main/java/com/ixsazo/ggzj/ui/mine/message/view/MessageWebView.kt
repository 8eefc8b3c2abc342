/*
 * A WebView shows an HTML body fragment inside a fixed page shell and makes every image open an
 * image viewer when tapped. setData registers a JavaScript bridge named "jsCallJavaObj" and loads
 * the wrapped HTML. When the page finishes, the WebViewClient injects a script that routes each
 * img click to that bridge's openImage. The bridge name passed in both places must match, or image
 * taps will find no object.
 */
package com.ixsazo.ggzj.ui.mine.message.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.utils.GgzjUtil

class MessageWebView constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /**
     * JavaScript must be on for the injected click script and the bridge to run.
     */
    init {
        settings.javaScriptEnabled = true
        //禁止屏幕缩放
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setAppCacheEnabled(true)

        // Runs after every page load so that all images in the finished DOM receive handlers.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                setWebImageClick(view,"jsCallJavaObj")
            }
        }
    }

    fun setData(bodyHtml:String){
        // The extracted URLs are handed to the bridge, but openImage only uses the tapped image's
        // src.
        val ss = GgzjUtil.returnImageUrlsFromHtml(bodyHtml)
        // Added before loading because a registered interface becomes visible to pages on the next
        // load.
        addJavascriptInterface(ImageJavascriptInterface(context, ss),"jsCallJavaObj")
        loadDataWithBaseURL(null, getHtmlData(bodyHtml), "text/html", "utf-8", null)
    }
    /**
     * The viewport disables user scaling, images fill the width with auto height, margins are
     * reset, list indents are set, and body text is 17px.
     */
    private fun getHtmlData(bodyHTML: String): String? {
        val head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "<style>ul{ padding-left: 1em;margin-top:0em}</style>" +
                "<style>ol{ padding-left: 1.2em;margin-top:0em}</style>" +
                "<style>body{font-size:17px}</style>"+
                "</head>"
        return "<html>$head<body>$bodyHTML</body></html>"
    }
    /**
     * 为HTML中所有的<img>标签添加点击事件，点击时通过JS调用Java方法。
     * 使用方法：
     * 在<webview>的 onPageFinished 中调用即可
     * @param method WebView被添加的JavaScript对象名称
     */
    fun setWebImageClick(view: WebView?, method: String) {
        // Each img stores its index as pos and gets an onclick that calls
        // window.<method>.openImage(src, pos).
        val js = ("javascript:(function(){"
                + "var imgs=document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<imgs.length;i++){"
                + "imgs[i].pos = i;"
                + "imgs[i].onclick=function(){"
                + "window." + method + ".openImage(this.src,this.pos);"
                + "}" + "}" + "})()")

        view?.loadUrl(js) //由客户端loadUrl，带动webview客户端执行完毕后开执本地的java方法。
    }

    private class ImageJavascriptInterface(var context:Context,var imageUrls:Array<String>?){
        @JavascriptInterface
        fun openImage(img: String?,pos:Int){
            if (img != null) {
                PopupHelper.showImageViewerDialog(context, null, img)
            }
        }
    }
}
