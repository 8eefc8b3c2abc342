/*
 * Edits the service description, free or paid shipping and the ship-from area of a goods listing.
 * The area text is filled by setPlace after the user picks a location, and showData pre-fills
 * every field from an existing listing. Callers run checkData before getData, which writes the
 * description, freight price and area into an AddGoodInfo.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.databinding.ViewGoodServiceInfoBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.ui.mine.business.SelectLatLngActivity
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.PermissionHelper

/**
 *     desc   : 服务说明 发货地区 运费
 */
class GoodServiceInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewGoodServiceInfoBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Public coordinates; in this class only showData assigns them, and getData does not copy them
     * into AddGoodInfo.
     */
    var latitude = ""
    var longitude = ""

    init {
        addView(binding.root)
        binding.areaText.setOnClickListener {
            // The host context must be a FragmentActivity, or this cast throws a
            // ClassCastException.
            PermissionHelper.locationPermission(context as FragmentActivity) { granted ->
                if (granted) {
                    if (AMapManager.isGpsEnabled(context)) {
                        // Started with request code 100 on the hosting Activity, so any result
                        // goes to that Activity rather than to this view.
                        SelectLatLngActivity.startActivity(context as Activity, 100)
                    } else {
                        PopupHelper.showConfirmDialog(
                            context,
                            "提示",
                            "为了更好的定位，请打开GPS",
                            null,
                            "去开启",
                            false,
                            false,
                            { JumpUtil.toGpsSetting(context) },
                            null
                        )
                    }
                } else {
                    ToastUtils.showShort("已禁止定位权限,请打开定位权限！")
                }
            }
        }

        // Only a paid choice needs a price, so the price row is hidden when the free button is
        // checked.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.freeRadio.id) {//免费
                binding.priceLayout.visibility = GONE
            } else {
                binding.priceLayout.visibility = VISIBLE
            }
        }

    }


    fun checkData(): Boolean {
        if (binding.serviceDescEdit.text.isEmpty()) {
            ToastUtils.showShort("请输入服务说明")
            return false
        }
        // A price is required only when the paid button is checked; if neither button is checked,
        // this check is skipped and getData copies the price text as is.
        if (binding.noFreeRadio.isChecked && binding.priceEdit.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入邮费")
            return false
        }
        if (binding.areaText.text.isEmpty()) {
            ToastUtils.showShort("请选择发货地区")
            return false
        }
        return true
    }

    fun setPlace(place: String) {
        binding.areaText.text = place
    }

    fun getData(addGoodInfo: AddGoodInfo) {
        val serviceDesc = binding.serviceDescEdit.text.toString()
        val isFree = binding.freeRadio.isChecked
        val price = binding.priceEdit.text.toString()
        val shipAddr = binding.areaText.text.toString()
        addGoodInfo.serviceDesc = serviceDesc
        // A free choice always sends "0", whatever is left in the price field.
        if (isFree) {
            addGoodInfo.freightPrice = "0"
        } else {
            addGoodInfo.freightPrice = price
        }
        addGoodInfo.shipAddr = shipAddr
    }

    fun showData(detail: EditGoodDetail) {
        binding.serviceDescEdit.setText(detail.service ?: "")
        binding.areaText.text = detail.shipAddr
        latitude = detail.latitude ?: ""
        longitude = detail.longitude ?: ""
        // A null or 0.0 price means free shipping; for example 12.5 checks the paid button and
        // fills the price field with "12.5".
        if (detail.freightPrice == null || detail.freightPrice == 0.0) {
            binding.freeRadio.isChecked = true
        } else {
            binding.noFreeRadio.isChecked = true
            // The price is not null on this branch, so Double.toString gives the text, and a value
            // such as 12.0 shows as "12.0".
            binding.priceEdit.setText((detail.freightPrice ?: "").toString())
        }
    }

}
