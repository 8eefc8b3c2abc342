/*
 * Shows one agreement text chosen by a code string. startActivity puts the code in the intent,
 * initData hands it to a GetAgreementPresenter, and the presenter reports back through
 * showAgreement, which renders the returned HTML. The binding is set in onCreate and read by
 * initUI and showAgreement, so both rely on onCreate having run first.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.contract.GetAgreementContract
import com.ixsazo.ggzj.data.AgreementInfo
import com.ixsazo.ggzj.databinding.ActivityAgreementBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.GetAgreementPresenter
import com.ixsazo.ggzj.utils.bind

/**
 * 条款
 */
class AgreementActivity : BaseActivity(), GetAgreementContract.View {
    private lateinit var binding: ActivityAgreementBinding
    private lateinit var presenter: GetAgreementPresenter

    companion object {

        //隐私政策
        const val PRIVATE_POLICY = "PrivatePolicy"

        //会员规则
        const val MEMBER_POLICY = "Member"

        //协议商规则
        const val PARTNER_POLICY = "Partner"

        /**
         * Like the policy codes above, this is passed as the code argument of startActivity.
         */
        const val SELL_AGREEMENT = "ShopServer"

        fun startActivity(context: Context, code: String) {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("code", code)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("协议", back = { finish() })
    }

    override fun initData() {
        presenter = GetAgreementPresenter(this, CommonModel)
        addPresenter(presenter)
        // A missing extra becomes an empty code, and that empty code is still sent to the
        // presenter.
        val code = intent.getStringExtra("code") ?: ""
        presenter.getAgreement(code)
    }

    override fun showAgreement(info: AgreementInfo) {
        // Null content renders as empty text, and fromHtml turns markup into styled text instead
        // of showing raw tags.
        binding.contentText.text = Html.fromHtml(info.content ?: "")
    }
}
