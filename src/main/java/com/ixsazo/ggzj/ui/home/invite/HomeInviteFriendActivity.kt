/*
 * Runs the invite-friends screen, which shows promo text, an invite QR code, the invited-person
 * records, upgrade prices and a share action. initUI builds the static text and an empty record
 * list, and initData creates four presenters and fires one request each. Each result comes back
 * through its matching show callback: showPersonInfo fills the counts, QR code, share action and
 * level buttons, showPersonList fills the records, showPriceInfo fills the prices, and
 * showShareImage stores the share image URL. That URL is the only mutable state shared between
 * callbacks, and the share popup reads it only when opened.
 */
package com.ixsazo.ggzj.ui.home.invite

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.common.GetMemberShareImageContract
import com.ixsazo.ggzj.contract.home.GetInvitePersonInfoContract
import com.ixsazo.ggzj.contract.home.GetInvitePersonListContract
import com.ixsazo.ggzj.contract.home.GetInvitePriceContract
import com.ixsazo.ggzj.data.common.MemberShareInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.home.InvitePersonInfo
import com.ixsazo.ggzj.data.home.InvitePriceInfo
import com.ixsazo.ggzj.databinding.ActivityHomeInviteFriendBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.presenter.common.GetMemberShareImagePresenter
import com.ixsazo.ggzj.presenter.home.GetInvitePersonInfoPresenter
import com.ixsazo.ggzj.presenter.home.GetInvitePersonListPresenter
import com.ixsazo.ggzj.presenter.home.GetInvitePricePresenter
import com.ixsazo.ggzj.ui.mine.distribution.MemberCenterActivity
import com.ixsazo.ggzj.ui.mine.distribution.NonMemberCenterActivity
import com.ixsazo.ggzj.ui.mine.distribution.PartnerActivity
import com.ixsazo.ggzj.ui.mine.distribution.PartnerDetailActivity
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.getDp

