/*
 * A FrameLayout form that signs a company up for an exhibition. It gathers company details, a hall
 * chosen from a dialog, a sponsorship amount and logo images, then passes them to a callback set
 * by the caller. The submit button runs checkData first and calls submit only when every check
 * passes, so submit can rely on a non-empty logo list. Hall choices come from setList, and picking
 * one sets both the shown name and selectId. signUpPrice sets the amount hint and the minimum that
 * checkData enforces.
 */
package com.ixsazo.ggzj.ui.home.exhibition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.exhibition.ExhibitHallInfo
import com.ixsazo.ggzj.databinding.ViewExhibitionSignUpBinding
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter

class ExhibitionSignUpView : FrameLayout {
    private lateinit var binding: ViewExhibitionSignUpBinding
    private lateinit var logoImageAdapter: SelectImageAdapter
    private var list: List<ExhibitHallInfo>? = null
    /**
     * Id of the chosen hall. It stays empty until a hall is picked in the dialog and is sent as
     * hallId.
     */
    private var selectId = ""

    /**
     * The setter writes to binding, so assign it only after the constructor has inflated the
     * layout. The hint is rebuilt on every assignment.
     */
    var signUpPrice: Int = 0
        set(value) {
            binding.moneyEdit.hint = "${"最低赞助金额为"}${value}${"元"}"
            field = value
        }

    /**
     * binding must be inflated before the listeners and the adapter are wired to its views.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = ViewExhibitionSignUpBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        logoImageAdapter = SelectImageAdapter()
        logoImageAdapter.setDeleteImageRes(R.mipmap.ic_delete_image_white)
        logoImageAdapter.setAddImageRes(R.mipmap.bg_adapter_add_image)
        // Logo thumbnails are laid out in a four-column grid.
        binding.logoImageRV.layoutManager = GridLayoutManager(context, 4)
        binding.logoImageRV.adapter = logoImageAdapter

        binding.exhibitorText.setOnClickListener {
            setHallList()
        }

        binding.submitImage.setOnClickListener {
            if (checkData()) {
                submit()
            }
        }

        selectId = ""
    }

    /**
     * Defaults to a no-op, so a submit before setSubmitBlock is called does nothing.
     */
    var submitBlock: (SignUpInfo) -> Unit = {}

    /**
     * The JvmName keeps this method's JVM signature from clashing with the setter generated for
     * the submitBlock property.
     */
    @JvmName("onSubmit")
    fun setSubmitBlock(block: (SignUpInfo) -> Unit) {
        submitBlock = block
    }

    /**
     * The JvmName avoids the same clash with the signUpPrice property setter.
     */
    @JvmName("signUpPrice")
    fun setSignUpPrice(price: Int) {
        signUpPrice = price
    }

    private fun submit() {
        val name = binding.companyNameEdit.text.toString()
        val address = binding.addressEdit.text.toString()
        val leaderName = binding.leadingNameEdit.text.toString()
        val leaderPhone = binding.leadingPhoneEdit.text.toString()
        val logoList = logoImageAdapter.getLocalPaths()
        val remark = binding.companyIntroEdit.text.toString()

        val payWay = ""
        // An empty or non-numeric amount becomes 0.
        val money = binding.moneyEdit.text.toString().toIntOrNull() ?: 0

        // Only the first logo path is sent. checkData has already rejected an empty logo list.
        submitBlock.invoke(
            SignUpInfo(
                name,
                address,
                leaderName,
                leaderPhone,
                selectId,
                remark,
                logoList[0],
                payWay,
                money
            )
        )
    }

    /**
     * Fields are checked in a fixed order, and the first failure shows a toast and returns false.
     * For example, with signUpPrice 500, an amount of 300 fails the minimum check, while an empty
     * or non-numeric amount becomes 0 and fails the earlier amount check. The hall check reads the
     * displayed text, not selectId.
     */
    fun checkData(): Boolean {
        val name = binding.companyNameEdit.text.toString()
        val address = binding.addressEdit.text.toString()
        val leaderName = binding.leadingNameEdit.text.toString()
        val leaderPhone = binding.leadingPhoneEdit.text.toString()
        val hall = binding.exhibitorText.text.toString()
        val logoList = logoImageAdapter.getLocalPaths()
        val remark = binding.companyIntroEdit.text.toString()
        val money = binding.moneyEdit.text.toString().toIntOrNull() ?: 0

        when {
            name.isEmpty() -> {
                ToastUtils.showShort("${"请输入公司名称"}")
                return false
            }

            address.isEmpty() -> {
                ToastUtils.showShort("${"请输入公司地址"}")
                return false
            }

            leaderName.isEmpty() -> {
                ToastUtils.showShort("${"请输入展会负责人"}")
                return false
            }

            leaderPhone.isEmpty() -> {
                ToastUtils.showShort("${"请输入负责人电话"}")
                return false
            }

            !RegexUtil.isMobileExact(leaderPhone) -> {
                ToastUtils.showShort("${"请输入正确的手机号码"}")
                return false
            }

            hall.isEmpty() -> {
                ToastUtils.showShort("${"请选择展馆"}")
                return false
            }

            money == 0 -> {
                ToastUtils.showShort("${"请输入赞助金额"}")
                return false
            }

            // A signUpPrice of 0 or less turns off the minimum.
            signUpPrice > 0 && money < signUpPrice -> {
                ToastUtils.showShort("${"赞助金额至少为"}${signUpPrice}${"元"}")
                return false
            }

            logoList.isEmpty() -> {
                ToastUtils.showShort("${"公司 logo"}")
                return false
            }

            remark.isEmpty() -> {
                ToastUtils.showShort("${"请输入公司介绍"}")
                return false
            }
        }

        return true
    }

    /**
     * Values handed to submitBlock. hallId comes from selectId and desc from the company
     * introduction.
     */
    data class SignUpInfo(
        var name: String,
        var address: String,
        var leaderName: String,
        var leaderPhone: String,
        var hallId: String,
        var desc: String,
        var logoPath: String,
        var payWay: String,
        var money: Int
    )

    fun getList(): List<ExhibitHallInfo>? {
        return list
    }

    /**
     * Replaces the choices but leaves any earlier selection in place.
     */
    fun setList(list: List<ExhibitHallInfo>?) {
        this.list = list
    }

    private fun setHallList() {
        // No dialog opens until setList has supplied a non-null list.
        if (list == null) return
        // Null names show as empty entries, so dialog indices still match positions in list.
        val hallArray = list!!.map { it.name ?: "" }.toTypedArray()

        // The picked index is looked up in list to get the id, and a null id leaves selectId
        // empty.
        PopupHelper.showCenterListDialog(
            context,
            "${"展馆选择"}",
            hallArray,
            indexAndStringListener = { index, data ->
                binding.exhibitorText.text = data
                selectId = list!![index].id ?: ""
            })
    }

}
