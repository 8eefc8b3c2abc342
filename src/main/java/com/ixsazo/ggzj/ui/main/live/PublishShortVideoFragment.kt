/*
 * Drives a screen where the user picks a video, an optional cover image, a video type, an optional
 * location and, for business users, at most one product, then submits them as one short-video
 * post. initData creates three presenters that report back through this fragment's View overrides:
 * the type list fills videoTypeList for the type dialog, the product page fills the adapter, and a
 * successful publish closes the activity. Location comes from a listener registered in doLocation
 * and kept after the first fix. Publishing runs checkData, then publish, which uses the saved
 * video thumbnail when no cover was picked.
 */
package com.ixsazo.ggzj.ui.main.live

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lzy.okgo.utils.IOUtils
import com.ixsazo.commonlib.base.BaseApplication
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.live.GetLiveGoodListContract
import com.ixsazo.ggzj.contract.live.GetVideoTypeListContract
import com.ixsazo.ggzj.contract.live.PublishShortVideoContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.data.live.VideoTypeInfo
import com.ixsazo.ggzj.databinding.FragmentPublishShortVideoBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.GetLiveGoodListPresenter
import com.ixsazo.ggzj.presenter.live.GetVideoTypePresenter
import com.ixsazo.ggzj.presenter.live.PublishShortVideoPresenter
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.utils.PBitmapUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Serves as the view for all three presenters and as its own location listener, so every async
 * result comes back through the overrides below.
 */
