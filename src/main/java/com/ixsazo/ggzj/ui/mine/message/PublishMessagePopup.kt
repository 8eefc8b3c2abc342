/*
 * A bottom popup offers what to publish: image-text opens the rich-text editor, video opens the
 * video editor, and cancel only closes it.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.ui.mine.message.richtext.CreateRichTextActivity

class PublishMessagePopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_message_publish
    }

    override fun onCreate() {
        super.onCreate()
        // Each option starts its screen with the popup's context and then dismisses the popup.
        findViewById<TextView>(R.id.imageText).setOnClickListener {
            CreateRichTextActivity.startActivity(context)
            dismiss()
        }
        findViewById<TextView>(R.id.videoText).setOnClickListener {
            CreateVideoMessageActivity.startActivity(context)
            dismiss()
        }
        findViewById<TextView>(R.id.cancelText).setOnClickListener {
            dismiss()
        }
    }
}
