/*
 * Runs the launch screen as a chain of steps. onCreate drops a duplicate launcher start, initUI
 * reads a push payload and any invite code from a view intent, and initData signs the user into IM
 * if needed and then asks for permissions after 200 ms. After that, next and next2 choose between
 * the welcome page, a timed ad, or MainActivity. Every delayed step is posted on the shared
 * application handler with this activity as the token, so onDestroy can remove them. pushContent
 * is kept from initUI until toMainActivity passes it on.
 */
package com.ixsazo.ggzj.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import com.bumptech.glide.request.RequestOptions
import com.mob.secverify.OperationCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.exception.VerifyException
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.LogUtil
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.event.InviteCodeEvent
import com.ixsazo.ggzj.databinding.ActivitySplashBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.net.TCHTTPMgr
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUserMgr
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.main.WelcomeActivity
import com.ixsazo.ggzj.utils.AdHelper
import com.ixsazo.ggzj.utils.LoginHelper
import com.permissionx.guolindev.PermissionX
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File

/**
 * 启动页
 */
class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding

    /**
     * Set only in showAd. Both the skip button and onDestroy cancel it, so its onFinish cannot
     * open MainActivity a second time.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * An empty string means no push arrived. toMainActivity forwards the value only when it is
     * non-empty.
     */
    private var pushContent: String = ""//接收的推送

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //已有任务栈时从桌面图标再次启动，直接关闭本页

        if (!isTaskRoot) {
            // The return comes before the layout is inflated, so a duplicate launch never builds
            // the view binding.
            val intent = getIntent()
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                if (action != null && action == Intent.ACTION_MAIN) {
                    finish()
                    return
                }
            }
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtil.setTransparent(this)
    }

    override fun initUI() {
        // A missing extra becomes an empty string through the elvis operator, so pushContent is
        // never null.
        pushContent = intent.getStringExtra("push_content") ?: ""
        Log.e("lxx", "SplashActivity接收到的推送" + pushContent)

        //是否是H5后台去运行了我们的APP
        if (Intent.ACTION_VIEW == intent.action) {
            val data: Uri? = intent.data
            if (data != null) {
                // For a URI whose query contains inviteCode=ABC, "ABC" is posted as a sticky
                // event, so a subscriber that registers later still receives it. An empty or
                // absent parameter is ignored.
                val inviteCode = data.getQueryParameter("inviteCode")
                if (inviteCode != null && inviteCode.isNotEmpty()) {
                    EventBus.getDefault().postSticky(InviteCodeEvent(inviteCode))
                    Log.e("lxx", "SplashActivity接收到的邀请码：" + inviteCode)
                    // If MainActivity is already running, this page closes so the running main
                    // screen handles the code. Otherwise the return only leaves initUI.
                    if (MainActivity.isMainActivityOn) {
                        finish()
                    }
                    return
                }
            }
        }
    }

    override fun initData() {
        //已登录则登录IM
        if (UserManager.isLogin && !IMManager.isLogin) {
            // Runs only when the app user is logged in but IM is not, so repeated launches do not
            // log in to IM twice.
            IMManager.login(
                UserManager.getUserName(),
                UserManager.userSig,
                object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        LogUtil.d("登录IM成功")
                        // After IM login, the IM profile is updated with the locally stored avatar
                        // and nickname.
                        IMManager.updateSelfInfo(UserManager.getUserAvatar(), UserManager.nickName)
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        Log.e("lxx", "登录IM失败errcode=" + errCode + " errMsg = " + errMsg)
                        //UserSig过期
                        if (errCode == 6206) {
                            MyApplication.userSigExpired()
                        }
                    }
                }
            )
        }

        try {
            // The permission request is delayed 200 ms and posted with this as the token. Its
            // result callback calls next whether or not any permission was granted, so denial
            // never stops the launch.
            MyApplication.mainHandler.postAtTime({
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "即将重新申请的权限是程序正常运行所需要的权限",
                            "我已明白"
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "您需要去应用程序设置当中手动开启权限",
                            "我已明白",
                            "取消"
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        next()
                    }
            }, this, SystemClock.uptimeMillis() + 200)
        } catch (e: Exception) {
            // If posting the request throws, the flow moves on at once without asking for
            // permissions.
            next()
        }
    }

    /**
     * Starts pre-verification through LoginHelper, then waits 500 ms before branching in next2.
     * The delay is tokened so onDestroy cancels it.
     */
    internal fun next() {
        LoginHelper.preVerify()
        MyApplication.mainHandler.postAtTime({
            next2()
        }, this, SystemClock.uptimeMillis() + 500)
    }

    /**
     * On first run the welcome page replaces this screen. In the other cases the ad image is
     * loaded straight away, and the fade-in and countdown start 600 ms later.
     */
    private fun next2() {

        // 首次运行进入欢迎页，不显示广告页
        if (UserManager.isFirstRun) {
            WelcomeActivity.startActivity(this)
            finish()
        } else if (needShowAd()) {
            showAdImage()
            MyApplication.mainHandler.postAtTime({
                showAd()
            }, this, SystemClock.uptimeMillis() + 600)
        } else {
            toMainActivity()
        }
    }

    /**
     * finish removes the splash screen from the back stack, so Back from MainActivity does not
     * return here.
     */
    private fun toMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        if (pushContent.isNotEmpty()) {
            intent.putExtra("push_content", pushContent)
        }
        startActivity(intent)
        finish()
    }

    //是否需要显示广告
    private fun needShowAd(): Boolean {
        // True exactly when this is not the first run.
        return !UserManager.isFirstRun
    }

    private fun showAd() {
        // Fades the ad container to full opacity over 200 ms.
        binding.adLayout.animate().alpha(1.0f)
            .setDuration(200)
            .withEndAction {
            }
            .start()
        // Skipping cancels the timer first, so its onFinish cannot start MainActivity a second
        // time.
        binding.skipText.setOnClickListener {
            countDownTimer?.cancel()
            toMainActivity()
        }
        // Runs for 3 s and ticks every second. Integer division truncates the remaining time, so
        // 2998 ms left shows "2s", and onFinish sets the label to 0 before leaving.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                binding.skipText.text = "0s 跳过"
                toMainActivity()
            }

            override fun onTick(millisUntilFinished: Long) {
                val s = (millisUntilFinished / 1000).toInt()
                binding.skipText.text = "${s}s 跳过"
            }

        }
        countDownTimer?.start()
    }

    //显示广告图片
    private fun showAdImage() {
        // Uses the cached ad file when AdHelper reports a non-empty path and falls back to the
        // bundled ad image otherwise. While loading, or if loading fails, Glide shows bg_splash.
        val options = RequestOptions()
            .placeholder(R.mipmap.bg_splash)
            .error(R.mipmap.bg_splash)
        try {
            val adConfig = AdHelper.getAdConfig()
            if (adConfig != null && adConfig.adFilePath.isNotEmpty()) {
                val file = File(adConfig.adFilePath)
                GlideHelper.load(this, file, binding.imageView, options)
            } else {
                binding.imageView.setImageResource(R.mipmap.bg_splash_ad)
            }
        } catch (e: Exception) {
            // A failure here is only printed, and the flow still goes on to the countdown.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // This clears only this page's pending callbacks on the shared application handler, so
        // no delayed step runs after destroy.
        MyApplication.mainHandler.removeCallbacksAndMessages(this)
        // Cancelling stops a pending onFinish from navigating after the page is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Writes the push payload under "push_content", the same key initUI reads it from.
         */
        fun startActivity(context: Context, pushContent: String) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("push_content", pushContent)
            context.startActivity(intent)
        }
    }

    /**
     * Returns at once when no user is logged in. On success it also updates the IM profile with
     * the stored avatar and nickname. Failures are only logged.
     */
    private fun loginLive() {
        if (!UserManager.isLogin) return
        TCUserMgr.getInstance().login(
            UserManager.getUserName(),
            "",
            object : TCHTTPMgr.Callback {
                override fun onSuccess(data: JSONObject?) {
                    IMManager.updateSelfInfo(UserManager.getUserAvatar(), UserManager.nickName)
                    Log.e("lxx", "登录直播成功")
                }

                override fun onFailure(code: Int, msg: String) {
                    Log.e("lxx", "登录直播失败" + msg)
                }
            })
    }

    private fun preVerifyOneKeyLogin() {
        // Only failures are acted on, by logging the message. Completion does nothing.
        SecVerify.preVerify(object : OperationCallback<Void>() {
            override fun onFailure(e: VerifyException) {
                LogUtil.e(e.message)
            }

            override fun onComplete(v: Void?) {

            }
        })

    }

    fun verifyOneKeyLogin() {

        SecVerify.verify(object : VerifyCallback() {
            override fun onOtherLogin() {
            }

            override fun onUserCanceled() {
            }

            override fun onComplete(data: VerifyResult?) {
            }

            override fun onFailure(e: VerifyException?) {
            }
        })
    }
}
