/*
 * Lets the user create a new exhibition item or edit an existing one, depending on whether a
 * goodId extra was passed in. The form holds text fields, a hall picked from a dialog, an optional
 * video and three image grids. These feed an ExhibitionAddGoodInfo that goes to the add presenter
 * or the edit presenter. In edit mode, showGoodDetail fills the form and keeps the loaded record
 * in editInfo, so submitForEdit can match still-selected image URLs back to their server ids. Both
 * success callbacks post an AddExhibitorGoodEvent and close the screen.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.exhibition.AddExhibitionGoodContract
import com.ixsazo.ggzj.contract.exhibition.EditExhibitionGoodContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitHallListContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitionGoodDetailContract
import com.ixsazo.ggzj.data.common.SelectImageItem
import com.ixsazo.ggzj.data.distribution.ExhibitionAddGoodInfo
import com.ixsazo.ggzj.data.event.AddExhibitorGoodEvent
import com.ixsazo.ggzj.data.exhibition.ExhibitHallInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.databinding.ActivityExhibitionAddGoodBinding
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.exhibition.AddExhibitionGoodPresenter
import com.ixsazo.ggzj.presenter.exhibition.EditExhibitionGoodPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitHallListPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitionGoodDetailPresenter
import com.ixsazo.ggzj.ui.common.ShopVideoPlayActivity
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.getDp
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.utils.PBitmapUtils
import org.greenrobot.eventbus.EventBus

/**
 * Implements four presenter view contracts; each presenter calls back into the matching show
 * method below.
 */
