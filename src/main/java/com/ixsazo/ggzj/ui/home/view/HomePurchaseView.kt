/*
 * Shows promotional goods in a horizontal list on the home screen, with a session label and a
 * countdown taken from the first item. setData fills the adapter, sets the label from the first
 * item's start time, and starts a one-second CountDownTimer. The end of the countdown is kept as
 * an elapsedRealtime instant. The timer is cancelled on detach, and on re-attach it is rebuilt
 * from that instant. When the countdown ends, onCountDownFinish runs.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.GoodPromotionInfo
import com.ixsazo.ggzj.databinding.ViewHomePurchaseBinding
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.LimitPurchaseActivity
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.setPrice

class HomePurchaseView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    internal lateinit var binding: ViewHomePurchaseBinding
    private lateinit var adapter: Adapter
    private var countDownTimer: CountDownTimer? = null
    private var countDownEndAt = 0L
    /**
     * Invoked from the timer's onFinish and does nothing by default.
     */
    var onCountDownFinish: () -> Unit = {}

    /**
     * The JVM name is changed because the property's generated setter already has the signature
     * setOnCountDownFinish(Function0).
     */
    @JvmName("onCountDownFinish")
    fun setOnCountDownFinish(block: () -> Unit) {
        onCountDownFinish = block
    }

    init {
        // Inflated without attaching so that the next line adds the root exactly once.
        binding = ViewHomePurchaseBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        setBackgroundColor(Color.parseColor("#FFF4E2"))
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = Adapter(null)
        binding.recyclerView.adapter = adapter
        binding.moreText.setOnClickListener {
            LimitPurchaseActivity.startActivity(context)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] as GoodPromotionInfo
            GoodsDetailActivity.startActivity(context, item.id ?: "")
        }
    }

    fun setData(list: List<GoodPromotionInfo>) {
        // An empty list keeps the previous items, label and timer.
        if (list.isEmpty()) return
        adapter.setNewData(list)
        // Only the first item drives the label and the countdown, and a null countdown counts as 0
        // ms.
        val maxCountDown = list[0].countdown ?: 0L
        // For a start time like "X 10:00:00", the text after the first space is split on colons
        // and "10" gives "10点场". A value without a space or a colon keeps the old label.
        if (list[0].promotionStartTime?.length ?: 0 > 0) {
            val times = list[0].promotionStartTime?.split(" ") ?: listOf()
            if (times.isNotEmpty() && times.size > 1) {
                val timeArr = times[1].split(":")
                if (timeArr.isNotEmpty() && timeArr.size > 1) {
                    binding.seasonText.text = "${times[1].split(":")[0]}点场"
                }
            }
        }
        if (maxCountDown > 0) {
            // Cancelling first keeps a second timer from ticking into the same TextView.
            countDownTimer?.cancel()
            countDownTimer = null
            // The deadline is stored as an absolute instant so onAttachedToWindow can work out the
            // time that is left.
            countDownEndAt = SystemClock.elapsedRealtime() + maxCountDown
            startCountDown(maxCountDown)
        } else {
            countDownTimer?.cancel()
            countDownTimer = null
            countDownEndAt = 0L
        }
        binding.moreText.setOnClickListener {
            LimitPurchaseActivity.startActivity(context)
        }
    }

    private fun startCountDown(millis: Long) {
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onFinish() {
                // Clearing the deadline stops onAttachedToWindow from restarting a finished
                // countdown.
                countDownEndAt = 0L
                onCountDownFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // For example, 3,725,000 ms gives 3725 s and 62 min, so hour is 1, minute is 02
                // and second is 05, shown as "1:02:05". Hours are not padded or wrapped.
                val seconds = millisUntilFinished / 1000
                val min = seconds / 60
                val hour = min / 60
                val minute = min % 60
                val second = seconds % 60
                val minuteStr = if (minute < 10) "0$minute" else "$minute"
                val secondStr = if (second < 10) "0$second" else "$second"
                binding.countDownText.text = "$hour:$minuteStr:$secondStr"
            }
        }
        countDownTimer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only when a deadline is pending and no timer exists. If the deadline passed
        // while the view was detached, the remaining time is zero or negative.
        if (countDownEndAt > 0 && countDownTimer == null) {
            startCountDown(countDownEndAt - SystemClock.elapsedRealtime())
        }
    }

    override fun onDetachedFromWindow() {
        // Setting the field to null lets onAttachedToWindow rebuild the timer from countDownEndAt.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    private class Adapter(data: List<GoodPromotionInfo>?)
        : BaseQuickAdapter<GoodPromotionInfo, BaseViewHolder>(R.layout.adapter_time_purchase, data) {

        override fun convert(helper: BaseViewHolder, item: GoodPromotionInfo) {
            GlideHelper.loadImage(mContext, helper.getView<ImageView>(R.id.goodImage), item.imageUrl)
            val oldPriceText = helper.getView<TextView>(R.id.oldPriceText)
            val newPriceText = helper.getView<TextView>(R.id.newPriceText)
            helper.setText(R.id.nameText, item.name)
            // A null price becomes an empty string before it is formatted.
            newPriceText.setPrice(item.promotionPrice?.parsePrice() ?: "", 12, 18)
            oldPriceText.setPrice(item.originalPrice?.parsePrice() ?: "", 12,12,true)
        }
    }
}
