/*
 * Shows an order search screen. onCreate inflates the binding, and initUI wires the back button
 * and puts an OrderAdapter, with an empty-state view, on a vertical list. initData makes the
 * search button hide the soft keyboard.
 */
package com.ixsazo.ggzj.ui.mine.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.databinding.ActivityOrderSearchBinding
import com.ixsazo.ggzj.ui.mine.adapter.OrderAdapter
import com.ixsazo.ggzj.view.RVEmptyView

class OrderSearchActivity : BaseActivity() {
    private lateinit var adapter: OrderAdapter
    private lateinit var binding: ActivityOrderSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.tvBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is built with null as its data, and the next line gives it a view with a
        // message for when it has no orders to show.
        adapter = OrderAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(RVEmptyView(this).apply { setEmptyText("您没有相关订单") })
    }

    override fun initData() {
        binding.searchButton.setOnClickListener {
            DisplayUtil.hideSoftInputFromWindow(this)
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, OrderSearchActivity::class.java))
        }
    }
}
