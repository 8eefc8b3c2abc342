/*
 * Shows one product's detail page. initData reads the product id and fires the detail, favorite,
 * comment-statistics and share-link requests through separate presenters, and each presenter
 * answers through the matching show or success method here, which fills the banner, price block,
 * shop card, image list and comments. The scroll listener fades the second title bar in and picks
 * the highlighted tab from the scroll position. Buy, deposit and add-to-cart all need
 * specificationView: without it they click the specifications text, and with it they validate it
 * and turn its order spec into a cart request or an order-fill screen. The cart badge comes from
 * CartManager and is re-fetched whenever a GoodsDetailCartEvent arrives over EventBus.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.data.CouponInfo
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetShareLinkContract
import com.ixsazo.ggzj.contract.good.AddCartContract
import com.ixsazo.ggzj.contract.good.CollectGoodContract
import com.ixsazo.ggzj.contract.good.DeleteCollectContract
import com.ixsazo.ggzj.contract.good.GetCartContract
import com.ixsazo.ggzj.contract.good.GetCommentStatisticsContract
import com.ixsazo.ggzj.contract.good.GetCouponContract
import com.ixsazo.ggzj.contract.good.GetCouponListContract
import com.ixsazo.ggzj.contract.good.GoodDetailContract
import com.ixsazo.ggzj.contract.good.HasCollectGoodContract
import com.ixsazo.ggzj.contract.good.RecommendGoodContract
import com.ixsazo.ggzj.data.common.GoodDetail
import com.ixsazo.ggzj.data.common.GoodDetailBannerInfo
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.data.common.SpecInfo
import com.ixsazo.ggzj.data.event.CartUpdateEvent
import com.ixsazo.ggzj.data.event.GoodsDetailCartEvent
import com.ixsazo.ggzj.data.good.CartInfo
import com.ixsazo.ggzj.data.good.CommentStatisticsInfo
import com.ixsazo.ggzj.data.good.FillInOrderInfo
import com.ixsazo.ggzj.data.good.RecommendGoodInfo
import com.ixsazo.ggzj.data.im.IMGoodInfo
import com.ixsazo.ggzj.databinding.ActivityGoodsDetailBinding
import com.ixsazo.ggzj.manager.CartManager
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.GetShareLinkPresenter
import com.ixsazo.ggzj.presenter.good.AddCartPresenter
import com.ixsazo.ggzj.presenter.good.CollectGoodPresenter
import com.ixsazo.ggzj.presenter.good.DeleteCollectPresenter
import com.ixsazo.ggzj.presenter.good.GetCartPresenter
import com.ixsazo.ggzj.presenter.good.GetCommentStatisticsPresenter
import com.ixsazo.ggzj.presenter.good.GetCouponListPresenter
import com.ixsazo.ggzj.presenter.good.GetCouponPresenter
import com.ixsazo.ggzj.presenter.good.GoodDetailPresenter
import com.ixsazo.ggzj.presenter.good.HasCollectGoodPresenter
import com.ixsazo.ggzj.presenter.good.RecommendGoodPresenter
import com.ixsazo.ggzj.ui.cart.CartActivity
import com.ixsazo.ggzj.ui.common.adapter.GoodImageListAdapter
import com.ixsazo.ggzj.ui.common.adapter.GoodRecommendAdapter
import com.ixsazo.ggzj.ui.common.adapter.GoodsDetailBannerAdapter
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.ShareHelper
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.checkTextView
import com.ixsazo.ggzj.utils.getDp
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.utils.toAlpha
import com.ixsazo.ggzj.view.FigureIndicatorView
import com.ixsazo.ggzj.view.specification.SpecificationView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements eleven presenter View contracts, and each presenter built in initData receives this
 * activity as its view, so every network result comes back as one of the override methods below.
 */
