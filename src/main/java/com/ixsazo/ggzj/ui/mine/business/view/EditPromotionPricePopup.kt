/*
 * Centered, screen-wide dialog for editing a promotion price. promotionPrice seeds the input when
 * onCreate runs. On confirm, empty text only shows a toast; otherwise the text goes to
 * resultCallback before the popup dismisses. Cancel closes it without a callback.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.view.specification.AmountEditText

class EditPromotionPricePopup(context: Context) : CenterPopupView(context) {
    var promotionPrice: String = ""

    /**
     * Named promotionPriceOf on the JVM so it does not clash with the property's own
     * setPromotionPrice. It must be called before the popup is created to affect the input.
     */
    @JvmName("promotionPriceOf")
    fun setPromotionPrice(price: String) {
        promotionPrice = price
    }

    var resultCallback: (price: String) -> Unit = { _: String -> }

    /**
     * Renamed on the JVM for the same reason, to avoid the resultCallback property's setter.
     */
    @JvmName("onResult")
    fun setResultCallback(block: (price: String) -> Unit) {
        resultCallback = block
    }

    private lateinit var priceEdit: AmountEditText
    override fun getImplLayoutId(): Int = R.layout.popup_edit_promotion_price

    override fun onCreate() {
        super.onCreate()
        priceEdit = findViewById(R.id.priceEdit)
        priceEdit.setText(promotionPrice)
        findViewById<TextView>(R.id.cancelText).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirmText).setOnClickListener {
            val priceStr = priceEdit.text.toString()
            if (priceStr.isEmpty()) {
                ToastUtils.showShort("请输入促销价")
            } else {
                resultCallback(priceStr)
                priceEdit.setText(priceStr)
                dismiss()
            }
        }
    }

    override fun getMaxWidth(): Int = DisplayUtil.getScreenWidth()

    override fun getPopupWidth(): Int = DisplayUtil.getScreenWidth()
}
