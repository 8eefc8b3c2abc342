/*
 * Shows the account-security screen. initUI sets the title and shows the current user's phone
 * after passing it through getSafePhone. initData wires three rows. The back button and the
 * change-password row share the activity's onClick, which dispatches by view id. The pay-password
 * row uses its own lambda.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityAccountSafeBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.login.ForgetPasswordActivity
import com.ixsazo.ggzj.ui.mine.PayPasswordActivity
import com.ixsazo.ggzj.utils.getSafePhone

class AccountSafeActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAccountSafeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountSafeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.tvTitle.text = "账户安全"
        // A null user or a null phone becomes an empty string, so getSafePhone never receives
        // null.
        binding.phoneItem.setContent(getSafePhone(UserManager.getUserInfo()?.phone ?: ""))
    }

    override fun initData() {
        binding.titleLayout.tvBack.setOnClickListener(this)
        binding.modifyPwdItem.setOnClickListener(this)
        // Handled by a lambda, so clicks on this row never reach onClick.
        binding.payPasswordItem.setOnClickListener {
            PayPasswordActivity.startActivity(this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Reuses the forgot-password screen and passes the string 修改登录密码 as its second
            // argument.
            R.id.modifyPwdItem -> ForgetPasswordActivity.startActivity(this, "修改登录密码")

            R.id.tv_back -> finish()
        }
    }
}
