/*
 * Adapts a list of strings through BaseQuickAdapter without a layout id, and its convert writes
 * nothing to any row.
 */
package com.ixsazo.ggzj.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeAdapter2(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
    }
}
