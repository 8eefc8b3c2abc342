/*
 * Shows a fixed screen whose content comes only from its inflated layout; the title bar reads 钱款去向
 * and its back action closes the activity.
 */
package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityRefundMoneyDirectionBinding
import com.ixsazo.ggzj.utils.bind

/**
 * 钱款去向
 */
class RefundMoneyDirectionActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen without extras, so it needs no input data.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, RefundMoneyDirectionActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRefundMoneyDirectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initUI reads the lateinit binding, so the binding must be assigned and set as content
        // before that hook runs.
        binding = ActivityRefundMoneyDirectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("钱款去向",onBack = {finish()})
    }

    override fun initData() {

    }
}
