/*
 * Runs the viewer side of a live room. onCreateView reads the host details from the arguments and
 * builds the video, chat, avatar and counter views. initUI then picks the room object by the
 * "flag" argument, and initData enters the room and wires up the presenters and click handlers.
 * Room text and custom messages come in through the listener callbacks, become chat entities, and
 * are posted to the main-thread handler, which appends them to the shared chat list. Likes are
 * counted locally and sent in batches by a delayed runnable, while the on-screen like and viewer
 * labels follow EventBus LiveGroupInfo events.
 */
package com.ixsazo.ggzj.ui.main.live;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.ixsazo.commonlib.base.BaseFragment;
import com.ixsazo.commonlib.utils.ToastUtils;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.contract.live.GetLiveBindGoodContract;
import com.ixsazo.ggzj.contract.live.GetLiveGiftListContract;
import com.ixsazo.ggzj.contract.live.IntoLiveRoomContract;
import com.ixsazo.ggzj.contract.live.LiveLikeContract;
import com.ixsazo.ggzj.contract.live.SendGiftContract;
import com.ixsazo.ggzj.data.common.PageInfo;
import com.ixsazo.ggzj.data.live.LiveGiftInfo;
import com.ixsazo.ggzj.data.live.LiveGoodInfo;
import com.ixsazo.ggzj.data.live.LiveGroupInfo;
import com.ixsazo.ggzj.manager.UserManager;
import com.ixsazo.ggzj.model.LiveModel;
import com.ixsazo.ggzj.presenter.live.GetLiveBindGoodPresenter;
import com.ixsazo.ggzj.presenter.live.GetLiveGiftListPresenter;
import com.ixsazo.ggzj.presenter.live.IntoLiveRoomPresenter;
import com.ixsazo.ggzj.presenter.live.LiveLikePresenter;
import com.ixsazo.ggzj.presenter.live.SendGiftPresenter;
import com.ixsazo.ggzj.ui.live.liveroom.IMLVBLiveRoomListener;
import com.ixsazo.ggzj.ui.live.liveroom.MLVBLiveRoom;
import com.ixsazo.ggzj.ui.live.liveroom.MLVBLiveRoomImpl;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AnchorInfo;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AudienceInfo;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.MLVBCommonDef;
import com.ixsazo.ggzj.ui.live.view.LiveGiftPopup;
import com.ixsazo.ggzj.ui.live.view.LiveGiftView;
import com.ixsazo.ggzj.ui.live.view.LiveGoodListPopup;
import com.ixsazo.ggzj.ui.live.view.LiveLotteryPopup;
import com.ixsazo.ggzj.ui.live.view.LiveToolBarMorePopup;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg.TCChatEntity;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg.TCChatMsgListAdapter;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.report.TCELKReportMgr;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.ui.ErrorDialogFragment;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUserMgr;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUtils;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.TCSwipeAnimationController;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.like.TCHeartLayout;
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui.TCFrequeControl;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 观看页面
 * </pre>
 */
