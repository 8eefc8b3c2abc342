/*
 * Shows one shop's profile, passed in through the launching intent, and lets a logged-in user
 * follow or unfollow it. initUI reads the ShopDetail extra into shopDetail and fills in the
 * header, ratings, opening date and logo. initData reads that shopDetail, registers three
 * presenters and asks for the current follow state. The presenters answer through the three View
 * callbacks, which keep isFollowShop, the follow icon and the follower count in step. Successful
 * follow and unfollow results are also posted on the default EventBus as ShopFollowEvent.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.CancelFollowShopContract
import com.ixsazo.ggzj.contract.good.FollowShopContract
import com.ixsazo.ggzj.contract.good.HasFollowShopContract
import com.ixsazo.ggzj.data.event.ShopFollowEvent
import com.ixsazo.ggzj.data.good.ShopDetail
import com.ixsazo.ggzj.databinding.ActivityShopDetailBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.CancelFollowShopPresenter
import com.ixsazo.ggzj.presenter.good.FollowShopPresenter
import com.ixsazo.ggzj.presenter.good.HasFollowShopPresenter
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.show
import org.greenrobot.eventbus.EventBus

class ShopDetailActivity : BaseActivity(),
    FollowShopContract.View,
    CancelFollowShopContract.View,
    HasFollowShopContract.View {

    companion object {
        /**
         * Puts the shop under the "detail" key, the same key initUI reads back with
         * getParcelableExtra, so the two must stay in sync.
         */
        fun startActivity(context: Context, shopDetail: ShopDetail) {
            context.startActivity(Intent(context, ShopDetailActivity::class.java).apply {
                putExtra("detail", shopDetail)
            })
        }
    }

    private lateinit var binding: ActivityShopDetailBinding
    /**
     * Set only in initUI, and only when the extra is present; initData and both success callbacks
     * read it.
     */
    private lateinit var shopDetail: ShopDetail

    private lateinit var followShopPresenter: FollowShopPresenter
    private lateinit var cancelFollowShopPresenter: CancelFollowShopPresenter
    private lateinit var hasFollowShopPresenter: HasFollowShopPresenter

    /**
     * Null until the follow-state reply arrives. While null, a tap on the follow button only
     * requests the state.
     */
    private var isFollowShop: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.apply {
            titleLayout.bind(
                title = "店铺详情",
                backAction = { finish() }
            )

            val detail = intent.getParcelableExtra<ShopDetail>("detail")
            detail?.let {
                shopDetail = it

                // Type "2" shows the quality label; any other type uses INVISIBLE rather than
                // GONE, so the label's space stays in the layout.
                when (it.shopType) {
                    "2" -> {
                        qualityText.visibility = View.VISIBLE
                    }

                    else -> {
                        qualityText.visibility = View.INVISIBLE
                    }
                }

                nameText.text = it.name
                // Type "1" adds the self-support icon at the start of the name.
                if (it.shopType == "1") {
                    nameText.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_self_support, 0, 0, 0
                    )
                }
                followNumText.text = "${it.focusNum ?: 0}人关注"
                // A rate of 98 shows as "98%"; a missing rate leaves the value empty after the
                // label.
                val rateStr = it.rate?.let { rate -> "$rate%" } ?: ""
                praiseRateText.text = SpanUtils()
                    .append("店铺好评率  ").append(rateStr)
                    .setForegroundColor(Color.parseColor("#FF8E61"))
                    .create()
                // Each missing score falls back to 4.
                goodRatingLayout.show("商品描述", it.productScore ?: 4)
                serviceRatingLayout.show("物流服务", it.expressScore ?: 4)
                logisticsRatingLayout.show("服务态度", it.serviceScore ?: 4)
                introduceText.text = it.description

                // Keep only the date part of a timestamp such as "2020-01-01T10:00:00"
                var openedTime = it.registryTime
                if (!openedTime.isNullOrEmpty()) {
                    val times = openedTime!!.split("T")
                    // A value without "T" is shown whole.
                    if (times.size > 1) {
                        openedTime = times[0]
                    }
                }
                timeText.text = "开店时间：$openedTime"
                addressText.text = "详细地址：${it.address}"

                GlideHelper.loadImage(this@ShopDetailActivity, imageView, it.logoUrl)
            }
        }
    }

    override fun initData() {
        followShopPresenter = FollowShopPresenter(this, GoodModel)
        cancelFollowShopPresenter = CancelFollowShopPresenter(this, GoodModel)
        // Each presenter is handed to the base activity through addPresenter; only the state
        // presenter is added inline, via also.
        hasFollowShopPresenter = HasFollowShopPresenter(this, GoodModel).also { addPresenter(it) }
        addPresenter(cancelFollowShopPresenter)
        addPresenter(followShopPresenter)

        // A logged-out user gets no state request, so isFollowShop stays null and a tap goes to
        // login instead.
        if (UserManager.isLogin()) {
            // A missing shop id is sent as an empty string, here and in every other request.
            hasFollowShopPresenter.hasFollowShop(shopDetail.id ?: "")
        }

        binding.apply {
            followImage.setOnClickListener {
                if (UserManager.isLogin()) {
                    // Until showHasFollowShop has set the state, a tap only requests it, so a tap
                    // cannot send a follow or cancel request for an unknown state.
                    if (isFollowShop == null) {
                        hasFollowShopPresenter.hasFollowShop(shopDetail.id ?: "")
                    }
                    // Right after the request above, the state is still null, so this block is
                    // skipped and the tap does nothing more.
                    isFollowShop?.let {
                        if (!it) {
                            followShopPresenter.followShop(shopDetail.id ?: "")
                        } else {
                            cancelFollowShopPresenter.cancelFollowShop(shopDetail.id ?: "")
                        }
                    }
                } else {
                    LoginHelper.toLogin(this@ShopDetailActivity)
                }
            }
        }
    }

    override fun showFollowShopSuccess() {
        isFollowShop = true
        binding.followImage.setImageResource(R.mipmap.ic_shop_has_follow)
        ToastUtils.showShort("关注成功")
        // The count is built from the focusNum passed at launch, not from the text on screen: with
        // 10, following shows 11 and cancelling shows 9, however many times the user toggles.
        val focusNum = shopDetail.focusNum ?: 0
        binding.followNumText.text = "${focusNum + 1}人关注"
        // Posts on the default EventBus so that subscribers elsewhere in the app can react.
        EventBus.getDefault().post(ShopFollowEvent(true))
    }

    override fun showCancelFollowShopSuccess() {
        isFollowShop = false
        binding.followImage.setImageResource(R.mipmap.ic_shop_follow)
        ToastUtils.showShort("已取消关注")
        val focusNum = shopDetail.focusNum ?: 0
        binding.followNumText.text = "${focusNum - 1}人关注"
        EventBus.getDefault().post(ShopFollowEvent(false))
    }

    override fun showHasFollowShop(isFollow: Boolean) {
        // Setting the state here unlocks the click handler's follow or cancel branch.
        isFollowShop = isFollow
        if (isFollowShop!!) {
            binding.followImage.setImageResource(R.mipmap.ic_shop_has_follow)
        } else {
            binding.followImage.setImageResource(R.mipmap.ic_shop_follow)
        }
    }
}
