/*
 * Runs the pre-broadcast screen: a local camera preview, plus a form for cover, title, category,
 * location and goods, which ends by handing off to the anchor screen. initData builds the
 * presenters, starts the preview, wires the click handlers and requests the category list. A cover
 * pick is uploaded, and showUploadSuccess stores its URL. The start button runs checkData, then
 * openLive, and the live-info upload returns in showUploadCoverSuccess. That chain goes through
 * startPublish and toLive to jumpToLiveActivity, which passes coverUrl, roomId and pushUrl on.
 * Location is one-shot: doLocation registers the listener and onLocationChanged keeps the first
 * good fix.
 */
package com.ixsazo.ggzj.ui.main.live.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.common.UploadPicContract
import com.ixsazo.ggzj.contract.live.GetVideoTypeListContract
import com.ixsazo.ggzj.contract.live.UploadLiveCoverContract
import com.ixsazo.ggzj.data.good.UploadImageSuccessInfo
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.data.live.LiveUploadInfo
import com.ixsazo.ggzj.data.live.VideoTypeInfo
import com.ixsazo.ggzj.databinding.ActivityPublishGgzjLiveBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.UploadPicPresenter
import com.ixsazo.ggzj.presenter.live.GetVideoTypePresenter
import com.ixsazo.ggzj.presenter.live.UploadLiveCoverPresenter
import com.ixsazo.ggzj.ui.live.view.LiveAnnounceView
import com.ixsazo.ggzj.ui.live.view.LiveSelectGoodView
import com.ixsazo.ggzj.ui.live.xiaozhibo.anchor.TCCameraAnchorActivity
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.net.TCHTTPMgr
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUserMgr
import com.ixsazo.ggzj.ui.main.live.LiveLocationPopup
import com.ixsazo.ggzj.ui.main.live.PublishLiveAnnounceActivity
import com.ixsazo.ggzj.ui.main.live.SelectLiveGoodActivity
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.PermissionHelper
import com.tencent.rtmp.TXLivePusher
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import org.json.JSONObject

/**
 * Description: 发布直播页
 */
