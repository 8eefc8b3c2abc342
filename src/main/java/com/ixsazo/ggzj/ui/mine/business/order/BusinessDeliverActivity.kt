/*
 * Lets a business user ship an order. The order number comes from the launching intent, and the
 * logistics company is chosen on another screen and returned in onActivityResult. The confirm
 * button checks the company and tracking number, then passes both to the presenter. When the
 * presenter reports success, showDeliverSuccess posts a refresh event and closes the screen.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.business.order.BusinessDeliverContract
import com.ixsazo.ggzj.data.business.LogisticsCompanyInfo
import com.ixsazo.ggzj.data.event.BusinessOrderRefreshEvent
import com.ixsazo.ggzj.databinding.ActivityBusinessDeliverBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.order.BusinessDeliverPresenter
import com.ixsazo.ggzj.utils.bind
import org.greenrobot.eventbus.EventBus

class BusinessDeliverActivity : BaseActivity(), BusinessDeliverContract.View {

    private lateinit var binding: ActivityBusinessDeliverBinding
    private lateinit var presenter: BusinessDeliverPresenter

    private var orderSn: String = ""
    /**
     * Filled only when a company selection comes back; it stays empty if nothing is picked or the
     * returned code is null, yet confirm still sends it.
     */
    private var companyCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessDeliverBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("商家发货", onBack = { finish() })
        binding.distributionOneRB.isChecked = true
    }

    override fun initData() {
        orderSn = intent.getStringExtra("orderSn") ?: ""

        // The confirm listener below calls this presenter, so it must be created before any click
        // can happen.
        presenter = BusinessDeliverPresenter(this, BusinessModel)
        addPresenter(presenter)

        // The selected company comes back in onActivityResult with request code 100
        binding.companyText.setOnClickListener {
            SelectLogisticsCompanyActivity.startActivity(this, 100)
        }

        binding.confirmButton.setOnClickListener {
            val deliveryCompanyName = binding.companyText.text.toString().trim()
            val deliverySn = binding.deliverySnEdit.text.toString().trim()

            // The company is checked before the tracking number, so when both are blank only the
            // company error is shown.
            if (deliveryCompanyName.isEmpty()) {
                showError("请选择快递公司")
                return@setOnClickListener
            }
            if (deliverySn.isEmpty()) {
                showError("请输入运单号")
                return@setOnClickListener
            }

            presenter.deliver(deliveryCompanyName, companyCode, deliverySn, orderSn)
        }
    }

    override fun showDeliverSuccess() {
        ToastUtils.showShort("发货成功!")
        // Posting before finish lets open order lists reload and show the shipped state.
        EventBus.getDefault().post(BusinessOrderRefreshEvent())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, a cancelled result or missing data falls through to super,
        // leaving the current selection unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            val company: LogisticsCompanyInfo? = data.getParcelableExtra("data")
            if (company != null) {
                binding.companyText.text = company.name
                companyCode = company.code ?: ""
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        fun startActivity(context: Context, orderSn: String) {
            val intent = Intent(context, BusinessDeliverActivity::class.java)
            // The key must match the one read in initData.
            intent.putExtra("orderSn", orderSn)
            context.startActivity(intent)
        }
    }
}
