/*
 * Shows the quality shop's deposit and lets the user ask to withdraw it. initData builds two
 * presenters that share BusinessModel, registers both with the base activity and then requests the
 * shop info. The presenters report back through the View callbacks: showQualityShopInfo fills in
 * the price, showWithdrawSuccess shows a toast and closes the screen, and showError shows the
 * message. The withdrawal only starts after the user confirms a dialog.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.business.GetQualityShopInfoContract
import com.ixsazo.ggzj.contract.business.WithdrawQualityBusinessContract
import com.ixsazo.ggzj.data.business.QualityShopInfo
import com.ixsazo.ggzj.databinding.ActivityQualityBusinessBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.GetQualityShopInfoPresenter
import com.ixsazo.ggzj.presenter.business.WithdrawQualityBusinessPresenter
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.setPrice

/**
 * 品质商家：显示保证金并可申请提现
 */
class QualityBusinessActivity : BaseActivity(), GetQualityShopInfoContract.View,
    WithdrawQualityBusinessContract.View{

    companion object {
        fun startActivity(context: Context) {
            // Only logged-in users reach this screen. Anyone else is sent to the login flow
            // instead, so the presenters here always run with a logged-in user.
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context,QualityBusinessActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
    private lateinit var binding:ActivityQualityBusinessBinding
    private lateinit var shopPresenter: GetQualityShopInfoPresenter
    lateinit var withdrawPresenter: WithdrawQualityBusinessPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityQualityBusinessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("品质商家", backListener = { finish() })
    }

    override fun initData() {
        shopPresenter= GetQualityShopInfoPresenter(this,BusinessModel)
        withdrawPresenter= WithdrawQualityBusinessPresenter(this,BusinessModel)
        // Both presenters are handed to the base activity through addPresenter, which then keeps
        // them.
        addPresenter(withdrawPresenter)
        addPresenter(shopPresenter)
        binding.withdrawalText.setOnClickListener {
            // The withdrawal request is sent only from the dialog's confirm callback, so a single
            // tap never withdraws on its own.
            PopupHelper.showConfirmDialog(this,"提示","确定提现吗？",confirmListener = {
                withdrawPresenter.withdrawQualityBusiness()
            })
        }
        binding.submitButton.setOnClickListener {

        }
        // The fetch is started after the click listeners are set, and its result comes back
        // through showQualityShopInfo.
        shopPresenter.getShopInfo()
    }

    override fun showQualityShopInfo(shopInfo: QualityShopInfo) {
        // A null deposit is shown as "0" instead of leaving the price blank.
        binding.priceText.setPrice(shopInfo.deposit?:"0",24, 36)
    }

    override fun showWithdrawSuccess() {
        ToastUtils.showShort("提现成功")
        finish()
    }

    override fun showError(message: String?) {
        // A null message is dropped without showing a toast.
        message?.let{
            ToastUtils.showLong(message)
        }
    }
}
