package com.ixsazo.ggzj

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LoginModel
import com.ixsazo.server.BackendServer
import com.lzy.okgo.OkGo
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Base of the job tests: a fresh backend stand-in on a free loopback port for each test, the app pointed at it
 * through HostConfig's host switch, and helpers that wait for OkHttp's answers on the main looper.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BackendServer
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        server.setImGroupSystemMessage { group, json -> V2TIMManager.sendGroupSystemNotification(group, json.toByteArray()) } // its IM server: this JVM's IM
        HostConfig.currentHost = server.baseUrl
        UserManager.clearUserInfo()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
    }

    @After
    fun stopBackend() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    /** Idles the main looper until [condition] holds: OkHttp answers on its own threads. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Waits until every request in flight has been answered and its answer handled on the main looper. */
    fun settle() {
        val dispatcher = OkGo.getInstance().okHttpClient.dispatcher()
        do {
            waitUntil("answers") { dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 }
            waitUntil { true }
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0)
    }

    /** Lets [ms] of main-looper time pass (delayed posts, countdowns). */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        controllers += controller
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** Waits until the app starts a [type] screen (from [from] or its popups) and opens it, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        waitUntil("${from.javaClass.simpleName} to start ${type.simpleName}") {
            generateSequence { shadowOf(from).nextStartedActivity }.forEach { if (it.component?.className == type.name) intent = it }
            intent != null
        }
        return open(type, intent!!)
    }

    /** Logs [phone] in through the app's own login model, as LoginActivity does, and keeps the user. */
    fun login(phone: String = BUYER, password: String = "123456"): UserInfo {
        var user: UserInfo? = null
        var error: String? = null
        LoginModel.login(0, phone, password = password, jsonCallback = object : JsonCallback<ResponseData<UserInfo>>(object : TypeToken<ResponseData<UserInfo>>() {}) {
            override fun onSuccess(data: ResponseData<UserInfo>) {
                if (data.isSuccess()) user = data.result else error = data.errmsg
            }

            override fun onError(errcode: Int, errmsg: String) {
                error = errmsg
            }
        })
        waitUntil("login") { user != null || error != null }
        UserManager.saveUserInfo(user ?: throw AssertionError(error))
        shadowOf(Looper.getMainLooper()).idle()
        return user!!
    }

    /** The texts shown on screen, in view order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Taps the view as a user could, once the screen is drawn: only one that is shown and has a width and a height. */
    fun View.click(): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        if (!isShown || width == 0 || height == 0) {
            val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)
            throw AssertionError("$name can't be tapped: shown $isShown, ${width}x$height")
        }
        return performClick()
    }

    fun click(root: Any, id: Int) = view<View>(root, id).click()
    fun type(root: Any, id: Int, text: String) = view<EditText>(root, id).setText(text)
    fun text(root: Any, id: Int) = view<TextView>(root, id).text.toString()
    fun <T : View> view(root: Any, id: Int): T =
        (if (root is Activity) root.findViewById<T>(id) else (root as View).findViewById<T>(id)) ?: throw AssertionError("no view $id")

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
    fun waitToast(text: String) = waitUntil("toast \"$text\" (last ${toast()})") { toast() == text }

    companion object {
        const val BUYER = "13800000001"
        const val SHOP_OWNER = "13800000002"
    }
}
