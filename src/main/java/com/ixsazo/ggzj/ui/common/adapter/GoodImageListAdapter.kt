/*
 * Lists image URLs, each stretched to the screen width and loaded through GlideHelper; tapping an
 * image opens PopupHelper's viewer for that URL.
 */
package com.ixsazo.ggzj.ui.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.R

class GoodImageListAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_good_image_list, data) {
    /**
     * Read once when the adapter is created, not on each bind.
     */
    private var screenWidth = DisplayUtil.getScreenWidth()

    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        //设置宽度为屏幕宽度
        val layoutParams = imageView.layoutParams
        // Only the width is overridden; the height stays as the item layout sets it.
        layoutParams.width = screenWidth

        GlideHelper.loadImage(imageView.context,imageView,item)
        imageView.setOnClickListener { PopupHelper.showImageViewerDialog(mContext,imageView,item)  }
    }

}
