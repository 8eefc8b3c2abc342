/*
 * Checks that a login outlives a simulated process restart, and that loginOut clears the user,
 * cart and address caches so the backend refuses the old caller. It also checks that a second
 * login replaces the first one's IM profile push, and that a WeChat login goes one way or the
 * other depending on whether the account has a bound phone. whoAmI asks the backend which user the
 * current token belongs to. restart() empties UserManager's in-memory user and the request token,
 * then reads the stored user back.
 */
package com.ixsazo.ggzj.rules

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.data.common.PersonalInfo
import com.ixsazo.ggzj.data.good.CartInfo
import com.ixsazo.ggzj.manager.CartManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.LoginModel
import com.ixsazo.ggzj.presenter.ThirdPartLoginPresenter
import com.ixsazo.ggzj.presenter.good.GetAddressListPresenter
import com.ixsazo.ggzj.ui.login.BindPhoneActivity
import com.ixsazo.ggzj.ui.login.LoginActivity
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.utils.OkGoHelper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login session: kept in SharedPreferences, its token names the user on every request, loginOut ends it. */
class SessionRulesTest : AppTest() {

    /** Who the backend takes the caller for (the request PersonalInfoActivity makes). */
    private fun whoAmI(): ResponseData<PersonalInfo> {
        var answer: ResponseData<PersonalInfo>? = null
        // The TypeToken keeps the generic ResponseData<PersonalInfo> type for parsing, which a
        // plain class literal would erase.
        CommonModel.getUserInfo(object : JsonCallback<ResponseData<PersonalInfo>>(object : TypeToken<ResponseData<PersonalInfo>>() {}) {
            override fun onSuccess(data: ResponseData<PersonalInfo>) {
                answer = data
            }
        })
        // The answer arrives asynchronously and is polled for. Only onSuccess is overridden, so
        // the refused call below also ends up there, with isSuccess false.
        waitUntil("user info") { answer != null }
        return answer!!
    }

    /** A new process: UserManager's field is empty and no token is set until the stored user is read, as its init does. */
    private fun restart() {
        // userInfo is a static field, so setting it on null clears it; isAccessible lets
        // reflection write it whatever its visibility.
        UserManager::class.java.getDeclaredField("userInfo").apply { isAccessible = true }.set(null, null)
        OkGoHelper.token = ""
        // Reading the stored user back is what sets the token again; when nothing is stored, the
        // user stays null, as the last assertion expects.
        UserManager.getUserInfo()
    }

    @Test
    fun loginSurvivesARestartAndLoginOutEndsItWithTheCaches() {
        login(BUYER)
        assertEquals(BUYER, whoAmI().result.phone)
        restart()
        assertTrue(UserManager.isLogin())
        assertEquals(BUYER, UserManager.getUserPhone())
        assertEquals(BUYER, whoAmI().result.phone)

        CartManager.saveCartInfoList(listOf(Gson().fromJson("""{"shopId":"s1","specId":"g1-a1","quantity":1}""", CartInfo::class.java)))
        GetAddressListPresenter.addressList = listOf(Gson().fromJson("""{"id":"addr1"}""", AddressInfo::class.java))
        UserManager.loginOut()
        assertFalse(UserManager.isLogin())
        // The count falls to zero from the one line saved above.
        assertEquals(0, CartManager.getCartCount())
        assertTrue(GetAddressListPresenter.addressList.isEmpty())
        val refused = whoAmI()
        assertFalse(refused.isSuccess())
        assertEquals("请先登录", refused.errmsg)
        // After loginOut, a restart finds no stored user, which shows that the logout reached
        // storage as well as memory.
        restart()
        assertNull(UserManager.getUserInfo())
    }

    @Test
    fun aSecondLoginPushesItsOwnImProfileNotOntoTheFirstAccount() {
        login(BUYER)
        login(SHOP_OWNER) // without logging out: the IM session of the buyer is replaced
        var names: Map<String, String?>? = null
        // forUser("2") names the account now logged in; each profile must carry its own account's
        // nickname, and the buyer's must not be overwritten by the second login.
        V2TIMManager.forUser("2").getUsersInfo(listOf("1", "2"), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(list: List<V2TIMUserFullInfo>) { names = list.associate { it.userID to it.nickName } }
            override fun onError(code: Int, desc: String?) {}
        })
        waitUntil("IM profiles") { names != null }
        assertEquals(mapOf("1" to "黔货买家", "2" to "黔山茶店主"), names)
    }

    @Test
    fun weChatLoginOpensBindPhoneForAnUnboundAccountAndLogsABoundOneIn() {
        val screen = open(LoginActivity::class.java)
        // the presenter LoginActivity calls once WeChat authorised (the WeChat app is not installed here)
        val presenter = ThirdPartLoginPresenter(screen, LoginModel).apply { resume() }
        // This union id has no bound phone, so BindPhoneActivity opens and nobody is logged in.
        presenter.thirdPartLogin("wx-union-9", "wx-open-9")
        follow(screen, BindPhoneActivity::class.java)
        assertFalse(UserManager.isLogin())

        // This union id belongs to an account with a bound phone, so the login completes and
        // MainActivity opens.
        presenter.thirdPartLogin("wx-union-3", "wx-open-3")
        follow(screen, MainActivity::class.java)
        assertEquals("登录成功", toast())
        assertEquals("13800000003", UserManager.getUserPhone())
    }
}
