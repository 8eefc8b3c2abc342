/*
 * First-run welcome screen: a non-looping banner pager shows one image per page, and a caption
 * below it changes with each page. Each page is built from a WelcomeBean that pairs an image
 * resource with a caption by index. Selecting a page calls updateUI, which swaps the caption with
 * a slide-and-fade animation. updateUI also reveals the start button on the last page. Tapping
 * that button opens MainActivity, stores that the first run is over and closes this screen.
 */
package com.ixsazo.ggzj.ui.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityWelcomeBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.utils.getDp
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 欢迎页
 */
class WelcomeActivity : BaseActivity() {

    /**
     * Page images, paired by index with des, so des needs at least as many entries as this list.
     */
    private val mDrawableList = mutableListOf(R.mipmap.welcome1,R.mipmap.welcome1,R.mipmap.welcome1)
    private val des =
        arrayOf("在这里\n身在广告界，未来无边界", "在这里\n广告人的安家之处", "在这里\n广告之家欢迎你")

    /**
     * Builds a new list on every read; entry i takes image i and caption i, so three images give
     * three pages.
     */
    private val data: List<WelcomeBean>
        get() = mutableListOf<WelcomeBean>().apply {
            for (i in mDrawableList.indices) {
                val bean = WelcomeBean()
                bean.imageRes = mDrawableList.get(i)
                bean.imageDescription = des[i]
                add(bean)
            }
        }

    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setupViewPager()
    }

    override fun initData() {
        // Shows the first caption up front, because the page callback only runs when a page is
        // selected.
        updateUI(0)
        binding.btnStart?.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // Marks the first run as done so UserManager can report it later; finish() then
            // removes the welcome screen from the back stack.
            UserManager.saveFirstRun(false)
            finish()
        }
    }

    private fun setupViewPager() {
        binding.viewpager.apply {
            // With looping off, position size - 1 really is the final page, which updateUI relies
            // on to show the start button.
            setCanLoop(false)

            setIndicatorMargin(0,
                0,
                0,
                120f.getDp()
            )
            setIndicatorSliderGap(resources.getDimension(R.dimen.dp_10).toInt())
            setIndicatorSlideMode(2)
            setIndicatorSliderRadius(3f.getDp(), 4.5f.getDp())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateUI(position)
                }
            })
            setAdapter(WelcomeAdapter())
            setIndicatorSliderColor(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#BFFFFFFF")
            )
            // Creates the pages from the beans only after the adapter, callback and indicator are
            // set.
            create(this@WelcomeActivity.data)
        }
    }

    private fun updateUI(position: Int) {
        binding.tvDescribe.text = des[position]
        // The caption slides in from 120 px to the left while fading in; both animators run
        // together for 1300 ms.
        val lpModeOneAnimX = ObjectAnimator.ofFloat(binding.tvDescribe, "translationX", -120f, 0f)
        lpModeOneAnimX.duration = 1300.toLong()
        lpModeOneAnimX.interpolator = DecelerateInterpolator()

        val lpModeOneAnimAlpha = ObjectAnimator.ofFloat(binding.tvDescribe, "alpha", 0f, 1f)
        lpModeOneAnimAlpha.duration = 1300.toLong()

        val animSetGoodNight = AnimatorSet()
        animSetGoodNight.playTogether(lpModeOneAnimX, lpModeOneAnimAlpha)
        animSetGoodNight.start()
        // With three pages, the button appears only at position 2 and only if it is GONE, then
        // fades in; in every other case the else branch sets it GONE.
        if (position == binding.viewpager.data.size - 1 && binding.btnStart?.visibility == View.GONE) {
            binding.btnStart?.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(binding.btnStart, "alpha", 0f, 1f).setDuration(1300.toLong())
                .start()
        } else {
            binding.btnStart?.visibility = View.GONE
        }
    }

    /**
     * Inflates layout_welcome_item for each page and hands binding to MyViewHolder.
     */
    class WelcomeAdapter : BaseBannerAdapter<WelcomeBean, MyViewHolder>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.layout_welcome_item
        }

        override fun createViewHolder(
            itemView: View,
            viewType: Int
        ): MyViewHolder {
            return MyViewHolder(itemView)
        }

        override fun onBind(
            holder: MyViewHolder,
            data: WelcomeBean,
            position: Int,
            pageSize: Int
        ) {
            holder.bindData(data, position, pageSize)
        }
    }

    class MyViewHolder(itemView: View) :
        BaseViewHolder<WelcomeBean>(itemView) {
        override fun bindData(
            data: WelcomeBean,
            position: Int,
            pageSize: Int
        ) {
            // Sets only the image, because the caption is shown in the shared tvDescribe view
            // rather than on the page.
            setImageResource(R.id.banner_image, data.imageRes)
        }
    }

    class WelcomeBean {
        var imgUrl: String = ""
        var imageRes: Int = 0
        var imageDescription: String = ""
    }

    companion object {

        private const val ANIMATION_DURATION = 1300

        /**
         * Opens the welcome screen with a plain intent from any context.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WelcomeActivity::class.java))
        }
    }
}
