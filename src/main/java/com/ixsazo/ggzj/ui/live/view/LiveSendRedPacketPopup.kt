/*
 * Bottom popup that collects a red-packet amount, count and verification code, checks them in that
 * order, and passes the raw strings to sendRedPacketBlock before it closes. The request for a code
 * is handed to sendCodeBlock.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.manager.UserManager

class LiveSendRedPacketPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_live_send_red_packet
    /**
     * Gets the unparsed text of all three fields, and only after every check below has passed.
     */
    var sendRedPacketBlock: (money: String, count: String, code: String) -> Unit = { _, _, _ -> }
    var sendCodeBlock: () -> Unit = {}
    /**
     * Assigned in onCreate, so it and getSendCodeText return null until the popup has been
     * created.
     */
    private var sendCodeText: TextView? = null

    fun getSendCodeText(): TextView? {
        return sendCodeText
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeImage).setOnClickListener { dismiss() }
        val moneyEdit = findViewById<EditText>(R.id.moneyEdit)
        val countEdit = findViewById<EditText>(R.id.countEdit)
        val codeEdit = findViewById<EditText>(R.id.codeEdit)
        findViewById<TextView>(R.id.phoneText).text = "发送验证码至${UserManager.getUserPhone()}"
        sendCodeText = findViewById<TextView>(R.id.sendCodeText)
        sendCodeText!!.setOnClickListener {
            sendCodeBlock()
        }
        findViewById<Button>(R.id.sendText).setOnClickListener {
            val money = moneyEdit.text.toString()
            val count = countEdit.text.toString()
            val code = codeEdit.text.toString()
            if (money.isEmpty()) {
                ToastUtils.showShort("请输入金额")
                return@setOnClickListener
            } else if ((money.toDoubleOrNull() ?: 0.0) == 0.0) {
                ToastUtils.showShort("输入金额不能为0")
                return@setOnClickListener
            }
            if (count.isEmpty()) {
                ToastUtils.showShort("请输入红包个数")
                return@setOnClickListener
            } else if (count.toInt() == 0) {
                ToastUtils.showShort("红包个数至少为1个")
                return@setOnClickListener
            }
            // The code is only checked for being non-empty here; its content is left to the
            // callback.
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            // Runs before dismiss, so the callback executes while the popup is still showing.
            sendRedPacketBlock(money, count, code)
            dismiss()
        }
    }
}
