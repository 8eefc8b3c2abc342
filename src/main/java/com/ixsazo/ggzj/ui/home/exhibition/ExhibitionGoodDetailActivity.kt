/*
 * Shows the detail screen for one exhibition item, whose id arrives through startActivity.
 * initData creates five presenters, hands them to the base activity, sets up the banner and the
 * buttons, then asks for the item detail and a share link. The detail callback showGoodDetail
 * fills the views, requests the exhibitor's recommended items and wires the buttons that need the
 * loaded item. Live, share-link and recommendation results come back through the other View
 * callbacks. Video playback in the banner follows both the activity lifecycle and the selected
 * page.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetShareLinkContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitionGoodDetailContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitorRecommendGoodContract
import com.ixsazo.ggzj.contract.exhibition.GetLiveInfoContract
import com.ixsazo.ggzj.contract.exhibition.ReportExhibitionShareContract
import com.ixsazo.ggzj.data.common.GoodDetailBannerInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.data.live.LiveRoomInfo
import com.ixsazo.ggzj.databinding.ActivityExhibitionGoodDetailBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.GetShareLinkPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitionGoodDetailPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitorRecommendGoodPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetLiveInfoPresenter
import com.ixsazo.ggzj.presenter.exhibition.ReportExhibitionSharePresenter
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.adapter.GoodImageListAdapter
import com.ixsazo.ggzj.ui.common.adapter.GoodsDetailBannerAdapter
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui.TCAudienceActivity
import com.ixsazo.ggzj.ui.shortvideo.LiveListActivity
import com.ixsazo.ggzj.utils.GgzjUtil
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.ShareHelper
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.view.FigureIndicatorView
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * Implements five presenter contracts, so each presenter delivers its result to one of this
 * activity's show methods.
 */
