/*
 * Sets up a live broadcast: it shows a camera preview and collects a cover image, title, location,
 * category and goods, then submits them and opens the anchor screen. initData creates the
 * presenters, starts the preview, wires the click handlers and fetches the category list. Picking
 * a cover uploads it, and showUploadSuccess stores the returned URL in coverUrl. Tapping start
 * runs checkData, then openLive, which sends uploadLiveCover; showUploadCoverSuccess stores roomId
 * and pushUrl and continues through startPublish, toLive and jumpToLiveActivity, which also
 * finishes the host activity. Location runs alongside: doLocation registers this fragment as a
 * listener, and onLocationChanged keeps the first valid fix.
 */
package com.ixsazo.ggzj.ui.main.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.common.UploadPicContract
import com.ixsazo.ggzj.contract.live.GetVideoTypeListContract
import com.ixsazo.ggzj.contract.live.UploadLiveCoverContract
import com.ixsazo.ggzj.data.good.UploadImageSuccessInfo
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.data.live.LiveUploadInfo
import com.ixsazo.ggzj.data.live.VideoTypeInfo
import com.ixsazo.ggzj.databinding.FragmentPublishLiveBinding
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
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.PermissionHelper
import com.tencent.rtmp.TXLivePusher
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import org.json.JSONObject

/**
 * Acts as the callback target for three presenters and for location updates.
 */
