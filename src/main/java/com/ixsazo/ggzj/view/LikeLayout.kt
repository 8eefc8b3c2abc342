/*
 * Tells a single tap from a double tap: each ACTION_DOWN raises a tap count and posts a delayed
 * message through a handler that holds the view weakly. If no second tap arrives within 500 ms,
 * the count resets and onPauseListener fires. A second tap in that window places a heart at the
 * touch point, calls onLikeListener and schedules a reset instead. The heart is a random, slightly
 * tilted drawable when isForLive is true and the fixed icon otherwise; it pops in, then floats up,
 * grows and fades before it is removed.
 */
package com.ixsazo.ggzj.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixsazo.ggzj.R
import java.lang.ref.WeakReference
import java.util.Random

/**
 * 双击时在触摸点弹出随机点赞图标动画，单击时回调暂停
 */
class LikeLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Serves as the fallback drawable and also sets the size of every heart, even when a random
     * drawable is shown.
     */
    private val icon = resources.getDrawable(R.mipmap.ic_live_heart)

    var isForLive = true

    var onPauseListener = {}
    var onLikeListener = {}

    companion object {
        /**
         * The weak reference lets a pending message run without keeping the view alive; message 0
         * closes a single-tap window and message 1 closes a double-tap window.
         */
        private class LikeLayoutHandler(view: LikeLayout) : Handler() {
            private val mView = WeakReference(view)
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)
                when (msg?.what) {
                    0 -> mView.get()?.pauseClick()
                    1 -> mView.get()?.onPause()
                }
            }
        }
    }

    private val mHandler = LikeLayoutHandler(this)
    private var mClickCount: Int = 0

    init {
        //设置子view超出父布局边界可见
        clipChildren = false
    }

    //随机的点赞图标
    private val drawableIds = intArrayOf(
        R.mipmap.ic_like1,
        R.mipmap.ic_like2,
        R.mipmap.ic_like3,
        R.mipmap.ic_like4,
        R.mipmap.ic_like5,
        R.mipmap.ic_like6,
        R.mipmap.ic_like7,
        R.mipmap.ic_like8,
        R.mipmap.ic_like9,
        R.mipmap.ic_like10,
        R.mipmap.ic_like11,
        R.mipmap.ic_like12,
        R.mipmap.ic_like13,
        R.mipmap.ic_like14,
        R.mipmap.ic_like15,
        R.mipmap.ic_like16,
        R.mipmap.ic_like17,
        R.mipmap.ic_like18,
        R.mipmap.ic_like19
    )
    private val mRandom = Random()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.run {

            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    //记录 down event 坐标
                    val x = event.x + 0f
                    val y = event.y + 0f
                    //记录点击次数
                    mClickCount++
                    //取消所有延时消息
                    mHandler.removeCallbacksAndMessages(null)

                    // A third or later tap that comes within 500 ms of the previous one keeps
                    // raising the count and adds another heart; only a count of exactly 1 leads to
                    // the pause callback.
                    if (mClickCount >= 2) {
                        addHeartView(x, y)
                        onLikeListener.invoke()
                        mHandler.sendEmptyMessageDelayed(1,500)
                    }else {
                        mHandler.sendEmptyMessageDelayed(0,500)
                    }
                }
            }
        }
        // Returning false for ACTION_DOWN means the rest of the gesture is not delivered here,
        // which is enough because only downs are counted.
        return false
    }

    private fun pauseClick() {
        if(mClickCount == 1) onPauseListener.invoke()
        mClickCount = 0
    }

    /**
     * Also reached through message 1, 500 ms after the last tap of a double tap, so that the next
     * tap starts a new count.
     */
    fun onPause() {
        mClickCount = 0
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun getDrawable(): Drawable {
        // nextInt(size) gives an index from 0 to size - 1, so any of the 19 ids can be chosen.
        val id = drawableIds[mRandom.nextInt(drawableIds.size)]
        return context.getDrawable(id) ?: icon
    }

    private fun getRandomRotate(): Float {
        val random = Random()
        // Gives a tilt of -10 to 9 degrees.
        return (random.nextInt(20) - 10).toFloat()
    }

    @SuppressLint("ResourceType")
    private fun addHeartView(x: Float, y: Float) {
        //[step 1] 如果image 不铺满view 建议用定义好 的 width height 如果要 match 可以用 bitmap.getwidth or height
        val params = LayoutParams(icon.intrinsicWidth, icon.intrinsicHeight)
        // Places the bottom centre of the heart at the touch point: an icon of 90x90 tapped at
        // (300, 500) gets a left margin of 255 and a top margin of 410.
        params.leftMargin = (x - (icon.intrinsicWidth / 2)).toInt()
        params.topMargin = (y - icon.intrinsicHeight).toInt()

        //[step 2.1]需要对the image 进行旋转 所以需要用到 matrix
        val img = ImageView(context)
        // The image matrix is only applied with the MATRIX scale type, so the rotation depends on
        // this line.
        img.scaleType = ImageView.ScaleType.MATRIX
        val matrix = Matrix()
        matrix.postRotate(getRandomRotate())
        img.imageMatrix = matrix
        img.setImageDrawable(if (isForLive) getDrawable() else icon)
        img.layoutParams = params

        //增加子 View
        addView(img)

        //[step 4]最后的动画 显示 隐藏 set 加 一起
        val showAnimSet = getShowAnimSet(img)
        val hideAnimSet = getHideAnimSet(img)

        //[step 5]动画效果 顺序 / 回调
        showAnimSet.start()
        // The hide animation starts only when the 100 ms show animation ends, so the two run one
        // after the other.
        showAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                //显示动画 执行完毕 执行隐藏动画
                hideAnimSet.start()
            }
        })

        //[step 6] 动画完毕回调
        hideAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                //完成动画后 移除子 view
                removeView(img)
            }
        })
    }

    /**
     * 显示动画
     */
    private fun getShowAnimSet(view: ImageView): AnimatorSet {
        //x、y 轴 缩放
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 1.0f)
        // Over 100 ms the heart shrinks from 1.2 times its size to its normal size.
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 1.0f)
        val animSet = AnimatorSet()
        animSet.playTogether(animatorX, animatorY)
        animSet.duration = 100
        return animSet
    }

    /**
     * 隐藏动画
     */
    private fun getHideAnimSet(view: ImageView): AnimatorSet {
        val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.1f)
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1f, 2f)
        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1f, 2f)
        // Over 500 ms the heart rises 150 px, doubles in size and fades to 0.1 alpha.
        val translationY = ObjectAnimator.ofFloat(view, "translationY", 0f, -150f)
        val hideAnimSet = AnimatorSet()
        hideAnimSet.playTogether(alphaAnim, scaleXAnim, scaleYAnim, translationY)
        hideAnimSet.duration = 500
        return hideAnimSet
    }
}
