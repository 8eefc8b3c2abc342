/*
 * Public face of the live room. Callers get the shared instance through sharedInstance and drive
 * everything through these abstract calls. The anchor previews and then creates the room to start
 * pushing, and an audience member enters to start playback. Co-hosting runs through request,
 * response, join and quit, and exitRoom ends the session. Results come back through the per-call
 * callbacks, and room-wide events through the listener set with setListener.
 */
package com.ixsazo.ggzj.ui.live.liveroom;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AnchorInfo;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 直播间：主播推流并创建房间，观众进入房间播放，房间里的消息和连麦信令走 IM 群组
 */
public abstract class MLVBLiveRoom {

    /**
     * Always returns the same default instance from MLVBLiveRoomImpl, built on the first call.
     */
    public static MLVBLiveRoom sharedInstance(Context context) {
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    /**
     * 房间事件的接收者，传 null 不再接收
     */
    public abstract void setListener(IMLVBLiveRoomListener listener);

    /**
     * 自己在房间消息里的昵称和头像
     */
    public abstract void setSelfProfile(String userName, String avatarURL);

    /**
     * 主播：向 pushURL 推流并以 roomID 创建房间
     */
    public abstract void createRoom(String roomID, String pushURL, IMLVBLiveRoomListener.CreateRoomCallback callback);

    /**
     * 观众：进入房间，在 view 上播放主播的画面
     */
    public abstract void enterRoom(String roomID, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback);

    /**
     * 离开房间；主播离开即解散房间
     */
    public abstract void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback);

    /**
     * If frontCamera differs from the camera in use, the camera is flipped before the preview
     * starts.
     */
    public abstract void startLocalPreview(boolean frontCamera, TXCloudVideoView view);

    public abstract void stopLocalPreview();

    /**
     * 播放连麦者的画面
     */
    public abstract void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback);

    /**
     * Does nothing when no player for that co-host is running.
     */
    public abstract void stopRemoteView(AnchorInfo anchorInfo);

    /**
     * 观众：向主播申请连麦
     */
    public abstract void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback);

    /**
     * 主播：答复连麦申请
     */
    public abstract void responseJoinAnchor(String userID, boolean agree, String reason);

    /**
     * 观众：主播同意后开始推流，加入连麦
     */
    public abstract void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback);

    /**
     * Stops this side's push and tells the room that the co-host has left.
     */
    public abstract void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback);

    /**
     * 主播：把连麦者踢下麦
     */
    public abstract void kickoutJoinAnchor(String userID);

    /**
     * Fails through the callback when the caller is not in a room.
     */
    public abstract void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    public abstract void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);

    /**
     * 修改房间的自定义字段（例如点赞数 "praise"）
     */
    public abstract void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String key, Object value, IMLVBLiveRoomListener.SetCustomInfoCallback callback);

    /**
     * 推流暂停（切到后台）时代替摄像头画面的图片
     */
    public abstract void setCameraMuteImage(Bitmap bitmap);

    /**
     * 观众：静音/恢复播放的声音
     */
    public abstract void audienceMute(boolean mute);

    /**
     * Beauty settings apply to the pushed camera image.
     */
    public abstract TXBeautyManager getBeautyManager();

    /**
     * Flips between the front and back camera and keeps track of which one is in use.
     */
    public abstract void switchCamera();

    /**
     * 打开/关闭闪光灯，成功返回 true
     */
    public abstract boolean enableTorch(boolean enable);

    /**
     * 在推流里播放背景音乐
     */
    public abstract boolean playBGM(String path);

    public abstract boolean stopBGM();
}
