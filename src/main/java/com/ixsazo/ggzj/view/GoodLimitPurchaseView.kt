/*
 * Shows a limited-purchase banner with a new price, a struck-through old price, the stock left and
 * an hours:minutes:seconds countdown. setData fills the texts, replaces any running timer, stores
 * the end time on the elapsed-realtime clock and keeps a closure that reruns setData with the same
 * texts. Detaching cancels the timer, and reattaching restarts it with only the time still left.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ixsazo.ggzj.databinding.LayoutLimitPurchaseBinding
import com.ixsazo.ggzj.utils.setPrice

class GoodLimitPurchaseView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated without attaching to the parent so that init can add the root exactly once.
     */
    private val binding = LayoutLimitPurchaseBinding.inflate(LayoutInflater.from(context),this,false)

    private var countDownTimer:CountDownTimer? = null

    /**
     * Absolute end time on SystemClock.elapsedRealtime; 0 means no countdown is pending, and
     * onFinish resets it to 0.
     */
    private var countDownEnd = 0L

    private var restartCountDown: ((Long) -> Unit)? = null


    init {
        addView(binding.root)

    }

    var onCountDownFinish = {}

    fun setData(newPrice: String, oldPrice: String, count: Int,countDown: Long) {
        binding.promotionPriceText.setPrice(newPrice,symbolSize = 20,priceSize = 30)
        binding.originalText.setPrice(oldPrice,symbolSize = 12,priceSize = 14,isStrike = true)
        binding.countText.text = "仅剩${count}件"
        if(countDownTimer != null){
            countDownTimer?.cancel()
            countDownTimer = null
        }
        countDownEnd = SystemClock.elapsedRealtime() + countDown
        restartCountDown = { setData(newPrice, oldPrice, count, it) }
        //开始倒计时
        countDownTimer = object : CountDownTimer(countDown,1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3725000 ms gives 3725 s, 62 min and 1 h, shown as "01", "02", "05";
                // hours are not wrapped, so 100 hours or more shows three digits.
                val second = millisUntilFinished / 1000
                val minute = second /60
                val hour = minute / 60

                val hourText = if (hour < 10){ "0$hour" } else {"$hour"}
                val minuteText = if (minute % 60 < 10){ "0${minute % 60}" } else {"${minute % 60}"}
                val secondText = if (second % 60 < 10){ "0${second % 60}" } else {"${second % 60}"}

                binding.hourText.text = hourText
                binding.minuteText.text = minuteText
                binding.secondText.text = secondText
            }

            override fun onFinish() {
                countDownTimer = null
                countDownEnd = 0L
                onCountDownFinish.invoke()
            }

        }
        countDownTimer?.start()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (countDownEnd > 0 && countDownTimer == null) {
            // If the end has already passed, the remaining time is negative and the new
            // CountDownTimer finishes at once, which fires onCountDownFinish.
            restartCountDown?.invoke(countDownEnd - SystemClock.elapsedRealtime())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // countDownEnd is kept, so onAttachedToWindow can resume the countdown from it.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
