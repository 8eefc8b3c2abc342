/*
 * Builds the account page: login state, avatar and nickname, collection/follow/history and order
 * counts, three money amounts that can be masked, a member role label and shop entries, with taps
 * routed to other activities. The presenter created in initData fetches page data in onResume and
 * on each LoginEvent, and returns it through showMinePageInfo. That method caches the amounts and
 * platformAccount in fields and rebinds the role-dependent listeners. EventBus events delivered on
 * the main thread refresh the page on login, reset it on logout and toggle the unread badge. The
 * fund eye's view tag is the shared flag that decides whether amounts are drawn or masked.
 */
package com.ixsazo.ggzj.ui.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetMinePageDataContract
import com.ixsazo.ggzj.data.event.IMUnreadEvent
import com.ixsazo.ggzj.data.event.LoginEvent
import com.ixsazo.ggzj.data.event.LoginOutEvent
import com.ixsazo.ggzj.data.good.OrderCountInfo
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.databinding.FragmentMineBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.GetMinePageDataPresenter
import com.ixsazo.ggzj.ui.home.MessageCenterActivity
import com.ixsazo.ggzj.ui.mine.FeedbackActivity
import com.ixsazo.ggzj.ui.mine.FollowShopListActivity
import com.ixsazo.ggzj.ui.mine.HistoryActivity
import com.ixsazo.ggzj.ui.mine.MyCollectActivity
import com.ixsazo.ggzj.ui.mine.OpenShopTipActivity
import com.ixsazo.ggzj.ui.mine.PersonalInfoActivity
import com.ixsazo.ggzj.ui.mine.business.SelectAdGoodActivity
import com.ixsazo.ggzj.ui.mine.distribution.MemberCenterActivity
import com.ixsazo.ggzj.ui.mine.distribution.NonMemberCenterActivity
import com.ixsazo.ggzj.ui.mine.distribution.PartnerActivity
import com.ixsazo.ggzj.ui.mine.distribution.PartnerDetailActivity
import com.ixsazo.ggzj.ui.mine.message.PersonalMessageActivity
import com.ixsazo.ggzj.ui.mine.redpacket.RedPacketListActivity
import com.ixsazo.ggzj.ui.mine.setting.AboutActivity
import com.ixsazo.ggzj.ui.mine.setting.SettingActivity
import com.ixsazo.ggzj.ui.mine.wallet.MyWalletActivity
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.getSafePhone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat

class MineFragment : BaseFragment(), View.OnClickListener, GetMinePageDataContract.View {

    companion object {
        /**
         * Holds the fully qualified class name; it is a var, so any code can reassign it.
         */
        var TAG: String = MineFragment::class.java.name
    }

    /**
     * Assigned in onCreateView; every method that touches a view relies on it having been inflated
     * first.
     */
    private lateinit var binding: FragmentMineBinding

    /**
     * Assigned in initData; onResume and onLoginEvent call it, so either throws
     * UninitializedPropertyAccessException if it runs before initData.
     */
    private lateinit var minePresenter: GetMinePageDataPresenter

    /**
     * Last amounts from showMinePageInfo, or 0.0 when the response field is null or after logout;
     * they are kept so the eye toggle can redraw them without a new request.
     */
    private var balance = 0.0
    private var liveMoney = 0.0
    private var redPacketMoney = 0.0

    /**
     * Empty until page data arrives, and while it is empty the official-service tap returns early.
     */
    private var platformAccount: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the container argument is
        // unused and the returned root is what gets attached.
        binding = FragmentMineBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // initUI is also called by both login events, so this check keeps repeated calls from
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        setTitleBar()
        // Only the logged-out state is set here; for a logged-in user the avatar, name and role
        // are filled later by showMinePageInfo.
        if (!UserManager.isLogin()) {
            binding.avatarImage.setImageResource(R.mipmap.ic_default_avatar)
            binding.nameText.text = "登录/注册"
            binding.roleText.visibility = View.GONE
        }

