/*
 * Runs the broadcaster side of a camera live stream: it shows the local camera preview, applies
 * default beauty settings, handles co-host (连麦) requests and their remote video views, and hosts
 * the popups for goods, hot ranking, recharge, red packets, notices and sharing. Presenters
 * created in onCreate fetch coin prices, the hot ranking, bound goods and the share link. Their
 * results come back through the Contract.View callbacks and are cached in fields. Click handlers
 * read those caches and start a new fetch instead when a cache is still unset. EventBus events and
 * onResume refresh the caches, and group system messages update the like, viewer and avatar
 * displays.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.anchor;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.azhon.appupdate.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.ixsazo.beauty.BeautyPanel;
import com.ixsazo.beauty.BeautyParams;
import com.ixsazo.commonlib.utils.StatusBarUtil;
import com.ixsazo.commonlib.utils.ToastUtils;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.contract.GetShareLinkContract;
import com.ixsazo.ggzj.contract.good.GetWalletAuthCodeContract;
import com.ixsazo.ggzj.contract.live.CloseLiveContract;
import com.ixsazo.ggzj.contract.live.CoinPriceListContract;
import com.ixsazo.ggzj.contract.live.GetLiveBindGoodContract;
import com.ixsazo.ggzj.contract.live.GetLiveHotInfoListContract;
import com.ixsazo.ggzj.contract.live.LiveCancelExplainContract;
import com.ixsazo.ggzj.contract.live.LiveExplainContract;
import com.ixsazo.ggzj.data.common.PageInfo;
import com.ixsazo.ggzj.data.common.ShareLinkInfo;
import com.ixsazo.ggzj.data.event.PayLiveHotSuccessEvent;
import com.ixsazo.ggzj.data.event.WalletPaySuccessEvent;
import com.ixsazo.ggzj.data.live.LiveCoinInfo;
import com.ixsazo.ggzj.data.live.LiveGiftInfo;
import com.ixsazo.ggzj.data.live.LiveGoodInfo;
import com.ixsazo.ggzj.data.live.LiveGroupInfo;
import com.ixsazo.ggzj.data.live.LiveHotInfo;
import com.ixsazo.ggzj.data.live.LiveHotInfoWrapper;
import com.ixsazo.ggzj.manager.UserManager;
import com.ixsazo.ggzj.model.CommonModel;
import com.ixsazo.ggzj.model.GoodModel;
import com.ixsazo.ggzj.model.LiveModel;
import com.ixsazo.ggzj.presenter.GetShareLinkPresenter;
import com.ixsazo.ggzj.presenter.good.GetWalletAuthCodePresenter;
import com.ixsazo.ggzj.presenter.live.CloseLivePresenter;
import com.ixsazo.ggzj.presenter.live.CoinPriceListPresenter;
import com.ixsazo.ggzj.presenter.live.GetLiveBindGoodPresenter;
import com.ixsazo.ggzj.presenter.live.GetLiveHotInfoListPresenter;
import com.ixsazo.ggzj.presenter.live.LiveCancelExplainPresenter;
import com.ixsazo.ggzj.presenter.live.LiveExplainPresenter;
import com.ixsazo.ggzj.ui.live.liveroom.IMLVBLiveRoomListener;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AnchorInfo;
import com.ixsazo.ggzj.ui.live.view.AnchorGiftRecordPopup;
import com.ixsazo.ggzj.ui.live.view.AnchorNoticePopup;
import com.ixsazo.ggzj.ui.live.view.AvatarListView;
import com.ixsazo.ggzj.ui.live.view.LiveAnchorMorePopup;
import com.ixsazo.ggzj.ui.live.view.LiveAudienceListPopup;
import com.ixsazo.ggzj.ui.live.view.LiveBeautyPopup;
import com.ixsazo.ggzj.ui.live.view.LiveGoodListPopup;
import com.ixsazo.ggzj.ui.live.view.LiveHotPopup;
import com.ixsazo.ggzj.ui.live.view.LiveRechargePopup;
import com.ixsazo.ggzj.ui.live.view.LiveSendRedPacketPopup;
import com.ixsazo.ggzj.ui.live.view.TextureVideoViewOutlineProvider;
import com.ixsazo.ggzj.ui.live.view.gift.AnimMessage;
import com.ixsazo.ggzj.ui.live.view.gift.LPAnimationManager;
import com.ixsazo.ggzj.ui.live.xiaozhibo.anchor.music.TCAudioControl;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.report.TCELKReportMgr;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUserMgr;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUtils;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.beauty.LiveRoomBeautyKit;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.video.TCVideoView;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.video.TCVideoViewMgr;
import com.ixsazo.ggzj.ui.main.live.PayLiveHotActivity;
import com.ixsazo.ggzj.utils.CountDownTimerUtil;
import com.ixsazo.ggzj.utils.ShareHelper;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Module:   TCCameraAnchorActivity
 * <p>
 * Function: 视频推流Activity，包括基础推流以及连麦功能
 */
