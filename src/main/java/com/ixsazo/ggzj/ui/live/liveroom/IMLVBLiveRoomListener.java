/*
 * Defines what a live-room implementation reports. Room-wide events go to one registered listener,
 * and each operation has a small callback interface that answers that one call with success or an
 * error code and text. Room events cover audience, co-hosts, messages and teardown. The per-call
 * interfaces let a caller react to each request without any shared state.
 */
package com.ixsazo.ggzj.ui.live.liveroom;

import android.os.Bundle;

import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AnchorInfo;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AudienceInfo;

/**
 * 直播间事件，以及 {@link MLVBLiveRoom} 各个操作的结果回调
 */
public interface IMLVBLiveRoomListener {

    /**
     * MLVBLiveRoomImpl sends pusher and player events with a negative code here, along with the
     * event's message text and its bundle.
     */
    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onDebugLog(String log);

    /**
     * 主播解散了房间
     */
    void onRoomDestroy(String roomID);

    /**
     * 有人开始推流（连麦者加入）
     */
    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    /**
     * 主播收到观众的连麦请求
     */
    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    /**
     * 连麦者被主播踢出连麦
     */
    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    /**
     * userName and userAvatar come from the nickName and headPic fields that the sender put into
     * the message.
     */
    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(String roomID);
    }

    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface PlayCallback {
        void onBegin();

        void onError(int errCode, String errInfo);

        void onEvent(int event, Bundle param);
    }

    /**
     * A join request ends in one of four ways. The anchor's reply gives accept or reject, the wait
     * running out gives timeout, and a failed send gives error.
     */
    interface RequestJoinAnchorCallback {
        void onAccept();

        void onReject(String reason);

        void onTimeOut();

        void onError(int errCode, String errInfo);
    }

    interface JoinAnchorCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface QuitAnchorCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SetCustomInfoCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
