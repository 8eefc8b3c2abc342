/*
 * Shows a scrollable list of twenty generated text rows inside a refresh layout whose
 * pull-to-refresh and load-more gestures load nothing and only finish after a delay. The binding
 * is lateinit, so initUI and initData work only if they run after onCreate has inflated and
 * assigned it.
 */
package com.ixsazo.ggzj.ui.demo

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityTestBinding

class TestActivity: BaseActivity() {

    private lateinit var binding: ActivityTestBinding

    /**
     * Defaults to R.layout.adapter_test and writes each string item into that row's tv_title view.
     */
    class MyAdapter(layoutResId: Int = R.layout.adapter_test, data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_title,item)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        test()
    }
    fun test(){
        binding.recyclerView.systemUiVisibility
    }

    override fun initUI() {
        // Each listener just ends its own animation after 2000 ms.
        binding.refreshLayout.setOnRefreshListener {
            it.finishRefresh(2000)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(2000)
        }
    }

    override fun initData() {
        val myData = mutableListOf<String>()
        // Produces twenty items numbered 0 to 19.
        for (i in 0 until 20){
            myData.add("条目------------>$i")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = MyAdapter(data = myData)
    }
}
