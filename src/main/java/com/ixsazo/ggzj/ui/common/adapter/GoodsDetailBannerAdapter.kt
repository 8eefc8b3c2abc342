/*
 * Pages a goods-detail banner that mixes image entries and video entries. isVideo decides the view
 * type, and the view type picks both the layout and the holder. Image pages open a viewer over
 * every entry, using a video's background image in place of its video. Video pages store their
 * player view in the adapter-wide superPlayerView field. The host must forward pause, resume and
 * destroy to that field, and the fullscreen callback also works through it. Fullscreen moves the
 * player view out of the banner into a popup and puts it back when the popup closes.
 */
package com.ixsazo.ggzj.ui.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.GoodDetailBannerInfo
import com.ixsazo.ggzj.view.GoodDetailPlayerView
import com.ixsazo.ggzj.view.VideoPopup
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.rtmp.TXLiveConstants
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GoodsDetailBannerAdapter : BaseBannerAdapter<GoodDetailBannerInfo, BaseViewHolder<GoodDetailBannerInfo>>() {

    /**
     * A single field, so it holds the player of the most recently bound video page, and every
     * lifecycle method acts on that one player.
     */
    var superPlayerView: GoodDetailPlayerView? = null

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
    }

    override fun getViewType(position: Int) = if (mList[position].isVideo) TYPE_VIDEO else TYPE_IMAGE

    override fun createViewHolder(itemView: View, viewType: Int): BaseViewHolder<GoodDetailBannerInfo> {
        // Image holders get the whole list so their viewer can page through every entry.
        return if (viewType == TYPE_IMAGE) MyViewHolder(itemView, mList) else VideoViewHolder(itemView)
    }

    override fun onBind(holder: BaseViewHolder<GoodDetailBannerInfo>,
                        data: GoodDetailBannerInfo, position: Int, pageSize: Int) {
        holder.bindData(data, position, pageSize)
    }

    class MyViewHolder(itemView: View, var list: List<GoodDetailBannerInfo>) :
        BaseViewHolder<GoodDetailBannerInfo>(itemView) {

        override fun bindData(data: GoodDetailBannerInfo, position: Int, pageSize: Int) {
            val imageView = findView<ImageView>(R.id.banner_image)
            GlideHelper.loadImage(imageView.context, imageView, data.url)
            imageView.setOnClickListener {
                val context = imageView.context
                // Indexes match the adapter list, so position is passed on as the viewer's
                // starting page.
                val imageUrlList = list.map { if (it.isVideo) it.videoBgUrl else it.url }
                PopupHelper.showImagesViewerDialog(context, imageView, position, imageUrlList) {
                    imageView
                }
            }
        }
    }

    inner class VideoViewHolder(itemView: View) : BaseViewHolder<GoodDetailBannerInfo>(itemView) {

        override fun bindData(data: GoodDetailBannerInfo, position: Int, pageSize: Int) {
            val bgImage: ImageView = findView(R.id.bgImage)
            val bgImage2: ImageView = findView(R.id.bgImage2)
            GlideHelper.loadImage(bgImage.context, bgImage, data.videoBgUrl)
            GlideHelper.loadImage(bgImage2.context, bgImage2, data.videoBgUrl)
            // Overwrites the adapter-wide field that setCallback and the lifecycle methods read.
            superPlayerView = findView(R.id.superPlayerView)
            // These settings are written again on every video bind.
            val config = SuperPlayerGlobalConfig.getInstance()
            config.enableFloatWindow = false
            config.enableHWAcceleration = true
            config.renderMode = TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN
            val superPlayerModel = SuperPlayerModel()
            // The model is only prepared here, and playback starts when the play icon is tapped,
            // which hides the background cover.
            superPlayerModel.title = ""
            superPlayerModel.url = data.url
            val playVideoImage: ImageView = findView(R.id.playVideoImage)
            playVideoImage.setOnClickListener {
                findView<FrameLayout>(R.id.bgLayout).visibility = View.GONE
                superPlayerView?.playWithModel(superPlayerModel)
            }
            // Registers the callback on the player just stored in superPlayerView.
            setCallback(bgImage.context)
        }
    }

    /**
     * 设置全屏的回调：点击全屏按钮时会回调该方法
     * */
    private fun setCallback(context: Context) {
        superPlayerView?.setFullScreenCallback {
            val videoView = superPlayerView
            // A player with no parent is already inside the popup, so the tap is ignored.
            if (videoView?.parent == null) return@setFullScreenCallback
            val parent = superPlayerView?.parent as ViewGroup
            // A view can have only one parent, so it must be detached before the popup takes it as
            // content.
            parent.removeView(superPlayerView)
            // On dismiss the view returns to its old parent. The callback is registered again
            // because showVideoPopup replaced it with one that only closes the popup.
            showVideoPopup(context, superPlayerView!!){
                parent.addView(superPlayerView)
                setCallback(context)
            }
        }
    }

    private fun showVideoPopup(context: Context,videoView: GoodDetailPlayerView, dismissWith:() -> Unit) {
        val popupView = XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation)
        val videoPopup = VideoPopup(context)
        videoPopup.contentView = videoView
        // While the player is in the popup, the fullscreen button closes the popup instead.
        videoView.setFullScreenCallback {
            videoPopup.dismiss()
        }
        // dismissWith runs after the popup has closed, which triggers the reattach.
        popupView.asCustom(videoPopup).show()
            .dismissWith(dismissWith)
    }

    // playMode 3：悬浮窗模式
    fun onPause() {
        // Only modes other than 3 are paused.
        if (superPlayerView?.playMode != 3)
            superPlayerView?.onPause()
    }

    fun onResume() {
        // Resumes only when playState is 1, and switches mode 3 to mode 1 at that point.
        if (superPlayerView?.playState == 1) {
            superPlayerView?.onResume()
            if (superPlayerView?.playMode == 3) {
                superPlayerView?.requestPlayMode(1)
            }
        }
    }

    fun onDestroy() {
        superPlayerView?.release()
        // release always runs, but resetPlayer is skipped in mode 3.
        if (superPlayerView?.playMode != 3)
            superPlayerView?.resetPlayer()
    }

    /**
     * Uses the same view-type split as createViewHolder, so each holder gets its matching layout.
     */
    override fun getLayoutId(viewType: Int) =
        if (viewType == TYPE_IMAGE) R.layout.adapter_goods_detail_banner else
            R.layout.adapter_good_detail_banner_video
}
