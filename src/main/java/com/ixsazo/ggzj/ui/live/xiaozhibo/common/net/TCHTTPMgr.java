/*
 * Holds only the Callback interface. TCUserMgr.login reports each attempt through exactly one of
 * its two methods.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.net;

import org.json.JSONObject;

/**
 * 直播模块请求的结果回调
 */
public class TCHTTPMgr {

    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }
}
