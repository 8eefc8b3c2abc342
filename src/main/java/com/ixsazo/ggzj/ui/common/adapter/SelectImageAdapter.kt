/*
 * Keeps a grid of picked image paths followed by one trailing "add" cell. Tapping the add cell
 * opens the image picker for the slots still free, appends the returned paths, puts the add cell
 * back while under maxCount and passes the new paths to chooseImageAction. Tapping an image opens
 * a viewer, and its delete badge removes the image and restores the add cell if the grid was full.
 * getLocalPaths reads back only real images, because the add cell carries an empty path.
 */
package com.ixsazo.ggzj.ui.common.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.SelectImageItem
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

/**
 * @Description: 选择图片适配器(用于调用相册)
 **/
class SelectImageAdapter(data: MutableList<SelectImageItem>? = null, var maxCount: Int = 9) : BaseMultiItemQuickAdapter<SelectImageItem, BaseViewHolder>(data) {

    /**
     * When true, the picker is asked for one image per tap, however many slots remain.
     */
    var onePicturePerOnce = false//为true时每次只选一张
    /**
     * Receives only the paths from the latest pick, not the whole list.
     */
    var chooseImageAction: (List<String>) -> Unit = { }

    /**
     * The JvmName keeps this function from clashing on the JVM with the setter Kotlin generates
     * for the property of the same name; the same applies to the other setters below.
     */
    @JvmName("onOnePicturePerOnce")
    fun setOnePicturePerOnce(value: Boolean) {
        onePicturePerOnce = value
    }

    @JvmName("onChooseImage")
    fun setChooseImageAction(action: (List<String>) -> Unit) {
        chooseImageAction = action
    }

    /**
     * -1 means keep the drawable from the layout.
     */
    var deleteImageRes: Int = -1
    var addImageRes: Int = -1

    @JvmName("deleteImageRes")
    fun setDeleteImageRes(res: Int) {
        deleteImageRes = res
    }

    @JvmName("addImageRes")
    fun setAddImageRes(res: Int) {
        addImageRes = res
    }

    init {
        // 2: 添加控件, 1: 图片
        addItemType(SelectImageItem.TYPE_ADD, R.layout.adapter_select_image_add)
        addItemType(SelectImageItem.TYPE_IMAGE, R.layout.adapter_select_image)
        // Appended after any passed-in items, so the add cell starts out last.
        addData(SelectImageItem(SelectImageItem.TYPE_ADD, ""))
    }

    override fun convert(helper: BaseViewHolder, item: SelectImageItem) {
        when (helper.itemViewType) {
            SelectImageItem.TYPE_IMAGE -> {
                val position = helper.adapterPosition
                val iv_select_image_delete = helper.getView<ImageView>(R.id.deleteImage)
                val iv_select_image = helper.getView<ImageView>(R.id.imageView)
                GlideHelper.loadImage(mContext, iv_select_image, item.path)
                if (deleteImageRes != -1) {
                    iv_select_image_delete.setImageResource(deleteImageRes)
                }
                iv_select_image_delete.setOnClickListener {
                    data.removeAt(position)
                    // The add cell is re-added at the end only if none exists, for example after
                    // the grid had reached maxCount images.
                    val addItem = data.firstOrNull { it.type == SelectImageItem.TYPE_ADD }
                    if (addItem == null) {
                        data.add(SelectImageItem(SelectImageItem.TYPE_ADD, ""))
                    }
                    notifyDataSetChanged()
                }
                iv_select_image.setOnClickListener {
                    PopupHelper.showImageViewerDialog(mContext, iv_select_image, item.path)
                }
            }

            else -> {
                val iv_select_image = helper.getView<ImageView>(R.id.addImage)
                if (addImageRes != -1) {
                    // Clearing the drawable lets the background resource show as the add icon.
                    iv_select_image.setImageDrawable(null)
                    iv_select_image.setBackgroundResource(addImageRes)
                }
                helper.itemView.setOnClickListener {
                    //最后一张是添加控件,减去最后一张即是实际已选个数
                    val count = if (onePicturePerOnce) 1 else maxCount - (data.size - 1)
                    ImagePickerHelper.pickImage(mContext as Activity, count, listener = object : OnImagePickCompleteListener2 {
                        override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                            // Drops the trailing add cell so the new images go before it and it
                            // stays last.
                            data.removeAt(data.size - 1)
                            items.forEach {
                                data.add(SelectImageItem(SelectImageItem.TYPE_IMAGE, it.path))
                            }
                            // Example: 6 existing plus 3 picked makes 9 with maxCount 9, so no add
                            // cell returns and the grid is full.
                            if (data.size < maxCount) {
                                data.add(SelectImageItem(SelectImageItem.TYPE_ADD, ""))
                            }
                            notifyDataSetChanged()
                            chooseImageAction(items.map { it.path })
                        }

                        // A failed pick leaves the list unchanged.
                        override fun onPickFailed(error: PickerError) {
                        }
                    })
                }
            }
        }
    }

    fun getLocalPaths(): List<String> {
        // Returns the chosen image paths in display order, skipping the empty-path add cell.
        return data.filter { return@filter it.path.isNotEmpty() }.map { it.path }
    }

    /**
     * Java sees this getter as localPaths(), which avoids a clash with getLocalPaths().
     */
    val localPaths @JvmName("localPaths") get() = getLocalPaths()
}