class PublishLiveFragment : BaseFragment(), UploadLiveCoverContract.View, GetVideoTypeListContract.View,
    UploadPicContract.View, AMapLocationListener {

    companion object {
        /**
         * Arguments are an empty Bundle; nothing is read from them.
         */
        fun newInstance(): PublishLiveFragment {
            val args = Bundle()
            val fragment = PublishLiveFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentPublishLiveBinding
    /**
     * Stays null until a fix with errorCode 0 arrives. Starting live without one sends empty
     * longitude and latitude.
     */
    var aMapLocation: AMapLocation? = null
    private lateinit var uploadLiveInfoPresenter: UploadLiveCoverPresenter
    lateinit var uploadPicPresenter: UploadPicPresenter
    lateinit var videoTypePresenter: GetVideoTypePresenter
    var videoTypeList: List<VideoTypeInfo>? = null
    /**
     * liveType holds the shown category name and liveTypeId its id. checkData only tests
     * liveTypeId.
     */
    var liveType = ""
    var liveTypeId = ""

    /**
     * 上传封面图片后回复的图片地址
     */
    private var coverUrl: String? = null
    private var coverPath: String? = null
    private var selectGoodView: LiveSelectGoodView? = null
    private var liveAnnounceView: LiveAnnounceView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPublishLiveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        doLocation()
        // The goods entry is visible only to business users.
        if (UserManager.isBusiness()) {
            binding.goodItemText.visibility = View.VISIBLE
        } else {
            binding.goodItemText.visibility = View.GONE
        }
    }

    override fun initData() {
        uploadLiveInfoPresenter = UploadLiveCoverPresenter(this, LiveModel)
        videoTypePresenter = GetVideoTypePresenter(this, LiveModel)
        uploadPicPresenter = UploadPicPresenter(this, CommonModel)
        // Presenters are handed to the base fragment after they are built.
        addPresenter(uploadPicPresenter)
        addPresenter(videoTypePresenter)
        addPresenter(uploadLiveInfoPresenter)

        // initPusher draws into binding.videoView, so it must run after onCreateView has inflated
        // the binding.
        initPusher()
        setListener()

        // Categories are requested up front. If they are still null when the category text is
        // tapped, that click only requests them again.
        videoTypePresenter.getVideoTypeList()
    }

    private fun setListener() {
        binding.closeImage.setOnClickListener {
            activity?.finish()
        }
        binding.coverImage.setOnClickListener {
            ImagePickerHelper.pickImage(activity!!, 1, arrayListOf(), object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    // Only the first picked item is used. The preview loads from the local path at
                    // once, but coverUrl is set only when the upload succeeds, so checkData blocks
                    // starting live until then.
                    if (items.size > 0) {
                        val path = items[0].path
                        GlideHelper.loadImage(context, binding.coverImage, items[0].path)
                        uploadPicPresenter.uploadPic(path, "3", listOf(path))
                    }
                }

                override fun onPickFailed(error: PickerError) {
                }
            })
        }
        binding.locationText.setOnClickListener {
            // With no fix yet, a new location request is made, a toast is shown and no popup
            // opens.
            if (aMapLocation == null) {
                doLocation()
                ToastUtils.showShort("正在定位中")
                return@setOnClickListener
            }
            XPopup.Builder(context).asCustom(LiveLocationPopup(context!!).apply {
                setShowLocationBlock {
                    binding.locationText.text = aMapLocation?.province + aMapLocation?.city
                }
                setHideLocationBlock {
                    // openLive treats this exact text as "no address" and sends an empty string
                    // instead.
                    binding.locationText.text = "开定位"
                }
            }).show()
        }
        binding.switchCameraText.setOnClickListener {
            // Any goods or announcement view shown in contentLayout is cleared when the camera
            // switches.
            binding.contentLayout.removeAllViews()
            mLivePusher?.switchCamera()
        }
        binding.goodItemText.setOnClickListener {
            //商品选择
            if (selectGoodView == null) {
                selectGoodView = LiveSelectGoodView(context!!).apply {
                    attachCountTextView(binding.goodCountText)
                }
            }
            binding.contentLayout.removeView(liveAnnounceView)
            // Checking indexOfChild first avoids adding the same view twice.
            if (binding.contentLayout.indexOfChild(selectGoodView!!) == -1) {
                binding.contentLayout.addView(selectGoodView)
            }
            val intent = Intent(context, SelectLiveGoodActivity::class.java)
            // Request code 100 is matched in onActivityResult, which adds the returned goods to
            // selectGoodView.
            startActivityForResult(intent, 100)
        }
        binding.announceText.setOnClickListener {
            if (liveAnnounceView == null) {
                // The announcement view is only created here, never added. This branch removes the
                // goods view and opens a separate activity.
                liveAnnounceView = LiveAnnounceView(context!!)
            }
            binding.contentLayout.removeView(selectGoodView)

            PublishLiveAnnounceActivity.startActivity(context!!)
        }
        binding.typeText.setOnClickListener {
            DisplayUtil.hideSoftInputFromWindow(activity!!)
            val typeList = videoTypeList
            if (typeList == null) {
                videoTypePresenter.getVideoTypeList()
                return@setOnClickListener
            }
            val mStrings = mutableListOf<String>()
            typeList.forEach {
                val name = it.name ?: ""
                mStrings.add(name)
            }
            // Picks the index of the last name equal to liveType, or 0. For example, with names
            // [A, B, C] and liveType "B" it is 1.
            var defaultChoiceIndex = 0
            mStrings.forEachIndexed { index, s ->
                if (liveType == s) {
                    defaultChoiceIndex = index
                }
            }
            PopupHelper.showCenterListDialog(
                context!!,
                "直播类型",
                mStrings.toTypedArray(),
                null, defaultChoiceIndex
            ) { position, text ->
                liveType = text
                // position indexes videoTypeList directly, because mStrings was built from it in
                // the same order.
                liveTypeId = videoTypeList!![position].id ?: ""
            }
        }
        binding.startLiveText.setOnClickListener {
            if(checkData()){
                // isFastDoubleClick stops a quick second tap from sending a second upload.
                if(!isFastDoubleClick){
                    openLive()
                }
            }
        }
    }

    private fun openLive() {
        val title = binding.titleEdit.text.toString()
        var address = binding.locationText.text.toString()
        address = if (address == "开定位") {
            ""
        } else {
            address
        }
        val typeName = liveType
        val typeId = liveTypeId
        val longitude = aMapLocation?.longitude?.toString() ?: ""
        val latitude = aMapLocation?.latitude?.toString() ?: ""
        // If the goods view was never opened, an empty id list is sent.
        var goodIds = selectGoodView?.selectedGoodIds ?: arrayListOf()

        // Success leads to showUploadCoverSuccess, which continues the start sequence.
        uploadLiveInfoPresenter.uploadLiveCover(
            title,
            coverUrl ?: "",
            address,
            "",
            goodIds,
            typeName,
            typeId,
            longitude,
            latitude
        )
    }

    private fun startPublish() {
        // The callback gets whether the live-related permissions were granted. If not, an error is
        // shown and nothing else happens.
        PermissionHelper.livePermission(activity!!) {
            if (it) {
                toLive()
            } else {
                showError("未授权直播相关权限，无法进行直播!")
            }
        }
    }

    private fun toLive() {
        // If the live SDK user is not logged in, it logs in with the app user name first. The jump
        // happens only on success; on failure a toast shows the message and the user stays here.
        if (TCUserMgr.getInstance().isLocalLoginSuccess) {
            jumpToLiveActivity()
        } else {
            TCUserMgr.getInstance().login(UserManager.getUserName(), "", object : TCHTTPMgr.Callback {
                override fun onSuccess(data: JSONObject?) {
                    ToastUtils.showLong("登录直播成功")
                    jumpToLiveActivity()
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showLong("登录直播失败" + msg)
                }
            })
        }
    }

    private var roomId = ""
    private var pushUrl = ""
    /**
     * roomId and pushUrl come from the uploadLiveCover response. Finishing the host activity means
     * going back from the anchor screen does not return here.
     */
    private fun jumpToLiveActivity() {
        val intent = Intent(context, TCCameraAnchorActivity::class.java)
        intent.putExtra("room_title", binding.titleEdit.text.toString())
        intent.putExtra("user_id", TCUserMgr.getInstance().userId)
        intent.putExtra("user_nick", TCUserMgr.getInstance().nickname)
        intent.putExtra("user_headpic", UserManager.getUserAvatar())
        intent.putExtra("cover_pic", coverUrl)
        intent.putExtra("user_location", binding.locationText.text.toString())
        intent.putExtra("roomId", roomId)
        intent.putExtra("pushUrl", pushUrl)
        startActivity(intent)
        activity?.finish()
    }

    private fun checkData(): Boolean {
        // Checks run in order: cover, then title, then category. The first missing item shows its
        // error and returns false.
        if(coverUrl == null){
            showError("请选择直播封面")
            return false
        }
        if(binding.titleEdit.text.isEmpty()){
            showError("请填写直播标题")
            return false
        }
        if(liveTypeId.isEmpty()){
            showError("请选择直播分类")
            return false
        }
        return true
    }

    private var mLivePusher: TXLivePusher? = null
    private fun initPusher() {
        // One pusher per fragment, used only for local preview and camera switching here.
        mLivePusher = TXLivePusher(context)
        mLivePusher?.startCameraPreview(binding.videoView)
    }

    internal fun doLocation() {
        PermissionHelper.locationPermission(activity!!) {
            if (it) {
                AMapManager.getInstance().addLocationListener(this)
                if (AMapManager.isGpsEnabled(activity)) {
                    AMapManager.getInstance().startLocation()
                    return@locationPermission
                }
                PopupHelper.showConfirmDialog(activity!!, "提示", "为了更好的定位，请打开GPS",
                    null, "去开启", false, false, {
                        JumpUtil.toGpsSetting(activity)
                    })
            } else {
                ToastUtils.showShort("您当前未设置位置相关权限")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The preview stops while the fragment is not visible, and onResume restarts it into the
        // same view.
        mLivePusher?.stopCameraPreview(true)
    }

    override fun onResume() {
        super.onResume()
        mLivePusher?.startCameraPreview(binding.videoView)
    }

    override fun onDestroy() {
        mLivePusher?.stopCameraPreview(true);
        binding.videoView.onDestroy()
        // The listener is removed here too, since it stays registered when no valid fix ever
        // arrived.
        AMapManager.getInstance().removeLocationListener(this)
        super.onDestroy()
    }

    override fun showUploadCoverSuccess(content: LiveUploadInfo?) {
        if(content == null){
            showError("响应数据出错")
            return
        }
        ToastUtils.showShort("上传直播信息成功")
        // coverUrl is replaced by the URL from the live-info response, and jumpToLiveActivity
        // passes that value on.
        coverUrl = content.url ?: ""
        roomId = content.roomId ?: ""
        pushUrl = content.pushUrl ?: ""
        startPublish()
    }

    override fun showVideoTypeList(content: List<VideoTypeInfo>) {
        videoTypeList = content
    }

    override fun showUploadSuccess(content: UploadImageSuccessInfo) {
        content.list?.let {
            if (it.isNotEmpty()) {
                coverUrl = it[0]
            }
        }
    }

    /**
     * The first successful fix is kept and updates stop. Tapping the location text while no fix
     * exists asks for one again.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        // Null or failed fixes are ignored and the listener stays registered, so later updates can
        // still succeed.
        if (location == null || location.errorCode != 0) {
            return
        }
        aMapLocation = location
        // Unregistering and stopping after the first fix keeps aMapLocation fixed for the rest of
        // the screen.
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 100 with RESULT_OK is handled, using the list under "data". Every other
        // result goes to the superclass.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            val list = data?.getParcelableArrayListExtra<LiveGoodInfo>("data")
            list?.let {
                selectGoodView?.addData(it)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