class ExhibitionGoodDetailActivity : BaseActivity(), GetExhibitionGoodDetailContract.View,
    GetLiveInfoContract.View, GetShareLinkContract.View, ReportExhibitionShareContract.View, GetExhibitorRecommendGoodContract.View {
    private lateinit var binding: ActivityExhibitionGoodDetailBinding

    private lateinit var detailPresenter: GetExhibitionGoodDetailPresenter
    private lateinit var livePresenter: GetLiveInfoPresenter
    private lateinit var sharePresenter: GetShareLinkPresenter
    /**
     * Only used after a detail has loaded, because the recommendation request needs the loaded
     * item's id.
     */
    private lateinit var recommendListPresenter:GetExhibitorRecommendGoodPresenter

    private lateinit var goodImageListAdapter: GoodImageListAdapter

    private lateinit var recommendAdapter:MyAdapter

    companion object {
        /**
         * The id is stored under the key "id", which initData reads back. A missing extra becomes
         * an empty string there.
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, ExhibitionGoodDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Evaluated once, on the first scroll event, and kept afterwards. For a scroll view 800 px
     * tall, the back-to-top arrow appears once scrollY passes 1600.
     */
    private val showTopImageHeight by lazy {
        binding.scrollView.height * 2
    }

    private lateinit var shareCountPresenter: ReportExhibitionSharePresenter
    /**
     * Only inflates the view binding here. initUI and initData both read binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitionGoodDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    /**
     * Both lists start empty. The live strip starts visible and animated, and showGoodDetail later
     * keeps or hides it.
     */
    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        binding.tvBack.setOnClickListener { finish() }
        binding.goodsDetailRV.layoutManager = LinearLayoutManager(this)
        goodImageListAdapter = GoodImageListAdapter(null)
        binding.goodsDetailRV.adapter = goodImageListAdapter
        goodImageListAdapter.setNewData(null)

        // Recommended items are laid out in two columns.
        binding.recommendRV.layoutManager = GridLayoutManager(this,2)
        recommendAdapter = MyAdapter(null)
        binding.recommendRV.adapter = recommendAdapter

        binding.liveLayout.visibility = View.VISIBLE
        binding.liveIconView.start()
    }

    override fun initData() {

        detailPresenter = GetExhibitionGoodDetailPresenter(this, ExhibitionModel)
        livePresenter = GetLiveInfoPresenter(this, ExhibitionModel)
        sharePresenter = GetShareLinkPresenter(this, CommonModel)
        shareCountPresenter = ReportExhibitionSharePresenter(this, ExhibitionModel)
        recommendListPresenter = GetExhibitorRecommendGoodPresenter(this,ExhibitionModel)

        addPresenter(recommendListPresenter)
        addPresenter(shareCountPresenter)
        addPresenter(sharePresenter)
        addPresenter(livePresenter)
        addPresenter(detailPresenter)

        setBanner()
        setListener()

        // A missing id is sent as an empty string rather than skipped.
        detailPresenter.getGoodDetail(intent.getStringExtra("id") ?: "")
        // The share link is fetched up front so the share button usually has one ready.
        // showShareLink stores it in shareStr.
        sharePresenter.getShareLink(9)

        // Tapping a recommendation opens another instance of this same screen on top of the
        // current one.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->

            val info = recommendAdapter.data[position]
            ExhibitionGoodDetailActivity.startActivity(this, info.id  ?: "")
        }

        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->

            if (scrollY > showTopImageHeight){
                binding.toTopImage.visibility = View.VISIBLE
            }else{
                binding.toTopImage.visibility = View.INVISIBLE
            }
        }
        // Jumps straight to the top without animating.
        binding.toTopImage.setOnClickListener {
            binding.scrollView.setScrollY(0)
        }
    }

    /**
     * Wires the buttons that do not depend on the loaded item.
     */
    private fun setListener() {
        binding.liveText.setOnClickListener {
            LiveListActivity.startActivity(this)
        }
        binding.keFuText.setOnClickListener {
            GgzjUtil.callPhone(this, "10000000000")
        }
        binding.starText.setOnClickListener {
            ExhibitionStarActivity.startActivity(this)
        }
    }

    private var bannerAdapter: GoodsDetailBannerAdapter? = null

    /**
     * The banner pages manually and does not wrap around. Its pages arrive later through
     * refreshData in showGoodDetail.
     */
    private fun setBanner() {
        bannerAdapter = GoodsDetailBannerAdapter()
        binding.bannerView.apply {
            setAutoPlay(false)
            setCanLoop(false)
            setInterval(3000)
            setScrollDuration(800)
            setIndicatorView(FigureIndicatorView(this@ExhibitionGoodDetailActivity))
            setIndicatorGravity(4)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // a video, when present, is always the first page; play it only while it is shown
                    val data = this@apply.data[0] as GoodDetailBannerInfo
                    // When the first page is an image, the banner has no player, so page changes
                    // do nothing here.
                    if (data.isVideo) {
                        if (position == 0) {
                            bannerAdapter?.onResume()
                        } else {
                            bannerAdapter?.onPause()
                        }
                    }
                }
            })
            setOnPageClickListener { }
            setAdapter(bannerAdapter)
            // Builds the pager once all the settings above have been applied.
            create()
        }
    }

    override fun showGoodDetail(info: ExhibitionGoodInfo?) {

        // A failed load shows an error and closes the screen, so nothing below runs with a null
        // item.
        if (info == null){
            showError("获取展品详情出错")
            finish()
            return
        }

        // Asks for the first page of up to 100 recommended items for this item's id.
        recommendListPresenter.getExhibitorRecommendGood(info.id ?: "",1,100)

        // Album images are added in order, then any video is inserted at index 0 with the item
        // image as its cover. For example, three album images plus a video give four pages, with
        // the video first, which matches what the page callback expects.
        val bannerImages = ArrayList<GoodDetailBannerInfo>()
        info.albumList?.let {
            for (mImage in info.albumList!!) {
                val goodDetailBannerInfo = GoodDetailBannerInfo(
                    mImage.url ?: "", false
                )
                bannerImages.add(goodDetailBannerInfo)
            }
        }

        if (info.videoUrl?.isNotEmpty() == true) {
            bannerImages.add(
                0,
                GoodDetailBannerInfo(
                    info.videoUrl ?: "", true, info.imageUrl ?: ""
                )
            )
        }
        // With no images and no video, the banner keeps whatever data it already had.
        if (bannerImages.isNotEmpty()){
            binding.bannerView.refreshData(bannerImages)
        }

        // A price of exactly 0.0 shows fixed text instead of a number.
        if (info.price == 0.0){
            binding.priceText.text = "价格面议"
        }else{
            binding.priceText.setPrice(info.price.toString(),14,20)
        }

        binding.nameText.text = info.name
        binding.descText.text = info.description
        binding.saleInfoText.text = info.afterInfo
        binding.phoneText.text = info.afterPhone
        // Dials the after-sales number. A null number becomes an empty string.
        binding.phoneText.setOnClickListener { GgzjUtil.callPhone(this, info.afterPhone ?: "") }

        // Detail images are passed on as URLs, and null URLs become empty strings. An empty or
        // null list leaves the adapter's current data in place.
        info.detailList?.let {
            if (info.detailList?.isNotEmpty() == true) {
                val list = ArrayList<String>()
                for (mImage in info.detailList!!) {
                    list.add(mImage.url ?: "")
                }
                goodImageListAdapter.setNewData(list)
            }
        }

        // Opens a one-to-one chat with the item's user id, titled with the company name.
        binding.contactText.setOnClickListener {
            setChat(info.userId  ?:"", info.companyName  ?: "")
        }
        binding.salePhoneText.setOnClickListener { GgzjUtil.callPhone(this, info.phone ?: "") }

        // The live entry appears only when the item has a live group id. Tapping it fetches live
        // info, and the answer arrives in showLiveInfo.
        if (info.liveGroupId?.isNotEmpty() == true) {
            binding.liveLayout.visibility = View.VISIBLE
            binding.liveIconView.start()
            binding.liveLayout.setOnClickListener {
                livePresenter.getLiveInfo(info.liveGroupId ?: "")
            }
        } else {
            binding.liveLayout.visibility = View.GONE
        }

        // If no link has arrived yet, a tap only asks for it again and the user must tap once
        // more. Otherwise the shared link is shareStr followed by the item id, and a share is
        // reported after the dialog's callback fires.
        binding.shareText.setOnClickListener {
            if (shareStr.isNullOrEmpty()){
                sharePresenter.getShareLink(9)
            }else{
                ShareHelper.showShareDialog(this, shareStr + info.id, info.name ?: "", info.description ?: ""){
                    shareCountPresenter.reportExhibitionShare(1, info.id  ?: "")
                }
            }
        }
    }

       /**
        * A user logged into the app but not into IM gets an error and a quiet IM login, then must
        * tap again. A user not logged into the app at all goes straight to the chat screen.
        */
       private fun setChat(chatId:String,title:String){
           if (UserManager.isLogin() && !IMManager.isLogin()){
               showError("未登录IM")
               IMManager.loginQuiet()
               return
           }
           val info = ChatInfo()
           info.type = V2TIMConversation.V2TIM_C2C
           info.id = chatId
           info.chatName = title
           GoodCustomerServiceActivity.startActivity(this,info,null)
       }

    /**
     * Restarts playback only when the first page is showing. Whether that page is a video is left
     * to the adapter.
     */
    override fun onResume() {
        super.onResume()
        if (binding.bannerView.currentItem == 0) {
            bannerAdapter?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        bannerAdapter?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAdapter?.onDestroy()
    }

    /**
     * A missing room or an empty play URL hides the live section and reports that the stream has
     * ended.
     */
    override fun showLiveInfo(info: LiveRoomInfo?) {
        if (info == null || info.playUrl.isNullOrEmpty()) {
            binding.liveLayout.visibility = View.GONE
            showError("直播已经结束")
            return
        }

        toLive(info)
    }


    /**
     * Sends a logged-out user to login instead. Otherwise it passes the room details as extras to
     * the audience screen, with null counts and texts replaced by defaults.
     */
    private fun toLive(info: LiveRoomInfo) {
        if (!UserManager.isLogin()) {
            LoginHelper.toLogin(this)
            return
        }
        if (info.playUrl == null) {
            return
        }
        val intent = Intent(this, TCAudienceActivity::class.java)
        intent.putExtra("play_url", info.playUrl)
        intent.putExtra("pushUrl", info.pushUrl)
        intent.putExtra("pusher_id", info.ownerAccount ?: "")
        intent.putExtra("pusher_name", info.ownerNickname ?: "")
        intent.putExtra("pusher_avatar", info.ownerAvatar)
        intent.putExtra("heart_count", "0")
        intent.putExtra("member_count", info.num ?: 0)
        intent.putExtra("group_id", info.groupId)
        intent.putExtra("play_type", "")
        intent.putExtra("file_id", "")
        intent.putExtra("cover_pic", info.imageUrl)
        intent.putExtra("timestamp", info.liveTime ?: "")
        intent.putExtra("room_title", info.name)
        intent.putExtra("user_location", info.address ?: "")
        intent.putExtra("isfocus", info.isfocus ?: false)
        intent.putExtra("flag", true)
        startActivityForResult(intent, 100)
    }

    override fun showShareCountSuccess() {

    }
    /**
     * Starts empty. Each non-null response replaces it, and a null link resets it to empty.
     */
    private var shareStr:String = ""
    override fun showShareLink(info: ShareLinkInfo?) {
        info?.let {
            shareStr = info.linkUrl ?: ""
        }
    }

    /**
     * A null page leaves the current list untouched. Otherwise its list replaces all the shown
     * items.
     */
    override fun showRecommendGoodList(pageInfo: PageInfo<ExhibitionGoodInfo>?) {

        pageInfo?.let {
            recommendAdapter.setNewData(pageInfo.list)
        }
    }

    /**
     * One grid cell per recommended item, showing its image, name, view count and price. The price
     * uses the same zero-price rule as the detail, with smaller sizes.
     */
    private class  MyAdapter(data:List<ExhibitionGoodInfo>?):BaseQuickAdapter<ExhibitionGoodInfo,BaseViewHolder>(R.layout.adapter_exhibition_detail_good,data){
        override fun convert(helper: BaseViewHolder, item: ExhibitionGoodInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.imageUrl)
            helper.setText(R.id.nameText,item.name)

            val priceText = helper.getView<TextView>(R.id.priceText)
            if (item.price == 0.0){
                priceText.text = "价格面议"
            }else{
                priceText.setPrice(item.price.toString(),12,18)
            }
            helper.setText(R.id.viewsCountText,"浏览量 ${item.visitNum}")
        }
    }
}
