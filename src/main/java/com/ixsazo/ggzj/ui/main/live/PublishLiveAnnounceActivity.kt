/*
 * Collects a live-stream announcement (cover image, title, type and start time) and submits it
 * through three presenters. Picking a cover shows a local preview at once and starts an upload,
 * and only the upload callback fills coverUrl. The type list is requested when the screen loads
 * and kept once returned. Confirm runs checkData, then publish, and the success callback closes
 * the screen.
 */
package com.ixsazo.ggzj.ui.main.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.DateUtil
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.contract.common.UploadPicContract
import com.ixsazo.ggzj.contract.live.GetVideoTypeListContract
import com.ixsazo.ggzj.contract.live.UploadLiveCoverContract
import com.ixsazo.ggzj.data.good.UploadImageSuccessInfo
import com.ixsazo.ggzj.data.live.LiveUploadInfo
import com.ixsazo.ggzj.data.live.VideoTypeInfo
import com.ixsazo.ggzj.databinding.ActivityPublishLiveAnnounceBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.UploadPicPresenter
import com.ixsazo.ggzj.presenter.live.GetVideoTypePresenter
import com.ixsazo.ggzj.presenter.live.UploadLiveCoverPresenter
import com.ixsazo.ggzj.utils.PickerDialogHelper
import com.ixsazo.ggzj.utils.bind
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import java.util.Calendar

class PublishLiveAnnounceActivity : BaseActivity(), UploadLiveCoverContract.View, GetVideoTypeListContract.View, UploadPicContract.View {
    private lateinit var binding: ActivityPublishLiveAnnounceBinding
    /**
     * Null until showUploadSuccess receives a URL back from the server. It holds that URL, not the
     * local picked path, and checkData blocks publishing while it is null.
     */
    private var coverUrl: String? = null
    private lateinit var uploadLiveCoverPresenter: UploadLiveCoverPresenter
    /**
     * Null until showVideoTypeList runs. The type click handler uses this to decide between
     * fetching the list and showing the dialog.
     */
    private var videoTypeList: List<VideoTypeInfo>? = null
    private lateinit var videoTypePresenter: GetVideoTypePresenter
    /**
     * Set together with the displayed type name when a dialog row is picked. It stays empty until
     * then, and publish sends both values.
     */
    private var typeId = ""
    private lateinit var uploadPicPresenter: UploadPicPresenter

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, PublishLiveAnnounceActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishLiveAnnounceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()

        binding.titleLayout.bind(title = "直播预告", leftClick = {
            finish()
        })


        // initData calls methods on these lateinit presenters, so initUI must run before initData
        // or the first access throws.
        uploadLiveCoverPresenter = UploadLiveCoverPresenter(this, LiveModel)
        videoTypePresenter = GetVideoTypePresenter(this, LiveModel)
        uploadPicPresenter = UploadPicPresenter(this, CommonModel)

        addPresenter(uploadPicPresenter)
        addPresenter(videoTypePresenter)
        addPresenter(uploadLiveCoverPresenter)
    }

    override fun initData() {
        binding.avatarLayout.setOnClickListener {
            ImagePickerHelper.pickImage(this, 1, ArrayList(), object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    if (items.isNotEmpty()) {
                        // The preview below uses the local path immediately, but coverUrl is set
                        // only when the upload returns. Confirming before that still fails
                        // checkData.
                        uploadPicPresenter.uploadPic(items[0].path, "3", listOf(items[0].path))
                        GlideHelper.loadImage(this@PublishLiveAnnounceActivity, binding.coverImage, items[0].path)
                    }
                }

                override fun onPickFailed(error: PickerError) {

                }
            })
        }

        binding.typeItem.setOnClickListener {
            DisplayUtil.hideSoftInputFromWindow(this)
            // If the first fetch has not returned or failed, this tap only requests the list
            // again. The user must tap again once showVideoTypeList has stored it.
            if (videoTypeList == null) {
                videoTypePresenter.getVideoTypeList()
            }else{
                // Null names become empty strings rather than being dropped, so each dialog index
                // still points at the same VideoTypeInfo used for typeId.
                PopupHelper.showCenterListDialog(this, "直播类型", videoTypeList!!.map { it.name ?: "" }.toTypedArray(), block = { index, selectStr ->
                    binding.typeItem.content = selectStr
                    typeId = videoTypeList!![index].id?:""
                })
            }
        }

        binding.timeItem.setOnClickListener {
            showTimeDialog()
            DisplayUtil.hideSoftInputFromWindow(this)
        }

        binding.confirmText.setOnClickListener {
            if (checkData()) {
                publish()
            }
        }

        videoTypePresenter.getVideoTypeList()
    }

    private fun publish() {
        val title = binding.titleItem.content
        val startTime = binding.timeItem.content
        val type = binding.typeItem.content
        // checkData has already rejected a null coverUrl, so the fallback is not reached on this
        // path.
        uploadLiveCoverPresenter.uploadLiveCover(title, coverUrl ?: "", "", startTime, mutableListOf(), type, typeId, "", "")
    }

    /**
     * Checks run in a fixed order: cover, title, type, then time. Only the first missing field is
     * reported.
     */
    private fun checkData(): Boolean {
        if (coverUrl == null) {
            showError("请上传封面")
            return false
        }

        val title = binding.titleItem.content
        if (title.isEmpty()) {
            showError("请输入直播标题")
            return false
        }

        val type = binding.typeItem.content
        if (type.isEmpty()) {
            showError("请选择直播类型")
            return false
        }

        val time = binding.timeItem.content
        if (time.isEmpty()) {
            showError("请选择开播时间")
            return false
        }

        return true
    }

    private fun showTimeDialog() {
        val calendar = Calendar.getInstance()
        // The same Calendar, set to the moment of the tap, is passed for both calendar arguments.
        PickerDialogHelper.showTimePicker(this@PublishLiveAnnounceActivity, calendar, calendar, selectAfterCurrentTime = false) { date, _ ->
            run {
                // The picked Date's epoch milliseconds are passed as a string to DateUtil. The
                // formatted text shown here is what publish later sends as the start time.
                binding.timeItem.content = DateUtil.formatYMDHM(date.time.toString())
            }
        }
    }

    /**
     * The returned info is not read. Success only shows a toast and closes the screen.
     */
    override fun showUploadCoverSuccess(info: LiveUploadInfo?) {
        ToastUtils.showShort("发布直播预告成功")
        finish()
    }

    override fun showVideoTypeList(list: List<VideoTypeInfo>) {
        this.videoTypeList = list
    }

    override fun showUploadSuccess(info: UploadImageSuccessInfo) {
        // Only the first returned URL is kept. A null or empty list leaves coverUrl as it was,
        // either an earlier cover or still null.
        if (info.list != null && info.list!!.isNotEmpty()) {
            coverUrl = info.list!![0]
        }
    }
}