class GoodsDetailActivity : BaseActivity(),
    GoodDetailContract.View,
    CollectGoodContract.View,
    HasCollectGoodContract.View,
    DeleteCollectContract.View,
    RecommendGoodContract.View,
    AddCartContract.View,
    GetCartContract.View,
    GetCouponListContract.View,
    GetCouponContract.View,
    GetCommentStatisticsContract.View,
    GetShareLinkContract.View {

    companion object{
        /**
         *
         * @param context Context
         * @param id String
         * @param isFromCartFragment Boolean 是否从购物车跳转
         */
        fun startActivity(context: Context, id: String? = "",isFromCartFragment:Boolean=false) {
            // initData reads both extras back under these same keys, and a null id becomes an
            // empty product id there.
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isFromCartFragment", isFromCartFragment)
            context.startActivity(intent)
        }
    }

    /**
     * Inflated in onCreate; every view access in this class goes through it, so nothing may touch
     * it before onCreate has assigned it.
     */
    lateinit var binding: ActivityGoodsDetailBinding

    /**
     * Read from the intent in initData, and used for the detail, favorite, comment and
     * delete-favorite requests and for the reload when a promotion countdown ends.
     */
    private lateinit var productId: String

    /**
     * 是否从购物车跳转过来
     */
    private var isFromCartFragment = false

    private lateinit var goodDetailPresenter: GoodDetailPresenter

    private lateinit var collectGoodPresenter: CollectGoodPresenter

    private lateinit var hasCollectGoodPresenter: HasCollectGoodPresenter

    private lateinit var deleteCollectGoodPresenter: DeleteCollectPresenter

    private lateinit var recommendGoodPresenter: RecommendGoodPresenter

    private lateinit var addCartPresenter: AddCartPresenter

    private lateinit var getCartPresenter: GetCartPresenter

    private lateinit var couponPresenter: GetCouponListPresenter

    private lateinit var getCouponPresenter: GetCouponPresenter

    private lateinit var commentStatisticsPresenter: GetCommentStatisticsPresenter

    private lateinit var sharePresenter: GetShareLinkPresenter

    /**
     * While true, the scroll listener still updates the title bar alpha but returns before
     * changing which tab is highlighted.
     */
    var isClickTab: Boolean = false

    /**
     * Latest result from showGoodDetail, null until the first response arrives; click handlers
     * that need it either return or do nothing while it is null.
     */
    var goodDetail: GoodDetail? = null

    var bannerAdapter: GoodsDetailBannerAdapter? = null

    /**
     * Filled by showShareLink; while it is null the share button requests a link again instead of
     * opening the dialog.
     */
    private var shareLink: ShareLinkInfo? = null

    /**
     * 标题高度
     */
    private var offset = 0f

    /**
     * 商品规格列表
     */
    var specList: List<SpecInfo> = listOf()

    private lateinit var goodImageListAdapter: GoodImageListAdapter

    private lateinit var goodRecommendAdapter: GoodRecommendAdapter

    /**
     * Lazy, so it is computed at the first scroll event from the container height measured then
     * and never recomputed; with an 800px container the back-to-top button appears once scrollY
     * passes 1600.
     */
    private val showTopImageHeight by lazy { binding.scrollerLayout.height * 2 }

    /**
     * Lets showCart skip posting CartUpdateEvent on its first call only, so the initial badge
     * setup does not make other screens refresh.
     */
    private var isFirst: Boolean = true

    /**
     * 该商品是否已收藏
     */
    private var isCollectGood: Boolean = false

    /**
     * 购物车数量
     */
    var currentCartCount: Int = 0

    /**
     * 该商品是否可以购买
     */
    var canBuy = true

    /**
     * 优惠券列表
     */
    private var couponInfoList: List<CouponInfo>? = null

    //---------------------------------------------规格-------------------------------------------

    /*规格数据*/
    var specificationView: SpecificationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoodsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    /**
     * Registers with EventBus so onGoodsDetailEvent can receive events until onDestroy
     * unregisters, then builds the empty views and listeners that showGoodDetail and the other
     * callbacks fill later.
     */
    override fun initUI() {
        EventBus.getDefault().register(this)
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        setBanner()
        setComment()
        setShop()
        setGoodDetail()
        setRecommend()
        setFooter()
        binding.titleLayout2.bind(TitleBarBinder(this))
    }

    /**
     * Creates every presenter over GoodModel, except the share presenter, which uses CommonModel,
     * then starts the first requests and wires click and scroll handlers.
     */
    override fun initData() {
        productId = intent.getStringExtra("id") ?: ""
        isFromCartFragment = intent.getBooleanExtra("isFromCartFragment", false)
        goodDetailPresenter = GoodDetailPresenter(this, GoodModel)
        collectGoodPresenter = CollectGoodPresenter(this, GoodModel)
        hasCollectGoodPresenter = HasCollectGoodPresenter(this, GoodModel)
        deleteCollectGoodPresenter = DeleteCollectPresenter(this, GoodModel)
        recommendGoodPresenter = RecommendGoodPresenter(this, GoodModel)
        addCartPresenter = AddCartPresenter(this, GoodModel)
        getCartPresenter = GetCartPresenter(this, GoodModel)
        couponPresenter = GetCouponListPresenter(this, GoodModel)
        getCouponPresenter = GetCouponPresenter(this, GoodModel)
        commentStatisticsPresenter = GetCommentStatisticsPresenter(this, GoodModel)
        sharePresenter = GetShareLinkPresenter(this, CommonModel)
        // Each presenter is handed to addPresenter from BaseActivity after it is constructed.
        addPresenter(sharePresenter)
        addPresenter(commentStatisticsPresenter)
        addPresenter(getCouponPresenter)
        addPresenter(couponPresenter)
        addPresenter(getCartPresenter)
        addPresenter(addCartPresenter)
        addPresenter(recommendGoodPresenter)
        addPresenter(deleteCollectGoodPresenter)
        addPresenter(hasCollectGoodPresenter)
        addPresenter(collectGoodPresenter)
        addPresenter(goodDetailPresenter)

        goodDetailPresenter.getGoodDetail(productId)
        // The favorite state is only asked for when logged in; otherwise isCollectGood stays false
        // until the user logs in and toggles it.
        if (UserManager.isLogin()) {
            hasCollectGoodPresenter.hasCollectGood(productId)
        }
        commentStatisticsPresenter.getCommentStatistics(productId)
        // The share button's retry sends the same argument 2.
        sharePresenter.getShareLink(2)
        binding.backImage.setOnClickListener {
            finish()
        }
        // One listener does three jobs: it shows the back-to-top button, sets the title bar alpha,
        // and picks the highlighted tab.
        binding.scrollerLayout.setOnVerticalScrollChangeListener { view, scrollY, lastScrollY ->
            Log.e("lxx","scrollY= $scrollY      $lastScrollY")
            if (scrollY > showTopImageHeight) {
                binding.toTopImage.visibility = View.VISIBLE
            } else {
                binding.toTopImage.visibility = View.INVISIBLE
            }

            var alpha: Float = 0f
            if (offset == 0f) {
                // Computed once, at the first scroll event: the title bar height of 50dp plus the
                // status bar. For example, 150px plus 75px gives an offset of 225.
                offset = (50f.getDp() + StatusBarUtil.getHeight(this)).toFloat()
            }
            // The title bar becomes fully opaque after scrolling the 375dp header minus the title
            // bar. With 375dp = 1125px and offset 225, the range is 900px: scrollY 450 gives alpha
            // 0.5, scrollY 1000 clamps to 1, and a negative ratio leaves alpha at 0.
            val floatScrollY = (375f.getDp() - offset)
            val alphaFloat = (scrollY.toFloat() / floatScrollY)
            if (alphaFloat < 0) {

            } else if (alphaFloat > 1) {
                alpha = 1f
            } else {
                // Within the fade range, the round backgrounds behind the three title icons are
                // dropped above 0.9 and restored below it; past 1 they keep whatever the last
                // in-range event set.
                if (alphaFloat > 0.9f) {
                    binding.backImage.background = null
                    binding.shareImage.background = null
                    binding.moreImage.background = null
                } else {
                    binding.backImage.setBackgroundResource(R.drawable.bg_goods_back)
                    binding.shareImage.setBackgroundResource(R.drawable.bg_goods_back)
                    binding.moreImage.setBackgroundResource(R.drawable.bg_goods_back)
                }
                alpha = alphaFloat
            }
            binding.titleLayout2.toAlpha(alpha)
            //如果是tab点击,不进行状态切换
            if (isClickTab) return@setOnVerticalScrollChangeListener

            val findFirstVisibleView = binding.scrollerLayout.findFirstVisibleView()
            // A section counts as reached when its divider line is at the bottom of the title bar,
            // hence the subtraction of offset. Between the comment and detail lines the comment
            // tab is checked. At or past the detail line, the recommend tab is checked only if the
            // recommend list is the first visible view, and the detail tab otherwise. Above the
            // comment line the goods tab is checked.
            if (scrollY>binding.commentLine.top-offset && scrollY< binding.detailLine.top-offset){
                binding.titleLayout2.checkTextView(binding.titleLayout2.commentText)
            }else if (scrollY >= binding.detailLine.top-offset){
                if (findFirstVisibleView == binding.recommendRV) {
                    //推荐
                    binding.titleLayout2.checkTextView(binding.titleLayout2.recommendText)
                }else {
                    //商品详情
                    binding.titleLayout2.checkTextView(binding.titleLayout2.detailText)
                }
            }else {
                 binding.titleLayout2.checkTextView(binding.titleLayout2.goodText)
            }
        }
        // Jumps straight to the top without animation, by assigning scrollY.
        binding.toTopImage.setOnClickListener {
            //回到顶部
            binding.scrollerLayout.scrollY = 0
        }
        // Does nothing until the detail has loaded. If no link has arrived yet, this tap only
        // re-requests it, and the user must tap again after showShareLink stores the result.
        binding.shareImage.setOnClickListener {
            val detail = goodDetail ?: return@setOnClickListener
            if (shareLink == null) {
                sharePresenter.getShareLink(2)
            } else {
                // The null case is handled by the branch above, so the receiver here is the stored
                // link, built into a product link from the detail id.
                shareLink.run {
                    ShareHelper.showShareDialog(
                        this@GoodsDetailActivity,
                        this!!.getGoodShareLink(detail.id),
                        detail.name ?: "",
                        detail.description ?: ""
                    )
                }

            }
        }
        // The first tap fetches the list, and showCouponList caches it and shows the popup. Later
        // taps reuse the cache, so the list is fetched at most once per screen unless that
        // response never arrives, and an empty cached list only shows a toast.
        binding.getCouponText.setOnClickListener {
            if (couponInfoList == null) {
                goodDetail?.let { couponPresenter.getCouponList(it.id) }
            } else {
                couponInfoList.run {
                    if (isNullOrEmpty()) {
                        ToastUtils.showShort("暂无优惠券可用")
                    } else {
                        showCouponList(couponInfoList!!)
                    }
                }
            }
        }
        // Buy, deposit and addGoodToCart fall back to clicking this text when specificationView is
        // missing or invalid.
        binding.specificationsText.setOnClickListener(SpecificationsClickListener(this))
        // Logged-out users go to login. Otherwise the current isCollectGood flag decides between
        // adding the favorite and deleting it, passing a one-element id list.
        binding.followImage.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            if (!isCollectGood) {
                collectGoodPresenter.collectGood(productId)
            } else {
                deleteCollectGoodPresenter.deleteCollect(listOf(productId))
            }
        }
        // The cart is fetched only when logged in and CartManager holds nothing yet; otherwise the
        // cached list is shown at once, and showCart reads CartManager itself rather than its
        // argument.
        if (UserManager.isLogin() && !CartManager.hasCartInfo()) {
            getCartPresenter.getCartList()
        } else {
            showCart(CartManager.getCartInfoList())
        }
    }

    /**
     * Auto-play and looping are off, so the banner pages only by swiping; its items arrive later
     * through refreshData in showGoodDetail.
     */
    private fun setBanner() {
        bannerAdapter = GoodsDetailBannerAdapter()
        binding.bannerView.setAutoPlay(false)
            .setCanLoop(false)
            .setInterval(3000)
            .setScrollDuration(800)
            .setIndicatorView(FigureIndicatorView(this))
            .setIndicatorGravity(4)
            .registerOnPageChangeCallback(BannerPageChangeCallback(binding.bannerView,this))
            .setOnPageClickListener(BannerPageClickListener())
            .setAdapter(bannerAdapter)
            .create()
    }

    /**
     * Both texts open the evaluation list with the loaded product id, or with an empty id if the
     * detail has not arrived.
     */
    private fun setComment() {
        binding.commentLayout.CommentDegreeText.setOnClickListener {
            val id = goodDetail?.id ?: ""
            EvaluateListActivity.startActivity(this, id)
        }
        binding.commentLayout.seeAllCommentText.setOnClickListener {
            val id = goodDetail?.id ?: ""
            EvaluateListActivity.startActivity(this, id)
        }
    }

    /**
     * Ignores taps until the detail, and with it the shop id, has loaded.
     */
    private fun setShop() {
        binding.shopLayout.enterShopText.setOnClickListener {
            if (goodDetail == null) {

            } else {
                ShopActivity.startActivity(this, goodDetail?.shopId ?: "")
            }
        }
    }

    /**
     * 设置商品详情
     */
    private fun setGoodDetail() {
        // Starts empty; showGoodDetail later supplies the detail image URLs.
        binding.goodsDetailRV.layoutManager = LinearLayoutManager(this)
        goodImageListAdapter = GoodImageListAdapter(null)
        binding.goodsDetailRV.adapter = goodImageListAdapter
        goodImageListAdapter.setNewData(null)
    }

    /**
     * 设置推荐列表
     */
    private fun setRecommend() {
        // Two-column staggered grid with 8dp spacing. Tapping an item opens another detail screen
        // for that item's id on top of this one.
        binding.recommendRV.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        val itemDecoration = GridItemDecoration(DisplayUtil.dip2px(this, 8f))
        binding.recommendRV.addItemDecoration(itemDecoration)
        goodRecommendAdapter = GoodRecommendAdapter(null)
        binding.recommendRV.adapter = goodRecommendAdapter
        goodRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val data: RecommendGoodInfo = goodRecommendAdapter.data[position]
            startActivity(this, data.id ?: "")
        }
    }

    /**
     * 设置底部
     */
    private fun setFooter() {
        // Same as the shop card's button: ignored until the detail has loaded.
        binding.footerLayout.shopText.setOnClickListener {
            if (goodDetail == null) {

            } else {
                ShopActivity.startActivity(this, goodDetail?.shopId ?: "")
            }
        }
        binding.footerLayout.contactText.setOnClickListener {
            // Inside run the receiver is the detail, so the IMGoodInfo fields come from it, and
            // the conversation is opened with the shop owner's user account.
            goodDetail?.run {
                val imGoods =
                    IMGoodInfo(id, name, imageUrl, surfacePrice, originalPrice, shopId, shopName)
                IMManager.startC2CConversation(
                    context = this@GoodsDetailActivity,
                    id = goodDetail?.shopInfo?.userAccount ?: "",
                    goodInfo = imGoods
                )
            }
        }
        binding.footerLayout.cartText.setOnClickListener {
            // When this screen was opened from the cart, finishing returns there instead of
            // stacking a second cart screen.
            if (isFromCartFragment) {
                finish()
            } else {
                CartActivity.startActivity(this)
            }
        }
        // Blocked by the canBuy flag first; login and specification checks then happen in
        // addGoodToCart(false).
        binding.footerLayout.addCartText.setOnClickListener {
            if (!canBuy) {
                ToastUtils.showShort("该商品不支持购买,请与商家面议")
                return@setOnClickListener
            }
            addGoodToCart(false)
        }
        // Checks run in order: purchasable, logged in, specification chosen. Only when all pass
        // and the specification data validates does this build the order spec and open the
        // order-fill screen as a normal purchase, with isDeposit false and no subPrice.
        binding.footerLayout.buyText.setOnClickListener {
            if (!canBuy) {
                ToastUtils.showShort("该商品不支持购买,请与商家面议")
                return@setOnClickListener
            }
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            if (specificationView == null) {
                binding.specificationsText.performClick()
            } else {
                val productId = goodDetail?.id ?: ""
                val productName = goodDetail?.name
                val shopName = goodDetail?.shopInfo?.name ?: ""
                val productImageUrl = goodDetail?.imageUrl
                val shopLogoUrl = goodDetail?.shopInfo?.logoUrl ?: ""
                val shopId = goodDetail?.shopId ?: ""
                // Invalid specification data only shows the error here; unlike addGoodToCart, this
                // does not reopen the specification picker.
                if (!specificationView!!.checkData()) {
                    showError("请输入您的定制参数")
                } else {
                    // The order spec gets the shop id, product id, an empty note and the freight
                    // price, which falls back to 0.0 when the detail has none.
                    val orderSpec = specificationView?.getOrderSpec()!!
                    orderSpec.shopId = shopId
                    orderSpec.productId = productId
                    orderSpec.note = ""
                    orderSpec.freightPrice = goodDetail?.freightPrice ?: 0.0
                    FillInOrderActivity.startActivity(
                        this, FillInOrderInfo(
                            goodId = productId,
                            shopName = shopName,
                            shopImageUrl = shopLogoUrl,
                            goodName = productName,
                            goodImageUrl = productImageUrl,
                            isDeposit = false,
                            subPrice = null,
                            spec = orderSpec
                        )
                    )
                }
            }
        }
    }

    /**
     * The result returns through addCartSuccess. With isFromDialog true, invalid data only shows
     * the error, which keeps the specification picker from reopening while it is already the
     * caller.
     */
    fun addGoodToCart(isFromDialog: Boolean) {
        if (!UserManager.isLogin()) {
            LoginHelper.toLogin(this)
            return
        }
        if (specificationView != null) {
            if (!specificationView!!.checkData()) {
                showError("请输入您的定制参数")
                if (!isFromDialog) {
                    binding.specificationsText.performClick()
                }
            } else {
                val shopId = goodDetail?.shopId ?: ""
                val productId = goodDetail?.id ?: ""
                val orderSpec = specificationView?.getOrderSpec()!!
                orderSpec.shopId = shopId
                orderSpec.productId = productId
                orderSpec.note = ""
                orderSpec.freightPrice = goodDetail?.freightPrice ?: 0.0
                addCartPresenter.addCart(orderSpec)
            }
        } else {
            binding.specificationsText.performClick()
        }
    }

    /**
     * The status bar is made transparent in initUI, so the first title bar is pushed down by its
     * height, and the second bar's status placeholder is sized to match. The casts require these
     * parents to be a RelativeLayout and a LinearLayout.
     */
    private fun setTitleBar() {
        val layoutParams = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = layoutParams
        val layoutParams1 =
            binding.titleLayout2.statusView.layoutParams as LinearLayout.LayoutParams
        layoutParams1.height = StatusBarUtil.getHeight(this)
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.titleLayout2.statusView.layoutParams = layoutParams1
    }

    /**
     * Runs on every detail response, including the reload triggered when a promotion countdown
     * ends, so every view state set here must be set on both branches of each condition.
     */
    override fun showGoodDetail(detail: GoodDetail?) {
        if (detail == null) {
            showError("返回数据为null")
        } else {
            //每次获取商品详情时重置规格
            specificationView = null
            goodDetail = detail
            //获取推荐商品
            recommendGoodPresenter.recommendGood(detail.typeId ?: "")
            //轮播图
            val collect = detail.albumList?.map {
                // Each album image becomes a non-video banner page.
                GoodDetailBannerInfo(it.url, false)
            }.orEmpty().toMutableList()
            // A video is put first, with the product image as its cover, so a product with a video
            // and three album images shows four pages; onResume depends on page 0 being this item.
            if (!detail.video?.url.isNullOrEmpty()) {
                collect.add(
                    0,
                    GoodDetailBannerInfo(detail.video?.url.orEmpty(), true, detail.imageUrl ?: "")
                )
            }
            binding.bannerView.refreshData(collect)
            //商品名称
            if (detail.sellType == "1") {
                // 预售商品
                binding.goodNameText.text = "【预售】${detail.name}"
            }else {
                binding.goodNameText.text = detail.name
            }
            //是否是自营标签
            if (detail.productType == "2") {
                // Self-operated products (productType "2") get the icon and flag every
                // specification. The map calls are used only for their side effect, and their
                // results are discarded.
                binding.goodNameText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_self_support,
                    0,
                    0,
                    0
                )
                detail.specList?.map {
                    it.isSelfProduct = true
                }
            } else {
                binding.goodNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                detail.specList?.map {
                    it.isSelfProduct = false
                }
            }
            // Only presale products (sellType "1") change the footer here.
            handleForDeposit(detail)

            // 促销倒计时
            val diff = detail.countdown ?: 0L
            // A countdown above 1000 shows the promotion layout; a missing countdown counts as 0,
            // which shows the normal price block.
            if (diff > 1000) {
                //正在促销
                binding.promotionLayout.visibility = View.VISIBLE
                binding.nonPromotionLayout.visibility = View.GONE
                binding.promotionLayout.setData(
                    detail.promotionPrice ?: "",
                    detail.originalPrice ?: "",
                    detail.promotionPerLimit ?: 0,
                    diff
                )
                // Reloading the detail when the countdown ends makes this method render again, and
                // then the price falls into the non-promotion branch.
                binding.promotionLayout.onCountDownFinish = {
                    goodDetailPresenter.getGoodDetail(productId)
                }

                detail.specList?.map {
                    it.isPromotion = true
                }
            } else {
                binding.promotionLayout.visibility = View.GONE
                binding.nonPromotionLayout.visibility = View.VISIBLE
                detail.specList?.map {
                    it.isPromotion = false
                }
                //没有促销
                val surfacePrice =
                    (detail.surfacePrice?.toDoubleOrNull() ?: 1.0) == 0.0
                // A missing or unparsable surface price defaults to 1.0, so only a price that
                // parses to exactly zero marks the product as not purchasable. For example, "0.00"
                // blocks buying, while "abc" does not.
                if (surfacePrice) {
                    canBuy = false
                }
                if (!canBuy) {
                    binding.oldPriceText.visibility = View.GONE
                    binding.vipPriceText.visibility = View.GONE
                    binding.priceText.text = "价格面议"
                } else {
                    binding.priceText.setPrice(
                        detail.surfacePrice?.parsePrice() ?: "",
                        20,
                        30
                    )
                    // Compares the raw strings, so "99" and "99.00" count as different and the
                    // original price is shown.
                    if ((detail.surfacePrice ?: "") == (detail.originalPrice ?: "")) {
                        //原价和现价相同不显示原价
                        binding.oldPriceText.visibility = View.GONE
                    } else {
                        binding.oldPriceText.setPrice(
                            detail.originalPrice?.parsePrice() ?: "",
                            12,
                            14,
                            true
                        )
                    }
                    if (detail.vipPrice != null) {
                        binding.vipPriceText.visibility = View.VISIBLE
                        binding.vipPriceText.text = "会员价¥${detail.vipPrice?.parsePrice() ?: ""}"
                    } else {
                        binding.vipPriceText.visibility = View.GONE
                    }
                }
                binding.oldPriceText.visibility = View.GONE
            }
            //商品描述
            binding.descText.text = detail.description
            try {
                // The layout can be null right after the text is set, which yields 0 and adds no
                // listener. Line index 1 is the second line, so only text cut off there becomes
                // tappable to open the full description. Any exception is printed, and the rest of
                // the rendering continues.
                if (binding.descText.layout?.getEllipsisCount(1) ?: 0 > 0) {
                    binding.descText.setOnClickListener {
                        PopupHelper.showConfirmDialog(
                            this,
                            "商品描述", detail.description ?: "", isCanCancel = true,
                            isOnlyConfirm = true
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //商品详情
            goodImageListAdapter.setNewData(detail.detailList?.map { it.url })
            //商家信息
            binding.shopLayout.shopNameText.text = detail.shopInfo?.name
            if (detail.shopInfo?.shopType == "2") {
                binding.shopLayout.shopNameText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_quality_shop,
                    0
                )
            } else {
                binding.shopLayout.shopNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.locationText.text = "${detail.shipAddr}"
            binding.shopLayout.viewText.text = "浏览 ${detail.shopInfo?.viewNum}"
            binding.shopLayout.followText.text = "关注 ${detail.shopInfo?.focusNum}"
            // A missing or zero sale count hides the text instead of showing 0.
            if ((detail.saleCount ?: 0) > 0) {
                binding.saleText.text = "销售量 ${detail.saleCount}"
                binding.saleText.visibility = View.VISIBLE
            } else {
                binding.saleText.visibility = View.GONE
            }
            GlideHelper.loadImage(this, binding.shopLayout.shopImage, detail.shopInfo?.logoUrl)
            // specList is replaced only when the detail has one, so a null list keeps the previous
            // value.
            detail.specList?.run {
                specList = this
            }
            binding.serviceText.text = detail.service ?: ""
            try {
                // Same rule as the description: only service text cut off on its second line opens
                // the full text, and failures are printed without stopping rendering.
                if (binding.serviceText.layout?.getEllipsisCount(1) ?: 0 > 0) {
                    binding.serviceText.setOnClickListener {
                        PopupHelper.showConfirmDialog(
                            this,
                            "商品服务", detail.service ?: "", isCanCancel = true,
                            isOnlyConfirm = true
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showRecommendGoodList(list: List<RecommendGoodInfo>) {
        goodRecommendAdapter.setNewData(list)
    }

    /**
     * Sets the flag that the follow button reads to choose between adding and deleting the
     * favorite.
     */
    override fun showHasCollectGood(collect: Boolean) {
        isCollectGood = collect
        if (collect) {
            binding.followImage.setImageResource(R.mipmap.ic_has_collect)
        } else {
            binding.followImage.setImageResource(R.mipmap.ic_not_collect)
        }
    }

    override fun collectGoodSuccess() {
        ToastUtils.showShort("收藏成功")
        isCollectGood = true
        binding.followImage.setImageResource(R.mipmap.ic_has_collect)
    }

    override fun showDeleteCollect() {
        ToastUtils.showShort("取消收藏成功")
        isCollectGood = false
        binding.followImage.setImageResource(R.mipmap.ic_not_collect)
    }

    /**
     * Called after the cart request succeeds, so specificationView and its checked spec must still
     * be set.
     */
    override fun addCartSuccess() {
        ToastUtils.showShort("添加购物车成功")
        binding.footerLayout.cartCountText.visibility = View.VISIBLE
        val checkedSpecInfo = specificationView!!.checkedSpecInfo!!
        // The badge counts distinct cart entries, so it is bumped locally only for a specification
        // not yet in CartManager; re-adding one already there leaves it unchanged.
        if (!CartManager.containCartInfo(checkedSpecInfo.id?:"")) {
            //本地没有数据时
            currentCartCount++
            binding.footerLayout.cartCountText.text = "$currentCartCount"
            specificationView?.updateCartCount(currentCartCount)
        }
        // The refetch lands in showCart, which overwrites the local count with CartManager's size.
        // For example, 3 goes to 4 here, then shows whatever size CartManager reports.
        getCartPresenter.getCartList()
    }

    /**
     * The list argument is not read; the badge shows the number of entries in CartManager and is
     * hidden when CartManager reports none.
     */
    override fun showCart(list: List<CartInfo>) {
        if (CartManager.hasCartInfo()) {
            binding.footerLayout.cartCountText.visibility = View.VISIBLE
            currentCartCount = CartManager.getCartInfoList().size
            binding.footerLayout.cartCountText.text = "$currentCartCount"
            specificationView?.updateCartCount(currentCartCount)

        } else {
            binding.footerLayout.cartCountText.visibility = View.GONE

            specificationView?.updateCartCount(0)
        }
        //非第一次初始化时,通知购物车刷新
        if (isFirst.not()) {
            // Every call after the first posts CartUpdateEvent, so other cart screens refresh
            // after changes made here.
            EventBus.getDefault().post(CartUpdateEvent())
        } else {
            isFirst = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Only resumes the banner adapter when the first page is showing, which is where
        // showGoodDetail places a video item.
        if (binding.bannerView.currentItem == 0) {
            bannerAdapter?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        bannerAdapter?.onPause()
    }

    override fun onDestroy() {
        // Unregistering happens before super.onDestroy, and the banner adapter is released after
        // it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        bannerAdapter?.onDestroy()
    }

    /**
     * Delivered on the main thread and answered by refetching the cart, whose result reaches
     * showCart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsDetailEvent(event: GoodsDetailCartEvent) {
        getCartPresenter.getCartList()
    }

    /**
     * The presenter reports that the product has been taken down; the screen shows a toast and
     * closes.
     */
    override fun showGoodOverdue() {
        ToastUtils.showShort("该商品已下架!")
        finish()
    }

    override fun showGetCouponSuccess() {
        ToastUtils.showShort("领取成功")
    }

    /**
     * The list is cached even when empty, and an empty list shows nothing here; the next tap on
     * the coupon text then hits the toast branch.
     */
    override fun showCouponList(list: List<CouponInfo>) {
        couponInfoList = list
        if (list.isNotEmpty()) {
            PopupHelper.showCouponPopup(this, list) {
                // Marks the cached coupon with status "1" before sending the claim request, so the
                // popup reopened from the cache already shows the new status.
                couponInfoList?.firstOrNull { info -> info.id == it.id }?.status = "1"
                getCouponPresenter.getCoupon(it.id ?: "")
            }
        }
    }

    override fun showCommentStatistics(info: CommentStatisticsInfo) {
        binding.commentLayout.commentCountText.text = "用户评价（${info.allCount}）"
        binding.commentLayout.CommentDegreeText.text = "好评度 ${info.goodRate}%"
        binding.commentLayout.goodCommentText.text = "好评 (${info.goodCount})"
        binding.commentLayout.normalCommentText.text = "中评 (${info.fineCount})"
        binding.commentLayout.badCommentText.text = "差评 (${info.badCount})"
        GlideHelper.loadCircleImage(
            this,
            binding.commentLayout.commentAvatarImage,
            info.comment?.avatar,
            R.mipmap.ic_default_avatar
        )
        // With no reviews, the newest-review block is hidden; otherwise it shows that review's
        // name, stars (0 when missing) and text.
        if (info.allCount == 0) {
            binding.commentLayout.newestCommentLayout.visibility = View.GONE
        } else {
            binding.commentLayout.newestCommentLayout.visibility = View.VISIBLE
            binding.commentLayout.commentNameText.text = info.comment?.nickname
            binding.commentLayout.ratingBar.rating = info.comment?.productStar?.toFloat() ?: 0f
            binding.commentLayout.commentContentText.text = info.comment?.content
        }
    }

    /**
     * A null result is stored as well, so the next share tap requests the link again.
     */
    override fun showShareLink(info: ShareLinkInfo?) {
        shareLink = info
    }

    /**
     * 处理预售定金
     * @param info GoodDetail
     */
    private fun handleForDeposit(info: GoodDetail) {
        // Presale products replace add-to-cart and buy with a deposit button that shows subPrice.
        // For other products nothing here changes, and the footer keeps the visibility it had.
        if (info.sellType == "1") {
            binding.footerLayout.addCartText.visibility = View.GONE
            binding.footerLayout.buyText.visibility = View.GONE
            binding.footerLayout.depositLayout.visibility = View.VISIBLE
            binding.footerLayout.depositText.text = "去付定金（￥${info.subPrice}）"
            // Same checks and order spec as the buy button, but the order opens as a deposit,
            // using the subPrice from the order spec.
            binding.footerLayout.depositText.setOnClickListener {
                if (!canBuy) {
                    ToastUtils.showShort("该商品不支持购买,请与商家面议")
                    return@setOnClickListener
                }
                if (!UserManager.isLogin()) {
                    LoginHelper.toLogin(this)
                    return@setOnClickListener
                }
                if (specificationView == null) {
                    binding.specificationsText.performClick()
                } else {
                    val productId = goodDetail?.id ?: ""
                    val productName = goodDetail?.name
                    val shopName = goodDetail?.shopInfo?.name ?: ""
                    val productImageUrl = goodDetail?.imageUrl
                    val shopLogoUrl = goodDetail?.shopInfo?.logoUrl ?: ""
                    val shopId = goodDetail?.shopId ?: ""
                    // Invalid specification data only shows the error and opens no screen.
                    if (!specificationView!!.checkData()) {
                        showError("请输入您的定制参数")
                    } else {
                        val orderSpec = specificationView?.getOrderSpec()!!
                        orderSpec.shopId = shopId
                        orderSpec.productId = productId
                        orderSpec.note = ""
                        orderSpec.freightPrice = goodDetail?.freightPrice ?: 0.0
                        FillInOrderActivity.startActivity(
                            this, FillInOrderInfo(
                                goodId = productId,
                                shopName = shopName,
                                shopImageUrl = shopLogoUrl,
                                goodName = productName,
                                goodImageUrl = productImageUrl,
                                isDeposit = true,
                                subPrice = orderSpec.subPrice,
                                spec = orderSpec
                            )
                        )
                    }
                }
            }
        }
    }
}
