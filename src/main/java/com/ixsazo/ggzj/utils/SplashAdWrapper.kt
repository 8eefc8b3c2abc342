/*
 * Detects the app coming back from the background and restores the logged-in services at that
 * moment. The wrapper listens to both activity lifecycle callbacks and component callbacks on the
 * application. onTrimMemory with TRIM_MEMORY_UI_HIDDEN marks the app as backgrounded. The next
 * onActivityResumed clears that mark and, if the user is logged in, restores the IM login, the
 * push registration and the live-streaming login. init must run before any of this can happen, and
 * release undoes the registration.
 */
package com.ixsazo.ggzj.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import com.ixsazo.commonlib.base.BaseApplication
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.MiPushManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUserMgr
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

class SplashAdWrapper : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Starts as false, so the first resume after launch skips the restore work. Only onTrimMemory
     * sets it to true, and only onActivityResumed clears it.
     */
    private var isBackground = false

    fun init(application: MyApplication) {
        //注册回调
        application.registerActivityLifecycleCallbacks(this)
        application.registerComponentCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        if (isBackground) {
            // Cleared before the login calls, so a later resume in the same foreground period does
            // not repeat them.
            isBackground = false
            Log.e("lxx","app从后台进入前台")
            if (UserManager.isLogin) {
                //登录IM
                if (!IMManager.isLogin) {
                    IMManager.login(UserManager.getUserName(), UserManager.getUserSig(), object : IUIKitCallBack {
                        override fun onSuccess(data: Any?) {
                            IMManager.updateSelfInfo(UserManager.getUserAvatar(), UserManager.getNickName())
                        }
                        override fun onError(module: String?, errCode: Int, errMsg: String?) {
                            Log.e("lxx", "登录IM失败errcode=$errCode errMsg = $errMsg")
                            // Only this error code leads to MyApplication.userSigExpired(), and
                            // other IM login failures are only logged.
                            if (errCode == 6206) {
                                MyApplication.userSigExpired()
                            }
                        }
                    })
                }
                //打开推送
                MiPushManager.getInstance().let {
                    if (!it.isRegister()) {
                        MiPushManager.getInstance().registerPush(BaseApplication.getApplication())
                    } else {
                        MiPushManager.getInstance().subscribeTopic()
                    }
                }
                //登录小直播
                TCUserMgr.getInstance().let {
                    if (!it.isLocalLoginSuccess) {
                        TCUserMgr.getInstance().directLogin()
                    }
                }
            }
        }
    }


    override fun onTrimMemory(level: Int) {
        when (level) {
            // Other trim levels leave the flag unchanged.
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                Log.e("lxx","app退出到后台")
                isBackground = true
            }
        }
    }



    /**
     * Must receive the same application that was passed to init, so that both registrations are
     * removed.
     */
    fun release(application: MyApplication) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.unregisterComponentCallbacks(this)
    }



    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
    }
}
