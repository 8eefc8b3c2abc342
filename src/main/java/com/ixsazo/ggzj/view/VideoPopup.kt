/*
 * Full-screen popup that hosts a view supplied from outside. contentView must be set before the
 * popup is created; it goes into the layout's container in onCreate and is removed again on
 * dismiss so it can be attached elsewhere.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixsazo.ggzj.R

class VideoPopup(context: Context):FullScreenPopupView(context) {



    var contentView:View? = null


    private var container:ViewGroup? = null


    override fun onCreate() {
        super.onCreate()
        container = findViewById(R.id.container)

        container?.addView(contentView)


        findViewById<ImageView>(R.id.backImage).setOnClickListener {
            dismiss()
        }

    }


    override fun dismiss() {
        container?.removeView(contentView)
        super.dismiss()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.layout_video_popup
    }
}
