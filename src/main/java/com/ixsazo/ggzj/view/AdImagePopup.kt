/*
 * Full-screen popup that loads imageUrl into its image view with GlideHelper and dismisses itself
 * when the container view is tapped.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R

/**
 * 广告图片弹窗
 */
class AdImagePopup(context: Context, var imageUrl: String) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ad_image
    }

    override fun onCreate() {
        super.onCreate()
        var image = findViewById<ImageView>(R.id.adImage)
        val lp = image.layoutParams

        // Runs in onCreate, after the popup layout is inflated, so the adImage and container
        // lookups can find their views.
        GlideHelper.loadImage(context,image,imageUrl)
        findViewById<View>(R.id.container).setOnClickListener { dismiss() }
    }

 }
