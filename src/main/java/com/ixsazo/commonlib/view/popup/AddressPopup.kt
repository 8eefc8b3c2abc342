/*
 * Shows a bottom sheet that lists the given addresses and hands the user's choice back through
 * callbacks. onCreate fills the list once from addressList. Tapping a row passes that AddressInfo
 * to chooseCallback, and the add button calls addAddressCallback; both then dismiss the popup, as
 * does the close icon. Both callbacks default to doing nothing, so callers should assign them
 * before the popup is created.
 */
package com.ixsazo.commonlib.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.commonlib.R
import com.ixsazo.commonlib.data.AddressInfo

@SuppressLint("ViewConstructor")
class AddressPopup(
    context: Context,
    var addressList: List<AddressInfo>
) : BottomPopupView(context) {
    var addAddressCallback: () -> Unit = {}
    var chooseCallback: (AddressInfo) -> Unit = {}

    override fun getImplLayoutId() = R.layout.layout_popup_address

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty and is filled from addressList only here, so reassigning
        // addressList after onCreate does not change the rows.
        val adapter = AddressAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(addressList)
        adapter.setOnItemClickListener { _, _, position ->
            val addressInfo = adapter.data[position]
            chooseCallback(addressInfo)
            dismiss()
        }

        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.addAddressButton).setOnClickListener {
            addAddressCallback()
            dismiss()
        }
    }

    private class AddressAdapter(data: List<AddressInfo>?) :
        BaseQuickAdapter<AddressInfo, BaseViewHolder>(R.layout.adapter_address, data) {
        override fun convert(helper: BaseViewHolder, item: AddressInfo) {
            val default = helper.getView<ImageView>(R.id.imageView)
            // The default marker shows only when isDefault is exactly the string "1"; any other
            // value hides it.
            if (item.isDefault == "1") {
                default.visibility = View.VISIBLE
            } else {
                default.visibility = View.GONE
            }
            helper.setText(R.id.nameText, item.name)
            helper.setText(R.id.phoneText, item.phone)
            helper.setText(
                R.id.addressText,
                item.province + item.city + item.region + item.detailAddress
            )
        }

    }
}
