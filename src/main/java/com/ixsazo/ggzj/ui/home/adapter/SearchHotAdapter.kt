/*
 * Binds each hot-search string into the titleText view of adapter_search_hot. The adapter base
 * class creates and recycles the holders.
 */
package com.ixsazo.ggzj.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.ggzj.R

/**
 * 热门搜索，每项为一个标题
 */
class SearchHotAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_search_hot, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.titleText, item)
    }
}
