package com.ixsazo.ggzj.utils

import android.app.Activity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * des  第三方登录
 */
object ThirdPartyLoginHelper {

    /**
     * 微信授权，获取微信用户信息
     */
    fun weiXinAuth(activity: Activity, listener: UMAuthListener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener)
    }
}
