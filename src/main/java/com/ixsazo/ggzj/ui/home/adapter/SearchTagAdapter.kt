/*
 * Binds each keyword string into the tagText view of layout_search_tag. The adapter base class
 * creates and recycles the holders.
 */
package com.ixsazo.ggzj.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.ggzj.R

/**
 * 搜索历史、搜索发现的标签，每项为一个关键字
 */
class SearchTagAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_search_tag, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tagText, item)
    }
}
