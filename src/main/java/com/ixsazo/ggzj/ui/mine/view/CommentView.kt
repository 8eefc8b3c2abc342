/*
 * Collects one product review inside an order form. setData stores the OrderGood and shows its
 * image, spec name and product name. The form holds three rating rows, a text box, an image grid
 * and an anonymous checkbox. checkData gates submission on non-empty text. getCommentInfo then
 * reads the widgets at call time and packs them with the stored order's ids into a CommentInfo, so
 * it should be called after setData and after the user has finished editing.
 */
package com.ixsazo.ggzj.ui.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.data.good.CommentInfo
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.databinding.ViewCommentBinding
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getRating

class CommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewCommentBinding.inflate(LayoutInflater.from(context), this, false)

    var imageAdapter = SelectImageAdapter(null, 6)

    private var orderGood: OrderGood? = null

    init {
        addView(binding.root)
        binding.goodRatingLayout.bind("商品描述")
        binding.serviceRatingLayout.bind("服务描述")
        binding.logisticsRatingLayout.bind("物流描述")
        // Selected images are laid out four per row.
        binding.imageRV.layoutManager = GridLayoutManager(context, 4)
        imageAdapter.setOnePicturePerOnce(true)
        binding.imageRV.adapter = imageAdapter
    }

    /**
     * Kept so that getGoodId and getCommentInfo can read productId and orderSn. Before this is
     * called, both values fall back to "".
     */
    fun setData(info: OrderGood) {
        orderGood = info
        GlideHelper.loadImage(context, binding.goodImage, info.productSpecImage)
        binding.descText.text = info.productSpecName
        binding.goodNameText.text = info.productName
    }

    fun getGoodId(): String = orderGood?.productId ?: ""

    /**
     * The getter is renamed with JvmName because its default JVM name, getGoodId, would clash with
     * the function above.
     */
    val goodId @JvmName("goodId") get() = getGoodId()

    fun getCommentInfo(): CommentInfo {
        val goodId = getGoodId()
        val content = binding.contentEdit.text.toString()
        val logisticsStar = getRating(binding.logisticsRatingLayout)
        val goodStar = getRating(binding.goodRatingLayout)
        val serviceStar = getRating(binding.serviceRatingLayout)
        // Taken from descText, which setData filled from productSpecName.
        val productSpecName = binding.descText.text.toString()
        val replySn = orderGood?.orderSn ?: ""
        // Sent as 1 when the checkbox is ticked and 0 otherwise.
        val anonymous = if (binding.anonymousCheckBox.isChecked) 1 else 0
        return CommentInfo(goodId, content, logisticsStar, goodStar, serviceStar, productSpecName, listOf(), replySn, anonymous)
    }

    val commentInfo @JvmName("commentInfo") get() = getCommentInfo()

    /**
     * Checks only the text box. Ratings are not checked. Because isEmpty is used, text made only
     * of spaces still passes.
     */
    fun checkData(): Boolean {
        if (binding.contentEdit.text.toString().isEmpty()){
            ToastUtils.showShort("请输入商品评价")
            return false
        }
        return true
    }

}
