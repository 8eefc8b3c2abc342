/*
 * Runs the home tab screen. It creates one presenter per section (banner, goods categories,
 * promotions, float ad, message types, live list, notice marquee) and receives each result through
 * the contract View callbacks it implements, then fills the matching views in the binding.
 * Pull-to-refresh starts the banner, category, live, promotion, float-ad and notice fetches.
 * Load-more is passed to the feed fragment on the pager's current page. The category result
 * rebuilds the tab row and the fragment list that the pager adapter reads, so tab i, fragment i
 * and page i always refer to the same category. EventBus events, received between initUI and
 * onDestroy, update login state, the unread badge and the live section.
 */
package com.ixsazo.ggzj.ui.home

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.commonlib.view.MarqueeView
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.home.FloatAdContract
import com.ixsazo.ggzj.contract.home.GetHomeBannerContract
import com.ixsazo.ggzj.contract.home.GetHomeGoodTypeContract
import com.ixsazo.ggzj.contract.home.GetHomeMessageTypeListContract
import com.ixsazo.ggzj.contract.home.GetHomeNoticeMsgContract
import com.ixsazo.ggzj.contract.home.GoodPromotionContract
import com.ixsazo.ggzj.contract.live.HomeLiveListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.HomeLiveEvent
import com.ixsazo.ggzj.data.event.IMUnreadEvent
import com.ixsazo.ggzj.data.event.LiveFocusSuccessEvent
import com.ixsazo.ggzj.data.event.LoginEvent
import com.ixsazo.ggzj.data.event.LoginOutEvent
import com.ixsazo.ggzj.data.good.GoodPromotionInfo
import com.ixsazo.ggzj.data.home.FloatAdInfo
import com.ixsazo.ggzj.data.home.HomeBannerInfo
import com.ixsazo.ggzj.data.home.HomeNoticeInfo
import com.ixsazo.ggzj.data.home.HomeTypeInfo
import com.ixsazo.ggzj.data.message.HomeMessageTypeInfo
import com.ixsazo.ggzj.databinding.FragmentHomeTestBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.home.FloatAdPresenter
import com.ixsazo.ggzj.presenter.home.GetHomeBannerPresenter
import com.ixsazo.ggzj.presenter.home.GetHomeGoodTypePresenter
import com.ixsazo.ggzj.presenter.home.GetHomeNoticeMsgPresenter
import com.ixsazo.ggzj.presenter.home.GetMessageTypeListPresenter
import com.ixsazo.ggzj.presenter.home.GoodPromotionPresenter
import com.ixsazo.ggzj.presenter.live.HomeLiveInfo
import com.ixsazo.ggzj.presenter.live.HomeLiveListPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.WebViewActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionActivity
import com.ixsazo.ggzj.ui.home.exhibition.WatchExhibitionActivity
import com.ixsazo.ggzj.ui.home.find.FindPersonActivity
import com.ixsazo.ggzj.ui.home.fragment.FeedsFragment
import com.ixsazo.ggzj.ui.home.fragment.GuessLikeFragment
import com.ixsazo.ggzj.ui.home.invite.HomeInviteFriendActivity
import com.ixsazo.ggzj.ui.home.view.HomeBannerView
import com.ixsazo.ggzj.ui.home.view.HomeMessageBannerView
import com.ixsazo.ggzj.ui.home.view.HomeMsgTypeView
import com.ixsazo.ggzj.ui.main.HomeFragment
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.mine.message.MessageActivity
import com.ixsazo.ggzj.ui.mine.message.PublishMessagePopup
import com.ixsazo.ggzj.utils.LoginHelper
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragmentV2 : BaseFragment(), View.OnClickListener,
    GetHomeBannerContract.View,
    GetHomeGoodTypeContract.View,
    GoodPromotionContract.View, FloatAdContract.View,
    GetHomeMessageTypeListContract.View, HomeLiveListContract.View,
    GetHomeNoticeMsgContract.View {
    /**
     * Assigned in onCreateView; being lateinit, any access before that point throws.
     */
    private lateinit var binding: FragmentHomeTestBinding

    /**
     * Copied from the binding in initUI. They are nullable so the ?. calls in onPause and onResume
     * do nothing if initUI has not run.
     */
    private var bannerView: HomeBannerView? = null
    private var marqueeView: MarqueeView? = null
    private var messageTypeView: HomeMsgTypeView? = null
    private var messageBannerView: HomeMessageBannerView? = null

    /**
     * Created and registered in initData. The refresh listener calls these directly, so refreshes
     * must not start before initData.
     */
    private lateinit var homeBannerPresenter: GetHomeBannerPresenter
    private lateinit var homeGoodTypePresenter: GetHomeGoodTypePresenter
    private lateinit var goodPromotionPresenter: GoodPromotionPresenter
    private lateinit var floatAdPresenter: FloatAdPresenter
    private lateinit var homeMessagePresenter: GetMessageTypeListPresenter
    /**
     * Unlike the other presenters this one is nullable, so every call on it goes through ?. and
     * does nothing while it is null.
     */
    private var homeLiveListPresenter: HomeLiveListPresenter? = null
    private lateinit var noticeMsgPresenter: GetHomeNoticeMsgPresenter

    /**
     * Threshold for showing the back-to-top button: twice the scroller's height, read once on
     * first access in the scroll listener and then fixed. For example, a height of 800 px shows
     * the button once scrollY passes 1600.
     */
    private val showTopImageHeight by lazy { binding.scrollerLayout.height * 2 }

    /**
     * Parallel lists rebuilt together by bindTabs: index i in tabs, fragments and the pager's
     * pages is the same category.
     */
    private val tabs = ArrayList<TabLayout.Tab>()
    private val fragments = ArrayList<Fragment>()

    /**
     * Set once the user closes the float ad. From then on the footer and sticky listeners no
     * longer touch the sticky offset or the ad's visibility for this fragment instance.
     */
    private var isCloseAd: Boolean = false
    /**
     * True only while setFeeds rebuilds the tabs, so the selection callbacks fired by removing and
     * adding tabs skip styling and pager switching.
     */
    private var isUpdateFeeds: Boolean = false

    /**
     * Last non-empty category list from showGoodType; stays empty until the first good response.
     */
    private var homeTypeList: List<HomeTypeInfo> = emptyList()

    /**
     * Lets onResume skip reloading the live list on the first resume, because the initial
     * autoRefresh already fetches it.
     */
    private var isFirstRequest = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // root is returned for the fragment to attach.
        binding = FragmentHomeTestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the status bar transparent; setTitleBar then pushes the title bar down by the
        // status bar height so it is not covered.
        StatusBarUtil.setTransparent(context)
    }

    override fun initUI() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initUI on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        bannerView = binding.homeBannerView
        messageBannerView = binding.messageBannerView
        messageTypeView = binding.messageTypeView
        marqueeView = binding.marqueeView
        // Falls back to a fixed default city when no location is known. The same value is stored
        // as the current selected city so the label and UserManager agree.
        binding.cityText.text = UserManager.userLocation?.city ?: "贵阳"
        UserManager.setCurrentSelectCity(UserManager.userLocation?.city ?: "贵阳")
        setTitleBar()
        // The login prompt shows only for signed-out users; the login and logout events toggle it
        // later.
        if (UserManager.isLogin()) {
            binding.loginLayout.visibility = View.GONE
        } else {
            binding.loginLayout.visibility = View.VISIBLE
        }
        // Initial badge state from IMManager; later counts arrive through IMUnreadEvent.
        updateUnreadUi(IMManager.getUnreadTotal())
    }

    override fun initData() {
        // The banner presenter uses GoodModel and the live list uses LiveModel; the rest use
        // HomeModel.
        homeBannerPresenter = GetHomeBannerPresenter(this, GoodModel)
        homeGoodTypePresenter = GetHomeGoodTypePresenter(this, HomeModel)
        goodPromotionPresenter = GoodPromotionPresenter(this, HomeModel)
        floatAdPresenter = FloatAdPresenter(this, HomeModel)
        homeMessagePresenter = GetMessageTypeListPresenter(this, HomeModel)
        homeLiveListPresenter = HomeLiveListPresenter(this, LiveModel)
        noticeMsgPresenter = GetHomeNoticeMsgPresenter(this, HomeModel)
        addPresenter(noticeMsgPresenter)
        addPresenter(homeLiveListPresenter!!)
        addPresenter(homeMessagePresenter)
        addPresenter(floatAdPresenter)
        addPresenter(goodPromotionPresenter)
        addPresenter(homeGoodTypePresenter)
        addPresenter(homeBannerPresenter)

        binding.cityText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showCityDialog()
            }
        })
        binding.loginButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                LoginHelper.toLogin(context!!)
            }
        })
        binding.searchLayout.setOnClickListener(this)
        binding.messageImage.setOnClickListener(this)
        // Installs the refresh and load-more listeners before autoRefresh below, so the automatic
        // refresh runs the fetches in onRefresh.
        setListener()
        binding.homeRefreshLayout.autoRefresh()

        // While the footer is dragged, the sticky offset follows the footer offset plus the 50dp
        // strip, so the float ad strip moves with content. For example, offset 30 px at density 3
        // gives 30 + 150 = 180. Nothing changes once the ad is closed.
        binding.homeRefreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                if (!isCloseAd) {
                    binding.scrollerLayout.stickyOffset = offset + DisplayUtil.dip2px(context!!, 50f)
                }
            }
        })
    }

    private fun setListener() {
        binding.homeRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Ends the refresh animation after one second whether or not responses have
                // arrived; hideProgress may end it sooner.
                binding.homeRefreshLayout.finishRefresh(1000)
                homeBannerPresenter.getHomeBanner()
                homeGoodTypePresenter.getGoodType()
                homeLiveListPresenter?.getHomeLiveList()
                // Uses the same arguments as the re-fetch that showGoodPromotion starts when the
                // countdown ends.
                goodPromotionPresenter.getGoodPromotion(-1, 1, 6)
                floatAdPresenter.getFloatAd()
                noticeMsgPresenter.getHomeNoticeMsg()
            }
        })
        binding.homeRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding.homeRefreshLayout.finishLoadMore(400)
                // Load-more is ignored until categories have arrived and bindTabs has filled the
                // fragment list.
                if (fragments.isEmpty()) return
                val currentIndex = binding.feedsViewPager.currentItem
                // Page 0 always holds a GuessLikeFragment and other pages hold FeedsFragment,
                // matching how bindTabs builds the list; the casts rely on that order.
                if (currentIndex == 0) {
                    (fragments[0] as GuessLikeFragment).loadMore()
                } else {
                    (fragments[currentIndex] as FeedsFragment).loadMore()
                }
            }
        })
        // The starting offset reserves 50dp below sticky views for the float ad strip; the footer
        // listener and the close button change it afterwards.
        binding.scrollerLayout.stickyOffset = DisplayUtil.dip2px(context!!, 50f)//显示悬浮广告
        binding.floatAdCloseBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Closing is permanent for this instance: the flag blocks later visibility
                // toggles, and offset 0 lets sticky views stick at the very top.
                isCloseAd = true
                binding.scrollerLayout.stickyOffset = 0
                binding.homeFloatLayout.visibility = View.GONE
            }
        })

        // A non-null new sticky view means something is currently stuck, so the ad strip is shown
        // only while a view is pinned.
        binding.scrollerLayout.setOnStickyChangeListener { o, n ->
            Log.e("lxx", "$o     $n")
            if (isCloseAd) return@setOnStickyChangeListener
            if (n != null) {
                binding.homeFloatLayout.visibility = View.VISIBLE
            } else {
                binding.homeFloatLayout.visibility = View.GONE
            }
        }
        binding.scrollerLayout.setOnVerticalScrollChangeListener(object :
            ConsecutiveScrollerLayout.OnScrollChangeListener {
            override fun onScrollChange(v: View?, scrollY: Int, oldScrollY: Int) {
                if (scrollY > showTopImageHeight) {
                    binding.toTopImage.visibility = View.VISIBLE
                } else {
                    binding.toTopImage.visibility = View.INVISIBLE
                }
            }

        })
        binding.toTopImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Jumps straight to the top with no animation; the scroll listener then hides the
                // button again.
                binding.scrollerLayout.scrollY = 0
            }

        })
        binding.inviteText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                HomeInviteFriendActivity.startActivity(context!!)
            }

        })
        binding.publishMessageText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Publishing needs a signed-in user; otherwise the login flow starts and the popup
                // is not shown.
                if (!UserManager.isLogin()) {
                    LoginHelper.toLogin(context!!)
                    return
                }
                XPopup.Builder(context!!)
                    .asCustom(PublishMessagePopup(context!!)).show()
            }

        })
        binding.findPersonText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                FindPersonActivity.startActivity(context!!)
            }

        })
        binding.watchExhibitionText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WatchExhibitionActivity.startActivity(context!!)
            }

        })
        binding.messageCountLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the message screen with a fixed argument; the excellentLayout handler
                // below opens the same screen with a different fixed argument.
                MessageActivity.startActivity(context!!, "like")
            }

        })
        binding.exhibitionEntranceText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ExhibitionActivity.startActivity(context!!)
            }

        })
        binding.excellentLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MessageActivity.startActivity(context!!, "595A399762CA4928A1869EA344206EC9")
            }

        })
        binding.threeDLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the in-app web view with a fixed title and page.
                WebViewActivity.startActivity(context!!, "企业3D VR全景展", "https://www.kuleiman.com/131963")
            }

        })
    }

    /**
     * Copies the latest user location into the city label and the selected city. While the
     * location is null it does nothing, so the previous choice stays.
     */
    fun onLocationChange() {
        UserManager.userLocation?.let {
            binding.cityText.text = it.city
            UserManager.setCurrentSelectCity(it.city)

        }
    }

    /**
     * Shows the city picker with five fixed hot cities and a located city built from the user's
     * location. Missing city and province fall back to the same defaults as initUI.
     */
    private fun showCityDialog() {
        val hotCities = ArrayList<HotCity>()
        hotCities.add(HotCity("北京", "北京", "101010100"))
        hotCities.add(HotCity("上海", "上海", "101020100"))
        hotCities.add(HotCity("广州", "广东", "101280101"))
        hotCities.add(HotCity("深圳", "广东", "101280601"))
        hotCities.add(HotCity("杭州", "浙江", "101210101"))
        CityPicker.from(this)
            .enableAnimation(true)
            .setLocatedCity(
                LocatedCity(
                    UserManager.userLocation?.city ?: "贵阳",
                    UserManager.userLocation?.province ?: "贵州",
                    if (UserManager.userLocation?.city == "贵阳") "101260101" else "0"
                )
            )
            .setHotCities(hotCities)
            .setOnPickListener(object : OnPickListener {
                override fun onLocate() {
                    ToastUtils.showShort("定位！！！！")
                }

                // The picked city updates both the label and UserManager's selected city; data is
                // asserted non-null, so a null pick throws.
                override fun onPick(position: Int, data: City?) {
                    binding.cityText.text = data!!.name
                    UserManager.setCurrentSelectCity(data.name)
                    Log.e("lxx", data.name + "  " + data.province + "  " + data.code)
                }

                override fun onCancel() {}
            }).show()
    }

    /**
     * Shared handler for the search and message views that initData registers with this fragment
     * as listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.searchLayout -> {
                HomeSearchActivity.startActivity(context!!)
            }
            R.id.messageImage -> {
                MessageCenterActivity.startActivity(context!!)
            }
        }
    }

    /**
     * Rebuilds the feed tabs and pages from homeTypeList. The flag is raised around the rebuild so
     * tab callbacks skip their work.
     */
    private fun setFeeds() {
        isUpdateFeeds = true
        bindTabs()
        // The limit is raised only while it is still at ViewPager's default of 1, so every page is
        // kept alive. For example, 5 categories give a limit of 5; later rebuilds keep whatever
        // value was set first.
        if (binding.feedsViewPager.offscreenPageLimit == 1) {
            binding.feedsViewPager.offscreenPageLimit = tabs.size
        }
        // A new adapter is set each time so the pager reloads its count and pages from the rebuilt
        // fragments list.
        val adapter = MyPagerAdapter(childFragmentManager)
        binding.feedsViewPager.adapter = adapter
        isUpdateFeeds = false
    }

    /**
     * Clears all three parallel collections, then adds one tab and one fragment per category in
     * list order. The first category always gets the special first-tab layout and a
     * GuessLikeFragment, and a null id is passed as an empty string.
     */
    private fun bindTabs() {
        tabs.clear()
        fragments.clear()
        binding.tabLayout.removeAllTabs()
        for ((key, info) in homeTypeList.withIndex()) {
            val tab = binding.tabLayout.newTab()
            val id = info.id ?: ""
            if (key == 0) {
                tab.customView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_home_tab_first, binding.tabLayout, false)
                fragments.add(GuessLikeFragment.newInstance(id))
            } else if (info.id == "self" || info.name == "自营店") {
                tab.customView =
                    LayoutInflater.from(context).inflate(R.layout.view_home_tab_hot, binding.tabLayout, false).apply {
                        findViewById<TextView>(R.id.tabText).text = info.name
                    }
                fragments.add(FeedsFragment.newInstance(id))
            } else {
                tab.customView = LayoutInflater.from(context).inflate(R.layout.view_home_tab, binding.tabLayout, false).apply {
                    findViewById<TextView>(R.id.tabText).text = info.name
                }
                fragments.add(FeedsFragment.newInstance(id))
            }

            tabs.add(tab)
            binding.tabLayout.addTab(tab)
        }
        // Styles the selected tab larger and in the main color and resets unselected tabs; tab 0
        // also restyles its description text. Selecting a tab moves the pager, and the pager
        // listener below selects the tab again, keeping the two in step in both directions.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (isUpdateFeeds) return
                tab.customView!!.apply {
                    findViewById<TextView>(R.id.tabText).apply {
                        setTextColor(Color.parseColor("#333333"))
                        paint.isFakeBoldText = true
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                    if (tab.position == 0) {
                        findViewById<TextView>(R.id.tabDescText)
                            .setTextColor(Color.parseColor("#333333"))
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isUpdateFeeds) return
                tab.customView!!.apply {
                    findViewById<TextView>(R.id.tabText).apply {
                        setTextColor(ContextCompat.getColor(this@HomeFragmentV2.context!!, R.color.mainColor))
                        paint.isFakeBoldText = true
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    }
                    if (tab.position == 0) {
                        findViewById<TextView>(R.id.tabDescText)
                            .setTextColor(ContextCompat.getColor(this@HomeFragmentV2.context!!, R.color.mainColor))
                    }
                }
                binding.feedsViewPager.currentItem = tab.position
            }
        })
        binding.feedsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // A swiped page selects its tab, which sets currentItem back to the same position,
                // so there is no further page change.
                binding.tabLayout.selectTab(tabs[position])
                if (position == 0) {
                    (fragments[0] as GuessLikeFragment)
                } else {
                    (fragments[position] as FeedsFragment)
                }
            }
        })
    }

    override fun showHomeBanner(list: List<HomeBannerInfo>) {
        binding.homeBannerView.setData(list)
    }

    /**
     * Only a non-empty list replaces the categories and rebuilds the feeds; an empty one keeps the
     * existing tabs and shows an error.
     */
    override fun showGoodType(list: List<HomeTypeInfo>) {
        if (list.isNotEmpty()) {
            homeTypeList = list
            setFeeds()
        } else {
            showError("商品分类返回数据出错")
        }
    }

    /**
     * Hides the promotion section when the page is empty. Otherwise it fills the section and, when
     * its countdown ends, fetches again with the same arguments so it refreshes itself.
     */
    override fun showGoodPromotion(pageInfo: PageInfo<GoodPromotionInfo>) {
        val list = pageInfo.list
        if (list.isEmpty()) {
            binding.promotionLayout.visibility = View.GONE
        } else {
            binding.promotionLayout.visibility = View.VISIBLE
            binding.promotionLayout.setData(list)
            binding.promotionLayout.setOnCountDownFinish {
                goodPromotionPresenter.getGoodPromotion(-1, 1, 6)
            }
        }
    }

    /**
     * Each response replaces the ad image and its click handler. A click with a null refId does
     * nothing, and only type "1" opens a screen.
     */
    override fun showHomeFloatAd(info: FloatAdInfo) {
        GlideHelper.loadImage(context, binding.adImageView, info.imageUrl)
        binding.adImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val targetId = info.refId ?: return
                if (info.type == "1") {//type: 1为商品
                    GoodsDetailActivity.startActivity(context!!, targetId)
                }
            }

        })
    }

    /**
     * Adds a top margin equal to the status bar height; the cast requires the title bar's parent
     * to be a RelativeLayout.
     */
    private fun setTitleBar() {
        binding.titleBarLayout.apply {
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, StatusBarUtil.getHeight(this@HomeFragmentV2.context), 0, 0)
            this.layoutParams = layoutParams
        }
    }

    /**
     * A null result hides only the message banner, leaving the other views with their old data.
     * Missing lists become empty, and the count shows the info list size, e.g. 3 items show "3".
     */
    override fun showMessageTypeList(info: HomeMessageTypeInfo?) {
        if (info == null) {
            messageBannerView?.visibility = View.GONE
            return
        }
        messageBannerView?.visibility = View.VISIBLE
        messageBannerView?.setData(info.infoList ?: emptyList())
        messageTypeView?.setData(info.typeList ?: emptyList())
        binding.messageCountText.text = (info.infoList?.size ?: 0).toString()
        binding.firstAdView.setData(info.readNum ?: 0, info.avatarList ?: emptyList())
    }

    /**
     * A null list shows an error and leaves the previous live data in place.
     */
    override fun showHomeLiveList(list: List<HomeLiveInfo>?) {
        list?.let {
            binding.homeLiveView.setData(it)
        } ?: showError("直播数据出错")
    }

    /**
     * A null or empty list leaves the marquee's current content; null titles become empty strings.
     */
    override fun showNoticeMsg(list: List<HomeNoticeInfo>?) {
        if (list.isNullOrEmpty()) return
        binding.marqueeView.setContent(list.map { it.noticeTitle ?: "" })
    }

    /**
     * Ends the pull-to-refresh animation as soon as a presenter hides progress, which can be
     * before the one-second timeout set in onRefresh.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.homeRefreshLayout.finishRefresh()
    }

    /**
     * Stops both banner loops and the marquee, and pauses the current live player while the screen
     * is not visible.
     */
    override fun onPause() {
        super.onPause()
        messageBannerView?.stopLoop()
        bannerView?.stopLoop()
        binding.homeLiveView.getCurrentPlayView()?.onPause()
        marqueeView?.stopRoll()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setTextDark(context, false)
        bannerView?.startLoop()
        messageBannerView?.startLoop()
        marqueeView?.continueRoll()
        try {
            // The live player resumes only when the main activity's current tab is the home tab,
            // so it stays paused while another tab is shown.
            if (MainActivity.currentTag == HomeFragment.TAG) {
                binding.homeLiveView.getCurrentPlayView()?.onResume()
            }
            if (!isFirstRequest) {
                homeLiveListPresenter?.getHomeLiveList()
            }
            isFirstRequest = false
        } catch (e: Exception) {
        }
    }

    /**
     * Unregisters first so no event arrives while the player is being reset.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        binding.homeLiveView.getCurrentPlayView()?.resetPlayer()
        super.onDestroy()
    }

    /**
     * Signing in hides the login prompt and refreshes every section through the refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        binding.loginLayout.visibility = View.GONE
        binding.homeRefreshLayout.autoRefresh()
    }

    /**
     * Signing out shows the prompt again and refreshes the sections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        binding.loginLayout.visibility = View.VISIBLE
        binding.homeRefreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMUnreadEvent(event: IMUnreadEvent) {
        updateUnreadUi(event.count)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveFocusSuccessEvent(event: LiveFocusSuccessEvent) {
        // Passes the pushId of the followed live stream to the live view.
        binding.homeLiveView.setHasFocus(event.pushId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeLiveEvent(event: HomeLiveEvent) {
        // Reloads only the live list, not the other sections.
        homeLiveListPresenter?.getHomeLiveList()
    }

    /**
     * A count of zero or less uses INVISIBLE, not GONE, so the badge keeps its layout space.
     */
    private fun updateUnreadUi(count: Int) {
        if (count > 0) {
            binding.unreadText.visibility = View.VISIBLE
        } else {
            binding.unreadText.visibility = View.INVISIBLE
        }
    }

    /**
     * Reads the outer fragments list on every call, so its count and pages follow the latest
     * bindTabs. As a state adapter it can destroy pages beyond the offscreen limit and later
     * restore them.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {
        /**
         * Fully qualified class name used as the tag.
         */
        var TAG = HomeFragmentV2::class.java.name
    }
}