        // Seeds the badge from the current IM total; later changes arrive through onIMUnreadEvent.
        updateUnreadUi(IMManager.getUnreadTotal())
    }

    override fun initData() {
        // The presenter reports back through this fragment's GetMinePageDataContract.View methods,
        // such as showMinePageInfo.
        minePresenter = GetMinePageDataPresenter(this, CommonModel)
        addPresenter(minePresenter)

        binding.avatarImage.setOnClickListener(this)
        binding.nameText.setOnClickListener(this)
        binding.messageImage.setOnClickListener(this)
        binding.settingImage.setOnClickListener(this)

        // With the fields still 0.0, this shows "0.00" for the balance and "0.0" for the other two
        // amounts.
        showFund()

        binding.recommendLayout.publishMessageText.setOnClickListener {
            PersonalMessageActivity.startActivity(context!!, UserManager.getUserName())
        }

        binding.feedbackText.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(context!!)
                return@setOnClickListener
            }
            startActivity(Intent(context, FeedbackActivity::class.java))
        }
        binding.collectText.setOnClickListener {
            MyCollectActivity.startActivity(context!!)
        }
        binding.historyText.setOnClickListener {
            startActivity(Intent(context, HistoryActivity::class.java))
        }
        binding.followShopText.setOnClickListener {
            FollowShopListActivity.startActivity(context!!)
        }
        binding.myWalletText.setOnClickListener {
            MyWalletActivity.startActivity(context!!)
        }

        // The tag is the mask flag: null means the amounts are visible and "" means they are
        // masked. Each tap flips the icon, the tag and the text together.
        binding.fundImage.setOnClickListener {
            if (binding.fundImage.tag == null) {
                binding.fundImage.setImageResource(R.mipmap.ic_mine_fund_hide)
                binding.fundImage.tag = ""
                hideFund()
            } else {
                binding.fundImage.setImageResource(R.mipmap.ic_mine_fund_eye)
                binding.fundImage.tag = null
                showFund()
            }
        }

        binding.aboutUsText.setOnClickListener {
            startActivity(Intent(context, AboutActivity::class.java))
        }

        binding.officialText.setOnClickListener {
            // A logged-out tap opens login instead.
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(context!!)
                return@setOnClickListener
            }

            // Besides user login, this needs an IM login and a platformAccount from the last page
            // data; otherwise the tap does nothing.
            if (!UserManager.isLogin() || !IMManager.isLogin() || platformAccount.isEmpty()) {
                return@setOnClickListener
            }

            IMManager.startOfficialCustomerService(context!!, platformAccount)
        }

        binding.scanImage.setOnClickListener {
        }

        setSwitchUser()
    }

    /**
     * Replaces each amount with the same six asterisks under an unchanged label, so the masked
     * text does not show how long the number is.
     */
    private fun hideFund() {
        binding.balanceText.text = SpanUtils()
            .append("可用余额(元)\n")
            .append("******")
            .setForegroundColor(Color.parseColor("#FFFF4A58"))
            .setBold()
            .create()

        binding.liveIncomeText.text = SpanUtils()
            .append("直播累计收入(元)\n")
            .append("******")
            .setForegroundColor(Color.parseColor("#FFFF8E61"))
            .setBold()
            .create()

        binding.redPacketText.text = SpanUtils()
            .append("红包(元)\n")
            .append("******")
            .setForegroundColor(Color.parseColor("#FF2789EF"))
            .setBold()
            .create()
    }

    /** Shows or masks the amounts as the eye toggle (the tag of fundImage) stands. */
    private fun showFundAsToggled() = if (binding.fundImage.tag == null) showFund() else hideFund()

    /**
     * balance goes through DecimalFormat("0.00"), so 12.5 becomes "12.50" and 3.456 becomes
     * "3.46". liveMoney and redPacketMoney use Double's default string, so 12.5 stays "12.5".
     */
    private fun showFund() {
        val df = DecimalFormat("0.00")

        binding.balanceText.text = SpanUtils()
            .append("可用余额(元)\n")
            .append(df.format(balance))
            .setForegroundColor(Color.parseColor("#FFFF4A58"))
            .setBold()
            .create()

        binding.liveIncomeText.text = SpanUtils()
            .append("直播累计收入(元)\n")
            .append("$liveMoney")
            .setForegroundColor(Color.parseColor("#FFFF4A58"))
            .setBold()
            .create()

        binding.redPacketText.text = SpanUtils()
            .append("红包(元)\n")
            .append("$redPacketMoney")
            .setForegroundColor(Color.parseColor("#FFFF4A58"))
            .setBold()
            .create()
    }

    private fun setTitleBar() {
        // The cast assumes the status view sits in a LinearLayout; any other parent throws
        // ClassCastException. Its height is set to the status bar height so the content starts
        // below the bar.
        val layoutParams = binding.statusView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = StatusBarUtil.getHeight(context)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.statusView.layoutParams = layoutParams
    }

    override fun onClick(v: View) {
        // Only the four views given this listener in initData reach here; nameText reacts only
        // while logged out.
        when (v.id) {
            R.id.avatarImage -> {
                PersonalInfoActivity.startActivity(context!!)
            }

            R.id.messageImage -> {
                MessageCenterActivity.startActivity(context!!)
            }

            R.id.nameText -> {
                if (!UserManager.isLogin()) {
                    LoginHelper.toLogin(context!!)
                }
            }

            R.id.settingImage -> {
                SettingActivity.startActivity(context!!)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // initUI's logged-out branch is skipped when isLogin is now true, so this mainly ensures
        // registration; the refetch then fills in the user's data.
        initUI()
        minePresenter.getMinePageData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        // When isLogin returns false, initUI restores the default avatar and the login prompt. The
        // code below then zeroes the counts, the orders and the cached amounts.
        initUI()

        binding.collectText.text = "0\n我的收藏"
        binding.followShopText.text = "0\n关注的店铺"
        binding.historyText.text = "0\n浏览历史"

        val orderCountInfo = OrderCountInfo(0, 0, 0, 0)
        binding.myOrderView.setData(orderCountInfo)

        balance = 0.0
        liveMoney = 0.0
        redPacketMoney = 0.0
        // Redraws the zeroed amounts while keeping the current mask state.
        showFundAsToggled()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMUnreadEvent(event: IMUnreadEvent) {
        updateUnreadUi(event.count)
    }

    private fun updateUnreadUi(count: Int) {
        // A count of zero or below hides the badge; INVISIBLE keeps the badge's layout space, so
        // the surrounding views do not shift.
        if (count > 0) {
            binding.unreadText.visibility = View.VISIBLE
        } else {
            binding.unreadText.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // Dark status-bar text is set again on every resume.
        StatusBarUtil.setTextDark(context, true)

        // Refetching on each resume keeps the counts current after the user returns from other
        // pages.
        if (UserManager.isLogin()) {
            minePresenter.getMinePageData()
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initUI.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }

    override fun showMinePageInfo(mineInfo: MineInfo?) {
        // A null response leaves the page and the cached fields unchanged.
        if (mineInfo == null) {
            return
        }

        // A null platformAccount becomes "", which keeps the official-service tap inactive.
        platformAccount = mineInfo.platformAccount.orEmpty()
        UserManager.updatePlatformAccount(platformAccount)

        // The nickname is written only when it differs; a null nickname that differs from the
        // stored one is saved as "".
        if (UserManager.getNickName() != mineInfo.nickname) {
            UserManager.updateNickName(mineInfo.nickname.orEmpty())
        }

        setBusinessCenter(mineInfo)

        // Null counts display as 0; for example, a null collectCount gives "0\n我的收藏".
        binding.collectText.text = "${mineInfo.collectCount ?: 0}\n我的收藏"
        binding.followShopText.text = "${mineInfo.focusShopCount ?: 0}\n关注的店铺"
        binding.historyText.text = "${mineInfo.historyCount ?: 0}\n浏览历史"

        GlideHelper.loadCircleImage(context, binding.avatarImage, mineInfo.avatar, R.mipmap.ic_default_avatar)

        binding.nameText.text = mineInfo.nickname.orEmpty()

        val orderCountInfo = OrderCountInfo(
            mineInfo.waitPayCount,
            mineInfo.waitOutCount,
            mineInfo.waitReceiveCount,
            mineInfo.waitCommentCount,
        )
        binding.myOrderView.setData(orderCountInfo)

        // New amounts replace the cached ones, and showFundAsToggled redraws them under the
        // current mask, so a masked page stays masked after a refresh.
        balance = mineInfo.balance ?: 0.0
        liveMoney = mineInfo.live ?: 0.0
        redPacketMoney = mineInfo.redPacket ?: 0.0
        showFundAsToggled()

        val memberType = mineInfo.memberType
        UserManager.saveMemberType(memberType.orEmpty())

        // These listeners are replaced on every response and capture that response's memberType.
        // "2" opens PartnerDetailActivity, and any other value, null included, opens
        // PartnerActivity.
        binding.recommendLayout.toBePartner.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(context!!)
                return@setOnClickListener
            }

            if (memberType == "2") {
                PartnerDetailActivity.startActivity(context!!)
            } else {
                PartnerActivity.startActivity(context!!)
            }
        }
        binding.recommendLayout.memberCenterText.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(context!!)
                return@setOnClickListener
            }

            // "1" or "2" opens MemberCenterActivity; anything else, null included, opens
            // NonMemberCenterActivity.
            if (memberType == "1" || memberType == "2") {
                MemberCenterActivity.startActivity(context!!)
            } else {
                NonMemberCenterActivity.startActivity(context!!)
            }
        }

        // Each branch sets visibility, text, icon and colour, so a later response with another
        // memberType leaves no stale icon or colour. The fallback shows the stored phone formatted
        // by getSafePhone, with no icon.
        if (memberType == "2") {
            binding.roleText.visibility = View.VISIBLE
            binding.roleText.text = "合伙人"
            binding.roleText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_partner_role, 0, 0, 0)
            binding.roleText.setTextColor(Color.parseColor("#2D71F2"))
        } else if (memberType == "1") {
            binding.roleText.visibility = View.VISIBLE
            binding.roleText.text = "会员"
            binding.roleText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_distribution_member_role, 0, 0, 0)
            binding.roleText.setTextColor(Color.parseColor("#FFA846"))
        } else {
            binding.roleText.visibility = View.VISIBLE
            binding.roleText.text = UserManager.getUserPhone().getSafePhone()
            binding.roleText.setTextColor(Color.parseColor("#666666"))
            binding.roleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        binding.recommendLayout.redPacketText.setOnClickListener {
            RedPacketListActivity.startActivity(context!!)
        }

        binding.recommendLayout.toAdText.setOnClickListener {
            SelectAdGoodActivity.startActivity(context!!)
        }

        val auditStatus = mineInfo.auditStatus
        // Only "3" switches the shop label and, below, shows the ad entry; every other value, null
        // included, gets the apply label and hides toAdText.
        if (auditStatus == "3") {
            binding.recommendLayout.openShopText.text = "商家PC端中心"
        } else {
            binding.recommendLayout.openShopText.text = "申请开店"
        }

        binding.recommendLayout.openShopText.setOnClickListener {
            // The listener captures this response's auditStatus, unchanged.
            OpenShopTipActivity.startActivity(context!!, auditStatus)
        }

        if (auditStatus == "3") {
            binding.recommendLayout.toAdText.visibility = View.VISIBLE
        } else {
            binding.recommendLayout.toAdText.visibility = View.GONE
        }
    }

    private fun setBusinessCenter(mineInfo: MineInfo) {
        val type = mineInfo.shopType

        // A null shopType hides the business center, and any non-null value is passed to update.
        if (type == null) {
            binding.businessCenterView.visibility = View.GONE
        } else {
            binding.businessCenterView.visibility = View.VISIBLE
            binding.businessCenterView.update(type)
        }

        // The flag is set true only for "2" and explicitly reset to false otherwise, so a true
        // value from an earlier response does not persist.
        if (type == "2") {
            UserManager.updateQualityBusiness(true)
        } else {
            UserManager.updateQualityBusiness(false)
        }
    }

    private fun setSwitchUser() {
        binding.switchText.setOnClickListener {
        }
    }

    override fun showProgress(message: String) {
    }

}
