/*
 * A process-wide singleton that signs the live module into the IM SDK with the app's current
 * account, then caches that user's id, nickname and avatar. directLogin is the no-argument entry
 * point and login does the work. An empty id fails at once, an id already logged in to IM skips
 * the network step, and otherwise IMManager logs in with the account's userSig. Both success paths
 * end in onLoginSuccess, which fills the cache from UserManager and passes the same values to the
 * callback as JSON.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils;

import android.text.TextUtils;
import android.util.Log;

import com.ixsazo.ggzj.manager.IMManager;
import com.ixsazo.ggzj.manager.UserManager;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播模块的登录用户：用 App 账号登录 IM（直播间消息走 IM 群组），登录后记下用户 id、昵称和头像
 */
public class TCUserMgr {
    private static final String TAG = "TCUserMgr";
    private static final TCUserMgr sInstance = new TCUserMgr();

    /**
     * Empty until the first successful login and never cleared here, which is why
     * isLocalLoginSuccess also checks IM's current user instead of relying on this field alone.
     */
    private String mUserId = "";
    private String mNickName = "";
    private String mAvatar = "";

    public static TCUserMgr getInstance() {
        return sInstance;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getNickname() {
        return mNickName;
    }

    public String getAvatar() {
        return mAvatar;
    }

    /**
     * 已登录，且 IM 当前登录的还是这个用户
     */
    public boolean isLocalLoginSuccess() {
        // False when no login has succeeded, or when IM now reports a different user or none
        // (equals on null is false).
        return !TextUtils.isEmpty(mUserId) && mUserId.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /**
     * 用 App 当前账号登录
     */
    public void directLogin() {
        // Without an app login there is no account to sign in with, so nothing happens and no
        // callback fires.
        if (!UserManager.INSTANCE.isLogin()) {
            return;
        }
        // login ignores the password argument, so an empty string is passed; the result is only
        // logged.
        login(UserManager.INSTANCE.getUserName(), "", new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                Log.d(TAG, "direct login success");
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.w(TAG, "direct login failed " + code + ": " + msg);
            }
        });
    }

    /**
     * @param userId   App 账号
     * @param password 不使用，IM 用账号的 userSig 登录
     */
    public void login(final String userId, String password, final TCHTTPMgr.Callback callback) {
        if (TextUtils.isEmpty(userId)) {
            // Reported synchronously with code -1, before any IM call.
            callback.onFailure(-1, "用户名不能为空");
            return;
        }
        // Reusing the existing IM session avoids a second login but still refreshes the cached
        // profile.
        if (userId.equals(V2TIMManager.getInstance().getLoginUser())) {
            onLoginSuccess(userId, callback);
            return;
        }
        IMManager.INSTANCE.login(userId, UserManager.INSTANCE.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                onLoginSuccess(userId, callback);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // IM errors are passed through unchanged, and the cached id keeps its previous
                // value.
                callback.onFailure(errCode, errMsg);
            }
        });
    }

    private void onLoginSuccess(String userId, TCHTTPMgr.Callback callback) {
        mUserId = userId;
        // Nickname and avatar always come from UserManager, not from IM.
        mNickName = UserManager.INSTANCE.getNickName();
        mAvatar = UserManager.INSTANCE.getUserAvatar();
        JSONObject data = new JSONObject();
        try {
            data.put("userId", mUserId);
            data.put("nickname", mNickName);
            data.put("avatar", mAvatar);
        } catch (JSONException e) {
            // If a put fails, the error is only logged and the callback still receives the partly
            // filled object.
            Log.w(TAG, "login data", e);
        }
        callback.onSuccess(data);
    }
}
