/*
 * Shows one demand record fetched by id. The chat button starts hidden, the presenter is asked for
 * the detail, and showDemandDetail fills the form when it is called back. The image adapter is
 * created in initUI and used in that callback, so initUI has to have run before the detail
 * arrives. Whether the viewer owns the record decides if the full phone number or the masked one
 * is shown. Pictures come from one comma-separated string, fill a three-column grid, and open in a
 * viewer popup when tapped.
 */
package com.ixsazo.ggzj.ui.mine.demand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.mine.GetDemandDetailContract
import com.ixsazo.ggzj.data.mine.DemandDetail
import com.ixsazo.ggzj.databinding.ActivityDemandDetailBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.DemandModel
import com.ixsazo.ggzj.presenter.mine.GetDemandDetailPresenter
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.WebViewActivity
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getSafePhone
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class DemandDetailActivity : BaseActivity(), GetDemandDetailContract.View {
    private lateinit var binding: ActivityDemandDetailBinding
    private lateinit var detailPresenter: GetDemandDetailPresenter
    /**
     * Starts from the intent extra and can later only be switched on, never off, by the owner
     * check in showDemandDetail.
     */
    private var isSelf = false

    private lateinit var adapter: ImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDemandDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("需求详情", finish = {
            finish()
        })

        //图片九宫格
        binding.imageRV.layoutManager = GridLayoutManager(this, 3)
        adapter = ImageAdapter(null)
        binding.imageRV.adapter = adapter
    }

    override fun initData() {
        // A missing id becomes an empty string, and that string is still passed to the presenter.
        val demandId = intent.getStringExtra("id") ?: ""
        isSelf = intent.getBooleanExtra("isSelf", false)

        detailPresenter = GetDemandDetailPresenter(this, DemandModel)
        addPresenter(detailPresenter)

        // Chat stays hidden until a detail has loaded, so its click handler always has a record to
        // use.
        binding.chatText.visibility = View.GONE
        detailPresenter.getDemandDetail(demandId)
    }

    override fun showDemandDetail(detail: DemandDetail) {
        binding.chatText.visibility = View.VISIBLE

        binding.titleItem.setContent(detail.title ?: "")
        binding.timeItem.setContent("${detail.startTime} - ${detail.endTime}")
        binding.addressItem.setContent(detail.address ?: "")
        binding.typeItem.setContent(detail.typeName ?: "")
        binding.linkManItem.setContent(detail.linkman ?: "")
        val phone = detail.phone ?: ""
        binding.phoneText.text = phone.getSafePhone()
        binding.phoneItem.setContent(phone)
        binding.descriptionText.text = detail.description ?: ""
        // A match with the current user marks the record as the viewer's own, even when the caller
        // passed isSelf = false.
        if (detail.userId == UserManager.userName)
            isSelf = true

        // Owners see the unmasked phoneItem; everyone else sees only phoneLayout with the
        // getSafePhone text.
        if (isSelf) {
            binding.phoneItem.visibility = View.VISIBLE
            binding.phoneLayout.visibility = View.GONE
        } else {
            binding.phoneItem.visibility = View.GONE
            binding.phoneLayout.visibility = View.VISIBLE
        }

        //微聊
        binding.chatText.setOnClickListener {
            if (!IMManager.isLogin) {
                ToastUtils.showShort("未登录IM")
                return@setOnClickListener
            }

            // The tap does nothing when the poster is the logged-in IM user or has no user id;
            // otherwise it opens a one-to-one conversation with that user.
            if (detail.userId != IMManager.getLoginUser() && detail.userId != null) {
                val info = ChatInfo()
                info.type = V2TIMConversation.V2TIM_C2C
                info.id = detail.userId ?: ""
                info.chatName = detail.nickname ?: ""
                GoodCustomerServiceActivity.startActivity(this, info, null)
            }
        }

        //openUrl
        if (detail.linkUrl != null && detail.linkUrl!!.isNotEmpty()) {
            binding.openUrlText.visibility = View.VISIBLE
            binding.openUrlText.setOnClickListener {
                WebViewActivity.startActivity(this, "", detail.linkUrl ?: "")
            }
        }
        //图片展示
        if (detail.pics != null && detail.pics!!.isNotEmpty()) {
            // For example, "a.jpg, ,b.jpg" splits into "a.jpg", " " and "b.jpg", and the blank
            // entry is dropped to leave two images. Kept entries are not trimmed.
            val list =
                if (!detail.pics!!.contains(",")) {
                    listOf(detail.pics!!)
                } else {
                    val imageList =
                        detail.pics!!.split(",").filter {
                            it.trim().isNotEmpty()
                        }
                    imageList
                }
            adapter.setNewData(list)
            adapter.setOnItemClickListener { _, view, pos ->
                PopupHelper.showImagesViewerDialog(this, view as ImageView, pos, list) {
                    // Gives the viewer the grid cell at the requested index so it can find the
                    // thumbnail for that picture.
                    binding.imageRV.getChildAt(it) as ImageView
                }
            }
        }
    }

    /**
     * The root view of each cell's layout must be an ImageView, because convert casts itemView
     * directly.
     */
    private class ImageAdapter(data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_evalute_list_image, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val imageView = helper.itemView as ImageView
            GlideHelper.loadImage(mContext, imageView, item)
        }
    }

    companion object {
        /**
         * The extra keys "id" and "isSelf" must match the ones read back in initData.
         */
        fun startActivity(context: Context, id: String, isSelf: Boolean) {
            val intent = Intent(context, DemandDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("isSelf", isSelf)
            }
            context.startActivity(intent)
        }
    }
}