class ExhibitionAddGoodActivity : BaseActivity(), AddExhibitionGoodContract.View,
    GetExhibitHallListContract.View, GetExhibitionGoodDetailContract.View,
    EditExhibitionGoodContract.View {

    private lateinit var binding: ActivityExhibitionAddGoodBinding
    private lateinit var mainImageAdapter: SelectImageAdapter
    private lateinit var bannerAdapter: SelectImageAdapter
    private lateinit var detailAdapter: SelectImageAdapter
    private lateinit var addPresenter: AddExhibitionGoodPresenter
    private lateinit var hallPresenter: GetExhibitHallListPresenter
    private lateinit var detailPresenter: GetExhibitionGoodDetailPresenter
    private lateinit var editPresenter: EditExhibitionGoodPresenter
    /**
     * Shared by chooseVideo, showGoodDetail and both submit paths; it holds either a local picked
     * file or the server URL loaded in edit mode.
     */
    var videoPath: String? = null
    /**
     * Stays null until showHallList runs; showExhibitorChoose treats null as not loaded yet.
     */
    private var hallList: List<ExhibitHallInfo>? = null
    /**
     * Set together with exhibitorText, either by the hall dialog or from loaded details, so the
     * submitted id matches the shown name.
     */
    private var hallId = ""
    private var goodId: String? = null
    /**
     * Only non-null in edit mode after a successful detail load.
     */
    private var editInfo: ExhibitionGoodInfo? = null

    companion object {
        /**
         * Passing a null or empty goodId opens the screen in add mode; any other value opens it in
         * edit mode.
         */
        fun startActivity(context: Context, goodId: String?) {
            val intent = Intent(context, ExhibitionAddGoodActivity::class.java)
            intent.putExtra("goodId", goodId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitionAddGoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.parseColor("#2D71F2"))
        binding.titleLayout.tvBack.setOnClickListener {
            finish()
        }
        binding.titleLayout.tvTitle.text = "添加商品"

        binding.tipText.text = SpanUtils()
            .append("温馨提示：如需要平台帮助上传请将展品信息以文件形式上传至平台邮箱")
            .append("support@exhibit.example")
            .setForegroundColor(Color.parseColor("#2D71F2"))
            .create()

        // Sizes the square video tile to a quarter of the screen width minus a margin. For
        // example, on a 1080 px screen where getDp(12f) gives 36 px, each side is 270 − 36 = 234
        // px.
        val itemWidth = DisplayUtil.getScreenWidth() / 4 - getDp(12f)
        binding.videoImage.layoutParams = binding.videoImage.layoutParams.apply {
            this.width = itemWidth
            this.height = itemWidth
        }

        binding.mainImageRV.layoutManager = GridLayoutManager(this, 4)
        // Each grid is four columns wide. The second argument (1, 5, 20) matches the per-section
        // limits that showGoodDetail checks again when it decides whether to append an add tile.
        mainImageAdapter = SelectImageAdapter(null, 1)
        binding.mainImageRV.adapter = mainImageAdapter

        binding.bannerImageRV.layoutManager = GridLayoutManager(this, 4)
        bannerAdapter = SelectImageAdapter(null, 5)
        binding.bannerImageRV.adapter = bannerAdapter

        binding.detailImageRV.layoutManager = GridLayoutManager(this, 4)
        detailAdapter = SelectImageAdapter(null, 20)
        binding.detailImageRV.adapter = detailAdapter
    }

    override fun initData() {
        // goodId decides both the title and which submit path the button takes later.
        goodId = intent.getStringExtra("goodId")
        addPresenter = AddExhibitionGoodPresenter(this, ExhibitionModel)
        hallPresenter = GetExhibitHallListPresenter(this, ExhibitionModel)
        detailPresenter = GetExhibitionGoodDetailPresenter(this, ExhibitionModel)
        editPresenter = EditExhibitionGoodPresenter(this, ExhibitionModel)
        addPresenter(editPresenter)
        addPresenter(detailPresenter)
        addPresenter(hallPresenter)
        addPresenter(addPresenter)

        binding.exhibitorText.setOnClickListener {
            showExhibitorChoose()
        }
        binding.videoImage.setOnClickListener {
            chooseVideo()
        }
        // Validation runs first, so both submit paths can assume every field and image list is
        // non-empty.
        binding.submitButton.setOnClickListener {
            if (!checkData()) {
                return@setOnClickListener
            }
            if (goodId.isNullOrEmpty()) {
                submit()
            } else {
                submitForEdit()
            }
        }
        // The hall list is requested in both modes, because the hall dialog needs it even when
        // editing.
        hallPresenter.getExhibitHallList()
        val id = goodId
        if (!id.isNullOrEmpty()) {
            binding.titleLayout.tvTitle.text = "编辑商品"
            detailPresenter.getGoodDetail(id)
        }
    }

    fun chooseVideo() {
        ImagePickerHelper.pickVideo(this, 1, listener = object : OnImagePickCompleteListener2 {
            override fun onPickFailed(error: PickerError?) {
            }

            // A cancelled or empty pick leaves the current video and thumbnail unchanged. Only the
            // first item is used, since the picker is asked for one video.
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                if (items.isNullOrEmpty()) {
                    return
                }
                this@ExhibitionAddGoodActivity.videoPath = items[0].path
                PBitmapUtils.getLocalVideoDuration(items[0].path)
                val bitmap = PBitmapUtils.getVideoThumb(items[0].path)
                binding.videoImage.setImageBitmap(bitmap)
            }
        })
    }

    /**
     * Checks fields in a fixed order and reports only the first missing one. For example, with
     * both name and price empty, only the name message is shown. The video is not checked, so it
     * stays optional.
     */
    private fun checkData(): Boolean {
        val goodName = binding.goodNameEdit.text.toString()
        val goodDesc = binding.goodDescEdit.text.toString()
        val afterSale = binding.afterSaleDetailEdit.text.toString()
        val exhibitor = binding.exhibitorText.text.toString()
        val price = binding.priceEdit.text.toString()
        when {
            TextUtils.isEmpty(goodName) -> {
                showError("请输入展品名称")
                return false
            }
            TextUtils.isEmpty(goodDesc) -> {
                showError("请输入展品描述")
                return false
            }
            TextUtils.isEmpty(afterSale) -> {
                showError("请输入售后详情")
                return false
            }
            TextUtils.isEmpty(exhibitor) -> {
                showError("请选择展馆")
                return false
            }
            TextUtils.isEmpty(price) -> {
                showError("请输入展品价格")
                return false
            }
            mainImageAdapter.localPaths.isEmpty() -> {
                showError("请选择展品主图")
                return false
            }
            bannerAdapter.localPaths.isEmpty() -> {
                showError("请选择展品相册")
                return false
            }
            detailAdapter.localPaths.isEmpty() -> {
                showError("请选择展品详情图")
                return false
            }
        }
        return true
    }

    private fun submit() {
        val goodName = binding.goodNameEdit.text.toString()
        val goodDesc = binding.goodDescEdit.text.toString()
        val afterSale = binding.afterSaleDetailEdit.text.toString()
        val exhibitor = binding.exhibitorText.text.toString()
        val price = binding.priceEdit.text.toString()
        // Index 0 is safe here because checkData has already rejected an empty main image list.
        val mainImage = mainImageAdapter.localPaths[0]
        val bannerImages = bannerAdapter.localPaths
        val detailImages = detailAdapter.localPaths
        val exhibitionInfo =
            ExhibitionAddGoodInfo(
                goodName,
                goodDesc,
                afterSale,
                hallId,
                exhibitor,
                price,
                mainImage,
                this.videoPath ?: "",
                bannerImages,
                detailImages
            )
        addPresenter.addExhibitionGood(exhibitionInfo)
    }

    private fun showExhibitorChoose() {
        // If the hall list has not arrived yet, tapping only triggers another fetch and shows no
        // dialog. The user must tap again once showHallList has stored the result.
        val list = this.hallList
        if (list == null) {
            hallPresenter.getExhibitHallList()
            return
        }
        // Null hall names become empty strings, so dialog positions still line up one-to-one with
        // hallList indexes.
        val hallArray = list.map { it.name ?: "" }.toTypedArray()
        PopupHelper.showCenterListDialog(
            this@ExhibitionAddGoodActivity, "展馆选择", hallArray
        ) { position: Int, value: String ->
            binding.exhibitorText.setText(value)
            this.hallId = hallList!![position].id ?: ""
        }
    }

    override fun showAddExhibitionSuccess(info: ExhibitionGoodInfo?) {
        ToastUtils.showShort("添加成功")
        // Posts the same event type as the edit path, so listeners refresh either way before this
        // screen closes.
        EventBus.getDefault().post(AddExhibitorGoodEvent(info))
        finish()
    }

    override fun showEditExhibitionSuccess(info: ExhibitionGoodInfo?) {
        ToastUtils.showShort("修改成功")
        EventBus.getDefault().post(AddExhibitorGoodEvent(info))
        finish()
    }

    override fun showHallList(list: List<ExhibitHallInfo>) {
        this.hallList = list
    }

    private fun submitForEdit() {
        val goodName = binding.goodNameEdit.text.toString()
        val goodDesc = binding.goodDescEdit.text.toString()
        val afterSale = binding.afterSaleDetailEdit.text.toString()
        val exhibitor = binding.exhibitorText.text.toString()
        val price = binding.priceEdit.text.toString()
        // In edit mode this may be the remote URL loaded in showGoodDetail, not a local path.
        val mainImage = mainImageAdapter.localPaths[0]
        val videoPath = this.videoPath ?: ""
        val bannerImages = bannerAdapter.localPaths
        val detailImages = detailAdapter.localPaths
        val removeNameList = ArrayList<String>()
        val removeDetailList = ArrayList<String>()

        // Collect the ids of already uploaded images that are still selected
        val editInfo = editInfo
        if (editInfo != null) {
            for (path in bannerImages) {
                // Only entries containing "http" can be earlier uploads; newly picked local files
                // are skipped. An URL with no matching record adds nothing, while a matching
                // record with a null id adds an empty string.
                if (path.contains("http")) {
                    val albumInfo = editInfo.albumList?.find { it.url == path }
                    if (albumInfo != null) {
                        removeNameList.add(albumInfo.id ?: "")
                    }
                }
            }
            for (path in detailImages) {
                if (path.contains("http")) {
                    val detailInfo = editInfo.detailList?.find { it.url == path }
                    if (detailInfo != null) {
                        removeDetailList.add(detailInfo.id ?: "")
                    }
                }
            }
        }

        // Uses the longer constructor form, which also carries the good id and the two id lists
        // built above.
        val exhibitionInfo = ExhibitionAddGoodInfo(
            goodName, goodDesc, afterSale, hallId, exhibitor, price,
            mainImage, videoPath, bannerImages, detailImages, goodId ?: "",
            removeNameList, removeDetailList
        )
        editPresenter.editExhibitionGood(exhibitionInfo)
    }


    override fun showGoodDetail(info: ExhibitionGoodInfo?) {
        // A null result means the item to edit could not be loaded, so the screen reports the
        // error and closes instead of showing an empty form.
        if (info == null) {
            showError("获取展品信息失败")
            finish()
            return
        }
        this.editInfo = info
        binding.goodNameEdit.setText(info.name)
        binding.goodDescEdit.setText(info.description)
        binding.afterSaleDetailEdit.setText(info.afterInfo)
        binding.exhibitorText.setText(info.hallName)
        hallId = info.hallId ?: ""
        // Price is turned into text through a string template, so whatever the field holds is
        // shown as its string form.
        binding.priceEdit.setText("${info.price}")

        if (info.imageUrl != null) {
            // The list is cleared before the single image is added. This keeps the main image at
            // one entry, and no add tile is appended for it.
            mainImageAdapter.setNewData(null)
            mainImageAdapter.addData(SelectImageItem(SelectImageItem.TYPE_IMAGE, info.imageUrl ?: ""))
        }
        if (!info.videoUrl.isNullOrEmpty()) {
            videoPath = info.videoUrl
            // With an existing video, the tile's click handler is replaced. Tapping now offers
            // play (position 0) or replace, instead of going straight to the picker.
            binding.videoImage.setOnClickListener {
                PopupHelper.showCenterListDialog(
                    this, "", arrayOf("播放视频", "替换视频")
                ) { position: Int, _: String ->
                    if (position == 0) {
                        // Reads videoPath when tapped, so after a replacement it plays the newly
                        // picked local file.
                        ShopVideoPlayActivity.startActivity(this, this.videoPath!!, "主图视频")
                    } else {
                        chooseVideo()
                    }
                }
            }
        }

        val bannerList = info.albumList
        if (!bannerList.isNullOrEmpty()) {
            bannerAdapter.setNewData(null)
            for (bannerInfo in bannerList) {
                bannerAdapter.addData(SelectImageItem(SelectImageItem.TYPE_IMAGE, bannerInfo.url ?: ""))
            }
            // An add tile is appended only below the limit of 5. For example, 3 loaded images give
            // 4 items, while 5 give exactly 5 and no tile.
            if (bannerAdapter.data.size < 5) {
                bannerAdapter.addData(SelectImageItem(SelectImageItem.TYPE_ADD, ""))
            }

        }
        val detailList = info.detailList
        if (!detailList.isNullOrEmpty()) {
            detailAdapter.setNewData(null)
            for (detailInfo in detailList) {
                detailAdapter.addData(SelectImageItem(SelectImageItem.TYPE_IMAGE, detailInfo.url ?: ""))
            }
            // Same rule with a limit of 20: 20 loaded detail images leave no add tile.
            if (detailAdapter.data.size < 20) {
                detailAdapter.addData(SelectImageItem(SelectImageItem.TYPE_ADD, ""))
            }

        }
    }
}
