/*
 * Shows a partner withdraw screen with a transparent status bar, a back button moved below it, and
 * a vertical list of three placeholder rows. onCreate inflates the binding that initUI and
 * initData then use.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityPartnerWidthdrawBinding

class PartnerWithdrawActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PartnerWithdrawActivity::class.java))
        }
    }

    private lateinit var binding: ActivityPartnerWidthdrawBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerWidthdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()

        binding.tvBack.setOnClickListener { finish() }
        // The notice icon has no action yet
        binding.noticeImage.setOnClickListener { }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private lateinit var adapter: MyAdapter
    override fun initData() {
        // Starts with null data; rows come from setNewData below.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter;
        // Three empty strings give three rows, each showing only the layout's own content.
        adapter.setNewData(listOf("", "", ""))
    }

    private class MyAdapter(data:MutableList<String>?):BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_partner_widthdraw, data) {

        /**
         * Binds nothing, so the item string is ignored.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
        }

    }

    private fun setTitleBar(){
        // The cast requires tvBack's parent to be a RelativeLayout, else it throws.
        val params = binding.tvBack.layoutParams as RelativeLayout.LayoutParams
        // Top margin equals the status bar height so the button clears the transparent bar; other
        // margins become zero.
        params.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.tvBack.layoutParams = params
    }
}