public class TCCameraAnchorActivity extends TCBaseAnchorActivity implements GetLiveHotInfoListContract.View, CoinPriceListContract.View, CloseLiveContract.View, GetLiveBindGoodContract.View, GetWalletAuthCodeContract.View, GetShareLinkContract.View, LiveExplainContract.View, LiveCancelExplainContract.View {
    private static final String TAG = TCCameraAnchorActivity.class.getSimpleName();
    /**
     * Local camera preview target; showLog also toggles the SDK log overlay on it.
     */
    private TXCloudVideoView mTXCloudVideoView;
    private ImageView mHeadIcon;
    /**
     * 直播中闪烁的录制指示
     */
    private ImageView mRecordBall;
    /**
     * 直播时长
     */
    private TextView mBroadcastTime;
    /**
     * 观看人数
     */
    private TextView mMemberCount;
    /**
     * 观众列表
     */
    private AvatarListView avatarListView;
    /**
     * Stays empty until showShareLink fills it; the share block asks for the link again while it
     * is empty.
     */
    private String shareUrl = "";

    /**
     * 直播间热门时间排行
     */
    private List<LiveHotInfo> hotInfoList = null;
    private TextView likeCountText;

    /**
     * Plays the GIF of a received gift once and is hidden again when that single loop ends.
     */
    private ImageView showGiftImage;
    /**
     * 美颜面板
     */
    private BeautyPanel mBeautyControl;
    /**
     * Background-music control; stopPublish sets it to null, so later uses check for null first.
     */
    private TCAudioControl mAudioCtrl;
    private LinearLayout mAudioPluginLayout;
    private ObjectAnimator mObjAnim;
    /**
     * Hands out one TCVideoView per co-host user ID and recycles it on exit; set to null in
     * onDestroy.
     */
    private TCVideoViewMgr mPlayerVideoViewList;
    /**
     * Co-hosts currently shown, matched by user ID ignoring case; onRequestJoinAnchor refuses new
     * requests once it holds one entry.
     */
    private List<AnchorInfo> mPusherList;
    /**
     * True while a join-request dialog is on screen, which lasts at most 10 seconds; other
     * requests are refused meanwhile.
     */
    private boolean mPendingRequest;
    /**
     * Changes only when enableTorch reports success, so it follows the torch state the room
     * accepted.
     */
    private boolean mFlashOn;
    private boolean mShowLog;

    private LiveExplainPresenter explainPresenter;
    private LiveCancelExplainPresenter cancelExplainPresenter;
    private GetShareLinkPresenter sharePresenter;
    private GetWalletAuthCodePresenter authCodePresenter;
    private GetLiveBindGoodPresenter liveBindGoodPresenter;
    private CloseLivePresenter closeLivePresenter;
    private CoinPriceListPresenter coinPriceListPresenter;
    private GetLiveHotInfoListPresenter liveHotPresenter;
    /**
     * Null until showLiveCoinList runs; showRechargePopup fetches instead of opening while it is
     * null.
     */
    private List<LiveCoinInfo> liveCoinList = null;

    /**
     * Created once and reused, so the countdown in showGetWalletAuthCodeSuccess can target its
     * send-code text.
     */
    private LiveSendRedPacketPopup sendRedPacketPopup;
    /**
     * Cancelled and cleared in onDestroy so the countdown does not keep ticking after the screen
     * is gone.
     */
    private CountDownTimerUtil countDownTimer;

    /**
     * Null until showLiveBindGoodList runs; replaced by each refetch after an explain or
     * cancel-explain call.
     */
    private List<LiveGoodInfo> liveGoodInfoList = null;
    private TextView goodCountText;

    /**
     * Maps a gift name to a bundled GIF asset; showGift does nothing for names not in this map.
     */
    private final static HashMap<String, String> giftMap = new HashMap<>();

