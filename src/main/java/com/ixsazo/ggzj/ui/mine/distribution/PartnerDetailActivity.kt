/*
 * Shows the partner detail screen: the stored avatar and nickname, an invite code, a commission
 * total and a three-page pager for team, invite-friend and rights fragments. initData registers
 * the presenter, wires the three tab buttons and the page listener, then asks for partner info.
 * The presenter answers through showMemberPartnerInfo, which builds the fragments from that info
 * and only then sets the pager adapter, so the pager shows nothing until data arrives. Tab styling
 * is driven only by page selection, so button taps and swipes share one styling path.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.distribution.GetMemberPartnerInfoContract
import com.ixsazo.ggzj.data.distribution.MemberPartnerInfo
import com.ixsazo.ggzj.databinding.ActivityPartnerDetailBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.distribution.GetMemberPartnerInfoPresenter
import com.ixsazo.ggzj.ui.mine.wallet.MyWalletActivity

/**
 * 合伙人详情
 */
class PartnerDetailActivity : BaseActivity(), GetMemberPartnerInfoContract.View {
    private lateinit var binding: ActivityPartnerDetailBinding
    private lateinit var infoPresenter: GetMemberPartnerInfoPresenter

    /**
     * Filled only by showMemberPartnerInfo and read by MyPagerAdapter, where pager position equals
     * list index. Each call appends three fragments, so a second response would leave six in the
     * list and the new adapter would report six pages.
     */
    private val fragments = mutableListOf<Fragment>()

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PartnerDetailActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here, before initUI or initData touch it, or the lateinit access
        // throws UninitializedPropertyAccessException.
        binding = ActivityPartnerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // The transparent status bar lets the layout draw under it, so setTitleBar then pushes the
        // back button down by the status bar height.
        StatusBarUtil.setTransparent(this)
        setTitleBar()

        binding.tvBack.setOnClickListener { finish() }

        // Avatar and nickname come from UserManager rather than the partner info response, so they
        // show before the request returns.
        GlideHelper.loadImage(this,binding.avatarImage,UserManager.userAvatar)
        binding.nameText.text = UserManager.nickName

        binding.withdrawalText.setOnClickListener {
            MyWalletActivity.startActivity(this)
        }
    }

    override fun initData() {
        // The presenter reports back to this activity through the contract's View methods;
        // addPresenter hands it to the base activity.
        infoPresenter = GetMemberPartnerInfoPresenter(this, DistributionModel)
        addPresenter(infoPresenter)

        // Taps only change the current page; the highlighting is applied in onPageSelected, not
        // here.
        binding.myTeamText.setOnClickListener { binding.viewpager.currentItem = 0 }
        binding.inviteFriendText.setOnClickListener { binding.viewpager.currentItem = 1 }
        binding.rightText.setOnClickListener { binding.viewpager.currentItem = 2 }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Position 0 highlights the team button, 1 the invite button, and any other value the
            // rights button; tapping rightText sets page 2, which falls into the else branch. The
            // selected button gets the select background and white text, the other two the normal
            // background and dark grey text.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.myTeamText.run {
                            setBackgroundResource(R.mipmap.bg_partner_btn_select)
                            setTextColor(Color.WHITE)
                            // The selected team icon is ic_partner_team, while the unselected one
                            // is ic_partner_team_normal; the friend and rights buttons instead use
                            // a _select suffix for their selected icons.
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_partner_team,
                                0,
                                0,
                                0
                            )
                        }

                        binding.inviteFriendText.run {
                            setBackgroundResource(R.mipmap.bg_partner_btn_normal)
                            setTextColor(Color.parseColor("#333333"))
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_partner_friend,
                                0,
                                0,
                                0
                            )
                        }

                        binding.rightText.run {
                            setBackgroundResource(R.mipmap.bg_partner_btn_normal)
                            setTextColor(Color.parseColor("#333333"))
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_partner_right,
                                0,
                                0,
                                0
                            )
                        }

                    }

                    1 -> {
                        binding.inviteFriendText.run {
                            setBackgroundResource(R.mipmap.bg_partner_btn_select)
                            setTextColor(Color.WHITE)
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_partner_friend_select,
                                0,
                                0,
                                0
                            )
                        }

                        binding.myTeamText.run {
                            setBackgroundResource(R.mipmap.bg_partner_btn_normal)
                            setTextColor(Color.parseColor("#333333"))
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_partner_team_normal,
                                0,
                                0,
                                0
                            )
                        }

                        binding.rightText.run {
                            setBackgroundResource(R.mipmap.bg_partner_btn_normal)
                            setTextColor(Color.parseColor("#333333"))
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_partner_right,
                                0,
                                0,
                                0
                            )
                        }
                    }

                    else -> {
                        binding.rightText.run {
                            setBackgroundResource(R.mipmap.bg_partner_btn_select)
                            setTextColor(Color.WHITE)
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_partner_right_select,
                                0,
                                0,
                                0
                            )
                        }

                        binding.inviteFriendText.run {
                            setBackgroundResource(R.mipmap.bg_partner_btn_normal)
                            setTextColor(Color.parseColor("#333333"))
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_partner_friend,
                                0,
                                0,
                                0
                            )
                        }

                        binding.myTeamText.run {
                            setBackgroundResource(R.mipmap.bg_partner_btn_normal)
                            setTextColor(Color.parseColor("#333333"))
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_partner_team_normal,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }
            }
        })

        // Called last, so the listener and tab clicks are in place before the response can set the
        // adapter.
        infoPresenter.getMemberPartnerInfo()
    }

    private fun setTitleBar() {
        // The cast requires tvBack's parent to be a RelativeLayout; any other parent layout throws
        // ClassCastException here.
        val params = binding.tvBack.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.tvBack.layoutParams = params
    }

    override fun showMemberPartnerInfo(info: MemberPartnerInfo) {
        binding.inviteCodeText.run {
            // A null inviteCode is printed as the text null by the string template, while the copy
            // action falls back to an empty string.
            text = "邀请码 ${info.inviteCode}"
            setOnClickListener { doCopy(info.inviteCode ?: "") }
        }

        binding.commissionText.run {
            // A null earn shows as 0 on screen but is passed on to the commission screen as an
            // empty string, as are the two monthly values.
            text = info.earn ?: "0"
            setOnClickListener {
                PartnerCommissionActivity.startActivity(
                    this@PartnerDetailActivity,
                    info.earn ?: "",
                    info.currentMonthEarn ?: "",
                    info.lastMonthEarn ?: ""
                )
            }
        }

        fragments.run {
            // Page order here must match the tab mapping in onPageSelected: team at 0, invite at
            // 1, rights at 2.
            add(PartnerMyTeamFragment.newInstance(info.oneTeamCount, info.twoTeamCount))
            add(PartnerInviteFriendFragment.newInstance(info.inviteCode ?: ""))
            add(PartnerMyRightFragment.newInstance())
        }

        // The adapter is created only after the fragment list is filled, since getCount reads its
        // size.
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Returns the instance already built in showMemberPartnerInfo; a position outside the list
         * throws IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
