/*
 * Drives an anchor's live session. onCreate reads the launch extras, sets the room's self profile
 * and listener, binds the shared views and then starts publishing. A successful createRoom starts
 * a one-second timer reported through onBroadcasterTimeUpdate, while stopPublish, guarded by
 * mPublishing, cancels the timer and exits the room once; onDestroy, the exit dialog and every
 * error path go through it. Room text and numeric custom commands become chat entries, member
 * counts, hearts and gift animations, with the gift display left to subclasses, and every chat
 * entry reaches the list through notifyMsg on the main looper.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.anchor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ixsazo.commonlib.base.BaseActivity;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.data.live.LiveGiftInfo;
import com.ixsazo.ggzj.ui.live.ChatRecyclerView;
import com.ixsazo.ggzj.ui.live.LiveMsgListAdapter;
import com.ixsazo.ggzj.ui.live.liveroom.IMLVBLiveRoomListener;
import com.ixsazo.ggzj.ui.live.liveroom.MLVBLiveRoom;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AnchorInfo;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AudienceInfo;
import com.ixsazo.ggzj.ui.live.view.AudienceEnterView;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg.TCChatEntity;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.TCSwipeAnimationController;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.like.TCHeartLayout;

import java.util.List;

/**
 * 主播推流页面的基类：读取开播参数，创建直播间并计时，处理房间里的聊天、观众进出、点赞和礼物消息，
 * 以及发消息、退出直播。
 * <p>
 * 启动参数："roomId"、"pushUrl"、"room_title"、"user_id"、"user_nick"、"user_headpic"、"cover_pic"、"user_location"
 */
