/*
 * Binds each AddressInfo to an adapter_address_list row: name, phone, the joined address, a
 * default marker, and an edit icon whose taps are reported as a child click.
 */
package com.ixsazo.ggzj.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.ggzj.R

class AddressListAdapter(data: MutableList<AddressInfo>?) :
        BaseQuickAdapter<AddressInfo, BaseViewHolder>(R.layout.adapter_address_list, data) {

    override fun convert(helper: BaseViewHolder, item: AddressInfo) {
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_phone, item.phone)
        helper.setText(R.id.tv_address, item.province+item.city+item.region+item.detailAddress)
        helper.addOnClickListener(R.id.iv_edit)
        // The marker shows only when isDefault is exactly "1"; any other value hides it.
        helper.setVisible(R.id.defaultText,item.isDefault=="1")
    }
}
