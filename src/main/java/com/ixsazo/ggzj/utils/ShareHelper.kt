/*
 * Shows a share popup with two actions and sends either a web link or a bitmap to WeChat chat or
 * WeChat Moments through the Umeng ShareAction API. The public entry points, showShareDialog and
 * shareImage, hand PopupHelper one lambda per action, and each lambda calls shareWeiXin or
 * doShareImage with the matching SHARE_MEDIA value. Both senders attach the same kind of listener:
 * the caller's startShare runs when the share starts, success is only logged, and cancel or error
 * shows a toast. No state is kept between calls.
 */
package com.ixsazo.ggzj.utils

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareHelper {

    companion object {
        /**
         * Builds no media itself and only wires the two popup actions to shareWeiXin. If thumbUrl
         * is left at its default empty string, shareWeiXin falls back to the app logo as the
         * thumbnail.
         */
        fun showShareDialog(activity: Activity, shareUrl: String, shareTitle: String, desc: String, thumbUrl: String = "", startShare: () -> Unit = {}){
            // The first action shares the link to WeChat chat and the second to WeChat Moments.
            PopupHelper.showSharePopup(activity,
                    {shareWeiXin(activity, thumbUrl, shareUrl,shareTitle,desc, SHARE_MEDIA.WEIXIN,startShare)}){shareWeiXin(activity, thumbUrl, shareUrl,shareTitle, desc,SHARE_MEDIA.WEIXIN_CIRCLE,startShare)}
        }
        /**
         * Same two-target popup as showShareDialog, sharing a bitmap.
         */
        fun shareImage(activity: Activity, bitmap: Bitmap, desc: String, startShare: () -> Unit = {}){
            PopupHelper.showSharePopup(activity,
                    {doShareImage(activity, bitmap, desc, SHARE_MEDIA.WEIXIN,startShare)}){doShareImage(activity, bitmap, desc, SHARE_MEDIA.WEIXIN_CIRCLE,startShare)}
        }

        /**
         * Shares the bitmap with desc as its text, with no link or title. The platform default
         * applies only to direct calls, because both popup actions pass the platform explicitly.
         */
        fun doShareImage(activity: Activity, imageUrl: Bitmap, desc: String, platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN, startShare: () -> Unit = {}) {
            val image = UMImage(activity, imageUrl)
            ShareAction(activity).setPlatform(platform)
                    .withText(desc)
                    .withMedia(image)
                    .setCallback(object : UMShareListener {
                        override fun onStart(platform: SHARE_MEDIA) {
                            Log.e("lxx", "分享开始的回调")
                            // startShare is called only from onStart, never on success, cancel or
                            // error.
                            startShare()
                        }

                        override fun onResult(platform: SHARE_MEDIA) {
                            Log.e("lxx", "分享成功")
                        }

                        override fun onCancel(platform: SHARE_MEDIA) {
                            ToastUtils.showShort("分享取消")
                        }

                        override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
                            // When t is null, the safe call yields null, and the string template
                            // renders it as the text null.
                            ToastUtils.showLong("分享失败，${t?.message}")
                        }

                    }).share()
        }


        internal fun shareWeiXin(activity: Activity, thumbUrl: String = "", shareUrl: String, shareTitle: String, desc: String, platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN, startShare: () -> Unit = {}) {
            // Example: showShareDialog(activity, url, title, desc) passes thumbUrl as "", so the
            // thumbnail becomes the R.mipmap.ic_logo resource. Any non-empty string is handed to
            // UMImage as it is.
            val image = if (thumbUrl.isEmpty()) UMImage(activity, R.mipmap.ic_logo) else UMImage(activity, thumbUrl)
            val web = UMWeb(shareUrl)
            web.setTitle(shareTitle)
            web.setThumb(image)
            web.setDescription(desc)
            Log.e("lxx", "分享的shareUrl = $shareUrl")
            ShareAction(activity).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(object : UMShareListener {
                        override fun onStart(platform: SHARE_MEDIA) {
                            Log.e("lxx", "分享开始的回调")
                            startShare()
                        }

                        override fun onResult(platform: SHARE_MEDIA) {
                            Log.e("lxx", "分享成功");
                        }

                        override fun onCancel(platform: SHARE_MEDIA) {
                            ToastUtils.showShort("分享取消")
                        }

                        override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
                            ToastUtils.showLong("分享失败，${t?.message}")
                        }

                    }).share()
        }

    }

}
