/*
 * Shows a withdrawal detail screen with a title bar whose back action closes it, plus one item
 * that opens the wallet complaint screen. It is started with only a context and reads no extras.
 */
package com.ixsazo.ggzj.ui.mine.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityWithdrawalDetailBinding
import com.ixsazo.ggzj.utils.bind

class WithdrawalDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private lateinit var binding: ActivityWithdrawalDetailBinding

    override fun initUI() {
        binding.titleLayout.bind("提现详情", backBlock = { finish() })
    }

    override fun initData() {
        // 问题反馈
        binding.complaintItem.setOnClickListener {
            // No withdrawal data is passed on; the complaint screen is opened with just this
            // activity as context.
            WalletComplaintActivity.startActivity(this)
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, WithdrawalDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
