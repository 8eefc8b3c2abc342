/*
 * Shows a member center screen with the user's avatar, a greeting, a score progress bar and the
 * monthly member price. initData creates two presenters that share DistributionModel, registers
 * them and fires both requests; results come back through showMemberPartnerInfo and showPriceInfo.
 * Both purchase buttons open DistributionPayActivity. EventBus registration runs from initUI to
 * onDestroy, so a payment-success event closes this screen and opens MemberCenterActivity.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.distribution.GetMemberPartnerInfoContract
import com.ixsazo.ggzj.contract.distribution.GetPriceInfoContract
import com.ixsazo.ggzj.data.distribution.DistributionPriceInfo
import com.ixsazo.ggzj.data.distribution.MemberPartnerInfo
import com.ixsazo.ggzj.data.event.DistributionPaySuccessEvent
import com.ixsazo.ggzj.databinding.ActivityMemberBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.distribution.GetMemberPartnerInfoPresenter
import com.ixsazo.ggzj.presenter.distribution.GetPriceInfoPresenter
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.bind
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import java.util.Calendar
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NonMemberCenterActivity : BaseActivity(), GetMemberPartnerInfoContract.View,
    GetPriceInfoContract.View {

    private lateinit var binding: ActivityMemberBinding

    private lateinit var infoPresenter: GetMemberPartnerInfoPresenter
    private lateinit var pricePresenter: GetPriceInfoPresenter

    /**
     * Holds the latest price result, set in showPriceInfo.
     */
    private var priceInfo: DistributionPriceInfo? = null

    companion object {
        /**
         * Opens the screen only for a logged-in user and otherwise routes to login, so initUI can
         * read the avatar and nickname from UserManager.
         */
        fun startActivity(context: Context) {
            if (UserManager.isLogin()) {
                context.startActivity(
                    Intent(
                        context,
                        NonMemberCenterActivity::class.java
                    )
                )
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {

        // Must stay paired with the unregister in onDestroy; without this,
        // onDistributionPaySuccessEvent would never be called.
        EventBus.getDefault().register(this)

        binding.titleLayout.bind("会员中心", null, { finish() }, null)

        GlideHelper.loadImage(this, binding.avatarImage, UserManager.userAvatar)

        val calendar = Calendar.getInstance()
        // AM_PM is AM for hours 0 to 11, so 10:30 gives the morning greeting, while 15:00 and also
        // 21:00 get the afternoon greeting.
        val time = calendar.get(Calendar.AM_PM)

        val str = if (time == Calendar.AM) {
            "早上好！"
        } else {
            "下午好！"
        }

        binding.titleText.text = "${UserManager.nickName}，${str}"
    }

    override fun initData() {
        infoPresenter = GetMemberPartnerInfoPresenter(this, DistributionModel)
        pricePresenter = GetPriceInfoPresenter(this, DistributionModel)

        // Presenters are added before any request is made below, so each is registered before its
        // callback can arrive.
        addPresenter(pricePresenter)
        addPresenter(infoPresenter)

        // The text and the image start the same payment screen with identical arguments.
        binding.openText.setOnClickListener {
            DistributionPayActivity.startActivity(this, "", "1")
        }
        binding.submitImage.setOnClickListener {
            DistributionPayActivity.startActivity(this, "", "1")
        }

        infoPresenter.getMemberPartnerInfo()
        pricePresenter.getPriceInfo()
    }

    /**
     * Delivered on the main thread, so starting an activity and finishing this one both happen on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDistributionPaySuccessEvent(event: DistributionPaySuccessEvent) {

        MemberCenterActivity.startActivity(this)
        finish()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun showMemberPartnerInfo(info: MemberPartnerInfo) {
        // Progress towards a score of 20000, capped at 100%
        val value = info.score?.toInt()?.div(20000f) ?: 0f

        binding.countText.text = "${info.score ?: 0}/20000"
        // Worked examples: a score of 5000 shows "5000/20000" and 25; a score of 30000 gives 150,
        // which min caps at 100; a null score shows "0/20000" and 0.
        binding.progressBar.progress = min((value * 100).toInt(), 100)
    }

    override fun showPriceInfo(info: DistributionPriceInfo) {
        priceInfo = info

        // Only memberPrice is shown, with a per-month suffix.
        binding.priceText.text = "${info.memberPrice}元/月"
    }

    private data class Info(var title: String, var desc: String, var imageId: Int)

    /**
     * One banner page: image is a drawable resource used as the page background, with a title and
     * two description lines.
     */
    private data class BannerInfo(
        var image: Int,
        var title: String,
        var desc1: String,
        var desc2: String,
    )

    /**
     * Every view type inflates adapter_partner_right, and binding is handed straight to the
     * holder.
     */
    private class BannerAdapter : BaseBannerAdapter<BannerInfo, BannerAdapter.MyViewHolder>() {
        override fun createViewHolder(itemView: View, viewType: Int) = MyViewHolder(itemView)

        override fun onBind(
            holder: MyViewHolder,
            data: BannerInfo,
            position: Int,
            pageSize: Int
        ) {
            holder.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int) = R.layout.adapter_partner_right

        private class MyViewHolder(itemView: View) : BaseViewHolder<BannerInfo>(itemView) {
            override fun bindData(data: BannerInfo, position: Int, pageSize: Int) {

                val container = findView<View>(R.id.container)
                val titleText = findView<TextView>(R.id.titleText)
                val desc1Text = findView<TextView>(R.id.descText1)
                val desc2Text = findView<TextView>(R.id.descText2)

                // data.image must be a drawable resource id, because it is passed to
                // setBackgroundResource.
                container.setBackgroundResource(data.image)
                titleText.text = data.title
                desc1Text.text = data.desc1
                desc2Text.text = data.desc2
            }
        }
    }
}
