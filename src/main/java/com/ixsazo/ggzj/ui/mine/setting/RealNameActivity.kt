/*
 * Collects a real-name verification request: a name, an 18-digit ID number and three photos chosen
 * through the image picker. Tapping an image slot opens the picker, and the chosen path is stored
 * in that slot's field and shown in the slot. On submit, checkData validates the inputs in a fixed
 * order. Only if every check passes are the values handed to RealNamePresenter, which reports back
 * through showRealNameSuccess, and that closes the screen.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.common.RealNameContract
import com.ixsazo.ggzj.databinding.ActivityRealNameBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.common.RealNamePresenter
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

/**
 * 实名认证
 */
class RealNameActivity : BaseActivity(), View.OnClickListener, RealNameContract.View {

    private lateinit var binding: ActivityRealNameBinding
    /**
     * Local paths of the picked photos. Each stays null until the user picks a photo for that
     * slot, and checkData treats null as missing.
     */
    private var idCardFrontPath: String? = null
    private var idCardBackPath: String? = null
    private var idCardHandFrontPath: String? = null
    private lateinit var realNamePresenter: RealNamePresenter

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RealNameActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRealNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.tvTitle.text = "实名认证"
    }

    override fun initData() {
        // The presenter is created here rather than in onCreate, so realNamePresenter is lateinit
        // and must not be used before initData has run.
        realNamePresenter = RealNamePresenter(this, CommonModel)
        addPresenter(realNamePresenter)

        binding.titleLayout.tvBack.setOnClickListener(this)
        binding.idCardFrontImage.setOnClickListener(this)
        binding.idCardBackImage.setOnClickListener(this)
        binding.idCardHandFrontImage.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)

        binding.occupationItem.setOnClickListener {
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> finish()
            R.id.idCardFrontImage -> chooseImage(binding.idCardFrontImage)
            R.id.idCardBackImage -> chooseImage(binding.idCardBackImage)
            R.id.idCardHandFrontImage -> chooseImage(binding.idCardHandFrontImage)

            R.id.submitButton -> {
                // checkData has already rejected null paths, so the empty-string fallbacks below
                // are never sent.
                if (checkData()) {
                    val name = binding.nameItem.content
                    val idCardNo = binding.icCardItem.content

                    realNamePresenter.realName(name, idCardNo,
                        idCardFrontPath ?: "",
                        idCardBackPath ?: "",
                        idCardHandFrontPath ?: "")
                }
            }
        }
    }

    override fun showRealNameSuccess() {
        ToastUtils.showShort("提交成功")
        finish()
    }

    private fun chooseImage(imageview: ImageView) {
        // Each picked item overwrites the stored path for the tapped slot and is loaded into that
        // slot, so if several items arrive, the last one is kept.
        ImagePickerHelper.pickImage(this, 1, null, object : OnImagePickCompleteListener2 {
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                items?.forEach {
                    // The tapped view is compared with the binding's views, and any view other
                    // than the front and back slots counts as the hand-held photo.
                    when (imageview) {
                        binding.idCardFrontImage -> idCardFrontPath = it.path
                        binding.idCardBackImage -> idCardBackPath = it.path
                        else -> idCardHandFrontPath = it.path
                    }

                    GlideHelper.loadImage(this@RealNameActivity, imageview, it.path)
                }
            }

            override fun onPickFailed(error: PickerError?) {
            }
        })
    }

    /**
     * 检查数据
     */
    private fun checkData(): Boolean {
        // Checks run in order: name, ID number, front, back, then the hand-held photo. The first
        // failure shows its message and returns false, so one error appears per tap.
        val name = binding.nameItem.content
        if (name.isEmpty()) {
            showError("请输入姓名")
            return false
        }

        val idCardNO = binding.icCardItem.content
        if (!RegexUtil.isIDCard18(idCardNO)) {
            showError("请输入正确的身份号码")
            return false
        }

        if (idCardFrontPath == null) {
            showError("请选择身份证正面照")
            return false
        }

        if (idCardBackPath == null) {
            showError("请选择身份证反面照")
            return false
        }

        if (idCardHandFrontPath == null) {
            showError("请选择手持身份证正面照")
            return false
        }

        return true
    }

}
