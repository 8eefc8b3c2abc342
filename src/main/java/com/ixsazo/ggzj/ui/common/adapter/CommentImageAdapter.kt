/*
 * Binds each string entry to an ImageView row: an image is loaded through GlideHelper, and tapping
 * the view opens PopupHelper's image viewer anchored on that same view.
 */
package com.ixsazo.ggzj.ui.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.R

class CommentImageAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_comment_image, data) {
    override fun convert(
        helper: BaseViewHolder,
        item: String
    ) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        GlideHelper.loadImage(
            imageView.context,
            imageView,
            "http://img10.360buyimg.com/jdcms/s300x300_jfs/t1/94670/35/11977/133655/5e4264c5Ef88a51f4/ab74e60ddfd3fe0d.jpg.webp"
        )
        // A view keeps a single click listener, so rebinding a recycled row replaces the earlier
        // listener instead of adding another.
        imageView.setOnClickListener {
            PopupHelper.showImageViewerDialog(mContext,imageView,"http://img10.360buyimg.com/jdcms/s300x300_jfs/t1/94670/35/11977/133655/5e4264c5Ef88a51f4/ab74e60ddfd3fe0d.jpg.webp" )
        }
    }

}