class PublishShortVideoFragment : BaseFragment(), GetLiveGoodListContract.View,
    GetVideoTypeListContract.View, AMapLocationListener, PublishShortVideoContract.View {
    companion object {
        @JvmStatic
        fun newInstance(): PublishShortVideoFragment {
            // The arguments bundle stays empty; nothing in this fragment reads it.
            val args = Bundle()
            val fragment = PublishShortVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentPublishShortVideoBinding
    lateinit var videoTypePresenter: GetVideoTypePresenter
    private lateinit var publishPresenter: PublishShortVideoPresenter
    private lateinit var goodListPresenter: GetLiveGoodListPresenter
    /**
     * Stays null until showVideoTypeList runs; the type row treats null as not loaded yet.
     */
    var videoTypeList: List<VideoTypeInfo>? = null
    var location: AMapLocation? = null
    /**
     * Thumbnail of the picked video, used both as the preview and as the cover fallback in
     * publish.
     */
    var firstVideoBitmap: Bitmap? = null
    /**
     * Set only from the type dialog; checkData blocks publishing while it is null.
     */
    var videoTypeId: String? = null
    /**
     * Null means no cover was picked; publish then fills it from saveBitmap.
     */
    var coverPath: String? = null
    var videoPath: String? = null
    private lateinit var adapter: MyAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPublishShortVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The adapter starts with no data and is filled later by showLiveGoodList; location lookup
     * starts as soon as the UI is built.
     */
    override fun initUI() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = MyAdapter(null)
            recyclerView.adapter = adapter
        }
        doLocation()
    }

    /**
     * Presenters are created first because the click listeners and the getVideoTypeList call
     * further down use them.
     */
    override fun initData() {
        goodListPresenter = GetLiveGoodListPresenter(this, LiveModel)
        videoTypePresenter = GetVideoTypePresenter(this, LiveModel)
        publishPresenter =
            PublishShortVideoPresenter(this, LiveModel)
        addPresenter(publishPresenter)
        addPresenter(videoTypePresenter)
        addPresenter(goodListPresenter)
        binding.closeImage.setOnClickListener {
            activity?.finish()
        }
        binding.locationText.setOnClickListener {
            // Without a fix, tapping retries doLocation instead of opening the popup.
            if (null == location) {
                ToastUtils.showShort("正在定位中...")
                doLocation()
                return@setOnClickListener
            }

            XPopup.Builder(context)
                .asCustom(LiveLocationPopup(context!!).apply {
                    setShowLocationBlock {
                        binding.locationText.text = "${location?.province}${location?.city}"
                    }
                    setHideLocationBlock {
                        binding.locationText.text = "开定位"
                    }
                }).show()
        }
        binding.typeItem.setOnClickListener {
            // A tap before the list has arrived only requests it; the user has to tap again once
            // it loads.
            if (videoTypeList == null) {
                videoTypePresenter.getVideoTypeList()
                return@setOnClickListener
            }
            val list = videoTypeList!!
            PopupHelper.showCenterListDialog(context!!, "视频类型",
                list.map { it.name ?: "" }.toTypedArray())
            { position, text ->
                binding.typeItem.content = text
                // The position indexes the same list the names were built from, so the id matches
                // the chosen text; null names show as empty entries.
                videoTypeId = list[position].id
            }
        }
        binding.apply {
            videoImage.setOnClickListener {
                // On success the first item's path is kept and its thumbnail becomes the preview;
                // the duration is only logged.
                ImagePickerHelper.pickVideo(activity!!, 1, null, 0,
                    object :
                        OnImagePickCompleteListener2 {
                        override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                            if (!items.isNullOrEmpty()) {
                                videoPath = items[0].path
                                val time = PBitmapUtils.getLocalVideoDuration(items[0].path)
                                firstVideoBitmap = PBitmapUtils.getVideoThumb(items[0].path)
                                videoImage.setImageBitmap(firstVideoBitmap)
                                Log.e("lxx", "视频时长=" + time + items[0].toString())
                            }
                        }

                        override fun onPickFailed(error: PickerError?) {

                        }
                    })
            }
            coverLayout.setOnClickListener {
                ImagePickerHelper.pickImage(activity!!, 1, null,
                    object :
                        OnImagePickCompleteListener2 {
                        override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
                            // If several items come back, the last one's path wins and is the one
                            // shown.
                            items.forEach {
                                coverPath = it.path
                                GlideHelper.loadImage(context, coverImage, coverPath)
                            }
                        }

                        override fun onPickFailed(error: PickerError) {

                        }
                    })
            }
            //发布
            publishButton.setOnClickListener {
                if(checkData()){
                    publish()
                }
            }
        }
        videoTypePresenter.getVideoTypeList()
        // Only business users load products; everyone else has the product section hidden and
        // never fetches it.
        if (UserManager.isBusiness()) {
            goodListPresenter.getLiveGoodList("", 1, 200)
        } else {
            binding.goodLayout.visibility = View.GONE
        }
    }
    /**
     * Checks run in the order video, description, type; the first gap shows its error and stops,
     * so one message appears per tap. Cover and location are optional.
     */
    private fun checkData():Boolean{
        if(null==videoPath){
            showError("请选择视频")
            return false
        }
        if(binding.contentEdit.text.toString().isEmpty()){
            showError("请输入视频描述")
            return false
        }
        if(null==videoTypeId){
            showError("请选择视频分类")
            return false
        }
        return true
    }
    private fun publish(){
        val content = binding.contentEdit.text.toString()
        var locationText = binding.locationText.text.toString()
        // The placeholder set by the hide-location block counts as no location.
        if (locationText == "开定位") {
            locationText = ""
        }
        // Coordinates are sent as strings, empty when no fix has arrived.
        val longitude = location?.longitude?.toString() ?: ""
        val latitude = location?.latitude?.toString() ?: ""
        // The adapter keeps at most one item selected; with none, the good id is sent empty.
        val itemGoodInfo = adapter.data.firstOrNull { it.isSelected }
        val goodId = itemGoodInfo?.id ?: ""
        // Once saved, coverPath stays set, so a second publish attempt reuses the same file
        // instead of writing another.
        if(null==coverPath){
            //保存第一帧到本地
            coverPath=saveBitmap(firstVideoBitmap)
        }
        publishPresenter.publishShortVideo(videoPath?:"",coverPath?:"",content,locationText,latitude,longitude,videoTypeId?:"",binding.typeItem.content,goodId)
    }
    /***
     * 定位
     */
    fun doLocation() {
        // The listener is added before startLocation so the first fix reaches onLocationChanged.
        // With GPS off, the dialog only opens settings and location is not started here; a later
        // tap on the location text calls this again.
        PermissionHelper.locationPermission(activity!!) { permission ->
            if (permission) {
                AMapManager.getInstance().addLocationListener(this)
                if (AMapManager.isGpsEnabled(context)) {
                    AMapManager.getInstance().startLocation()
                } else {
                    PopupHelper.showConfirmDialog(context!!, "提示", "为了更好的定位，请打开GPS", null, "去开启", false, false, {
                        JumpUtil.toGpsSetting(context)
                    }, null)
                }
            } else {
                ToastUtils.showShort("您当前未设置位置相关权限")
            }
        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // Null or failed fixes are ignored and the listener stays registered, so a later fix can
        // still arrive.
        if (aMapLocation == null || aMapLocation.errorCode != 0) {
            return
        }
        location = aMapLocation
        // Locating is one-shot: after the first successful fix the listener is dropped and updates
        // stop, so the stored location is never refreshed.
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
    }

    override fun showLiveGoodList(pageInfo: PageInfo<LiveGoodInfo>) {
        val list = pageInfo.list
        // A null or empty page hides the product section, even for business users.
        if (list.isNullOrEmpty()) {
            binding.goodLayout.visibility = View.GONE;
        } else {
            binding.goodLayout.visibility = View.VISIBLE;
            adapter.setNewData(list)
        }
    }

    override fun showVideoTypeList(list: List<VideoTypeInfo>) {
        videoTypeList = list
    }

    /**
     * Shows the product page with single selection; the selected flag lives on each LiveGoodInfo,
     * which is what publish reads.
     */
    inner class MyAdapter(data: MutableList<LiveGoodInfo>?) :
        BaseQuickAdapter<LiveGoodInfo, BaseViewHolder>(R.layout.adapter_short_video_good, data) {
        override fun convert(helper: BaseViewHolder, item: LiveGoodInfo) {
            GlideHelper.loadImage(mContext, helper.getView(R.id.imageView), item.imageUrl)
            helper.setText(R.id.nameText, item.name)
            helper.getView<TextView>(R.id.priceText).text = "￥${item.surfacePrice}"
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
            // The old state is read before every item is cleared and then inverted: tapping the
            // selected item leaves none selected, tapping another selects only it. With A
            // selected, tapping B gives A off and B on; tapping B again turns both off.
            addText.setOnClickListener {
                val itemSelected:Boolean=item.isSelected
                data.forEach {
                    it.isSelected=false
                }
                item.isSelected=!itemSelected
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The host activity is closed, ending this screen.
     */
    override fun showPublishVideoSuccess() {
        ToastUtils.showLong("视频上传成功!")
        activity?.finish()
    }
    /**
     * 保存到缓存目录
     * @param bitmap
     * @return 文件路径
     */
    private fun saveBitmap(bitmap: Bitmap?): String? {
        // With no thumbnail an empty string comes back, not null, so publish sends an empty cover
        // path.
        if(null==bitmap){
            return ""
        }
        // Files go in a video_cover folder under the app cache; the millisecond name gives each
        // save a new file, and the delete clears any file left under the same name.
        var filePath: File = File(
            BaseApplication.getApplication().cacheDir.absolutePath,
            "video_cover"
        )
        IOUtils.createFolder(filePath)
         var imageFile =
            File(filePath, System.currentTimeMillis().toString() + ".jpg")
        IOUtils.delFileOrFolder(imageFile)
        try {
            val fos = FileOutputStream(imageFile)
            // The stream is flushed and closed before the existence check; the path is returned
            // only if the file is there, and any exception ends in null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.flush()
            fos.close()
            if (imageFile.exists()) {
                return imageFile.absolutePath
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }
}
