/*
 * Settings screen for a logged-in user, where each row opens another screen, shows a toast or, for
 * logout, clears the session and closes. During setup it asks GetRealNameStatusPresenter for the
 * real-name status. The reply arrives in showRealNameStatus, which sets the status text and
 * decides whether the real-name row opens RealNameActivity.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.common.GetRealNameStatusContract
import com.ixsazo.ggzj.data.common.RealNameStatusInfo
import com.ixsazo.ggzj.databinding.ActivitySettingBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.common.GetRealNameStatusPresenter
import com.ixsazo.ggzj.utils.LoginHelper

/**
 * 设置界面
 */
class SettingActivity : BaseActivity(), View.OnClickListener, GetRealNameStatusContract.View {

    private lateinit var binding: ActivitySettingBinding
    private lateinit var statusPresenter: GetRealNameStatusPresenter

    companion object {
        fun startActivity(context: Context) {
            // Callers who are not logged in are sent to the login flow instead, so this helper
            // opens the screen only for a logged-in user.
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, SettingActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.tvTitle.text = "设置"
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        statusPresenter = GetRealNameStatusPresenter(this, CommonModel)
        addPresenter(statusPresenter)

        binding.titleLayout.tvBack.setOnClickListener(this)
        binding.accountItem.setOnClickListener(this)
        binding.addressItem.setOnClickListener(this)
        binding.clearCacheItem.setOnClickListener(this)
        binding.aboutItem.setOnClickListener(this)
        // The lambda registered for cancellationItem further down replaces this listener, since a
        // view keeps only one click listener, so onClick has no branch for that row.
        binding.cancellationItem.setOnClickListener(this)
        binding.addCardItem.setOnClickListener {
            CardListActivity.startActivity(this@SettingActivity)
        }
        binding.loginout.setOnClickListener {
            // 退出登录
            UserManager.loginOut()
            ToastUtils.showShort("退出登录成功")
            finish()
        }
        binding.cancellationItem.setOnClickListener {
            // 注销账号
            CancelAccountActivity.startActivity(this)
        }
        binding.permissionItem.setOnClickListener {
            // 权限设置
            PermissionSettingActivity.startActivity(this)
        }

        // Requested last, after the presenter has been created and added and the click listeners
        // are in place.
        statusPresenter.getRealNameStatus()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> finish()
            R.id.accountItem -> // 账户与安全
                startActivity(Intent(this, AccountSafeActivity::class.java))
            R.id.addressItem -> // 收货地址
                startActivity(Intent(this, AddressActivity::class.java))
            R.id.clearCacheItem -> // 清除缓存
                ToastUtils.showShort("清除缓存成功")
            R.id.aboutItem -> // 关于我们
                startActivity(Intent(this, AboutActivity::class.java))
        }
    }

    /**
     * 显示实名认证状态
     */
    override fun showRealNameStatus(info: RealNameStatusInfo?) {
        // A null info or a null status means no application exists yet, so the row only opens
        // RealNameActivity and no status text is set.
        if (info?.status == null) { // 还没认证
            binding.realNameItem.setOnClickListener {
                RealNameActivity.startActivity(this)
            }
        } else {
            val status = info?.status
            // For example, "2" shows the rejected text and keeps the row clickable, while "3"
            // shows the approved text and adds no listener. Unknown codes show an empty string.
            val statusText = when (status) {
                "0" -> "待审核"
                "1", "2" -> "审核未通过，请重新申请"
                "3" -> "审核通过"
                else -> ""
            }
            binding.realNameItem.setContent(statusText)
            // 审核未通过可以重新申请
            if (status == "1" || status == "2") {
                binding.realNameItem.setOnClickListener {
                    RealNameActivity.startActivity(this)
                }
            }
        }
    }

}
