/*
 * Collects a shop application (name, type, address with coordinates, description, six images and
 * the legal person's identity details) and submits it through OpenShopPresenter. initUI reads an
 * optional OpenShopDetail from the intent and prefills the form. initData creates both presenters,
 * requests the shop-type list and wires the click listeners. Picked image paths, the selected type
 * id and the chosen PoiItem are kept in fields that checkData validates before submit builds an
 * OpenShopInfo. The type list arrives later through showShopTypeList, which fills the two-level
 * picker data and replaces a prefilled type id with its name.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.amap.api.services.core.PoiItem
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.GetShopTypeContract
import com.ixsazo.ggzj.contract.business.OpenShopContract
import com.ixsazo.ggzj.data.business.OpenShopDetail
import com.ixsazo.ggzj.data.business.OpenShopInfo
import com.ixsazo.ggzj.data.business.ShopTypeInfo
import com.ixsazo.ggzj.databinding.ActivityOpenShopBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.GetShopTypePresenter
import com.ixsazo.ggzj.presenter.business.OpenShopPresenter
import com.ixsazo.ggzj.ui.common.AgreementActivity
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.bind
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

/**
 * 申请开店页面
 */
class OpenShopActivity : BaseActivity(), OpenShopContract.View, GetShopTypeContract.View {
    companion object {
        /**
         * Only a logged-in user reaches the page; otherwise the login flow opens and no activity
         * is started. detail may be null, which gives an empty form.
         */
        fun startActivity(context: Context,detail: OpenShopDetail?) {
            if (UserManager.isLogin()) {
                val intent = Intent(context, OpenShopActivity::class.java)
                intent.putExtra("detail",detail)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    /**
     * Application data passed in by the caller, or null for a new application. If no new place is
     * picked, submit uses its latitude and longitude as the fallback coordinates.
     */
    private var detail: OpenShopDetail? = null

    private lateinit var shopTypePresenter: GetShopTypePresenter
    private lateinit var openShopPresenter: OpenShopPresenter

    /**
     * Place returned by SelectLatLngActivity under request code 100; it stays null until
     * onActivityResult receives one.
     */
    private var placePoiItem: PoiItem? = null

    private lateinit var binding: ActivityOpenShopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("申请开店", backAction = { finish() })
        detail = intent.getParcelableExtra<OpenShopDetail>("detail")

        // LinkMovementMethod lets the ClickableSpan inside the checkbox text receive taps; without
        // it the terms link would not open AgreementActivity.
        binding.cbRegisterAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.cbRegisterAgreement.text = SpanUtils()
            .append("我阅读并同意")
            .append("《广告之家服务条款》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AgreementActivity.startActivity(this@OpenShopActivity, "ShopServer")
                }

                // Draws the link in mainColor without an underline, so it reads as a link and not
                // as plain label text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@OpenShopActivity, R.color.mainColor)
                    ds.isUnderlineText = false
                }
            })
            .create()

        // The coordinates row is display-only; it is filled from the picked place or the prefilled
        // detail, never typed in.
        binding.latLngItem.setEnable(false)

