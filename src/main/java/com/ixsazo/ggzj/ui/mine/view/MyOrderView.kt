/*
 * Shows the order shortcuts panel with a count badge for each waiting stage. init inflates the
 * layout and registers the view as the click listener for six entries. setData fills the four
 * badges from an OrderCountInfo. Every click first checks login through UserManager. Logged-out
 * users are sent to login instead, and logged-in users get OrderListActivity opened with the type
 * constant matching the tapped entry.
 */
package com.ixsazo.ggzj.ui.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.OrderCountInfo
import com.ixsazo.ggzj.databinding.ViewMyOrderBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.mine.order.OrderListActivity
import com.ixsazo.ggzj.utils.LoginHelper

class MyOrderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) , View.OnClickListener{


    private val binding = ViewMyOrderBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        // Despite its name, initData only attaches click listeners; badge values arrive later
        // through setData.
        initData()
    }

    private fun initData() {
        binding.apply {
            stayPaymentText.setOnClickListener(this@MyOrderView)
            stayDeliveredText.setOnClickListener(this@MyOrderView)
            stayReceivedText.setOnClickListener(this@MyOrderView)
            stayCommentText.setOnClickListener(this@MyOrderView)
            refundText.setOnClickListener(this@MyOrderView)
            allOrderText.setOnClickListener(this@MyOrderView)
        }
    }

    /**
     * Null counts become 0, which hides that badge.
     */
    fun setData(info: OrderCountInfo){
        val stayPayCount = info.waitPayCount ?: 0
        val statDeliveredCount = info.waitOutCount ?: 0
        val stayReceivedCount = info.waitReceiveCount ?: 0
        val stayRateCount = info.waitCommentCount ?: 0
        setCountView(binding.payCountText, stayPayCount)
        setCountView(binding.deliveredCountText, statDeliveredCount)
        setCountView(binding.receivedCountText, stayReceivedCount)
        setCountView(binding.commentCountText, stayRateCount)
    }

    /**
     * A badge is shown only for positive counts: 3 shows "3", while 0 or a negative count hides
     * it. The text is still set in every case.
     */
    private fun setCountView(countView: TextView,count: Int){
        if (count > 0){
            countView.visibility = View.VISIBLE
        }else{
            countView.visibility = View.GONE
        }
        countView.text = count.toString()
    }

    /**
     * The login check runs before the id switch, so no order screen opens while the user is logged
     * out.
     */
    override fun onClick(v: View) {
        if (!UserManager.isLogin()){
            LoginHelper.toLogin(context)
            return
        }
        when (v.id) {
            R.id.stayPaymentText -> {
                OrderListActivity.startActivity(context,OrderListActivity.TYPE_TO_BE_PAY)
            }
            R.id.stayDeliveredText -> {
                OrderListActivity.startActivity(context,OrderListActivity.TYPE_TO_BE_DELIVERED)
            }
            R.id.stayReceivedText -> {
                OrderListActivity.startActivity(context,OrderListActivity.TYPE_TO_BE_RECEIVED)
            }
            R.id.stayCommentText -> {
                OrderListActivity.startActivity(context,OrderListActivity.TYPE_TO_BE_COMMENT)
            }
            R.id.refundText -> {
                OrderListActivity.startActivity(context,OrderListActivity.TYPE_REFUND)
            }
            R.id.allOrderText -> {
                // The overload without a type argument is used for the all-orders entry.
                OrderListActivity.startActivity(context)
            }
            else -> {}
        }
    }
}
