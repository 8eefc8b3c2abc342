/*
 * Lets a logged-in user compose a video message with a type, title, content, optional location
 * and, for business users, a linked good, then publish it and pay for the chosen push type. On
 * start, initData loads the message types and push types and asks for a single location fix;
 * picking a video stores its path and a first-frame thumbnail. Publishing runs checkData, then the
 * push-type popup, then submit, which uploads the cover and then the video, with uploadType
 * recording which upload the next success callback belongs to. Once the video URL arrives,
 * doSubmit sends the form, and showPublishMessageSuccess either routes to Alipay, WeChat Pay or
 * wallet payment, or just closes the screen.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.lxj.xpopup.XPopup
import com.lzy.okgo.utils.IOUtils
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.base.BaseApplication
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.common.UploadFileContract
import com.ixsazo.ggzj.contract.message.GetMessagePushTypeContract
import com.ixsazo.ggzj.contract.message.GetMessageTypeListContract
import com.ixsazo.ggzj.contract.message.PublishMessageContract
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.message.MessagePushTypeInfo
import com.ixsazo.ggzj.data.message.MessageTypeInfo
import com.ixsazo.ggzj.databinding.ActivityCreateVideoMessageBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.PayManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.UploadFilePresenter
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.presenter.message.GetMessagePushTypePresenter
import com.ixsazo.ggzj.presenter.message.GetMessageTypeListPresenter
import com.ixsazo.ggzj.presenter.message.PublishMessagePresenter
import com.ixsazo.ggzj.ui.mine.message.view.MessagePushPopup
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.bind
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.utils.PBitmapUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Each presenter reports back through one of the show* callbacks here, so the screen's state is
 * filled in asynchronously and in no fixed order.
 */
