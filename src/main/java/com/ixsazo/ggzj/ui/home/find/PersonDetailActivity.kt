/*
 * Shows the details of one person, looked up by id. startActivity opens the screen only for a
 * logged-in user and otherwise sends them to login. initData creates the presenter and requests
 * the detail. showPersonDetail, the contract callback for the result, fills the views and splits
 * the work pictures into a three-column grid. It also wires the call button and a chat button that
 * opens a one-to-one conversation keyed by the person's id.
 */
package com.ixsazo.ggzj.ui.home.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.home.GetFindPersonDetailContracct
import com.ixsazo.ggzj.data.home.FindPersonInfo
import com.ixsazo.ggzj.databinding.ActivityPersonDetailBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.presenter.home.GetFindPersonDetailPresenter
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.utils.GgzjUtil
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.LoginHelper
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 找人
 */
class PersonDetailActivity : BaseActivity(), GetFindPersonDetailContracct.View {
    private lateinit var detailPresenter: GetFindPersonDetailPresenter
    private lateinit var binding: ActivityPersonDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("人员信息", finish = { finish() })
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
    }

    override fun initData() {
        detailPresenter = GetFindPersonDetailPresenter(this, HomeModel)
        addPresenter(detailPresenter)
        // The !! throws if the screen is started without an "id" extra; startActivity always puts
        // one.
        val id = intent.getStringExtra("id")!!
        detailPresenter.getFindPersonDetail(id)
    }

    override fun showPersonDetail(info: FindPersonInfo) {
        GlideHelper.loadImage(this, binding.avatarImage, info.avatar)
        binding.nameText.text = info.name
        binding.descText.text = "${info.typeName}·${info.address}"
        binding.workYearsText.text = "工龄${info.workAge}年"
        // Only the exact value "0" counts as male; any other value, null included, shows the
        // female label and icon.
        if (info.sex == "0") {
            binding.genderText.text = "男"
            binding.genderText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gender_man, 0, 0, 0)
        } else {
            binding.genderText.text = "女"
            binding.genderText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_gender_woman, 0, 0, 0)
        }
        binding.introduceText.text = info.brief
        binding.experienceText.text = info.experience
        //图片
        val images = arrayListOf<String>()
        //拆分字段为多张图片
        val picStr = info.workPics ?: ""
        // Example: "a.jpg,,b.jpg" yields [a.jpg, b.jpg] because empty pieces are dropped; a single
        // value with no comma is added as is, and a null or empty field leaves the grid empty.
        if (picStr.contains(",")) {
            picStr.split(",").filter { it.isNotEmpty() }.forEach { images += it }
        } else if (picStr.isNotEmpty()) {
            images += picStr
        }

        binding.recyclerView.adapter = ImageAdapter(images)
        //电话
        binding.callButton.setOnClickListener { GgzjUtil.callPhone(this@PersonDetailActivity, info.phone) }
        //发起聊天
        binding.submitButton.setOnClickListener {
            // A logged-in user whose IM session is not active gets an error, a quiet IM login is
            // started, and nothing else happens, so they must tap again; a user not logged in to
            // the app skips this check.
            if (UserManager.isLogin() && !IMManager.isLogin()) {
                showError("未登录IM")
                IMManager.loginQuiet()
                return@setOnClickListener
            }
            val chatInfo = ChatInfo()
            chatInfo.type = V2TIMConversation.V2TIM_C2C
            chatInfo.id = info.id
            chatInfo.chatName = info.name
            GoodCustomerServiceActivity.startActivity(this, chatInfo, null)

        }

    }

    /**
     * Each grid cell loads its URL and, when tapped, opens an image viewer for that URL anchored
     * at the tapped view.
     */
    private class ImageAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_business_refund_image, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val view = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, view, item)
            view.setOnClickListener {
                PopupHelper.showImageViewerDialog(mContext, view, item)
            }
        }

    }

    companion object {
        /**
         * When the user is not logged in, the detail screen is not opened; the login flow starts
         * instead.
         */
        fun startActivity(context: Context, id: String) {
            if (UserManager.isLogin()) {
                val i = Intent(context, PersonDetailActivity::class.java)
                i.putExtra("id", id)
                context.startActivity(i)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
}
