/*
 * A single shared instance turns each event into one info-level log line; nothing is sent or
 * stored anywhere else.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.report;

import android.util.Log;

/**
 * 直播事件上报：记到日志里（推流、播放、播放时长等）
 */
public class TCELKReportMgr {
    private static final String TAG = "TCELKReportMgr";
    private static final TCELKReportMgr sInstance = new TCELKReportMgr();

    public static TCELKReportMgr getInstance() {
        return sInstance;
    }

    /**
     * For example, ("push", "u1", 0, "ok", null) logs "push user=u1 code=0 msg=ok"; a null ext
     * drops the ext field entirely.
     */
    public void reportELK(String eventName, String userId, long code, String msg, String ext) {
        Log.i(TAG, eventName + " user=" + userId + " code=" + code + " msg=" + msg + (ext == null ? "" : " ext=" + ext));
    }
}
