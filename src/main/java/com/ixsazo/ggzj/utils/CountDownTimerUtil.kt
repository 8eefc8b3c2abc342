/*
 * Drives a verification-code button through a CountDownTimer. While the count runs, the TextView
 * is disabled and shows the seconds left; on finish it is re-enabled and shows its retry text.
 */
package com.ixsazo.ggzj.utils

import android.os.CountDownTimer
import android.widget.TextView

/**
 * des  获取验证码倒计时：倒计时期间按钮不可点击并显示剩余秒数，结束后恢复
 */
class CountDownTimerUtil(
    private val textView: TextView, millisInFuture: Long, countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Both clickable and enabled are turned off. Integer division floors the seconds, so 59_999 ms
     * left shows "59s…".
     */
    override fun onTick(millisUntilFinished: Long) {
        textView.isClickable = false
        textView.isEnabled = false
        textView.text = "${millisUntilFinished / 1000}s后重新获取"
    }

    override fun onFinish() {
        textView.isClickable = true
        textView.isEnabled = true
        textView.text = "重新获取验证码"
    }
}
