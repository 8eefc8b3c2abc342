/*
 * Runs process-wide setup when the app starts, and offers static access to the application and to
 * a main-thread handler. userSigExpired calls UserManager.loginOut first, then opens the login
 * screen from the application context.
 */
package com.ixsazo.ggzj

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.ixsazo.commonlib.base.BaseApplication
import com.ixsazo.ggzj.manager.BuglyManager
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.login.LoginActivity
import com.ixsazo.ggzj.utils.SplashAdWrapper

/**
 * 应用入口：初始化IM、Bugly，监听前后台切换
 */
class MyApplication : BaseApplication() {
    private val splashAdWrapper = SplashAdWrapper()

    override fun onCreate() {
        super.onCreate()
        IMManager.initTUIKit(this)
        BuglyManager.getInstance().initBugly(this)
        splashAdWrapper.init(this)
    }

    companion object {
        @JvmStatic
        val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun getApplication(): MyApplication = BaseApplication.getApplication() as MyApplication

        /**
         * 登录失效：退出登录并打开登录页
         */
        @JvmStatic
        fun userSigExpired() {
            UserManager.loginOut()
            getApplication().startActivity(
                Intent(getApplication(), LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