    static {
        giftMap.put("爱心", "file:///android_asset/gif_like.gif");
        giftMap.put("果汁", "file:///android_asset/gif_drink.gif");
        giftMap.put("玫瑰花", "file:///android_asset/gif_flower.gif");
        giftMap.put("气球", "file:///android_asset/gif_ballon.gif");
        giftMap.put("香吻", "file:///android_asset/gif_love.gif");
        giftMap.put("金项链", "file:///android_asset/gif_ring.gif");
        giftMap.put("跑车", "file:///android_asset/gif_car.gif");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate, because Android applies it when the views
        // are inflated.
        setTheme(R.style.BeautyTheme);
        super.onCreate(savedInstanceState);
        TCELKReportMgr.getInstance().reportELK("camera_push", TCUserMgr.getInstance().getUserId(), 0, "摄像头推流", null);

        mPusherList = new ArrayList<>();

        // Relies on initView having already created mBeautyControl by this point; the kit routes
        // panel changes to mLiveRoom.
        LiveRoomBeautyKit liveRoomBeautyKit = new LiveRoomBeautyKit(mLiveRoom);
        mBeautyControl.setProxy(liveRoomBeautyKit);

        // Each presenter gets this activity as its view and is registered through addPresenter;
        // results come back through the show* callbacks below.
        liveHotPresenter = new GetLiveHotInfoListPresenter(this, LiveModel.INSTANCE);
        coinPriceListPresenter = new CoinPriceListPresenter(this, LiveModel.INSTANCE);
        closeLivePresenter = new CloseLivePresenter(this, LiveModel.INSTANCE);
        liveBindGoodPresenter = new GetLiveBindGoodPresenter(this, LiveModel.INSTANCE);
        authCodePresenter = new GetWalletAuthCodePresenter(this, GoodModel.INSTANCE);
        sharePresenter = new GetShareLinkPresenter(this, CommonModel.INSTANCE);
        explainPresenter = new LiveExplainPresenter(this, LiveModel.INSTANCE);
        cancelExplainPresenter = new LiveCancelExplainPresenter(this, LiveModel.INSTANCE);
        addPresenter(explainPresenter);
        addPresenter(cancelExplainPresenter);
        addPresenter(sharePresenter);
        addPresenter(authCodePresenter);
        addPresenter(liveBindGoodPresenter);
        addPresenter(closeLivePresenter);
        addPresenter(coinPriceListPresenter);
        addPresenter(liveHotPresenter);
        // The first fetches fill liveCoinList and hotInfoList, so the recharge and hot popups can
        // open on the first tap.
        coinPriceListPresenter.getCoinPriceList();
        liveHotPresenter.getLiveHotInfoList();
        // Needs the views looked up in initView, because it attaches click handlers to them.
        setListener();
        liveBindGoodPresenter.getLiveBindGood(roomId);
        // The result arrives in showShareLink, which builds shareUrl from it and roomId.
        sharePresenter.getShareLink(4);
    }

    @Override
    protected void initView() {
        // Registered before the layout is built; it is unregistered in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The layout must be in place before super.initView and the findViewById calls below,
        // which look up views in it.
        setContentView(R.layout.activity_camera_anchor);
        super.initView();
        StatusBarUtil.setTransparent(this);
        goodCountText = findViewById(R.id.goodCountText);
        likeCountText = findViewById(R.id.likeCountText);

        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
        avatarListView = findViewById(R.id.avatarListView);

        mBroadcastTime = (TextView) findViewById(R.id.anchor_tv_broadcasting_time);
        // Starts the duration display at zero; onBroadcasterTimeUpdate overwrites it once time
        // passes.
        mBroadcastTime.setText(String.format(Locale.US, "%s", "00:00:00"));
        mRecordBall = (ImageView) findViewById(R.id.anchor_iv_record_ball);
        mHeadIcon = (ImageView) findViewById(R.id.anchor_iv_head_icon);
        showHeadIcon(mHeadIcon, TCUserMgr.getInstance().getAvatar());
        mMemberCount = (TextView) findViewById(R.id.anchor_tv_member_counts);
        // Shows "0人观看" until the first group system message carries the real viewer count.
        showMemberCount(0, false);

        mAudioCtrl = findViewById(R.id.anchor_audio_control);
        mAudioPluginLayout = (LinearLayout) findViewById(R.id.anchor_ll_audio_plugin);

        showGiftImage = findViewById(R.id.showGiftImage);

        // The panel is built in code rather than taken from the layout; the beauty popup later
        // uses it as its content.
        mBeautyControl = new BeautyPanel(this);

        // On a kick, a matching co-host is first torn down locally through onAnchorExit, and then
        // the room is told to kick the ID; a null ID does nothing.
        mPlayerVideoViewList = new TCVideoViewMgr(this, new TCVideoView.OnRoomViewListener() {
            @Override
            public void onKickUser(String id) {
                if (id != null) {
                    for (AnchorInfo pusher : mPusherList) {
                        // Only the first match is removed; the kickout request below is sent even
                        // when no local entry matched.
                        if (id.equalsIgnoreCase(pusher.userID)) {
                            onAnchorExit(pusher);
                            break;
                        }
                    }
                    mLiveRoom.kickoutJoinAnchor(id);
                }
            }
        });
        findViewById(R.id.followImage).setVisibility(View.GONE);
        FrameLayout frameLayout1 = findViewById(R.id.frameLayout1);
        // Rounds the corners of this frame with an 8 dp radius, converted to pixels for the
        // current screen density.
        frameLayout1.setOutlineProvider(new TextureVideoViewOutlineProvider(DensityUtil.dip2px(this, 8)));
        frameLayout1.setClipToOutline(true);
    }

