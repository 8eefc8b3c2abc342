/*
 * Shows an introduction screen with a back button and an animated image loaded from assets. Both
 * the image and a text link open QualityShopIntroActivity. The activity subscribes to the default
 * EventBus in `initUI` and unsubscribes in `onDestroy`. While registered, it closes itself when a
 * WalletPaySuccessEvent is posted.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.data.event.WalletPaySuccessEvent
import com.ixsazo.ggzj.databinding.ActivitySelfSupportShopIntroBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@desc 自营店铺介绍
 **/
class SelfSupportShopIntroActivity : BaseActivity() {

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SelfSupportShopIntroActivity::class.java
                )
            )
        }
    }

    private lateinit var binding: ActivitySelfSupportShopIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelfSupportShopIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // This registration is paired with the unregister in `onDestroy`. Without that pairing,
        // the bus would keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this)
        StatusBarUtil.setTransparent(this)
        binding.apply {
            tvBack.setOnClickListener {
                finish()
            }
            // The image is loaded from a gif bundled in the app's assets, not from the network.
            GlideHelper.loadImage(this@SelfSupportShopIntroActivity, goImage, "file:///android_asset/ic_go.gif")
        }

    }

    override fun initData() {
        binding.qualityText.setOnClickListener {
            QualityShopIntroActivity.startActivity(this)
        }
        // The image and the text link lead to the same screen.
        binding.goImage.setOnClickListener {
            QualityShopIntroActivity.startActivity(this)
        }
    }

    /**
     * This runs on the main thread, so `finish` is called there whatever thread posted the payment
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WalletPaySuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unsubscribes before the base teardown, so no event arrives during or after destruction.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
