/*
 * Provides a form for editing an exhibitor record, made of text fields, a hall picker and three
 * image grids. A host calls setHallList and then setData to fill the form from an ExhibitionInfo,
 * and registers a callback through setSubmitBlock, which Java sees as onSubmit. Tapping the submit
 * image runs checkData, which stops at the first invalid field and shows a toast. Only when every
 * check passes does submit copy the fields into the held ExhibitionInfo through getData and pass
 * that same object to the callback. hallId is shared state, written by setData or the picker and
 * read by getData.
 */
package com.ixsazo.ggzj.ui.home.exhibition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.SelectImageItem
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitHallInfo
import com.ixsazo.ggzj.databinding.ViewExhibitorInfoBinding
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter

class ExhibitorInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated without attaching to this view; init adds the root explicitly as the only child.
     */
    private var binding: ViewExhibitorInfoBinding = ViewExhibitorInfoBinding.inflate(
        LayoutInflater.from(context), this, false
    )

    private val logoImageAdapter = SelectImageAdapter(null, 1).apply {
        deleteImageRes = R.mipmap.ic_delete_image_white
        addImageRes = R.mipmap.bg_adapter_add_image
    }
    private val exhibitorListAdapter = SelectImageAdapter(null, 1).apply {
        deleteImageRes = R.mipmap.ic_delete_image_white
        addImageRes = R.mipmap.bg_adapter_add_image
    }
    /**
     * The banner grid is built with 5 where the other two use 1, and setData compares the banner
     * path count against the same 5.
     */
    private val bannerAdapter = SelectImageAdapter(null, 5).apply {
        deleteImageRes = R.mipmap.ic_delete_image_white
        addImageRes = R.mipmap.bg_adapter_add_image
    }

    /**
     * Holds the id of the chosen hall, while exhibitorText holds its display name; the picker
     * updates both together.
     */
    private var hallId = ""
    private var hallList: List<ExhibitHallInfo>? = null
    /**
     * A blank record, so getData has an object to write into even if setData was never called;
     * setData replaces it.
     */
    private var editExhibitionInfo =
        ExhibitionInfo("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", emptyList())

    /**
     * Defaults to a no-op, so a submit with no registered callback does nothing further.
     */
    var submitBlock: (editExhibitionInfo: ExhibitionInfo) -> Unit = {}

    /**
     * Renames the JVM method so it does not clash with the setter that the var property already
     * generates with the same signature.
     */
    @JvmName("onSubmit")
    fun setSubmitBlock(block: (editExhibitionInfo: ExhibitionInfo) -> Unit) {
        submitBlock = block
    }

    init {
        addView(binding.root)
        binding.logoImageRV.layoutManager = GridLayoutManager(context, 4)
        binding.logoImageRV.adapter = logoImageAdapter

        binding.exhibitorImageRV.layoutManager = GridLayoutManager(context, 4)
        binding.exhibitorImageRV.adapter = exhibitorListAdapter

        binding.bannerImageRV.layoutManager = GridLayoutManager(context, 4)
        binding.bannerImageRV.adapter = bannerAdapter

        binding.exhibitorText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The picker does nothing until setHallList has supplied a list.
                if (hallList == null) {
                    return
                }
                // Null names show as empty text, and map keeps the order, so the clicked position
                // indexes hallList directly.
                PopupHelper.showCenterListDialog(context, "展馆选择",
                    hallList!!.map { it.name ?: "" }.toTypedArray()) { position, item ->
                    binding.exhibitorText.text = item
                    hallId = hallList!![position].id ?: ""
                }
            }
        })
        binding.submitImage.setOnClickListener {
            if (checkData()) {
                submit()
            }
        }
    }

    /**
     * Runs its checks in a fixed order and returns false at the first failure. The leader phone
     * must be non-empty and an exact mobile number, the link is optional but must be a URL when
     * given, and each image grid needs at least one path.
     */
    private fun checkData(): Boolean {
        val companyNameStr = binding.companyNameEdit.text.toString()
        val addressStr = binding.addressEdit.text.toString()
        val leadingNameStr = binding.leadingNameEdit.text.toString()
        val leadingPhoneStr = binding.leadingPhoneEdit.text.toString()
        val salePhoneStr = binding.salePhoneEdit.text.toString()
        val exhibitorHallStr = binding.exhibitorText.text.toString()
        val qrCodeLinkStr = binding.linkEdit.text.toString()
        val companyIntroStr = binding.companyIntroEdit.text.toString()

        if (companyNameStr.isEmpty()) {
            ToastUtils.showShort("请输入公司名称")
            return false
        }
        if (addressStr.isEmpty()) {
            ToastUtils.showShort("请输入公司地址")
            return false
        }
        if (leadingNameStr.isEmpty()) {
            ToastUtils.showShort("请输入展会负责人")
            return false
        }
        if (leadingPhoneStr.isEmpty()) {
            ToastUtils.showShort("请输入负责人电话")
            return false
        }
        if (!RegexUtil.isMobileExact(leadingPhoneStr)) {
            ToastUtils.showShort("请输入正确的负责人号码")
            return false
        }

        if (salePhoneStr.isEmpty()) {
            ToastUtils.showShort("请输入售后电话")
            return false
        }
        // Checks the displayed hall name, not hallId.
        if (exhibitorHallStr.isEmpty()) {
            ToastUtils.showShort("请选择展馆")
            return false
        }
        if (qrCodeLinkStr.isNotEmpty() && !RegexUtil.isURL(qrCodeLinkStr)) {
            ToastUtils.showShort("请输入正确的链接地址")
            return false
        }

        if (logoImageAdapter.localPaths.isEmpty()) {
            ToastUtils.showShort("请选择公司logo")
            return false
        }
        if (companyIntroStr.isEmpty()) {
            ToastUtils.showShort("请输入公司介绍")
            return false
        }
        if (exhibitorListAdapter.localPaths.isEmpty()) {
            ToastUtils.showShort("请选择展商主图")
            return false
        }
        if (bannerAdapter.localPaths.isEmpty()) {
            ToastUtils.showShort("请选择展商轮播图")
            return false
        }
        return true
    }

    /**
     * Depends on checkData having passed, because getData reads index 0 of the logo and main-image
     * paths.
     */
    private fun submit() {
        getData()
        submitBlock(editExhibitionInfo)
    }

    fun setHallList(list: List<ExhibitHallInfo>) {
        hallList = list
    }

    /**
     * Keeps the caller's object, so a later submit writes into it and returns that same instance.
     */
    fun setData(info: ExhibitionInfo) {
        editExhibitionInfo = info
        hallId = info.hallId ?: ""

        binding.companyNameEdit.setText(info.name ?: "")
        binding.addressEdit.setText(info.address ?: "")
        binding.leadingNameEdit.setText(info.principal ?: "")
        binding.leadingPhoneEdit.setText(info.phone ?: "")
        binding.salePhoneEdit.setText(info.afterPhone ?: "")
        // Without a hall name, the name is looked up by id in hallList, so setHallList must come
        // first. If there is no list or no matching id, for example hallId "7" with no hall whose
        // id is "7", the text stays empty.
        if (info.hallName == null) {
            binding.exhibitorText.text = hallList?.firstOrNull { it.id == info.hallId }?.name ?: ""
        } else {
            binding.exhibitorText.text = info.hallName ?: ""
        }
        binding.linkEdit.setText(info.linkUrl ?: "")
        binding.companyIntroEdit.setText(info.description ?: "")

        // Replaces the first item of the single-image grid with the remote logo URL.
        if (info.logoUrl != null && info.logoUrl!!.isNotEmpty()) {
            if (logoImageAdapter.data.isNotEmpty()) {
                logoImageAdapter.remove(0)
            }
            logoImageAdapter.addData(SelectImageItem(type = SelectImageItem.TYPE_IMAGE, path = info.logoUrl ?: ""))
        }

        if (info.imageUrl != null && info.imageUrl!!.isNotEmpty()) {
            if (exhibitorListAdapter.data.isNotEmpty()) {
                exhibitorListAdapter.remove(0)
            }
            exhibitorListAdapter.addData(SelectImageItem(type = SelectImageItem.TYPE_IMAGE, path = info.imageUrl ?: ""))
        }

        // Empties the banner grid before refilling it, so repeated setData calls do not pile up
        // images.
        bannerAdapter.setNewData(null)
        if (info.pics != null && info.pics!!.isNotEmpty()) {
            if (bannerAdapter.data.isNotEmpty()) {
                bannerAdapter.remove(0)
            }
            val picList = ArrayList<String>()
            // Banner URLs come as one comma-separated string, so "a.jpg,b.jpg" gives two tiles and
            // "a.jpg" gives one.
            if (info.pics!!.contains(",")) {
                for (item in info.pics!!.split(",")) {
                    picList.add(item)
                }
            } else {
                picList.add(info.pics!!)
            }
            for (item in picList) {
                bannerAdapter.addData(SelectImageItem(type = SelectImageItem.TYPE_IMAGE, path = item))
            }
        }
        // Appends an add tile while fewer than 5 paths are shown, so two banners give two images
        // plus an add tile.
        if (bannerAdapter.localPaths.size < 5) {
            bannerAdapter.addData(SelectImageItem(type = SelectImageItem.TYPE_ADD, path = ""))
        }
    }

    /**
     * Writes the form into the held record in place, so no new object is created.
     */
    private fun getData() {
        val companyNameStr = binding.companyNameEdit.text.toString()
        val addressStr = binding.addressEdit.text.toString()
        val leadingNameStr = binding.leadingNameEdit.text.toString()
        val leadingPhoneStr = binding.leadingPhoneEdit.text.toString()
        val salePhoneStr = binding.salePhoneEdit.text.toString()
        // Sends the hall id, not the displayed name.
        val exhibitorHallStr = hallId
        val qrCodeLinkStr = binding.linkEdit.text.toString()
        val companyIntroStr = binding.companyIntroEdit.text.toString()

        // Only paths that are not remote URLs are kept as local files
        val logoPath = logoImageAdapter.localPaths[0]
        // When the logo is a remote URL, any earlier localLogoPath on the record is left as it
        // was.
        if (!logoPath.contains("http")) {
            editExhibitionInfo.localLogoPath = logoPath
        }
        val alternatePicPath = exhibitorListAdapter.localPaths[0]
        if (!alternatePicPath.contains("http")) {
            editExhibitionInfo.localImagePath = alternatePicPath
        }
        // The whole banner path list is stored, remote URLs included, with no filter.
        val bannerList = bannerAdapter.localPaths
        editExhibitionInfo.localBannerList = bannerList

        editExhibitionInfo.name = companyNameStr
        editExhibitionInfo.address = addressStr
        editExhibitionInfo.principal = leadingNameStr
        editExhibitionInfo.phone = leadingPhoneStr
        editExhibitionInfo.afterPhone = salePhoneStr
        editExhibitionInfo.hallId = exhibitorHallStr
        editExhibitionInfo.linkUrl = qrCodeLinkStr
        editExhibitionInfo.description = companyIntroStr
    }
}
