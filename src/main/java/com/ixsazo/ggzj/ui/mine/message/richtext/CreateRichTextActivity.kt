/*
 * Lets a user write a new rich-text message or edit an existing one, with a type, a title, a
 * formatted body with inline images and an optional product, and then sends it through the publish
 * or edit presenter. initUI decides the mode from the launching Intent, and initData wires the
 * presenters, starts loading the type and push-type lists and requests one location fix. Picked
 * images go into the editor under their local path and are uploaded in the background.
 * showUploadSuccess records local-path to remote-URL pairs in uploadImageMap, and submit uses them
 * to rewrite the HTML before sending. A new message first goes through a push-type popup, and
 * showPublishMessageSuccess then starts the chosen payment.
 */
package com.ixsazo.ggzj.ui.mine.message.richtext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.commonlib.utils.PopupHelper.showBottomListDialog
import com.ixsazo.commonlib.utils.PopupHelper.showCenterListDialog
import com.ixsazo.commonlib.utils.PopupHelper.showConfirmDialog
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.common.UploadFileContract
import com.ixsazo.ggzj.contract.message.EditMessageContract
import com.ixsazo.ggzj.contract.message.EditMessagePresenter
import com.ixsazo.ggzj.contract.message.GetMessagePushTypeContract
import com.ixsazo.ggzj.contract.message.GetMessageTypeListContract
import com.ixsazo.ggzj.contract.message.PublishMessageContract
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.event.EditMessageEvent
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.data.message.MessagePushTypeInfo
import com.ixsazo.ggzj.data.message.MessageTypeInfo
import com.ixsazo.ggzj.databinding.ActivityCreateRichTextBinding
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
import com.ixsazo.ggzj.ui.mine.message.MessageGoodSelectActivity
import com.ixsazo.ggzj.ui.mine.message.view.MessagePushPopup
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.ggzj.utils.GgzjUtil
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.bind
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import org.greenrobot.eventbus.EventBus
import java.net.URLDecoder

/**
 * Each implemented View contract is the callback target of one presenter created in initData, and
 * the show* methods only store results or move the flow on.
 */
