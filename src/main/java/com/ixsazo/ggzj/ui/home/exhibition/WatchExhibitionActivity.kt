/*
 * Shows an exhibition home screen to logged-in users: an auto-playing ad carousel, a looping
 * carousel of exhibit halls, a three-column grid of recommended exhibitors, and shortcut buttons
 * to related screens. initData builds four presenters bound to this activity, sets up both
 * carousels, and then sends their requests. Each presenter answers through one of the contract
 * callbacks below, which pushes the data into the matching view. The share link arrives
 * asynchronously into shareStr, and the share button reads it when tapped. Scrolling the page past
 * twice the scroll view's height reveals a button that jumps back to the top.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetShareLinkContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitHallListContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitionHomeBannerContract
import com.ixsazo.ggzj.contract.exhibition.GetRecommendListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitHallInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionHomeBannerInfo
import com.ixsazo.ggzj.databinding.ActivityWatchExhibitionBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.GetShareLinkPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitHallListPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitionHomeBannerPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetRecommendListPresenter
import com.ixsazo.ggzj.ui.shortvideo.LiveListActivity
import com.ixsazo.ggzj.utils.GgzjUtil
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.ShareHelper
import com.ixsazo.ggzj.utils.getDp
import com.ixsazo.ggzj.view.RVEmptyView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.bannerview.constants.PageStyle
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle

class WatchExhibitionActivity : BaseActivity(), GetExhibitionHomeBannerContract.View,
    GetExhibitHallListContract.View, GetShareLinkContract.View, GetRecommendListContract.View {
    companion object {
        /**
         * Entry is guarded by login state: a logged-out caller is sent to the login flow and this
         * screen is not opened. With FLAG_ACTIVITY_CLEAR_TOP, if an instance already sits in the
         * task, the activities above it are cleared and it is brought to the front rather than
         * stacked again.
         */
        fun startActivity(context: Context, ) {
            if (UserManager.isLogin()) {
                var intent = Intent(context, WatchExhibitionActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }


    private lateinit var binding: ActivityWatchExhibitionBinding
    private var hallList: List<ExhibitHallInfo>? = null
    private lateinit var bannerPresenter: GetExhibitionHomeBannerPresenter // 轮播图广告
    private lateinit var hallPresenter: GetExhibitHallListPresenter//展馆列表
    private var exhibitorMap = HashMap<String, List<ExhibitionInfo>>()//ID-展商列表
    private lateinit var recommendListPresenter: GetRecommendListPresenter // 推荐展商列表
    private lateinit var adapter: MyAdapter
    /**
     * First read inside the scroll listener and then fixed for the life of the activity, so it
     * reflects the scroll view's height at that first scroll event; with a height of 800 px, the
     * top button appears once scrollY exceeds 1600.
     */
    private val showTopImageHeight: Int by lazy { binding.scrollView.height * 2 }
    private lateinit var sharePresenter: GetShareLinkPresenter
    private var currentRequestHallId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it has to be assigned here before any code that reads it,
        // including the listeners wired in initUI and setListener.
        binding = ActivityWatchExhibitionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        binding.tvBack.setOnClickListener { finish() }
        binding.searchText.setOnClickListener { ExhibitionSearchGoodActivity.startActivity(this) }
        binding.searchLayout.setOnClickListener { ExhibitionSearchGoodActivity.startActivity(this) }

        // Three exhibitors per row; the adapter starts with no data and is filled later by
        // showExhibitorRecommendList.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        // The adapter shows this view whenever its data list is empty, including before the
        // recommendation request returns.
        adapter.emptyView = RVEmptyView(this).apply { setEmptyText("该展馆下暂无展商") }

        adapter.setOnItemClickListener { _, _, position ->
            var info = adapter.data[position]
            // A null userId is passed on as an empty string rather than blocking the navigation.
            ExhibitionDetailActivity.startActivity(this, info.userId ?: "")
        }
    }

    override fun initData() {
        bannerPresenter = GetExhibitionHomeBannerPresenter(this, ExhibitionModel)
        hallPresenter = GetExhibitHallListPresenter(this, ExhibitionModel)
        recommendListPresenter = GetRecommendListPresenter(this, ExhibitionModel)
        sharePresenter = GetShareLinkPresenter(this, CommonModel)

        addPresenter(sharePresenter)
        addPresenter(recommendListPresenter)
        addPresenter(hallPresenter)
        addPresenter(bannerPresenter)


        // Both carousels get their adapter and their create() call before any request goes out, so
        // the refreshData calls in showBannerList and showHallList land on views that are already
        // set up.
        setAdBanner()
        setBanner()

        setListener()
        bannerPresenter.getExhibitionHomeBanner()
        hallPresenter.getExhibitHallList()
        // Fetched once here; the result replaces the grid's data in showExhibitorRecommendList.
        recommendListPresenter.getRecommendList(1, 500)
        sharePresenter.getShareLink(10)
    }

    private fun setListener() {
        binding.liveText.setOnClickListener { LiveListActivity.startActivity(this) }
        binding.entranceText.setOnClickListener { ExhibitionActivity.startActivity(this) }
        binding.starText.setOnClickListener { ExhibitionStarActivity.startActivity(this) }
        binding.keFuText.setOnClickListener { GgzjUtil.callPhone(this, "10000000000") }
        // Reads shareStr when tapped, so a tap before showShareLink has delivered a non-empty link
        // sends another request instead of opening the share dialog, and a later tap can then
        // share.
        binding.shareText.setOnClickListener {
            // Without a share link yet, request it again instead of sharing
            if (shareStr.isEmpty()) {
                sharePresenter.getShareLink(10)
            } else {
                ShareHelper.showShareDialog(
                    this,
                    shareStr,
                    "示例平台邀请您参加第一届网络广告“四新”秋季展",
                    "这是一场品牌盛宴，又是一次巅峰盛会，广告无界，大咖云集！"
                )
            }
        }

        // Hides with INVISIBLE rather than GONE, so the button keeps its space in the layout while
        // the page is scrolled near the top.
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > showTopImageHeight) {
                binding.toTopImage.visibility = View.VISIBLE
            } else {
                binding.toTopImage.visibility = View.INVISIBLE
            }
        }

        binding.toTopImage.setOnClickListener {
            // Jumps straight to the top with no smooth-scroll animation.
            binding.scrollView.scrollY = 0
        }
    }

    private fun setAdBanner() {
        // Auto-advances every 3000 ms with each page change animated over 800 ms, and uses a
        // worm-style round-rect indicator aligned to the end edge.
        binding.adBannerView.apply {
            setAutoPlay(true)
            setInterval(3000)
            setScrollDuration(800)
            setIndicatorStyle(IndicatorStyle.ROUND_RECT)
            setIndicatorSlideMode(IndicatorSlideMode.WORM)
            setIndicatorSliderColor(
                resources.getColor(R.color.banner_dot_color_normal),
                Color.WHITE
            )
            setIndicatorHeight(getDp(4f))
            setIndicatorSliderWidth(getDp(10f), getDp(10f))
            setIndicatorGravity(IndicatorGravity.END)
            setIndicatorMargin(0, 0, 10, 100)
            setOnPageClickListener {

            }
            setAdapter(AdAdapter())
            create()
        }
    }

    private fun setBanner() {
        // Pages change only by swiping and wrap around at both ends; the 56 dp reveal width lets
        // neighbouring halls show at the sides, scaled down by the multi-page style.
        binding.bannerView.apply {
            setAutoPlay(false)
            setPageMargin(0)
            setCanLoop(true)
            setRevealWidth(getDp(56f))
            setIndicatorVisibility(View.GONE)
            setPageStyle(PageStyle.MULTI_PAGE_SCALE)
            setAdapter(HallAdapter())
            create()
        }
    }

    override fun showBannerList(list: List<ExhibitionHomeBannerInfo>) {
        // An empty response leaves whatever pages the carousel already holds.
        if (list.isNotEmpty()) {
            binding.adBannerView.refreshData(list)
        }
    }

    override fun showHallList(list: List<ExhibitHallInfo>) {
        // Follows the same empty-list rule as the ad carousel; a non-empty list is also kept in
        // hallList.
        if (list.isNotEmpty()) {
            hallList = list
            binding.bannerView.refreshData(list)
        }
    }

    private var shareStr = ""
    override fun showShareLink(info: ShareLinkInfo?) {
        // A null info keeps the previous link; a null linkUrl clears it to an empty string, which
        // makes the share button request the link again.
        info?.let {
            shareStr = it.linkUrl ?: ""
        }
    }


    /**
     * Binds each ad entry to a page inflated from adapter_exhibition_ad, loading its imageUrl into
     * banner_image through GlideHelper.
     */
    private class AdAdapter : BaseBannerAdapter<ExhibitionHomeBannerInfo, AdAdapter.MyViewHolder>() {
        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
            return MyViewHolder(itemView)
        }

        override fun onBind(
            holder: MyViewHolder,
            data: ExhibitionHomeBannerInfo,
            position: Int,
            pageSize: Int
        ) {
            holder.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.adapter_exhibition_ad
        }

        class MyViewHolder(itemView: View) :
            com.zhpan.bannerview.BaseViewHolder<ExhibitionHomeBannerInfo>(itemView) {
            override fun bindData(data: ExhibitionHomeBannerInfo, position: Int, pageSize: Int) {
                val imageView = findView<ImageView>(R.id.banner_image)

                GlideHelper.loadImage(imageView.context, imageView, data.imageUrl)
            }
        }
    }

    private class HallAdapter : BaseBannerAdapter<ExhibitHallInfo, HallAdapter.MyViewHolder>() {
        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
            return MyViewHolder(itemView)
        }

        override fun onBind(holder: MyViewHolder, data: ExhibitHallInfo, position: Int, pageSize: Int) {
            holder.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.adapter_banner_hall
        }

        class MyViewHolder(itemView: View) :
            com.zhpan.bannerview.BaseViewHolder<ExhibitHallInfo>(itemView) {
            override fun bindData(hallInfo: ExhibitHallInfo, position: Int, pageSize: Int) {
                val imageView = findView<ImageView>(R.id.imageView)
                GlideHelper.loadImage(imageView.context, imageView, hallInfo.imageUrl)
                // Set on every bind, replacing the listener from the page's previous hall, so a
                // reused page always opens the hall it now shows; a null name or id is passed as
                // an empty string.
                imageView.setOnClickListener {
                    ExhibitorListActivity.startActivity(itemView.context, hallInfo.name ?: "", hallInfo.id ?: "")
                }
            }
        }
    }

    /**
     * Grid adapter for the recommended exhibitors; mContext used in convert comes from
     * BaseQuickAdapter.
     */
    private class MyAdapter(data: MutableList<ExhibitionInfo>?) :
        BaseQuickAdapter<ExhibitionInfo, BaseViewHolder>(R.layout.adapter_watch_exhibition, data) {
        override fun convert(helper: BaseViewHolder, item: ExhibitionInfo) {
            GlideHelper.loadImage(mContext, helper.getView(R.id.imageView), item.logoUrl)
            helper.setText(R.id.nameText, item.name)
            // A null visitNum is shown as "0".
            helper.setText(R.id.seeCountText, item.visitNum ?: "0")
        }
    }

    override fun showExhibitorRecommendList(pageInfo: PageInfo<ExhibitionInfo>?) {
        pageInfo?.let {
            // Only a non-null list replaces the grid; setNewData swaps out the whole data set, and
            // an empty list brings up the empty view set in initUI.
            if (it.list != null) {
                adapter.setNewData(it.list)
            }
        }
    }


}
