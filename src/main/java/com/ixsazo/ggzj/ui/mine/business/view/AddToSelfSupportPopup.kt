/*
 * Centered, screen-wide dialog that collects three price strings (cost, sale and member) and
 * passes them to resultCallback. Set costPrice, salePrice and vipPrice before the popup is
 * created, because onCreate copies them into the inputs once and later changes do not reach the
 * fields. Confirm checks cost, then sale, then member, and shows a toast for the first empty one.
 * Only when all three have text does it call resultCallback and then dismiss. Cancel dismisses
 * without a callback.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.view.specification.AmountEditText

class AddToSelfSupportPopup(context: Context) : CenterPopupView(context) {
    var costPrice: String = ""
    var salePrice: String = ""
    var vipPrice: String = ""
    /**
     * Defaults to a no-op, so confirming with no registered callback just closes the popup.
     */
    var resultCallback: (costPrice: String, salePrice: String, vipPrice: String) -> Unit = { _: String, _: String, _: String -> }

    /**
     * Renamed on the JVM because the property already generates a setResultCallback with the same
     * signature; Java callers use onResult.
     */
    @JvmName("onResult")
    fun setResultCallback(block: (costPrice: String, salePrice: String, vipPrice: String) -> Unit) {
        resultCallback = block
    }

    private lateinit var costPriceEdit: AmountEditText
    private lateinit var salePriceEdit: AmountEditText
    private lateinit var memberPriceEdit: AmountEditText

    override fun getImplLayoutId(): Int = R.layout.popup_add_to_self_support

    override fun onCreate() {
        super.onCreate()
        costPriceEdit = findViewById(R.id.originalPriceEdit)
        salePriceEdit = findViewById(R.id.salePriceEdit)
        memberPriceEdit = findViewById(R.id.memberPriceEdit)
        costPriceEdit.setText(costPrice)
        salePriceEdit.setText(salePrice)
        memberPriceEdit.setText(vipPrice)
        findViewById<TextView>(R.id.cancelText).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirmText).setOnClickListener {
            val costStr = costPriceEdit.text.toString()
            val saleStr = salePriceEdit.text.toString()
            val vipStr = memberPriceEdit.text.toString()
            // Only emptiness is checked; the text is passed on as typed, not parsed as a number.
            if (costStr.isEmpty()) {
                ToastUtils.showShort("请输入成本价")
            } else if (saleStr.isEmpty()) {
                ToastUtils.showShort("请输入售价")
            } else if (vipStr.isEmpty()) {
                ToastUtils.showShort("请输入会员价")
            } else {
                resultCallback(costStr, saleStr, vipStr)
                dismiss()
            }
        }
    }

    override fun getMaxWidth(): Int = DisplayUtil.getScreenWidth()

    override fun getPopupWidth(): Int = DisplayUtil.getScreenWidth()
}
