/*
 * Builds the home tab: a pull-to-refresh scroller holding banners, promotions, a floating ad, a
 * live list, message types and a category tab strip over a feeds pager. initUI registers for
 * event-bus events and lays out the header. initData creates six presenters, wires the click and
 * scroll listeners, then starts an automatic refresh whose listener fires every home request at
 * once. Each presenter answers through one of the show* callbacks, and showGoodType rebuilds the
 * tabs and pager from homeTypeList. The flags isCloseAd and isUpdateFeeds are shared by the
 * listeners, and lifecycle callbacks start and stop the banner and demand loops and the live
 * player.
 */
package com.ixsazo.ggzj.ui.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.home.FloatAdContract
import com.ixsazo.ggzj.contract.home.GetHomeBannerContract
import com.ixsazo.ggzj.contract.home.GetHomeGoodTypeContract
import com.ixsazo.ggzj.contract.home.GetHomeMessageTypeListContract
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
import com.ixsazo.ggzj.data.home.HomeTypeInfo
import com.ixsazo.ggzj.data.message.HomeMessageTypeInfo
import com.ixsazo.ggzj.databinding.FragmentHomeBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.home.FloatAdPresenter
import com.ixsazo.ggzj.presenter.home.GetHomeBannerPresenter
import com.ixsazo.ggzj.presenter.home.GetHomeGoodTypePresenter
import com.ixsazo.ggzj.presenter.home.GetMessageTypeListPresenter
import com.ixsazo.ggzj.presenter.home.GoodPromotionPresenter
import com.ixsazo.ggzj.presenter.live.HomeLiveInfo
import com.ixsazo.ggzj.presenter.live.HomeLiveListPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.HomeSearchActivity
import com.ixsazo.ggzj.ui.home.MessageCenterActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionIntroActivity
import com.ixsazo.ggzj.ui.home.exhibition.WatchExhibitionActivity
import com.ixsazo.ggzj.ui.home.fragment.FeedsFragment
import com.ixsazo.ggzj.ui.home.fragment.GuessLikeFragment
import com.ixsazo.ggzj.ui.home.view.HomeBannerView
import com.ixsazo.ggzj.ui.home.view.HomeDemandView
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.getDp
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements one View contract per presenter so each presenter can call back here. It also acts as
 * the click listener for the search and message views.
 */
