/*
 * A diagnostic screen that prints saved state: host, location, build, user token, IM login and
 * push registration. It also offers buttons to reset the first-run flag or to switch between the
 * debug and product hosts. Most values are read once in initData. The IM line is the exception,
 * since it fills in only when its callback fires.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.base.BaseApplication
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.BuildConfig
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.databinding.ActivityDebugBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.MiPushManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.utils.bind

class DebugActivity : BaseActivity() {
    private lateinit var binding: ActivityDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        fun startActivity(context: Context) {
        }
    }

    override fun initUI() {
        binding.layoutTitle.bind("Debug", back = {
            finish()
        }
        )
        binding.currentHostText.text = "当前地址：${HostConfig.getCurrentHost()}"
    }

    override fun initData() {
        // getUserLocation is read twice, and the run block formats the text only when the second
        // read is also non-null.
        if (UserManager.getUserLocation() == null) {
            binding.locationText.text = "保存的定位信息：无"
        } else {
            UserManager.getUserLocation()?.run {
                binding.locationText.text = "保存的定位信息：province=${province}  city=${city} district=${district} " +
                        "address=${address} latitude=${latitude} longitude=${longitude}"
            }
        }
        binding.appInfoText.text = "App版本信息：VERSION_CODE = ${BuildConfig.VERSION_CODE}  VERSION_NAME = ${BuildConfig.VERSION_NAME} \n " +
                "构建时间：${BuildConfig.buildTime}"
        // With no saved user, both fields print as null through the safe calls.
        binding.userInfoText.text = "用户信息：token = ${UserManager.getUserInfo()?.token} \n  phone = ${UserManager.getUserInfo()?.phone}"
        binding.userInfoText.setOnLongClickListener {
            // Calling toString on a null token yields the string null, so doCopy receives that
            // text instead of failing.
            doCopy(UserManager.getUserInfo()?.token.toString())
            true
        }
        // The text is set only inside this callback, and the third callback value is ignored.
        IMManager.getUsersInfo { avatar, nick, _ ->
            binding.imText.text = "即时通讯：登录状态=${IMManager.isLogin()}  用户id = ${IMManager.getLoginUser()} 头像=$avatar 昵称=$nick"
        }
        binding.pushText.text =
                "推送信息：注册状态=${MiPushManager.getInstance().isRegister} \n 注册的别名=${MiPushManager.getInstance().getAllAlias(BaseApplication.getApplication())} 注册的topic=${MiPushManager.getInstance().getAllTopic(BaseApplication.getApplication())}"

        binding.welcomeButton.setOnClickListener {
            // This only stores the flag, and the screen stays open.
            UserManager.saveFirstRun(true)
        }
        binding.switchButton.setOnClickListener {
            HostConfig.switchDebug()
            ToastUtils.showShort("切换成功")
            // The screen closes right after switching, so it never keeps showing the old host
            // text.
            finish()
        }
        binding.switchButton3.setOnClickListener {
            HostConfig.switchProduct()
            ToastUtils.showShort("切换成功")
            // The product switch follows the same steps: switch, show the toast, then close.
            finish()
        }
    }
}
