package com.ixsazo.ggzj.account

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsazo.commonlib.utils.MD5Util
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.SplashActivity
import com.ixsazo.ggzj.ui.common.AgreementActivity
import com.ixsazo.ggzj.ui.login.BindPhoneActivity
import com.ixsazo.ggzj.ui.login.ForgetPasswordActivity
import com.ixsazo.ggzj.ui.login.LoginActivity
import com.ixsazo.ggzj.ui.login.RegisterActivity
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.main.MineFragment
import com.ixsazo.ggzj.ui.mine.FeedbackActivity
import com.ixsazo.ggzj.ui.mine.PersonalInfoActivity
import com.ixsazo.ggzj.ui.mine.PersonalInfoEditActivity
import com.ixsazo.ggzj.ui.mine.redpacket.CreateRedPacketActivity
import com.ixsazo.ggzj.ui.mine.redpacket.RedPacketListActivity
import com.ixsazo.ggzj.ui.mine.redpacket.RedPacketReceiveRecordActivity
import com.ixsazo.ggzj.ui.mine.setting.AboutActivity
import com.ixsazo.ggzj.ui.mine.setting.AccountSafeActivity
import com.ixsazo.ggzj.ui.mine.setting.CancelAccountActivity
import com.ixsazo.ggzj.ui.mine.setting.PermissionSettingActivity
import com.ixsazo.ggzj.ui.mine.setting.RealNameActivity
import com.ixsazo.ggzj.ui.mine.setting.SettingActivity
import com.ixsazo.ggzj.view.InputItemView
import com.ixsazo.ggzj.view.ItemView
import com.ixsazo.server.BackendServer
import com.ypx.imagepicker.ImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

/** Account and Mine jobs, each reached from MainActivity's Mine tab as a user reaches it. */
class AccountJobsTest : AppTest() {

    private fun openMineTab(main: MainActivity = open(MainActivity::class.java)): MainActivity {
        main.findViewById<View>(R.id.mineButton).click()
        waitUntil("Mine tab") { main.supportFragmentManager.findFragmentByTag(MineFragment.TAG)?.isVisible == true }
        if (UserManager.isLogin()) waitUntil("Mine page data") { text(mine(main), R.id.nameText) == UserManager.getNickName() }
        return main
    }

    private fun mine(main: MainActivity): View = main.supportFragmentManager.findFragmentByTag(MineFragment.TAG)!!.requireView()

    /** Logged out, the Mine tab's "登录/注册" name leads to login; one-key login is unavailable, so LoginActivity opens. */
    private fun openLogin(): LoginActivity {
        val main = openMineTab()
        click(mine(main), R.id.nameText)
        return follow(main, LoginActivity::class.java)
    }

    private fun openSettings(): SettingActivity {
        val main = openMineTab()
        click(mine(main), R.id.settingImage)
        return follow(main, SettingActivity::class.java)
    }