class HomeFragment : BaseFragment(), View.OnClickListener,
    GetHomeBannerContract.View, GetHomeGoodTypeContract.View, GoodPromotionContract.View,
    FloatAdContract.View, HomeLiveListContract.View, GetHomeMessageTypeListContract.View {

    /**
     * Inflated in onCreateView and used by every other method, so none of them may run before
     * onCreateView.
     */
    private lateinit var binding: FragmentHomeBinding

    /**
     * Set only when the float ad's close button is pressed, and nothing here clears it. Once it is
     * true, footer drags and sticky changes no longer touch the sticky offset or the float layout.
     */
    private var isCloseAd = false
    /**
     * True only while setFeeds rebuilds the tabs. The tab-selection callbacks fired by addTab and
     * the adapter swap then return early instead of restyling tabs or moving the pager.
     */
    private var isUpdateFeeds = false
    /**
     * Computed on the first scroll event and then cached, so later height changes are ignored. For
     * example, a scroller 800px tall gives 1600px, and the back-to-top arrow shows beyond that
     * scroll position.
     */
    private val showTopImageHeight: Int by lazy { binding.scrollerLayout.height * 2 }

    /**
     * tabs and fragments are parallel lists: index i in each belongs to homeTypeList[i], and that
     * index is also the pager position.
     */
    private val tabs = ArrayList<TabLayout.Tab>()
    private val fragments = ArrayList<Fragment>()
    /**
     * Replaced only by a non-empty category list from showGoodType.
     */
    private var homeTypeList: List<HomeTypeInfo> = listOf()
    private lateinit var homeBannerPresenter: GetHomeBannerPresenter
    private lateinit var homeGoodTypePresenter: GetHomeGoodTypePresenter
    private lateinit var goodPromotionPresenter: GoodPromotionPresenter
    private lateinit var floatAdPresenter: FloatAdPresenter
    /**
     * Assigned in initData. Callers use ?. so an event or resume that arrives before initData does
     * nothing.
     */
    private var homeLiveListPresenter: HomeLiveListPresenter? = null
    private lateinit var homeMessagePresenter: GetMessageTypeListPresenter
    /**
     * Kept so onPause and onResume can stop and start the banner and demand loops.
     */
    private var bannerView: HomeBannerView? = null
    private var demandView: HomeDemandView? = null
    /**
     * The first onResume skips the live-list request because the automatic refresh in initData
     * already makes it.
     */
    private var isFirstRequest = true

    companion object {
        /**
         * onResume compares this with MainActivity.currentTag to decide whether this fragment is
         * the visible tab before resuming live playback.
         */
        var TAG = HomeFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment framework.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar becomes transparent, so setTitleBar shifts the title bar and header image
        // to make room for it.
        StatusBarUtil.setTransparent(context)
    }

    override fun initUI() {
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        bannerView = binding.homeBannerView
        demandView = binding.homeDemandView
        // Shows the stored city, or a fixed default city name when no location is known.
        binding.cityText.text = UserManager.userLocation?.city ?: "贵阳"

        setTitleBar()

        // The login prompt is visible only while logged out. The login and logout events toggle it
        // later.
        if (UserManager.isLogin()) {
            binding.loginLayout.visibility = View.GONE
        } else {
            binding.loginLayout.visibility = View.VISIBLE
        }
        // The unread badge starts from IMManager's total; IMUnreadEvent updates it afterwards.
        updateUnreadUi(IMManager.unreadTotal)

        binding.homeHeaderLeft.setOnClickListener {
            ExhibitionActivity.startActivity(context!!)
        }
        binding.homeHeaderRight.setOnClickListener {
            WatchExhibitionActivity.startActivity(context!!)
        }
        // The day count is computed once here, so it does not change while the fragment stays
        // alive.
        binding.fromBeginText.text = "距开展还剩:${calculateDays()}天"
    }

    override fun initData() {
        // Each presenter receives this fragment as its view and a model object to fetch data
        // through.
        homeBannerPresenter = GetHomeBannerPresenter(this,GoodModel)
        homeGoodTypePresenter = GetHomeGoodTypePresenter(this,HomeModel)
        goodPromotionPresenter = GoodPromotionPresenter(this,HomeModel)
        floatAdPresenter = FloatAdPresenter(this,HomeModel)
        homeLiveListPresenter = HomeLiveListPresenter(this,LiveModel)
        homeMessagePresenter = GetMessageTypeListPresenter(this,HomeModel)

        //presenter管理
        addPresenter(homeMessagePresenter)
        // This is non-null here because it was assigned just above.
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
        binding.searchLayout.setOnClickListener(this@HomeFragment)
        binding.messageImage.setOnClickListener(this)
        setListener()
        // autoRefresh fires the refresh listener installed by setListener, which is why
        // setListener is called first.
        binding.homeRefreshLayout.autoRefresh()
        binding.homeRefreshLayout.setOnMultiPurposeListener(object :
            SimpleMultiPurposeListener() {
            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                extendHeight: Int
            ) {
                // While the footer is dragged, the sticky offset follows it plus 50dp. For
                // example, a 30px drag at density 3 gives 30 + 150 = 180px. This stops once the ad
                // has been closed.
                if (!isCloseAd) binding.scrollerLayout.stickyOffset =
                    offset + DisplayUtil.dip2px(context!!, 50f)
            }
        })
    }

    private fun setListener() {
        binding.homeRefreshLayout.setOnRefreshListener {
            // The refresh animation is told to end after one second whether or not the responses
            // have arrived. hideProgress can end it sooner.
            binding.homeRefreshLayout.finishRefresh(1000)
            homeBannerPresenter.getHomeBanner()
            homeGoodTypePresenter.getGoodType()
            // These are the same arguments the promotion countdown uses when it reloads in
            // showGoodPromotion.
            goodPromotionPresenter.getGoodPromotion(-1, 1, 6)
            floatAdPresenter.getFloatAd()
            homeLiveListPresenter?.getHomeLiveList()
            homeMessagePresenter.getMessageTypeList()
        }
        binding.homeRefreshLayout.setOnLoadMoreListener {
            // Load-more goes to the current page. Page 0 is cast to GuessLikeFragment and the
            // others to FeedsFragment, matching how bindTabs creates them. It returns early before
            // any categories have loaded.
            binding.homeRefreshLayout.finishLoadMore(400)
            if (fragments.isEmpty()) return@setOnLoadMoreListener
            when (val position = binding.feedsViewPager.currentItem) {
                0 -> (fragments[0] as GuessLikeFragment).loadMore()
                else -> (fragments[position] as FeedsFragment).loadMore()
            }
        }
        // The initial 50dp offset is dropped to 0 when the float ad is closed.
        binding.scrollerLayout.stickyOffset = DisplayUtil.dip2px(context!!, 50f)
        binding.floatAdCloseBtn.setOnClickListener {
            isCloseAd = true
            binding.scrollerLayout.stickyOffset = 0
            binding.homeFloatLayout.visibility = View.GONE
        }
        // A non-null current sticky view shows the float layout and null hides it. This is skipped
        // entirely after the ad is closed.
        binding.scrollerLayout.setOnStickyChangeListener { stickView, currentView ->
            Log.e("lxx", "$stickView     $currentView")
            if (isCloseAd) return@setOnStickyChangeListener
            currentView?.let {
                binding.homeFloatLayout.visibility = View.VISIBLE
            } ?: run {
                binding.homeFloatLayout.visibility = View.GONE
            }
        }
        // INVISIBLE rather than GONE keeps the arrow's layout space while hidden.
        binding.scrollerLayout.setOnVerticalScrollChangeListener { v, scrollY, oldScrollY ->
            if (scrollY > showTopImageHeight) {
                binding.toTopImage.visibility = View.VISIBLE
            } else {
                binding.toTopImage.visibility = View.INVISIBLE
            }
        }
        binding.toTopImage.setOnClickListener {
            // Jumps straight to the top with no animation.
            binding.scrollerLayout.scrollY = 0
        }
        binding.introExhibitionView.setOnClickListener {
            ExhibitionIntroActivity.startActivity(context!!)
        }
    }

    /**
     * Public hook for location updates. It does nothing when no location is stored.
     */
    fun onLocationChange() {
        UserManager.userLocation?.let {
            binding.cityText.text = it.city
        }
    }

    private fun showCityDialog() {
        val hotCities = arrayListOf<HotCity>().apply {
            add(HotCity("北京", "北京", "101010100"))
            add(HotCity("上海", "上海", "101020100"))
            add(HotCity("广州", "广东", "101280101"))
            add(HotCity("深圳", "广东", "101280601"))
            add(HotCity("杭州", "浙江", "101210101"))
        }
        // The located entry falls back to the default city and province. Only the default city
        // gets the fixed code; any other city gets "0".
        val city = UserManager.userLocation?.city ?: "贵阳"
        val province = UserManager.userLocation?.province ?: "贵州"
        val cityCode = if (city == "贵阳") "101260101" else "0"
        CityPicker.from(this)
            .enableAnimation(true)
            .setLocatedCity(LocatedCity(city, province, cityCode))
            .setHotCities(hotCities)
            .setOnPickListener(object : OnPickListener {
                // Only the label changes; UserManager.userLocation is not written here.
                override fun onPick(position: Int, city: City) {
                    binding.cityText.text = city.name
                    Log.e("lxx", "${city.name}  ${city.province}  ${city.code}")
                }

                override fun onLocate() {
                    // Only shows a toast; no location lookup happens here.
                    ToastUtils.showShort("定位！！！！")
                }

                override fun onCancel() {
                }
            })
            .show()
    }

    /**
     * Only the message and search views register this listener, so other ids fall through
     * silently.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.messageImage -> {
                MessageCenterActivity.startActivity(context!!)
            }
            R.id.searchLayout -> {
                HomeSearchActivity.startActivity(context!!)
            }
        }
    }

    private fun setFeeds() {
        // Raising the flag around the rebuild mutes the tab callbacks triggered by addTab and the
        // adapter swap.
        isUpdateFeeds = true
        bindTabs()
        val viewPager = binding.feedsViewPager
        // 1 is ViewPager's default limit, so only the first rebuild raises the limit to the tab
        // count. For example, 5 categories keep all 5 pages alive. Later rebuilds keep that first
        // value.
        if (viewPager.offscreenPageLimit == 1) viewPager.offscreenPageLimit = tabs.size
        // A new adapter makes the pager re-read getItem and getCount from the freshly filled
        // fragments list.
        val adapter = MyPagerAdapter(childFragmentManager)
        viewPager.adapter = adapter
        isUpdateFeeds = false
    }

    private fun bindTabs() {
        // Clearing all three first keeps tabs, fragments and homeTypeList aligned by index.
        tabs.clear()
        fragments.clear()
        binding.tabLayout.removeAllTabs()
        homeTypeList.forEachIndexed { index, bean ->
            val tabView: View
            val textView: TextView
            val tab = binding.tabLayout.newTab()
            // Index 0 always gets the first-tab layout and a GuessLikeFragment, whatever its id.
            // After that, an id of "self" or a matching store name picks the hot layout, and all
            // others use the plain layout. A null id becomes an empty string.
            when {
                index == 0 -> {
                    tabView = LayoutInflater.from(context)
                        .inflate(R.layout.view_home_tab_first, binding.tabLayout, false)
                    // The first-tab layout gets no text from bean.name; it shows whatever the
                    // layout defines.
                    tab.customView = tabView
                    fragments.add(GuessLikeFragment.newInstance(bean.id ?: ""))
                }
                bean.id == "self" || bean.name == "自营店" -> {
                    tabView = LayoutInflater.from(context)
                        .inflate(R.layout.view_home_tab_hot, binding.tabLayout, false)
                    textView = tabView.findViewById(R.id.tabText)
                    textView.text = bean.name
                    tab.customView = tabView
                    fragments.add(FeedsFragment.newInstance(bean.id ?: ""))
                }
                else -> {
                    tabView = LayoutInflater.from(context)
                        .inflate(R.layout.view_home_tab, binding.tabLayout, false)
                    textView = tabView.findViewById(R.id.tabText)
                    textView.text = bean.name
                    tab.customView = tabView
                    fragments.add(FeedsFragment.newInstance(bean.id ?: ""))
                }
            }
            tabs.add(tab)
            binding.tabLayout.addTab(tab)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A selected tab turns main-colored, bold and 18sp, then drives the pager to its
            // position.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (isUpdateFeeds) return
                tab!!.customView!!.apply {
                    findViewById<TextView>(R.id.tabText).apply {
                        setTextColor(ContextCompat.getColor(this@HomeFragment.context!!, R.color.mainColor))
                        paint.apply {
                            isFakeBoldText = true
                        }
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    }
                    // Only the first-tab layout has tabDescText, so the description is recolored
                    // only at position 0.
                    if (tab.position == 0) findViewById<TextView>(R.id.tabDescText)
                        .setTextColor(ContextCompat.getColor(this@HomeFragment.context!!, R.color.mainColor))
                }
                binding.feedsViewPager.currentItem = tab.position
            }

            // An unselected tab goes back to #333333 and 16sp but stays bold.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (isUpdateFeeds) return
                tab!!.customView!!.apply {
                    findViewById<TextView>(R.id.tabText).apply {
                        setTextColor(Color.parseColor("#333333"))
                        paint.apply {
                            isFakeBoldText = true
                        }
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                    if (tab.position == 0) findViewById<TextView>(R.id.tabDescText)
                        .setTextColor(Color.parseColor("#333333"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        binding.feedsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in step with swipes by indexing the parallel tabs list with
                // the page position.
                binding.tabLayout.selectTab(tabs[position])
                when (position) {
                    0 -> fragments[0] as GuessLikeFragment
                    else -> fragments[position] as FeedsFragment
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }

    /**
     * Reads the outer fragments list directly, so getCount matches it after each rebuild.
     * FragmentStatePagerAdapter may destroy off-limit pages and restore their saved state.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // After login the prompt hides and all home data is fetched again through autoRefresh.
        binding.loginLayout.visibility = View.GONE
        binding.homeRefreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        // After logout the prompt returns and the data is reloaded the same way.
        binding.loginLayout.visibility = View.VISIBLE
        binding.homeRefreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMUnreadEvent(event: IMUnreadEvent) {
        updateUnreadUi(event.count)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveFocusSuccessEvent(event: LiveFocusSuccessEvent) {
        // Marks the live item with this pushId as followed.
        binding.homeLiveView.setHasFocus(event.pushId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeLiveEvent(event: HomeLiveEvent) {
        // Reloads only the live list, not the rest of the page.
        homeLiveListPresenter?.getHomeLiveList()
    }

    private fun updateUnreadUi(count: Int) {
        // A count of zero or less hides the badge while keeping its space.
        if (count > 0) {
            binding.unreadText.visibility = View.VISIBLE
        } else {
            binding.unreadText.visibility = View.INVISIBLE
        }
    }

    override fun showHomeBanner(list: List<HomeBannerInfo>) {
        binding.homeBannerView.setData(list)
    }

    override fun showGoodType(list: List<HomeTypeInfo>) {
        // An empty list keeps the existing tabs and reports an error instead.
        if (list.isNotEmpty()) {
            homeTypeList = list
            setFeeds()
        } else {
            showError("商品分类返回数据出错")
        }
    }

    override fun showGoodPromotion(pageInfo: PageInfo<GoodPromotionInfo>) {
        val promotionList = pageInfo.list
        // An empty page hides the whole promotion block.
        if (promotionList.isEmpty()) {
            binding.promotionLayout.visibility = View.GONE
        } else {
            binding.promotionLayout.visibility = View.VISIBLE
            binding.promotionLayout.setData(promotionList)
            // When the countdown ends, the first page is requested again, and the result comes
            // back through this same callback.
            binding.promotionLayout.onCountDownFinish = {
                goodPromotionPresenter.getGoodPromotion(-1, 1, 6)
            }
        }
    }

    override fun showHomeFloatAd(info: FloatAdInfo) {
        GlideHelper.loadImage(context, binding.adImageView, info.imageUrl)
        // Each call replaces the click listener. A click opens goods detail only for type "1" with
        // a refId; otherwise it does nothing.
        binding.adImageView.setOnClickListener {
            if (info.type == "1" && info.refId != null) {
                GoodsDetailActivity.startActivity(context!!, info.refId!!)
            }
        }
    }

    override fun showHomeLiveList(list: List<HomeLiveInfo>?) {
        // A null list reports an error; an empty list is still passed to the view.
        list?.let {
            binding.homeLiveView.setData(it)
        } ?: showError("直播数据出错")
    }

    private fun setTitleBar() {
        val layoutParams = binding.titleBarLayout.layoutParams as RelativeLayout.LayoutParams
        // Pushes the title bar below the transparent status bar.
        layoutParams.setMargins(0, StatusBarUtil.getHeight(context), 0, 0)

        val bgParams = binding.bgHeaderImage.layoutParams as LinearLayout.LayoutParams
        // Pulls the header image up by the status-bar height plus 48dp so it runs behind both
        // bars. For example, a 24px bar plus 96px at density 2 gives a -120px top margin.
        bgParams.setMargins(0, -(StatusBarUtil.getHeight(context) + getDp(48f)), 0, 0)
        binding.bgHeaderImage.layoutParams = bgParams


        // Reassigning the params applies the margin change.
        binding.titleBarLayout.layoutParams = layoutParams
    }

    override fun showMessageTypeList(info: HomeMessageTypeInfo?) {
        // Null hides both message views. Otherwise homeMessageView still stays hidden, the type
        // view is shown, and a null typeList becomes an empty list.
        if (info == null) {
            binding.homeMessageView.visibility = View.GONE
            binding.homeMessageTypeView.visibility = View.GONE
        } else {
            binding.homeMessageView.visibility = View.GONE
            binding.homeMessageTypeView.visibility = View.VISIBLE
            binding.homeMessageTypeView.setData(info.typeList ?: emptyList())
            demandView?.setData(info.infoList)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Ends the refresh animation as soon as the base class hides progress, instead of waiting
        // for the one-second timeout.
        binding.homeRefreshLayout.finishRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Stops both loops and pauses any playing live view while the fragment is off screen.
        demandView?.stopLoop()
        bannerView?.stopLoop()
        binding.homeLiveView.currentPlayView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setTextDark(context,false)
        bannerView?.startLoop()
        demandView?.startLoop()
        try {
            // Live playback resumes only when MainActivity reports this fragment as the current
            // tab. Any exception from this check is swallowed.
            if (MainActivity.currentTag == TAG) {
                binding.homeLiveView.currentPlayView?.onResume()
            }
        } catch (e: Exception) {
        }
        // Every resume after the first refetches the live list.
        if (!isFirstRequest){
            homeLiveListPresenter?.getHomeLiveList()
        }
        isFirstRequest=false
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy and resets the player so the stopped fragment gets no
        // further events or playback.
        EventBus.getDefault().unregister(this)
        binding.homeLiveView.currentPlayView?.resetPlayer()
        super.onDestroy()
    }

    @SuppressLint("SimpleDateFormat")
    private fun calculateDays(): Int{
        var days = 0
        try {
            var endTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("2020-11-01")
            if (endTime==null) endTime=Date()
            val currentTime=Date()
            days = if (currentTime.time <= endTime.time){
                ((endTime.time - currentTime.time) / (24 * 60 * 60 * 1000)).toInt()
            }else{
                0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return days
    }


}
