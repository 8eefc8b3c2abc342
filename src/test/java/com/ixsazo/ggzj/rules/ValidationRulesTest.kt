/*
 * Enters one malformed value on each screen and checks the refusal toast right after the click, so
 * the check must run in the app before any request is sent. The real-name screen is opened only
 * after login().
 */
package com.ixsazo.ggzj.rules

import android.view.View
import android.widget.EditText
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.ui.login.LoginActivity
import com.ixsazo.ggzj.ui.mine.setting.RealNameActivity
import com.ixsazo.ggzj.view.InputItemView
import org.junit.Assert.assertEquals
import org.junit.Test

/** The phone number and ID card number checks that the login and real-name screens make before sending. */
class ValidationRulesTest : AppTest() {

    @Test
    fun aMalformedPhoneOrIdCardNumberIsRefused() {
        val login = open(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.phoneEdit).setText("1380000000") // ten digits
        login.findViewById<View>(R.id.switchText).click() // the SMS-code form
        // Asking for an SMS code is what triggers the phone-number check.
        login.findViewById<View>(R.id.tv_get_sms_code).click()
        assertEquals("请输入正确的手机号码", toast())

        login()
        val realName = open(RealNameActivity::class.java)
        realName.findViewById<InputItemView>(R.id.nameItem).content = "张三"
        realName.findViewById<InputItemView>(R.id.icCardItem).content = "110105194913310021" // month 13
        realName.findViewById<View>(R.id.submitButton).click()
        assertEquals("请输入正确的身份号码", toast())
    }
}
