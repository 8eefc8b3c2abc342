/*
 * Lets the user compose a message of text and image blocks, give it a category and a title,
 * optionally attach a location, and publish it, then starts payment when the server returns
 * something to pay. Images are uploaded as soon as they are inserted, and uploadImageMap records
 * each local path with its uploaded link. Publishing runs checkData, then the push-type popup,
 * then submit. submit uploads any images still missing and, through pendingPushTypeId and
 * showUploadSuccess, calls itself again before building the HTML body. The category list,
 * push-type list and location fix are fetched at startup and cached in fields for the dialogs and
 * for submit to read.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.common.UploadFileContract
import com.ixsazo.ggzj.contract.message.GetMessagePushTypeContract
import com.ixsazo.ggzj.contract.message.GetMessageTypeListContract
import com.ixsazo.ggzj.contract.message.PublishMessageContract
import com.ixsazo.ggzj.data.message.MessagePushTypeInfo
import com.ixsazo.ggzj.data.message.MessageTypeInfo
import com.ixsazo.ggzj.databinding.ActivityRichTextBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.PayManager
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
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.bind
import com.ns.yc.yccustomtextlib.edit.inter.ImageLoader
import com.ns.yc.yccustomtextlib.edit.inter.OnHyperChangeListener
import com.ns.yc.yccustomtextlib.edit.inter.OnHyperEditListener
import com.ns.yc.yccustomtextlib.edit.manager.HyperManager
import com.ns.yc.yccustomtextlib.edit.model.HyperEditData
import com.ns.yc.yccustomtextlib.edit.view.HyperImageView
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

//富文本发布信息
class RichTextActivity : BaseActivity() , GetMessageTypeListContract.View ,
    AMapLocationListener, UploadFileContract.View, PublishMessageContract.View, GetMessagePushTypeContract.View{
    /**
     * Inflated in onCreate and used by every other method to reach the views.
     */
    lateinit var binding: ActivityRichTextBinding

    private lateinit var typePresenter: GetMessageTypeListPresenter

    private lateinit var messagePushTypePresenter: GetMessagePushTypePresenter

    /**
     * Stays null until showMessageTypeList stores the server result, and showTypeDialog fetches it
     * again while it is null.
     */
    private var typeList: List<MessageTypeInfo>? = null

    /**
     * Filled by showMessagePushTypeList, and checkData blocks publishing while it is null.
     */
    private var pushTypeList: List<MessagePushTypeInfo>? = null

    /**
     * Null means no category has been chosen, so checkData rejects the form; a chosen entry with a
     * null id becomes "" and passes the check.
     */
    private var typeId: String? = null

    /**
     * Set only by onLocationChanged, after a fix with error code 0.
     */
    private var location: AMapLocation? = null

    lateinit var uploadFilePresenter: UploadFilePresenter

    /**
     * key是图片地址，value是上传后图片的链接
     */
    private val uploadImageMap = hashMapOf<String, String>()

    private lateinit var publishPresenter: PublishMessagePresenter

    /**
     * Set from the popup result by matching the push id, and read by showPublishMessageSuccess to
     * check whether the amount is zero.
     */
    var currentPushTypeInfo: MessagePushTypeInfo?=null
    /**
     * Kept so that a submit resumed after uploads reuses the same pay way, and so that the payment
     * branch can be chosen once publishing succeeds.
     */
    var currentPayWay = ""
    /**
     * Non-null only while a submit is waiting for image uploads to finish.
     */
    private var pendingPushTypeId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRichTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        // The left action closes the screen and the right action opens the image picker.
        binding.titleLayout.bind("创建信息","插入图片",{
            finish()
        }){
            // Each picked image is inserted into the editor and its upload starts at once, so a
            // later submit usually finds the image already in uploadImageMap; a failed pick is
            // ignored.
            ImagePickerHelper.pickImage(this,1,listener = object : OnImagePickCompleteListener2{
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    items.forEach {
                        binding.hteContent.insertImage(it.path)
                        uploadFilePresenter.uploadFile("2", "2", listOf(it.path))
                    }
                }

                override fun onPickFailed(error: PickerError) {

                }
            })
        }
        HyperManager.getInstance().setImageLoader(object : ImageLoader {
            override fun loadImage(imagePath: String?, imageView: HyperImageView, index: Int) {
                // The cast assumes the image view sits in a FrameLayout; -1 and -2 are
                // MATCH_PARENT and WRAP_CONTENT, so the image fills the width and takes its own
                // height.
                val params = imageView.layoutParams as FrameLayout.LayoutParams
                params.width = -1
                params.height = -2
                //防止图片过长拉伸
                imageView.maxHeight = Int.MAX_VALUE
                imageView.adjustViewBounds = true
                imageView.layoutParams = params
                GlideHelper.loadImage(this@RichTextActivity, imageView, imagePath)
            }
        })
    }

    override fun initData() {

        // Each presenter gets this activity as its view and is passed to addPresenter on the base
        // class.
        typePresenter = GetMessageTypeListPresenter(this, MessageModel)
        uploadFilePresenter = UploadFilePresenter(this, CommonModel)
        publishPresenter = PublishMessagePresenter(this, MessageModel)
        messagePushTypePresenter = GetMessagePushTypePresenter(this, MessageModel)
        addPresenter(messagePushTypePresenter)
        addPresenter(publishPresenter)
        addPresenter(uploadFilePresenter)
        addPresenter(typePresenter)

        binding.typeItem.setOnClickListener {
            showTypeDialog()
        }

        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // With no fix yet, the label shows that locating is in progress and a new request
                // is made; otherwise the cached province and city are shown at once.
                if (location == null) {
                    binding.addressText.text = "添加位置（地位中...）"

                    doLocation()

                } else binding.addressText.text =
                    "添加位置（${location!!.province}${location!!.city}）"

            } else {
                binding.addressText.text = "添加位置"
            }
        }

        binding.publishButton.setOnClickListener {
            // Nothing is sent here, because submit is only reached from the push-type popup
            // callback.
            if (checkData()) {

                showPushTypeDialog()
            }
        }

        binding.hteContent.setOnHyperListener(object : OnHyperEditListener {

            // Only logs the current blocks and a preview HTML string.
            override fun onImageClick(view: View?, imagePath: String?) {
                val hyperEditDataList: List<HyperEditData> = binding.hteContent.buildEditData()
                Log.e("lxx", hyperEditDataList.toString())
                logPreviewHtml(hyperEditDataList)
            }

            override fun onImageCloseClick(view: View) {
                Log.e("lxx", "图片删除图片点击事件")
                //不能屏蔽这个方法，否则图片删除按钮点击会无响应
                binding.hteContent.onImageCloseClick(view)
            }

            override fun onRtImageDelete(imagePath: String?) {}
        })

        binding.hteContent.setOnHyperChangeListener(object : OnHyperChangeListener {
            override fun onImageClick(first: Int, second: Int) {
            }
        })

        // Locating starts at once whatever the switch state, so a fix may already be cached when
        // the user turns the switch on.
        doLocation()

        typePresenter.getMessageTypeList()

        // Both lists are loaded early, so the dialogs and checkData usually find them ready.
        messagePushTypePresenter.getMessagePushType()

    }

    /**
     * Checks run in order and stop at the first failure, which shows its error; a missing
     * push-type list starts a new fetch, and the user has to tap publish again.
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

        if (binding.hteContent.contentLength == 0) {
            showError("请输入信息内容")
            return false
        }
        if(pushTypeList==null){
            messagePushTypePresenter.getMessagePushType()
            showError("获取推送类型失败")
            return false
        }

        return true
    }



    private fun showPushTypeDialog(){
        // The popup reports the chosen push id and pay way; currentPushTypeInfo stays null if no
        // entry has that id.
        val popup = MessagePushPopup(this,pushTypeList!!)
        popup.setResultCallback { pushId, payWay ->
            currentPushTypeInfo = popup.pushTypeList.firstOrNull { it.id == pushId }
            currentPayWay = payWay
            submit(pushId, payWay)
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    //提交数据
    internal fun submit(pushTypeId: Int, payWay:String) {
        // The editor returns its blocks in document order, and that order is kept in the HTML and
        // in the image list.
        val hyperEditDataList: List<HyperEditData> = binding.hteContent.buildEditData()
        //查询出没上传图片列表
        val needUploadList = arrayListOf<String>()
        hyperEditDataList.forEach {
            // Type 2 blocks are handled as images; only those not yet in the map are collected, so
            // with two images of which one is already uploaded, a single path is sent.
            if (it.type == 2 && !uploadImageMap.containsKey(it.imagePath)) {
                needUploadList.add(it.imagePath)
            }
        }

        if (needUploadList.isNotEmpty()) {
            // Remembers the push type, and showUploadSuccess then calls submit again with
            // currentPayWay; on that second pass every image is mapped and the message is
            // published.
            pendingPushTypeId = pushTypeId
            uploadFilePresenter.uploadFile("2", "2", needUploadList)
        } else {
            val stringBuffer = StringBuffer()
            val imageList = arrayListOf<String>()
            hyperEditDataList.forEach {
                if (it.type == 1) {
                    stringBuffer.append("<p>")
                    // Encoding runs before the replacements so the inserted tags and entities are
                    // not escaped themselves. Example: "a b\nc" becomes "a&nbsp;b<br/>c".
                    stringBuffer.append(TextUtils.htmlEncode(it.inputStr ?: "").replace("\n","<br/>").replace(" ","&nbsp;"))
                    stringBuffer.append("<p/>")

                } else {
                    // Uses the uploaded link rather than the local path, so imageList follows the
                    // order in which the images appear.
                    val path = uploadImageMap[it.imagePath]
                    imageList.add(path ?: "")

                    stringBuffer.append("<img width=100% src=\"").append(path).append("\"/>")
                }
            }

            val typeName = binding.typeItem.content

            var title = binding.titleText.text.toString().trim()

            var latitude = ""
            var longitude = ""
            var address = ""

            // Location fields are sent only when the switch is on; with the switch on but no fix
            // yet, all three stay empty.
            if (binding.switchButton.isChecked) {
                latitude = location?.latitude?.toString() ?: ""
                longitude = location?.longitude?.toString() ?: ""
                address = (location?.province ?: "") + (location?.city ?: "")
            }
            // For example, links "u1" and "u2" give "u1,u2", and no images give "".
            val imagePath = if(imageList.isEmpty()) "" else imageList.joinToString(",")

            // The HTML body, the joined image links, the chosen pay way and the push type go to
            // the presenter, with fixed or empty strings in the other positions.
            publishPresenter.publishMessage("2", typeId ?: "", typeName, title, "",
                imagePath, address, latitude, longitude, "", stringBuffer.toString(),
                payWay,pushTypeId,"")

            Log.e("lxx", stringBuffer.toString())
        }

    }

    private fun doLocation() {
        // The callback reports whether location permission was granted; only then is the listener
        // registered.
        PermissionHelper.locationPermission(this) { result ->
            if (result) {
                AMapManager.getInstance().addLocationListener(this)
                // With GPS off, only a dialog leading to the GPS settings is shown and locating
                // does not start here, so a later doLocation call, for example from the switch, is
                // needed.
                if (AMapManager.isGpsEnabled(this)) {
                    AMapManager.getInstance().startLocation()
                } else {
                    PopupHelper.showConfirmDialog(this, "提示", "为了更好的定位，请打开GPS",
                        confirmText = "去开启",
                        confirmCallback = {
                            JumpUtil.toGpsSetting(this)
                        })
                }
            }else{
                ToastUtils.showShort("您当前未设置位置相关权限")
            }
        }
    }

    override fun showMessageTypeList(list: List<MessageTypeInfo>) {
        typeList = list
    }

    private fun showTypeDialog() {
        // When the list is not loaded yet, a fetch is started and no dialog opens, so the user has
        // to tap again.
        if (typeList == null) {
            typePresenter.getMessageTypeList()
            return
        }

        val nameList = typeList!!.map {
            it.name ?: ""
        }.toTypedArray()

        PopupHelper.showBottomListDialog(this, "信息分类",
            nameList) { index, text ->
                binding.typeItem.setContent(text)
                // The index matches typeList because nameList was built from the same list in the
                // same order.
                typeId = typeList!![index].id ?: ""
            }
    }

    /**
     * One-shot fix: the first successful location is kept, then the listener is removed and locating
     * stops. A later doLocation call registers again.
     */
    override fun onLocationChanged(p0: AMapLocation?) {
        // A null or failed result is ignored, and the listener stays registered until a good fix
        // arrives.
        if (p0 == null || p0.errorCode != 0) return

        if (binding.switchButton.isChecked) {
            binding.addressText.text = "添加位置（${p0.province}${p0.city}）"
        } else binding.addressText.text =
            "添加位置"

        location = p0

        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
    }

    /**
     * Results are mapped by position only when the counts match, for example filePaths [a, b] with
     * links [x, y] store a→x and b→y; when they differ, nothing is stored and a waiting submit
     * does not resume.
     */
    override fun showUploadSuccess(list: List<String>, filePaths: List<String>) {
        if (list.size == filePaths.size) {
            list.forEachIndexed { index, s ->
                uploadImageMap[filePaths[index]] = s
            }
            pendingPushTypeId?.let {
                // The field is cleared before submit runs again, so the next upload result does
                // not start another submit.
                pendingPushTypeId = null
                submit(it, currentPayWay)
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the listener in case no fix arrived before the screen closed.
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
        super.onDestroy()
    }

    override fun showPublishMessageSuccess(payInfo: PayInfo?) {
        // A null payInfo or a zero amount means there is nothing to pay, so the screen simply
        // closes.
        if(payInfo==null || currentPushTypeInfo!!.amount==0.0){
            finish()
            return
        }
        // Branches are checked in order: "zfb" goes first, then "wx" with a non-null wxInfo
        // selects WeChat pay, then "ggzj" selects the wallet.
        if(currentPayWay == "zfb"){
           doAliPay(payInfo)
        }else if(currentPayWay == "wx" && payInfo.wxInfo!=null){
            doWxPay(payInfo)
        }else if(currentPayWay == "ggzj"){
            doWalletPay(payInfo)
        }else{
            showError("支付数据出错了")
        }
    }

    private fun doWalletPay(payInfo: PayInfo){
        // Opens the wallet screen only when both amount and sign are present; otherwise the error
        // below is shown.
        payInfo.ggzj?.let {
            if(it.amount!=null && it.sign!=null){
                WalletPayActivity.startActivity(this, it.amount?:"", it.sign?:"")
                finish()
                return
            }
        }
        showError("数据出错！")
    }

    private fun doWxPay(payInfo: PayInfo){
        // Reached only through the branch that has already checked wxInfo for null.
        val wxInfo = payInfo.wxInfo!!
        PayManager.getInstance().doWxPay(this,wxInfo.prepayId,wxInfo.nonceStr, wxInfo.timeStamp,
            wxInfo.sign,object : PayManager.OnPayResultListener {
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    finish()
                }

                // Cancel and failure only show a toast and leave the screen open.
                override fun onPayCancel() {
                    ToastUtils.showShort("取消支付了")
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                }


            })
    }

    private fun doAliPay(payInfo: PayInfo){
        // As with the WeChat flow, only a successful payment closes the screen.
        PayManager.getInstance().doAliPay(this,payInfo.orderInfo,object : PayManager.OnPayResultListener {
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

    override fun showMessagePushTypeList(list: List<MessagePushTypeInfo>) {
        pushTypeList = list
    }

    /**
     * Unlike submit, the text here is not HTML-encoded and local image paths are used, so the
     * result is only fit for logging.
     */
    private fun logPreviewHtml(list: List<HyperEditData>) {
        val stringBuffer = StringBuffer()
        list.forEach {
            if (it.type == 1) {
                stringBuffer.append("<p>")
                stringBuffer.append(it.inputStr)
                stringBuffer.append("<p/>")
            } else {
                stringBuffer.append("<img width=100% src=\"").append(it.imagePath).append("\"/>")
            }
        }
        Log.e("lxx", stringBuffer.toString())
    }

    companion object{
        /**
         * Starts the screen with no extras, because everything it needs is fetched inside.
         */
        fun startActivity(context: Context){
            context.startActivity(Intent(context,RichTextActivity::class.java))
        }
    }

}
