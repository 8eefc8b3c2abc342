/*
 * Holds one live room's state on top of the push, play and IM-group libraries. createRoom or
 * enterRoom records the logged-in user, creates or joins the group, and registers the IM
 * listeners. Incoming group messages go to onRoomMessage, which hands co-host signalling to
 * onLinkMicMessage and everything else to the listener. Every outgoing message passes through
 * sendRoomMessage, which stamps the sender's profile on it. exitRoom and a dismissed group both
 * run leaveRoom, which stops every stream, drops any pending join request and unregisters the
 * listeners.
 */
package com.ixsazo.ggzj.ui.live.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ixsazo.commonlib.utils.GsonUtil;
import com.ixsazo.ggzj.data.live.LiveGoodInfo;
import com.ixsazo.ggzj.data.live.LiveGroupInfo;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AnchorInfo;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AudienceInfo;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * 直播间的实现。推流、播放用 TXLivePusher / TXLivePlayer；房间就是一个 IM 群组（主播建群，观众入群，
 * 主播离开即解散），房间消息和连麦信令都是群组自定义消息，内容为 JSON：{"cmd": ..., "data": {...}}，
 * data 里带上发送者的昵称 "nickName" 和头像 "headPic"。
 * 后台经 IM 的群系统通知发来的消息也是 {"cmd": ..., "data": {...}}：直播间统计 "liveRoomData" 和讲解商品 "explain"，
 * 以 LiveGroupInfo / LiveGoodInfo 发到 EventBus 上。
 * <p>
 * 房间里的收发都经 V2TIMManager.getInstance()，即以当前登录的 IM 用户的身份进行；建房/进房时记下该用户的 id，
 * 用来认出连麦信令里发给自己的消息。
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom {
    private static final String TAG = "MLVBLiveRoomImpl";
    /**
     * 连麦申请等待主播答复的时间
     */
    private static final long JOIN_ANCHOR_TIMEOUT = 10 * 1000;

    /**
     * Values of the outer "cmd" field. Text, custom and co-host messages share one group channel
     * and are told apart by it.
     */
    private static final String CMD_TEXT = "CustomTextMsg";
    private static final String CMD_CUSTOM = "CustomCmdMsg";
    private static final String CMD_LINK_MIC = "LinkMic";
    /**
     * Values of the "type" field inside a LinkMic message's data.
     */
    private static final String LINK_REQUEST = "request";
    private static final String LINK_RESPONSE = "response";
    private static final String LINK_JOIN = "join";
    private static final String LINK_QUIT = "quit";
    private static final String LINK_KICKOUT = "kickout";
    /**
     * Values of "cmd" in the system notifications that the backend pushes into the group.
     */
    private static final String SYS_ROOM_DATA = "liveRoomData";
    private static final String SYS_EXPLAIN = "explain";

    /**
     * Two independent singletons, each with its own room state: sInstance serves
     * sharedInstance(Context), and sPlayUrlInstance serves the overload that sets a play URL.
     */
    private static MLVBLiveRoomImpl sInstance;
    private static MLVBLiveRoomImpl sPlayUrlInstance;

    private final Context mContext;
    /**
     * A main-looper handler. Only the join-request timeout is posted on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IMLVBLiveRoomListener mListener;
    /**
     * Kept empty rather than null so that the nickName and headPic fields are always written into
     * outgoing JSON.
     */
    private String mSelfName = "";
    private String mSelfAvatar = "";
    /**
     * 建房/进房时登录的 IM 用户
     */
    private String mSelfUserID;
    /**
     * 当前所在房间，不在房间里为 null
     */
    private String mRoomID;
    /**
     * True only after createRoom succeeds. It decides whether exitRoom dismisses or quits the
     * group and whether join requests are shown.
     */
    private boolean mIsAnchor;
    /**
     * 观众进房后播放的地址
     */
    private String mPlayUrl;
    private TXLivePusher mPusher;
    private TXLivePlayer mPlayer;
    /**
     * Players for co-host streams, keyed by the co-host's user id. startRemoteView replaces any
     * earlier player for the same id.
     */
    private final Map<String, TXLivePlayer> mRemotePlayers = new HashMap<>();
    /**
     * Tracks which camera the pusher uses, so that startLocalPreview switches only when the
     * requested one differs.
     */
    private boolean mFrontCamera = true;
    /**
     * Remembered so that players created later start with the same mute state.
     */
    private boolean mMute;
    /**
     * A local copy of the custom room fields. setCustomInfo reads and writes only this map, and
     * leaveRoom clears it.
     */
    private final Map<String, Object> mCustomInfo = new HashMap<>();
    /**
     * The pending join request. It is set by requestJoinAnchor and cleared on the answer, the
     * timeout, a send failure or leaving the room.
     */
    private IMLVBLiveRoomListener.RequestJoinAnchorCallback mRequestJoinCallback;

    private final Runnable mRequestJoinTimeout = new Runnable() {
        @Override
        public void run() {
            // The callback is taken and the field cleared first, so a reply arriving later finds
            // nothing and cannot answer the same request twice.
            IMLVBLiveRoomListener.RequestJoinAnchorCallback callback = mRequestJoinCallback;
            mRequestJoinCallback = null;
            if (callback != null) {
                callback.onTimeOut();
            }
        }
    };

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // Messages for other groups are dropped. Outside a room mRoomID is null, so equals
            // returns false for every group.
            if (groupID.equals(mRoomID)) {
                // Room messages arrive as UTF-8 JSON bytes, which is how sendRoomMessage writes
                // them.
                onRoomMessage(sender.getUserID(), new String(customData, StandardCharsets.UTF_8));
            }
        }
    };

    private final V2TIMGroupListener mGroupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            if (!groupID.equals(mRoomID) || mListener == null) {
                return;
            }
            // One enter event can carry several members, and each becomes its own onAudienceEnter
            // call.
            for (V2TIMGroupMemberInfo member : memberList) {
                mListener.onAudienceEnter(new AudienceInfo(member.getUserID(), member.getNickName(), member.getFaceUrl()));
            }
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            if (groupID.equals(mRoomID) && mListener != null) {
                mListener.onAudienceExit(new AudienceInfo(member.getUserID(), member.getNickName(), member.getFaceUrl()));
            }
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            if (!groupID.equals(mRoomID)) {
                return;
            }
            // State is torn down before the listener hears of it, so the listener already sees the
            // instance outside the room.
            leaveRoom();
            if (mListener != null) {
                mListener.onRoomDestroy(groupID);
            }
        }

        @Override
        public void onReceiveRESTCustomData(String groupID, byte[] customData) {
            if (!groupID.equals(mRoomID)) {
                return;
            }
            try {
                // The expected body is {"cmd": ..., "data": {...}}. A missing field or non-JSON
                // text raises JSONException, which is only logged.
                JSONObject root = new JSONObject(new String(customData, StandardCharsets.UTF_8));
                String cmd = root.getString("cmd");
                String data = root.getJSONObject("data").toString();
                if (SYS_ROOM_DATA.equals(cmd)) {
                    // The data object is serialised again and parsed by Gson into the event type.
                    // Unknown cmd values are ignored.
                    EventBus.getDefault().post(GsonUtil.fromJson(data, LiveGroupInfo.class));
                } else if (SYS_EXPLAIN.equals(cmd)) {
                    EventBus.getDefault().post(GsonUtil.fromJson(data, LiveGoodInfo.class));
                }
            } catch (JSONException e) {
                Log.w(TAG, "not a system msg", e);
            }
        }
    };

    private MLVBLiveRoomImpl(Context context) {
        // Keeps the application context, so the singleton does not hold on to an activity.
        mContext = context.getApplicationContext();
    }

    public static synchronized MLVBLiveRoomImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MLVBLiveRoomImpl(context);
        }
        return sInstance;
    }

    /**
     * 直接按给定的播放地址观看的实例（和默认实例分开）
     */
    public static synchronized MLVBLiveRoomImpl sharedInstance(Context context, String playUrl, String pusherId, String pushUrl) {
        if (sPlayUrlInstance == null) {
            sPlayUrlInstance = new MLVBLiveRoomImpl(context);
        }
        // The play URL is overwritten on every call, so the next enterRoom uses the URL from the
        // last caller.
        sPlayUrlInstance.mPlayUrl = playUrl;
        return sPlayUrlInstance;
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        mListener = listener;
    }

    @Override
    public void setSelfProfile(String userName, String avatarURL) {
        mSelfName = userName == null ? "" : userName;
        mSelfAvatar = avatarURL == null ? "" : avatarURL;
    }

    /*************************** 房间 ***************************/

    @Override
    public void createRoom(final String roomID, String pushURL, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        // getLoginUser is null when no IM user is logged in. The room needs that identity both to
        // create the group and to match messages addressed to this user.
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(-1, "未登录");
            return;
        }
        if (TextUtils.isEmpty(roomID)) {
            callback.onError(-1, "直播间号为空");
            return;
        }
        // The push starts before the group exists. A nonzero result from startPusher ends the call
        // before any IM request is made.
        if (pusher().startPusher(pushURL) != 0) {
            callback.onError(-1, "推流地址为空");
            return;
        }
        // Recorded before the asynchronous create, so link-mic messages addressed to this user can
        // be matched once the room is up.
        mSelfUserID = user;
        // The room id serves as both the group id and the group name. onSuccess receives the group
        // id that the library reports.
        im().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomID, roomID, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupID) {
                // Room state and listeners are set only on success, so a failed create leaves the
                // instance outside any room.
                mRoomID = groupID;
                mIsAnchor = true;
                addImListeners();
                callback.onSuccess(groupID);
            }

            @Override
            public void onError(int code, String desc) {
                // Stops the push started above, because no room was created.
                mPusher.stopPusher();
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void enterRoom(final String roomID, final TXCloudVideoView view, final IMLVBLiveRoomListener.EnterRoomCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(-1, "未登录");
            return;
        }
        mSelfUserID = user;
        im().joinGroup(roomID, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mRoomID = roomID;
                mIsAnchor = false;
                addImListeners();
                // Playback starts only when a play URL was given through the play-URL
                // sharedInstance. Otherwise the join succeeds without any video.
                if (!TextUtils.isEmpty(mPlayUrl)) {
                    mPlayer = new TXLivePlayer(mContext);
                    mPlayer.setPlayerView(view);
                    mPlayer.setMute(mMute);
                    mPlayer.setPlayListener(new ITXLivePlayListener() {
                        @Override
                        public void onPlayEvent(int event, Bundle param) {
                            // Negative play events are errors and go to the room listener with the
                            // event's message text.
                            if (event < 0 && mListener != null) {
                                mListener.onError(event, param.getString(TXLiveConstants.EVT_MSG), param);
                            }
                        }

                        @Override
                        public void onNetStatus(Bundle status) {
                        }
                    });
                    mPlayer.startPlay(mPlayUrl, mPlayUrl.startsWith("rtmp://") ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void exitRoom(final IMLVBLiveRoomListener.ExitRoomCallback callback) {
        // The room id and role are read before leaveRoom clears them, because the IM call below
        // needs both.
        String roomID = mRoomID;
        boolean anchor = mIsAnchor;
        leaveRoom();
        // When not in a room there is nothing to tell the IM server, so success is reported at
        // once.
        if (roomID == null) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        V2TIMCallback imCallback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        };
        // An anchor leaving dismisses the group, which reaches the other members as
        // onGroupDismissed. An audience member only quits.
        if (anchor) {
            im().dismissGroup(roomID, imCallback);
        } else {
            im().quitGroup(roomID, imCallback);
        }
    }

    /**
     * 停止推流和播放，不再接收房间消息
     */
    private void leaveRoom() {
        // The pending join-request timeout is cancelled first, so it cannot fire after the room is
        // gone.
        mHandler.removeCallbacks(mRequestJoinTimeout);
        mRequestJoinCallback = null;
        if (mPlayer != null) {
            mPlayer.stopPlay(true);
            mPlayer = null;
        }
        for (TXLivePlayer player : mRemotePlayers.values()) {
            player.stopPlay(true);
        }
        mRemotePlayers.clear();
        // The pusher itself is kept for reuse. Only its music, push and preview are stopped.
        if (mPusher != null) {
            mPusher.stopBGM();
            mPusher.stopPusher();
            mPusher.stopCameraPreview(true);
        }
        // Only createRoom and enterRoom set mSelfUserID, so the listeners are removed only after
        // one of them has run.
        if (mSelfUserID != null) {
            im().removeSimpleMsgListener(mMsgListener);
            im().removeGroupListener(mGroupListener);
        }
        mCustomInfo.clear();
        mRoomID = null;
        mIsAnchor = false;
    }

    private V2TIMManager im() {
        return V2TIMManager.getInstance();
    }

    /**
     * Called only after a successful create or join, so room events start arriving once mRoomID is
     * set.
     */
    private void addImListeners() {
        im().addSimpleMsgListener(mMsgListener);
        im().addGroupListener(mGroupListener);
    }

    /*************************** 房间消息 ***************************/

    @Override
    public void sendRoomTextMsg(String message, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        JSONObject data = new JSONObject();
        try {
            data.put("text", message);
        } catch (JSONException e) {
            Log.w(TAG, "text msg", e);
        }
        // With a null callback the message is sent without waiting for the result.
        sendRoomMessage(CMD_TEXT, data, callback == null ? null : ack(callback::onSuccess, callback::onError));
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        JSONObject data = new JSONObject();
        try {
            // The caller's own cmd sits inside data. The outer cmd stays CustomCmdMsg, so
            // receivers route the message to onRecvRoomCustomMsg.
            data.put("cmd", cmd);
            data.put("msg", message);
        } catch (JSONException e) {
            Log.w(TAG, "custom msg", e);
        }
        sendRoomMessage(CMD_CUSTOM, data, callback == null ? null : ack(callback::onSuccess, callback::onError));
    }

    /** A send callback that answers with [success] or [error]. */
    private static V2TIMValueCallback<V2TIMMessage> ack(Runnable success, BiConsumer<Integer, String> error) {
        return new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
                success.run();
            }

            @Override
            public void onError(int code, String desc) {
                error.accept(code, desc);
            }
        };
    }

    private void sendRoomMessage(String cmd, JSONObject data, V2TIMValueCallback<V2TIMMessage> callback) {
        // Sending before entering a room fails through the callback, without touching the IM
        // library.
        if (mRoomID == null) {
            if (callback != null) {
                callback.onError(-1, "未进入直播间");
            }
            return;
        }
        JSONObject root = new JSONObject();
        try {
            // The sender's profile travels inside every message, because receivers read the name
            // and avatar from here.
            data.put("nickName", mSelfName);
            data.put("headPic", mSelfAvatar);
            root.put("cmd", cmd);
            root.put("data", data);
        } catch (JSONException e) {
            Log.w(TAG, "room msg", e);
        }
        // Example: the text "hi" goes out as the UTF-8 bytes of
        // {"cmd":"CustomTextMsg","data":{"text":"hi","nickName":...,"headPic":...}}.
        im().sendGroupCustomMessage(root.toString().getBytes(StandardCharsets.UTF_8), mRoomID, V2TIMMessage.V2TIM_PRIORITY_NORMAL, callback);
    }

    private void onRoomMessage(String senderID, String content) {
        JSONObject data;
        String cmd;
        try {
            JSONObject root = new JSONObject(content);
            cmd = root.getString("cmd");
            // Content without a cmd field or a data object is not a room message, so it is logged
            // and dropped.
            data = root.getJSONObject("data");
        } catch (JSONException e) {
            Log.w(TAG, "not a room msg: " + content);
            return;
        }
        String name = data.optString("nickName");
        String avatar = data.optString("headPic");
        // Co-host signalling is handled before the listener check, because join replies go to the
        // stored request callback even when no listener is set.
        if (CMD_LINK_MIC.equals(cmd)) {
            onLinkMicMessage(senderID, name, avatar, data);
            return;
        }
        // Text and custom messages need a listener. Without one they are dropped.
        if (mListener == null) {
            return;
        }
        if (CMD_TEXT.equals(cmd)) {
            mListener.onRecvRoomTextMsg(mRoomID, senderID, name, avatar, data.optString("text"));
        } else if (CMD_CUSTOM.equals(cmd)) {
            mListener.onRecvRoomCustomMsg(mRoomID, senderID, name, avatar, data.optString("cmd"), data.optString("msg"));
        }
    }

    /*************************** 连麦 ***************************/

    @Override
    public void requestJoinAnchor(String reason, final IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        // An anchor cannot ask to co-host, and outside a room there is no one to ask.
        if (mRoomID == null || mIsAnchor) {
            callback.onError(-1, "未进入直播间");
            return;
        }
        // A new request replaces any pending one. The timer is restarted, so only the newest
        // request can time out after ten seconds.
        mRequestJoinCallback = callback;
        mHandler.removeCallbacks(mRequestJoinTimeout);
        mHandler.postDelayed(mRequestJoinTimeout, JOIN_ANCHOR_TIMEOUT);
        // Requests go to the whole room with an empty to field. Only an anchor's instance turns
        // them into onRequestJoinAnchor.
        JSONObject data = linkMicData(LINK_REQUEST, null);
        try {
            data.put("reason", reason);
        } catch (JSONException e) {
            Log.w(TAG, "request msg", e);
        }
        // A successful send does nothing here. The request stays open until the anchor's response
        // or the timeout.
        sendRoomMessage(CMD_LINK_MIC, data, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
            }

            @Override
            public void onError(int code, String desc) {
                // A failed send ends the request at once. The timer is dropped so onTimeOut cannot
                // follow onError.
                mHandler.removeCallbacks(mRequestJoinTimeout);
                mRequestJoinCallback = null;
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void responseJoinAnchor(String userID, boolean agree, String reason) {
        // The reply goes to the whole room but carries the requester's id in to, so only that
        // user's pending request consumes it.
        JSONObject data = linkMicData(LINK_RESPONSE, userID);
        try {
            data.put("accept", agree);
            data.put("reason", reason);
        } catch (JSONException e) {
            Log.w(TAG, "response msg", e);
        }
        // There is no callback, so the anchor is not told whether the reply was delivered.
        sendRoomMessage(CMD_LINK_MIC, data, null);
    }

    @Override
    public void joinAnchor(final IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        if (mRoomID == null) {
            callback.onError(-1, "未进入直播间");
            return;
        }
        // 连麦推流的地址由房间号和自己的 id 组成，主播按它播放连麦画面
        String url = "rtmp://linkmic/" + mRoomID + "/" + mSelfUserID;
        // The join message below carries the same URL, and onLinkMicMessage puts it into the
        // AnchorInfo passed to onAnchorEnter.
        pusher().startPusher(url);
        JSONObject data = linkMicData(LINK_JOIN, null);
        try {
            data.put("url", url);
        } catch (JSONException e) {
            Log.w(TAG, "join msg", e);
        }
        // If announcing the join fails, the push just started is stopped before the error is
        // reported.
        sendRoomMessage(CMD_LINK_MIC, data, ack(callback::onSuccess, (code, desc) -> {
            mPusher.stopPusher();
            callback.onError(code, desc);
        }));
    }

    @Override
    public void quitJoinAnchor(final IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        // The push stops locally even if the quit message then fails to send.
        if (mPusher != null) {
            mPusher.stopPusher();
        }
        sendRoomMessage(CMD_LINK_MIC, linkMicData(LINK_QUIT, null), ack(callback::onSuccess, callback::onError));
    }

    @Override
    public void kickoutJoinAnchor(String userID) {
        // No result is awaited. Only the instance whose user id matches to reacts, through
        // onKickoutJoinAnchor.
        sendRoomMessage(CMD_LINK_MIC, linkMicData(LINK_KICKOUT, userID), null);
    }

    private JSONObject linkMicData(String type, String to) {
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            // A null target is stored as an empty string, so the to field is always present.
            data.put("to", to == null ? "" : to);
        } catch (JSONException e) {
            Log.w(TAG, "link mic msg", e);
        }
        return data;
    }

    private void onLinkMicMessage(String senderID, String name, String avatar, JSONObject data) {
        String type = data.optString("type");
        // Example: a response with to "u1" reaches every member, but only the instance whose
        // mSelfUserID is "u1" sees toMe as true.
        boolean toMe = data.optString("to").equals(mSelfUserID);
        if (LINK_RESPONSE.equals(type)) {
            // Replies meant for others, or arriving after a timeout or cancel, are ignored. The
            // callback is cleared before it is called, so it fires once.
            if (toMe && mRequestJoinCallback != null) {
                IMLVBLiveRoomListener.RequestJoinAnchorCallback callback = mRequestJoinCallback;
                mRequestJoinCallback = null;
                mHandler.removeCallbacks(mRequestJoinTimeout);
                // A missing accept field reads as false, so it counts as a rejection.
                if (data.optBoolean("accept")) {
                    callback.onAccept();
                } else {
                    callback.onReject(data.optString("reason"));
                }
            }
            return;
        }
        if (mListener == null) {
            return;
        }
        if (LINK_REQUEST.equals(type)) {
            // Only the anchor's instance shows join requests. An audience member ignores other
            // members' requests.
            if (mIsAnchor) {
                mListener.onRequestJoinAnchor(new AnchorInfo(senderID, name, avatar, ""), data.optString("reason"));
            }
        } else if (LINK_JOIN.equals(type)) {
            // Join and quit are reported to every member with a listener. The join message's url
            // goes into the AnchorInfo given to onAnchorEnter.
            mListener.onAnchorEnter(new AnchorInfo(senderID, name, avatar, data.optString("url")));
        } else if (LINK_QUIT.equals(type)) {
            mListener.onAnchorExit(new AnchorInfo(senderID, name, avatar, ""));
        } else if (LINK_KICKOUT.equals(type)) {
            if (toMe) {
                mListener.onKickoutJoinAnchor();
            }
        }
    }

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, final IMLVBLiveRoomListener.PlayCallback callback) {
        // Any earlier player for the same user is stopped first, so at most one player per co-host
        // is running.
        stopRemoteView(anchorInfo);
        TXLivePlayer player = new TXLivePlayer(mContext);
        player.setPlayerView(view);
        player.setMute(mMute);
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                // onEvent fires for every event, after onBegin or onError where those apply.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    callback.onBegin();
                } else if (event < 0) {
                    callback.onError(event, param.getString(TXLiveConstants.EVT_MSG));
                }
                callback.onEvent(event, param);
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
        // startPlay returns nonzero when it cannot start. The player is then not stored, so
        // neither stopRemoteView nor leaveRoom will see it.
        if (player.startPlay(anchorInfo.accelerateURL, TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC) != 0) {
            callback.onError(-1, "播放地址为空");
            return;
        }
        // Keyed by userID, which stopRemoteView and leaveRoom use to find and stop the player.
        mRemotePlayers.put(anchorInfo.userID, player);
    }

    @Override
    public void stopRemoteView(AnchorInfo anchorInfo) {
        TXLivePlayer player = mRemotePlayers.remove(anchorInfo.userID);
        if (player != null) {
            // The listener is removed first, so no event reaches the caller's callback after the
            // player stops.
            player.setPlayListener(null);
            player.stopPlay(true);
        }
    }

    /*************************** 推流设备 ***************************/

    private TXLivePusher pusher() {
        // Created on first use and never set back to null here. leaveRoom stops it but keeps the
        // object.
        if (mPusher == null) {
            mPusher = new TXLivePusher(mContext);
            mPusher.setPushListener(new ITXLivePushListener() {
                @Override
                public void onPushEvent(int event, Bundle param) {
                    // Negative push events are errors and go to the room listener.
                    if (event < 0 && mListener != null) {
                        mListener.onError(event, param.getString(TXLiveConstants.EVT_MSG), param);
                    }
                }

                @Override
                public void onNetStatus(Bundle status) {
                }
            });
        }
        return mPusher;
    }

    @Override
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        // The pusher only offers a toggle, so it is switched when the wanted camera differs from
        // the tracked one. Example: with the front camera tracked, a request for the back camera
        // switches once and then tracks back.
        if (frontCamera != mFrontCamera) {
            pusher().switchCamera();
            mFrontCamera = frontCamera;
        }
        pusher().startCameraPreview(view);
    }

    @Override
    public void stopLocalPreview() {
        if (mPusher != null) {
            mPusher.stopCameraPreview(true);
        }
    }

    @Override
    public void switchCamera() {
        pusher().switchCamera();
        // The tracked camera flips with every switch, so startLocalPreview stays in step with the
        // pusher.
        mFrontCamera = !mFrontCamera;
    }

    @Override
    public boolean enableTorch(boolean enable) {
        return pusher().turnOnFlashLight(enable);
    }

    @Override
    public void setCameraMuteImage(Bitmap bitmap) {
        // The config is read, changed and written back, so only the pause image is altered in it.
        TXLivePushConfig config = pusher().getConfig();
        config.setPauseImg(bitmap);
        pusher().setConfig(config);
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return pusher().getBeautyManager();
    }

    @Override
    public boolean playBGM(String path) {
        return pusher().playBGM(path);
    }

    @Override
    public boolean stopBGM() {
        return pusher().stopBGM();
    }

    @Override
    public void audienceMute(boolean mute) {
        // Applies to the main player and to every co-host player at once.
        mMute = mute;
        if (mPlayer != null) {
            mPlayer.setMute(mute);
        }
        for (TXLivePlayer player : mRemotePlayers.values()) {
            player.setMute(mute);
        }
    }

    @Override
    public void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String key, Object value, IMLVBLiveRoomListener.SetCustomInfoCallback callback) {
        // SET stores any value. The other ops treat the stored value as a number, reading 0 when
        // it is absent or not a number.
        if (op == MLVBCommonDef.CustomFieldOp.SET) {
            mCustomInfo.put(key, value);
        } else {
            if (!(value instanceof Number)) {
                if (callback != null) {
                    callback.onError(-1, "value is not a number");
                }
                return;
            }
            Object old = mCustomInfo.get(key);
            long current = old instanceof Number ? ((Number) old).longValue() : 0;
            long delta = ((Number) value).longValue();
            // Example: with 5 stored, INC by 3 gives 8 and DEC by 3 gives 2. Any op other than SET
            // or INC subtracts.
            mCustomInfo.put(key, op == MLVBCommonDef.CustomFieldOp.INC ? current + delta : current - delta);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
