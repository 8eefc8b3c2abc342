/*
 * Shows the member center screen: a header with the user's avatar and a time-of-day greeting, the
 * membership expiry time, score progress, and three tabbed pages. initData creates the presenter
 * and requests partner info. showMemberPartnerInfo receives that info, fills in the expiry and
 * score, and then calls setTab to build the fragment and title lists and attach them to the
 * ViewPager and TabLayout. MyPagerAdapter reads those shared lists, and the share button only acts
 * once they hold all three pages. The companion entry point sends users who are not logged in to
 * login instead.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.contract.distribution.GetMemberPartnerInfoContract
import com.ixsazo.ggzj.data.distribution.MemberPartnerInfo
import com.ixsazo.ggzj.databinding.ActivityMemberCenterBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.distribution.GetMemberPartnerInfoPresenter
import com.ixsazo.ggzj.utils.LoginHelper
import java.util.Calendar
import kotlin.math.min

class MemberCenterActivity : BaseActivity(), GetMemberPartnerInfoContract.View {

    private lateinit var binding: ActivityMemberCenterBinding
    private lateinit var infoPresenter: GetMemberPartnerInfoPresenter

    /**
     * Null until showMemberPartnerInfo delivers data, and the share button checks it to choose
     * between an error message and sharing.
     */
    private var memberPartnerInfo: MemberPartnerInfo? = null
    /**
     * Filled only by setTab in tab order, so index 0 is the MemberMyRightFragment that the share
     * handler casts to.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()

        binding.tvBack.setOnClickListener { finish() }

        GlideHelper.loadImage(this, binding.avatarImage, UserManager.getUserAvatar())
        // Calendar.AM_PM switches at noon, so every hour from 12:00 onward, evening included, gets
        // the second greeting.
        val p = if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM) "早上好！" else "下午好！"
        binding.titleText.text = "${UserManager.getNickName()}，${p}"
        // Member type "2" hides the open button, and any other value shows it and links to
        // PartnerActivity.
        if (UserManager.getMemberType() == "2") {
            binding.openText.visibility = View.GONE
        } else {
            binding.openText.visibility = View.VISIBLE
            binding.openText.setOnClickListener {
                PartnerActivity.startActivity(this)
            }
        }
    }

    override fun initData() {
        infoPresenter = GetMemberPartnerInfoPresenter(this, DistributionModel)
        addPresenter(infoPresenter)

        binding.renewText.setOnClickListener {
            DistributionPayActivity.startActivity(this, "", "1")
        }

        binding.shareImage.setOnClickListener {
            if (memberPartnerInfo == null) {
                showError("获取分享数据失败")
            } else {
                // The size check guards the cast: before setTab runs the list is empty and
                // fragments[0] would throw.
                if (fragments.size == 3) {
                    (fragments[0] as MemberMyRightFragment).doShare()
                }
            }
        }

        // The request is made last, after all listeners are wired, and its result comes back
        // through showMemberPartnerInfo.
        infoPresenter.getMemberPartnerInfo()
    }

    private fun setTab(info: MemberPartnerInfo) {
        this.memberPartnerInfo = info

        this.titles.add("我的权益")
        this.titles.add("我的团队")
        this.titles.add("我的收益")
        this.fragments.add(MemberMyRightFragment.newInstance(info.inviteUrl ?: ""))
        this.fragments.add(MemberMyTeamFragment.newInstance(info.oneTeamCount, info.twoTeamCount))
        this.fragments.add(MemberProfitFragment.newInstance(info.earn ?: ""))

        // Setting the limit to the page count (3) keeps every page alive while swiping, including
        // the share fragment at index 0.
        binding.viewpager.offscreenPageLimit = titles.size
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))
        binding.viewpager.currentItem = 0
    }

    /**
     * 设置title高
     */
    private fun setTitleBar() {
        val params = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        // Offsets the title bar downward by the status bar height so it sits below the status bar.
        params.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = params
    }

    override fun showMemberPartnerInfo(info: MemberPartnerInfo) {
        binding.timeText.text = "${info.expiredTime} 到期"
        val score = info.score
        binding.scoreText.text = "${score ?: 0}/20000"

        // A null score counts as 0. For example, 5000 gives 5000 / 20000.0 * 100 = 25, and 30000
        // gives 150, which min caps at 100. The float literal keeps integer division from
        // truncating to 0.
        val progress = score?.toInt() ?: 0
        binding.progressBar.progress = min(100, ((progress / 20000.0f) * 100).toInt())
        // Tabs are built only after data arrives, because each fragment is created from fields of
        // info.
        setTab(info)
    }

    /**
     * Reads the activity's fragments and titles lists directly, so setTab fills both before
     * assigning this adapter.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    companion object {
        fun startActivity(context: Context) {
            // If the user is not logged in, this screen is not opened and LoginHelper handles the
            // context instead.
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, MemberCenterActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
}
