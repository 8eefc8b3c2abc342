/*
 * Shows a pay-password screen whose only behavior here is a titled header with a back action that
 * closes it.
 */
package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityPayPasswordBinding
import com.ixsazo.ggzj.utils.bind

class PayPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityPayPasswordBinding

    /**
     * The binding must be assigned here before initUI reads titleLayout, or the lateinit access
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind(
            title = "支付密码",
            leftCall = { finish() }
        )
    }

    override fun initData() {
    }

    companion object {
        /**
         * Starts the screen with no extras and, unlike OpenShopTipActivity, does not check login
         * state.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PayPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
