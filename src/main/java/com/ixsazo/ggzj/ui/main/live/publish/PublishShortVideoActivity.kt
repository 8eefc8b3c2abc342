/*
 * Screen for composing and publishing a short video: the user picks a video, whose first frame is
 * shown as a preview, an optional cover, a description, a type from a server list, an optional
 * location and, for business users, at most one good. initUI registers for EventBus events, builds
 * the goods adapter and starts locating, while initData creates the three presenters, wires the
 * click handlers and requests the type and goods lists. The publish button runs checkData and then
 * publish, which gathers the fields and hands them to the publish presenter;
 * showPublishVideoSuccess closes the screen. A ShortVideoEditEvent can replace the video and cover
 * paths at any time while the screen is registered.
 */
package com.ixsazo.ggzj.ui.main.live.publish

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lzy.okgo.utils.IOUtils
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.base.BaseApplication
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.live.GetLiveGoodListContract
import com.ixsazo.ggzj.contract.live.GetVideoTypeListContract
import com.ixsazo.ggzj.contract.live.PublishShortVideoContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.ShortVideoEditEvent
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.data.live.VideoTypeInfo
import com.ixsazo.ggzj.databinding.ActivityPublishShortVideoBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.GetLiveGoodListPresenter
import com.ixsazo.ggzj.presenter.live.GetVideoTypePresenter
import com.ixsazo.ggzj.presenter.live.PublishShortVideoPresenter
import com.ixsazo.ggzj.ui.main.live.LiveLocationPopup
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.bind
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.utils.PBitmapUtils
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishShortVideoActivity : BaseActivity(), GetLiveGoodListContract.View, GetVideoTypeListContract.View,
    AMapLocationListener, PublishShortVideoContract.View {

    /**
     * Inflated in onCreate before setContentView; every view access below goes through it.
     */
    private lateinit var binding: ActivityPublishShortVideoBinding
    /**
     * Set by chooseVideo or onShortVideoEvent; while null, checkData blocks publishing.
     */
    private var videoPath: String? = null
    /**
     * Picked cover or cover from the edit event; if still null at publish time, the saved first
     * frame is used instead.
     */
    var coverPath: String? = null
    /**
     * Set only by the type dialog and required by checkData.
     */
    var videoTypeId: String? = null
    private lateinit var goodListPresenter: GetLiveGoodListPresenter
    lateinit var videoTypePresenter: GetVideoTypePresenter

    /**
     * Null until showVideoTypeList runs; while null, a tap on the type item requests the list
     * again instead of opening the dialog.
     */
    var videoTypeList: List<VideoTypeInfo>? = null

    /**
     * First successful fix from onLocationChanged; null while locating is pending, disabled or
     * denied.
     */
    var location: AMapLocation? = null
    /**
     * Thumbnail of the picked video, kept as the source for the fallback cover.
     */
    private var firstVideoBitmap: Bitmap? = null

    companion object {
        /**
         * Takes no extras; all input is gathered on this screen.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PublishShortVideoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishShortVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Paired with the unregister in onDestroy, so onShortVideoEvent only runs while this
        // screen exists.
        EventBus.getDefault().register(this)
        binding.titleLayout.bind("发视频", rightClick = { finish() })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty; showLiveGoodList fills it when the goods arrive.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        // Locating starts at once so a fix may be ready before the user taps the location text.
        doLocation()
    }

    override fun initData() {
        goodListPresenter = GetLiveGoodListPresenter(this, LiveModel)
        videoTypePresenter = GetVideoTypePresenter(this, LiveModel)
        publishPresenter = PublishShortVideoPresenter(this, LiveModel)

        addPresenter(publishPresenter)
        addPresenter(videoTypePresenter)
        addPresenter(goodListPresenter)

        binding.locationText.setOnClickListener {
            // With a fix, the popup either writes province plus city, or writes the "开定位" label,
            // which publish turns into an empty location name.
            if (location != null) {
                val popup = XPopup.Builder(this)
                val locationPopup = LiveLocationPopup(this)
                locationPopup.setShowLocationBlock {
                    binding.locationText.text = "${location?.province}${location?.city}"
                }
                locationPopup.setHideLocationBlock {
                    binding.locationText.text = "开定位"
                }
                popup.asCustom(locationPopup).show()
            } else {
                // Without a fix, each tap starts another locate attempt.
                ToastUtils.showShort("正在定位中...")
                doLocation()
            }
        }

        binding.typeItem.setOnClickListener {
            if (videoTypeList == null) {
                videoTypePresenter.getVideoTypeList()
            } else {
                // Null names become empty strings so positions stay aligned and pos picks the id
                // from the same entry.
                val typeList = videoTypeList!!.map { it.name ?: "" }.toTypedArray()
                PopupHelper.showCenterListDialog(
                    this,
                    "视频类型",
                    typeList
                ) { pos, text ->
                    binding.typeItem.content = text
                    videoTypeId = videoTypeList!![pos].id
                }
            }
        }

        binding.videoImage.setOnClickListener { chooseVideo() }

        binding.coverLayout.setOnClickListener {
            ImagePickerHelper.pickImage(this, 1, null, object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
                    // With several items, the last one's path would win; the picker is asked for
                    // one.
                    items.forEach {
                        coverPath = it.path
                        GlideHelper.loadImage(this@PublishShortVideoActivity, binding.coverImage, coverPath)
                    }
                }

                override fun onPickFailed(error: PickerError) {
                }
            })
        }

        binding.publishButton.setOnClickListener {
            if (checkData()) {
                publish()
            }
        }
        // First request for the types; the type item retries if this has not arrived yet.
        videoTypePresenter.getVideoTypeList()

        // Non-business users never see goods, so publish finds no selected good and sends an empty
        // goodId.
        if (UserManager.isBusiness()) {
            goodListPresenter.getLiveGoodList("", 1, 200)
        } else {
            binding.goodLayout.visibility = View.GONE
        }
    }

    private fun chooseVideo() {
        ImagePickerHelper.pickVideo(this, 1, null, 0, object : OnImagePickCompleteListener2 {
            override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                // Only the first item is used; an earlier coverPath is kept, so a cover chosen
                // before stays in place.
                if (items != null && items.isNotEmpty()) {
                    videoPath = items[0].path
                    val duration = PBitmapUtils.getLocalVideoDuration(items[0].path)
                    firstVideoBitmap = PBitmapUtils.getVideoThumb(items[0].path)
                    binding.videoImage.setImageBitmap(firstVideoBitmap)
                    Log.e("lxx", "视频时长=" + duration + items[0].toString())
                }
            }

            override fun onPickFailed(error: PickerError?) {
            }
        })
    }

    /**
     * Checks run in order and the first failure shows its message and stops; location, cover and
     * good are optional.
     */
    private fun checkData(): Boolean {
        if (videoPath == null) {
            showError("请选择视频")
            return false
        }
        if (binding.contentEdit.text.toString().isEmpty()) {
            showError("请输入视频描述")
            return false
        }
        if (videoTypeId == null) {
            showError("请选择视频分类")
            return false
        }
        return true
    }

    private fun publish() {
        val introduction = binding.contentEdit.text.toString()
        var locationName = binding.locationText.text.toString()
        // The label text doubles as the marker for no location, so it must match the text set in
        // the hide block.
        if (locationName == "开定位") {
            locationName = ""
        }
        // Without a fix, both coordinates are sent as empty strings.
        val longitude = location?.longitude?.toString() ?: ""
        val latitude = location?.latitude?.toString() ?: ""
        // The adapter's click handler keeps at most one good selected, so this finds that good or
        // none, giving an empty id.
        val good = adapter.data.firstOrNull { it.isSelected }
        val goodId = good?.id ?: ""
        // saveBitmap returns an empty string when there is no thumbnail and null when writing
        // fails; the null then becomes an empty string in the call below.
        if (coverPath == null) {
            coverPath = saveBitmap(firstVideoBitmap)
        }
        // Both the type id and the type name shown in the type item are sent.
        publishPresenter.publishShortVideo(
            videoPath ?: "", coverPath ?: "", introduction, locationName, latitude,
            longitude, videoTypeId ?: "", binding.typeItem.content, goodId
        )
    }

    fun doLocation() {
        // When granted, the listener is added first; if GPS is off, only the settings dialog is
        // shown and no locating starts until doLocation runs again.
        PermissionHelper.locationPermission(this) {
            if (it) {
                AMapManager.getInstance().addLocationListener(this)
                if (AMapManager.isGpsEnabled(this)) {
                    AMapManager.getInstance().startLocation()
                } else {
                    PopupHelper.showConfirmDialog(this, "提示", "为了更好的定位，请打开GPS", confirmText = "去开启", onConfirm = {
                        JumpUtil.toGpsSetting(this)
                    })
                }
            } else {
                ToastUtils.showShort("您当前未设置位置相关权限")
            }
        }
    }

    /**
     * Only the first successful fix is kept. The listener is removed and location stops, so later
     * taps on the location text reuse this value. A null or failed result is ignored and listening
     * goes on.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation == null || aMapLocation.errorCode != AMapLocation.LOCATION_SUCCESS) {
            return
        }
        location = aMapLocation
        AMapManager.getInstance().removeLocationListener(this@PublishShortVideoActivity)
        AMapManager.getInstance().stopLocation()
    }

    override fun showLiveGoodList(pageInfo: PageInfo<LiveGoodInfo>) {
        // A null or empty list hides the goods section, so nothing can be selected.
        if (pageInfo.list.isNullOrEmpty()) {
            binding.goodLayout.visibility = View.GONE
        } else {
            binding.goodLayout.visibility = View.VISIBLE
            adapter.setNewData(pageInfo.list)
        }
    }

    /**
     * Only stores the list; the dialog opens on the user's next tap.
     */
    override fun showVideoTypeList(list: List<VideoTypeInfo>) {
        videoTypeList = list
    }

    private lateinit var adapter: MyAdapter

    /**
     * Inner class so rows can reach the activity; selection state lives in each item's isSelected
     * flag.
     */
    private inner class MyAdapter(data: MutableList<LiveGoodInfo>?) :
        BaseQuickAdapter<LiveGoodInfo, BaseViewHolder>(R.layout.adapter_short_video_good, data) {
        /**
         * The button reads "取消" for the selected good and "添加" for the others, with matching
         * colors and backgrounds.
         */
        override fun convert(helper: BaseViewHolder, item: LiveGoodInfo) {
            GlideHelper.loadImage(mContext, helper.getView<ImageView>(R.id.imageView), item.imageUrl)
            helper.setText(R.id.nameText, item.name)
            val priceText = helper.getView<TextView>(R.id.priceText)
            priceText.text = "￥" + item.surfacePrice
            val addText = helper.getView<TextView>(R.id.addText)
            if (item.isSelected) {
                addText.text = "取消"
                addText.setTextColor(Color.parseColor("#999999"))
                addText.setBackgroundResource(R.drawable.bg_round_rectangle_grey_border)
            } else {
                addText.text = "添加"
                addText.setTextColor(Color.parseColor("#FFE1251B"))
                addText.setBackgroundResource(R.drawable.bg_main_color_border_round)
            }
            addText.setOnClickListener {
                // at most one good can be selected at a time
                val tempSelected = item.isSelected
                data.forEach { it.isSelected = false }
                item.isSelected = !tempSelected
                notifyDataSetChanged()
            }
        }
    }

    private lateinit var publishPresenter: PublishShortVideoPresenter
    /**
     * Success closes the screen; nothing is reset because the activity ends.
     */
    override fun showPublishVideoSuccess() {
        ToastUtils.showLong("视频上传成功!")
        finish()
    }

    /**
     * Writes the bitmap into a video_cover folder under the app cache, named by the current time
     * in milliseconds, and returns its absolute path if the file exists afterwards.
     */
    private fun saveBitmap(bitmap: Bitmap?): String? {
        if (bitmap == null) {
            return ""
        }
        val savedir = BaseApplication.application.cacheDir.absolutePath
        val folder = File(savedir, "video_cover")
        IOUtils.createFolder(folder)
        val file = File(folder, "${System.currentTimeMillis()}.jpg")
        // Removes any file already at that name before writing.
        IOUtils.delFileOrFolder(file)

        try {
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            if (file.exists()) {
                return file.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Unregisters before the superclass teardown, matching the register call in initUI.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because it updates the preview view. The event's cover becomes
     * both the preview and coverPath, so publish does not fall back to the first frame.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortVideoEvent(event: ShortVideoEditEvent) {
        coverPath = event.coverPath
        videoPath = event.path
        val duration = event.duration
        GlideHelper.loadImageNoneCache(this, binding.videoImage, coverPath)
        Log.e("lxx", "视频信息" + event.path + " " + event.coverPath)
    }

}
