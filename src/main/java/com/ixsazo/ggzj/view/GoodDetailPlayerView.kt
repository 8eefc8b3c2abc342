/*
 * Player view for the goods detail page that hides the controller's top bar and lets the caller
 * replace the full-screen button's action. It also reads the system screen brightness through a
 * lazily cached ContentResolver.
 */
package com.ixsazo.ggzj.view

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import android.util.AttributeSet
import com.tencent.liteav.demo.play.SuperPlayerView

class GoodDetailPlayerView : SuperPlayerView {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun customInit() {
        super.customInit()
        //隐藏顶部标题
        getControllerWindow().hideTopLayout()
        // An empty listener replaces the default full-screen behaviour, so the button does nothing
        // until setFullScreenCallback is called.
        getControllerWindow().getFullScreenImageView().setOnClickListener{}
    }

    /**
     * 自定义全屏按钮点击事件
     */
    fun setFullScreenCallback(callback: () -> Unit) {
        getControllerWindow().getFullScreenImageView().setOnClickListener{
            callback.invoke()
        }
    }

    private var mResolver: ContentResolver? = null
    fun getSystemBrightness(): Int {
        if (mResolver == null) {
            mResolver = context.contentResolver
        }
        // If the setting is missing, 255 is returned; the resolver is fetched once and then
        // reused.
        return Settings.System.getInt(mResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
    }

}
