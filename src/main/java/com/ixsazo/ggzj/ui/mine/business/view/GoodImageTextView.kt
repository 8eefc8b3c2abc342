/*
 * Runs the image and video section of a goods form. It shows three four-column grids (main image,
 * album, detail images) and a square video thumbnail. The caller may fill it from an
 * EditGoodDetail with showData and validate it with checkData. It then copies the state into an
 * AddGoodInfo with getData for a new product or getEditData for an edited one. Paths containing
 * "http" are treated as items already on the server, and other paths as local files.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.data.common.SelectImageItem
import com.ixsazo.ggzj.databinding.ViewGoodImageTextBinding
import com.ixsazo.ggzj.ui.common.ShopVideoPlayActivity
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter
import com.ixsazo.ggzj.utils.getDp
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.utils.PBitmapUtils

class GoodImageTextView : FrameLayout {
    private lateinit var binding: ViewGoodImageTextBinding
    private lateinit var mainImageAdapter: SelectImageAdapter
    private lateinit var bannerAdapter: SelectImageAdapter
    private lateinit var detailAdapter: SelectImageAdapter
    /**
     * Holds either a locally picked video path or, after showData, the server video URL. It stays
     * null until one of these is set.
     */
    private var videoPath: String? = null
    /**
     * Set only by showData. getEditData dereferences it with !!, so showData must run before
     * getEditData.
     */
    private var editDetail: EditGoodDetail? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = ViewGoodImageTextBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        binding.mainImageRV.layoutManager = GridLayoutManager(context, 4)
        mainImageAdapter = SelectImageAdapter(null, 1)
        binding.mainImageRV.adapter = mainImageAdapter

        // Gives the thumbnail a quarter of the screen width minus getDp(12f). On a 1080 px wide
        // screen that is 270 minus getDp(12f), so it lines up with a cell of the four-column
        // grids.
        val imageWidth: Int = DisplayUtil.getScreenWidth() / 4 - getDp(12f)
        val layoutParams = binding.videoImage.layoutParams
        layoutParams.width = imageWidth
        layoutParams.height = imageWidth
        binding.videoImage.layoutParams = layoutParams

        binding.videoImage.setOnClickListener {
            chooseVideo()
        }

        binding.bannerImageRV.layoutManager = GridLayoutManager(context, 4)
        bannerAdapter = SelectImageAdapter(null, 5)
        binding.bannerImageRV.adapter = bannerAdapter

        binding.detailImageRV.layoutManager = GridLayoutManager(context, 4)
        detailAdapter = SelectImageAdapter(null, 20)
        binding.detailImageRV.adapter = detailAdapter
    }

    private fun chooseVideo() {
        // The cast to Activity throws if this view was built with a non-Activity context.
        ImagePickerHelper.pickVideo(context as Activity, 1, listener = object : OnImagePickCompleteListener2 {
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                // A null or empty pick result leaves the previous video path and thumbnail
                // untouched. Only the first item is used.
                if (items != null && items.isNotEmpty()) {
                    videoPath = items[0].path
                    PBitmapUtils.getLocalVideoDuration(items[0].path)
                    val videoThumb = PBitmapUtils.getVideoThumb(items[0].path)
                    binding.videoImage.setImageBitmap(videoThumb)
                }
            }

            override fun onPickFailed(error: PickerError?) {

            }

        })
    }

    /**
     * Checks the grids in order (main, album, detail) and shows a toast only for the first empty
     * one. The video is not required.
     */
    fun checkData(): Boolean {
        if (mainImageAdapter.localPaths.isEmpty()) {
            ToastUtils.showShort("请上传产品主图")
            return false
        } else if (bannerAdapter.localPaths.isEmpty()) {
            ToastUtils.showShort("请上传商品相册")
            return false
        } else if (detailAdapter.localPaths.isEmpty()) {
            ToastUtils.showShort("请上传产品详情图")
            return false
        }
        return true;
    }

    /**
     * Copies every current path unchanged, with a missing video sent as an empty string.
     */
    fun getData(addGoodInfo: AddGoodInfo) {
        val localPaths: List<String> = mainImageAdapter.localPaths
        val videoPath: String = videoPath ?: ""
        val localPaths1: List<String> = bannerAdapter.localPaths
        val localPaths2: List<String> = detailAdapter.localPaths
        addGoodInfo.mainPaths = localPaths
        addGoodInfo.videoPath = videoPath
        addGoodInfo.bannerPaths = localPaths1
        addGoodInfo.detailPaths = localPaths2
    }

    /**
     * Builds an update that uploads only new local files and lists the ids of server items the
     * user removed.
     */
    fun getEditData(addGoodInfo: AddGoodInfo) {
        val localPaths: List<String> = mainImageAdapter.localPaths
        val videoPath: String = videoPath ?: ""
        val localPaths1: List<String> = bannerAdapter.localPaths
        val localPaths2: List<String> = detailAdapter.localPaths
        // If the main grid's first path is a server URL, the main image is unchanged and nothing
        // is uploaded. An empty main grid leaves mainPaths as the caller set it.
        if (localPaths.isNotEmpty()) {
            if (localPaths[0].contains("http")) {
                addGoodInfo.mainPaths = listOf()
            } else {
                addGoodInfo.mainPaths = localPaths
            }
        }
        // A server URL means the video is unchanged, so nothing is deleted or uploaded. Otherwise,
        // any old server video id is marked for deletion and the local path is sent.
        if (videoPath.contains("http")) {
            addGoodInfo.videoDelId = ""
            addGoodInfo.videoPath = ""
        } else {
            if (editDetail!!.video != null) {
                addGoodInfo.videoDelId = editDetail!!.video!!.id ?: ""
            }
            addGoodInfo.videoPath = videoPath
        }

        // ids of server-side album images that are no longer in the list
        val removeBannerId: MutableList<String> = ArrayList()
        // A server image is kept only if its exact URL still appears in the grid. For example,
        // with album URLs A and B and grid [A, /sdcard/x.jpg], B's id is deleted and only
        // /sdcard/x.jpg is uploaded.
        editDetail!!.albumList?.let {
            it.forEach {
                var url: String = it.url ?: ""
                if (localPaths1.firstOrNull { it == url } == null) {
                    removeBannerId.add(it.id ?: "")
                }
            }
        }
        addGoodInfo.albumDelList = removeBannerId

        // only newly picked local images are uploaded
        val bannerList: MutableList<String> = arrayListOf()
        localPaths1.forEach {
            if (!it.contains("http")) {
                bannerList.add(it)
            }
        }
        addGoodInfo.bannerPaths = bannerList

        val removeDetailId: MutableList<String> = ArrayList()
        // Same URL matching as for the album, applied to the detail images.
        editDetail!!.detailList?.let {
            it.forEach {
                var url: String = it.url ?: ""
                if (localPaths2.firstOrNull { it == url } == null) {
                    removeDetailId.add(it.id ?: "")
                }
            }
        }
        addGoodInfo.detailDelList = removeDetailId
        val detailList: MutableList<String> = arrayListOf()
        localPaths2.forEach {
            if (!it.contains("http")) {
                detailList.add(it)
            }
        }
        addGoodInfo.detailPaths = detailList
    }

    /**
     * Loads an existing product into the grids and keeps it in editDetail for getEditData.
     */
    fun showData(detail: EditGoodDetail) {
        editDetail = detail
        if (detail.imageUrl?.length ?: 0 > 0) {
            // Drops the first grid entry before adding the server image. A second call therefore
            // replaces the first entry rather than adding another.
            if (mainImageAdapter.data.size > 0) {
                mainImageAdapter.remove(0)
            }
            mainImageAdapter.addData(SelectImageItem(SelectImageItem.TYPE_IMAGE, detail.imageUrl ?: ""))
        }

        if (detail.video?.url != null) {
            videoPath = detail.video!!.url
            // Replaces the plain picker listener with a dialog: option 0 plays the current
            // videoPath, and any other option picks a replacement.
            binding.videoImage.setOnClickListener { _ ->
                PopupHelper.showCenterListDialog(context, "", arrayOf("播放视频", "替换视频")) { i, _ ->
                    if (i == 0) {
                        ShopVideoPlayActivity.startActivity(context, videoPath!!, "主图视频")
                    } else {
                        chooseVideo()
                    }
                }
            }
        }

        if (detail.albumList != null && detail.albumList!!.isNotEmpty()) {
            if (bannerAdapter.data.size > 0) {
                bannerAdapter.remove(0)
            }
            detail.albumList?.forEach {
                bannerAdapter.addData(SelectImageItem(SelectImageItem.TYPE_IMAGE, it.url ?: ""))
            }
            // Adds a TYPE_ADD entry only while below 5 entries, the same number given to this
            // adapter's constructor. For example, 3 album images give 3 image entries plus 1 add
            // entry.
            if (bannerAdapter.data.size < 5) {
                bannerAdapter.addData(SelectImageItem(SelectImageItem.TYPE_ADD, ""))
            }
        }

        if (detail.detailList != null && detail.detailList!!.isNotEmpty()) {
            if (detailAdapter.data.size > 0) {
                detailAdapter.remove(0)
            }
            detail.detailList?.forEach {
                detailAdapter.addData(SelectImageItem(SelectImageItem.TYPE_IMAGE, it.url ?: ""))
            }
            // Same rule for details, capped at the 20 passed to detailAdapter's constructor.
            if (detailAdapter.data.size < 20) {
                detailAdapter.addData(SelectImageItem(SelectImageItem.TYPE_ADD, ""))
            }
        }
    }
}
