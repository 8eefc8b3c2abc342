/*
 * Bottom sheet that hosts a caller-supplied view in its container, with a close image that
 * dismisses it. contentView is added only in onCreate, so it must be set before that. A null
 * leaves the container empty.
 */
package com.ixsazo.commonlib.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.commonlib.R

class SpecificationPopup(context: Context) : BottomPopupView(context) {
    var contentView: View? = null


    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_specification
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at four fifths of the screen height, so 2000 pixels gives 1600.
        return resources.displayMetrics.heightPixels * 4 / 5;
    }

    override fun onCreate() {
        super.onCreate()
        contentView?.let {
            findViewById<LinearLayout>(R.id.container).addView(it)
        }
        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }
    }
}
