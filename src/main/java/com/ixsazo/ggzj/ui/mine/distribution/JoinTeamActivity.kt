/*
 * Lets the user join a team by entering an invitation code. The code field can be prefilled from
 * the "code" extra. Tapping join sends the current text of the field to JoinTeamPresenter, and a
 * successful result only shows a toast while the screen stays open.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.distribution.JoinTeamContract
import com.ixsazo.ggzj.databinding.ActivityJoinTeamBinding
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.distribution.JoinTeamPresenter
import com.ixsazo.ggzj.utils.bind

/**
 * 加入团队
 */
class JoinTeamActivity : BaseActivity(), JoinTeamContract.View {

    private lateinit var binding: ActivityJoinTeamBinding

    private lateinit var presenter: JoinTeamPresenter

    companion object {
        fun startActivity(context: Context, code: String) {
            context.startActivity(Intent(context, JoinTeamActivity::class.java).apply {
                putExtra("code", code)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("加入团队") {
            finish()
        }
        // If the extra is absent this is null, and the field starts empty.
        val code = intent.getStringExtra("code")
        binding.codeEdit.setText(code)
    }

    override fun initData() {
        presenter = JoinTeamPresenter(this, DistributionModel)
        addPresenter(presenter)

        binding.joinButton.setOnClickListener {
            // The field's current text is used, so edits made after prefilling take effect.
            val code = binding.codeEdit.text.toString()
            // Only a completely empty field is rejected; text made only of spaces is still sent.
            if (code.isEmpty()) {
                showError("请输入邀请码")
            } else {
                presenter.joinTeam(code)
            }
        }
    }

    override fun showJoinTeamSuccess() {
        ToastUtils.showShort("加入团队成功")
    }
}
