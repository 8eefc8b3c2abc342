/*
 * Shows a shop-opening tip screen whose title and submit button depend on an application status
 * string carried in the launching Intent. The companion startActivity sends logged-in users here
 * with that status and sends everyone else to login instead. initUI picks the button label and
 * click action from the status. initData creates the shop-detail presenter with this activity as
 * its view and wires the copy action. showShopDetail forwards a received detail to
 * OpenShopActivity.
 */
package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.contract.business.GetShopInfoContract
import com.ixsazo.ggzj.data.business.OpenShopDetail
import com.ixsazo.ggzj.databinding.ActivityOpenShopTipBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.GetShopInfoPresenter
import com.ixsazo.ggzj.ui.mine.business.OpenShopActivity
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.bind

class OpenShopTipActivity : BaseActivity(),
    GetShopInfoContract.View {

    /**
     * Assigned in onCreate; initUI and initData read it, and as a lateinit it throws if read
     * before that assignment.
     */
    private lateinit var binding: ActivityOpenShopTipBinding
    //商家详情 presenter
    private lateinit var detailPresenter: GetShopInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenShopTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind(
            title = "开店申请",
            leftCall = {
                finish()
            })
        // This is the status extra put by startActivity; it is null when the caller passed null.
        val status = intent.getStringExtra("status")
        //是否显示修改按钮
        val isShowEdit = status == null || status == "2"
        // Any status outside "0" to "3" falls back to the same apply label as null.
        val btnText = if (status == null) {
            "立即申请"
        } else {
            when (status) {
                "0" -> {
                    "待审核"
                }
                "1" -> {
                    "修改待审核"
                }
                "2" -> {
                    "审核未通过，重新提交"
                }
                "3" -> {
                    "审核通过"
                }
                else -> {
                    "立即申请"
                }
            }
        }

        // An approved shop ("3") retitles the page and makes the button open the urlText content
        // as a URL with ACTION_VIEW.
        if (status == "3") {
            binding.titleLayout.bind(title = "上传商品", leftCall = { finish() })
            binding.submitButton.text = "立即打开"
            binding.submitButton.setOnClickListener {
                val url = binding.urlText.text.toString()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } else if (isShowEdit) {
            binding.submitButton.text = btnText
            binding.submitButton.setOnClickListener {
                // A null detail opens OpenShopActivity without prefilled shop data; this tip page
                // then finishes so back does not return to it.
                OpenShopActivity.startActivity(this, null)
                finish()
            }
        } else {
            // Pending states ("0", "1") and unknown statuses only get a label; no click listener
            // is set in this branch.
            binding.submitButton.text = btnText
        }
    }

    override fun initData() {
        // This activity is passed as the presenter's GetShopInfoContract.View, so a detail it
        // delivers comes back through showShopDetail.
        detailPresenter = GetShopInfoPresenter(this, BusinessModel)
        addPresenter(detailPresenter)

        // Passes the same urlText content that the approved-state button opens to doCopy.
        binding.copyText.setOnClickListener {
            doCopy(binding.urlText.text.toString())
        }
    }


    /**
     * The detail may be null; it is forwarded unchanged, and this page stays open.
     */
    override fun showShopDetail(detail: OpenShopDetail?) {
        OpenShopActivity.startActivity(this, detail)
    }

    companion object {
        /**
         * @param status 0 店铺审核待审核  1 开店修改待审核 2 店铺审核未通过 3 店铺审核通过
         */
        fun startActivity(context: Context, status: String?) {
            // Logged-out users go to login instead, and the status is not passed on.
            if (UserManager.isLogin()) {
                val intent = Intent(context, OpenShopTipActivity::class.java)
                intent.putExtra("status", status)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

}