    /**
     * 显示主播头像
     */
    private void showHeadIcon(ImageView view, String url) {
        TCUtils.showPicWithUrl(this, view, url, R.mipmap.ic_default_avatar);
    }

    /**
     * Asks the server to close the room, stops the countdown, then tears down the listener, the
     * animation and the co-host views after the base teardown.
     */
    @Override
    protected void onDestroy() {
        // Releases the gift banner animator that setListener set up with init and
        // addGiftContainer.
        LPAnimationManager.release();
        closeLivePresenter.closeLive(roomId);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        stopRecordAnimation();
        // Recycles the views of any remaining co-hosts before the manager reference is dropped.
        mPlayerVideoViewList.recycleVideoView();
        mPlayerVideoViewList = null;
        // 移除主线程中未执行的回调和消息
        if (mMainHandler != null) {
            // A null token removes every pending callback, including the 10-second timeout that
            // dismisses a join-request dialog.
            mMainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Starts the local preview and applies the default beauty values, and only then hands off to
     * the base publish step.
     */
    @Override
    protected void startPublish() {
        // The audio control gets the room as its pusher, so background music goes out with the
        // stream.
        mAudioCtrl.setPusher(mLiveRoom);
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        mLiveRoom.startLocalPreview(true, mTXCloudVideoView);

        // 使用默认美颜参数初始化美颜效果
        BeautyParams params = new BeautyParams();
        mLiveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
        mLiveRoom.getBeautyManager().setFaceSlimLevel(params.mFaceSlimLevel);
        mLiveRoom.getBeautyManager().setEyeScaleLevel(params.mBigEyeLevel);

        // Without record permission the base publish step is skipped; onRequestPermissionsResult
        // calls this method again for request code 100 once every permission is granted.
        if (TCUtils.checkRecordPermission(TCCameraAnchorActivity.this)) {
            super.startPublish();
        }
    }

    @Override
    protected void stopPublish() {
        // The base step runs first; then the audio control is released and set to null, and the
        // click and touch handlers check for that null.
        super.stopPublish();
        if (mAudioCtrl != null) {
            mAudioCtrl.unInit();
            mAudioCtrl.setPusher(null);
            mAudioCtrl = null;
        }
    }

    @Override
    protected void onCreateRoomSuccess() {
        super.onCreateRoomSuccess();
        // The record ball starts blinking only after the room exists, not when the preview starts.
        startRecordAnimation();
    }

    @Override
    public void onAnchorEnter(final AnchorInfo pusherInfo) {
        // An anchor with no user ID cannot be matched or given a view, so it is ignored.
        if (pusherInfo == null || pusherInfo.userID == null) {
            return;
        }
        // A null view means no slot is free; in that case the method returns before mPusherList is
        // changed.
        final TCVideoView videoView = mPlayerVideoViewList.applyVideoView(pusherInfo.userID);
        if (videoView == null) {
            return;
        }

        // The ID is compared ignoring case, so a repeated enter for the same user adds no second
        // entry.
        if (mPusherList != null) {
            boolean exist = false;
            for (AnchorInfo item : mPusherList) {
                if (pusherInfo.userID.equalsIgnoreCase(item.userID)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                mPusherList.add(pusherInfo);
            }
        }
        videoView.startLoading();
        // The loading state ends on onBegin; onError tears the co-host down again through
        // onDoAnchorExit.
        mLiveRoom.startRemoteView(pusherInfo, videoView.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                videoView.stopLoading(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                videoView.stopLoading(false);
                onDoAnchorExit(pusherInfo);
            }

            @Override
            public void onEvent(int event, Bundle param) {
            }
        });
    }

    @Override
    public void onAnchorExit(AnchorInfo pusherInfo) {
        onDoAnchorExit(pusherInfo);
    }

    /**
     * Removes the first entry whose ID matches ignoring case, stops the remote stream and gives
     * the view slot back. pusherInfo and its userID must be non-null.
     */
    private void onDoAnchorExit(AnchorInfo pusherInfo) {
        if (mPusherList != null) {
            for (Iterator<AnchorInfo> it = mPusherList.iterator(); it.hasNext(); ) {
                AnchorInfo item = it.next();
                if (pusherInfo.userID.equalsIgnoreCase(item.userID)) {
                    it.remove();
                    break;
                }
            }
        }

        mLiveRoom.stopRemoteView(pusherInfo);
        mPlayerVideoViewList.recycleVideoView(pusherInfo.userID);
    }

    /**
     * Builds the dialog right away but decides on the main handler whether to show it, so the
     * checks and mPendingRequest are read and written on one thread.
     */
    @Override
    public void onRequestJoinAnchor(final AnchorInfo pusherInfo, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(TCCameraAnchorActivity.this)
                .setCancelable(true)
                .setTitle("提示")
                .setMessage(pusherInfo.userName + "向您发起连麦请求")
                .setPositiveButton("接受", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is accepted, and clearing the flag lets the next request
                        // show its own dialog.
                        mLiveRoom.responseJoinAnchor(pusherInfo.userID, true, "");
                        dialog.dismiss();
                        mPendingRequest = false;
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The message is sent back to the requester with the refusal.
                        mLiveRoom.responseJoinAnchor(pusherInfo.userID, false, "主播拒绝了您的连麦请求");
                        dialog.dismiss();
                        mPendingRequest = false;
                    }
                });

        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A second request that arrives while a dialog is open is refused at once with a
                // please-wait reply.
                if (mPendingRequest) {
                    mLiveRoom.responseJoinAnchor(pusherInfo.userID, false, "请稍后，主播正在处理其它人的连麦请求");
                    return;
                }

                // With one co-host already in mPusherList, any further request is refused, so at
                // most one co-host is accepted this way.
                if (mPusherList.size() >= 1) {
                    mLiveRoom.responseJoinAnchor(pusherInfo.userID, false, "主播端连麦人数超过最大限制");
                    return;
                }

                final AlertDialog alertDialog = builder.create();
                // The dialog cannot be cancelled or closed by an outside tap, so it ends only
                // through its two buttons or the timeout below.
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
                mPendingRequest = true;
                // After 10 × 1000 = 10,000 ms the dialog is dismissed and the flag cleared. This
                // timeout sends no reply to the requester.
                mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        alertDialog.dismiss();
                        mPendingRequest = false;
                    }
                }, 10 * 1000);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mAudioCtrl != null && mAudioCtrl.getVisibility() != View.GONE) {
            if (ev.getRawY() < mAudioCtrl.getTop()) {
                mAudioCtrl.setVisibility(View.GONE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 1 are handled; the returned Uri is passed to
        // the audio control when it still exists.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (null == data) {
                Log.e(TAG, "null data");
                return;
            }
            Uri uri = data.getData();
            if (mAudioCtrl != null) {
                mAudioCtrl.processActivityResult(uri);
            } else {
                Log.e(TAG, "NULL Pointer! Get Music Failed");
            }
        }
    }

    private void startRecordAnimation() {
        // Alpha goes 1 → 0 → 1 over 1000 ms and repeats forever, so the ball blinks once per
        // second until it is cancelled.
        mObjAnim = ObjectAnimator.ofFloat(mRecordBall, "alpha", 1.f, 0.f, 1.f);
        mObjAnim.setDuration(1000);
        mObjAnim.setRepeatCount(ValueAnimator.INFINITE);
        mObjAnim.start();
    }

    private void stopRecordAnimation() {
        if (mObjAnim != null) {
            mObjAnim.cancel();
        }
    }

    @Override
    protected void onBroadcasterTimeUpdate(long timePast) {
        super.onBroadcasterTimeUpdate(timePast);
        if (!mTCSwipeAnimationController.isMoving()) {
            mBroadcastTime.setText(TCUtils.formattedTime(timePast));
        }
    }

    @Override
    public void onClick(View view) {
        // Buttons not listed here go to the base class handler.
        switch (view.getId()) {
            case R.id.btn_close:
                showExitInfoDialog("当前正在直播，是否退出直播？", false);
                break;
            case R.id.btn_log:
                showLog();
                break;
            case R.id.btn_audio_close:
                // Stops the background music and hides both the plugin bar and the control.
                mAudioCtrl.stopBGM();
                mAudioPluginLayout.setVisibility(View.GONE);
                mAudioCtrl.setVisibility(View.GONE);
                break;
            case R.id.btn_audio_ctrl:
                if (mAudioCtrl != null) {
                    // The same toggle as btn_audio_effect, but guarded against the control already
                    // being released.
                    mAudioCtrl.setVisibility(mAudioCtrl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                break;
            case R.id.btn_audio_effect:
                mAudioCtrl.setVisibility(mAudioCtrl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        stopRecordAnimation();
        super.showErrorAndQuit(errorCode, errorMsg);
    }

    /**
     * Flips the log flag and applies it in three places: the local preview overlay, the button
     * icon and every co-host view.
     */
    private void showLog() {
        mShowLog = !mShowLog;
        if (null != mTXCloudVideoView) {
            mTXCloudVideoView.showLog(mShowLog);
        }

        ImageView btnLog = (ImageView) findViewById(R.id.btn_log);
        if (mShowLog) {
            if (btnLog != null) {
                btnLog.setBackgroundResource(R.drawable.icon_log_on);
            }
        } else {
            if (btnLog != null) {
                btnLog.setBackgroundResource(R.drawable.icon_log_off);
            }
        }
        mPlayerVideoViewList.showLog(mShowLog);
    }

    @Override
    protected void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {
        // After the base class updates mCurrentMemberCount, it is passed on with animate set to
        // true.
        super.handleMemberJoinMsg(userInfo);
        showMemberCount(mCurrentMemberCount, true);
    }

    @Override
    protected void handleMemberQuitMsg(TCSimpleUserInfo userInfo) {
        super.handleMemberQuitMsg(userInfo);
        showMemberCount(mCurrentMemberCount, true);
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    showErrorAndQuit(-1314, "获取权限失败");
                    return;
                }
            }
            startPublish();
        }
    }

    /**
     * 显示点赞数
     */
    private void showLikeCount(long likeCount, boolean animate) {
        if (!animate) {
            likeCountText.setText(String.valueOf(likeCount));
        }
    }

    /**
     * 显示在线人数
     */
    private void showMemberCount(long memberCount, boolean animate) {
        if (!animate) {
            String member = String.format(Locale.CHINA, "%d人观看", memberCount);
            mMemberCount.setText(member);
        }
    }

    /**
     * Runs on the main thread, so the views can be written directly. It replaces the like count
     * and the viewer count with the server's values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupSystemEvent(LiveGroupInfo liveGroupInfo) {
        Log.e("dbg", "收到广告之家后台发送的系统消息" + liveGroupInfo);
        /**
         * 点赞数
         */
        showLikeCount(liveGroupInfo.getLikeCount(), false);
        /**
         * 观看人数
         */
        showMemberCount(liveGroupInfo.getViewCount(), false);
        /**
         * 观看列表
         */
        if (!liveGroupInfo.getUserList().isEmpty()) {
            avatarListView.setData(liveGroupInfo.getUserList());
        }
    }

    @Override
    protected void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        super.handlePraiseMsg(userInfo);
        // Passes the praise count kept by the base class, with animate set to true.
        showLikeCount(mHeartCount, true);
    }

    /**
     * Asks for the opposite of the current state. For example, when off, enableTorch(true)
     * returning true sets mFlashOn to true; a null room or a false return shows a toast and keeps
     * the state.
     */
    private void switchFlash() {
        if (mLiveRoom == null || !mLiveRoom.enableTorch(!mFlashOn)) {
            Toast.makeText(this.getApplicationContext(), "打开闪光灯失败", Toast.LENGTH_SHORT).show();
        } else {
            mFlashOn = !mFlashOn;
        }
    }

    private void switchCamera() {
        if (mLiveRoom != null) {
            mLiveRoom.switchCamera();
        }
    }

    /**
     * Text entered in the popup is sent as an ordinary room message through onTextSend with its
     * second argument false.
     */
    private void showNoticePopup() {
        AnchorNoticePopup anchorNoticePopup = new AnchorNoticePopup(TCCameraAnchorActivity.this);
        anchorNoticePopup.setPublishNotice(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                onTextSend(s, false);
                return null;
            }
        });
        new XPopup.Builder(TCCameraAnchorActivity.this)
                .asCustom(anchorNoticePopup)
                .show();
    }

    private void showRechargePopup() {
        // With no price list cached, a fetch starts and the popup does not open; a later tap opens
        // it once showLiveCoinList has run.
        if (liveCoinList == null) {
            coinPriceListPresenter.getCoinPriceList();
            return;
        }
        LiveRechargePopup LiveRechargePopup = new LiveRechargePopup(TCCameraAnchorActivity.this, liveCoinList);
        new XPopup.Builder(TCCameraAnchorActivity.this)
                .asCustom(LiveRechargePopup)
                .show();
    }

    /**
     * Opens the ranking only when it is cached and not empty. From the popup the user can move on
     * to recharge or to paying for a slot in PayLiveHotActivity.
     */
    private void showHotPopup() {
        if (hotInfoList == null || hotInfoList.isEmpty()) {
            liveHotPresenter.getLiveHotInfoList();
            return;
        }
        LiveHotPopup hotPopup = new LiveHotPopup(this, hotInfoList);
        hotPopup.setRechargeBlock(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showRechargePopup();
                return null;
            }
        });
        hotPopup.setPayBlock(new Function1<LiveHotInfo, Unit>() {
            @Override
            public Unit invoke(LiveHotInfo e) {
                PayLiveHotActivity.Companion.startActivity(TCCameraAnchorActivity.this, e);
                return null;
            }
        });
        new XPopup.Builder(this)
                .asCustom(hotPopup)
                .show();
    }

    /**
     * The popup is reused but its blocks are set again on every open. Requesting a code calls the
     * wallet presenter, whose success callback starts the countdown on this popup.
     */
    private void showSendRedPacketPopup() {
        if (sendRedPacketPopup == null) {
            sendRedPacketPopup = new LiveSendRedPacketPopup(TCCameraAnchorActivity.this);
        }
        sendRedPacketPopup.setSendCodeBlock(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                authCodePresenter.getWalletAuthCode();
                return null;
            }
        });
        sendRedPacketPopup.setSendRedPacketBlock(new Function3<String, String, String, Unit>() {
            @Override
            public Unit invoke(String s, String s1, String s2) {
                return null;
            }
        });
        new XPopup.Builder(this)
                .asCustom(sendRedPacketPopup)
                .show();
    }

    private void setListener() {
        // The gift banner animator is set up with this activity and the base class gift container;
        // onDestroy releases it.
        LPAnimationManager.init(this);
        LPAnimationManager.addGiftContainer(giftContainer);
        // The avatar strip and the anchor info area both open the same audience list for this
        // room.
        avatarListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(TCCameraAnchorActivity.this)
                        .asCustom(new LiveAudienceListPopup(roomId, TCCameraAnchorActivity.this))
                        .show();
            }
        });
        findViewById(R.id.layout_live_pusher_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(TCCameraAnchorActivity.this)
                        .asCustom(new LiveAudienceListPopup(roomId, TCCameraAnchorActivity.this))
                        .show();
            }
        });
        findViewById(R.id.goodsImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no goods cached yet, a tap only starts a fetch; the list popup opens on a
                // later tap.
                if (liveGoodInfoList == null) {
                    liveBindGoodPresenter.getLiveBindGood(roomId);
                    return;
                }
                LiveGoodListPopup liveGoodListPopup = new LiveGoodListPopup(TCCameraAnchorActivity.this, liveGoodInfoList, true);
                liveGoodListPopup.setExplainBlock(new Function1<LiveGoodInfo, Unit>() {
                    @Override
                    public Unit invoke(LiveGoodInfo e) {
                        // A null good ID is sent as an empty string; success comes back in
                        // showExplainSuccess.
                        explainPresenter.explain(roomId, e.getId() == null ? "" : e.getId());
                        return null;
                    }
                });
                liveGoodListPopup.setCancelExplainBlock(new Function1<LiveGoodInfo, Unit>() {
                    @Override
                    public Unit invoke(LiveGoodInfo e) {
                        // A null good ID is sent as an empty string; success comes back in
                        // showCancelExplainSuccess.
                        cancelExplainPresenter.cancelExplain(roomId, e.getId() == null ? "" : e.getId());
                        return null;
                    }
                });
                new XPopup.Builder(TCCameraAnchorActivity.this)
                        .asCustom(liveGoodListPopup)
                        .show();
            }
        });
        findViewById(R.id.giftImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(TCCameraAnchorActivity.this)
                        .asCustom(new AnchorGiftRecordPopup(roomId, TCCameraAnchorActivity.this))
                        .show();
            }
        });
        findViewById(R.id.toolBarMoreLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveAnchorMorePopup liveAnchorMorePopup = new LiveAnchorMorePopup(TCCameraAnchorActivity.this);
                liveAnchorMorePopup.setBeautyBlock(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        LiveBeautyPopup liveBeautyPopup = new LiveBeautyPopup(TCCameraAnchorActivity.this);
                        // The one BeautyPanel created in initView is placed in each new beauty
                        // popup, so the slider settings stay the same between openings.
                        liveBeautyPopup.setContentView(mBeautyControl);
                        new XPopup.Builder(TCCameraAnchorActivity.this)
                                .hasShadowBg(false)
                                .asCustom(liveBeautyPopup)
                                .show();
                        return null;
                    }
                });
                liveAnchorMorePopup.setSwitchCameraBlock(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        switchCamera();
                        return null;
                    }
                });
                liveAnchorMorePopup.setSwitchFlashBlock(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        switchFlash();
                        return null;
                    }
                });
                liveAnchorMorePopup.setNoticeBlock(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        showNoticePopup();
                        return null;
                    }
                });
                liveAnchorMorePopup.setHotBlock(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        showHotPopup();
                        return null;
                    }
                });
                liveAnchorMorePopup.setRedPacketBlock(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        showSendRedPacketPopup();
                        return null;
                    }
                });
                liveAnchorMorePopup.setShareBlock(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Shares only once a link is cached; otherwise it fetches the link and the
                        // user has to tap share again.
                        if (!TextUtils.isEmpty(shareUrl)) {
                            ShareHelper.Companion.showShareDialog(TCCameraAnchorActivity.this, shareUrl, UserManager.INSTANCE.getNickName() + "正在广告之家做精彩直播", mTitle, "", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    return null;
                                }
                            });
                        } else {
                            sharePresenter.getShareLink(4);
                        }
                        return null;
                    }
                });
                new XPopup.Builder(TCCameraAnchorActivity.this)
                        .asCustom(liveAnchorMorePopup)
                        .show();
            }
        });
        findViewById(R.id.btn_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void showGift(TCSimpleUserInfo senderInfo, LiveGiftInfo liveGiftSend) {
        // Only names found in giftMap get an asset URL; any other gift returns early, so neither
        // the GIF nor the banner message below is shown.
        String url = "";
        if (giftMap.get(liveGiftSend.getName()) != null) {
            url = giftMap.get(liveGiftSend.getName());
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        showGiftImage.setVisibility(View.VISIBLE);

        RequestOptions options = new RequestOptions();
        Glide.with(this).load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its default handling of the
                        // failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            // One loop per gift; the end callback hides the image view again, so
                            // each gift plays exactly once.
                            gifDrawable.setLoopCount(1);
                            gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    Log.e("dbg", "礼物动画播放结束了");
                                    showGiftImage.setVisibility(View.GONE);
                                }
                            });
                        }
                        // Returning false lets Glide put the drawable into showGiftImage itself.
                        return false;
                    }
                }).into(showGiftImage);

        AnimMessage animMessage;
        // A missing gift count is sent as 1 in the banner message.
        animMessage = new AnimMessage(senderInfo.nickname, senderInfo.avatar, liveGiftSend.getNum() == null ? 1 : liveGiftSend.getNum(), liveGiftSend.getName(), liveGiftSend.getImageUrl());
        LPAnimationManager.addAnimalMessage(animMessage);
    }

    /**
     * Caches the ranking and gives every entry the wallet coin total from the wrapper, with null
     * taken as 0; for example, coin 120 sets totalCoin 120 on each entry. It also clears any
     * earlier selection.
     */
    @Override
    public void showLiveHotList(LiveHotInfoWrapper liveHotInfoWrapper) {
        hotInfoList = liveHotInfoWrapper.getHotTimeList();
        for (LiveHotInfo liveHotInfo : hotInfoList) {
            liveHotInfo.setTotalCoin(liveHotInfoWrapper.getCoin() == null ? 0 : liveHotInfoWrapper.getCoin());
            liveHotInfo.setSelect(false);
        }
    }

    @Override
    public void showCloseLive() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayLiveHotEvent(PayLiveHotSuccessEvent payLiveHotSuccessEvent) {
        liveHotPresenter.getLiveHotInfoList();
        coinPriceListPresenter.getCoinPriceList();
    }

    @Override
    protected void onResume() {
        // Coming back from another screen, such as the payment page, also refreshes the ranking
        // and the coin prices.
        super.onResume();
        liveHotPresenter.getLiveHotInfoList();
        coinPriceListPresenter.getCoinPriceList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletPaySuccessEvent(WalletPaySuccessEvent walletPaySuccessEvent) {
        liveHotPresenter.getLiveHotInfoList();
        coinPriceListPresenter.getCoinPriceList();
    }


    @Override
    public void showLiveCoinList(List<LiveCoinInfo> liveCoinInfoList) {
        // Only caches the list; showRechargePopup reads it on the next tap.
        liveCoinList = liveCoinInfoList;
    }

    @Override
    public void showLiveBindGoodList(PageInfo<LiveGoodInfo> info) {
        // A null page keeps the previous list and count.
        if (info == null) {
            return;
        }
        liveGoodInfoList = info.getList();
        // The badge shows the number of goods on this page of results.
        goodCountText.setText(String.valueOf(liveGoodInfoList.size()));
    }

    @Override
    public void showGetWalletAuthCodeSuccess() {
        ToastUtils.showLong("已发送验证码");
        if (sendRedPacketPopup != null) {
            // Counts down 60,000 ms in 1,000 ms steps, which is 60 ticks, on the popup's send-code
            // text.
            countDownTimer = new CountDownTimerUtil(sendRedPacketPopup.getSendCodeText(), 60000, 1000);
            countDownTimer.start();
        }
    }

    /**
     * 显示获取的分享连接
     */
    @Override
    public void showShareLink(ShareLinkInfo shareLinkInfo) {
        if (shareLinkInfo != null) {
            // The room ID is appended directly to the server link with no separator.
            shareUrl = shareLinkInfo.getLiveShareLink() + roomId;
        }
    }

    @Override
    public void showCancelExplainSuccess(String goodId) {
        ToastUtils.showShort("取消讲解成功");
        // The local flag is set to 0 at once, and then the whole list is fetched again to replace
        // it.
        if (liveGoodInfoList != null) {
            for (LiveGoodInfo liveGoodInfo : liveGoodInfoList) {
                if (goodId.equals(liveGoodInfo.getId())) {
                    liveGoodInfo.setExplain(0);
                    break;
                }
            }
        }
        liveBindGoodPresenter.getLiveBindGood(roomId);
    }

    @Override
    public void showExplainSuccess(String goodId) {
        ToastUtils.showShort("讲解成功");
        // The local flag is set to 1 at once, and then the whole list is fetched again to replace
        // it with the server's state.
        if (liveGoodInfoList != null) {
            for (LiveGoodInfo liveGoodInfo : liveGoodInfoList) {
                if (goodId.equals(liveGoodInfo.getId())) {
                    liveGoodInfo.setExplain(1);
                    break;
                }
            }
        }
        liveBindGoodPresenter.getLiveBindGood(roomId);
    }
}
