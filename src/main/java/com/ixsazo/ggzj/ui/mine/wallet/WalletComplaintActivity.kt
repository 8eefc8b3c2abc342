/*
 * Shows a complaint form whose title bar closes the page; the submit button checks only that the
 * complaint text is not empty, then shows a toast and sends nothing further.
 */
package com.ixsazo.ggzj.ui.mine.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.databinding.ActivityWalletComplaintBinding
import com.ixsazo.ggzj.utils.bind

/**
 * 类描述：钱包投诉页面
 */
class WalletComplaintActivity : BaseActivity() {

    private lateinit var binding: ActivityWalletComplaintBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletComplaintBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind(title = "投诉", leftIcon = { finish() })
    }

    override fun initData() {
        binding.submitButton.setOnClickListener {
            // Only zero-length text is rejected; text made of spaces alone passes and reaches the
            // toast.
            if (binding.contentEdit.text.isEmpty()) {
                showError("请输入投诉内容")
                return@setOnClickListener
            }

            ToastUtils.showShort("可以投诉了")
        }
    }

    companion object {
        /**
         * Starts the page with no extras, because the page reads nothing from its intent.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WalletComplaintActivity::class.java))
        }
    }

}
