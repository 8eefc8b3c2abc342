/*
 * Full-screen popup that shows an ad image sized to three fifths of the screen width in a 9:16
 * portrait shape, with a close image that dismisses it.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import kotlin.math.roundToInt

class HomeAdPopup(context: Context):FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_ad
    }

    override fun onCreate() {
        super.onCreate()
        val imageView = findViewById<ImageView>(R.id.adImage)
        val params = imageView.layoutParams
        // The integer division runs first: a width of 1080 gives 216 * 3 = 648, and then the
        // height is 648 * 16 / 9 = 1152.
        params.width = DisplayUtil.getScreenWidth() / 5 * 3
        params.height = (params.width * (16f / 9f)).roundToInt()
        imageView.layoutParams = params

        findViewById<ImageView>(R.id.closeImage).setOnClickListener { dismiss() }
    }


}
