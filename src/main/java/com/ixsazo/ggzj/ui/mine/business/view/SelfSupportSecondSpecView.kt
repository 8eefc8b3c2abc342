/*
 * Shows one second-level spec's name and its cost, sale and member prices, and lets the user edit
 * them through a popup. setData fills the labels and wires the edit icon. The popup's result is
 * written back into the same EditSpecInfo object and posted as an EditSpecEvent on the default
 * EventBus. update re-runs setData only when the held spec's id matches, so a caller can redraw
 * just the matching row.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.data.event.EditSpecEvent
import com.ixsazo.ggzj.databinding.ViewSelfSupportSecondSpecViewBinding
import org.greenrobot.eventbus.EventBus

class SelfSupportSecondSpecView constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Kept from the last setData call so that update can re-render from it.
     */
    private var editSpecInfo: EditSpecInfo? = null
    private lateinit var binding: ViewSelfSupportSecondSpecViewBinding

    init {
        binding = ViewSelfSupportSecondSpecViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun setData(info: EditSpecInfo) {
        this.editSpecInfo = info
        binding.nameText.text = "二级规格：${info.name}"
        // Null prices become empty strings, so a label shows no ￥ sign and the popup gets an empty
        // value; for example, a null costPrice gives "成本价：".
        val costPrice = info.costPrice ?: ""
        val salePrice = info.price ?: ""
        val vipPrice = info.vipPrice ?: ""

        if (costPrice.isEmpty()) {
            binding.originalPriceText.text = "成本价："
        } else {
            binding.originalPriceText.text = "成本价：￥$costPrice"
        }

        if (salePrice.isEmpty()) {
            binding.salePriceText.text = "售价："
        } else {
            binding.salePriceText.text = "售价：￥$salePrice"
        }

        if (vipPrice.isEmpty()) {
            binding.memberPriceText.text = "会员价："
        } else {
            binding.memberPriceText.text = "会员价：￥$vipPrice"
        }

        binding.editImage.setOnClickListener {
            val popup = AddToSelfSupportPopup(context).apply {
                this.costPrice = costPrice
                this.salePrice = salePrice
                this.vipPrice = vipPrice
                // The callback changes the shared info in place, so every holder of that object
                // sees the new prices. These labels are not redrawn until update or setData runs
                // again.
                setResultCallback { costPrice, salePrice, vipPrice ->
                    info.costPrice = costPrice
                    info.price = salePrice
                    info.vipPrice = vipPrice
                    EventBus.getDefault().post(EditSpecEvent(info))
                }
            }
            XPopup.Builder(context).asCustom(popup).show()
        }
    }

    // 外部数据更新修改
    fun update(specId: String) {
        // Does nothing if setData was never called.
        this.editSpecInfo?.let {
            if (it.id == specId) {
                setData(it)
            }
        }
    }
}