    /** Taps the popup row or button showing [label]. */
    private fun clickText(activity: Activity, label: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(activity.window.decorView) ?: throw AssertionError("no \"$label\" on screen")).click()
    }

    private fun requestCode(screen: Activity, phone: String) {
        click(screen, R.id.tv_get_sms_code)
        waitToast("获取验证码成功")
    }

    private fun user(phone: String) = synchronized(server.db()) { server.db().userByPhone(phone) }

    private fun picture(): String = File.createTempFile("pick", ".png").apply {
        writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
        deleteOnExit()
    }.path

    @Test
    fun loginWithSmsCode() {
        val login = openLogin()
        type(login, R.id.phoneEdit, BUYER)
        click(login, R.id.switchText)
        assertEquals("账号密码登录", text(login, R.id.switchText)) // the SMS-code form shows
        requestCode(login, BUYER)
        type(login, R.id.codeEdit, BackendServer.lastCode(BUYER)!!)
        click(login, R.id.loginButton)
        waitUntil("login") { UserManager.isLogin() }
        assertEquals("登录成功", toast())
        assertEquals(BUYER, UserManager.getUserPhone())
        assertEquals(BUYER, UserManager.getLoginPhone())
        val main = openMineTab(follow(login, MainActivity::class.java))
        assertEquals("黔货买家", text(mine(main), R.id.nameText))
    }

    @Test
    fun loginWithPassword() {
        val login = openLogin()
        type(login, R.id.phoneEdit, BUYER)
        type(login, R.id.passwordEdit, "123456")
        click(login, R.id.loginButton)
        waitUntil("login") { UserManager.isLogin() }
        assertEquals("登录成功", toast())
        assertEquals(BUYER, UserManager.getUserPhone())
        follow(login, MainActivity::class.java)
    }

    @Test
    fun emptyPhoneAndWrongSmsCodeRefused() {
        val login = openLogin()
        click(login, R.id.loginButton)
        assertEquals("请输入手机号", toast())
        type(login, R.id.phoneEdit, BUYER)
        click(login, R.id.switchText)
        requestCode(login, BUYER)
        type(login, R.id.codeEdit, "000")
        click(login, R.id.loginButton)
        waitToast("验证码错误")
        assertFalse(UserManager.isLogin())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun oneKeyLoginUnavailableFallsBackToLoginActivity() {
        UserManager.saveFirstRun(false) // past the welcome pages
        val splash = open(SplashActivity::class.java) // pre-verifies one-key login
        advance(5000)
        val main = openMineTab(follow(splash, MainActivity::class.java))
        click(mine(main), R.id.nameText)
        follow(main, LoginActivity::class.java)
    }

    @Test
    fun weChatLoginThenBindPhone() {
        val login = openLogin()
        click(login, R.id.weiXinLoginText)
        assertEquals("未安装微信！", toast()) // no WeChat app here
        // the screen LoginActivity opens for an unbound WeChat account, with the ids WeChat gave
        BindPhoneActivity.startActivity(login, "wx-union-9", "wx-open-9")
        val bind = follow(login, BindPhoneActivity::class.java)
        type(bind, R.id.edit_mobile, BUYER)
        requestCode(bind, BUYER)
        type(bind, R.id.edit_sms_code, BackendServer.lastCode(BUYER)!!)
        click(bind, R.id.btn_bind)
        waitUntil("bound") { UserManager.isLogin() }
        assertEquals("登录成功", toast())
        assertEquals("wx-union-9", user(BUYER)!!["wxUnionId"])
        follow(bind, MainActivity::class.java)
    }

    @Test
    fun registerWithSmsCode() {
        val login = openLogin()
        click(login, R.id.registerText)
        val register = follow(login, RegisterActivity::class.java)
        val phone = "13900000009"
        type(register, R.id.edit_mobile, phone)
        requestCode(register, phone)
        type(register, R.id.edit_password, "abc123")
        type(register, R.id.edit_confirm_password, "abc123")
        type(register, R.id.edit_sms_code, BackendServer.lastCode(phone)!!)
        click(register, R.id.btn_register)
        assertEquals("请勾选隐私政策", toast())
        view<CheckBox>(register, R.id.cb_register_agreement).isChecked = true
        click(register, R.id.btn_register)
        waitToast("注册成功")
        assertEquals(MD5Util.getMD5Str("abc123").lowercase(), user(phone)!!["password"])
        val back = follow(register, LoginActivity::class.java)
        assertEquals(phone, text(back, R.id.phoneEdit))
    }

    @Test
    fun changePassword() {
        login()
        val settings = openSettings()
        click(settings, R.id.accountItem)
        val safe = follow(settings, AccountSafeActivity::class.java)
        click(safe, R.id.modifyPwdItem)
        val forget = follow(safe, ForgetPasswordActivity::class.java)
        assertEquals("修改登录密码", text(forget, R.id.tv_title))
        view<InputItemView>(forget, R.id.input_phone_number).content = BUYER
        requestCode(forget, BUYER)
        view<InputItemView>(forget, R.id.input_set_password).content = "newpass1"
        view<InputItemView>(forget, R.id.input_confirm_password).content = "newpass1"
        type(forget, R.id.et_code, BackendServer.lastCode(BUYER)!!)
        click(forget, R.id.submitButton)
        waitToast("修改密码成功！")
        assertTrue(forget.isFinishing)
        login(BUYER, "newpass1")
    }

    @Test
    fun readPrivacyPolicy() {
        val login = openLogin()
        click(login, R.id.agreementText)
        val agreement = follow(login, AgreementActivity::class.java)
        waitUntil("agreement") { text(agreement, R.id.contentText).contains("用户协议与隐私政策") }
        assertEquals("协议", text(agreement, R.id.tv_title))
    }

    @Test
    fun logOut() {
        login()
        val main = openMineTab()
        click(mine(main), R.id.settingImage)
        val settings = follow(main, SettingActivity::class.java)
        click(settings, R.id.loginout)
        assertEquals("退出登录成功", toast())
        assertTrue(settings.isFinishing)
        assertFalse(UserManager.isLogin())
        waitUntil("Mine logged out") { text(mine(main), R.id.nameText) == "登录/注册" }
    }

    @Test
    fun mineOverview() {
        synchronized(server.db()) { server.db().insert("orders", mutableMapOf<String, Any>("userId" to "2", "status" to 0)) }
        login(SHOP_OWNER)
        val mine = mine(openMineTab())
        assertEquals("黔山茶店主", text(mine, R.id.nameText))
        assertEquals("会员", text(mine, R.id.roleText))
        assertTrue(text(mine, R.id.balanceText).endsWith("2000.00"))
        assertEquals(View.VISIBLE, view<View>(mine, R.id.businessCenterView).visibility)
        assertEquals("1", text(mine, R.id.payCountText))
        assertEquals(View.VISIBLE, view<View>(mine, R.id.payCountText).visibility)
        assertEquals("商家PC端中心", text(view<View>(mine, R.id.recommendLayout), R.id.openShopText))
    }

    @Test
    fun editNicknameAndAvatar() {
        login()
        val main = openMineTab()
        click(mine(main), R.id.avatarImage)
        val info = follow(main, PersonalInfoActivity::class.java)
        val nickname = view<ItemView>(info, R.id.nicknameItem)
        waitUntil("user info") { nickname.getContent() == "黔货买家" }
        nickname.click()
        val request = shadowOf(info).peekNextStartedActivityForResult()
        val edit = follow(info, PersonalInfoEditActivity::class.java)
        type(edit, R.id.editText, "  新昵称 ")
        click(edit, R.id.tv_right)
        assertTrue(edit.isFinishing)
        shadowOf(info).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitToast("修改昵称成功")
        assertEquals("新昵称", nickname.getContent())
        assertEquals("新昵称", user(BUYER)!!["nickname"])

        ImagePicker.setNextPick(listOf(picture()))
        click(info, R.id.avatarLayout)
        waitToast("头像修改成功")
        val avatar = user(BUYER)!!["avatar"] as String
        assertTrue(avatar.startsWith(server.baseUrl + "files/up"))
        assertEquals(avatar, UserManager.getUserAvatar())
    }

    @Test
    fun realNameVerification() {
        login()
        val settings = openSettings()
        val item = view<ItemView>(settings, R.id.realNameItem)
        waitUntil("real-name status") { item.hasOnClickListeners() }
        item.click()
        val realName = follow(settings, RealNameActivity::class.java)
        click(realName, R.id.submitButton)
        assertEquals("请输入姓名", toast())
        view<InputItemView>(realName, R.id.nameItem).content = "张三"
        view<InputItemView>(realName, R.id.icCardItem).content = "11010519491231002X"
        for (id in listOf(R.id.idCardFrontImage, R.id.idCardBackImage, R.id.idCardHandFrontImage)) {
            ImagePicker.setNextPick(listOf(picture()))
            click(realName, id)
        }
        click(realName, R.id.submitButton)
        waitToast("提交成功")
        assertTrue(realName.isFinishing)
        val u = user(BUYER)!!
        assertEquals("0", u["realStatus"])
        assertEquals("张三", u["realName"])
        assertEquals(3, (u["realPhotos"] as List<*>).size)
    }

    @Test
    fun cancelAccount() {
        login()
        val settings = openSettings()
        click(settings, R.id.cancellationItem)
        val cancel = follow(settings, CancelAccountActivity::class.java)
        click(cancel, R.id.submitButton)
        assertEquals("请输入验证码", toast())
        click(cancel, R.id.tv_get_sms_code)
        waitToast("已发送验证码")
        type(cancel, R.id.codeEdit, BackendServer.lastCode(BUYER)!!)
        click(cancel, R.id.submitButton)
        waitToast("注销账号成功")
        assertTrue(cancel.isFinishing)
        assertFalse(UserManager.isLogin())
        assertNull(user(BUYER))
    }

    @Test
    fun permissionSettings() {
        login()
        val settings = openSettings()
        click(settings, R.id.permissionItem)
        val permissions = follow(settings, PermissionSettingActivity::class.java)
        val camera = view<ItemView>(permissions, R.id.cameraItem)
        assertEquals("已开启", camera.getContent())
        assertEquals("已开启", view<ItemView>(permissions, R.id.audioItem).getContent())
        camera.click()
        val next = shadowOf(permissions).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.action)
        assertEquals(permissions.packageName, next.data!!.schemeSpecificPart)
    }

    @Test
    fun submitFeedback() {
        login()
        val main = openMineTab()
        click(mine(main), R.id.feedbackText)
        val feedback = follow(main, FeedbackActivity::class.java)
        click(feedback, R.id.tv_right)
        assertEquals("请输入内容", toast())
        type(feedback, R.id.contentEdit, "希望增加夜间模式")
        click(feedback, R.id.tv_right)
        waitToast("提交成功")
        assertTrue(feedback.isFinishing)
        val rows = synchronized(server.db()) { server.db().table("feedbacks").toList() }
        assertEquals("希望增加夜间模式", rows.single()["content"])
        assertEquals("1", rows.single()["userId"])
    }

    @Test
    fun aboutShowsVersion() {
        val main = openMineTab()
        click(mine(main), R.id.aboutUsText)
        val about = follow(main, AboutActivity::class.java)
        assertEquals("Version 3.4.5", text(about, R.id.versionText))
        click(about, R.id.tv_back)
        assertTrue(about.isFinishing)
    }

    @Test
    fun redPacketScreens() {
        login(SHOP_OWNER)
        val main = openMineTab()
        click(view<View>(mine(main), R.id.recommendLayout), R.id.redPacketText)
        val list = follow(main, RedPacketListActivity::class.java)
        assertEquals(9, view<RecyclerView>(list, R.id.recyclerView).adapter!!.itemCount)

        click(list, R.id.redPacketText)
        val create = follow(list, CreateRedPacketActivity::class.java)
        click(create, R.id.submitButton)
        assertEquals("请输入主题名称", toast())
        click(create, R.id.distributionMethodItem)
        clickText(create, "随机")
        assertEquals("随机", view<InputItemView>(create, R.id.distributionMethodItem).content)

        click(list, R.id.tv_right)
        val records = follow(list, RedPacketReceiveRecordActivity::class.java)
        assertNotNull(records.findViewById<View>(R.id.closeImage)) // the shop red-packet popup shows over it
        assertEquals(6, view<RecyclerView>(records, R.id.recyclerView).adapter!!.itemCount)
    }
}