        detail?.let {
            showDetail(it)
        }
    }

    private fun showDetail(detail: OpenShopDetail) {
        binding.shopNameItem.content = detail.name
        // The type id is shown as the type text here until the type list supplies its name.
        binding.shopTypeItem.content = detail.typeId
        // Keeping the id here means submit sends it even if the picker is never reopened, and
        // showShopTypeList can later map it to a display name.
        selectTypeId = detail.typeId ?: ""
        binding.addressText.text = detail.address
        binding.latLngItem.content = detail.location
        binding.descriptionEdit.setText(detail.description)
        GlideHelper.loadImage(this, binding.avatarImage, detail.logoUrl)
        // The storefront and licence images are shown only once they have a picture; the pick
        // handlers below make the same visibility change.
        binding.shopAdImage.visibility = View.VISIBLE
        GlideHelper.loadImage(this, binding.shopAdImage, detail.advertUrl)
        binding.licenseImage.visibility = View.VISIBLE
        GlideHelper.loadImage(this, binding.licenseImage, detail.licenseUrl)
        binding.legalManItem.content = detail.legalName
        binding.idCardItem.content = detail.legalIdCard
        binding.legalPhoneEdit.setText(detail.legalPhone)
        GlideHelper.loadImage(this, binding.idCardFrontImage, detail.idFrontUrl)
        GlideHelper.loadImage(this, binding.idCardBackImage, detail.idBackUrl)
    }

    override fun initData() {
        openShopPresenter = OpenShopPresenter(this, BusinessModel)

        shopTypePresenter = GetShopTypePresenter(this, BusinessModel)

        // Both presenters are registered with the base activity before any request is made through
        // them.
        addPresenter(shopTypePresenter)
        addPresenter(openShopPresenter)

        // The list comes back through showShopTypeList; until then showShopTypeDialog reports that
        // shop types cannot be obtained.
        shopTypePresenter.getShopType()

        initListener()
    }

    private fun initListener() {
        binding.shopTypeItem.setOnClickListener { showShopTypeDialog() }
        binding.addressText.setOnClickListener {
            // Opening the place picker needs location permission and GPS. If permission is denied,
            // an error is shown. If GPS is off, a dialog offers to jump to the GPS settings.
            // Request code 100 must match the check in onActivityResult.
            PermissionHelper.locationPermission(this) { success ->
                if (success) {
                    if (AMapManager.isGpsEnabled(this)) {
                        SelectLatLngActivity.startActivity(this, 100)
                    } else {
                        PopupHelper.showConfirmDialog(
                            this,
                            confirmText = "去开启",
                            title = "提示",
                            msg = "为了更好的定位，请打开GPS",
                            onConfirm = {
                                JumpUtil.toGpsSetting(this)
                            },
                        )
                    }
                } else {
                    showError("用户已禁止定位权限,请打开定位权限！")
                }
            }
        }

        binding.avatarLayout.setOnClickListener {
            // Each picker asks for one image. The loop keeps the path of the last item returned,
            // and an empty result or a failure leaves the earlier path unchanged.
            ImagePickerHelper.pickImage(this, 1, listener = object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
                    for (imageItem in items) {
                        logoPath = imageItem.path
                        GlideHelper.loadImage(this@OpenShopActivity, binding.avatarImage, imageItem.path)
                    }
                }

                override fun onPickFailed(error: PickerError) {
                }
            })
        }
        binding.idCardFrontImage.setOnClickListener {
            ImagePickerHelper.pickImage(this, 1, listener = object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
                    for (imageItem in items) {
                        idCardFrontImagePath = imageItem.path
                        GlideHelper.loadImage(
                            this@OpenShopActivity,
                            binding.idCardFrontImage,
                            imageItem.path
                        )
                    }
                }

                override fun onPickFailed(error: PickerError) {
                }
            })
        }
        binding.idCardBackImage.setOnClickListener {
            ImagePickerHelper.pickImage(this, 1, listener = object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
                    for (imageItem in items) {
                        idCardBackImage = imageItem.path
                        GlideHelper.loadImage(
                            this@OpenShopActivity,
                            binding.idCardBackImage,
                            imageItem.path
                        )
                    }
                }

                override fun onPickFailed(error: PickerError) {
                }
            })
        }
        binding.idCardHandFrontImage.setOnClickListener {
            ImagePickerHelper.pickImage(this, 1, listener = object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
                    for (imageItem in items) {
                        idCardHandFrontImage = imageItem.path
                        GlideHelper.loadImage(
                            this@OpenShopActivity,
                            binding.idCardHandFrontImage,
                            imageItem.path
                        )
                    }
                }

                override fun onPickFailed(error: PickerError) {
                }
            })
        }
        binding.shopAdLayout.setOnClickListener {
            ImagePickerHelper.pickImage(this, 1, listener = object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
                    // The view is made visible before the loop runs, so it appears even if the
                    // returned list is empty.
                    binding.shopAdImage.visibility = View.VISIBLE
                    for (imageItem in items) {
                        shopAdPath= imageItem.path
                        GlideHelper.loadImage(this@OpenShopActivity, binding.shopAdImage, imageItem.path)
                    }
                }

                override fun onPickFailed(error: PickerError) {
                }
            })
        }
        binding.licenseLayout.setOnClickListener{
            ImagePickerHelper.pickImage(this, 1, listener = object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
                    binding.licenseImage.visibility = View.VISIBLE
                    for (imageItem in items) {
                        licensePath = imageItem.path
                        GlideHelper.loadImage(this@OpenShopActivity, binding.licenseImage, imageItem.path)
                    }
                }

                override fun onPickFailed(error: PickerError) {
                }
            })
        }



        // submit runs only when every check in checkData passes.
        binding.submitButton.setOnClickListener {
            if (checkData()) {
                submit()
            }
        }
    }

    /**
     * Checks run in form order and stop at the first failure, so only the earliest problem is
     * reported. The head phone, head id card and recommender fields are not checked and may be
     * sent empty.
     */
    private fun checkData(): Boolean {
        if (binding.shopNameItem.content.isEmpty()) {
            showError("请输入店铺名称")
            return false
        }
        if (binding.shopTypeItem.content.isEmpty()) {
            showError("请选择商店类型")
            return false
        }
        if (binding.addressText.text.isEmpty()) {
            showError("请选择公司地址")
            return false
        }
        if (binding.descriptionEdit.text.toString().isEmpty()) {
            showError("请输入公司介绍")
            return false
        }
        if (logoPath.isEmpty()) {
            showError("请选择商家logo")
            return false
        }
        if (shopAdPath.isEmpty()) {
            showError("请选择商家门头")
            return false
        }
        if (licensePath.isEmpty()) {
            showError("请选择营业执照")
            return false
        }
        if (binding.legalManItem.content.isEmpty()) {
            showError("请输入法人姓名")
            return false
        }
        // An empty or malformed value fails RegexUtil.isIDCard18, so this check also covers a
        // missing ID number; the phone check below works the same way with isMobileExact.
        if (!RegexUtil.isIDCard18(binding.idCardItem.content)) {
            showError("请输入正确的法人身份证号")
            return false
        }
        if (!RegexUtil.isMobileExact(binding.legalPhoneEdit.text.toString())) {
            showError("请输入正确的法人电话")
            return false
        }
        if (idCardFrontImagePath.isEmpty()) {
            showError("请选择身份证正面照")
            return false
        }
        if (idCardBackImage.isEmpty()) {
            showError("请选择身份证背面照")
            return false
        }
        if (idCardHandFrontImage.isEmpty()) {
            showError("请选择手持身份证正面照")
            return false
        }
        // The terms checkbox is checked last, after all field and image checks have passed.
        if (!binding.cbRegisterAgreement.isChecked) {
            showError("未勾选广告之家服务条款")
            return false
        }
        return true
    }

    private fun submit() {
        // The field order must match OpenShopInfo's constructor, since the arguments are
        // positional.
        val info = OpenShopInfo(
            binding.shopNameItem.content,
            selectTypeId,
            binding.headPhoneItem.content,
            binding.headIdCardItem.content,
            binding.addressText.text.toString(),
            placePoiItem?.latLonPoint?.latitude?.toString() ?: detail?.latitude.orEmpty(),
            placePoiItem?.latLonPoint?.longitude?.toString() ?: detail?.longitude.orEmpty(),
            binding.recommendPersonItem.content,
            binding.recommendPhoneItem.content,
            binding.descriptionEdit.text.toString(),
            binding.legalManItem.content,
            binding.idCardItem.content,
            binding.legalPhoneEdit.text.toString(),
            logoPath,
            shopAdPath,
            licensePath,
            idCardFrontImagePath,
            idCardBackImage,
            idCardHandFrontImage
        )
        // On success the presenter calls back shopOpenShopSuccess.
        openShopPresenter.openShop(info)
    }

    /**
     * A success toast is shown, then the activity finishes and the user returns to the previous
     * screen.
     */
    override fun shopOpenShopSuccess() {
        ToastUtils.showLong("已提交申请，请等待平台审核！")
        finish()


    }

    /**
     * Local file paths of the picked images; each stays empty until a pick succeeds, and checkData
     * treats empty as missing.
     */
    private var logoPath = ""
    private var idCardFrontImagePath = ""
    private var idCardBackImage = ""
    private var idCardHandFrontImage = ""
    private var shopAdPath = ""
    private var licensePath = ""

    /**
     * Id of the chosen shop type sent by submit; it is set by the picker or by the prefilled
     * detail.
     */
    private var selectTypeId = ""

    /**
     * options2 runs parallel to options1: options2[i] holds the children of options1[i], or a
     * one-item copy of the parent when it has no children. For example, a parent "A" with no
     * children gets [A], so the second column is never empty.
     */
    private var options1 = ArrayList<ShopTypeInfo>()
    private val options2 = ArrayList<ArrayList<ShopTypeInfo>>()
    fun showShopTypeDialog() {
        // options1 is empty until showShopTypeList has received a non-empty list.
        if (options1.isEmpty()) {
            showError("无法获取商店类型")
        } else {
            // The soft keyboard is hidden first so it does not cover the wheel picker.
            DisplayUtil.hideSoftInputFromWindow(this)
            val pvOptions =
                OptionsPickerBuilder(this) { options1Selected, options2Selected, _, _ ->
                    val info = options2[options1Selected][options2Selected]
                    binding.shopTypeItem.content = info.name
                    selectTypeId = info.id ?: ""
                }.setTitleText("商店类型")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build<Any>()
            pvOptions.setPicker(options1, options2)
            pvOptions.show()
        }
    }

    override fun showShopTypeList(list: List<ShopTypeInfo>) {
        // An empty response leaves the current options as they are.
        if (list.isEmpty()) {
            return
        }
        options1 = list as ArrayList<ShopTypeInfo>
        for (bean in list) {
            // Children come back as a nullable list; a null or empty one falls to the single-copy
            // branch.
            val cityList = bean.children
            if (cityList.isNullOrEmpty()) {
                options2.add(arrayListOf(ShopTypeInfo(bean.id, bean.name, null)))
            } else {
                options2.add(cityList as ArrayList<ShopTypeInfo>)
            }
        }
        // Searches every second-level entry for the prefilled id, and if found shows its name in
        // place of the raw id. An empty selectTypeId matches nothing.
        options2.flatten().firstOrNull { selectTypeId.isNotEmpty() && it.id == selectTypeId }?.let { binding.shopTypeItem.content = it.name }
    }

    /**
     * Only a successful result with data from the place picker (code 100) is handled; any other
     * result goes to the base implementation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            placePoiItem = data.getParcelableExtra<PoiItem>("data")
            // The address text becomes the place's business area, and the coordinates row shows
            // longitude first, e.g. "116.4,39.9".
            binding.addressText.text = placePoiItem!!.businessArea
            binding.latLngItem.content =
                "${placePoiItem!!.latLonPoint.longitude},${placePoiItem!!.latLonPoint.latitude}"
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
