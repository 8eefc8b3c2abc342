/*
 * Shows one row of a limited-time promotion: the spec name, the original price with a ￥ prefix,
 * and an editable promotion price. Tapping the price area opens EditPromotionPricePopup with the
 * current text. Its result updates info.promotionPrice and the field, then posts an EditSpecEvent
 * that carries the same info object on the default EventBus. checkData looks only at the text in
 * the field.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.data.event.EditSpecEvent
import com.ixsazo.ggzj.databinding.ViewLimitTimeSecondSpecBinding
import org.greenrobot.eventbus.EventBus

class LimitTimeSecondSpecView : FrameLayout {

    private val binding: ViewLimitTimeSecondSpecBinding =
        ViewLimitTimeSecondSpecBinding.inflate(LayoutInflater.from(context), this, false)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
    }


    fun setData(info: EditSpecInfo) {
        // The listener captures info, so each later tap edits the object last passed here, and a
        // new popup is built for each tap.
        binding.priceLayout.setOnClickListener {
            val popup = EditPromotionPricePopup(context)
            popup.setPromotionPrice(binding.priceEdit.text.toString())
            popup.setResultCallback { price ->
                info.promotionPrice = price.toDoubleOrNull()
                binding.priceEdit.setText(price)
                EventBus.getDefault().post(EditSpecEvent(info))
            }
            XPopup.Builder(context)
                .asCustom(popup)
                .show()
        }

        binding.specText.setText(info.name)
        binding.oldPriceText.setText("￥${info.price}")
        // When promotionPrice is null, the field keeps its current text; a value of 12.0 shows as
        // "12.0".
        if (info.promotionPrice != null) {
            binding.priceEdit.setText(info.promotionPrice?.toString() ?: "")
        }

    }

    fun getData() {
    }

    fun checkData(): Boolean {
        val price = binding.priceEdit.text.toString()
        // trim makes a field of only spaces count as empty, while "0" passes.
        if (price.trim().isEmpty()) {
            return false
        }
        return true
    }

}
