/*
 * A form section for creating or editing a good: name, description, category, attribute, type,
 * standard/non-standard choice and deposit choice. Category and type pickers are left to the host
 * through categoryBlock and typeBlock, and the host writes the choice back with setGoodCategory
 * and setGoodType. Radio changes are pushed at once to static setters on AddGoodActivity. The host
 * calls checkData before getData, which copies the form into an AddGoodInfo, and showData fills
 * the form from an EditGoodDetail. The click handlers cast context to Activity, so the view must
 * be created with an Activity context.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.databinding.ViewAddGoodInfoBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.mine.business.AddGoodActivity

class AddGoodInfoView(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {

    var categoryBlock: () -> Unit = {}
    var typeBlock: () -> Unit = {}

    /**
     * Same JvmName reason as in the popup: the property setter would otherwise clash with this
     * function.
     */
    @JvmName("onCategory")
    fun setCategoryBlock(block: () -> Unit) {
        categoryBlock = block
    }

    @JvmName("onType")
    fun setTypeBlock(block: () -> Unit) {
        typeBlock = block
    }

    /**
     * The category text shows only the name, so the id is kept here; it is set by setGoodCategory
     * or showData.
     */
    private var categoryId: String? = null

    private val binding: ViewAddGoodInfoBinding

    init {
        // The binding is inflated unattached and then added by hand as this frame's only child.
        binding = ViewAddGoodInfoBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        binding.goodCategoryText.setOnClickListener {
            DisplayUtil.hideSoftInputFromWindow(context as Activity)
            categoryBlock()
        }

        binding.goodAttributeText.setOnClickListener {
            DisplayUtil.hideSoftInputFromWindow(context as Activity)
            PopupHelper.showBottomListDialog(context, "商品属性", arrayOf("全新", "二手")) { _, text ->
                binding.goodAttributeText.text = text
            }
        }

        binding.goodTypeText.setOnClickListener {
            DisplayUtil.hideSoftInputFromWindow(context as Activity)
            typeBlock()
        }

        // Passes true only when the standard radio is the checked one.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            AddGoodActivity.setStandardGood(binding.standardRadio.id == checkedId)
        }

        // The deposit section is visible only for quality businesses.
        if (UserManager.isQualityBusiness()) {
            binding.depositLayout.visibility = View.VISIBLE
        } else {
            binding.depositLayout.visibility = View.GONE
        }
        binding.depositGroup.setOnCheckedChangeListener { _, checkedId ->
            AddGoodActivity.setDepositGood(binding.supportdRadio.id == checkedId)
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. isEmpty does not trim, so a
     * value of spaces passes, and the attribute is not checked.
     */
    fun checkData(): Boolean {
        if (binding.goodNameEdit.text.isEmpty()) {
            ToastUtils.showShort("请输入商品名称")
            return false
        }
        if (binding.goodDescEdit.text.isEmpty()) {
            ToastUtils.showShort("请输入商品描述")
            return false
        }
        if (binding.goodCategoryText.text.isEmpty()) {
            ToastUtils.showShort("请选择商品分类")
            return false
        }
        if (binding.goodTypeText.text.isEmpty()) {
            ToastUtils.showShort("请选择商品类型")
            return false
        }
        return true
    }

    fun setGoodCategory(typeName: String, typeId: String) {
        categoryId = typeId
        binding.goodCategoryText.text = typeName
    }

    fun setGoodType(typeName: String) {
        binding.goodTypeText.text = typeName
    }

    fun getData(addGoodInfo: AddGoodInfo) {
        val goodName = binding.goodNameEdit.text.toString()
        val goodDesc = binding.goodDescEdit.text.toString()
        val goodCategory = binding.goodCategoryText.text.toString()
        val goodType = binding.goodTypeText.text.toString()

        addGoodInfo.goodName = goodName
        addGoodInfo.goodDesc = goodDesc
        addGoodInfo.goodCategoryName = goodCategory
        // If no category was chosen, the id is stored as "".
        addGoodInfo.goodCategoryId = categoryId?: ""
        addGoodInfo.goodType = goodType
        // Any state other than standard checked, including nothing checked, gives "1".
        if (binding.standardRadio.isChecked) {
            addGoodInfo.customType = "0"
        } else {
            addGoodInfo.customType = "1"
        }
    }

    fun showData(detail: EditGoodDetail) {
        binding.goodNameEdit.setText(detail.name?: "")
        binding.goodDescEdit.setText(detail.description ?: "")
        binding.goodCategoryText.text = detail.typeName ?: ""
        categoryId = detail.typeId ?: ""
        // The codes "0", "1" and "2" are shown as labels, and any other value is shown as given.
        // getData later reads the label back as goodType, so after showData with "1" the saved
        // goodType is the label, not "1".
        when (detail.productType) {
            "0" -> binding.goodTypeText.setText("普通")
            "1" -> binding.goodTypeText.setText("精选")
            "2" -> binding.goodTypeText.setText("自营")
            else -> binding.goodTypeText.setText(detail.productType)
        }
        // Setting isChecked fires the RadioGroup listeners, so showData also updates the
        // AddGoodActivity standard and deposit flags.
        if (detail.customType == "0") {
            binding.standardRadio.isChecked = true
        } else {
            binding.notStandardRadio.isChecked = true
        }
        if (detail.sellType == "1") {
            binding.supportdRadio.isChecked = true
        } else {
            binding.notSupportRadio.isChecked = true
        }
    }
}