class HomeInviteFriendActivity : BaseActivity(), GetInvitePersonInfoContract.View,
    GetInvitePersonListContract.View, GetInvitePriceContract.View,GetMemberShareImageContract.View {

    companion object {
        /**
         * Opens the screen only for a logged-in user; otherwise it sends the caller to the login
         * flow and the activity is not started.
         */
        fun startActivity(context: Context) {
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, HomeInviteFriendActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    private lateinit var binding: ActivityHomeInviteFriendBinding

    private lateinit var personPresenter: GetInvitePersonInfoPresenter
    private lateinit var personListPresenter: GetInvitePersonListPresenter
    private lateinit var pricePresenter: GetInvitePricePresenter
    private lateinit var imagePresenter: GetMemberShareImagePresenter

    private lateinit var recordAdapter: MyAdapter


    /**
     * Stays empty until showShareImage receives a non-empty URL, so a share opened before that
     * passes an empty string to the popup.
     */
    private var shareImageUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeInviteFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        binding.backImage.setOnClickListener {
            finish()
        }

        val content = SpanUtils()
            .append("限时福利，每邀请1人下载广告之家app,\n注册成功成为会员将获得").append("20元+")
            .setForegroundColor(Color.parseColor("#F6434A"))
            .append("佣金").create()
        binding.descText.text = content

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no rows; rows arrive only through showPersonList.
        recordAdapter = MyAdapter(null)
        binding.recyclerView.adapter = recordAdapter


    }

    /**
     * Each presenter gets this activity as its view and is registered with addPresenter before its
     * request is sent, so each response lands in the matching show callback below.
     */
    override fun initData() {
        personPresenter = GetInvitePersonInfoPresenter(this, HomeModel)
        personListPresenter = GetInvitePersonListPresenter(this, HomeModel)
        pricePresenter = GetInvitePricePresenter(this, HomeModel)
        imagePresenter = GetMemberShareImagePresenter(this, CommonModel)
        addPresenter(imagePresenter)
        addPresenter(pricePresenter)
        addPresenter(personListPresenter)
        addPresenter(personPresenter)
        personPresenter.getInvitePersonInfo()
        // The record list is requested only once, with these fixed arguments, so the list shows
        // whatever this single call returns.
        personListPresenter.getInvitePersonList(1, 100)
        pricePresenter.getInvitePrice()
        imagePresenter.getMemberShareImage()
    }

    // Encodes off the main thread, then shows the result on the main handler
    private fun generateQRCode(content: String) {
        AsyncTask.execute {
            // Encoding runs on a background thread, and the bitmap is posted to the main handler
            // because views may only be touched on the main thread; a null result leaves the image
            // unchanged.
            val bitmap = QRCodeEncoder.syncEncodeQRCode(content, getDp(76f))
            if (bitmap != null) {
                MyApplication.mainHandler.post {
                    binding.qRCodeImage.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun showPersonInfo(info: InvitePersonInfo) {
        // Null counts are treated as zero, e.g. userNum 2, memberNum null and partnerNum 1 display
        // as "你已成功邀请3人".
        binding.earnText.text = "你已成功邀请${
            (info.userNum ?: 0) + (info.memberNum ?: 0) +
                    (info.partnerNum ?: 0)
        }人"
        // A missing invite URL is encoded as an empty string instead of skipping the QR code.
        generateQRCode(info.inviteUrl ?: "")
        // Each call replaces the listener, so sharing uses the invite URL from the latest
        // response.
        binding.shareImage.setOnClickListener {
            shareBitmap(info.inviteUrl ?: "")
        }

        // Type "1" marks the member entry as the current level and leaves partner upgrade
        // clickable; type "2" marks both as current and gives neither upgrade image a click
        // handler here; any other value, including null, offers both upgrades.
        when (info.type) {
            "1" -> {
                binding.memberText.text = "当前等级"
                binding.partnerText.text = "成为合伙人"
                binding.memberText.setOnClickListener {
                    MemberCenterActivity.startActivity(this)
                }
                binding.partnerText.setOnClickListener {
                    PartnerActivity.startActivity(this)
                }

                binding.upgradeLayout.partnerStateText.setImageResource(R.mipmap.ic_home_invite_buy_select)
                binding.upgradeLayout.partnerStateText.setOnClickListener {
                    PartnerActivity.startActivity(this)
                }
                binding.upgradeLayout.memberStateText.setImageResource(R.mipmap.ic_home_invite_buy_unselect)
            }
            "2" -> {
                binding.memberText.text = "当前等级"
                binding.partnerText.text = "当前等级"
                binding.memberText.setOnClickListener {
                    MemberCenterActivity.startActivity(this)
                }
                binding.partnerText.setOnClickListener {
                    PartnerDetailActivity.startActivity(this)
                }

                binding.upgradeLayout.memberStateText.setImageResource(R.mipmap.ic_home_invite_buy_unselect)
                binding.upgradeLayout.partnerStateText.setImageResource(R.mipmap.ic_home_invite_buy_unselect)
            }
            else -> {
                binding.memberText.text = "成为会员"
                binding.partnerText.text = "成为合伙人"
                binding.memberText.setOnClickListener {
                    NonMemberCenterActivity.startActivity(this)
                }
                binding.partnerText.setOnClickListener {
                    PartnerActivity.startActivity(this)
                }
                binding.upgradeLayout.memberStateText.setImageResource(R.mipmap.ic_home_invite_buy_select)
                binding.upgradeLayout.partnerStateText.setImageResource(R.mipmap.ic_home_invite_buy_select)

                binding.upgradeLayout.memberStateText.setOnClickListener {
                    NonMemberCenterActivity.startActivity(this)
                }
                binding.upgradeLayout.partnerStateText.setOnClickListener {
                    PartnerActivity.startActivity(this)
                }
            }
        }

    }

    override fun showPersonList(pageInfo: PageInfo<InvitePersonInfo>) {
        // The visibility check reads the adapter's data after replacement, so an empty or absent
        // list hides the whole record section.
        recordAdapter.setNewData(pageInfo.list)
        if (recordAdapter.data.isEmpty()) {
            binding.recordLayout.visibility = View.GONE
        } else {
            binding.recordLayout.visibility = View.VISIBLE
        }
    }

    override fun showPriceInfo(priceInfo: InvitePriceInfo) {
        // Prices are shown as their plain toString form, with no currency formatting.
        binding.upgradeLayout.memberMoneyText.text = priceInfo.memberPrice.toString()
        binding.upgradeLayout.partnerMoneyText.text = priceInfo.partnerPrice.toString()
    }

    /**
     * Binds one invited person per row: the name in phoneText and a colored registration state.
     */
    private class MyAdapter(data: List<InvitePersonInfo>?) :
        BaseQuickAdapter<InvitePersonInfo, BaseViewHolder>(
            R.layout.adapter_home_invite_record, data
        ) {

        override fun convert(helper: BaseViewHolder, item: InvitePersonInfo) {
            helper.setText(R.id.phoneText, item.userName)
            val stateText = helper.getView<TextView>(R.id.stateText)
            // Only an explicit true counts as registered; false and null both show the grey
            // not-registered text.
            if (item.isRegister == true) {
                stateText.text = "注册成功"
                stateText.setTextColor(Color.parseColor("#2EDBBD"))
            } else {
                stateText.text = "未注册成功"
                stateText.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    /**
     * The popup receives the invite URL and whatever share image URL is stored at this moment.
     */
    private fun shareBitmap(inviteUrl: String) {
        XPopup.Builder(this)
            .asCustom(HomeInviteFriendPopup(this, inviteUrl,shareImageUrl)).show()
    }

    /**
     * Draws the view at its current size, so it must already be laid out; a zero width or height
     * makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    private fun getViewBitmap(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(
                view.width, view.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun showShareImage(info: MemberShareInfo) {
        // An empty or null URL is ignored, so a previously stored URL is kept.
        if (!info.url.isNullOrEmpty()) {
            shareImageUrl = info.url!!
        }
    }

}
