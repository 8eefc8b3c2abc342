/*
 * Shows the cart screen by hosting a CartFragment (created with newInstance(true)) in the
 * container view, reachable only for a logged-in user. When the screen is destroyed it posts a
 * CartUpdateEvent and a GoodsDetailCartEvent on the default EventBus so that subscribers can
 * refresh.
 */
package com.ixsazo.ggzj.ui.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.event.CartUpdateEvent
import com.ixsazo.ggzj.data.event.GoodsDetailCartEvent
import com.ixsazo.ggzj.databinding.ActivityCartBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.main.CartFragment
import com.ixsazo.ggzj.utils.LoginHelper
import org.greenrobot.eventbus.EventBus

class CartActivity : BaseActivity() {

    private lateinit var binding: ActivityCartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {

    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        // The fragment manager restores its fragments after recreation, so adding only when the
        // container is empty avoids stacking a second cart fragment.
        if (supportFragmentManager.findFragmentById(R.id.container) == null)
            supportFragmentManager.beginTransaction().add(R.id.container, CartFragment.newInstance(true)).commit()
    }

    override fun onDestroy() {
        // Both events are posted before super.onDestroy, on every destroy.
        EventBus.getDefault().post(CartUpdateEvent())
        EventBus.getDefault().post(GoodsDetailCartEvent())
        super.onDestroy()
    }

    companion object {
        fun startActivity(context: Context) {
            // A guest is sent to the login flow instead of the cart.
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, CartActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
}
