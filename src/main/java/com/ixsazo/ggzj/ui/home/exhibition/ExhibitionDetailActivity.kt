/*
 * Shows one exhibitor's page: a picture banner, contact and link actions, a live-stream entry, a
 * share button and a two-column grid of the exhibitor's goods. initData creates five presenters
 * and fires the detail, goods and share-link requests. Each result comes back through a View
 * callback that fills the layout. Clicks can trigger further requests, such as live info or a new
 * share link, whose callbacks then open the next screen. The exhibitor id is read once from the
 * launch intent and reused by the goods, share and report calls.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetShareLinkContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitorDetailContract
import com.ixsazo.ggzj.contract.exhibition.GetGoodListByIdContract
import com.ixsazo.ggzj.contract.exhibition.GetLiveInfoContract
import com.ixsazo.ggzj.contract.exhibition.ReportExhibitionShareContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.data.live.LiveRoomInfo
import com.ixsazo.ggzj.databinding.ActivityExhibitionDetailBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.GetShareLinkPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitorDetailPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetGoodListByIdPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetLiveInfoPresenter
import com.ixsazo.ggzj.presenter.exhibition.ReportExhibitionSharePresenter
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.WebViewActivity
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui.TCAudienceActivity
import com.ixsazo.ggzj.ui.shortvideo.LiveListActivity
import com.ixsazo.ggzj.utils.GgzjUtil
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.ShareHelper
import com.ixsazo.ggzj.utils.dp
import com.ixsazo.ggzj.utils.setPrice
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter

class ExhibitionDetailActivity : BaseActivity(),
        GetExhibitorDetailContract.View, GetGoodListByIdContract.View,
        GetLiveInfoContract.View, GetShareLinkContract.View, ReportExhibitionShareContract.View {

    private lateinit var adapter: MyAdapter
    /**
     * Assigned in onCreate, so every other method that reads views must run after it.
     */
    private lateinit var binding: ActivityExhibitionDetailBinding
    private lateinit var detailPresenter: GetExhibitorDetailPresenter
    private lateinit var goodListPresenter: GetGoodListByIdPresenter
    private lateinit var livePresenter: GetLiveInfoPresenter
    private lateinit var shareCountPresenter: ReportExhibitionSharePresenter
    private lateinit var sharePresenter: GetShareLinkPresenter
    /**
     * Exhibitor id from the launch intent. It is empty when the extra is missing, and the requests
     * are still sent with that empty id.
     */
    private var userId = ""

    // The "back to top" button appears after scrolling past twice the visible height
    private val showTopImageHeight by lazy { binding.scrollView.height * 2 }
    /**
     * Share link prefix from showShareLink. An empty value means no link has been received yet.
     */
    private var shareStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        binding.tvBack.setOnClickListener { finish() }

        handleVrLayout(true)

        // Two columns, so goods appear in pairs per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // Starts with no data. showGoodList fills it later with setNewData.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        detailPresenter = GetExhibitorDetailPresenter(this, ExhibitionModel)
        goodListPresenter = GetGoodListByIdPresenter(this, ExhibitionModel)
        livePresenter = GetLiveInfoPresenter(this, ExhibitionModel)
        sharePresenter = GetShareLinkPresenter(this, CommonModel)
        shareCountPresenter = ReportExhibitionSharePresenter(this, ExhibitionModel)
        // Each presenter is registered with the base activity. The adapter created in initUI must
        // already exist, because setListener below attaches its item click.
        addPresenter(shareCountPresenter)
        addPresenter(sharePresenter)
        addPresenter(livePresenter)
        addPresenter(goodListPresenter)
        addPresenter(detailPresenter)

        setBanner()
        setListener()

        // Read before the requests below, which all depend on it.
        userId = intent.getStringExtra("userId") ?: ""

        detailPresenter.getExhibitorDetail(userId)
        // Asks for page 1 with a page size of 500. Only that single page is requested, so goods
        // beyond the first 500 are never loaded.
        goodListPresenter.getGoodListById(userId, 1, 500)
        // Prefetches the share link so the share button can open its dialog on the first tap.
        sharePresenter.getShareLink(8)
    }

    private fun setListener() {
        binding.linkText.setOnClickListener {
            val link = binding.linkText.text.toString().trim()
            val url = if (!link.startsWith("http")) "http://$link" else link
            WebViewActivity.startActivity(this, "", url)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            // A good with a null id opens the detail screen with an empty id.
            ExhibitionGoodDetailActivity.startActivity(this, info.id ?: "")
        }
        binding.liveText.setOnClickListener { LiveListActivity.startActivity(this) }
        binding.entranceText.setOnClickListener { ExhibitionActivity.startActivity(this) }
        binding.starText.setOnClickListener { ExhibitionStarActivity.startActivity(this) }
        binding.keFuText.setOnClickListener { GgzjUtil.callPhone(this, "10000000000") }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > showTopImageHeight) {
                binding.toTopImage.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE, so the button keeps its layout space.
                binding.toTopImage.visibility = View.INVISIBLE
            }
        })
        // Jumps straight to the top without animation. The scroll listener then hides the button
        // again.
        binding.toTopImage.setOnClickListener { binding.scrollView.scrollY = 0 }
    }

    override fun showExhibitionDetail(info: ExhibitionInfo) {
        GlideHelper.loadImage(this, binding.logoImage, info.logoUrl)

        binding.nameText.text = info.name
        binding.locationText.text = info.hallName
        binding.addressText.text = info.address

        binding.linkText.text = info.linkUrl

        binding.descText.text = info.description

        val pics: MutableList<String> = ArrayList()

        // The pics field is a comma-separated URL list, e.g. "a.jpg,b.jpg" becomes two banner
        // pages, and a value without a comma becomes one page.
        if (info.pics != null && info.pics!!.isNotEmpty()) {
            if (info.pics!!.contains(",")) {
                for (picUrl in info.pics!!.split(",")) {
                    pics.add(picUrl)
                }
            } else {
                pics.add(info.pics!!)
            }

            binding.bannerView.refreshData(pics)
        } else {
            // A marker entry that BannerAdapter.MyViewHolder swaps for a bundled placeholder
            // image.
            pics.add("wait_banner_upload")
            binding.bannerView.refreshData(pics)
        }

        // These listeners capture this info object and are replaced each time detail arrives.
        binding.callImage.setOnClickListener { GgzjUtil.callPhone(this, info.phone ?: "") }
        binding.messageImage.setOnClickListener { setChat(info.userId ?: "", info.name ?: "") }

        // The live entry appears only when a live group id is present. Tapping it fetches the
        // room, and showLiveInfo then decides whether to enter.
        if (info.liveGroupId != null && info.liveGroupId!!.isNotEmpty()) {
            binding.liveLayout.visibility = View.VISIBLE
            binding.liveIconView.start()
            binding.liveLayout.setOnClickListener { livePresenter.getLiveInfo(info.liveGroupId ?: "") }
        } else {
            binding.liveLayout.visibility = View.GONE
        }

        binding.shareText.setOnClickListener {
            // With no link yet, a tap only asks for one again and shows no dialog, so the user has
            // to tap once more after showShareLink stores it.
            if (shareStr.isEmpty()) {
                sharePresenter.getShareLink(8)
            } else {
                // The exhibitor id is appended to the share link prefix. The callback reports the
                // share through shareCountPresenter.
                ShareHelper.showShareDialog(this, shareStr + userId, info.name ?: "", info.description ?: "") {
                    shareCountPresenter.reportExhibitionShare(0, userId)
                }
            }
        }
    }

    private fun handleVrLayout(isShow: Boolean) {
        if (isShow) {
            binding.vrLayout.visibility = View.VISIBLE
            // Loads an animated GIF from the app assets.
            GlideHelper.loadImage(this, binding.vrGoImage, "file:///android_asset/ic_vr_go.gif")
            // Tapping only shows a toast; no VR screen is opened.
            binding.vrLayout.setOnClickListener { ToastUtils.showShort("敬请期待！") }
        } else {
            binding.vrLayout.visibility = View.GONE
        }
    }

    private fun setChat(chatId: String, title: String) {
        // If the app user is logged in but chat is not, this starts a quiet chat login and returns
        // without opening the chat, so a second tap is needed. A user who is not logged in goes
        // straight to the chat screen.
        if (UserManager.isLogin() && !IMManager.isLogin()) {
            IMManager.loginQuiet()
            return
        }

        val info = ChatInfo()
        // A one-to-one conversation keyed by the exhibitor's user id.
        info.type = V2TIMConversation.V2TIM_C2C
        info.id = chatId
        info.chatName = title
        GoodCustomerServiceActivity.startActivity(this, info, null)
    }

    override fun showShareCountSuccess() {
        Log.e("lxx", "调用分享统计接口成功")
    }

    override fun showShareLink(info: ShareLinkInfo?) {
        if (info != null) {
            // A null info keeps the previous link, while a null linkUrl clears it and makes the
            // share button fetch again.
            shareStr = info.linkUrl ?: ""
        }
    }

    override fun showGoodList(pageInfo: PageInfo<ExhibitionGoodInfo>?) {
        if (pageInfo == null) {
            // A null page shows an error with an empty message and leaves the grid and count
            // unchanged.
            showError("")
            return
        }
        // Shows the server's total count, which can exceed the number of listed items when there
        // are more than 500 goods.
        binding.goodCountText.text = "展品（" + pageInfo.total + "）"
        adapter.setNewData(pageInfo.list)
    }

    override fun showLiveInfo(info: LiveRoomInfo?) {
        // Only a non-empty play URL counts as a live stream. Otherwise the live entry is hidden,
        // because the stream has ended.
        if (info?.playUrl != null && info.playUrl!!.isNotEmpty()) {
            toLive(info)
        } else {
            binding.liveLayout.visibility = View.GONE
            showError("直播已经结束")
        }
    }

    /**
     * 进入直播间
     */
    private fun toLive(infoBean: LiveRoomInfo) {
        // Logged-out users are sent to login, and the room is not opened.
        if (!UserManager.isLogin()) {
            LoginHelper.toLogin(this)
            return
        }
        if (infoBean.playUrl == null) {
            return
        }
        val intent = Intent(this, TCAudienceActivity::class.java)
        intent.putExtra("play_url", infoBean.playUrl)
        intent.putExtra("pushUrl", infoBean.pushUrl)
        intent.putExtra("pusher_id", infoBean.ownerAccount ?: "")
        intent.putExtra("pusher_name", infoBean.ownerNickname ?: "")
        intent.putExtra("pusher_avatar", infoBean.ownerAvatar)
        intent.putExtra("heart_count", "0")
        intent.putExtra("member_count", infoBean.num ?: 0)
        intent.putExtra("group_id", infoBean.groupId)
        intent.putExtra("play_type", "")
        intent.putExtra("file_id", "")
        intent.putExtra("cover_pic", infoBean.imageUrl)
        intent.putExtra("timestamp", infoBean.liveTime ?: "")
        intent.putExtra("room_title", infoBean.name)
        intent.putExtra("user_location", infoBean.address ?: "")
        intent.putExtra("isfocus", infoBean.isfocus ?: false)
        intent.putExtra("flag", true)
        // Opened for a result with request code 100.
        startActivityForResult(intent, 100)
    }

    private fun setBanner() {
        @Suppress("UNCHECKED_CAST")
        val bannerView = binding.bannerView as BannerViewPager<String, BannerAdapter.MyViewHolder>
        bannerView.setAutoPlay(true)
        // Auto-play advances pages every 3000 ms, and each slide animates for 800 ms.
        bannerView.setInterval(3000)
        bannerView.setScrollDuration(800)
        bannerView.setIndicatorStyle(4)
        bannerView.setIndicatorSlideMode(3)
        bannerView.setIndicatorSliderColor(bannerView.resources.getColor(R.color.banner_dot_color_normal), Color.WHITE)
        bannerView.setIndicatorHeight(4f.dp)
        bannerView.setIndicatorSliderWidth(10f.dp, 10f.dp)
        bannerView.setIndicatorGravity(4)
        bannerView.setIndicatorMargin(0, 0, 50, 80)
        bannerView.setOnPageClickListener { }
        bannerView.setAdapter(BannerAdapter())
        // Called last, after the adapter and options are set. showExhibitionDetail later supplies
        // the pages with refreshData.
        bannerView.create()
    }

    /**
     * Inflates one image page per URL string.
     */
    private class BannerAdapter : BaseBannerAdapter<String, BannerAdapter.MyViewHolder>() {
        override fun onBind(holder: MyViewHolder, data: String, position: Int, pageSize: Int) {
            holder.bindData(data, position, pageSize)
        }

        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
            return MyViewHolder(itemView)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.adapter_exhibition_ad
        }

        class MyViewHolder(itemView: View) : com.zhpan.bannerview.BaseViewHolder<String>(itemView) {
            override fun bindData(data: String, position: Int, pageSize: Int) {
                val imageView = findView<ImageView>(R.id.banner_image)
                // Placeholder entry is shown when the exhibitor has not uploaded banner pictures
                if (!data.contains("wait_banner_upload")) {
                    GlideHelper.loadImage(imageView.context, imageView, data)
                } else {
                    imageView.setImageResource(R.mipmap.bg_wait_exhibitor_upload)
                }
            }
        }
    }

    fun test() {
    }

    private class MyAdapter(data: List<ExhibitionGoodInfo>?) :
            BaseQuickAdapter<ExhibitionGoodInfo, BaseViewHolder>(R.layout.adapter_exhibition_detail_good, data) {

        /**
         * Binds one good per grid cell: image, name, price and view count.
         */
        override fun convert(helper: BaseViewHolder, item: ExhibitionGoodInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.imageUrl)

            helper.setText(R.id.nameText, item.name)

            val priceText = helper.getView<TextView>(R.id.priceText)
            // A price of exactly 0.0 shows a fixed negotiable-price label. A null price is not
            // equal to 0.0, so it reaches setPrice as an empty string.
            if (item.price == 0.0) {
                priceText.text = "价格面议"
            } else {
                priceText.setPrice((item.price ?: "").toString(), 12, 18)
            }

            helper.setText(R.id.viewsCountText, "浏览量 " + item.visitNum)
        }
    }

    companion object {
        fun startActivity(context: Context, id: String) {
            // Logged-out callers are sent to login instead. The id is passed under the "userId"
            // key that initData reads.
            if (UserManager.isLogin()) {
                val intent = Intent(context, ExhibitionDetailActivity::class.java)
                intent.putExtra("userId", id)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
}
