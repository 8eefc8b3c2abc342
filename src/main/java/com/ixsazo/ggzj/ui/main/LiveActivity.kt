/*
 * Hosts a short-video screen with three tabs (focus, recommend, city), each backed by a fragment
 * whose class name is stored as the tab label's tag. A tab click restyles all three labels in
 * select, then showFragment hides the previous tab's fragment and shows the new one or creates it
 * by that class name. Fragments are kept in the manager and toggled with hide/show, with their
 * onPause/onResume invoked by hand. A static isFront flag follows the activity's lifecycle, and
 * the focus, mine and publish actions send logged-out users to login instead.
 */
package com.ixsazo.ggzj.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityLiveBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.main.live.publish.LiveShortVideoPopup
import com.ixsazo.ggzj.ui.shortvideo.CityVodPlayerFragment
import com.ixsazo.ggzj.ui.shortvideo.FocusVodPlayerFragment
import com.ixsazo.ggzj.ui.shortvideo.LiveListActivity
import com.ixsazo.ggzj.ui.shortvideo.ShortVideoSearchActivity
import com.ixsazo.ggzj.ui.shortvideo.VodPersonInfoActivity
import com.ixsazo.ggzj.ui.shortvideo.VodPlayerFragment
import com.ixsazo.ggzj.utils.LoginHelper

class LiveActivity : BaseActivity() {

    private lateinit var binding: ActivityLiveBinding
    /**
     * Label whose fragment is currently shown; null until the first select. showFragment uses it
     * to skip a repeated tab and to hide the previous fragment.
     */
    private var selectView: TextView? = null

    companion object {
        // Whether this screen is currently in the foreground
        private var isFront = false
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LiveActivity::class.java))
        }

        fun setFront(front: Boolean) {
            isFront = front
        }

        fun isFront(): Boolean {
            return isFront
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here as well as in onResume, so the flag is already true while the activity is still
        // being created.
        isFront = true
        binding = ActivityLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        // Each tag serves both as the FragmentManager tag and as the class name passed to
        // Fragment.instantiate, so these TAG values must be fully qualified fragment class names;
        // a label without a tag makes the String cast throw.
        binding.focusText.tag = FocusVodPlayerFragment.TAG
        binding.recommendText.tag = VodPlayerFragment.TAG
        binding.cityText.tag = CityVodPlayerFragment.TAG
    }

    override fun initData() {
        binding.closeImage.setOnClickListener {
            finish()
        }
        binding.liveText.setOnClickListener {
            LiveListActivity.startActivity(this)
        }
        binding.searchImage.setOnClickListener {
            ShortVideoSearchActivity.startActivity(this)
        }
        binding.focusText.setOnClickListener {
            // When logged out, the focus tab is not selected, so the current tab and fragment stay
            // as they are.
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            select(binding.focusText)
        }
        binding.recommendText.setOnClickListener {
            select(binding.recommendText)
        }
        binding.cityText.setOnClickListener {
            select(binding.cityText)
        }
        binding.mineText.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }

            VodPersonInfoActivity.startActivity(this, UserManager.userName)
        }
        binding.publishImage.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            val builder = XPopup.Builder(this)
            val popup = LiveShortVideoPopup(this)
            // Closes this screen when the popup's live action is used.
            popup.toLiveClick = {
                finish()
            }
            builder.asCustom(popup).show()
        }
        // Recommend is the default tab. Fragments of the other tabs that were restored with the
        // activity are hidden first.
        hideFragment(binding.focusText)
        hideFragment(binding.cityText)
        select(binding.recommendText)
    }

    /**
     * Resets all three labels to grey, no drawable and normal weight, then marks the chosen one
     * with white bold text and the bottom-line drawable. The restyle runs even when the same tab
     * is clicked again.
     */
    private fun select(selectView: TextView) {
        binding.focusText.setTextColor(Color.parseColor("#FFE1E1E1"))
        binding.focusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.focusText.paint.isFakeBoldText = false
        binding.recommendText.setTextColor(Color.parseColor("#FFE1E1E1"))
        binding.recommendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.recommendText.paint.isFakeBoldText = false
        binding.cityText.setTextColor(Color.parseColor("#FFE1E1E1"))
        binding.cityText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.cityText.paint.isFakeBoldText = false

        selectView.setTextColor(Color.WHITE)
        selectView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.short_video_bottom_line)
        selectView.paint.isFakeBoldText = true
        showFragment(selectView)
    }

    private fun showFragment(curView: TextView) {
        // A repeated tab changes no fragments.
        if (selectView == curView)
            return
        selectView?.let { hideFragment(it) }
        selectView = curView
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val vodFragmentTag = curView.tag as String

        val fragment = fragmentManager.findFragmentByTag(vodFragmentTag)
        // First visit to this tab: the fragment is created from the tag and added to the container
        // under that same tag, so later lookups find it.
        if (fragment == null) {
            Fragment.instantiate(this, vodFragmentTag).let {
                fragmentTransaction.add(R.id.container, it, vodFragmentTag)
                // Lets the commit go through even after state was saved; the change may then be
                // lost on restore.
                fragmentTransaction.commitAllowingStateLoss()
            }
        } else if (fragment.isHidden) {
            fragmentTransaction.show(fragmentManager.findFragmentByTag(vodFragmentTag)!!)
            fragmentTransaction.commitAllowingStateLoss()
            // Show/hide does not move a fragment through its lifecycle, so onResume is called
            // directly, pairing with the onPause in hideFragment. A fragment found but already
            // visible is left untouched.
            fragmentManager.findFragmentByTag(vodFragmentTag)!!.onResume()
        }
    }

    private fun hideFragment(lastView: TextView) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val vodListFragmentTag = lastView.tag as String
        fragmentManager.findFragmentByTag(vodListFragmentTag)?.let {
            // onPause runs on any fragment found under the tag, even one that is already hidden;
            // only a visible one is hidden.
            it.onPause()
            if (!it.isHidden) {
                fragmentTransaction.hide(fragmentManager.findFragmentByTag(vodListFragmentTag)!!)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    private fun setTitleBar() {
        val mLayoutParams = binding.titleLayout.layoutParams as LinearLayout.LayoutParams
        // Pushes the title bar down by the status bar height, since the status bar was made
        // transparent in initUI.
        mLayoutParams.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = mLayoutParams
    }

    override fun onResume() {
        super.onResume()
        isFront = true
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause and again on destroy, so the flag is true only between onResume and
        // onPause.
        isFront = false
    }

    override fun onDestroy() {
        super.onDestroy()
        isFront = false
    }
}
