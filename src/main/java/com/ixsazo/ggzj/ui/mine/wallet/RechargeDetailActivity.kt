/*
 * Shows one wallet top-up record. initData asks GetWalletDetailPresenter for the record named by
 * the "id" extra. showWalletDetail then fills the amount, time, account and trade-number rows and
 * wires the copy button. The complaint row opens WalletComplaintActivity.
 */
package com.ixsazo.ggzj.ui.mine.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.contract.good.GetWalletDetailContract
import com.ixsazo.ggzj.data.good.WalletDetail
import com.ixsazo.ggzj.databinding.ActivityRechargeDetailBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetWalletDetailPresenter
import com.ixsazo.ggzj.utils.bind

/**
 * 充值详情界面
 */
class RechargeDetailActivity : BaseActivity(), GetWalletDetailContract.View {

    private lateinit var binding: ActivityRechargeDetailBinding
    private lateinit var presenter: GetWalletDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRechargeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("充值详情") {
            this.finish()
        }
    }

    override fun initData() {
        presenter = GetWalletDetailPresenter(this, GoodModel).also { addPresenter(it) }
        // The !! throws when the extra is missing; the companion's startActivity always puts it.
        val id = intent.getStringExtra("id")!!
        presenter.getWalletDetail(id)

        presenter = GetWalletDetailPresenter(this, GoodModel).also { addPresenter(it) }

        binding.complaintItem.setOnClickListener {
            WalletComplaintActivity.startActivity(this)
        }
    }

    override fun showWalletDetail(detail: WalletDetail) {
        // A money of 10.5 shows as "+¥10.5" in the header and "¥10.5" in the amount row.
        binding.moneyText.text = "+¥" + detail.money.toString()
        binding.rechargeMoneyText.setContent("¥" + detail.money.toString())
        binding.timeText.setContent(detail.operateTime.toString())
        // A null account or trade number is shown as an empty string.
        binding.accountText.setContent(detail.account ?: "")
        binding.codeItem.setContent(detail.outTradeNo ?: "")
        // Set on each callback, replacing the previous listener, so copy always uses the latest
        // record's trade number.
        binding.copyText.setOnClickListener {
            doCopy(detail.outTradeNo ?: "")
        }
    }

    companion object {
        fun startActivity(context: Context, id: String) {
            context.startActivity(Intent(context, RechargeDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }
}