class CreateVideoMessageActivity : BaseActivity(), GetMessageTypeListContract.View, AMapLocationListener,
    PublishMessageContract.View, GetMessagePushTypeContract.View, UploadFileContract.View {
    companion object {
        /**
         * A logged-out caller is sent to login and the activity is not opened.
         */
        fun startActivity(context: Context) {
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, CreateVideoMessageActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }

        }
    }

    lateinit var binding: ActivityCreateVideoMessageBinding

    private lateinit var typePresenter: GetMessageTypeListPresenter

    /**
     * Stays null until showMessageTypeList runs; while it is null, showTypeDialog refetches
     * instead of opening the list.
     */
    private var typeList: List<MessageTypeInfo>? = null
    private lateinit var publishPresenter: PublishMessagePresenter

    private var location: AMapLocation? = null
    /**
     * Null means no type was chosen, which checkData rejects; a chosen type whose id is null is
     * stored as "" and passes.
     */
    private var typeId: String? = null
    private lateinit var messagePushTypePresenter: GetMessagePushTypePresenter
    /**
     * While this is null, checkData blocks publishing and refetches.
     */
    private var pushTypeList: List<MessagePushTypeInfo>? = null
    private var selectGoodInfo: AdGoodInfo? = null
    private lateinit var uploadFilePresenter: UploadFilePresenter
    /**
     * Set only by the video picker; checkData requires it.
     */
    var videoPath: String? = null
    /**
     * Filled by showUploadSuccess from the cover upload; when the cover is skipped, doSubmit sends
     * "".
     */
    private var coverUrl: String? = null
    private var videoUrl: String? = null
    var firstVideoBitmap: Bitmap? = null
    var currentPushTypeInfo: MessagePushTypeInfo? = null
    /**
     * Compared against "zfb", "wx" and "ggzj" in showPublishMessageSuccess.
     */
    var currentPayWay = ""
    /**
     * 1 means the cover upload is in flight and 2 means the video upload; submit sets it and
     * showUploadSuccess advances it.
     */
    private var uploadType = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateVideoMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("创建信息", close = { finish() })

        // The good picker row is shown only to business users; its click opens the picker with
        // request code 100, handled in onActivityResult.
        if (UserManager.isBusiness()) {
            binding.goodItem.visibility = View.VISIBLE
        } else {
            binding.goodItem.visibility = View.GONE
        }
        binding.goodItem.setOnClickListener {
            MessageGoodSelectActivity.startActivity(this,100)
        }
    }

    override fun initData() {
        typePresenter = GetMessageTypeListPresenter(this, MessageModel)
        publishPresenter = PublishMessagePresenter(this, MessageModel)
        uploadFilePresenter = UploadFilePresenter(this, CommonModel)
        messagePushTypePresenter = GetMessagePushTypePresenter(this, MessageModel)
        addPresenter(messagePushTypePresenter)
        addPresenter(uploadFilePresenter)
        addPresenter(publishPresenter)
        addPresenter(typePresenter)
        binding.typeItem.setOnClickListener { showTypeDialog() }
        // When the switch is on with no fix yet, the label shows a locating state and a new
        // request starts; with a fix, it shows province plus city. Turning the switch off only
        // resets the label, and the stored location is kept.
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (location == null) {
                    binding.addressText.text = "添加位置（地位中...）"
                    doLocation()
                } else {
                    val province = location!!.province
                    binding.addressText.text = "添加位置（" + province + location!!.city + "）"
                }
            } else {
                binding.addressText.text = "添加位置"

            }

        }
        binding.videoImage.setOnClickListener {
            // maxDuration works out to 60 * 1000 * 60 = 3,600,000 ms, which is one hour.
            ImagePickerHelper.pickVideo(this, 1, maxDuration = 60 * 1000 * 60.toLong(), listener = object:OnImagePickCompleteListener2{
                override fun onImagePickComplete(imageItemList: ArrayList<ImageItem>?) {
                    if (imageItemList != null && imageItemList.isNotEmpty()) {
                        videoPath = imageItemList[0].path
                        PBitmapUtils.getLocalVideoDuration(imageItemList[0].path)
                        // The thumbnail is both the preview and the source that submit saves and
                        // uploads as the cover.
                        firstVideoBitmap = PBitmapUtils.getVideoThumb(imageItemList[0].path)
                        binding.videoImage.setImageBitmap(firstVideoBitmap)
                    }
                }

                override fun onPickFailed(error: PickerError?) {

                }

            })
        }
        binding.publishButton.setOnClickListener {
            if (checkData()) {
                showPushTypeDialog()
            }
        }
        // Location is requested at start whatever the switch state, so a fix is usually ready
        // before the user turns the switch on.
        doLocation()
        typePresenter.getMessageTypeList()
        messagePushTypePresenter.getMessagePushType()
    }

    private fun showPushTypeDialog() {
        // pushTypeList!! relies on checkData having already returned true, which it does only when
        // the list is loaded.
        XPopup.Builder(this)
            .asCustom(
                MessagePushPopup(this, pushTypeList!!).apply {
                    // The popup returns the chosen push type id and pay way; the matching info and
                    // the pay way are stored before the upload chain starts.
                    resultCallback = { id, payWay ->
                        currentPushTypeInfo = pushTypeList!!.firstOrNull {
                            it.id == id
                        }
                        currentPayWay = payWay
                        submit()
                    }
                }
            ).show()
    }

    /**
     * If saveBitmap returns null (no thumbnail, or the write failed), the cover is skipped and the
     * video is uploaded directly as step 2; otherwise the cover goes first. The second argument is
     * "2" for the image and "1" for the video.
     */
    internal fun submit() {
        var bitmapPath = saveBitmap(firstVideoBitmap)
        if (bitmapPath == null) {
            uploadType = 2
            uploadFilePresenter.uploadFile("2", "1", listOf(videoPath ?: ""))
        } else {
            uploadType = 1
            uploadFilePresenter.uploadFile("2", "2", listOf(bitmapPath))
        }
    }

    /**
     * Checks run in order, and the first failure shows its message and stops. The title is checked
     * untrimmed, while the content is trimmed.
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
        if (binding.contentEdit.text.toString().trim().isEmpty()) {
            showError("请输入内容")
            return false
        }
        if (videoPath == null) {
            showError("请选择视频")
            return false
        }
        if (pushTypeList == null) {
            messagePushTypePresenter.getMessagePushType()
            showError("获取推送类型失败")
            return false
        }
        return true
    }

    /**
     * When permission is granted, the listener is registered before location starts. With GPS off,
     * the user is prompted to open the settings and location is not started.
     */
    private fun doLocation() {
        PermissionHelper.locationPermission(this) {
            if (it) {
                AMapManager.getInstance().addLocationListener(this)
                if (AMapManager.isGpsEnabled(this)) {
                    AMapManager.getInstance().startLocation()
                } else {
                    PopupHelper.showConfirmDialog(
                        this,
                        "提示",
                        "为了更好的定位，请打开GPS",
                        confirmText = "去开启",
                        onConfirm = {
                            JumpUtil.toGpsSetting(this)
                        }
                    )
                }
            } else {
                ToastUtils.showShort("您当前未设置位置相关权限")
            }
        }
    }

    /**
     * When the list is not loaded yet, the tap only triggers a refetch, so the user has to tap
     * again.
     */
    private fun showTypeDialog() {
        val typeList = this.typeList
        if (typeList == null) {
            typePresenter.getMessageTypeList()
        } else {
            PopupHelper.showBottomListDialog(
                this,
                "信息分类",
                typeList.map { it.name ?: "" }.toTypedArray()
            ) { position, text ->
                binding.typeItem.setContent(text)
                typeId = this@CreateVideoMessageActivity.typeList!![position].id ?: ""
            }
        }
    }

    /**
     * One-shot fix: after the first successful result the listener is removed and location stops.
     * The label reflects the switch state at arrival; later toggles use the stored location.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // Failed results are ignored and the listener stays registered until a good fix arrives.
        if (aMapLocation == null || aMapLocation.errorCode != 0) return
        if (binding.switchButton.isChecked) {
            binding.addressText.text = "添加位置（" + aMapLocation.province + aMapLocation.city + "）"
        } else {
            binding.addressText.text = "添加位置"
        }

        // The fix is kept for later switch toggles and for the coordinates sent in doSubmit.
        location = aMapLocation
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
    }

    /**
     * Called by typePresenter, either at start or after showTypeDialog refetches.
     */
    override fun showMessageTypeList(list: List<MessageTypeInfo>) {
        typeList = list
    }

    /**
     * The message argument carries the type label text. Latitude and longitude are empty when the
     * switch is off or no fix has arrived, and missing cover, video, push type or product become
     * "" or 0.
     */
    private fun doSubmit() {
        var type = "1"
        var typeId = typeId ?: ""
        var message = binding.typeItem.getContent()
        var title = binding.titleText.text.toString().trim()
        var content = binding.contentEdit.text.toString().trim()
        var latitude = ""
        var longitude = ""
        if (binding.switchButton.isChecked) {
            latitude = location?.latitude?.toString() ?: ""
            longitude = location?.longitude?.toString() ?: ""
        } else {
            latitude = ""
            longitude = ""
        }
        var city = UserManager.getCurrentSelectCity()
        var cover = coverUrl ?: ""
        var video = videoUrl ?: ""
        var pushTypeId = currentPushTypeInfo?.id ?: 0
        var productId = selectGoodInfo?.id ?: ""
        publishPresenter.publishMessage(
            type,
            typeId,
            message,
            title,
            content,
            cover,
            city,
            latitude,
            longitude,
            video,
            "",
            currentPayWay,
            pushTypeId,
            productId
        )
    }

    /**
     * Chains the uploads: a cover result stores coverUrl, switches to 2 and uploads the video, and
     * a video result stores videoUrl and publishes. For example, with a saved thumbnail, the image
     * upload runs as type 1, then the video upload as type 2, then doSubmit. Only the first
     * returned URL is used, and an empty list stops the chain.
     */
    override fun showUploadSuccess(list: List<String>, filePaths: List<String>) {

        if (list.isEmpty()) {
            showError("上传返回数据出错")
            return
        } else {
            if (uploadType == 1) {
                coverUrl = list[0]
                uploadType = 2
                uploadFilePresenter.uploadFile("2", "1", listOf(videoPath ?: ""))
            } else if (uploadType == 2) {
                videoUrl = list[0]
                doSubmit()
            }
        }
    }

    /**
     * Location may still be running if no fix ever arrived, so the listener is removed and
     * location is stopped here.
     */
    override fun onDestroy() {
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
        super.onDestroy()
    }

    /**
     * Writes the bitmap to a timestamp-named file under cacheDir/video_cover and returns its path
     * only if the file exists afterwards. Any exception is printed and returns null, which makes
     * submit skip the cover.
     */
    private fun saveBitmap(bm: Bitmap?): String? {

        if (bm == null) {
            return null
        }
        var cacheRootPath: String = BaseApplication.getApplication().cacheDir.absolutePath
        var mCacheDirPath = File(cacheRootPath, "video_cover");
        IOUtils.createFolder(mCacheDirPath)
        var mCachePath = File(mCacheDirPath, System.currentTimeMillis().toString() + ".jpg");
        IOUtils.delFileOrFolder(mCachePath);
        try {
            val out = FileOutputStream(mCachePath)
            // PNG is lossless, so the quality argument of 90 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            if (mCachePath.exists()) {
                return mCachePath.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Called by messagePushTypePresenter, at start or after checkData retries.
     */
    override fun showMessagePushTypeList(list: List<MessagePushTypeInfo>) {
        pushTypeList = list
    }

    /**
     * Payment is started only when payInfo is present and the push type costs a nonzero amount;
     * otherwise the screen closes. WeChat also needs wxInfo, and any other combination shows an
     * error and leaves the screen open.
     */
    override fun showPublishMessageSuccess(payInfo: PayInfo?) {
        if (payInfo != null && currentPushTypeInfo!!.amount != 0.0) {
            if (currentPayWay == "zfb") {
                doAliPay(payInfo)
            } else if (currentPayWay == "wx" && payInfo.wxInfo != null) {
                doWxPay(payInfo)
            } else if (currentPayWay == "ggzj") {
                doWalletPay(payInfo)
            } else {
                showError("支付数据出错了")
                return
            }
        } else {
            finish()
        }
    }

    /**
     * Needs the ggzj block with both its amount and its sign; it then hands them to the wallet pay
     * screen and closes this one.
     */
    private fun doWalletPay(payInfo: PayInfo?) {
        if (payInfo?.ggzj == null || payInfo.ggzj!!.amount == null || payInfo.ggzj!!.sign == null) {
            showError("数据出错！")
            return
        } else {
            WalletPayActivity.startActivity(this, payInfo?.ggzj!!.amount ?: "", payInfo?.ggzj!!.sign ?: "")
            finish()
        }
    }

    /**
     * Only a successful payment closes the screen; a cancel or a failure shows a toast and leaves
     * the screen open.
     */
    private fun doWxPay(payInfo: PayInfo) {

        PayManager.getInstance().doWxPay(this, payInfo.wxInfo!!.prepayId, payInfo.wxInfo!!.nonceStr
            , payInfo.wxInfo!!.timeStamp, payInfo.wxInfo!!.sign, object : PayManager.OnPayResultListener {
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    finish()
                }

                override fun onPayCancel() {
                    ToastUtils.showShort("取消支付了")
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                }

            })
    }

    /**
     * Follows the same result handling as doWxPay, but uses payInfo.orderInfo.
     */
    private fun doAliPay(payInfo: PayInfo) {

        PayManager.getInstance()
            .doAliPay(this, payInfo.orderInfo, object : PayManager.OnPayResultListener {
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    finish()
                }

                override fun onPayCancel() {
                    ToastUtils.showShort("取消支付了")
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the goodItem click. The chosen good is stored for the productId
        // in doSubmit, and its name is shown on the row.
        if(requestCode == 100){
            if(resultCode == RESULT_OK && data != null){
                var  goodInfo = data.getParcelableExtra<AdGoodInfo>("data")
                if(goodInfo != null){
                    selectGoodInfo = goodInfo
                    binding.goodItem.setContent(goodInfo.name)
                }
            }
        }
    }
}