class CreateRichTextActivity : BaseActivity(), GetMessageTypeListContract.View, UploadFileContract.View,
    GetMessagePushTypeContract.View, PublishMessageContract.View, EditMessageContract.View, AMapLocationListener {
    /**
     * Stays null until a type is picked in showTypeDialog or loaded from the edited message, and
     * onBackPressed and checkData read null as "no type chosen".
     */
    private var typeId: String? = null
    private lateinit var binding: ActivityCreateRichTextBinding
    /**
     * Null means the list has not arrived yet; showTypeDialog then requests it again instead of
     * opening.
     */
    private var typeList: List<MessageTypeInfo>? = null
    private lateinit var typePresenter: GetMessageTypeListPresenter
    private lateinit var uploadFilePresenter: UploadFilePresenter
    /**
     * Null until showMessagePushTypeList runs, and checkData refuses to continue while it is null.
     */
    private var pushTypeList: List<MessagePushTypeInfo>? = null
    /**
     * Set from the popup result, and showPublishMessageSuccess reads its amount to decide whether
     * payment is needed.
     */
    private var currentPushTypeInfo: MessagePushTypeInfo? = null
    private lateinit var messagePushTypePresenter: GetMessagePushTypePresenter

    /**
     * Keys are the local file paths exactly as inserted into the editor, and values are the URLs
     * returned by the upload. For example, "/sdcard/a.jpg" is mapped to the returned URL once its
     * upload succeeds.
     */
    private var uploadImageMap: HashMap<String, String> = HashMap()
    /**
     * Stores the pay way picked in the popup, which showPublishMessageSuccess compares against
     * "zfb", "wx" and "ggzj".
     */
    private var currentPayWay: String = ""
    private lateinit var publishPresenter: PublishMessagePresenter
    private lateinit var editPresenter: EditMessagePresenter
    /**
     * True only when the Activity was started with a "messageInfo" extra; submit then edits
     * instead of publishing, and the push-type popup is skipped.
     */
    private var isEdit = false
    private var editMessageInfo: GgzjMessageInfo? = null
    /**
     * Filled only by onActivityResult for request code 100, and it takes priority over the edited
     * message's productId in submit.
     */
    private var selectGoodInfo: AdGoodInfo? = null

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CreateRichTextActivity::class.java))
        }

        /**
         * The extra key "messageInfo" must match the key initUI reads, otherwise the screen opens
         * in create mode.
         */
        fun startActivityForEdit(context: Context, messageInfo: GgzjMessageInfo) {
            val intent = Intent(context, CreateRichTextActivity::class.java)
            intent.putExtra("messageInfo", messageInfo)
            context.startActivity(intent)
        }
    }

    /**
     * binding is assigned here, and every other method dereferences it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRichTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()

        // The presence of this extra alone selects edit mode and prefills type, title and body.
        val messageInfo = intent.getParcelableExtra<GgzjMessageInfo>("messageInfo")
        var title = "创建信息"
        if (messageInfo != null) {
            title = "编辑信息"
            isEdit = true
            editMessageInfo = messageInfo
            typeId = messageInfo.typeId
            binding.typeItem.setContent(messageInfo.typeName)
            binding.titleText.setText(messageInfo.title)
            // A null richText becomes an empty editor body.
            binding.richEditor.html = messageInfo.richText ?: ""
        }
        // The publish action always runs checkData first. In edit mode it submits straight away
        // with push type 0 and an empty pay way, because the edit call reuses the message's stored
        // payType and pushId.
        binding.titleLayout.bind(title, "发布", { onBackPressed() }, {
            if (checkData()) {
                if (isEdit) {
                    submit(0, "")
                } else {
                    showPushTypeDialog()
                }
            }
        })
    }

    /**
     * Exits without asking only when no type, no title and no HTML are present. In edit mode
     * typeId is preset, so the confirmation dialog always appears.
     */
    override fun onBackPressed() {
        val imageUrls = binding.richEditor.html ?: ""
        if (typeId == null && binding.titleText.text.toString().isEmpty() && imageUrls.isEmpty()) {
            KeyBoardUtils.closeKeyboard(binding.titleText, this)
            super.onBackPressed()
        } else {
            showConfirmDialog(this, "提示", "确认退出编辑吗？", onConfirm = {
                KeyBoardUtils.closeKeyboard(binding.titleText, this)
                super.onBackPressed()
            })
        }
    }

    /**
     * Uses pushTypeList!!, so the method relies on checkData having already rejected the null
     * case.
     */
    private fun showPushTypeDialog() {
        val popup = MessagePushPopup(this, pushTypeList!!)
        popup.setResultCallback { pushTypeId, payWay ->
            currentPushTypeInfo = popup.pushTypeList.find { it.id == pushTypeId }
            currentPayWay = payWay
            submit(pushTypeId, payWay)
        }
        XPopup.Builder(this@CreateRichTextActivity).asCustom(popup).show()
    }

    /**
     * Rewrites the HTML before sending. For images [p, r], where local p was uploaded as u and r
     * already contains "http", imgStr becomes "u,r" and p is replaced by u in htmlStr. An image
     * that is neither mapped nor contains "http" is left out of imgStr and stays unchanged in the
     * HTML.
     */
    fun submit(pushTypeId: Int, payWay: String) {
        var htmlStr = binding.richEditor.html
        val imgList = RichUtils.returnImageUrlsFromHtml(binding.richEditor.html)
        val imgUrlList = mutableListOf<String>()
        imgList.forEach {
            if (uploadImageMap.containsKey(it)) {
                imgUrlList.add(uploadImageMap[it]!!)
                htmlStr = htmlStr.replace(it, uploadImageMap[it]!!)
            } else if (it.contains("http")) {
                imgUrlList.add(it)
            }
        }

        val type = binding.typeItem.content
        val title = binding.titleText.text.toString().trim()
        // Without a location fix, both coordinates are sent as empty strings.
        val lat = location?.latitude?.toString() ?: ""
        val lng = location?.longitude?.toString() ?: ""
        val cityCode = UserManager.getCurrentSelectCity()
        val imgStr = if (imgUrlList.isNotEmpty()) imgUrlList.joinToString(",") else ""
        // Editing keeps the message's id, payType and pushId, and sends a newly selected product,
        // falling back to the one already stored.
        if (isEdit) {
            editPresenter.editMessage(
                editMessageInfo?.id ?: "",
                "2",
                typeId ?: "",
                type,
                title,
                "",
                imgStr,
                cityCode,
                lat,
                lng,
                "",
                htmlStr,
                editMessageInfo?.payType ?: "",
                editMessageInfo?.pushId ?: 0,
                selectGoodInfo?.id ?: editMessageInfo?.productId ?: ""
            )
        } else {
            // Publishing sends the push type and pay way chosen in the popup.
            publishPresenter.publishMessage(
                "2",
                typeId ?: "",
                type,
                title,
                "",
                imgStr,
                cityCode,
                lat,
                lng,
                "",
                htmlStr,
                payWay,
                pushTypeId,
                selectGoodInfo?.id ?: ""
            )
        }


    }

    /**
     * Checks run in order, and the first failure shows an error and returns false. Two checks also
     * have side effects: they re-request missing push types and start uploads for images not yet
     * uploaded, so a later press can pass.
     */
    private fun checkData(): Boolean {

        binding.richEditor.html?.run { Log.e("lxx", this) }

        if (typeId == null) {
            showError("请选择信息类型")
            return false
        }
        if (binding.titleText.text.isEmpty()) {
            showError("请输入标题")
            return false
        }
        if (binding.richEditor.html == null || binding.richEditor.html.isEmpty()) {
            showError("请输入信息内容")
            return false
        }
        // A body made only of images fails here, because some text content is required.
        val content = RichUtils.returnOnlyText(binding.richEditor.html)
        if (content == null || content.isEmpty()) {
            showError("请输入文字内容")
            return false
        }
        if (pushTypeList == null) {
            messagePushTypePresenter.getMessagePushType()
            showError("获取推送类型失败")
            return false
        }
        val imgList = RichUtils.returnImageUrlsFromHtml(binding.richEditor.html)
        var isUploadSuccess = true
        // Each image that is not in the map and whose path lacks "http" counts as a pending local
        // file and starts its own single-file upload.
        imgList.forEach {
            if (!uploadImageMap.containsKey(it)) {
                if (!it.contains("http")) {
                    uploadFilePresenter.uploadFile("2", "2", listOf(it))
                    isUploadSuccess = false
                }
            }
        }
        if (!isUploadSuccess) {
            showError("有图片未上传成功")
            return false
        }
        return true
    }

    /**
     * Every presenter is registered through addPresenter before the editor, the listeners and the
     * first network requests are set up.
     */
    override fun initData() {
        typePresenter = GetMessageTypeListPresenter(this, MessageModel)
        uploadFilePresenter = UploadFilePresenter(this, CommonModel)
        messagePushTypePresenter = GetMessagePushTypePresenter(this, MessageModel)
        publishPresenter = PublishMessagePresenter(this, MessageModel)
        editPresenter = EditMessagePresenter(this, MessageModel)
        addPresenter(editPresenter)
        addPresenter(publishPresenter)
        addPresenter(messagePushTypePresenter)
        addPresenter(uploadFilePresenter)
        addPresenter(typePresenter)
        initEditor()
        initListener()
        // Both lists are requested up front so that the type dialog and the push-type popup
        // normally have data by the time they are used.
        typePresenter.getMessageTypeList()
        messagePushTypePresenter.getMessagePushType()
        doLocation()
    }

    private fun initListener() {
        binding.typeItem.setOnClickListener {
            showTypeDialog()
        }
        // Only the visibility depends on the business flag, and the click listener is attached in
        // both cases.
        if (UserManager.isBusiness()) {
            binding.goodItem.visibility = View.VISIBLE
        } else {
            binding.goodItem.visibility = View.GONE
        }
        binding.goodItem.setOnClickListener {
            // Request code 100 must match the check in onActivityResult.
            MessageGoodSelectActivity.startActivity(this, 100)
        }
        // againEdit focuses the editor first so that the formatting command applies to the editor
        // content.
        binding.buttonBold.setOnClickListener { againEdit(); binding.richEditor.setBold() }
        binding.buttonUnderline.setOnClickListener { againEdit(); binding.richEditor.setUnderline() }
        binding.buttonListUl.setOnClickListener { againEdit(); binding.richEditor.setBullets() }
        binding.buttonListOl.setOnClickListener { againEdit(); binding.richEditor.setNumbers() }
        binding.colorImage.setOnClickListener {
            XPopup.Builder(this@CreateRichTextActivity)
                .asCustom(ChooseColorPopup(this@CreateRichTextActivity).apply {
                    setSelectColorBlock {
                        againEdit()
                        binding.richEditor.setTextColor(Color.parseColor(it))
                    }
                }).show()
        }
        binding.centerAlignImage.setOnClickListener { againEdit(); binding.richEditor.setAlignCenter() }
        // Undo and redo run without refocusing the editor or opening the keyboard.
        binding.buttonRichUndo.setOnClickListener { binding.richEditor.undo() }
        binding.buttonRichDo.setOnClickListener { binding.richEditor.redo() }
        binding.buttonImage.setOnClickListener {
            // The picker is called with a count of 1.
            ImagePickerHelper.pickImage(this, 1, listener = object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    items.forEach {
                        againEdit()
                        // The local path becomes the img src and the alt is "ggzjImage", which is
                        // the tag shape deleteRichImage looks for first.
                        binding.richEditor.insertImage(it.path, "ggzjImage")
                        // After 200 ms the editor HTML is read again. The upload is skipped only
                        // when the path is already mapped and still present in the body, and it is
                        // skipped entirely when the HTML is null.
                        binding.richEditor.postDelayed({
                            binding.richEditor.scrollToBottom()
                            if (binding.richEditor.html == null) return@postDelayed
                            //查看之前有没有上传这个图片
                            if (uploadImageMap.containsKey(it.path) && binding.richEditor.html.contains(it.path)) {
                                return@postDelayed
                            }
                            // Passes the path as a one-element list, so showUploadSuccess can key
                            // the returned URL by this same path.
                            uploadFilePresenter.uploadFile("2", "2", listOf(it.path))
                        }, 200.toLong())
                    }
                }

                override fun onPickFailed(error: PickerError) {

                }

            })
        }
    }

    private fun initEditor() {
        binding.richEditor.setEditorFontSize(18)
        binding.richEditor.setEditorFontColor(Color.BLACK)
        binding.richEditor.setEditorBackgroundColor(Color.WHITE)
        binding.richEditor.setPadding(10, 10, 10, 10)
        binding.richEditor.setPlaceholder("请开始你的创作！~")
        binding.richEditor.setOnTextChangeListener {

        }
        // Each decoration type is matched by name, and the icon variant with a trailing underscore
        // marks it as active. Ordered and unordered lists reset each other's icon so that only one
        // list button appears active.
        binding.richEditor.setOnDecorationChangeListener { text, types ->
            val items = mutableListOf<String>()
            types.forEach { items.add(it.name) }
            if (items.contains("BOLD")) binding.buttonBold.setImageResource(R.mipmap.bold_)
            else binding.buttonBold.setImageResource(R.mipmap.bold)
            if (items.contains("UNDERLINE")) binding.buttonUnderline.setImageResource(R.mipmap.underline_)
            else binding.buttonUnderline.setImageResource(R.mipmap.underline)
            if (items.contains("ORDEREDLIST")) {
                binding.buttonListUl.setImageResource(R.mipmap.list_ul)
                binding.buttonListOl.setImageResource(R.mipmap.list_ol_)
            } else binding.buttonListOl.setImageResource(R.mipmap.list_ol)
            if (items.contains("UNORDEREDLIST")) {
                binding.buttonListOl.setImageResource(R.mipmap.list_ol)
                binding.buttonListUl.setImageResource(R.mipmap.list_ul_)
            } else binding.buttonListUl.setImageResource(R.mipmap.list_ul)
            if (items.contains("JUSTIFYCENTER")) binding.centerAlignImage.setImageResource(R.mipmap.ic_center_align_select)
            else binding.centerAlignImage.setImageResource(R.mipmap.ic_center_align)

            // The image click listener is re-registered on every decoration change. A click offers
            // a single delete option, which percent-decodes the clicked URL and then removes the
            // image.
            binding.richEditor.setImageClickListener(object : RichEditor.ImageClickListener {
                override fun onImageClick(currentUrl: String) {
                    showCenterListDialog(
                        this@CreateRichTextActivity,
                        "",
                        arrayOf("        删除图片")
                    ) { _, _ ->
                        val url = URLDecoder.decode(currentUrl, "UTF-8")
                        deleteRichImage(url)
                    }
                    // Input is re-enabled after the dialog opens, whichever option the user takes.
                    binding.richEditor.setInputEnabled(true)
                }
            })
        }
    }

    /**
     * Focuses the rich editor while opening the keyboard through the title field.
     */
    fun againEdit() {
        binding.richEditor.focusEditor()
        KeyBoardUtils.openKeyboard(binding.titleText, this)
    }

    /**
     * First tries the exact tag that insertImage writes, with alt "ggzjImage" and width 100%. If
     * that is not found, it removes any img tag whose src, with &amp; unescaped, contains the URL.
     */
    fun deleteRichImage(currentUrl: String) {
        // Rebuilds the exact markup produced by insertImage, including the trailing <br>.
        val imgStr =
            "<img src=\"" + currentUrl + "\" alt=\"ggzjImage\" width=\"100%\"><br>"
        var delHtml = binding.richEditor.html
        if (delHtml.contains(imgStr)) {
            delHtml = delHtml.replace(imgStr, "")
        } else {
            val imgList = GgzjUtil.getImgList(binding.richEditor.html)
            imgList.forEach {
                if (it.replace("&amp;", "&").contains(currentUrl)) {
                    delHtml = delHtml.replace(it, "")
                }
            }
        }
        binding.richEditor.html = delHtml
        // When RichUtils.isEmpty judges the remainder empty, the body is reset to "", so checks
        // such as html.isEmpty() in onBackPressed treat it as empty.
        if (RichUtils.isEmpty(binding.richEditor.html)) {
            binding.richEditor.html = ""
        }
    }

    /**
     * If the types have not loaded, this call only re-requests them, and the user has to tap
     * again.
     */
    private fun showTypeDialog() {
        if (typeList == null) {
            typePresenter.getMessageTypeList()
            return
        }
        val list = typeList!!
        val items = mutableListOf<String>()
        list.forEach { items.add(it.name ?: "") }
        showBottomListDialog(this, "信息分类", items.toTypedArray()) { index, text ->
            binding.typeItem.setContent(text)
            // A type with a null id is stored as "", which still counts as chosen because typeId
            // is no longer null.
            typeId = typeList!![index].id ?: ""
        }
    }

    private var location: AMapLocation? = null

    /**
     * The listener is registered only after permission is granted, and updates start only when GPS
     * is enabled. When GPS is off, the listener stays registered but no fix is requested.
     */
    private fun doLocation() {
        PermissionHelper.locationPermission(this) {
            if (it) {
                AMapManager.getInstance().addLocationListener(this)
                if (AMapManager.isGpsEnabled(this)) {
                    AMapManager.getInstance().startLocation()
                }
            }
        }
    }

    override fun showMessageTypeList(list: List<MessageTypeInfo>) {
        typeList = list
    }

    override fun showUploadSuccess(list: List<String>, filePaths: List<String>) {
        // Pairs results with paths by index, so filePaths ["/a.jpg"] with one URL u stores
        // "/a.jpg" → u. When the sizes differ nothing is stored, and checkData later uploads those
        // files again.
        if (list.size == filePaths.size) {
            list.forEachIndexed { index, url ->
                val file = filePaths[index]
                uploadImageMap[file] = url
            }
        }
    }

    override fun showMessagePushTypeList(list: List<MessagePushTypeInfo>) {
        pushTypeList = list
    }

    /**
     * Finishes without payment when there is no pay info or the chosen push type costs 0.0. The
     * event is still posted after the finish call.
     */
    override fun showPublishMessageSuccess(payInfo: PayInfo?) {
        if (payInfo == null || currentPushTypeInfo!!.amount == 0.0) {
            finish()
            EventBus.getDefault().post(EditMessageEvent())
            return
        }
        // Alipay is checked first. WeChat Pay is used only when chosen and wxInfo is present.
        if (currentPayWay == "zfb") {
            doAliPay(payInfo)
        } else if (currentPayWay == "wx" && payInfo.wxInfo != null) {
            doWxPay(payInfo)
        } else if (currentPayWay == "ggzj") {
            doWalletPay(payInfo)
        } else showError("支付数据出错了")
    }

    /**
     * Posts EditMessageEvent so that listeners can refresh before this screen closes.
     */
    override fun showEditMessageSuccess() {
        ToastUtils.showShort("编辑成功")
        EventBus.getDefault().post(EditMessageEvent())
        finish()
    }

    /**
     * Wallet payment needs both an amount and a sign. It hands them to WalletPayActivity and
     * closes this screen immediately, without posting EditMessageEvent.
     */
    private fun doWalletPay(payInfo: PayInfo) {
        if (payInfo.ggzj == null || payInfo.ggzj!!.amount == null || payInfo.ggzj!!.sign == null) {
            showError("数据出错！")
            return
        }
        WalletPayActivity.startActivity(this, payInfo.ggzj!!.amount ?: "", payInfo.ggzj!!.sign ?: "")
        finish()
    }

    /**
     * The four wx fields are passed as they are. Only a successful payment closes the screen, and
     * cancel or failure leave it open with a toast.
     */
    private fun doWxPay(payInfo: PayInfo) {
        PayManager.getInstance().doWxPay(
            this,
            payInfo.wxInfo!!.prepayId,
            payInfo.wxInfo!!.nonceStr,
            payInfo.wxInfo!!.timeStamp,
            payInfo.wxInfo!!.sign,
            object : PayManager.OnPayResultListener {
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    EventBus.getDefault().post(EditMessageEvent())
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
     * Uses the order string from the pay info, with the same result handling as the wx path.
     */
    private fun doAliPay(payInfo: PayInfo) {
        PayManager.getInstance().doAliPay(this, payInfo.orderInfo, object : PayManager.OnPayResultListener {
            override fun onPaySuccess() {
                ToastUtils.showShort("支付成功")
                EventBus.getDefault().post(EditMessageEvent())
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
     * Only the first successful fix is kept. The listener is removed and updates stop, so later
     * fixes never replace it.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation == null || aMapLocation.errorCode != 0) return
        location = aMapLocation
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
    }

    /**
     * Stops location updates here as well, for the case where no fix arrived before the screen
     * closed.
     */
    override fun onDestroy() {
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
        super.onDestroy()
    }

    /**
     * Accepts only request 100 with RESULT_OK and a non-null AdGoodInfo under "data". Any other
     * result leaves the current selection unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val selectGood = data.getParcelableExtra<AdGoodInfo>("data")
            if (selectGood != null) {
                this.selectGoodInfo = selectGood
                binding.goodItem.setContent(selectGood.name)
            }
        }
    }

}
