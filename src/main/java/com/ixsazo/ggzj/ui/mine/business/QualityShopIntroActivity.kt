/*
 * Introduces the quality shop program. Its button opens BecomeQualityBusinessActivity, and the
 * screen closes itself when a WalletPaySuccessEvent is posted, so it is gone once payment
 * finishes. The EventBus registration in initUI is paired with the unregister call in onDestroy.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.data.event.WalletPaySuccessEvent
import com.ixsazo.ggzj.databinding.ActivityQualityShopBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.utils.LoginHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 简介
 */
class QualityShopIntroActivity : BaseActivity(){

    companion object {
        fun startActivity(context: Context) {
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context,QualityShopIntroActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
    private lateinit var binding:ActivityQualityShopBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityQualityShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Registering here lets the pay-success event reach this screen while a later screen is in
        // front.
        EventBus.getDefault().register(this)
        setStatusBarColor(Color.parseColor("#2D71F2"))
        binding.titleLayout.tvTitle.text="品质商家"
        binding.titleLayout.tvBack.setOnClickListener { finish() }
    }

    override fun initData() {
        binding.submitButton.setOnClickListener {
            BecomeQualityBusinessActivity.startActivity(this)
        }
    }

    /**
     * MAIN thread mode makes finish() run on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WalletPaySuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity and
        // stops the bus from holding on to it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