public abstract class TCBaseAnchorActivity extends BaseActivity implements IMLVBLiveRoomListener,
        View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener {
    private static final String TAG = TCBaseAnchorActivity.class.getSimpleName();

    /**
     * Shared instance from MLVBLiveRoom.sharedInstance; this activity registers itself as its
     * listener and clears that in onDestroy.
     */
    protected MLVBLiveRoom mLiveRoom;
    /**
     * Main-looper handler that runs the broadcast timer and every chat list update.
     */
    protected Handler mMainHandler;

    protected String roomId;
    protected String mPushUrl;
    protected String mTitle;
    protected String mCoverPicUrl;
    protected String mAvatarPicUrl;
    protected String mNickName;
    protected String mUserId;
    protected String mLocation;

    /**
     * 当前观众数、累计观众数、点赞数、开播秒数
     */
    protected long mCurrentMemberCount = 0;
    /**
     * Only ever increases, once for each join command; mCurrentMemberCount drops on quit but never
     * below zero.
     */
    protected long mTotalMemberCount = 0;
    protected long mHeartCount = 0;
    /**
     * Counts timer ticks rather than wall-clock time, and nothing in this class resets it.
     */
    protected long mSecond = 0;

    protected TCSwipeAnimationController mTCSwipeAnimationController;
    protected LinearLayout giftContainer;

    private ChatRecyclerView mChatRV;
    private LiveMsgListAdapter mChatMsgListAdapter;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private TCHeartLayout mHeartLayout;
    private AudienceEnterView mAudienceEnterView;
    /**
     * True from startPublish until stopPublish runs. It lets stopPublish exit the room at most
     * once per start and tells a late createRoom success that the user already stopped.
     */
    private boolean mPublishing;

    /**
     * Self-rescheduling tick: each run adds one second, reports it and posts itself again 1000 ms
     * later until removeCallbacks cancels it.
     */
    private final Runnable mBroadcastTimer = new Runnable() {
        @Override
        public void run() {
            ++mSecond;
            onBroadcasterTimeUpdate(mSecond);
            mMainHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole broadcast while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        roomId = intent.getStringExtra("roomId");
        mPushUrl = intent.getStringExtra("pushUrl");
        mTitle = intent.getStringExtra("room_title");
        mUserId = intent.getStringExtra("user_id");
        mNickName = intent.getStringExtra("user_nick");
        mAvatarPicUrl = intent.getStringExtra("user_headpic");
        mCoverPicUrl = intent.getStringExtra("cover_pic");
        mLocation = intent.getStringExtra("user_location");

        mMainHandler = new Handler(Looper.getMainLooper());
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        // The room profile name falls back to the user ID when no nickname was passed.
        mLiveRoom.setSelfProfile(TextUtils.isEmpty(mNickName) ? mUserId : mNickName, mAvatarPicUrl);
        // The listener is set before startPublish so that errors raised during room creation reach
        // onError here.
        mLiveRoom.setListener(this);

        // Views are bound before publishing because room callbacks can show dialogs and post to
        // the chat adapter right away.
        initView();
        startPublish();
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {
    }

    /**
     * 子类先 setContentView，再调用这里取公共控件
     */
    protected void initView() {
        mChatRV = findViewById(R.id.chatRV);
        mChatMsgListAdapter = new LiveMsgListAdapter(null);
        mChatRV.setLayoutManager(new LinearLayoutManager(this));
        mChatRV.setAdapter(mChatMsgListAdapter);

        mHeartLayout = findViewById(R.id.heart_layout);
        mAudienceEnterView = findViewById(R.id.audienceEnterView);
        giftContainer = findViewById(R.id.giftContainer);

        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);

        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(findViewById(R.id.anchor_rl_controllLayer));
        // Every touch on the root goes to the swipe controller, which moves the control layer; its
        // return value decides whether the touch is consumed.
        findViewById(R.id.rl_root).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mTCSwipeAnimationController.processEvent(event);
            }
        });

        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_message_input).setOnClickListener(this);
    }

    /**
     * 开始推流并创建直播间，成功后开始计时
     */
    protected void startPublish() {
        // Set before the async call so that a stopPublish running while creation is pending still
        // exits the room.
        mPublishing = true;
        mLiveRoom.createRoom(roomId, mPushUrl, new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // A creation failure stops publishing and shows the blocking error dialog.
                showErrorAndQuit(errCode, errInfo);
            }

            @Override
            public void onSuccess(String roomID) {
                // If stopPublish ran while creation was pending, the flag is false. It is set back
                // to true only so that stopPublish passes its guard and exits the newly created
                // room instead of starting the timer.
                if (!mPublishing) {
                    mPublishing = true;
                    stopPublish();
                    return;
                }
                onCreateRoomSuccess();
            }
        });
    }

    /**
     * 停止推流并解散直播间，可重复调用
     */
    protected void stopPublish() {
        // The timer is cancelled even when already stopped, so a repeated call still leaves no
        // tick running.
        mMainHandler.removeCallbacks(mBroadcastTimer);
        if (!mPublishing) {
            return;
        }
        // Cleared before exitRoom so that the next call returns early; the exit result is only
        // logged.
        mPublishing = false;
        mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.w(TAG, "exit room error: " + errInfo);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "exit room success");
            }
        });
    }

    protected void onCreateRoomSuccess() {
        // Removing first keeps a single timer chain, so a second success cannot make the count run
        // twice as fast; the first tick reports 1 one second later.
        mMainHandler.removeCallbacks(mBroadcastTimer);
        mMainHandler.postDelayed(mBroadcastTimer, 1000);
    }

    /**
     * 每秒一次，timePast 为开播以来的秒数
     */
    protected void onBroadcasterTimeUpdate(long timePast) {
    }

    @Override
    protected void onDestroy() {
        // Stops publishing and detaches this activity as the room listener before the dialog and
        // entry view are released.
        stopPublish();
        mLiveRoom.setListener(null);
        if (mInputTextMsgDialog.isShowing()) {
            mInputTextMsgDialog.dismiss();
        }
        mAudienceEnterView.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the page directly; it asks for confirmation first.
        showExitInfoDialog("当前正在直播，是否退出直播？", false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            showExitInfoDialog("当前正在直播，是否退出直播？", false);
        } else if (id == R.id.btn_message_input) {
            showInputMsgDialog();
        }
    }

    /**
     * 退出确认框。isError 为 true 时只有"确定"，点了就结束直播关闭页面
     */
    protected void showExitInfoDialog(String msg, boolean isError) {
        // When isError is true the dialog cannot be cancelled and has no cancel button, so the
        // only way out is confirm, which calls stopPublish (a no-op if already stopped) and
        // finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(!isError)
                .setTitle(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        stopPublish();
                        finish();
                    }
                });
        if (!isError) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        builder.show();
    }

    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        stopPublish();
        // Publishing stops first, then the message is shown with the code appended; for example,
        // message "failed" with code 3 shows "failed[3]".
        showExitInfoDialog(errorMsg + "[" + errorCode + "]", true);
    }

    private void showInputMsgDialog() {
        // Stretches the dialog window to the full screen width and asks for the soft keyboard to
        // open with it.
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * 主播发言（也用于发布公告）：先显示在自己的列表里，再发到房间
     */
    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        // Empty text is ignored. Otherwise the entry is added locally before sending, so it shows
        // even if the send later fails, which is only logged.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("主播");
        entity.setContent(msg);
        // Type 0 marks an ordinary chat line; join notices use 1 and quit notices use 2.
        entity.setType(0);
        notifyMsg(entity);
        mLiveRoom.sendRoomTextMsg(msg, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.w(TAG, "sendRoomTextMsg error: " + errInfo);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "sendRoomTextMsg success");
            }
        });
    }

    /*************************** 房间消息 ***************************/

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        // Plain room text goes through the same path as the text custom commands.
        handleTextMsg(new TCSimpleUserInfo(userID, userName, userAvatar), message);
    }

    /**
     * cmd：1 文字，2 观众进入，3 观众退出，4 点赞，5 弹幕，6 礼物（LiveGiftInfo 的 JSON）
     */
    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        int type;
        // Commands that are not integers are logged and dropped; unknown integers fall through to
        // default and are ignored.
        try {
            type = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            Log.w(TAG, "unknown custom msg cmd: " + cmd);
            return;
        }
        switch (type) {
            case 1:
            // Commands 1 and 5 both end up as ordinary chat lines.
            case 5:
                handleTextMsg(userInfo, message);
                break;
            case 2:
                handleMemberJoinMsg(userInfo);
                break;
            case 3:
                handleMemberQuitMsg(userInfo);
                break;
            case 4:
                handlePraiseMsg(userInfo);
                break;
            case 6:
                handleGiftMsg(userInfo, message);
                break;
            default:
                break;
        }
    }

    protected void handleTextMsg(TCSimpleUserInfo userInfo, String text) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(displayName(userInfo));
        entity.setContent(text);
        entity.setType(0);
        notifyMsg(entity);
    }

    protected void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {
        // Each join raises both counts and shows a chat notice plus the entry banner.
        ++mTotalMemberCount;
        ++mCurrentMemberCount;
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        entity.setContent(displayName(userInfo));
        entity.setType(1);
        notifyMsg(entity);
        mAudienceEnterView.addData(displayName(userInfo));
    }

    protected void handleMemberQuitMsg(TCSimpleUserInfo userInfo) {
        // Clamped so that a quit without a matching join cannot push the count below zero.
        if (mCurrentMemberCount > 0) {
            --mCurrentMemberCount;
        }
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        entity.setContent(displayName(userInfo) + "退出直播");
        entity.setType(2);
        notifyMsg(entity);
    }

    protected void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        ++mHeartCount;
        // The count rises even when the layout has no heart view.
        if (mHeartLayout != null) {
            mHeartLayout.addFavor();
        }
    }

    private void handleGiftMsg(TCSimpleUserInfo userInfo, String msg) {
        LiveGiftInfo liveGiftInfo;
        try {
            // Malformed JSON is logged and dropped; Gson also returns null for empty input, which
            // the next check drops.
            liveGiftInfo = new Gson().fromJson(msg, LiveGiftInfo.class);
        } catch (Exception e) {
            Log.w(TAG, "bad gift msg: " + msg);
            return;
        }
        if (liveGiftInfo == null) {
            return;
        }
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(displayName(userInfo));
        entity.setContent("送出礼物：" + liveGiftInfo.getName());
        entity.setType(0);
        notifyMsg(entity);
        // A gift first adds a chat line, then hands off to the subclass animation.
        showGift(userInfo, liveGiftInfo);
    }

    /**
     * 播放收到的礼物动画
     */
    protected abstract void showGift(TCSimpleUserInfo senderInfo, LiveGiftInfo liveGiftSend);

    private String displayName(TCSimpleUserInfo userInfo) {
        // An empty nickname falls back to the user ID for every displayed name.
        return TextUtils.isEmpty(userInfo.nickname) ? userInfo.userid : userInfo.nickname;
    }

    private void notifyMsg(final TCChatEntity entity) {
        // Posting puts every adapter change on the main looper, whatever thread delivered the
        // message.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Past 1000 entries the oldest are trimmed down to 900; for example, at 1001
                // entries 101 are removed, and the new entry makes 901.
                if (mChatMsgListAdapter.getItemCount() > 1000) {
                    List<TCChatEntity> data = mChatMsgListAdapter.getData();
                    while (data.size() > 900) {
                        data.remove(0);
                    }
                    mChatMsgListAdapter.notifyDataSetChanged();
                }
                mChatMsgListAdapter.addData(entity);
                // Scrolls to the entry just added so that the newest message stays visible.
                mChatRV.scrollToPosition(mChatMsgListAdapter.getItemCount() - 1);
            }
        });
    }

    /*************************** 房间事件 ***************************/

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        // Any room-level error ends the broadcast through the blocking error dialog.
        showErrorAndQuit(errCode, errMsg);
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        Log.w(TAG, "room warning " + warningCode + ": " + warningMsg);
    }

    @Override
    public void onDebugLog(String log) {
        Log.d(TAG, log);
    }

    @Override
    public void onRoomDestroy(String roomID) {
        Log.d(TAG, "room destroyed: " + roomID);
    }

    /**
     * Anchor, audience and PK events are not acted on here; audience counts come from custom
     * commands 2 and 3 instead.
     */
    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
    }

    @Override
    public void onKickoutJoinAnchor() {
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
    }
}
