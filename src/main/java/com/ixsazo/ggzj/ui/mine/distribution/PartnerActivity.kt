/*
 * Shows the partner sign-up screen for a logged-in user: a greeting with avatar, nickname and
 * phone, a horizontal carousel of earning cards, and a vertical ticker of welcome lines. The user
 * can then go on to payment with an invite code once the agreement box is ticked. onCreate builds
 * the view binding, which initUI and initData then use. An EventBus subscription is registered in
 * initUI and removed in onDestroy. A pay-success event opens the partner detail screen and closes
 * this one.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.distribution.GetPriceInfoContract
import com.ixsazo.ggzj.data.distribution.DistributionPriceInfo
import com.ixsazo.ggzj.data.event.DistributionPaySuccessEvent
import com.ixsazo.ggzj.databinding.ActivityPartnerBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.distribution.GetPriceInfoPresenter
import com.ixsazo.ggzj.ui.common.AgreementActivity
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.dp
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/// 合伙人
class PartnerActivity: BaseActivity(),
    GetPriceInfoContract.View {
    /**
     * Inflated in onCreate; every other method reads it, so none of them may run before onCreate
     * has set it.
     */
    private lateinit var binding: ActivityPartnerBinding
    /**
     * Created in initData and handed to addPresenter; its price reply arrives through
     * showPriceInfo.
     */
    private lateinit var pricePresenter: GetPriceInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Without this registration the pay-success event would never reach
        // onDistributionPaySuccessEvent.
        EventBus.getDefault().register(this)

        binding.titleLayout.bind("合伙人", null, { finish() }, null)
        GlideHelper.loadImage(this, binding.avatarImage, UserManager.userAvatar)

        // The greeting is picked by half of the day, not by the hour. At 09:00 AM_PM is AM, giving
        // 早上好！, while at 15:00 or 21:00 it is PM, giving 下午好！.
        val timeDesc = if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM) "早上好！" else "下午好！"
        binding.titleText.text = "${UserManager.nickName}，$timeDesc"
        binding.phoneText.text = UserManager.userPhone
        // This movement method is what lets the clickable span inside the checkbox label receive
        // taps; without it the agreement link would not open.
        binding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()

        binding.cbAgreement.text = SpanUtils()
            .append("我已详细阅读并同意")
            .append("《合伙人机制》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the agreement screen with the key "Partner".
                    AgreementActivity.startActivity(this@PartnerActivity, "Partner")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Styles the link text in the app's main colour with no underline.
                    ds.color = ContextCompat.getColor(this@PartnerActivity, R.color.mainColor)
                    ds.isUnderlineText = false
                }

            })
            .create()

        // A missing extra becomes an empty string, so the field is left empty when no invite code
        // was passed.
        val inviteCode = intent.getStringExtra("inviteCode") ?: ""
        binding.codeEdit.setText(inviteCode)

    }

    override fun initData() {
        pricePresenter = GetPriceInfoPresenter(this, DistributionModel)
        addPresenter(pricePresenter)

        setBanner()
        setListener()
        // The answer comes back asynchronously through showPriceInfo.
        pricePresenter.getPriceInfo()
        setTip2()
    }

    private fun setListener() {
        binding.confirmButton.setOnClickListener {
            // The trimmed code may be empty; it is passed on without any further check.
            val code = binding.codeEdit.text.toString().trim()
            // The agreement checkbox is the only gate: while it is unchecked, an error is shown
            // and payment is not started.
            if (!binding.cbAgreement.isChecked) {
                showError("请选择《合伙人机制》协议")
                return@setOnClickListener
            }

            // Payment continues in another screen; its success returns here only through the
            // EventBus event.
            DistributionPayActivity.startActivity(this, code, "2")
        }

    }

    /**
     * Configures a manual carousel: no autoplay or looping and no indicator. The 15 dp page margin
     * and 20 dp reveal width let the neighbouring cards peek in at the sides.
     */
    private fun setBanner() {
        binding.bannerView.apply {
            setAutoPlay(false)
            setPageMargin(15f.dp)
            setCanLoop(false)
            setRevealWidth(20f.dp)
            setIndicatorVisibility(View.GONE)
            setPageStyle(8)
            setAdapter(BannerAdapter())
            create()
        }
        // bannerList is declared further down but is already initialised, because property
        // initialisers run when the activity is constructed, before initData calls this method.
        binding.bannerView.refreshData(bannerList)
    }

    /**
     * Runs on the main thread because it starts an activity and finishes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDistributionPaySuccessEvent(event: DistributionPaySuccessEvent) {
        PartnerDetailActivity.startActivity(this)
        finish()
    }

    override fun onDestroy() {
        // Unregistering here keeps the event bus from holding on to, and posting into, a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Null until the presenter replies; afterwards it holds the latest price info.
     */
    private var priceInfo: DistributionPriceInfo? = null
    override fun showPriceInfo(info: DistributionPriceInfo) {
        priceInfo = info

    }

    private fun setTip2() {
        setBannerData()
    }

    /**
     * Sets up a vertical ticker that advances every 2000 ms with an 800 ms scroll animation; its
     * indicator is configured but kept invisible.
     */
    fun setBannerData() {
        binding.marqueeBannerView.apply {
            setAutoPlay(true)
            setInterval(2000)
            setScrollDuration(800)
            setIndicatorStyle(4)
            setIndicatorSlideMode(3)
            setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            setIndicatorVisibility(View.INVISIBLE)
            setIndicatorHeight(2f.dp)
            setIndicatorSliderWidth(10f.dp, 10f.dp)
            setIndicatorGravity(0)
            setIndicatorSliderColor(
                this.resources.getColor(R.color.banner_dot_color_normal),
                Color.WHITE
            )
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                }
            })
            setAdapter(DemandAdapter())
            create()
        }
        // Twelve fixed lines, each shown as one page by DemandAdapter.
        binding.marqueeBannerView.refreshData(
            listOf(
                "欢迎示例甲传媒有限公司甲总（示例省）加入合伙人大家庭",
                "欢迎示例乙广告有限公司乙总（示例省）加入合伙人大家庭",
                "欢迎示例丙文化传媒有限公司丙总（示例省）加入合伙人大家庭",
                "欢迎示例丁装饰厂家丁总（示例省）加入合伙人大家庭",
                "欢迎示例戊广告有限公司戊总（示例省）加入合伙人大家庭",
                "欢迎示例己广告传媒有限责任公司己总（示例省）加入合伙人大家庭",
                "欢迎示例庚科技发展有限公司庚总（示例省）加入合伙人大家庭",
                "欢迎示例辛广告有限公司辛总（示例省）加入合伙人大家庭",
                "欢迎示例壬广告设计部壬总（示例省）加入合伙人大家庭",
                "欢迎示例癸广告有限公司癸总（示例市）加入合伙人大家庭",
                "欢迎示例子广告有限公司子总（示例市）加入合伙人大家庭",
                "欢迎示例丑实业有限公司丑总（示例省）加入合伙人大家庭"
            )
        )

    }

    /**
     * Fills each adapter_partner_right page from one BannerInfo: a background image, a title and
     * two description lines.
     */
    class BannerAdapter : BaseBannerAdapter<BannerInfo, BannerAdapter.MyViewHolder>() {

        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
            return MyViewHolder(itemView)
        }

        override fun onBind(holder: MyViewHolder, data: BannerInfo, position: Int, pageSize: Int) {
            holder.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.adapter_partner_right
        }

        class MyViewHolder(itemView: View) : BaseViewHolder<BannerInfo>(itemView) {

            override fun bindData(data: BannerInfo, position: Int, pageSize: Int) {
                val container = findView<View>(R.id.container)
                val titleText = findView<TextView>(R.id.titleText)
                val desc1Text = findView<TextView>(R.id.descText1)
                val desc2Text = findView<TextView>(R.id.descText2)
                // image is a drawable resource id, so it is applied as the container's background
                // rather than loaded into an image view.
                container.setBackgroundResource(data.image)
                titleText.text = data.title
                desc1Text.text = data.desc1
                desc2Text.text = data.desc2
            }
        }
    }

    /**
     * Eight cards. All but the 网络展会 card show 40% for level one and 20% for level two; that card
     * shows fixed amounts per person instead.
     */
    private val bannerList = listOf(
        BannerInfo(R.mipmap.bg_right1, "信息推广", "一级  合伙人收益利润的40%", "二级  合伙人收益利润的20%"),
        BannerInfo(R.mipmap.bg_right2, "大数据精准推荐", "一级  合伙人收益利润的40%", "二级  合伙人收益利润的20%"),
        BannerInfo(R.mipmap.bg_right3, "推广上热门", "一级  合伙人收益利润的40%", "二级  合伙人收益利润的20%"),
        BannerInfo(R.mipmap.bg_right4, "ERP云存储", "一级  合伙人收益利润的40%", "二级  合伙人收益利润的20%"),
        BannerInfo(R.mipmap.bg_right5, "广告位", "一级  合伙人收益利润的40%", "二级  合伙人收益利润的20%"),
        BannerInfo(R.mipmap.bg_right6, "网络展会", "一级  合伙人收益利润100元/人", "二级  合伙人收益利润300元/人"),
        BannerInfo(R.mipmap.bg_right7, "商城商品交易佣金抽成", "一级  合伙人收益利润的40%", "二级  合伙人收益利润的20%"),
        BannerInfo(R.mipmap.bg_right8, "直播收益", "一级  合伙人收益利润的40%", "二级  合伙人收益利润的20%"),
    )

    /**
     * image holds a drawable resource id, not a URL or bitmap.
     */
    data class BannerInfo(var image: Int, var title: String, var desc1: String, var desc2: String)

    /**
     * Puts each ticker string into the titleText view of view_partner_banner.
     */
    private class DemandAdapter : BaseBannerAdapter<String, DemandAdapter.MyViewHolder>() {

        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
            return MyViewHolder(itemView)
        }

        override fun onBind(holder: MyViewHolder, data: String, position: Int, pageSize: Int) {
            holder.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_partner_banner
        }

        class MyViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {

            override fun bindData(data: String, position: Int, pageSize: Int) {
                val tv = findView<TextView>(R.id.titleText)
                tv.text = data

            }
        }
    }

    companion object {

        /**
         * Logged-out users are sent to login and this screen is not opened. With CLEAR_TOP, if an
         * instance of this screen is already in the back stack, the activities above it are
         * cleared.
         */
        fun startActivity(context: Context, inviteCode: String = "") {
            if (UserManager.isLogin()) {
                val intent = Intent(context, PartnerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("inviteCode", inviteCode)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

}
