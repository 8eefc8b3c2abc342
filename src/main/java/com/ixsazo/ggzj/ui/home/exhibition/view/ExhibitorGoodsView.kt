/*
 * Shows a list of exhibition goods in a RecyclerView, and each row offers edit, delete and
 * publish-toggle actions. When a row's delete or switch action fires, the view stores that row's
 * adapter position in deletePosition or switchPosition and calls deleteBlock or switchBlock with
 * the item id. The host handles the request and then calls deleteSuccess or switchSuccess, which
 * act on the stored position. So each success call must follow its matching block call, with no
 * list change in between.
 */
package com.ixsazo.ggzj.ui.home.exhibition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.databinding.ViewExhibitorGoodsBinding
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionAddGoodActivity
import com.ixsazo.ggzj.utils.setPrice

class ExhibitorGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private lateinit var binding: ViewExhibitorGoodsBinding

    private lateinit var adapter: MyAdapter

    /**
     * Both callbacks get no-op lambdas in init, so a row action before the host registers a
     * callback does nothing instead of throwing an uninitialized-lateinit error.
     */
    lateinit var deleteBlock: (id: String) -> Unit
    lateinit var switchBlock: (id: String) -> Unit

    /**
     * The property already generates a setter with this JVM signature, so JvmName gives Java
     * callers the names onDelete and onSwitch and avoids the clash.
     */
    @JvmName("onDelete")
    fun setDeleteBlock(block: (id: String) -> Unit) {
        deleteBlock = block
    }

    @JvmName("onSwitch")
    fun setSwitchBlock(block: (id: String) -> Unit) {
        switchBlock = block
    }

    /**
     * These are written by row click listeners and read later by deleteSuccess and switchSuccess.
     */
    private var deletePosition = 0
    private var switchPosition = 0


    init {
        // The binding is inflated unattached and then added once, so the root is not attached
        // twice.
        binding = ViewExhibitorGoodsBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        binding.toBeBusinessText.setOnClickListener {
            ToastUtils.showShort("成为商家")
        }

        deleteBlock = {

        }
        switchBlock = {

        }
    }

    fun setData(list: MutableList<ExhibitionGoodInfo>) {
        adapter.setNewData(list)
    }

    /**
     * This removes only the first entry with a matching id and then puts info at index 0. For
     * example, [A, B, C] updated with B' becomes [B', A, C], and an unknown id is simply
     * prepended.
     */
    fun updateData(info: ExhibitionGoodInfo) {
        val iterator = adapter.data.iterator()
        while (iterator.hasNext()) {
            val data = iterator.next()
            if (data.id == info.id) {
                iterator.remove()
                break
            }
        }
        adapter.data.add(0, info)
        adapter.setNewData(adapter.data)
    }

    fun deleteSuccess() {
        adapter.remove(deletePosition)
    }

    fun switchSuccess() {
        val info = adapter.data[switchPosition]
        // Status "1" is treated as published and flips to "2". Any other value becomes "1".
        if (info.publishStatus == "1") {
            info.publishStatus = "2"
            ToastUtils.showShort("下架成功")
        } else {
            info.publishStatus = "1"
            ToastUtils.showShort("上架成功")
        }
        adapter.notifyItemChanged(switchPosition)
    }

    inner class MyAdapter(data: MutableList<ExhibitionGoodInfo>?) :
        BaseQuickAdapter<ExhibitionGoodInfo, BaseViewHolder>(R.layout.adapter_exhibitor_good, data) {

        override fun convert(helper: BaseViewHolder, item: ExhibitionGoodInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            helper.setText(R.id.titleText, item.name)
            GlideHelper.loadImage(mContext, imageView, item.imageUrl)

            val priceText = helper.getView<TextView>(R.id.priceText)
            // Only a price of exactly 0.0 shows the negotiable-price text.
            if (item.price == 0.0) {
                priceText.text = "价格面议"
            } else {
                priceText.setPrice(item.price.toString(), 12, 18)
            }

            val stateText = helper.getView<TextView>(R.id.stateText)
            // The label names the action a tap will take, so published items offer take-down.
            if (item.publishStatus == "1") {
                stateText.text = "下架"

            } else {
                stateText.text = "上架"
            }
            stateText.setOnClickListener {
                if (item.publishStatus == "1") {

                } else {

                }
                // The position is read at click time rather than bind time, so it follows rows
                // that have moved since binding.
                switchPosition = helper.adapterPosition
                switchBlock(item.id ?: "")

            }

            val editText = helper.getView<TextView>(R.id.editText)
            val deleteText = helper.getView<TextView>(R.id.deleteText)
            editText.setOnClickListener {
                ExhibitionAddGoodActivity.startActivity(context, item.id ?: "")
            }

            deleteText.setOnClickListener {
                PopupHelper.showConfirmDialog(mContext, "提示",
                    "确定要删除该商品吗？",
                    okClick = {
                        deletePosition = helper.adapterPosition
                        deleteBlock(item.id ?: "")
                    })
            }
        }
    }
}
