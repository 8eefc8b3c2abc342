/*
 * Collects free-text feedback and sends it through FeedbackPresenter when the title's right button
 * is tapped. The screen closes after the presenter reports success. Leaving while text is typed
 * asks for confirmation first.
 */
package com.ixsazo.ggzj.ui.mine

import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.common.FeedbackContract
import com.ixsazo.ggzj.databinding.ActivityMineFeedbackBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.FeedbackPresenter

//意见与反馈
class FeedbackActivity : BaseActivity(), FeedbackContract.View {
    private lateinit var presenter: FeedbackPresenter
    private lateinit var binding: ActivityMineFeedbackBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.tvTitle.text = "意见与反馈"
        binding.titleLayout.tvRight.text = "提交"
    }

    override fun initData() {
        presenter = FeedbackPresenter(this, CommonModel)
        addPresenter(presenter)
        // The title's back button goes through onBackPressed, so it gets the same confirmation as
        // the system back key.
        binding.titleLayout.tvBack.setOnClickListener { onBackPressed() }
        binding.titleLayout.tvRight.setOnClickListener {
            // The text is not trimmed, so input made only of spaces passes this check and is sent.
            if (binding.contentEdit.text.toString().isEmpty()) {
                showError("请输入内容")
            } else {
                presenter.feedback(binding.contentEdit.text.toString())
            }
        }
    }

    override fun onBackPressed() {
        if (binding.contentEdit.text.toString().isNotEmpty()) {
            // super.onBackPressed runs only from the dialog's confirm callback, so the screen
            // stays open unless that callback runs.
            PopupHelper.showConfirmDialog(this, "提示", "确定退出吗？", null, null, false, true, {
                super.onBackPressed()
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun showFeedbackSuccess() {
        ToastUtils.showShort("提交成功")
        // finish is called directly, so closing after success skips the confirmation in
        // onBackPressed.
        finish()
    }


}
