/*
 * Shows the user's followed shops in a list whose rows swipe open a right-side menu to unfollow or
 * pin that shop. initData builds three presenters on GoodModel, registers them and asks for the
 * list, and the answers come back through showCollectList, showTopShopSuccess and
 * showCancelFollowShopSuccess. A menu action stores the row's shop id in currentShopId before
 * calling its presenter, and the success callback finds that shop in the adapter by this id.
 * Tapping a row opens the shop page, and tapping its more icon opens the swipe menu.
 */
package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.TopFollowShopContract
import com.ixsazo.ggzj.contract.good.CancelFollowShopContract
import com.ixsazo.ggzj.contract.good.FollowShopListContract
import com.ixsazo.ggzj.data.good.FollowShopInfo
import com.ixsazo.ggzj.databinding.ActivityFollowShopListBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.CancelFollowShopPresenter
import com.ixsazo.ggzj.presenter.good.FollowShopListPresenter
import com.ixsazo.ggzj.presenter.good.TopFollowShopPresenter
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getDp
import com.ixsazo.ggzj.utils.LoginHelper
import com.yanzhenjie.recyclerview.SwipeMenuItem

//关注店铺列表
class FollowShopListActivity : BaseActivity(), FollowShopListContract.View, TopFollowShopContract.View, CancelFollowShopContract.View {

    private lateinit var binding: ActivityFollowShopListBinding
    private lateinit var shopListPresenter: FollowShopListPresenter
    private lateinit var topShopPresenter: TopFollowShopPresenter
    private lateinit var cancelShopPresenter: CancelFollowShopPresenter
    private lateinit var adapter: FollowShopAdapter

    /**
     * Id of the shop targeted by the latest menu action, or empty when the row's id is null; only
     * one pending action is tracked, so a second action before the first answers overwrites it.
     */
    private var currentShopId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFollowShopListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        this.setStatusBarColor()
        binding.titleLayout.bind("关注的店铺", skip = { finish() })

        // Unfollow is added first and pin second, so menu position 0 means unfollow and position 1
        // means pin; the click listener below depends on this order.
        binding.recyclerView.setSwipeMenuCreator { _, rightMenu, _ ->
            val item1 = SwipeMenuItem(this)
            item1.setBackgroundColor(Color.parseColor("#FFFF8E61"))
            item1.text = "取消关注"
            item1.textSize = 14
            item1.setTextColor(Color.WHITE)
            item1.width = 76f.getDp()
            item1.height = ViewGroup.LayoutParams.MATCH_PARENT
            val item2 = SwipeMenuItem(this)
            item2.setBackgroundColor(Color.parseColor("#FFFF4A58"))
            item2.text = "置顶店铺"
            item2.textSize = 14
            item2.setTextColor(Color.WHITE)
            item2.width = 76f.getDp()
            item2.height = ViewGroup.LayoutParams.MATCH_PARENT
            rightMenu.addMenuItem(item1)
            rightMenu.addMenuItem(item2)
        }
        // Created here because initData attaches its click listeners to this adapter.
        adapter = FollowShopAdapter(null)
        binding.recyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            val shopInfo = adapter.data[adapterPosition]
            // The menu is closed before the request so the row slides back whatever the outcome.
            menuBridge.closeMenu()
            // Any position other than 0 falls through to pinning.
            if (menuBridge.position == 0) {
                currentShopId = shopInfo.id ?: ""
                cancelShopPresenter.cancelFollowShop(currentShopId)
                return@setOnItemMenuClickListener
            }
            //置顶
            currentShopId = shopInfo.id ?: ""
            topShopPresenter.topFollowShop(currentShopId)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        shopListPresenter = FollowShopListPresenter(this, GoodModel)
        topShopPresenter = TopFollowShopPresenter(this, GoodModel)
        cancelShopPresenter = CancelFollowShopPresenter(this, GoodModel)
        addPresenter(cancelShopPresenter)
        addPresenter(topShopPresenter)
        addPresenter(shopListPresenter)

        // Only moreImage is registered as a clickable child in convert, so this fires just for
        // that icon and opens the tapped row's menu.
        adapter.setOnItemChildClickListener { _, _, position -> binding.recyclerView.smoothOpenRightMenu(position) }
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            ShopActivity.startActivity(this@FollowShopListActivity, bean.id ?: "")
        }
        shopListPresenter.getFollowShopList()
    }

    override fun showCollectList(list: List<FollowShopInfo>) {
        adapter.setNewData(list)
    }

    override fun showTopShopSuccess() {
        ToastUtils.showShort("置顶成功")
        // Only the first row with a matching id moves; if none matches, nothing changes. For
        // example, pinning C in [A, B, C] gives [C, A, B].
        val temp = adapter.data.firstOrNull { it.id == currentShopId }
        temp?.let {
            adapter.data.remove(it)
            adapter.addData(0, it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun showCancelFollowShopSuccess() {
        ToastUtils.showShort("取消关注成功")
        // When no row matches, temp is null, nothing is removed and the list is still refreshed.
        val temp = adapter.data.firstOrNull { it.id == currentShopId }
        adapter.data.remove(temp)
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun startActivity(context: Context) {
            // Users who are not logged in are sent to the login flow instead of this screen.
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, FollowShopListActivity::class.java))
                return
            }
            LoginHelper.toLogin(context)
        }
    }

    private class FollowShopAdapter(data: MutableList<FollowShopInfo>?) : BaseQuickAdapter<FollowShopInfo, BaseViewHolder>(R.layout.adapter_follow_shop, data) {

        override fun convert(helper: BaseViewHolder, item: FollowShopInfo) {
            // Makes the more icon report through the adapter's child click listener.
            helper.addOnClickListener(R.id.moreImage)
            GlideHelper.loadCircleImage(mContext, helper.getView(R.id.imageView), item.logoUrl, R.mipmap.ic_placeholder)
            helper.setText(R.id.nameText, item.name)
            // A null follower count shows as 1 follower, and a null score below shows a one-star
            // rating.
            helper.setText(R.id.followText, "${item.focusNum ?: 1}人关注")
            helper.getView<RatingBar>(R.id.ratingBar).rating = item.productScore ?: 1f
        }

    }
}
