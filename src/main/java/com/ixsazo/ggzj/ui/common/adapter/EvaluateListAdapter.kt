/*
 * Renders product reviews: each row shows the reviewer's circular avatar, name, time, product and
 * spec, a star rating and the text. When pics is present, it is split into URLs and shown in a
 * three-column grid backed by the nested ImageAdapter, and tapping a thumbnail opens the
 * multi-image viewer at that position.
 */
package com.ixsazo.ggzj.ui.common.adapter

import android.widget.ImageView
import android.widget.RatingBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.CommentItemInfo

class EvaluateListAdapter(data: MutableList<CommentItemInfo>?) : BaseQuickAdapter<CommentItemInfo, BaseViewHolder>(R.layout.adapter_evaluate_list, data) {

    override fun convert(helper: BaseViewHolder, item: CommentItemInfo) {

        val commentAvatarImage = helper.getView<ImageView>(R.id.commentAvatarImage)
        GlideHelper.loadCircleImage(mContext,commentAvatarImage,item.avatar,R.mipmap.ic_placeholder)

        helper.setText(R.id.commentNameText,item.nickname)
        helper.setText(R.id.timeText,item.createTime)
        // Kotlin string templates print a null productName or specName as the text null.
        helper.setText(R.id.goodTypeText,"${item.productName}  ${item.specName}")

        val ratingBar = helper.getView<RatingBar>(R.id.ratingBar)
        // A null productStar shows as 4 stars.
        ratingBar.rating = item.productStar?.toFloat() ?: 4f
        helper.setText(R.id.commentContentText,item.content)

        val pics = item.pics
        if (!pics.isNullOrEmpty()){
            // Example: "a.jpg,,b.jpg" splits into three parts and the blank one is dropped,
            // leaving a.jpg and b.jpg; kept parts are not trimmed.
            val list = if (!pics.contains(",")) listOf(pics) else pics.split(",").filter {
                it.trim().isNotEmpty()
            }
            val commentImageRV = helper.getView<RecyclerView>(R.id.commentImageRV)
            commentImageRV.layoutManager = GridLayoutManager(mContext,3)
            val imageAdapter = ImageAdapter(null)
            commentImageRV.adapter = imageAdapter
            imageAdapter.setNewData(list)
            // The viewer gets the tapped position and the whole list, and its lambda maps an image
            // index to the grid's child view at that index.
            imageAdapter.setOnItemClickListener { _, view, position ->
                PopupHelper.showImagesViewerDialog(mContext,view as ImageView,position,list) { index ->
                    commentImageRV.getChildAt(index) as ImageView
                }
            }
        }
    }

    class ImageAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_evalute_list_image, data) {

        override fun convert(helper: BaseViewHolder, item: String) {
            // The item layout's root must itself be an ImageView, or this cast throws
            // ClassCastException.
            val imageView = helper.itemView as ImageView
            GlideHelper.loadImage(mContext,imageView,item)
        }
    }
    
}
