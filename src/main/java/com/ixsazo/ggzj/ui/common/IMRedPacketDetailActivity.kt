/*
 * Shows the details of one red packet. The caller passes the id, both avatars and a send/receive
 * type as Intent extras through startActivity. initData reads these extras to load the avatars and
 * the title, then asks GetRedPacketDetailPresenter for the record. The presenter answers through
 * showRedPacketDetail, which fills in the names, note, amount and time. initUI only sets a
 * transparent status bar, moves the title bar below it and wires up the back button.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetRedPacketDetailContract
import com.ixsazo.ggzj.data.common.RedPacketInfo
import com.ixsazo.ggzj.databinding.ActivityImRedPacketDetailBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.GetRedPacketDetailPresenter

/**
 * Des: 红包详情
 */
class IMRedPacketDetailActivity : BaseActivity(), GetRedPacketDetailContract.View {

    private lateinit var binding: ActivityImRedPacketDetailBinding
    private lateinit var presenter: GetRedPacketDetailPresenter
    private var type = TYPE_SEND //0：发出的红包   1：收到的红包

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImRedPacketDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        binding.tvBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        type = intent.getIntExtra("type", TYPE_SEND)
        val sendAvatar = intent.getStringExtra("sendAvatar")
        val receiveAvatar = intent.getStringExtra("receiveAvatar")
        GlideHelper.loadCircleImage(this, binding.sendImageView, sendAvatar, R.mipmap.ic_default_avatar)
        GlideHelper.loadCircleImage(this, binding.receiveAvatarImage, receiveAvatar, R.mipmap.ic_default_avatar)

        // Any type other than TYPE_SEND gets the received title, not just TYPE_RECEIVE.
        if (type == TYPE_SEND) {
            binding.redPacketTitle.text = "发出的红包"
        } else {
            binding.redPacketTitle.text = "收到的红包"
        }

        val id = intent.getStringExtra("id")
        presenter = GetRedPacketDetailPresenter(this, CommonModel)
        addPresenter(presenter)
        // The id extra has no default, so launching without it throws here; startActivity always
        // supplies it.
        presenter.getRedPacketDetail(id!!)
    }

    private fun setTitleBar() {
        val layoutParams = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        // The top margin equals the status-bar height, so the title bar sits below the transparent
        // status bar set in initUI.
        layoutParams.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = layoutParams
    }

    override fun showRedPacketDetail(info: RedPacketInfo) {
        binding.sendNameText.text = "${info.sendNickname}发出的红包"
        binding.contentText.text = info.description
        binding.moneyText.text = "${info.amount}元"
        binding.receiveNameText.text = info.receivedNickname
        // The receive time is shown when it is present and non-empty; otherwise the send time is
        // shown. For example, receivedTime "" displays sendTime.
        if (info.receivedTime != null && info.receivedTime!!.isNotEmpty()) {
            binding.timeText.text = info.receivedTime
        } else {
            binding.timeText.text = info.sendTime
        }
    }

    companion object {

        // 发出的红包
        const val TYPE_SEND = 0

        // 收到的红包
        const val TYPE_RECEIVE = 1

        /**
         * This sets all four extras that initData reads; type should be TYPE_SEND or TYPE_RECEIVE
         * to match the titles.
         */
        fun startActivity(context: Context, id: String, sendAvatar: String, receiveAvatar: String, type: Int) {
            context.startActivity(Intent(context, IMRedPacketDetailActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("sendAvatar", sendAvatar)
                    .putExtra("receiveAvatar", receiveAvatar)
                    .putExtra("type", type)
            )
        }
    }

}
