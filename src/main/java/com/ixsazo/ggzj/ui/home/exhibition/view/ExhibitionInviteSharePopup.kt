/*
 * Builds a full-screen invitation card for one ExhibitionInfo and lets the user share a picture of
 * it. onCreate sizes the card, fills in the name, description, hall name and three images, and
 * wires the cancel button and the two share buttons. Both share buttons call doShare with a type
 * code. doShare draws the card layout into a bitmap through the view drawing cache and passes it
 * to ShareHelper with a fixed caption and a Umeng WEIXIN or WEIXIN_CIRCLE target.
 */
package com.ixsazo.ggzj.ui.home.exhibition.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.utils.ShareHelper
import com.ixsazo.ggzj.utils.getDp
import com.umeng.socialize.bean.SHARE_MEDIA

class ExhibitionInviteSharePopup(context: Context, var info: ExhibitionInfo) :
    FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val shareLayout = findViewById<FrameLayout>(R.id.shareLayout)

        val layoutParams = shareLayout.layoutParams
        // The card is three fifths of the screen wide plus getDp(20f), and the integer division
        // runs first; on a 1080 px screen that is 1080 / 5 * 3 = 648 plus the converted 20.
        layoutParams.width = DisplayUtil.getScreenWidth() / 5 * 3 + getDp(20f)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        shareLayout.layoutParams = layoutParams

        val oneImage = findViewById<ImageView>(R.id.oneImage)
        val twoImage = findViewById<ImageView>(R.id.twoImage)
        val threeImage = findViewById<ImageView>(R.id.threeImage)

        val nameText = findViewById<TextView>(R.id.nameText)
        val descText = findViewById<TextView>(R.id.descText)
        val positionText = findViewById<TextView>(R.id.positionText)

        descText.text = info.description
        nameText.text = info.name
        positionText.text = info.hallName

        val images = arrayListOf<String>()
        // When pics is null or has no comma, three slots are filled from pics, logoUrl and
        // imageUrl. Each slot falls back to logoUrl and then to an empty string.
        if (info.pics == null || !info.pics!!.contains(",")) {
            images.add((info.pics ?: info.logoUrl) ?: "")
            images.add(info.logoUrl ?: "")
            images.add((info.imageUrl ?: info.logoUrl) ?: "")
        } else {
            // A comma list is split as it stands, so "a,b" gives a, b and then logoUrl, three
            // entries in all. Empty pieces, such as one from a trailing comma, are kept.
            info.pics!!.split(",").forEach {
                images.add(it)
            }
            images.add(info.logoUrl ?: "")
        }
        // Both branches yield at least three entries, so this check always passes, and any entries
        // after the third are ignored.
        if (images.size >= 3) {
            GlideHelper.loadImage(context, oneImage, images[0])
            GlideHelper.loadImage(context, twoImage, images[1])
            GlideHelper.loadImage(context, threeImage, images[2])
        }

        findViewById<TextView>(R.id.cancelText).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_share_wechat).setOnClickListener {
            doShare(shareLayout, 1)
        }

        findViewById<View>(R.id.tv_share_circle).setOnClickListener {
            doShare(shareLayout, 2)
        }
    }

    private fun doShare(shareLayout: ViewGroup, type: Int) {
        try {
            // Building the drawing cache makes getDrawingCache return the card as it is currently
            // drawn.
            shareLayout.isDrawingCacheEnabled = true
            shareLayout.buildDrawingCache()
            val image = shareLayout.getDrawingCache()
            // Type 1 shares to WEIXIN, and any other value, including 2 from the circle button,
            // goes to WEIXIN_CIRCLE. The context is cast to Activity; if that cast fails, the
            // catch below only prints the stack trace.
            if (type == 1) {
                ShareHelper.doShareImage(
                    context as Activity,
                    image,
                    "广告之家邀请您参加第一届网络广告“四新”秋季展",
                    SHARE_MEDIA.WEIXIN
                )
            } else {
                ShareHelper.doShareImage(
                    context as Activity,
                    image,
                    "广告之家邀请您参加第一届网络广告“四新”秋季展",
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exhibition_invite_share
    }
}
