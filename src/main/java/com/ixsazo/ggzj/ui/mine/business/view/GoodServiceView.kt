/*
 * Edits an optional extra service for a goods listing: whether one is offered, and its name, unit
 * price, unit and calculation formula. Choosing the formula is left to the host: tapping the
 * formula field runs formulaBlock, and the host answers through setFormula with the formula's
 * display name and rule id. checkData validates only when the service is offered, and getData
 * writes the values, or empty strings when it is not offered. showData pre-fills the form,
 * including the rule id, from an existing listing.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.databinding.ViewGoodServiceBinding

/**
 *     desc   : 附加服务
 */
class GoodServiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewGoodServiceBinding.inflate(LayoutInflater.from(context), this, false)

    var formulaBlock: () -> Unit = {}

    /**
     * The property formulaBlock already has a JVM setter named setFormulaBlock, so this function
     * gets a different JVM name to avoid a clash.
     */
    @JvmName("onFormula")
    fun setFormulaBlock(block: () -> Unit) {
        formulaBlock = block
    }

    /**
     * Set only by setFormula or showData; getData sends an empty string while it is still null.
     */
    private var ruleId: String? = null

    init {
        addView(binding.root)
        binding.formulaText.setOnClickListener {
            // The host context must be an Activity; the keyboard is hidden before the host's
            // formula picker opens.
            DisplayUtil.hideSoftInputFromWindow(context as Activity)
            formulaBlock.invoke()
        }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.noRadio.id) {//不需要
                binding.contentLayout.visibility = GONE
            } else {
                binding.contentLayout.visibility = VISIBLE
            }
        }
    }


    fun checkData(): Boolean {
        // With "not needed" checked, nothing else is validated. If neither button is checked, all
        // fields are still validated, but getData reports no extra service.
        if (binding.noRadio.isChecked) {
            return true
        }
        if (binding.nameEdit.text.isEmpty()) {
            ToastUtils.showShort("请输入附加服务名称")
            return false
        }
        if (binding.priceEdit.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入附加服务单价")
            return false
        }
        if (binding.unitText.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入附加服务单位")
            return false
        }
        if (binding.formulaText.text.toString().isEmpty()) {
            ToastUtils.showShort("请选择附加服务计算公式")
            return false
        }
        return true
    }

    fun setFormula(formula:String,ruleId:String) {
        binding.formulaText.text = formula
        this.ruleId = ruleId
    }

    fun getData(addGoodInfo: AddGoodInfo) {
        val isYes = binding.yesRadio.isChecked
        val name = binding.nameEdit.text.toString()
        val price = binding.priceEdit.text.toString()
        val unit = binding.unitText.text.toString()
        val formula = binding.formulaText.text.toString()
        addGoodInfo.hasExtraService = isYes
        // Only the "yes" button turns the fields into data, so the fields are not sent when
        // neither button is checked.
        if (isYes) {
            addGoodInfo.extraServiceName = name
            addGoodInfo.extraServicePrice = price
            addGoodInfo.extraServiceUnit = unit
            addGoodInfo.extraServiceRuleId = ruleId ?: ""
        } else {
            addGoodInfo.extraServiceName = ""
            addGoodInfo.extraServicePrice = ""
            addGoodInfo.extraServiceUnit = ""
            addGoodInfo.extraServiceRuleId = ""
        }
    }

    fun showData(detail: EditGoodDetail) {
        // Only the exact value "0" means no extra service; any other value, null included, checks
        // the "yes" button.
        if (detail.extraType == "0") {
            binding.noRadio.isChecked = true
        } else {
            binding.yesRadio.isChecked = true
            // With no extra details the "yes" button stays checked but the fields keep their
            // current contents.
            val extra = detail.extra ?: return
            binding.nameEdit.setText(extra.name ?: "")
            binding.priceEdit.setText(extra.price ?: "")
            binding.unitText.setText(extra.unit ?: "")
            binding.formulaText.text = extra.rule?.name ?: ""
            ruleId = extra.ruleId ?: ""
        }
    }

}
