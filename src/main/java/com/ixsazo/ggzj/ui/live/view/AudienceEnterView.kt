/*
 * Plays queued nicknames one at a time as a banner that slides in from the right, drifts briefly,
 * then slides out to the left. addData enqueues a name and starts playback when idle. play runs a
 * set of three animators, and the set's end starts animator4. When animator4 ends, it dequeues the
 * shown name and plays the next one. The head of the list is the name on screen until its exit
 * finishes, and each name takes about 2.5 s.
 */
package com.ixsazo.ggzj.ui.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.databinding.ViewAudienceEnterBinding
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.getDp

class AudienceEnterView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * The layout is inflated without attaching, so init adds the root explicitly.
     */
    private val binding = ViewAudienceEnterBinding.inflate(LayoutInflater.from(context), this, false)
    private val list = mutableListOf<String>()
    /**
     * initAnimator reads this during init, so the slide distance is fixed at construction.
     */
    private val screenWidth by lazy { DisplayUtil.getScreenWidth().toFloat() }
    private lateinit var animatorSet: AnimatorSet
    private lateinit var animator4:ObjectAnimator
    private lateinit var animator1:ObjectAnimator
    private lateinit var animator2:ObjectAnimator
    private lateinit var animator3:ObjectAnimator

    init {
        addView(binding.root)
        initAnimator()
    }

    private fun initAnimator() {
        animatorSet = AnimatorSet()
        animator1 =
            ObjectAnimator.ofFloat(binding.msgText, "alpha", 0.1f, 0.9f).apply {
                duration = 500
                interpolator = AccelerateInterpolator()
            }
        animator2 =
            ObjectAnimator.ofFloat(binding.msgText, "translationX", screenWidth, getDp(30f).toFloat()).apply {
                duration = 500
            }
        animator3 =
            ObjectAnimator.ofFloat(binding.msgText, "translationX", getDp(30f).toFloat(), getDp(15f).toFloat()).apply {
                duration = 1500
                interpolator = LinearInterpolator()
            }
        animator4 =
            ObjectAnimator.ofFloat(binding.msgText, "translationX", getDp(15f).toFloat(), -screenWidth).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
            }
        animator4.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (list.isNotEmpty()) {
                    // This removes the name that just finished its exit.
                    list.removeFirst()
                }
                if (list.isNotEmpty())
                    play(list.first())
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animator4.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    fun addData(nickName: String) {
        list.add(nickName)
        // Both the set and the exit animator are checked, so a name added during the exit waits
        // for animator4's end to play it.
        if (!animatorSet.isRunning){
            if (!animator4.isRunning){
                play(list.first())
            }
        }
    }

    private fun play(nickName: String) {
        var name = nickName
        // Longer names keep 8 characters plus an ellipsis, e.g. the 10 characters abcdefghij
        // become abcdefgh....
        if (name.length > 8) {
            //保留8位，后面省略
            val substring = name.substring(0, 8)
            name = "$substring..."
        }
        binding.msgText.text = SpanUtils().append(name).setForegroundColor(Color.WHITE)
            .append(" 加入了直播间").setForegroundColor(Color.parseColor("#E1DDF4")).create()
        animatorSet.play(animator1).with(animator2).before(animator3)
        animatorSet.start()
    }

    /**
     * Order matters here. Cancelling a running set still fires its end listener, which starts
     * animator4, so animator4 is cancelled afterwards. Clearing the list first keeps animator4's
     * end listener from playing another name.
     */
    fun release() {
        list.clear()
        animatorSet.cancel()
        animator4.cancel()
    }

}
