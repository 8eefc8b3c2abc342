/*
 * Red-packet detail screen that only sets the title bar, whose back action finishes the activity,
 * and links the complaint row to WalletComplaintActivity; it loads no data and its starter passes
 * no extras.
 */
package com.ixsazo.ggzj.ui.mine.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityRedPacketDetailBinding
import com.ixsazo.ggzj.utils.bind

/**
 * 红包详情界面
 */
class RedPacketDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityRedPacketDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here because initUI and initData both read binding.
        binding = ActivityRedPacketDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("红包详情") {
            this.finish()
        }
    }

    override fun initData() {
        binding.complaintItem.setOnClickListener {
            WalletComplaintActivity.startActivity(this)
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RedPacketDetailActivity::class.java))
        }
    }
}
