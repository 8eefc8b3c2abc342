/*
 * Shows who visited one exhibition. The `startActivity` helper in the companion puts the id, name
 * and image URL into the intent, and `initData` reads them back. `initData` shows the header, then
 * asks `GetVisitUserListPresenter` for the visitors, and the presenter answers through
 * `showVisitUserList`, which fills the count and the list. Each row can place a phone call or open
 * a chat through `setChat`, and tapping the row itself opens that visitor's goods. `initData` uses
 * the adapter built in `initUI`, so `initUI` has to run first.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.exhibition.GetVisitUserListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionVisitUserInfo
import com.ixsazo.ggzj.databinding.ActivityExhibitionStatisticsBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.exhibition.GetVisitUserListPresenter
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.utils.GgzjUtil
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class ExhibitionStatisticsActivity : BaseActivity(), GetVisitUserListContract.View {
    private lateinit var binding: ActivityExhibitionStatisticsBinding
    private lateinit var presenter: GetVisitUserListPresenter
    /**
     * Built in `initUI` with no data and filled only by `showVisitUserList`; the item click
     * handler reads rows back from its `data`.
     */
    private lateinit var adapter: MyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitionStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.parseColor("#250789"))

        binding.tvBack.setOnClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        presenter = GetVisitUserListPresenter(this, ExhibitionModel)
        addPresenter(presenter)

        val id = intent.getStringExtra("id")
        val name = intent.getStringExtra("name")
        val imageUrl = intent.getStringExtra("imageUrl")

        GlideHelper.loadImage(this, binding.imageView, imageUrl)
        binding.nameText.text = name

        // A single request for page 1 with a page size of 500. No other page is requested, so this
        // one response is the whole list.
        presenter.getVisitUserList(id, 1, 500)

        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            // A row whose `userId` is null still opens the screen, with an empty string as the id.
            ExhibitorUserGoodListActivity.startActivity(this, info.userId ?: "")
        }
    }

    private fun setChat(userId: String, name: String) {
        // When the user is logged into the app but not into IM, this shows an error, starts a
        // quiet IM login and returns without opening a chat, so the user has to tap again. A user
        // who is not logged into the app at all skips this check and goes straight to the chat
        // screen.
        if (UserManager.isLogin() && !IMManager.isLogin()) {
            showError("未登录IM")
            IMManager.loginQuiet()
            return
        }

        val chatInfo = ChatInfo().apply {
            // 1 = one-to-one conversation
            type = 1
            id = userId
            chatName = name
        }
        GoodCustomerServiceActivity.startActivity(this, chatInfo, null)
    }

    /**
     * A null page changes nothing, so the count text and the list keep whatever they showed
     * before.
     */
    override fun showVisitUserList(pageInfo: PageInfo<ExhibitionVisitUserInfo>?) {
        pageInfo?.let {
            binding.countText.text = "共${it.total}人浏览"
            adapter.setNewData(it.list)
        }
    }

    /**
     * Declared `inner` because the chat button calls the activity's private `setChat`.
     */
    private inner class MyAdapter(data: List<ExhibitionVisitUserInfo>?) :
        BaseQuickAdapter<ExhibitionVisitUserInfo, BaseViewHolder>(
            R.layout.adapter_exhibition_statistics_person, data
        ) {
        override fun convert(helper: BaseViewHolder, item: ExhibitionVisitUserInfo) {
            GlideHelper.loadImage(mContext, helper.getView(R.id.imageView), item.avatar)

            helper.setText(R.id.nameText, item.nickname)

            // The listeners are set again each time a row is bound, so a recycled row acts on the
            // item it now shows and not on an earlier one.
            helper.getView<ImageView>(R.id.phoneImage).setOnClickListener {
                GgzjUtil.callPhone(mContext, item.phone)
            }

            helper.getView<ImageView>(R.id.messageImage).setOnClickListener {
                setChat(item.userId ?: "", item.nickname ?: "")
            }
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones read in `initData`.
         */
        fun startActivity(context: Context, id: String, name: String, imageUrl: String) {
            val intent = Intent(context, ExhibitionStatisticsActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("imageUrl", imageUrl)
            context.startActivity(intent)
        }
    }
}
