/*
 * Full-screen popup that shows an invite poster and shares it. The QR code for inviteUrl is
 * encoded on a background thread and posted back to the main thread for display. The image from
 * shareImageUrl is loaded through Glide into the poster's image view. Both share buttons call
 * doShare, which captures shareLayout's drawing cache as a bitmap and hands it to ShareHelper with
 * either the WEIXIN or the WEIXIN_CIRCLE target. onCreate looks up every view by id, so the layout
 * from getImplLayoutId must contain all of those ids.
 */
package com.ixsazo.ggzj.ui.home.invite

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.utils.ShareHelper
import com.ixsazo.ggzj.utils.getDp
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * inviteUrl is the text encoded into the QR code, and shareImageUrl is the address of the picture
 * shown in shareImage.
 */
class HomeInviteFriendPopup(
        context: Context,
        private var inviteUrl: String,
        var shareImageUrl: String
): FullScreenPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val shareLayout = findViewById<FrameLayout>(R.id.shareLayout)
        val qRCodeImage = findViewById<ImageView>(R.id.qRCodeImage)
        // 后台生成邀请二维码，再回到主线程显示
        AsyncTask.execute {
            // getDp converts 70dp to pixels, and that pixel count is passed to the encoder as the
            // size of the QR bitmap.
            val qrCodeWidth = getDp(70f)
            val bitmap = QRCodeEncoder.syncEncodeQRCode(inviteUrl, qrCodeWidth)
            // The encoder can return null; in that case the image view keeps whatever the layout
            // gave it.
            if(bitmap != null){
                // Views may only be changed on the main thread, so the bitmap is posted through
                // the application's shared handler.
                MyApplication.mainHandler.post {
                    qRCodeImage.setImageBitmap(bitmap)
                }
            }
        }

        findViewById<TextView>(R.id.cancelText).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_share_wechat).setOnClickListener {
            doShare(shareLayout, 1)
        }
        findViewById<View>(R.id.tv_share_circle).setOnClickListener {
            doShare(shareLayout, 2)
        }

        val shareImage = findViewById<ImageView>(R.id.shareImage)

        // An empty url skips loading, and shareImage keeps its layout content.
        if(shareImageUrl.isNotEmpty()){
            Glide.with(context).asBitmap().load(shareImageUrl).into(object:CustomTarget<Bitmap>(){
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if(context != null){
                        shareImage.setImageBitmap(resource)
                    }
                }
            })
        }
    }

    override fun getImplLayoutId() = R.layout.popup_home_invite_friend

    private fun doShare(shareLayout: ViewGroup, type: Int) {
        // Any exception, including a failed cast when context is not an Activity, is caught and
        // only printed, so the tap then has no visible effect.
        try {
            // drawingCache returns the poster exactly as it is rendered now, so sharing before the
            // QR code or image has arrived captures them blank.
            shareLayout.isDrawingCacheEnabled = true
            shareLayout.buildDrawingCache()
            val shareBitmap = shareLayout.drawingCache
            // Type 1 comes from the WeChat button; any other value, here 2 from the circle button,
            // shares to WEIXIN_CIRCLE.
            if(type == 1){
                ShareHelper.doShareImage(context as Activity, shareBitmap, "分享海报", SHARE_MEDIA.WEIXIN)
            }else{
                ShareHelper.doShareImage(context as Activity, shareBitmap, "分享海报", SHARE_MEDIA.WEIXIN_CIRCLE)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