public class LivePlayFragment extends BaseFragment implements IMLVBLiveRoomListener,
        View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener
        , LiveLikeContract.View, GetLiveBindGoodContract.View, IntoLiveRoomContract.View, SendGiftContract.View
        , GetLiveGiftListContract.View {
    private static final String TAG = "LivePlayFragment";
    private View view;
    /**
     * Main-looper handler shared by notifyMsg, the like batching runnable, the gift view and the
     * message animation helper; onDestroy drops every callback still queued on it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView mTXCloudVideoView;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private RecyclerView mUserAvatarList;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    private ListView mListViewMsg;
    /**
     * Backing list of the chat adapter; after construction it is only changed inside runnables
     * posted to mHandler, so it and the adapter change on the main thread.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private TextView mTvPusherName;
    private TextView mMemberCount;
    private ImageView mIvAvatar;
    /**
     * Guards startPlay and stopPlay against double entry; it turns true as soon as enterRoom is
     * requested, before the callback reports success or failure.
     */
    private boolean mPlaying = false;
    /**
     * Room id from the "group_id" argument, used both for enterRoom and for every presenter
     * request.
     */
    private String mGroupId = "";
    private String mUserId = "";
    private String mNickname = "";
    private String mAvatar = "";
    /**
     * Assigned in initUI, so startPlay and every later room call need initUI to have run first.
     */
    private MLVBLiveRoom mLiveRoom;
    private String mCoverUrl = "";
    private ImageView mBgImageView;
    private TCSwipeAnimationController mTCSwipeAnimationController;
    private RelativeLayout mControlLayer;

    /**
     * Set in initUI; onDestroy turns the elapsed milliseconds into whole seconds for the duration
     * report, e.g. 125400 ms gives 125.
     */
    private long mStartPlayPts;
    /**
     * A single dialog instance is reused; showErrorAndQuit checks isAdded so a second error never
     * adds it twice.
     */
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();
    /**
     * Created on the first like tap and then kept, so its state carries over between taps.
     */
    private TCFrequeControl mLikeFrequeControl;
    private TCHeartLayout mHeartLayout;
    /**
     * Starts at 0, goes to 1 in onCreateView, and is then replaced by the "member_count" argument
     * in initUI if that parses; joins and quits move it from there.
     */
    private long mCurrentAudienceCount;
    /**
     * Seeded from the "heart_count" argument and raised by one for each accepted local tap and
     * each praise message received.
     */
    private long mHeartCount;
    /**
     * Created by showNoticeToast and cancelled and nulled by hideNoticeToast, which onDestroy
     * calls.
     */
    private Timer mNoticeTimer;
    private Toast mNoticeToast;
    private String mPusherId;
    private String mPusherAvatar;
    private String mPusherNickname;
    /**
     * Taken from "user_location"; a missing value becomes an empty string before it is shown.
     */
    private String location = "";

    /**
     * Arguments must carry the keys read in onCreateView and initUI. "pusher_id", "group_id" and
     * "flag" pick the room, and the heart and member counts are decimal or Long.decode-style strings.
     */
    public static LivePlayFragment newInstance(Bundle args) {
        LivePlayFragment fragment = new LivePlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getArguments must be non-null here, because the host fields are read straight from it
        // before the views that show them are built.
        view = inflater.inflate(R.layout.fragment_live_play, container, false);
        Bundle args = getArguments();
        mPusherId = args.getString("pusher_id");
        mPusherNickname = args.getString("pusher_name");
        mPusherAvatar = args.getString("pusher_avatar");
        mCoverUrl = args.getString("cover_pic");
        locationText = view.findViewById(R.id.anchor_location);
        goodCountText = view.findViewById(R.id.goodCountText);
        liveIdText = view.findViewById(R.id.liveIdText);
        final RelativeLayout playRootLayer = view.findViewById(R.id.audience_play_root);
        // The listener reads mTCSwipeAnimationController only when a touch arrives, so the
        // controller can be created further down in this method.
        playRootLayer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return mTCSwipeAnimationController.processEvent(e);
            }
        });
        likeCountText = view.findViewById(R.id.likeCountText);
        followImage = view.findViewById(R.id.followImage);
        customMsgTextView = view.findViewById(R.id.customMsgLayout);
        liveGiftView = view.findViewById(R.id.giftView);
        mControlLayer = view.findViewById(R.id.anchor_rl_controllLayer);
        mTCSwipeAnimationController = new TCSwipeAnimationController(getContext());
        mTCSwipeAnimationController.setAnimationView(mControlLayer);
        mTXCloudVideoView = view.findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
        mListViewMsg = view.findViewById(R.id.im_msg_listview);
        mListViewMsg.setVisibility(View.VISIBLE);
        mHeartLayout = view.findViewById(R.id.heart_layout);
        mTvPusherName = view.findViewById(R.id.anchor_tv_broadcasting_time);
        mTvPusherName.setText(TCUtils.getLimitString(mPusherNickname, 10));
        view.findViewById(R.id.anchor_iv_record_ball).setVisibility(View.GONE);
        mUserAvatarList = view.findViewById(R.id.anchor_rv_avatar);
        mUserAvatarList.setVisibility(View.VISIBLE);
        mAvatarListAdapter = new TCUserAvatarListAdapter(getContext(), mPusherId);
        mUserAvatarList.setAdapter(mAvatarListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserAvatarList.setLayoutManager(layoutManager);
        mInputTextMsgDialog = new TCInputTextMsgDialog(getContext(), R.style.InputDialog);
        // Text typed in the dialog comes back to this fragment through onTextSend.
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mIvAvatar = (ImageView) view.findViewById(R.id.anchor_iv_head_icon);
        TCUtils.showPicWithUrl(getContext(), mIvAvatar, mPusherAvatar, R.mipmap.ic_default_avatar);
        mMemberCount = (TextView) view.findViewById(R.id.anchor_tv_member_counts);
        // Raises the count from 0 to 1, but with local set to true showMemberCount leaves the
        // label as it is.
        showMemberCount(++mCurrentAudienceCount, true);
        mChatMsgListAdapter = new TCChatMsgListAdapter(getContext(), mListViewMsg, mArrayListChatEntity);
        mListViewMsg.setAdapter(mChatMsgListAdapter);
        mBgImageView = (ImageView) view.findViewById(R.id.audience_background);
        mBgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The blurred cover stays in the background until enterRoom succeeds and hides it.
        TCUtils.blurBgPic(getContext(), mBgImageView, mCoverUrl, R.mipmap.bg_default_live_cover);
        return view;
    }

    @Override
    public void initUI() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded for
        // repeated initUI calls.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mStartPlayPts = System.currentTimeMillis();
        // Turns the screen on and keeps it on while this window shows the stream.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle bundle = getArguments();
        mGroupId = bundle.getString("group_id");
        // Long.decode accepts decimal as well as 0x, # and leading-0 octal forms, e.g. "0x10"
        // gives 16. A null or malformed value throws, gets logged, and leaves the counter
        // unchanged. Both reads share one try, so a bad heart_count also skips member_count.
        try {
            mHeartCount = Long.decode(bundle.getString("heart_count")).longValue();
            mCurrentAudienceCount = Long.decode(bundle.getString("member_count")).longValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mUserId = TCUserMgr.getInstance().getUserId();
        mNickname = TCUserMgr.getInstance().getNickname();
        mAvatar = TCUserMgr.getInstance().getAvatar();
        location = bundle.getString("user_location");
        if (location == null) {
            location = "";
        }
        locationText.setText(location);
        // A user with no nickname is shown by user id in outgoing profile data.
        if (TextUtils.isEmpty(mNickname)) {
            mNickname = mUserId;
        }
        Boolean playState = bundle.getBoolean("flag", false);
        // When flag is true, the room is built from the given play_url and pusher_id; otherwise
        // the plain shared instance is used.
        if (Boolean.valueOf(playState)) {
            String playUrl = bundle.getString("play_url");
            String pusherId = bundle.getString("pusher_id");
            mLiveRoom = MLVBLiveRoomImpl.sharedInstance(getContext(), playUrl, pusherId, "");
        } else {
            mLiveRoom = MLVBLiveRoom.sharedInstance(getContext());
        }
    }

    @Override
    public void initData() {
        // startPlay depends on mLiveRoom from initUI; its success callback calls
        // intoLiveRoomPresenter, which is assigned further down in this method.
        startPlay();
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        showLikeCount(mHeartCount, true);
        setListener();
        liveLikePresenter = new LiveLikePresenter(this, LiveModel.INSTANCE);
        liveBindGoodPresenter = new GetLiveBindGoodPresenter(this, LiveModel.INSTANCE);
        intoLiveRoomPresenter = new IntoLiveRoomPresenter(this, LiveModel.INSTANCE);
        sendGiftPresenter = new SendGiftPresenter(this, LiveModel.INSTANCE);
        getGiftListPresenter = new GetLiveGiftListPresenter(this, LiveModel.INSTANCE);
        addPresenter(getGiftListPresenter);
        addPresenter(sendGiftPresenter);
        addPresenter(intoLiveRoomPresenter);
        addPresenter(liveBindGoodPresenter);
        addPresenter(liveLikePresenter);
        // Goods and gifts are fetched up front; the click handlers fetch again only while the
        // stored lists are still null.
        liveBindGoodPresenter.getLiveBindGood(mGroupId);
        getGiftListPresenter.getLiveGiftList();
        // The gift view posts its own work through the same main-thread handler.
        liveGiftView.setHandler(mHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops server count events from reaching views that are being torn
        // down. Clearing the handler then drops queued chat updates and any pending like batch
        // before the room is left.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        stopPlay();
        hideNoticeToast();
        // Measured from mStartPlayPts and reported even when the room was never entered.
        long playDurationSeconds = ((System.currentTimeMillis() - mStartPlayPts) / 1000);
        TCELKReportMgr.getInstance().reportELK("live_play_duration", TCUserMgr.getInstance().getUserId(), playDurationSeconds, "直播播放时长", null);
    }


    private void startPlay() {
        // Repeated calls while already playing return here, so the room is not entered a second
        // time.
        if (mPlaying == true) {
            return;
        }
        // Profile and listener are set before enterRoom, so callbacks raised during entry already
        // reach this fragment.
        mLiveRoom.setSelfProfile(mNickname, mAvatar);
        mLiveRoom.setListener(this);
        mLiveRoom.enterRoom(mGroupId, mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                showErrorAndQuit("加入房间失败，Error:" + errCode);
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -10001, "进入LiveRoom失败", null);
            }

            @Override
            public void onSuccess() {
                // On success the server is told about the entry, the blurred cover is hidden, and
                // command 2 is broadcast so other viewers run handleAudienceJoinMsg.
                intoLiveRoomPresenter.intoLiveRoom(mGroupId);
                mBgImageView.setVisibility(View.GONE);
                // 通知房间内观众进入
                mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 10000, "进入LiveRoom成功", null);
            }
        });
        // Set right away whatever the outcome; on failure showErrorAndQuit calls stopPlay, which
        // clears it again.
        mPlaying = true;
    }


    private void stopPlay() {
        // The null check covers stopPlay being reached before initUI has created the room.
        if (mPlaying == false || mLiveRoom == null) {
            return;
        }
        // 通知房间内观众退出
        mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
        // The exit result is only logged; the local state below is reset without waiting for it.
        mLiveRoom.exitRoom(new ExitRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                TXLog.w(TAG, "exit room error : " + errInfo);
            }

            @Override
            public void onSuccess() {
                TXLog.d(TAG, "exit room success ");
            }

        });
        mPlaying = false;
        // Detaching the listener means room callbacks arriving after the exit no longer run this
        // fragment's handlers.
        mLiveRoom.setListener(null);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_message_input:
                showInputMsgDialog();
                break;
            case R.id.btn_like:
                // The heart animation plays on every tap, but the counter, the server batch and
                // the broadcast only change when the frequency control allows.
                if (mHeartLayout != null) {
                    mHeartLayout.addFavor();
                }
                // 限制点赞频率，避免点得太快
                if (mLikeFrequeControl == null) {
                    mLikeFrequeControl = new TCFrequeControl();
                    mLikeFrequeControl.init(2, 1);
                }
                if (mLikeFrequeControl.canTrigger()) {
                    // Each accepted tap adds to selfClickLikeCount and restarts a 5000 ms timer,
                    // so likes go out in one batch once tapping pauses. For example, three taps
                    // one second apart send a count of 3 about five seconds after the last tap.
                    selfClickLikeCount++;
                    mHandler.removeCallbacks(likeRunnable);
                    mHandler.postDelayed(likeRunnable, 5000);
                    showLikeCount(++mHeartCount, true);
                    // Raises the room's "praise" custom field by one and broadcasts command 4,
                    // which other viewers handle in handlePraiseMsg.
                    mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "praise", 1, null);
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(4), "", null);
                }
                break;
            case R.id.btn_back:
                // Back only leaves the room; nothing in this method closes the screen.
                stopPlay();
                break;
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        // Error code -7 goes to the kick-out prompt; every other error stops play and shows the
        // error dialog.
        if (errCode == -7) {
            TCUtils.showKickOut(getContext());
        } else {
            showErrorAndQuit("视频流播放失败，Error:");
        }
    }

    @Override
    public void onDebugLog(String line) {
        Log.d(TAG, line);
    }

    @Override
    public void onRoomDestroy(String roomID) {
        // The host closing the room stops play and shows the ended message in the error dialog.
        showErrorAndQuit("直播已结束");
    }

    @Override
    public void onWarning(int errCode, String errMsg, Bundle extraInfo) {

    }

    @Override
    public void onAnchorEnter(AnchorInfo anchor) {
    }

    @Override
    public void onAnchorExit(AnchorInfo anchor) {
    }

    @Override
    public void onAudienceEnter(AudienceInfo audience) {
        // 不作提示
    }

    @Override
    public void onAudienceExit(final AudienceInfo audience) {
        // 不做提示
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchor, String reason) {
    }

    @Override
    public void onKickoutJoinAnchor() {
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchor) {
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchor) {
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, final String userID, final String userName, final String userAvatar, final String textMsg) {
        handleTextMsg(new TCSimpleUserInfo(userID, userName, userAvatar), textMsg);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String msg) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        // 1 文本，2 观众进入，3 观众退出，4 点赞，6 礼物
        switch (Integer.valueOf(cmd)) {
            case 2:
                handleAudienceJoinMsg(userInfo);
                break;
            case 3:
                handleAudienceQuitMsg(userInfo);
                break;
            case 1:
                handleTextMsg(userInfo, msg);
                break;
            case 4:
                handlePraiseMsg(userInfo);
                break;
            case 6:
                handleGiftMsg(userInfo, msg);
                break;
            default:
                break;
        }
    }

    // 发送文本信息的 回调
    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        if (msg.length() == 0) {
            return;
        }
        try {
            // The limit counts UTF-8 bytes, not characters: 53 three-byte characters (159 bytes)
            // pass, while 54 (162 bytes) are rejected without sending.
            byte[] textByte = msg.getBytes("utf8");
            int textLength = textByte.length;
            if (textLength > 160) {
                Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        TCChatEntity entity = new TCChatEntity();
        // The sender's own line goes into the chat list before the send is attempted, and a failed
        // send is only logged, so it stays visible either way.
        entity.setSenderName("我");
        entity.setContent(msg);
        entity.setType(0);
        //界面展示自己发送的消息
        notifyMsg(entity);
        // 发送消息到房间
        mLiveRoom.sendRoomTextMsg(msg, new SendRoomTextMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.d(TAG, "sendRoomTextMsg error:");
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "sendRoomTextMsg success:");
            }
        });
    }

    // 收到观众进入房间的回调
    public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {
        // If the adapter's addItem returns false, the join is dropped entirely, with no count
        // change, no chat line and no marquee.
        if (!mAvatarListAdapter.addItem(userInfo)) return;
        showMemberCount(++mCurrentAudienceCount, true);
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        // The user id is used in place of an empty nickname so the notice always names someone.
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + " 进入直播间");
        } else {
            entity.setContent(userInfo.nickname + " 进入直播间");
        }
        entity.setType(1);
        notifyMsg(entity);
        showCustomMsgAnim(entity.getContent());
    }

    // 收到用户退出房间的 回调
    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {
        // Clamps at zero, so a repeated quit for the same user cannot push the count below 0; it
        // stays at 0 and is only logged.
        if (mCurrentAudienceCount > 0)
            --mCurrentAudienceCount;
        else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        showMemberCount(mCurrentAudienceCount, true);
        // The avatar is removed by user id even when the count was already zero.
        mAvatarListAdapter.removeItem(userInfo.userid);
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "退出直播");
        } else {
            entity.setContent(userInfo.nickname + "退出直播");
        }
        entity.setType(2);
        notifyMsg(entity);
    }

    // 点赞动画
    public void handlePraiseMsg(TCSimpleUserInfo userInfo) {

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "点了个赞");
        } else {
            entity.setContent(userInfo.nickname + "点了个赞");
        }
        // The animation runs for every praise message received, with no frequency limit, unlike
        // local taps.
        if (mHeartLayout != null) {
            // 点赞动画展示
            mHeartLayout.addFavor();
        }
        showLikeCount(++mHeartCount, true);
        entity.setType(1);
        notifyMsg(entity);
    }

    //收到文字的 回调
    public void handleTextMsg(TCSimpleUserInfo userInfo, String text) {
        TCChatEntity entity = new TCChatEntity();
        // Messages whose sender id equals mPusherId are labelled as the host; all others use the
        // sender's nickname as sent.
        if (userInfo.userid.equals(mPusherId)) {
            entity.setSenderName("主播");
        } else {
            entity.setSenderName(userInfo.nickname);
        }
        entity.setContent(text);
        entity.setType(0);

        notifyMsg(entity);
    }

    // 刷新信息
    private void notifyMsg(final TCChatEntity entity) {
        // Posting lets callers on any thread add messages while the list and adapter change only
        // on the main looper.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The trim runs only above 1000 entries and cuts down to 900, e.g. 1001 entries
                // lose the oldest 101 and reach 901 after the add, so trimming happens in bursts
                // rather than on every message.
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900)
                        mArrayListChatEntity.remove(0);
                }
                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }


    private Runnable likeRunnable = new Runnable() {
        @Override
        public void run() {
            // The count is read and reset before the request, so taps made while it is in flight
            // start a new batch. Both this runnable and onClick run on the main looper, so they do
            // not interleave.
            int currentSendToServerLikeCount = selfClickLikeCount;
            selfClickLikeCount = 0;
            Log.e("lxx", "本次发送点赞数：" + currentSendToServerLikeCount);
            liveLikePresenter.liveLike(mGroupId, currentSendToServerLikeCount);
        }
    };

    private void showErrorAndQuit(String errorMsg) {
        // Play is stopped before the dialog appears; the dialog is skipped if already added or the
        // activity is finishing. commitAllowingStateLoss lets the dialog be added even after the
        // activity has saved its state.
        stopPlay();
        if (!mErrDlgFragment.isAdded() && !getActivity().isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(mErrDlgFragment, "loading");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    private void showInputMsgDialog() {
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        // The input dialog spans the full display width and opens with the soft keyboard showing.
        lp.width = display.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    private void showNoticeToast(final String notice) {
        // The toast is created once and then only has its text changed. Each call schedules
        // another repeating task on the same timer, which runs at once and then every 3000 ms
        // until hideNoticeToast cancels the timer.
        if (null == mNoticeToast) {
            mNoticeToast = Toast.makeText(getContext(), notice, Toast.LENGTH_LONG);
        }
        if (null == mNoticeTimer) {
            mNoticeTimer = new Timer();
        }
        mNoticeToast.setText(notice);
        mNoticeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mNoticeToast.show();
            }
        }, 0, 3000);
    }

    private void hideNoticeToast() {
        // Both objects are nulled after cancelling, so the next showNoticeToast builds a fresh
        // toast and timer.
        if (null != mNoticeToast) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (null != mNoticeTimer) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        }
    }

    //******************************************************分割线*************************************************
    private TextView liveIdText;
    private TextView goodCountText;
    /**
     * The presenters are assigned in initData; click handlers and room callbacks reach them
     * through these fields.
     */
    private LiveLikePresenter liveLikePresenter;
    private GetLiveBindGoodPresenter liveBindGoodPresenter;
    private IntoLiveRoomPresenter intoLiveRoomPresenter;
    private SendGiftPresenter sendGiftPresenter;
    private GetLiveGiftListPresenter getGiftListPresenter;

    private TextView likeCountText;
    private ImageView followImage;
    private LiveGiftView liveGiftView;
    /**
     * Taps accepted since the last batch; likeRunnable sends this value and resets it to 0.
     */
    private Integer selfClickLikeCount = 0;

    private TextView customMsgTextView;
    /**
     * Created on the first marquee message and reused, so messages queue in one helper.
     */
    private LiveMsgAnimHelper liveMsgAnimHelper;
    private TextView locationText;

    // 商品列表
    private List<LiveGoodInfo> liveGoodInfoList = null;
    /**
     * Null means the gift list has not arrived yet; the gift button then fetches instead of
     * opening the popup.
     */
    private List<LiveGiftInfo> liveGiftInfoList = null;

    private void showLikeCount(long count, boolean local) {
        // Only server values (local false) reach the label, so local increments change mHeartCount
        // without showing it.
        if (!local) likeCountText.setText(String.valueOf(count));
    }

    private void showMemberCount(long count, boolean local) {
        // Formats with Locale.CHINA, e.g. a count of 25 shows as "25人观看"; like the like counter,
        // local updates are ignored.
        if (!local) mMemberCount.setText(String.format(Locale.CHINA, "%d人观看", count));
    }

    private void showCustomMsgAnim(String message) {
        if (liveMsgAnimHelper == null)
            liveMsgAnimHelper = new LiveMsgAnimHelper(customMsgTextView, mHandler);
        liveMsgAnimHelper.addData(message);
    }

    private void setListener() {
        // The handlers read the presenter fields only when clicked, so they can be attached before
        // initData assigns those fields.
        view.findViewById(R.id.btn_like).setOnClickListener(this);
        view.findViewById(R.id.btn_message_input).setOnClickListener(this);
        view.findViewById(R.id.btn_back).setOnClickListener(this);
        followImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("点击了关注");
            }
        });

        view.findViewById(R.id.goodsImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the goods list is unloaded, a tap only starts a fetch; the popup opens on
                // a later tap, once showLiveBindGoodList has stored the list.
                if (liveGoodInfoList == null) {
                    liveBindGoodPresenter.getLiveBindGood(mGroupId);
                } else
                    new XPopup.Builder(getContext()).asCustom(
                            new LiveGoodListPopup(getContext(), liveGoodInfoList, false)).show();
            }
        });

        view.findViewById(R.id.giftImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liveGiftInfoList == null) {
                    getGiftListPresenter.getLiveGiftList();
                } else {
                    LiveGiftPopup liveGiftPopup = new LiveGiftPopup(getContext(), liveGiftInfoList);
                    liveGiftPopup.setSendGiftBlock(new Function1<LiveGiftInfo, Unit>() {
                        @Override
                        public Unit invoke(LiveGiftInfo liveGiftInfo) {
                            // Sending a gift broadcasts command 6 with the gift name, which other
                            // viewers show through handleGiftMsg. It then plays the animation
                            // locally, with an empty URL when there is no dynamic one, and reports
                            // the gift id, or an empty id when none is set.
                            mLiveRoom.sendRoomCustomMsg(String.valueOf(6), liveGiftInfo.getName(), null);
                            // 显示礼物
                            liveGiftView.setData(UserManager.INSTANCE.getUserAvatar(),
                                    UserManager.INSTANCE.getNickName() + "送出",
                                    liveGiftInfo.getDynamicUrl() == null ? "" : liveGiftInfo.getDynamicUrl());
                            // 调用接口
                            sendGiftPresenter.sendGift(mGroupId, liveGiftInfo.getId() != null ? liveGiftInfo.getId() : "");
                            return null;
                        }
                    });
                    new XPopup.Builder(getContext()).asCustom(liveGiftPopup).show();

                }

            }

        });

        view.findViewById(R.id.toolBarMoreLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(getContext()).asCustom(new LiveToolBarMorePopup(getContext())).show();
            }
        });


        view.findViewById(R.id.redPacketImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(getContext()).popupAnimation(PopupAnimation.NoAnimation).asCustom(new LiveLotteryPopup(getContext())).show();
            }
        });

    }

    // 礼物
    private void handleGiftMsg(TCSimpleUserInfo userInfo, String mGiftName) {
        TCChatEntity entity = new TCChatEntity();
        // Unlike join and quit notices, there is no user-id fallback here, so the nickname is used
        // as received in both the chat line and the marquee.
        entity.setSenderName(userInfo.nickname);
        entity.setContent("送出礼物：" + mGiftName);
        entity.setType(0);
        // 触发跑马灯
        showCustomMsgAnim(userInfo.nickname + " 送出" + mGiftName);
        notifyMsg(entity);
    }

    @Override
    public void showLiveLikeSuccess() {
        Log.e("lxx", "本次点赞数已经提交成功");
    }

    @Override
    public void showLiveBindGoodList(PageInfo<LiveGoodInfo> liveGoodInfoPage) {
        // A null page is ignored, so the goods list stays unloaded and the next button tap fetches
        // again.
        if (liveGoodInfoPage == null) return;
        liveGoodInfoList = liveGoodInfoPage.getList();
        goodCountText.setText(String.valueOf(liveGoodInfoList.size()));
    }

    @Override
    public void showLiveGiftList(List<LiveGiftInfo> liveGiftInfoList) {
        // Stored as given; a null list keeps the gift button in fetch mode.
        this.liveGiftInfoList = liveGiftInfoList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartCountChangeEvent(LiveGroupInfo liveGroupInfo) {
        Log.e("lxx", "收到广告之家后台发送的系统消息" + liveGroupInfo);
        showLikeCount(liveGroupInfo.getLikeCount(), false);
        showMemberCount(liveGroupInfo.getViewCount(), false);
    }

    @Override
    public void showIntoLiveRoom() {
        Log.e("lxx", "调用进入直播接车成功");
    }

    @Override
    public void showSendGiftSuccess() {
        Log.e("lxx", "发送礼物成功");
    }
}
