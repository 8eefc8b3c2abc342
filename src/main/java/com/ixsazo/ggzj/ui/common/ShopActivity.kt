/*
 * Shows one shop's page: a header with logo, name, rating, deposit and follower count, above four
 * tabbed lists of the shop's content. Setup reads the shop id from the launching intent, registers
 * presenters, and asks for the follow status (only when logged in) and for the shop detail. The
 * detail callback fills the header and only then builds the tab pages, since every page is created
 * with the shop's advert URL. The follow button toggles through isFollowShop, and the success
 * callbacks, also reached from EventBus follow events, keep the icon, the flag and the displayed
 * count in step.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.CancelFollowShopContract
import com.ixsazo.ggzj.contract.good.FollowShopContract
import com.ixsazo.ggzj.contract.good.GetShopDetailContract
import com.ixsazo.ggzj.contract.good.HasFollowShopContract
import com.ixsazo.ggzj.data.event.ShopFollowEvent
import com.ixsazo.ggzj.data.good.ShopDetail
import com.ixsazo.ggzj.databinding.ActivityShopBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.CancelFollowShopPresenter
import com.ixsazo.ggzj.presenter.good.FollowShopPresenter
import com.ixsazo.ggzj.presenter.good.GetShopDetailPresenter
import com.ixsazo.ggzj.presenter.good.HasFollowShopPresenter
import com.ixsazo.ggzj.ui.common.fragment.ShopActivityFragment
import com.ixsazo.ggzj.ui.common.fragment.ShopGoodFragment
import com.ixsazo.ggzj.ui.common.fragment.ShopNewFragment
import com.ixsazo.ggzj.ui.common.fragment.ShopSelectFragment
import com.ixsazo.ggzj.ui.home.HomeSearchActivity
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.utils.LoginHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopActivity : BaseActivity(), FollowShopContract.View, CancelFollowShopContract.View,
    GetShopDetailContract.View, HasFollowShopContract.View {

    companion object {
        /**
         * The id travels as the "id" extra; with the default empty string, initUI reads back an
         * empty id and the requests in initData are sent with it.
         */
        fun startActivity(context: Context, id: String = "") {
            val intent = Intent(context, ShopActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    /**
     * Null until showShopDetail runs; toShopDetail does nothing and the follow callbacks count
     * from zero while it is null.
     */
    private var detail: ShopDetail? = null

    private lateinit var id: String
    private lateinit var binding: ActivityShopBinding
    private lateinit var followShopPresenter: FollowShopPresenter
    private lateinit var cancelFollowShopPresenter: CancelFollowShopPresenter
    private lateinit var hasFollowShopPresenter: HasFollowShopPresenter
    private lateinit var shopDetailPresenter: GetShopDetailPresenter

    /**
     * Null leaves the follow button inert; initData sets it to false before wiring the button, and
     * the status and follow callbacks keep it current.
     */
    private var isFollowShop: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The id read here is used by every request in initData, so this must run before them.
     * Registering with EventBus here is matched by the unregister in onDestroy.
     */
    override fun initUI() {
        EventBus.getDefault().register(this)
        id = intent.getStringExtra("id") ?: ""
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.mainColor))

        // The limit is above the four pages, so every tab stays alive and keeps its loaded list
        // when the user swipes away.
        binding.viewpager.offscreenPageLimit = 6
    }

    override fun initData() {
        followShopPresenter = FollowShopPresenter(this, GoodModel)
        cancelFollowShopPresenter = CancelFollowShopPresenter(this, GoodModel)
        hasFollowShopPresenter = HasFollowShopPresenter(this, GoodModel)
        shopDetailPresenter = GetShopDetailPresenter(this, GoodModel)
        // Added to the base activity's presenter list, which lets it manage them along with this
        // activity.
        addPresenter(shopDetailPresenter)
        addPresenter(hasFollowShopPresenter)
        addPresenter(cancelFollowShopPresenter)
        addPresenter(followShopPresenter)

        binding.backImage.setOnClickListener { finish() }
        binding.searchLayout.setOnClickListener { HomeSearchActivity.startActivity(this) }

        // Four titles, in the same order as the fragments that showFragments adds; the adapter
        // reads both lists with the same index.
        titles.add("精选")
        titles.add("商品")
        titles.add("上新")
        titles.add("活动")

        binding.moreImage.setOnClickListener { showMoreDialog() }
        binding.shopImage.setOnClickListener { toShopDetail() }
        binding.shopNameText.setOnClickListener { toShopDetail() }

        isFollowShop = false
        // Logged-out users are sent to login instead of following. Otherwise the current flag
        // picks the call: false follows, true cancels.
        binding.followImage.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            isFollowShop?.let {
                if (!it) {
                    followShopPresenter.followShop(id)
                } else {
                    cancelFollowShopPresenter.cancelFollowShop(id)
                }
            }
        }
        binding.moneyText.setOnClickListener { RetentionMoneyActivity.startActivity(this) }

        // A logged-out user gets no status request, so the button keeps whatever icon the layout
        // sets and the flag stays false.
        if (UserManager.isLogin()) {
            hasFollowShopPresenter.hasFollowShop(id)
        }

        shopDetailPresenter.getShopDetail(id)
    }

    /**
     * Page count comes from fragments alone, so titles must hold at least as many entries or
     * getPageTitle fails for the extra pages.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.count()
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    /**
     * Appends the four pages in tab order; the index-based casts in the scroll listener below
     * depend on this order.
     */
    private fun showFragments(adUrl: String) {
        fragments.add(ShopSelectFragment.newInstance(id, adUrl))
        fragments.add(ShopGoodFragment.newInstance(id, adUrl))
        fragments.add(ShopNewFragment.newInstance(id, adUrl))
        fragments.add(ShopActivityFragment.newInstance(id, adUrl))

        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Links tab taps back to the pager so selecting a tab also switches the page.
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))
        // Once scrolled to the bottom, the visible tab loads its next page
        binding.scrollerLayout.setOnVerticalScrollChangeListener { _, _, _ ->
            if (binding.scrollerLayout.isScrollBottom) {
                when (binding.viewpager.currentItem) {
                    0 -> (fragments[0] as ShopSelectFragment).loadMore()
                    1 -> (fragments[1] as ShopGoodFragment).loadMore()
                    2 -> (fragments[2] as ShopNewFragment).loadMore()
                    3 -> (fragments[3] as ShopActivityFragment).loadMore()
                }
            }
        }
    }

    private fun showMoreDialog() {
        PopupHelper.showAttachListDialog(
            this, binding.moreImage, arrayOf("消息", "首页", "分享", "店铺详情"),
            intArrayOf(R.mipmap.ic_shop_message, R.mipmap.ic_shop_home, R.mipmap.ic_shop_share, R.mipmap.ic_more_shop),
            hasShadowBg = false
        ) { position, _ ->
            if (position == 1) {
                // Position 1 returns to the main screen; CLEAR_TOP finishes the activities above
                // an existing instance of it in the task.
                val intent = Intent(this@ShopActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            // Position 3 opens the same shop detail screen as tapping the logo or name.
            if (position == 3) {
                toShopDetail()
            }
        }
    }

    /**
     * Result of the status query; it sets the flag that the follow button reads and picks the
     * matching icon.
     */
    override fun showHasFollowShop(isFollow: Boolean) {
        isFollowShop = isFollow
        if (isFollow) {
            binding.followImage.setImageResource(R.mipmap.ic_shop_has_follow)
        } else {
            binding.followImage.setImageResource(R.mipmap.ic_shop_follow)
        }
    }

    override fun showFollowShopSuccess() {
        isFollowShop = true
        binding.followImage.setImageResource(R.mipmap.ic_shop_has_follow)
        // Counting from the loaded detail: a focusNum of 10 becomes 11, is stored back and shown.
        // Before the detail has loaded the shown count starts from 0 and nothing is stored.
        var num = detail?.focusNum ?: 0
        detail?.focusNum = ++num
        binding.followNumText.text = "${num}人关注"
    }

    override fun showCancelFollowShopSuccess() {
        // Mirror of the follow case: a focusNum of 10 becomes 9 and is shown as such.
        var num = detail?.focusNum ?: 0
        isFollowShop = false
        binding.followImage.setImageResource(R.mipmap.ic_shop_follow)
        detail?.focusNum = --num
        binding.followNumText.text = "${num}人关注"
    }

    private fun toShopDetail() {
        // Clicks before the detail has loaded are ignored instead of opening an empty screen.
        if (detail != null) {
            ShopDetailActivity.startActivity(this, detail!!)
        }
    }

    override fun showShopDetail(detail: ShopDetail) {
        this.detail = detail
        // A missing deposit is shown as "0" instead of the text null.
        binding.moneyText.text = "质保金：" + (detail.deposit ?: "0")
        GlideHelper.loadImage(this, binding.shopImage, detail.logoUrl)
        binding.shopNameText.text = detail.name
        // Type "2" adds a badge to the right of the name and any other type clears it; type "1"
        // separately puts an icon at the start of allText.
        if (detail.shopType == "2") {
            binding.shopNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_quality_shop, 0)
        } else {
            binding.shopNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        if (detail.shopType == "1") {
            binding.allText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_self_support, 0, 0, 0)
        }
        try {
            // A missing score falls back to 4 stars; any error while setting the rating is printed
            // and does not stop the rest of the header from filling in.
            val score = detail.productScore ?: 4
            binding.ratingBar.setRating(score.toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.followNumText.text = "${detail.focusNum}人关注"

        // The pages are built only now because each one needs the shop's advert URL; a missing URL
        // is passed as an empty string.
        showFragments(detail.advertUrl ?: "")
    }

    /**
     * Delivered on the main thread because the handler updates views; it receives follow changes
     * posted through EventBus and reuses the follow callbacks to update the icon and flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShopFollowEvent(event: ShopFollowEvent) {
        var num = detail?.focusNum ?: 0
        if (event.isFollowShop) {
            showFollowShopSuccess()
            detail?.focusNum = ++num
            binding.followNumText.text = "${num}人关注"
        } else {
            showCancelFollowShopSuccess()
            detail?.focusNum = --num
            binding.followNumText.text = "${num}人关注"
        }
    }

    override fun onDestroy() {
        // Unregistering before destruction stops EventBus from keeping this activity and
        // delivering events to its dead views.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
