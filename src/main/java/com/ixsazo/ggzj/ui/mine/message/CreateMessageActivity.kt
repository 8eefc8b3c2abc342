/*
 * Screen for writing and publishing a message: the user picks a type from a list fetched from the
 * server, enters a title and content, may attach images, and may include their location. Pressing
 * publish runs checkData, then submit. If there are images, they are uploaded first and
 * showUploadSuccess passes the returned list on to doSubmit; otherwise doSubmit runs at once. A
 * successful publish closes the screen. Location is requested once through AMapManager, and the
 * listener is detached after the first valid fix. The switch decides whether that fix is sent with
 * the message.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.common.UploadFileContract
import com.ixsazo.ggzj.contract.message.GetMessageTypeListContract
import com.ixsazo.ggzj.contract.message.PublishMessageContract
import com.ixsazo.ggzj.data.message.MessageTypeInfo
import com.ixsazo.ggzj.databinding.ActivityCreateMessageBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.UploadFilePresenter
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.presenter.message.GetMessageTypeListPresenter
import com.ixsazo.ggzj.presenter.message.PublishMessagePresenter
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.bind

class CreateMessageActivity : BaseActivity(), GetMessageTypeListContract.View, AMapLocationListener,
    PublishMessageContract.View, UploadFileContract.View {

    /**
     * Stays null until a fix with errorCode 0 arrives; while it is null, doSubmit sends empty
     * coordinates even when the switch is on.
     */
    private var location: AMapLocation? = null
    private lateinit var binding: ActivityCreateMessageBinding
    private lateinit var imageAdapter: SelectImageAdapter
    /**
     * Null until a type is picked from the dialog, and checkData refuses to publish while it is
     * null.
     */
    private var typeId: String? = null
    /**
     * Null until showMessageTypeList delivers the list; showTypeDialog depends on it to build its
     * rows and to map the chosen index back to an id.
     */
    private var typeList: List<MessageTypeInfo>? = null
    private lateinit var typePresenter: GetMessageTypeListPresenter
    private lateinit var publishPresenter: PublishMessagePresenter
    private lateinit var uploadFilePresenter: UploadFilePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("创建信息", onBack = {
            onBackPressed()
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initData() {
        typePresenter = GetMessageTypeListPresenter(this, MessageModel)
        publishPresenter = PublishMessagePresenter(this, MessageModel)
        uploadFilePresenter = UploadFilePresenter(this, CommonModel)
        addPresenter(uploadFilePresenter)
        addPresenter(publishPresenter)
        addPresenter(typePresenter)
        setImageAdapter()
        binding.typeItem.setOnClickListener {
            showTypeDialog()
        }
        // Turning the switch on before any fix exists starts a fresh location request; turning it
        // on after a fix only shows the stored province and city.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (location == null) {
                    binding.addressText.text = "添加位置（地位中...）"
                    doLocation()
                } else {
                    binding.addressText.text = "添加位置（${location!!.province}${location!!.city}）"
                }
            } else {
                binding.addressText.text = "添加位置"
            }
        }
        binding.publishButton.setOnClickListener {
            if (checkData()) {
                submit()
            }
        }
        // Location and the type list are both requested up front, so they are usually ready by the
        // time the user publishes.
        doLocation()
        typePresenter.getMessageTypeList()
    }

    /**
     * When images are present, doSubmit is not called here; it runs later from showUploadSuccess
     * once the upload returns.
     */
    private fun submit() {
        val list = imageAdapter.localPaths
        if (list.isEmpty()) {
            doSubmit("")
        } else {
            uploadFilePresenter.uploadFile("2", "2", list)
        }
    }

    /**
     * imgList is the uploaded list joined with commas, for example ["a","b"] becomes "a,b", or an
     * empty string when no image was chosen.
     */
    private fun doSubmit(imgList: String) {
        val msgType = binding.typeItem.content

        val title = binding.titleText.text.toString().trim()
        val content = binding.contentEdit.text.toString().trim()

        var latitude = ""
        var longitude = ""
        var address = ""
        // Coordinates and address are sent only while the switch is checked; the address is
        // province followed by city, for example "X" and "Y" give "XY".
        if (binding.switchButton.isChecked) {
            latitude = location?.latitude?.toString() ?: ""
            longitude = location?.longitude?.toString() ?: ""
            address = (location?.province ?: "") + (location?.city ?: "")
        }

        publishPresenter.publishMessage(
            "2",
            typeId ?: "",
            msgType,
            title,
            content,
            imgList,
            address,
            latitude,
            longitude,
            "",
            "",
            "",
            0,
            ""
        )
    }

    /**
     * Checks type, then title, then content, and stops at the first failure, showing only that one
     * error.
     */
    private fun checkData(): Boolean {
        if (typeId == null) {
            showError("请选择信息类型")
            return false
        }
        if (binding.titleText.text.isEmpty()) {
            showError("请输入标题")
            return false
        }
        if (binding.contentEdit.text.isEmpty()) {
            showError("请输入信息内容")
            return false
        }
        return true
    }

    /**
     * If the list has not arrived yet, this triggers another fetch and returns without a dialog,
     * so the user has to tap again once the list has loaded.
     */
    private fun showTypeDialog() {
        val list = typeList
        if (list == null) {
            typePresenter.getMessageTypeList()
            return
        }
        // A null name becomes an empty row rather than being dropped, which keeps dialog indices
        // aligned with typeList for the id lookup below.
        val arr = list.map { it.name ?: "" }.toTypedArray()
        PopupHelper.showBottomListDialog(this, "信息分类", arr) { index, text ->
            binding.typeItem.content = text
            typeId = typeList!![index].id ?: ""
        }
    }

    private fun setImageAdapter() {
        binding.imageRV.layoutManager = GridLayoutManager(this, 4)
        imageAdapter = SelectImageAdapter(null, 3)
        binding.imageRV.adapter = imageAdapter
    }

    override fun showUploadSuccess(list: List<String>, filePaths: List<String>) {
        doSubmit(list.joinToString(","))
    }

    override fun showMessageTypeList(list: List<MessageTypeInfo>) {
        typeList = list
    }

    /**
     * A null or failed result is ignored and the listener stays attached, so a later update can
     * still fill in location.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation == null || aMapLocation.errorCode != 0) {
            return
        }
        if (binding.switchButton.isChecked) {
            binding.addressText.text = "添加位置（${aMapLocation.province}${aMapLocation.city}）"
        } else {
            binding.addressText.text = "添加位置"
        }
        location = aMapLocation
        // Updates stop after the first good fix, so the stored location is never refreshed on this
        // screen.
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
    }

    private fun doLocation() {
        // The callback receives whether location permission was granted. The listener is attached
        // before the GPS check, so it stays attached even when location is not started.
        PermissionHelper.locationPermission(this) {
            if (it) {
                AMapManager.getInstance().addLocationListener(this)
                if (AMapManager.isGpsEnabled(this)) {
                    AMapManager.getInstance().startLocation()
                } else {
                    PopupHelper.showConfirmDialog(
                        this, "提示", "为了更好的定位，请打开GPS",
                        confirmText = "去开启",
                        onConfirm = {
                            JumpUtil.toGpsSetting(this)
                        })
                }
            } else {
                ToastUtils.showShort("您当前未设置位置相关权限")
            }
        }
    }

    /**
     * Detaches and stops here as well, because onLocationChanged may never have received a valid
     * fix to do it.
     */
    override fun onDestroy() {
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
        super.onDestroy()
    }

    override fun showPublishMessageSuccess(payInfo: PayInfo?) {
        ToastUtils.showShort("发布成功")
        finish()
    }

    companion object {
        /**
         * Users who are not logged in are sent to the login flow instead of this screen.
         */
        fun startActivity(context: Context) {
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, CreateMessageActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
}
