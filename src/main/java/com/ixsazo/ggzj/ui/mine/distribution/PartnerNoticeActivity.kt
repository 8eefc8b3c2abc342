/*
 * Opens a system-message screen whose title bar closes the activity on back and whose list is
 * filled once in initData. The adapter's convert binds nothing, so each row shows the notice
 * layout exactly as inflated.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityPartnerNoticeBinding
import com.ixsazo.ggzj.utils.bind

class PartnerNoticeActivity : BaseActivity() {

    private lateinit var binding: ActivityPartnerNoticeBinding
    private lateinit var adapter: MyAdapter

    companion object {
        /**
         * Starts the activity from any Context with a plain intent carrying no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PartnerNoticeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // 标题栏
        binding.titleLayout.bind("系统消息", backClick = {
            finish()
        })

        // 列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // Six items give six rows; the string values play no part because convert never reads
        // them.
        adapter.setNewData(listOf("", "", "", "", "", ""))
    }

    private class MyAdapter(data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_partner_notice, data) {
        override fun convert(helper: BaseViewHolder, item: String) {

        }
    }
}