class PublishGgzjLiveActivity : BaseActivity(), UploadLiveCoverContract.View,
    GetVideoTypeListContract.View, UploadPicContract.View, AMapLocationListener {

    lateinit var binding: ActivityPublishGgzjLiveBinding
    private lateinit var uploadLiveInfoPresenter: UploadLiveCoverPresenter
    lateinit var videoTypePresenter: GetVideoTypePresenter
    lateinit var uploadPicPresenter: UploadPicPresenter

    /**
     * Stays null until showVideoTypeList delivers a list; the category click handler fetches again
     * while it is null.
     */
    var videoTypeList: List<VideoTypeInfo>? = null
    /**
     * liveType holds the chosen category's display name and liveTypeId its id; both start empty,
     * and checkData refuses to continue while liveTypeId is empty.
     */
    var liveType = ""
    var liveTypeId = ""
    private var coverPath: String? = null
    /**
     * First set from the picture upload, then overwritten by the URL the live-info upload returns;
     * while null, checkData rejects the form.
     */
    private var coverUrl: String? = null
    /**
     * roomId and pushUrl stay empty until showUploadCoverSuccess fills them, and are then passed
     * to the anchor screen as extras.
     */
    private var roomId = ""
    private var pushUrl = ""
    private var selectGoodView: LiveSelectGoodView? = null
    private var liveAnnounceView: LiveAnnounceView? = null
    var aMapLocation: AMapLocation? = null


    /**
     * Drives only the local camera preview on this page; created in initPusher and started and
     * stopped with the lifecycle.
     */
    private var mLivePusher: TXLivePusher? = null

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PublishGgzjLiveActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishGgzjLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Location starts early so a fix may be ready by the time the user taps the location text. The
     * goods entry is shown only for business users. The permission result is ignored here and
     * checked again in startPublish.
     */
    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        doLocation()
        binding.goodItemText.visibility = if (UserManager.isBusiness()) View.VISIBLE else View.GONE
        PermissionHelper.livePermission(this) {}
    }

    /**
     * The presenters must exist before setListener, because the click handlers call them; each is
     * registered through addPresenter.
     */
    override fun initData() {
        uploadLiveInfoPresenter = UploadLiveCoverPresenter(this, LiveModel)
        videoTypePresenter = GetVideoTypePresenter(this, LiveModel)
        uploadPicPresenter = UploadPicPresenter(this, CommonModel).also { addPresenter(it) }
        addPresenter(videoTypePresenter)
        addPresenter(uploadLiveInfoPresenter)
        initPusher()
        setListener()
        videoTypePresenter.getVideoTypeList()
    }


    private fun setListener() {
        binding.closeImage.setOnClickListener { finish() }
        binding.coverImage.setOnClickListener {
            // Picks one image and shows it at once, then uploads it; coverUrl is set only when
            // showUploadSuccess returns a URL.
            ImagePickerHelper.pickImage(this, 1, arrayListOf(),
                object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        if (items.size > 0) {
                            val path = items[0].path
                            GlideHelper.loadImage(
                                this@PublishGgzjLiveActivity,
                                binding.coverImage,
                                items[0].path
                            )
                            uploadPicPresenter.uploadPic(path, "3", listOf(path))
                        }
                    }

                    override fun onPickFailed(error: PickerError) {}
                })
        }
        binding.locationText.setOnClickListener {
            // With no fix yet, the tap restarts location and returns instead of opening the popup.
            if (aMapLocation == null) {
                doLocation()
                ToastUtils.showShort("正在定位中")
                return@setOnClickListener
            }
            // The popup switches the label between province plus city and the placeholder text;
            // openLive sends the placeholder as an empty location.
            XPopup.Builder(this).asCustom(
                LiveLocationPopup(this).apply {
                    showLocationBlock = {
                        binding.locationText.text =
                            "${aMapLocation?.province}${aMapLocation?.city}"
                    }
                    hideLocationBlock = {
                        binding.locationText.text = "开定位"
                    }
                }
            ).show()
        }

        binding.switchCameraText.setOnClickListener {
            binding.contentLayout.removeAllViews()
            mLivePusher?.switchCamera()
        }

        // 商品
        binding.goodItemText.setOnClickListener {
            // Created lazily once and reused, with its count view linked only at creation.
            if (selectGoodView == null) {
                selectGoodView = LiveSelectGoodView(this)
                selectGoodView!!.attachCountTextView(binding.goodCountText)
            }
            binding.contentLayout.removeView(liveAnnounceView)
            // The containment check stops the same view being added twice, since Android throws
            // when a view that already has a parent is added again.
            if (binding.contentLayout.indexOfChild(selectGoodView!!) == -1) {
                binding.contentLayout.addView(selectGoodView!!)
            }
            // Request code 100 is matched in onActivityResult, which passes the returned goods to
            // selectGoodView.
            startActivityForResult(
                Intent(this, SelectLiveGoodActivity::class.java),
                100
            )
        }

        // 公告
        binding.announceText.setOnClickListener {
            if (liveAnnounceView == null) {
                liveAnnounceView = LiveAnnounceView(this)
            }
            // Only the goods view is taken out of contentLayout here before the announcement
            // screen opens.
            binding.contentLayout.removeView(selectGoodView)
            PublishLiveAnnounceActivity.startActivity(this)
        }

        binding.typeText.setOnClickListener {
            DisplayUtil.hideSoftInputFromWindow(this)
            // While the list is missing, the tap only refetches it, and the user must tap again
            // once it arrives.
            if (videoTypeList == null) {
                videoTypePresenter.getVideoTypeList()
                return@setOnClickListener
            }
            val titles = videoTypeList!!.map { it.name ?: "" }.toTypedArray()
            // last matching entry is preselected, first entry otherwise
            var index = 0
            titles.forEachIndexed { i, s ->
                if (liveType == s) index = i
            }
            PopupHelper.showCenterListDialog(
                this,
                "直播类型",
                titles,
                initSelect = index
            ) { position, text ->
                liveType = text
                // A null id becomes an empty string, so checkData will still reject the form.
                liveTypeId = videoTypeList!![position].id ?: ""
            }
        }
        binding.startLiveText.setOnClickListener {
            // checkData runs first so its error is shown; isFastDoubleClick keeps a quick second
            // tap from starting a duplicate upload.
            if (checkData() && !isFastDoubleClick)
                openLive()
        }

    }

    private fun openLive() {
        val title = binding.titleEdit.text.toString()
        var location = binding.locationText.text.toString()
        if (location == "开定位")
            location = ""
        // Without a fix both coordinates are empty strings; otherwise they are the Double's text,
        // for example 39.9 becomes "39.9".
        val longitude = (aMapLocation?.longitude ?: "").toString()
        val latitude = (aMapLocation?.latitude ?: "").toString()
        // If the goods view was never opened, an empty id list is sent.
        val goodIds = selectGoodView?.selectedGoodIds ?: arrayListOf<String>()
        uploadLiveInfoPresenter.uploadLiveCover(
            title,
            coverUrl ?: "",
            location,
            "",
            goodIds,
            liveType,
            liveTypeId,
            longitude,
            latitude
        )
    }

    /**
     * Permission is checked again here because initUI ignored its result; on denial the user stays
     * on the form.
     */
    private fun startPublish() {
        PermissionHelper.livePermission(this) {
            if (it) {
                toLive()
            } else {
                showError("未授权直播相关权限，无法进行直播!")
            }
        }
    }

    private fun toLive() {
        // Logs in only when no local login exists; on failure a toast shows the message and the
        // page stays open.
        if (TCUserMgr.getInstance().isLocalLoginSuccess()) {
            jumpToLiveActivity()
        } else {
            TCUserMgr.getInstance()
                .login(UserManager.getUserName(), "", object : TCHTTPMgr.Callback {
                    override fun onSuccess(data: JSONObject?) {
                        ToastUtils.showLong("登录直播成功")
                        jumpToLiveActivity()
                    }

                    override fun onFailure(code: Int, msg: String) {
                        ToastUtils.showLong("登录直播失败$msg")
                    }
                })
        }
    }

    private fun jumpToLiveActivity() {
        startActivity(Intent(this, TCCameraAnchorActivity::class.java).apply {
            putExtra("room_title", binding.titleEdit.text.toString())
            putExtra("user_id", TCUserMgr.getInstance().userId)
            putExtra("user_nick", TCUserMgr.getInstance().nickname)
            putExtra("user_headpic", UserManager.getUserAvatar())
            putExtra("cover_pic", coverUrl)
            putExtra("user_location", binding.locationText.text.toString())
            putExtra("roomId", roomId)
            putExtra("pushUrl", pushUrl)
        })
        // Finishing after the launch means going back from the anchor screen does not return to
        // this form.
        finish()
    }

    /**
     * Checks run in order: cover, then title, then category. Only the first failure is shown, and
     * the method returns false.
     */
    private fun checkData(): Boolean {
        if (coverUrl == null) {
            showError("请选择直播封面")
            return false
        }
        if (binding.titleEdit.text.isEmpty()) {
            showError("请填写直播标题")
            return false
        }
        if (liveTypeId.isEmpty()) {
            showError("请选择直播分类")
            return false
        }
        return true
    }


    private fun initPusher() {
        mLivePusher = TXLivePusher(this)
        mLivePusher!!.startCameraPreview(binding.videoView)
    }


    /**
     * The listener is added before the GPS check. With GPS off, a dialog offers the settings page
     * and location is not started, so the user must trigger doLocation again.
     */
    internal fun doLocation() {
        PermissionHelper.locationPermission(this) {
            if (it) {
                AMapManager.getInstance().addLocationListener(this)
                if (AMapManager.isGpsEnabled(this)) AMapManager.getInstance().startLocation()
                else {
                    PopupHelper.showConfirmDialog(
                        this,
                        "提示",
                        "为了更好的定位，请打开GPS",
                        confirmText = "去开启"
                    ) {
                        JumpUtil.toGpsSetting(this)
                    }
                }
            } else {
                ToastUtils.showShort("您当前未设置位置相关权限")
            }
        }
    }

    /**
     * The preview is stopped whenever the page is hidden and restarted in onResume.
     */
    override fun onStop() {
        super.onStop()
        mLivePusher?.stopCameraPreview(true)
    }

    override fun onResume() {
        super.onResume()
        mLivePusher?.startCameraPreview(binding.videoView)
    }

    /**
     * Removing the listener stops the shared AMapManager from calling back into this destroyed
     * activity.
     */
    override fun onDestroy() {
        mLivePusher?.stopCameraPreview(true)
        binding.videoView.onDestroy()
        AMapManager.getInstance().removeLocationListener(this)
        super.onDestroy()
    }


    /**
     * A null body only shows an error. Otherwise any null field is stored as an empty string
     * before startPublish continues the chain.
     */
    override fun showUploadCoverSuccess(info: LiveUploadInfo?) {
        if (info == null) {
            showError("响应数据出错")
            return
        }
        ToastUtils.showShort("上传直播信息成功")
        coverUrl = info.url ?: ""
        roomId = info.roomId ?: ""
        pushUrl = info.pushUrl ?: ""
        startPublish()
    }

    override fun showVideoTypeList(list: List<VideoTypeInfo>) {
        videoTypeList = list
    }

    /**
     * An empty or null list leaves the earlier coverUrl unchanged.
     */
    override fun showUploadSuccess(info: UploadImageSuccessInfo) {
        if (info.list.isNullOrEmpty())
            return
        coverUrl = info.list!![0]
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // A failed fix is ignored, and the listener stays registered to wait for the next update.
        if (location == null || location.errorCode != 0)
            return
        aMapLocation = location
        // Locating is one-shot: the first successful fix is kept and updates stop. A later
        // doLocation call starts a new round.
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a cancelled goods pick, is passed to super unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val mLivePushListBeanList =
                data?.getParcelableArrayListExtra<LiveGoodInfo>("data")
            mLivePushListBeanList?.let { selectGoodView?.addData(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
