/*
 * Drives a festival-themed home screen fragment and acts as the view for nine presenters, whose
 * callbacks fill the banners, notice marquee, promotion strip, float ad, live list, exhibitor
 * banner, festival banners and category feeds. initUI and initData both use the binding created in
 * onCreateView. They register the event bus, build the presenters and attach the listeners. A
 * pull-to-refresh fires every request at once, and login, logout and live events trigger it again
 * or re-fetch parts of it. The category response rebuilds the tabs and a pager of child fragments,
 * which stay index-aligned through the shared tabs and fragments lists.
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
import com.donkingliang.consecutivescroller.ConsecutiveViewPager
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.commonlib.view.MarqueeView
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetMinePageDataContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitorListContract
import com.ixsazo.ggzj.contract.home.FloatAdContract
import com.ixsazo.ggzj.contract.home.GetHomeBannerContract
import com.ixsazo.ggzj.contract.home.GetHomeGoodTypeContract
import com.ixsazo.ggzj.contract.home.GetHomeNoticeMsgContract
import com.ixsazo.ggzj.contract.home.GoodPromotionContract
import com.ixsazo.ggzj.contract.home.HomeDirectContract
import com.ixsazo.ggzj.contract.live.HomeLiveListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.data.event.HomeLiveEvent
import com.ixsazo.ggzj.data.event.IMUnreadEvent
import com.ixsazo.ggzj.data.event.LiveFocusSuccessEvent
import com.ixsazo.ggzj.data.event.LoginEvent
import com.ixsazo.ggzj.data.event.LoginOutEvent
import com.ixsazo.ggzj.data.good.GoodPromotionInfo
import com.ixsazo.ggzj.data.home.FloatAdInfo
import com.ixsazo.ggzj.data.home.HomeBannerInfo
import com.ixsazo.ggzj.data.home.HomeDirectInfo
import com.ixsazo.ggzj.data.home.HomeNoticeInfo
import com.ixsazo.ggzj.data.home.HomeTypeInfo
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.databinding.FragmentHomeFestivalBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.GetMinePageDataPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitorListPresenter
import com.ixsazo.ggzj.presenter.home.FloatAdPresenter
import com.ixsazo.ggzj.presenter.home.GetHomeBannerPresenter
import com.ixsazo.ggzj.presenter.home.GetHomeGoodTypePresenter
import com.ixsazo.ggzj.presenter.home.GetHomeNoticeMsgPresenter
import com.ixsazo.ggzj.presenter.home.GoodPromotionPresenter
import com.ixsazo.ggzj.presenter.home.HomeDirectPresenter
import com.ixsazo.ggzj.presenter.live.HomeLiveInfo
import com.ixsazo.ggzj.presenter.live.HomeLiveListPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionActivity
import com.ixsazo.ggzj.ui.home.exhibition.WatchExhibitionActivity
import com.ixsazo.ggzj.ui.home.find.FindPersonActivity
import com.ixsazo.ggzj.ui.home.fragment.FeedsFragment
import com.ixsazo.ggzj.ui.home.fragment.GuessLikeFragment
import com.ixsazo.ggzj.ui.home.invite.HomeInviteFriendActivity
import com.ixsazo.ggzj.ui.home.view.HomeBannerView
import com.ixsazo.ggzj.ui.home.view.HomeCompanyBanner
import com.ixsazo.ggzj.ui.home.view.HomeFestivalBannerView
import com.ixsazo.ggzj.ui.main.HomeFragment
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.mine.OpenShopTipActivity
import com.ixsazo.ggzj.ui.mine.business.QualityBusinessActivity
import com.ixsazo.ggzj.ui.mine.business.QualityShopIntroActivity
import com.ixsazo.ggzj.ui.mine.distribution.MemberCenterActivity
import com.ixsazo.ggzj.ui.mine.distribution.NonMemberCenterActivity
import com.ixsazo.ggzj.ui.mine.distribution.PartnerActivity
import com.ixsazo.ggzj.ui.mine.distribution.PartnerDetailActivity
import com.ixsazo.ggzj.ui.mine.message.PublishMessagePopup
import com.ixsazo.ggzj.ui.shortvideo.LiveListActivity
import com.ixsazo.ggzj.utils.LoginHelper
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragmentFestival : BaseFragment(), View.OnClickListener,
    GetHomeBannerContract.View,GetHomeGoodTypeContract.View, GoodPromotionContract.View,FloatAdContract.View
    ,
    HomeLiveListContract.View, GetHomeNoticeMsgContract.View, GetMinePageDataContract.View,HomeDirectContract.View
    ,GetExhibitorListContract.View{

    companion object {
        /**
         * Public mutable tag built from the class's fully qualified name.
         */
        var TAG = HomeFragmentFestival::class.java.name
    }



    // Evaluated once, on the first scroll callback, as twice the scroller height at that moment.
    // With a 1600 px tall scroller, the back-to-top button appears once scrollY passes 3200.
    private val showTopImageHeight by lazy {
        binding.scrollerLayout.height * 2
    }
    // Parallel to fragments: entry i is the tab for pager page i. Both lists are cleared and
    // refilled together in bindTabs.
    private val tabs = ArrayList<TabLayout.Tab>()
    // Entry 0 is always a GuessLikeFragment and every later entry is a FeedsFragment. The
    // load-more and page-selected casts depend on this order.
    private val fragments = ArrayList<Fragment>()


    // Stays empty until showGoodType receives a non-empty list. Only such a list replaces it.
    private var homeTypeList:List<HomeTypeInfo> = emptyList()

    private lateinit var binding: FragmentHomeFestivalBinding
    private lateinit var homeBannerPresenter: GetHomeBannerPresenter
    private lateinit var exhibitorListPresenter:GetExhibitorListPresenter
    private lateinit var homeGoodTypePresenter:GetHomeGoodTypePresenter
    private lateinit var goodPromotionPresenter:GoodPromotionPresenter
    private lateinit var floatAdPresenter: FloatAdPresenter
    // Nullable, unlike the other presenters, so calls through it use safe calls until initData
    // assigns it.
    private var homeLiveListPresenter: HomeLiveListPresenter? = null
    private lateinit var noticeMsgPresenter:GetHomeNoticeMsgPresenter
    private lateinit var minePresenter:GetMinePageDataPresenter
    private lateinit var directPresenter:HomeDirectPresenter


    // Lets onResume skip its re-fetch on the very first resume. That first resume relies on the
    // auto refresh started in initData.
    private var isFirstRequest = true;

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // Inflates with the fragment's own layoutInflater rather than the parameter, and without
       // attaching to the container. The root is returned for the fragment to attach.
       binding  = FragmentHomeFestivalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the status bar transparent, which is why setTitleBar pushes the title bar down by
        // the status bar height.
        StatusBarUtil.setTransparent(context)
    }

    //首页轮播
    private var bannerView: HomeBannerView? = null

    //节日专区轮播
    private var festivalBannerLeft:HomeFestivalBannerView? = null
    // The three festival banners are filled by showHomeDirect. They start and stop looping
    // together with the other banners in onResume and onPause.
    private var festivalBannerRightTop:HomeFestivalBannerView? = null
    private var festivalBannerRightBottom:HomeFestivalBannerView? = null
    private var companyBannerView:HomeCompanyBanner? = null

    // 通知轮播
    private var marqueeView: MarqueeView? = null



    // Caches the banner and marquee views so onPause and onResume can reach them through nullable
    // fields. It also sets the initial city, the login prompt, the unread badge and the margins
    // scaled to screen width.
    override fun initUI() {
        // The guard keeps a repeated initUI from registering twice. onDestroy is where the
        // registration is removed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        bannerView = binding.homeBannerView

        festivalBannerLeft = binding.festivalBannerLeft
        festivalBannerRightTop = binding.festivalBannerRightTop
        festivalBannerRightBottom = binding.festivalBannerRightBottom
        companyBannerView = binding.companyBanner

        marqueeView = binding.marqueeView


        // Without a stored location, a fixed default city is both shown and stored as the current
        // selection, so the label and the stored value agree.
        binding.cityText.text =
            UserManager.getUserLocation()?.city ?: "贵阳"
        UserManager.setCurrentSelectCity(
            UserManager.getUserLocation()?.city ?: "贵阳")

        setTitleBar()

        if (UserManager.isLogin()) {
            binding.loginLayout.visibility = View.GONE
        } else {
            binding.loginLayout.visibility = View.VISIBLE
        }

        // Seeds the badge from the current total. Later changes arrive through onIMUnreadEvent.
        updateUnreadUi(IMManager.getUnreadTotal())

        GlideHelper.loadImage(
            context,
            binding.blessGoImage,
            "file:///android_asset/ic_vr_go.gif"
        )
        binding.blessGoImage.apply {
            val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
            // The margin is a fixed fraction of screen width, truncated by toInt. For a 1080 px
            // wide screen this gives 195 px.
            layoutParams.leftMargin = (DisplayUtil.getScreenWidth() * 0.18133333f).toInt()
            this.layoutParams = layoutParams
        }

        binding.blessText.apply {
            val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = (DisplayUtil.getScreenWidth() * 0.152f).toInt()
            this.layoutParams = layoutParams
        }

        GlideHelper.loadImage(
            context,
            binding.vrGoImage,
            "file:///android_asset/ic_vr_go.gif"
        )

        binding.vrGoImage.apply {
            val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
            layoutParams.rightMargin = (DisplayUtil.getScreenWidth() * 0.17333333f).toInt()
            this.layoutParams = layoutParams
        }

        binding.companyBanner.apply {
            val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
            layoutParams.rightMargin = (DisplayUtil.getScreenWidth() * 0.13333334f).toInt()
            this.layoutParams = layoutParams
        }

        //加载活动动图
        GlideHelper.loadImage(context, binding.xsfhImage, "file:///android_asset/ic_xian_shan_feng_hui.gif")
        // The double-bang assumes the fragment is still attached when the click arrives.
        binding.xsfhImage.setOnClickListener{
            LiveListActivity.startActivity(context!!)
        }

    }

    // Creates every presenter and registers it through addPresenter, then attaches the click and
    // refresh listeners. Presenters must exist before autoRefresh, because the refresh listener
    // calls all of them.
    override fun initData() {

        homeBannerPresenter = GetHomeBannerPresenter(this, GoodModel)
        homeGoodTypePresenter = GetHomeGoodTypePresenter(this,HomeModel)
        goodPromotionPresenter = GoodPromotionPresenter(this, HomeModel)
        floatAdPresenter = FloatAdPresenter(this, HomeModel)
        homeLiveListPresenter = HomeLiveListPresenter(this, LiveModel)
        noticeMsgPresenter = GetHomeNoticeMsgPresenter(this, HomeModel)
        minePresenter = GetMinePageDataPresenter(this, CommonModel)
        directPresenter = HomeDirectPresenter(this, HomeModel)
        exhibitorListPresenter = GetExhibitorListPresenter(this, ExhibitionModel)
        addPresenter(exhibitorListPresenter)


        addPresenter(directPresenter)
        addPresenter(minePresenter)
        addPresenter(noticeMsgPresenter)
        addPresenter(homeLiveListPresenter!!)
        addPresenter(floatAdPresenter)
        addPresenter(goodPromotionPresenter)
        addPresenter(homeGoodTypePresenter)
        addPresenter(homeBannerPresenter)


        binding.cityText.setOnClickListener {
            showCityDialog()
        }

        binding.loginButton.setOnClickListener {
            LoginHelper.toLogin(context!!)
        }

        binding.searchLayout.setOnClickListener(this)

        binding.messageImage.setOnClickListener(this)

        setListener()

        // Triggers the refresh listener from setListener, which was attached just above, so the
        // first load of every section happens here.
        binding.homeRefreshLayout.autoRefresh()

        binding.homeRefreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {

                // While the float ad is shown, the sticky offset follows the footer drag. With a
                // 50 dp base at density 3 (150 px) and a 40 px footer offset, the offset becomes
                // 190 px. Once the ad is closed it stays at 0.
                if (!isCloseAd) {
                    binding.scrollerLayout.setStickyOffset(
                        DisplayUtil.dip2px(context!!, 50f) + offset
                    )
                }

            }
        })

    }

    // Set once by the ad close button and never reset, so the float layout remains hidden and the
    // sticky offset remains 0 from then on.
    private var isCloseAd = false
    // Attaches refresh, load-more, sticky, scroll and click handlers. Several of these read
    // isCloseAd, fragments and tabs, which other methods change.
    private fun setListener() {
        binding.homeRefreshLayout.setOnRefreshListener {
            // Ends the refresh animation after a fixed 1000 ms, independent of the requests.
            // hideProgress can also end it earlier.
            binding.homeRefreshLayout.finishRefresh(1000)
            homeBannerPresenter.getHomeBanner()
            homeGoodTypePresenter.getGoodType()
            homeLiveListPresenter?.getHomeLiveList()
            goodPromotionPresenter.getGoodPromotion(-1,1,6)
            floatAdPresenter.getFloatAd()
            noticeMsgPresenter.getHomeNoticeMsg()
            exhibitorListPresenter.getExhibitorList(1,100)
            directPresenter.homeDirect()
        }

        // Forwards load-more to whichever child page is visible. The cast chosen by index mirrors
        // the order in which bindTabs fills fragments.
        binding.homeRefreshLayout.setOnLoadMoreListener {
            binding.homeRefreshLayout.finishLoadMore(400)
            // Before the category response arrives there are no pages, so load-more only ends the
            // footer animation.
            if (fragments.isEmpty()) {
                return@setOnLoadMoreListener
            }
            val i = binding.feedsViewPager.getCurrentItem()
            if (i == 0) {
                (fragments[0] as GuessLikeFragment).loadMore()
            } else {
                (fragments[i] as FeedsFragment).loadMore()
            }
        }

        // Initial sticky offset, matching the 50 dp base used in onFooterMoving and dropped to 0
        // when the ad is closed.
        binding.scrollerLayout.setStickyOffset(
            DisplayUtil.dip2px(context!!, 50f)
        )

        binding.floatAdCloseBtn.setOnClickListener {
            isCloseAd = true
            binding.scrollerLayout.setStickyOffset(0)
            binding.homeFloatLayout.visibility = View.GONE
        }

        // Shows the float layout whenever some child is stuck at the top and hides it when none
        // is, unless the ad was closed.
        binding.scrollerLayout.setOnStickyChangeListener(object : ConsecutiveScrollerLayout.OnStickyChangeListener {
            override fun onStickyChange(oldView: View?, newView: View?) {
                Log.e("lxx", "${oldView}     ${newView}")
                if(isCloseAd) {
                    return
                }
                if (newView != null) {
                    binding.homeFloatLayout.visibility = View.VISIBLE
                } else {
                    binding.homeFloatLayout.visibility = View.GONE
                }
            }
        })

        binding.scrollerLayout.setOnVerticalScrollChangeListener(object : ConsecutiveScrollerLayout.OnScrollChangeListener {
            override fun onScrollChange(view: View?, scrollY: Int, oldScrollY: Int) {
                // Uses INVISIBLE rather than GONE, so the button keeps its layout space while
                // hidden.
                if (scrollY > showTopImageHeight) {
                    binding.toTopImage.visibility = View.VISIBLE
                } else {
                    binding.toTopImage.visibility = View.INVISIBLE
                }
            }
        })

        binding.toTopImage.setOnClickListener {
            // Jumps straight to the top by setting scrollY, without a smooth scroll.
            binding.scrollerLayout.scrollY = 0
        }

        binding.inviteText.setOnClickListener {
            HomeInviteFriendActivity.startActivity(context!!)
        }

        binding.publishMessageText.setOnClickListener{
            // Publishing needs a login: guests are sent to the login flow and the popup is not
            // shown.
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(context!!)
                return@setOnClickListener
            }
            XPopup.Builder(context!!)
                .asCustom(PublishMessagePopup(context!!))
                .show()
        }

        binding.findPersonText.setOnClickListener {
            FindPersonActivity.startActivity(context!!)
        }

        binding.nearbyText.setOnClickListener {
            NearbyActivity.startActivity(it.context)
        }

        binding.signUpText.setOnClickListener {
            ExhibitionActivity.startActivity(context!!)
        }

        binding.rightClickView.setOnClickListener {
            WatchExhibitionActivity.startActivity(context!!)
        }

        binding.leftClickView.setOnClickListener {
            BookExhibitionActivity.startActivity(it.context)
        }

        // Jumps to the third page only when at least three pages exist. It first scrolls the outer
        // layout so the tab bar is at the top.
        binding.selfShopText.setOnClickListener {
            if (fragments.size > 2) {
                binding.scrollerLayout.scrollY = binding.tabLayout.top
                binding.feedsViewPager.setCurrentItem(2)
            }
        }
    }

    // Public hook for a location update. Unlike initUI it has no fallback, so when no location is
    // stored nothing changes.
    fun onLocationChange() {
        UserManager.getUserLocation()?.let {
            binding.cityText.text = it.city
            UserManager.setCurrentSelectCity(it.city)
        }
    }

    // Shows a city picker with five fixed hot cities and the stored location as the located city.
    // A pick only updates the label and the stored current city.
    private fun showCityDialog() {
        val hotCities: MutableList<HotCity> = ArrayList()
        hotCities.add(HotCity("北京", "北京", "101010100"))
        hotCities.add(HotCity("上海", "上海", "101020100"))
        hotCities.add(HotCity("广州", "广东", "101280101"))
        hotCities.add(HotCity("深圳", "广东", "101280601"))
        hotCities.add(HotCity("杭州", "浙江", "101210101"))

        val city = UserManager.getUserLocation()?.city ?: "贵阳"
        val province = UserManager.getUserLocation()?.province ?: "贵州"
        // Only the default city gets a non-zero code. Any other located city is passed with code
        // "0".
        val code = if (city == "贵阳") "101260101" else "0"
        val locatedCity = LocatedCity(city,province, code)
        CityPicker.from(this)
            .enableAnimation(true)
            .setLocatedCity(locatedCity)
            .setHotCities(hotCities)
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City) {
                    binding.cityText.text = data.name
                    UserManager.setCurrentSelectCity(data.name)
                    Log.e("lxx", "${data.name}  ${data.province}  ${data.code}")
                }

                override fun onLocate() {
                    ToastUtils.showShort("定位！！！！")
                }

                override fun onCancel() {}
            }).show()
    }


    // Shared handler for the search bar and the message icon, which are registered with this in
    // initData. Other ids fall through and do nothing.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.searchLayout -> HomeSearchActivity.startActivity(context!!)
            R.id.messageImage -> MessageCenterActivity.startActivity(context!!)
        }
    }

    // True only while setFeeds rebuilds the tabs. The tab listeners return early, so the callbacks
    // fired by removing and adding tabs neither restyle a tab nor move the pager.
    private var isUpdateFeeds = false

    // Rebuilds tabs and pages from homeTypeList, then installs a new adapter over the refilled
    // fragments list.
    private fun setFeeds() {
        isUpdateFeeds = true
        bindTabs()
        val viewPager: ConsecutiveViewPager = binding.feedsViewPager
        // ViewPager's default offscreen limit is 1. It is raised to the tab count only while still
        // at that default, so with 6 tabs the limit becomes 6 and later rebuilds keep it.
        if (viewPager.offscreenPageLimit == 1) {
            viewPager.setOffscreenPageLimit(tabs.size)
        }
        viewPager.adapter = MyPagerAdapter(childFragmentManager)
        isUpdateFeeds = false
    }

    // Clears and refills tabs and fragments in lockstep, one tab and one fragment per category,
    // then attaches the tab and page listeners that keep the two in sync.
    private fun bindTabs() {
        tabs.clear()
        fragments.clear()
        binding.tabLayout.removeAllTabs()
        for ((i,info) in homeTypeList.withIndex()) {
            val tab = binding.tabLayout.newTab()
            // The first category uses a distinct tab layout, and only that layout has the
            // tabDescText recoloured in the listeners below.
            if (i==0 ) {
                tab.setCustomView(
                    LayoutInflater.from(context!!).inflate(
                        R.layout.view_home_tab_first, binding.tabLayout, false
                    )
                )

                // A null category id is passed as an empty string here and in both branches below.
                fragments.add(GuessLikeFragment.newInstance(info.id ?: ""))
            } else {
                // A category matches the highlighted tab layout either by the id "self" or by its
                // fixed display name. Both branches create the same kind of fragment and differ
                // only in layout.
                if (info.id == "self" || info.name == "自营店" ) {
                    tab.setCustomView(
                        LayoutInflater.from(context!!).inflate(
                            R.layout.view_home_tab_hot, binding.tabLayout, false
                        ).apply {
                            findViewById<TextView>(R.id.tabText).text = info.name
                        }
                    )

                    fragments.add(FeedsFragment.newInstance(info.id ?: ""))
                }else {
                    tab.setCustomView(
                        LayoutInflater.from(context!!).inflate(
                            R.layout.view_home_tab, binding.tabLayout, false
                        ).apply {
                            findViewById<TextView>(R.id.tabText).text = info.name
                        }
                    )

                    fragments.add(FeedsFragment.newInstance(info.id ?: ""))
                }
            }

            tabs.add(tab)
            binding.tabLayout.addTab(tab)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Restores the unselected style: grey, bold, 16 sp. Position 0 also greys its
            // description text.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (isUpdateFeeds) {
                    return
                }
                tab.customView!!.apply {
                    val itemTab = findViewById<TextView>(R.id.tabText)
                    itemTab.setTextColor(Color.parseColor("#333333"))
                    itemTab.paint.setFakeBoldText(true)
                    itemTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);

                    if (tab.position == 0) {
                        findViewById<TextView>(R.id.tabDescText).setTextColor(
                            Color.parseColor("#333333"))
                    }
                }
            }

            // Applies the selected style in the main colour at 18 sp, then moves the pager.
            // onPageSelected then selects the same tab again, which ends in the empty
            // onTabReselected rather than a loop.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isUpdateFeeds) {
                    return
                }
                tab.customView!!.apply {
                    val itemTab = findViewById<TextView>(R.id.tabText)
                    itemTab.setTextColor(ContextCompat.getColor(this@HomeFragmentFestival.context!!, R.color.mainColor))
                    itemTab.paint.setFakeBoldText(true)
                    itemTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);

                    if (tab.position == 0) {
                        findViewById<TextView>(R.id.tabDescText).setTextColor(
                            ContextCompat.getColor(this@HomeFragmentFestival.context!!, R.color.mainColor))
                    }
                }
                binding.feedsViewPager.setCurrentItem(tab.position)
            }
        })

        binding.feedsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab bar in step when the user swipes, using the tab at the same index in
            // tabs.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(tabs[position])
                if (position == 0) {
                    (fragments[0] as GuessLikeFragment).apply {

                    }
                } else {
                    (fragments[position] as FeedsFragment).apply {

                    }
                }
            }
        })
    }

    // All subscribers run on the main thread because they touch views. A login hides the prompt
    // and re-runs the full refresh.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        binding.loginLayout.visibility = View.GONE
        binding.homeRefreshLayout.autoRefresh()
    }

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
        // Marks the followed stream in the live view using the pushId carried by the event.
        binding.homeLiveView.setHasFocus(event.pushId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeLiveEvent(event: HomeLiveEvent) {
        // Re-fetches only the live list, not the other sections.
        homeLiveListPresenter?.getHomeLiveList()
    }

    private fun updateUnreadUi(count: Int) {
        // A count of 0 or below hides the badge but keeps its space by using INVISIBLE.
        if (count > 0) {
            binding.unreadText.visibility = View.VISIBLE
        } else {
            binding.unreadText.visibility = View.INVISIBLE
        }
    }


    // Serves the stored fragment instances by position instead of creating new ones. The count
    // follows fragments, so it must be refilled before a new adapter is set.
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    override fun showHomeBanner(list: List<HomeBannerInfo>) {
        binding.homeBannerView.setData(list)
    }

    // Only a non-empty list replaces homeTypeList and rebuilds the feeds. An empty list shows an
    // error and leaves the existing tabs untouched.
    override fun showGoodType(list: List<HomeTypeInfo>) {
        if (list.isNotEmpty()) {
            homeTypeList = list
            setFeeds()
        }else {
            showError("商品分类返回数据出错")
        }
    }

    override fun showGoodPromotion(pageInfo: PageInfo<GoodPromotionInfo>) {
        val list = pageInfo.list
        // An empty page hides the whole promotion section. Otherwise it is shown and filled.
        if (list.isEmpty()) {
            binding.promotionLayout.visibility = View.GONE
        }else {
            binding.promotionLayout.visibility = View.VISIBLE
            binding.promotionLayout.setData(list)

            // When the countdown ends, the same request is issued again, so the section reloads
            // itself without a pull-to-refresh.
            binding.promotionLayout.setOnCountDownFinish {
                goodPromotionPresenter.getGoodPromotion(-1,1,6)
            }
        }
    }

    // The image is loaded from the response every time. A click opens goods detail only when type
    // is "1" and refId is present, and otherwise does nothing.
    override fun showHomeFloatAd(info: FloatAdInfo) {
        GlideHelper.loadImage(context,binding.adImageView,info.imageUrl)
        binding.adImageView.setOnClickListener {
            if (info.type == "1" && info.refId != null) {
                GoodsDetailActivity.startActivity(context!!,info.refId)
            }
        }
    }

    private fun setTitleBar() {
        binding.titleBarLayout.apply {
            val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
            // The top margin equals the status bar height, so the title bar sits below the
            // transparent status bar.
            layoutParams.setMargins(0, StatusBarUtil.getHeight(this@HomeFragmentFestival.context), 0, 0)
            this.layoutParams = layoutParams
        }
    }

    // A null list shows an error and keeps the old data. An empty list is passed through to the
    // view.
    override fun showHomeLiveList(list: List<HomeLiveInfo>?) {
        if (list != null) {
            binding.homeLiveView.setData(list)
        }else {
            showError("直播数据出错")
        }
    }

    override fun showNoticeMsg(list: List<HomeNoticeInfo>?) {
        // Null or empty notice lists leave the marquee as it was. Null titles become empty
        // strings, so the list size stays the same.
        if (list != null && list.isNotEmpty()) {
            binding.marqueeView.setContent(list.map { it.noticeTitle ?: "" })
        }
    }


    // Ends the refresh animation as soon as the base class hides progress, which can be before the
    // fixed 1000 ms in the refresh listener.
    override fun hideProgress() {
        super.hideProgress()
        binding.homeRefreshLayout.finishRefresh()
    }

    // Stops every banner loop, the current player and the marquee. onResume restarts the same set.
    override fun onPause() {
        super.onPause()
        bannerView?.stopLoop()
        festivalBannerLeft?.stopLoop()
        festivalBannerRightBottom?.stopLoop()
        festivalBannerRightTop?.stopLoop()
        companyBannerView?.stopLoop()
        binding.homeLiveView.getCurrentPlayView()?.onPause()
        marqueeView?.stopRoll()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setTextDark(context, false)
        bannerView?.startLoop()
        festivalBannerLeft?.startLoop()
        festivalBannerRightBottom?.startLoop()
        festivalBannerRightTop?.startLoop()
        companyBannerView?.startLoop()
        marqueeView?.continueRoll()
        try {
            // The current player resumes only when the main activity's current tag equals
            // HomeFragment.TAG.
            if(MainActivity.currentTag== HomeFragment.TAG){
                binding.homeLiveView.getCurrentPlayView()?.onResume()
            }
            // From the second resume on, the live list is fetched again and, for a logged-in user,
            // the mine page data is requested.
            if (!isFirstRequest) {
                homeLiveListPresenter?.getHomeLiveList()

                requestForFestival()
            }
            isFirstRequest = false
        } catch (e: Exception) {
        }

    }

    // Removes the registration made in initUI before the base destroy runs.
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    //其他请求
    private fun requestForFestival() {
        // Mine page data is requested only for a logged-in user, so the partner, member and shop
        // buttons get their handlers only after such a request succeeds.
        if (UserManager.isLogin()) {
            minePresenter.getMinePageData()
        }
    }

    // Public alternative that replaces the handler set in setListener with one that only scrolls
    // to the tab bar, without switching pages.
    fun scrollToTabsOnSelfShopClick(){
        binding.selfShopText.setOnClickListener {
            binding.scrollerLayout.scrollY = binding.tabLayout.top
        }
    }

    override fun showExhibitorList(pageInfo: PageInfo<ExhibitionInfo>) {
        // Passes the list straight through. With the 100 passed in the refresh request, at most
        // what that request returns is shown.
        companyBannerView?.setData(pageInfo.list)
    }

    // A null response leaves the three banners unchanged. A null sub-list becomes an empty list
    // for that banner.
    override fun showHomeDirect(info: HomeDirectInfo?) {
        if (info == null) {
            return
        }
        binding.festivalBannerLeft.setData(info.leftList ?: emptyList())
        binding.festivalBannerRightTop.setData(info.rightTopList ?: emptyList())
        binding.festivalBannerRightBottom.setData(info.rightBotList ?: emptyList())
    }

    // Stores the member type and quality-shop flag, then replaces the handlers of the partner,
    // member centre, quality shop and open shop buttons with closures that capture this response's
    // values.
    override fun showMinePageInfo(info: MineInfo?) {
        if (info == null) {
            return
        }
        val memberType = info.memberType

        // A null member type is stored as an empty string.
        UserManager.saveMemberType(memberType ?: "")

        //合伙人
        binding.partnerText.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(context!!)
                return@setOnClickListener
            }
            // Member type "2" opens the partner detail screen, and any other value, including
            // null, opens the partner screen.
            if (memberType == "2") {
                PartnerDetailActivity.startActivity(context!!)
            }else {
                PartnerActivity.startActivity(context!!)
            }
        }

        //会员中心
        binding.memberCenterText.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(context!!)
                return@setOnClickListener
            }

            // Types "1" and "2" open the member centre, and everything else opens the non-member
            // centre.
            if (memberType == "1" || memberType == "2") {
                MemberCenterActivity.startActivity(context!!)
            }else {
                NonMemberCenterActivity.startActivity(context!!)
            }
        }

        //品质商家
        val shopType = info.shopType
        // Without a shop type, the intro screen always opens. Otherwise type "2" opens the quality
        // business screen and any other value opens the intro.
        if (shopType == null) {
            binding.qualityShopText.setOnClickListener {
                QualityShopIntroActivity.startActivity(it.context)
            }
        }else {
            binding.qualityShopText.setOnClickListener {
                if (shopType == "2") {
                    QualityBusinessActivity.startActivity(context!!)
                }else {
                    QualityShopIntroActivity.startActivity(context!!)
                }
            }
        }
        // The stored quality flag is true only for shop type "2". A null shop type stores false.
        if (shopType == "2") {
            UserManager.updateQualityBusiness(true)
        }else {
            UserManager.updateQualityBusiness(false)
        }

        val auditStatus = info.auditStatus
        when (auditStatus) {
            "0" -> {

            }
            "1" ->{

            }
            "2" -> {

            }
            "3" -> {

            }
        }

        if (auditStatus == "3") {
            binding.openShopText.text = "申请开店"
        }else {
            binding.openShopText.text = "申请开店"
        }

        // Passes the raw audit status, which may be null, on to the open shop tip screen.
        binding.openShopText.setOnClickListener {
            OpenShopTipActivity.startActivity(context!!,auditStatus)
        }
    }
}
