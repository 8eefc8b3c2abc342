/*
 * A centered popup form that creates or edits one second-level spec entry: name, price, stock or
 * unlimited stock, unit, calculation formula and deposit price. onCreate binds the views, fills
 * them from info when it is given, and shows or hides the formula and deposit sections using
 * AddGoodActivity's static good-type checks. The formula picker reads AddGoodActivity's rule list
 * and keeps the chosen id in ruleId. Save runs checkData, builds a new SpecItemInfo from the
 * current fields, passes it to resultCallback and then dismisses.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.event.NoRuleEvent
import com.ixsazo.ggzj.ui.mine.business.AddGoodActivity

import org.greenrobot.eventbus.EventBus

//添加二级规格
class AddSecondSpecPopup(
    context: Context,
    var info: FirstSpecItemView.SpecItemInfo?
) : CenterPopupView(context) {

    private lateinit var secondLevelEdit: EditText
    private lateinit var priceEdit: EditText
    private lateinit var stockEdit: EditText
    private lateinit var stockCheckBox: CheckBox
    private lateinit var unitText: TextView
    private lateinit var formulaText: TextView
    private lateinit var depositEdit: EditText
    /**
     * Taken from info only for non-standard goods, or from the formula picker; a null value is
     * saved as an empty string.
     */
    internal var ruleId: String? = null

    /**
     * Defaults to a no-op, so saving with no callback set only closes the popup.
     */
    var resultCallback: ((info: FirstSpecItemView.SpecItemInfo) -> Unit) = {}

    /**
     * Without this name the function's JVM signature would clash with the setter generated for the
     * resultCallback property.
     */
    @JvmName("onResult")
    fun setResultCallback(block: (info: FirstSpecItemView.SpecItemInfo) -> Unit) {
        resultCallback = block
    }


    override fun onCreate() {
        super.onCreate()
        secondLevelEdit = findViewById(R.id.secondLevelEdit)
        priceEdit = findViewById(R.id.priceEdit)
        stockEdit = findViewById(R.id.stockEdit)
        stockCheckBox = findViewById(R.id.stockCheckBox)
        unitText = findViewById(R.id.unitText)
        formulaText = findViewById(R.id.formulaText)
        depositEdit = findViewById(R.id.depositEdit)
        // A null info leaves every field empty, so the form starts as a new entry.
        info?.run {
            secondLevelEdit.setText(secondLevelSpec)
            priceEdit.setText(price)
            // "无限" is the unlimited-stock marker; save writes the same literal back, so both
            // places must stay in step.
            if (stock == "无限") {
                stockEdit.visibility = View.INVISIBLE
                stockCheckBox.isChecked = true
            } else {
                stockEdit.setText(stock)
            }

            unitText.text = unit
            if (!AddGoodActivity.isStandardGood()) {
                formulaText.text = formula
                // The label is needed because inside run a bare ruleId refers to info's field;
                // this copies it into the popup.
                this@AddSecondSpecPopup.ruleId = ruleId
            } else {//标准商品不需要显示计算规则
                findViewById<View>(R.id.formulaLayout).visibility = View.GONE
            }
            if (AddGoodActivity.isDepositGood()) {
                depositEdit.setText(depositPrice)
            }
        }
        // Runs whether or not info was given, so a new entry gets the same formula visibility as
        // an edited one.
        if (AddGoodActivity.isStandardGood()) {//标准商品不需要显示计算规则
            findViewById<View>(R.id.formulaLayout).visibility = View.GONE
        } else {//零散商品或其它
            findViewById<View>(R.id.formulaLayout).visibility = View.VISIBLE
        }
        if (AddGoodActivity.isDepositGood()) {//预存
            findViewById<View>(R.id.depositLayout).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.depositLayout).visibility = View.GONE
        }
        formulaText.setOnClickListener {
            DisplayUtil.hideSoftInputFromWindow(context as Activity)
            if (AddGoodActivity.getRuleList() != null) {
                val ruleList = AddGoodActivity.getRuleList()!!
                // A rule with a null name is listed as an empty string; the index of each item
                // matches its position in the rule list.
                val items = Array(ruleList.size) { i -> (ruleList[i].name ?: "") }
                PopupHelper.showCenterListDialog(
                    context, "计算公式",
                    items
                ) { i, text ->
                    ruleId = AddGoodActivity.getRuleList()!![i].id
                    formulaText.text = text
                }
            } else {
                // With no rule list, no dialog opens; a NoRuleEvent is posted instead.
                EventBus.getDefault().post(NoRuleEvent())
            }

        }
        stockCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // INVISIBLE rather than GONE keeps the field's space, so the layout does not
                // shift.
                stockEdit.visibility = View.INVISIBLE
            } else {
                stockEdit.visibility = View.VISIBLE
            }
        }
        findViewById<TextView>(R.id.cancelText).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.saveText).setOnClickListener {
            if (checkData()) {
                val name = secondLevelEdit.text.toString()
                val price = priceEdit.text.toString()
                val stock = if (stockCheckBox.isChecked) "无限" else stockEdit.text.toString()
                val unit = unitText.text.toString()
                val formula = formulaText.text.toString()
                val depositPrice = depositEdit.text.toString()
                // ruleId falls back to an empty string. depositPrice is read even when the deposit
                // section is hidden, and then it is usually empty.
                val info = FirstSpecItemView.SpecItemInfo(
                    "", name, price, stock, unit, formula, ruleId
                        ?: "", depositPrice
                )
                resultCallback(info)
                dismiss()
            }
        }
    }

    /**
     * Checks run in order and the first empty field shows a toast and returns false. Stock is
     * skipped when unlimited is checked, the formula is checked only for non-standard goods, and
     * the deposit only for deposit goods. Only emptiness is checked, not number format.
     */
    private fun checkData(): Boolean {
        if (secondLevelEdit.text.isEmpty()) {
            ToastUtils.showShort("请输入二级规格名称")
            return false
        }
        if (priceEdit.text.isEmpty()) {
            ToastUtils.showShort("请输入商品价格")
            return false
        }
        if (!stockCheckBox.isChecked) {
            if (stockEdit.text.isEmpty()) {
                ToastUtils.showShort("请输入库存数量")
                return false
            }
        }

        if (unitText.text.isEmpty()) {
            ToastUtils.showShort("请输入单位")
            return false
        }
        //非标准商品
        if (!AddGoodActivity.isStandardGood()) {
            if (formulaText.text.isEmpty()) {
                ToastUtils.showShort("请选择计算公式")
                return false
            }
        }
        if (AddGoodActivity.isDepositGood()) {
            if (depositEdit.text.isEmpty()) {
                ToastUtils.showShort("请输入预付金额")
                return false
            }
        }
        return true
    }

    /**
     * Both the maximum and the actual popup width are the full screen width.
     */
    override fun getMaxWidth(): Int {
        return DisplayUtil.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return DisplayUtil.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_spec
    }
}
