/*
 * Binds a sectioned list for the right-hand category pane. BaseSectionQuickAdapter sends header
 * entries to the header layout through convertHead, and all other entries to the content layout
 * through convert.
 */
package com.ixsazo.ggzj.ui.category.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.category.CategoryItemEntity

class CategoryRightAdapter(data: MutableList<CategoryItemEntity>?) : BaseSectionQuickAdapter<CategoryItemEntity, BaseViewHolder>(
        R.layout.adapter_category_right_content, R.layout.adapter_category_right_header,data) {

    override fun convertHead(helper: BaseViewHolder, item: CategoryItemEntity) {
        helper.setText(R.id.tv_title,item.header)
    }

    override fun convert(helper: BaseViewHolder, item: CategoryItemEntity) {
        // Content rows take their name and image URL from the wrapped entity t, while header rows
        // use only the header text.
        helper.setText(R.id.tv_name,item.t.name)
        GlideHelper.loadImage(helper.itemView.context,helper.getView<ImageView>(R.id.iv_image),item.t.imageUrl)
    }
}
