/*
 * Runs the audience side of a live room: it enters the room through an MLVBLiveRoom, plays the
 * host's stream, and turns room messages into chat rows, danmaku, floating hearts, gift animations
 * and audience counts. onCreate reads the room and host details from the Intent, picks the live
 * room instance, builds the views and starts playback. It then creates presenters that load goods,
 * gifts, coin packages, the balance and a share link; their results arrive in the show* callbacks
 * and are cached in fields that the toolbar buttons check. Room custom messages carry a numeric
 * command string (1 text, 2 join, 3 quit, 4 like, 5 danmaku, 6 gift), which this screen both sends
 * and dispatches in onRecvRoomCustomMsg. Co-hosting runs through startLinkMic, joinPusher and
 * stopLinkMic around the mIsBeingLinkMic flag, and EventBus events push statistics, explained
 * goods and wallet changes.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.lxj.xpopup.enums.PopupAnimation;
import com.ixsazo.beauty.BeautyParams;
import com.ixsazo.commonlib.base.BaseActivity;
import com.ixsazo.commonlib.glide.GlideHelper;
import com.ixsazo.commonlib.utils.GsonUtil;
import com.ixsazo.commonlib.utils.PopupHelper;
import com.ixsazo.commonlib.utils.StatusBarUtil;
import com.ixsazo.commonlib.utils.ToastUtils;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.contract.GetShareLinkContract;
import com.ixsazo.ggzj.contract.live.AudienceExitLiveContract;
import com.ixsazo.ggzj.contract.live.CoinPriceListContract;
import com.ixsazo.ggzj.contract.live.GetLiveBindGoodContract;
import com.ixsazo.ggzj.contract.live.GetLiveGiftListContract;
import com.ixsazo.ggzj.contract.live.GetLiveStatisticsDataContract;
import com.ixsazo.ggzj.contract.live.GetMyCoinBalanceContract;
import com.ixsazo.ggzj.contract.live.IntoLiveRoomContract;
import com.ixsazo.ggzj.contract.live.LiveLikeContract;
import com.ixsazo.ggzj.contract.live.SendGiftContract;
import com.ixsazo.ggzj.contract.live.ShortVideoFocusContract;
import com.ixsazo.ggzj.data.common.PageInfo;
import com.ixsazo.ggzj.data.common.ShareLinkInfo;
import com.ixsazo.ggzj.data.event.LiveFocusSuccessEvent;
import com.ixsazo.ggzj.data.event.WalletPaySuccessEvent;
import com.ixsazo.ggzj.data.live.LiveCoinInfo;
import com.ixsazo.ggzj.data.live.LiveGiftInfo;
import com.ixsazo.ggzj.data.live.LiveGoodInfo;
import com.ixsazo.ggzj.data.live.LiveGroupInfo;
import com.ixsazo.ggzj.manager.UserManager;
import com.ixsazo.ggzj.model.CommonModel;
import com.ixsazo.ggzj.model.LiveModel;
import com.ixsazo.ggzj.presenter.GetShareLinkPresenter;
import com.ixsazo.ggzj.presenter.live.AudienceExitLivePresenter;
import com.ixsazo.ggzj.presenter.live.CoinPriceListPresenter;
import com.ixsazo.ggzj.presenter.live.GetLiveBindGoodPresenter;
import com.ixsazo.ggzj.presenter.live.GetLiveGiftListPresenter;
import com.ixsazo.ggzj.presenter.live.GetLiveStatisticsDataPresenter;
import com.ixsazo.ggzj.presenter.live.GetMyCoinBalancePresenter;
import com.ixsazo.ggzj.presenter.live.IntoLiveRoomPresenter;
import com.ixsazo.ggzj.presenter.live.LiveLikePresenter;
import com.ixsazo.ggzj.presenter.live.SendGiftPresenter;
import com.ixsazo.ggzj.presenter.live.ShortVideoFocusPresenter;
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity;
import com.ixsazo.ggzj.ui.live.LiveMsgListAdapter;
import com.ixsazo.ggzj.ui.live.liveroom.IMLVBLiveRoomListener;
import com.ixsazo.ggzj.ui.live.liveroom.MLVBLiveRoom;
import com.ixsazo.ggzj.ui.live.liveroom.MLVBLiveRoomImpl;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AnchorInfo;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.AudienceInfo;
import com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef.MLVBCommonDef;
import com.ixsazo.ggzj.ui.live.view.AudienceEnterView;
import com.ixsazo.ggzj.ui.live.view.AvatarListView;
import com.ixsazo.ggzj.ui.live.view.LinkMicPopup;
import com.ixsazo.ggzj.ui.live.view.LiveAudienceInfoView;
import com.ixsazo.ggzj.ui.live.view.LiveAudienceListPopup;
import com.ixsazo.ggzj.ui.live.view.LiveGiftPopup;
import com.ixsazo.ggzj.ui.live.view.LiveGoodListPopup;
import com.ixsazo.ggzj.ui.live.view.LiveLotteryPopup;
import com.ixsazo.ggzj.ui.live.view.LiveRechargePopup;
import com.ixsazo.ggzj.ui.live.view.LiveToolBarMorePopup;
import com.ixsazo.ggzj.ui.live.view.TextureVideoViewOutlineProvider;
import com.ixsazo.ggzj.ui.live.view.gift.AnimMessage;
import com.ixsazo.ggzj.ui.live.view.gift.LPAnimationManager;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg.TCChatEntity;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.report.TCELKReportMgr;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.ui.ErrorDialogFragment;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUserMgr;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUtils;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.TCSwipeAnimationController;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.danmaku.TCDanmuMgr;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.like.TCHeartLayout;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.video.TCVideoView;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.video.TCVideoViewMgr;
import com.ixsazo.ggzj.ui.main.live.LiveMsgAnimHelper;
import com.ixsazo.ggzj.utils.ShareHelper;
import com.ixsazo.ggzj.view.LikeLayout;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import master.flame.danmaku.controller.IDanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播：观众视频页面
 */

public class TCAudienceActivity extends BaseActivity implements IMLVBLiveRoomListener, View.OnClickListener,
        TCInputTextMsgDialog.OnTextSendListener, LiveLikeContract.View, GetLiveBindGoodContract.View, IntoLiveRoomContract.View, SendGiftContract.View, GetLiveGiftListContract.View, CoinPriceListContract.View, GetMyCoinBalanceContract.View, ShortVideoFocusContract.View, GetShareLinkContract.View, GetLiveStatisticsDataContract.View, AudienceExitLiveContract.View {
    private static final String TAG = TCAudienceActivity.class.getSimpleName();
    /**
     * Maps a gift name to a bundled GIF asset that showGift plays full screen. A gift whose name
     * is not a key gets only the side animation from LPAnimationManager.
     */
    private static HashMap<String, String> giftMap = new HashMap<>();
    /**
     * Minimum gap in milliseconds between accepted link-mic requests, checked in the confirm block
     * of the link-mic popup.
     */
    private static final long LINK_MIC_INTERVAL = 3000;

    // 礼物名称对应的全屏动画
    static {
        giftMap.put("爱心", "file:///android_asset/gif_like.gif");
        giftMap.put("果汁", "file:///android_asset/gif_drink.gif");
        giftMap.put("玫瑰花", "file:///android_asset/gif_flower.gif");
        giftMap.put("气球", "file:///android_asset/gif_ballon.gif");
        giftMap.put("香吻", "file:///android_asset/gif_love.gif");
        giftMap.put("金项链", "file:///android_asset/gif_ring.gif");
        giftMap.put("跑车", "file:///android_asset/gif_car.gif");
    }

    /**
     * Main-looper handler. notifyMsg posts list updates through it and the like batch runs on it;
     * onDestroy clears every pending callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView mTXCloudVideoView;

    private RelativeLayout mControlLayer;
    /**
     * Set to true as soon as startPlay calls enterRoom, whether or not entering succeeds, and
     * cleared by stopPlay. It guards both methods against repeated calls.
     */
    private boolean mPlaying = false;
    private RecyclerView chatRV;
    private LiveMsgListAdapter liveMsgListAdapter;

    private String mGroupId = "";
    private String mUserId = "";
    private String mNickname = "";
    private String mAvatar = "";
    private String mFileId = "";
    private String mTimeStamp = "";
    private String mCoverUrl = ""; //封面地址
    private String mTitle = "";
    /**
     * Local like total, seeded from the heart_count extra and incremented by this viewer's
     * accepted likes and by received like commands.
     */
    private long mHeartCount;
    /**
     * Seeded from member_count, incremented once for this viewer in initView and once per join
     * command, and decremented per quit command, but never below zero.
     */
    private long mCurrentAudienceCount;     // 观众数量
    private boolean mShowLog;
    /**
     * Co-hosts currently rendered. onAnchorEnter keeps it free of duplicate userIDs, compared
     * ignoring case, and onDoAnchorExit trims it.
     */
    private List<AnchorInfo> mPusherList = new ArrayList<>();
    /**
     * Either the CDN-first MLVBLiveRoomImpl or the default shared instance, chosen once in
     * onCreate from the flag extra.
     */
    private MLVBLiveRoom mLiveRoom;

    /**
     * A single dialog fragment reused by showErrorAndQuit; its isAdded check stops the error from
     * being shown twice.
     */
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();
    private ImageView mBgImageView;
    private String mPusherAvatar;
    private String mPusherId;
    private String mPusherNickname;
    /**
     * Wall-clock time at onCreate, which onDestroy uses to report the watched duration in whole
     * seconds.
     */
    private long mStartPlayPts;


    private String location = "";

    private LinearLayout liveGiftContainer;
    private ImageView showGiftImage;
    private TextView audienceCountText;//观众数量

    /*************************** 直播 ***************************/
    private TCHeartLayout mHeartLayout;
    private AvatarListView avatarListView;

    private LikeLayout likeLayout;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private TCVideoViewMgr mVideoViewMgr;
    private TCDanmuMgr mDanmuMgr;
    private IDanmakuView mDanmuView;

    private LiveAudienceInfoView audienceInfoView;

    private TCSwipeAnimationController mTCSwipeAnimationController;    //手势动效控制器
    private Toast mNoticeToast;
    private Timer mNoticeTimer;
    private Button mBtnLinkMic;
    /**
     * Becomes true only after joinAnchor succeeds, and is cleared by stopLinkMic and by join
     * errors. It decides whether the link-mic button offers to disconnect or to send a request.
     */
    private boolean mIsBeingLinkMic;
    private Button mBtnSwitchCamera;

    private AudienceEnterView audienceEnterView;

    private GetLiveBindGoodPresenter liveBindGoodPresenter;//商品
    private LiveLikePresenter liveLikePresenter;
    private IntoLiveRoomPresenter intoLiveRoomPresenter;
    private SendGiftPresenter sendGiftPresenter;

    private GetShareLinkPresenter sharePresenter;

    private GetLiveGiftListPresenter getGiftListPresenter;//礼物列表
    private CoinPriceListPresenter coinPriceListPresenter;//广告币套餐列表
    private GetMyCoinBalancePresenter coinBalancePresenter;//广告币余额
    private ShortVideoFocusPresenter focusPresenter;//关注
    private AudienceExitLivePresenter audienceExitLivePresenter;
    private GetLiveStatisticsDataPresenter liveStatisticsDataPresenter;//直播间统计数据

    /**
     * Rate gate for the like button, created lazily on the first like click.
     */
    private TCFrequeControl mLikeFrequeControl;
    private LiveMsgAnimHelper liveMsgAnimHelper;
    private View explainGoodLayout;
    /**
     * Time of the last link-mic request that passed the LINK_MIC_INTERVAL check. It stays zero
     * until then, so the first request always passes.
     */
    private long mLastLinkMicTime;//上次连麦的时间


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStartPlayPts = System.currentTimeMillis();
        setTheme(R.style.BeautyTheme);
        // Keeps the screen lit and on while watching. The no-title request comes before
        // setContentView, as the platform requires.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        setContentView(R.layout.activity_audience);
        StatusBarUtil.setTransparent(this);//把view覆盖到状态栏去

        // Paired with the unregister in onDestroy. The @Subscribe methods below receive
        // statistics, explained-good and wallet events on the main thread.
        EventBus.getDefault().register(this);


        Intent intent = getIntent();
        mPusherId = intent.getStringExtra("pusher_id");


        mGroupId = intent.getStringExtra("group_id");
        mPusherNickname = intent.getStringExtra("pusher_name");
        mPusherAvatar = intent.getStringExtra("pusher_avatar");
        // Long.decode also accepts hex and octal forms, so "0x10" gives 16 and "010" gives 8. A
        // missing or malformed extra throws and is caught here, which leaves the remaining counts
        // at zero.
        try {
            mHeartCount = Long.decode(intent.getStringExtra("heart_count"));
            mCurrentAudienceCount = Long.decode(intent.getStringExtra("member_count"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mFileId = intent.getStringExtra("file_id");
        mTimeStamp = intent.getStringExtra("timestamp");
        mTitle = intent.getStringExtra("room_title");

        // This viewer's own identity from TCUserMgr. It is sent with enterRoom through
        // setSelfProfile and used as the sender name for the local echo of chat messages.
        mUserId = TCUserMgr.getInstance().getUserId();
        mNickname = TCUserMgr.getInstance().getNickname();
        mAvatar = TCUserMgr.getInstance().getAvatar();
        mCoverUrl = getIntent().getStringExtra("cover_pic");
        location = getIntent().getStringExtra("user_location");
        isFocus = getIntent().getBooleanExtra("isfocus", false);
        // A null location is normalized to an empty string so later string use needs no null
        // check.
        if (location == null) {
            location = "";
        }
        goodCountText=findViewById(R.id.goodCountText);
        liveIdText=findViewById(R.id.liveIdText);
        likeLayout = findViewById(R.id.likeLayout);
        explainGoodLayout = findViewById(R.id.explainGoodLayout);

        // Supplies the render views used for the local camera preview and for other co-hosts'
        // streams.
        mVideoViewMgr = new TCVideoViewMgr(this, null);
        // An empty nickname falls back to the user ID, so chat rows and the enter banner always
        // show some name.
        if (TextUtils.isEmpty(mNickname)) {
            mNickname = mUserId;
        }
        //初始化IMLVBLiveRoom
        Boolean useCDNFirst = intent.getBooleanExtra("flag", false);
        // With the flag extra, the room is built from explicit play and push URLs and the host ID;
        // otherwise the shared instance receives only this context.
        if (useCDNFirst) {
            String playURL = intent.getStringExtra("play_url");
            String pushURL = intent.getStringExtra("pushUrl");
            mLiveRoom = MLVBLiveRoomImpl.sharedInstance(this, playURL, intent.getStringExtra("pusher_id"), pushURL);
        } else {
            mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        }

        // initView must run before startPlay, which renders into mTXCloudVideoView, and before
        // setListener, which wires views found there.
        initView();
        startPlay();
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        showLikeCount(mHeartCount, true);
        setListener();


        // Presenters are created after playback starts. Each one reports back through this
        // activity's Contract.View methods, and addPresenter registers it with the base activity.
        liveLikePresenter = new LiveLikePresenter(this, LiveModel.INSTANCE);
        liveBindGoodPresenter = new GetLiveBindGoodPresenter(this, LiveModel.INSTANCE);
        intoLiveRoomPresenter = new IntoLiveRoomPresenter(this, LiveModel.INSTANCE);
        sendGiftPresenter = new SendGiftPresenter(this, LiveModel.INSTANCE);
        getGiftListPresenter = new GetLiveGiftListPresenter(this, LiveModel.INSTANCE);
        coinPriceListPresenter = new CoinPriceListPresenter(this, LiveModel.INSTANCE);
        coinBalancePresenter = new GetMyCoinBalancePresenter(this, LiveModel.INSTANCE);
        sharePresenter = new GetShareLinkPresenter(this, CommonModel.INSTANCE);
        focusPresenter = new ShortVideoFocusPresenter(this, LiveModel.INSTANCE);
        audienceExitLivePresenter = new AudienceExitLivePresenter(this, LiveModel.INSTANCE);
        liveStatisticsDataPresenter = new GetLiveStatisticsDataPresenter(this, LiveModel.INSTANCE);


        addPresenter(audienceExitLivePresenter);
        addPresenter(liveStatisticsDataPresenter);
        addPresenter(sharePresenter);
        addPresenter(focusPresenter);
        addPresenter(coinBalancePresenter);
        addPresenter(coinPriceListPresenter);
        addPresenter(getGiftListPresenter);
        addPresenter(sendGiftPresenter);
        addPresenter(intoLiveRoomPresenter);
        addPresenter(liveBindGoodPresenter);
        addPresenter(liveLikePresenter);
        // Initial loads. Each result is cached in a field (goods, gifts, coin packages, balance,
        // share URL) that the matching button checks before opening its popup.
        liveBindGoodPresenter.getLiveBindGood(mGroupId);
        getGiftListPresenter.getLiveGiftList();
        coinPriceListPresenter.getCoinPriceList();
        coinBalancePresenter.getMyCoinBalance();
        sharePresenter.getShareLink(4);//4:直播间

    }

    private void initView() {
        // Touches on the root go to the swipe controller. The controller is read at event time, so
        // creating it a few lines later is fine.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.audience_play_root);
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mTCSwipeAnimationController.processEvent(event);
            }
        });

        audienceEnterView = findViewById(R.id.audienceEnterView);
        liveGiftContainer = findViewById(R.id.giftContainer);
        showGiftImage = findViewById(R.id.showGiftImage);
        audienceCountText = findViewById(R.id.audienceCountText);
        mControlLayer = findViewById(R.id.anchor_rl_controllLayer);
        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        // Swipe gestures animate only mControlLayer and leave the video view in place.
        mTCSwipeAnimationController.setAnimationView(mControlLayer);
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
        chatRV = findViewById(R.id.chatRV);
        chatRV.setVisibility(View.VISIBLE);

        mHeartLayout = (TCHeartLayout) findViewById(R.id.heart_layout);
        avatarListView = (AvatarListView) findViewById(R.id.avatarListView);

        // Text typed in this dialog comes back through onTextSend.
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);

        audienceInfoView = findViewById(R.id.liveAudienceInfoView);
        audienceInfoView.setAvatar(mPusherAvatar);
        audienceInfoView.setName(mPusherNickname);
        // A viewer who already follows the host (the isfocus extra) never sees the follow button;
        // showFocusSuccess hides it after following.
        if (isFocus) {
            audienceInfoView.getFollowImage().setVisibility(View.GONE);
        }

        // 把自己算进观众数量
        showMemberCount(++mCurrentAudienceCount, true);

        // The adapter starts empty, and notifyMsg appends every chat row to it.
        liveMsgListAdapter = new LiveMsgListAdapter(null);
        chatRV.setLayoutManager(new LinearLayoutManager(this));
        chatRV.setAdapter(liveMsgListAdapter);

        mDanmuView = findViewById(R.id.anchor_danmaku_view);
        mDanmuView.setVisibility(View.VISIBLE);
        // The danmaku manager follows the activity lifecycle: it is resumed in onResume, paused in
        // onPause and destroyed in onDestroy.
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(mDanmuView);

        //初始化直播背景
        mBgImageView = findViewById(R.id.audience_background);
        // This blurred cover stays over the video until enterRoom succeeds, when startPlay's
        // success callback hides it.
        mBgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        //连麦按钮
        mBtnLinkMic = (Button) findViewById(R.id.audience_btn_linkmic);
        mBtnLinkMic.setVisibility(View.VISIBLE);
        mBtnLinkMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // While co-hosting, a tap asks to disconnect. Confirming calls stopLinkMic and
                // then startPlay, which returns at once while mPlaying is still true.
                if (mIsBeingLinkMic) {
                    PopupHelper.showConfirmDialog(TCAudienceActivity.this,
                            "提示", "断开与主播的连麦？",
                            "取消", "断开",
                            false, true,
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    stopLinkMic();//停止连麦
                                    startPlay();
                                    return null;
                                }
                            }, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {

                                    return null;
                                }
                            });
                    return;
                }

                // Otherwise a LinkMicPopup confirms the request. Its block checks mIsBeingLinkMic
                // again, because the state can change while the popup is open.
                LinkMicPopup linkMicPopup = new LinkMicPopup(TCAudienceActivity.this);
                linkMicPopup.setConfirmBlock(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (!mIsBeingLinkMic) {
                            long curr = System.currentTimeMillis();
                            // Example: with the last accepted request at t=10000 ms, a confirm at
                            // 12000 ms is refused (12000 < 13000) and does not move
                            // mLastLinkMicTime. A confirm at 13000 ms passes and becomes the new
                            // reference.
                            if (curr < mLastLinkMicTime + LINK_MIC_INTERVAL) {
                                ToastUtils.showShort("太频繁啦，休息一下！");
                            } else {
                                mLastLinkMicTime = curr;
                                startLinkMic();
                            }
                        } else {
                            stopLinkMic();
                            startPlay();
                        }
                        return null;
                    }
                });
                new XPopup.Builder(TCAudienceActivity.this)
                        .asCustom(linkMicPopup)
                        .show();
            }
        });

        //背景使用封面图模糊处理
        TCUtils.blurBgPic(this, mBgImageView, mCoverUrl, R.mipmap.bg_default_live_cover);

        // Clips frameLayout1 to an outline with 8 dp rounded corners, converted to pixels for the
        // screen density.
        FrameLayout frameLayout = findViewById(R.id.frameLayout1);
        frameLayout.setOutlineProvider(new TextureVideoViewOutlineProvider(DensityUtil.dip2px(this, 8f)));
        frameLayout.setClipToOutline(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mDanmuMgr != null) {
            mDanmuMgr.resume();
        }

        // Balance and coin packages are fetched again on every resume, so they are current after
        // returning from another screen.
        coinBalancePresenter.getMyCoinBalance();
        coinPriceListPresenter.getCoinPriceList();

        // Statistics are requested on each resume only until the first LiveGroupInfo reaches
        // onCartCountChangeEvent, which sets the flag.
        if (!hasGetLiveStatisticsData) {
            liveStatisticsDataPresenter.getLiveStatisticsData(mGroupId);
        }

        // Unmuting here pairs with the mute in onPause, so room audio is silent while the activity
        // is paused.
        if (mLiveRoom != null) {
            mLiveRoom.audienceMute(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        likeLayout.onPause();

        if (mDanmuMgr != null) {
            mDanmuMgr.pause();
        }
        if (mLiveRoom != null) {
            mLiveRoom.audienceMute(true);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the gift animation manager bound in setListener and the enter banner's
        // resources.
        LPAnimationManager.release();
        audienceEnterView.release();
        EventBus.getDefault().unregister(this);

        // Drops pending notifyMsg posts and the like batch, so a batch still waiting out its two
        // seconds is not sent.
        mHandler.removeCallbacksAndMessages(null);
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        // stopPlay broadcasts quit command 3 and leaves the room before the server is told of the
        // exit and the views are recycled.
        stopPlay();

        audienceExitLivePresenter.audienceExitLive(mGroupId);
        mVideoViewMgr.recycleVideoView();
        // The manager is nulled before stopLinkMic runs, so stopLinkMic's null check skips its
        // per-user recycle and list clearing.
        mVideoViewMgr = null;

        stopLinkMic();
        hideNoticeToast();

        // Example: 95400 ms watched becomes 95 s through integer division.
        long durations = System.currentTimeMillis() - mStartPlayPts;
        durations = durations / 1000;
        TCELKReportMgr.getInstance().reportELK("live_play_duration", TCUserMgr.getInstance().getUserId(), durations, "直播播放时长", null);
    }

    /**
     * 开始播放
     */
    private void startPlay() {
        // mPlaying is set right after enterRoom is called, not when entering succeeds, so a second
        // call before stopPlay does nothing.
        if (mPlaying) {
            return;
        }
        mLiveRoom.setSelfProfile(mNickname, mAvatar);
        // The listener is attached before entering so that room messages and anchor callbacks
        // reach this activity; stopPlay detaches it.
        mLiveRoom.setListener(this);
        mLiveRoom.enterRoom(mGroupId, mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                // Any entry error is treated as the live having ended and closes the screen
                // through showErrorAndQuit.
                showErrorAndQuit("直播已结束");

                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -10001, "进入LiveRoom失败", null);
            }

            @Override
            public void onSuccess() {
                // On entry the server is told, the cover is hidden, and join command 2 is
                // broadcast so other clients count this viewer. The local enter banner and the
                // rules notice follow.
                intoLiveRoomPresenter.intoLiveRoom(mGroupId);

                //关掉背景图片
                mBgImageView.setVisibility(View.GONE);
                //同步一下自己得状态
                mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                //播报进入直播间
                showAudienceEnterMsg(mNickname);
                showLiveTip();

                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 10000, "进入LiveRoom成功", null);
            }
        });

        mPlaying = true;
    }

    /**
     * 结束播放
     */
    private void stopPlay() {
        // Acts only while playing and with a room. It broadcasts quit command 3 so other viewers
        // decrement their count, exits asynchronously with the result only logged, then clears
        // mPlaying and detaches the listener so no further room callbacks arrive.
        if (mPlaying) {
            if (mLiveRoom != null) {
                mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
                // 退出房间
                mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        TXLog.w(TAG, "exit room error : " + errorInfo);
                    }

                    @Override
                    public void onSuccess() {
                        TXLog.d(TAG, "exit room success ");
                    }
                });
                mPlaying = false;
                mLiveRoom.setListener(null);
            }
        }
    }

    /**
     * 发起连麦请求
     */
    private void startLinkMic() {
        // Refuses while already linked or without camera and microphone permission. Otherwise it
        // disables the button and repeats a waiting toast until the host answers.
        if (mIsBeingLinkMic) {
            return;
        }
        if (!TCUtils.checkRecordPermission(this)) {
            ToastUtils.showShort("请先打开摄像头与麦克风权限");
            return;
        }
        mBtnLinkMic.setEnabled(false);
        showNoticeToast("等待主播接受......");
        // Accept moves on to joinPusher. Reject, timeout and error each re-enable the button,
        // reset its icon and stop the repeating toast.
        mLiveRoom.requestJoinAnchor("", new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
            @Override
            public void onAccept() {
                hideNoticeToast();
                Toast.makeText(TCAudienceActivity.this, "主播接受了您的连麦请求，开始连麦", Toast.LENGTH_SHORT).show();
                joinPusher();
            }

            @Override
            public void onReject(String reason) {
                mBtnLinkMic.setEnabled(true);
                hideNoticeToast();
                if (!TextUtils.isEmpty(reason)) {
                    ToastUtils.showShort(reason);
                }
                mIsBeingLinkMic = false;
                mBtnLinkMic.setBackgroundResource(R.mipmap.ic_live_linkmic);
            }

            @Override
            public void onTimeOut() {
                mBtnLinkMic.setEnabled(true);
                mBtnLinkMic.setBackgroundResource(R.mipmap.ic_live_linkmic);
                hideNoticeToast();
                Toast.makeText(TCAudienceActivity.this, "连麦请求超时，主播没有做出回应", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int errCode, String errInfo) {
                Toast.makeText(TCAudienceActivity.this, "连麦请求发生错误，" + errInfo, Toast.LENGTH_SHORT).show();
                hideNoticeToast();
                mBtnLinkMic.setEnabled(true);
                mBtnLinkMic.setBackgroundResource(R.mipmap.ic_live_linkmic);
            }
        });
    }

    private void joinPusher() {
        // 开启视频预览
        TCVideoView renderView = mVideoViewMgr.getFirstRoomView();
        // Takes the manager's first room view for the local camera and tags it with this user's
        // ID, which stopLinkMic later passes to recycleVideoView.
        renderView.setUsed(true);
        renderView.userID = mUserId;
        //打开本地预览，传入预览的view
        mLiveRoom.startLocalPreview(true, renderView.videoView);
        mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.mipmap.pause_publish));
        // Beauty values come from a freshly constructed BeautyParams, so only its default settings
        // are applied.
        BeautyParams params = new BeautyParams();
        //开启美颜
        mLiveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
        // 请求连麦，连麦者调用
        mLiveRoom.joinAnchor(new IMLVBLiveRoomListener.JoinAnchorCallback() {
            // mIsBeingLinkMic becomes true only in onSuccess. On error the flag is still false, so
            // stopLinkMic returns early and the flag and button are reset here directly.
            @Override
            public void onError(int errCode, String errInfo) {
                stopLinkMic();
                mBtnLinkMic.setEnabled(true);
                mIsBeingLinkMic = false;
                mBtnLinkMic.setBackgroundResource(R.mipmap.ic_live_linkmic);
                Toast.makeText(TCAudienceActivity.this, "连麦失败：" + errInfo, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                mBtnLinkMic.setEnabled(true);
                mIsBeingLinkMic = true;
                if (mBtnSwitchCamera != null) {
                    mBtnSwitchCamera.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void stopLinkMic() {
        // Does nothing unless linked. It clears the flag first, restores the button, stops the
        // local camera, leaves the co-host session with the result ignored, and frees this user's
        // render view.
        if (!mIsBeingLinkMic) {
            return;
        }
        mIsBeingLinkMic = false;
        if (mBtnLinkMic != null) {
            mBtnLinkMic.setEnabled(true);
            mBtnLinkMic.setBackgroundResource(R.mipmap.ic_live_linkmic);
        }
        if (mBtnSwitchCamera != null) {
            mBtnSwitchCamera.setVisibility(View.INVISIBLE);
        }
        mLiveRoom.stopLocalPreview();
        mLiveRoom.quitJoinAnchor(new IMLVBLiveRoomListener.QuitAnchorCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
            }

            @Override
            public void onSuccess() {

            }
        });

        // mVideoViewMgr is null once onDestroy has recycled every view, hence the check. The whole
        // co-host list is cleared, not just this user's entry.
        if (mVideoViewMgr != null) {
            mVideoViewMgr.recycleVideoView(mUserId);
            mPusherList.clear();
        }

    }

    /**
     * 有用户进入直播（连麦）
     *
     * @param anchorInfo 用户进入房间事件
     */
    @Override
    public void onAnchorEnter(final AnchorInfo anchorInfo) {
        // Entries without a userID are dropped. When no render view is left, the stream is not
        // shown and the host is not recorded in mPusherList.
        if (anchorInfo == null || anchorInfo.userID == null) {
            return;
        }
        final TCVideoView renderView = mVideoViewMgr.applyVideoView(anchorInfo.userID);

        //没有空闲的view了，无法显示主播连麦的画面
        if (renderView == null) {
            return;
        }
        // Records each host only once. userIDs are compared ignoring case, so "Abc" and "abc"
        // count as the same host.
        if (mPusherList != null) {
            boolean hasExit = false;
            for (AnchorInfo info : mPusherList) {
                if (anchorInfo.userID.equalsIgnoreCase(info.userID)) {
                    hasExit = true;
                    break;
                }
            }
            if (!hasExit) {
                mPusherList.add(anchorInfo);
            }
        }

        renderView.startLoading();

        // A playback error undoes the entry through onDoAnchorExit, and every player event is
        // passed to report.
        mLiveRoom.startRemoteView(anchorInfo, renderView.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                renderView.stopLoading(false);
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                renderView.stopLoading(false);
                onDoAnchorExit(anchorInfo);
            }

            @Override
            public void onEvent(int event, Bundle param) {
                report(event);
            }
        });
    }

    /**
     * 有用户离开直播（连麦）
     *
     * @param anchorInfo 用户退出房间事件
     */
    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        onDoAnchorExit(anchorInfo);
    }

    /**
     * 有用户离开直播（连麦）
     *
     * @param anchorInfo 用户退出房间事件
     */
    private void onDoAnchorExit(AnchorInfo anchorInfo) {
        // Removes the first userID match, compared ignoring case, then stops the remote stream and
        // recycles its view even when no list entry matched.
        if (mPusherList != null) {
            Iterator<AnchorInfo> iterator = mPusherList.iterator();
            while (iterator.hasNext()) {
                AnchorInfo info = iterator.next();
                if (anchorInfo.userID.equalsIgnoreCase(info.userID)) {
                    iterator.remove();
                    break;
                }
            }
        }
        mLiveRoom.stopRemoteView(anchorInfo);
        mVideoViewMgr.recycleVideoView(anchorInfo.userID);
    }

    /**
     * 主播断开了连麦
     */
    @Override
    public void onKickoutJoinAnchor() {
        // The host ended co-hosting. The local link state is reset through stopLinkMic while
        // watching continues.
        Toast.makeText(getApplicationContext(), "不好意思，主播断开了和您的连接", Toast.LENGTH_LONG).show();
        stopLinkMic();
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
        // 仅主播可接收连麦请求
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
        // 仅主播可接收PK请求
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
        // 仅主播可接收停止PK通知
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String msg) {
        // Plain text from sendRoomTextMsg arrives here and takes the same chat path as custom
        // command 1.
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        handleTextMsg(userInfo, msg);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String msg) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        int cmdType;
        // cmd is a command number in string form. A non-numeric value is logged and dropped, and
        // an unknown number falls through to the empty default case.
        try {
            cmdType = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            Log.w(TAG, "unknown custom msg cmd: " + cmd);
            return;
        }
        switch (cmdType) {
            case 2:
                // 用户加入直播
                handleAudienceJoinMsg(userInfo);
                break;
            case 1:
                // 文字消息
                handleTextMsg(userInfo, msg);
                break;
            // Command 5 shows the text both as a chat row and on the danmaku layer.
            case 5: {
                // 弹幕消息
                handleDanmuMsg(userInfo, msg);
            }
            break;
            case 4:
                // 点赞消息
                handlePraiseMsg(userInfo);
                break;
            // Command 3 is what stopPlay broadcasts on other clients.
            case 3:
                handleAudienceQuitMsg(userInfo);
                break;
            case 6:
                // 礼物消息
                handleGiftMsg(userInfo, msg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRoomDestroy(String roomID) {
        // The host closed the room. Co-hosting is left first, then the end dialog is shown.
        stopLinkMic();
        showErrorAndQuit("直播已结束");
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // Error code -7 goes to TCUtils.showKickOut instead of the end dialog; every other error
        // ends viewing.
        if (errorCode == -7) {
            TCUtils.showKickOut(this);
        } else {
            showErrorAndQuit("直播已结束");
        }
    }

    @Override
    public void onDebugLog(String log) {
        Log.d(TAG, log);
    }

    public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {
        // Counts the new viewer and posts a type 1 notice row with the nickname, or the user ID
        // when the nickname is blank. The same name goes to the enter banner.
        showMemberCount(++mCurrentAudienceCount, true);
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        String nickname;
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid);
            nickname = userInfo.userid;
        } else {
            entity.setContent(userInfo.nickname);
            nickname = userInfo.nickname;
        }
        entity.setType(1);
        notifyMsg(entity);
        showAudienceEnterMsg(nickname);
    }

    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {
        // The count is clamped at zero; a quit that arrives with the count already at zero is only
        // logged.
        if (mCurrentAudienceCount > 0) {
            --mCurrentAudienceCount;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        showMemberCount(mCurrentAudienceCount, true);
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "退出直播");
        } else {
            entity.setContent(userInfo.nickname + "退出直播");
        }
        entity.setType(2);
    }

    /**
     * For each like command received, plays one floating heart and adds one to mHeartCount.
     */
    public void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "点了个赞");
        } else {
            entity.setContent(userInfo.nickname + "点了个赞");
        }
        if (mHeartLayout != null) {
            mHeartLayout.addFavor();
        }
        showLikeCount(++mHeartCount, true);
        entity.setType(1);
    }

    public void handleDanmuMsg(TCSimpleUserInfo userInfo, String content) {
        handleTextMsg(userInfo, content);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, content);
        }
    }

    /**
     * Rows sent from the host's userID are labelled with the host label instead of the nickname.
     * Type 0 marks an ordinary chat row.
     */
    public void handleTextMsg(TCSimpleUserInfo userInfo, String text) {
        //list 展示
        TCChatEntity entity = new TCChatEntity();
        if (userInfo.userid.equals(mPusherId)) {
            entity.setSenderName("主播");
        } else {
            entity.setSenderName(userInfo.nickname);
        }

        entity.setContent(text);
        entity.setType(0);
        notifyMsg(entity);
    }


    /**
     * Posts to the main handler, so every change to the adapter and every scroll happens on the
     * main thread.
     */
    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Caps the list: once it holds more than 1000 rows, the oldest are removed until
                // 900 remain. Example: with 1001 rows, 101 are removed, and the new row then makes
                // 901.
                if (liveMsgListAdapter.getItemCount() > 1000) {
                    List<TCChatEntity> datas = liveMsgListAdapter.getData();
                    while (datas.size() > 900) {
                        datas.remove(0);
                    }
                    liveMsgListAdapter.notifyDataSetChanged();
                }
                liveMsgListAdapter.addData(entity);
                // Scrolls to the row just added so the newest message stays visible.
                chatRV.scrollToPosition(liveMsgListAdapter.getItemCount() - 1);
            }
        });
    }

    private void showErrorAndQuit(String errorMsg) {
        //异常,退出
        stopPlay();
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        setResult(100, intent);
        if (!mErrDlgFragment.isAdded() && !isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            // commitAllowingStateLoss lets the dialog be added after the state has been saved,
            // where commit would throw.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Every tap animates a heart, but only taps that mLikeFrequeControl lets through are
            // counted and sent.
            case R.id.btn_like:
                if (mHeartLayout != null) {
                    mHeartLayout.addFavor();
                }
                if (mLikeFrequeControl == null) {
                    mLikeFrequeControl = new TCFrequeControl();
                    mLikeFrequeControl.init(2, 1);
                }
                if (mLikeFrequeControl.canTrigger()) {
                    // Accepted likes are batched. Each one restarts a two-second delay, so
                    // likeRunnable sends a single request with the total once tapping stops.
                    // Example: three accepted taps 500 ms apart give one liveLike call with count
                    // 3, about 2 s after the last tap.
                    selfClickLikeCount += 1;
                    mHandler.removeCallbacks(likeRunnable);
                    mHandler.postDelayed(likeRunnable, 2 * 1000);
                    showLikeCount(++mHeartCount, true);
                    // Each accepted like also increments the room's praise custom field and
                    // broadcasts command 4, which other clients handle in handlePraiseMsg.
                    mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "praise", 1, null);
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(4), "", null);
                }
                break;
            case R.id.btn_log:
                showLog();
                break;
            case R.id.btn_back: {
                Intent intent = new Intent();
                // The viewer counted itself in initView, so one is taken off for the caller,
                // clamped at zero. The result is returned with RESULT_CANCELED.
                long num = mCurrentAudienceCount - 1;
                if (num < 0) {
                    num = 0;
                }
                intent.putExtra("member_count", num);
                intent.putExtra("heart_count", mHeartCount);
                intent.putExtra("pusher_id", mPusherId);
                setResult(RESULT_CANCELED, intent);

                stopPlay();
                finish();
            }
            break;
            case R.id.btn_message_input:
                showInputMsgDialog();
                break;
            default:
                break;
        }
    }

    private void showLog() {
        // Flips the log flag and applies it to the main video view, to every co-host view through
        // the manager, and to the log button's icon.
        mShowLog = !mShowLog;
        if (null != mTXCloudVideoView) {
            mTXCloudVideoView.showLog(mShowLog);
        }
        ImageView liveLog = (ImageView) findViewById(R.id.btn_log);
        if (mShowLog) {
            if (liveLog != null) {
                liveLog.setBackgroundResource(R.drawable.icon_log_on);
            }
        } else {
            if (liveLog != null) {
                liveLog.setBackgroundResource(R.drawable.icon_log_off);
            }
        }
        mVideoViewMgr.showLog(mShowLog);
    }

    private void showInputMsgDialog() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        // Stretches the dialog to the display width and asks for the keyboard to open along with
        // it.
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    @Override
    public void onTextSend(String msg, boolean isDanmuMsg) {
        // Empty input is ignored. The limit counts UTF-8 bytes, not characters: 53 Chinese
        // characters (159 bytes) pass, while 54 (162 bytes) are refused with a toast.
        if (msg.length() == 0) {
            return;
        }
        try {
            int length = msg.getBytes("utf8").length;
            if (length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        //list 展示
        TCChatEntity entity = new TCChatEntity();
        // The viewer's own message is added to the list at once, before sending, and stays there
        // even if sending fails.
        entity.setSenderName(mNickname);
        entity.setContent(msg);
        entity.setType(0);
        notifyMsg(entity);
        // Danmaku go out as custom command 5 and also appear on this screen's danmaku layer. Plain
        // text uses sendRoomTextMsg, which peers receive in onRecvRoomTextMsg.
        if (isDanmuMsg) {
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mAvatar, mNickname, msg);
            }

            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w(TAG, "sendRoomDanmuMsg error: " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomDanmuMsg success");
                }
            });
        } else {
            mLiveRoom.sendRoomTextMsg(msg, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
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

    }

    private void showNoticeToast(String notice) {
        // Reuses one toast and one timer. The task shows the toast at once and then every 3 s
        // until hideNoticeToast cancels both.
        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(getApplicationContext(), notice, Toast.LENGTH_LONG);
        }
        if (mNoticeTimer == null) {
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
        // Both fields are nulled so the next showNoticeToast builds new ones, since a cancelled
        // Timer cannot schedule new tasks.
        if (mNoticeToast != null) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (mNoticeTimer != null) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 100, startLinkMic is retried only if every result is granted. An empty
        // result array also passes, because the loop has nothing to reject.
        if (requestCode == 100) {
            for (int ret : grantResults) {
                if (PackageManager.PERMISSION_GRANTED != ret) return;
            }
            startLinkMic();
        }
    }

    private void report(int event) {
        // Maps player events to report codes: 2003 (playing) becomes 0, and -2301 to -2306 become
        // -1 to -6 with a message. Any other event is not reported. Example: -2304 is sent as -4.
        long errorCode = event;
        String errorMsg = "";
        switch (event) {
            case 2003:
                errorCode = 0;
                errorMsg = "视频播放成功";
                break;
            case -2301:
                errorMsg = "网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放";
                errorCode =  -1;
                break;
            case -2302:
                errorCode =  -2;
                errorMsg = "获取加速拉流地址失败";
                break;
            case -2303:
                errorCode =  -3;
                errorMsg = "播放文件不存在";
                break;
            case -2304:
                errorCode =  -4;
                errorMsg = "H265解码失败";
                break;
            case -2305:
                errorCode =  -5;
                errorMsg = "HLS解码Key获取失败";
                break;
            case -2306:
                errorCode =  -6;
                errorMsg = "获取点播文件信息失败";
                break;
            default:
                return;
        }

        TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), errorCode, errorMsg, null);
    }

    /*****************************   用户互动   ****************************/
    private Runnable likeRunnable;
    /**
     * Likes accepted since the last batch was sent; likeRunnable resets it to zero.
     */
    private Integer selfClickLikeCount = 0;//本用户的点赞数

    /**
     * Set once statistics have arrived; from then on onResume stops requesting them.
     */
    private boolean hasGetLiveStatisticsData = false;
    /**
     * Stays empty until showShareLink succeeds; the share block checks it before opening the
     * dialog.
     */
    private String shareUrl = "";

    /**
     * Writes the host card's count only when ignoreAnimation is false. Calls with true change
     * nothing on screen, so the visible count follows the statistics events.
     */
    private void showLikeCount(long likeCount, boolean ignoreAnimation) {
        if (!ignoreAnimation) {
            audienceInfoView.setCount(likeCount);
        }
    }

    /**
     * Same rule as showLikeCount: only calls with false update the viewer count text.
     */
    private void showMemberCount(long memberCount, boolean ignoreAnimation) {
        if (!ignoreAnimation) {
            audienceCountText.setText(String.valueOf(memberCount));
        }
    }

    private void showAudienceEnterMsg(String userName) {
        audienceEnterView.addData(userName);
    }

    /**
     * Read from the isfocus extra in onCreate and used by initView to hide the follow button.
     */
    private boolean isFocus;//是否已经关注主播

    /**
     * Posts a fixed rules notice with type 4 and an empty sender after entering the room.
     */
    private void showLiveTip() {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("");
        entity.setContent("欢迎来到直播间！示例平台严禁未成年人进行直播或打赏，请大家共同遵守、监督。直播间内严禁出现违法违规、低俗色情、吸烟酗酒等内容，若有违规行为请及时举报。如主播在直播过程中以陪玩、送礼等方式进行诱导打赏、私下交易，请谨慎判断，以防人身或财产损失。请大家注意财产安全，谨防私下转账，谨防上当受骗。");
        entity.setType(4);
        notifyMsg(entity);
    }

    // 合并一段时间内的点赞后一次提交
    {
        // Instance initializer, run at construction. It copies the batched like count and resets
        // it before calling the presenter, so likes tapped afterwards start a new batch.
        likeRunnable = new Runnable() {
            @Override
            public void run() {
                int tempCount = selfClickLikeCount;
                selfClickLikeCount = 0;
                Log.e("dbg", "本次发送点赞数：" + tempCount);
                liveLikePresenter.liveLike(mGroupId, tempCount);
            }
        };

    }

    private void setListener() {
        // Binds the gift animation queue to the gift container. showGift and handleGiftMsg add to
        // this queue, and onDestroy releases it.
        LPAnimationManager.init(TCAudienceActivity.this);
        LPAnimationManager.addGiftContainer(liveGiftContainer);

        // The avatar list and the viewer count text both open the same audience list popup for
        // this group.
        avatarListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//显示参与列表
                new XPopup.Builder(TCAudienceActivity.this).
                        asCustom(new LiveAudienceListPopup(mGroupId, TCAudienceActivity.this))
                        .show();
            }
        });

        // Following is sent to the server; showFocusSuccess handles the result.
        audienceInfoView.getFollowImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusPresenter.shortVideoFocus(mPusherId);
            }
        });

        findViewById(R.id.goodsImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品列表
                if (liveGoodInfoList == null) {
                    // With no goods loaded yet, the tap only starts a fetch, and the user must tap
                    // again once showLiveBindGoodList has cached the list.
                    liveBindGoodPresenter.getLiveBindGood(mGroupId);
                    return;
                }
                LiveGoodListPopup liveGoodListPopup = new LiveGoodListPopup(TCAudienceActivity.this, liveGoodInfoList, false);
                // Asking for an explanation sends a plain chat line built from the good's sort
                // number and name, through the same path as typed text.
                liveGoodListPopup.setExplainBlock(new Function1<LiveGoodInfo, Unit>() {
                    @Override
                    public Unit invoke(LiveGoodInfo liveGoodInfo) {
                        onTextSend("请求讲解" + "" + liveGoodInfo.getSort() + "号商品：" + liveGoodInfo.getName(), false);
                        return null;
                    }
                });

                new XPopup.Builder(TCAudienceActivity.this)
                        .asCustom(liveGoodListPopup)
                        .show();
            }
        });

        findViewById(R.id.giftImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift popup needs both the gift list and the balance. Each missing value
                // starts its own fetch and ends the tap.
                if (liveGiftInfoList == null) {
                    getGiftListPresenter.getLiveGiftList();
                    return;
                }
                if (myCoinBalance == null) {
                    coinBalancePresenter.getMyCoinBalance();
                    return;
                }


                LiveGiftPopup liveGiftPopup = new LiveGiftPopup(TCAudienceActivity.this, liveGiftInfoList);
                liveGiftPopup.setSendGiftBlock(new Function1<LiveGiftInfo, Unit>() {
                    @Override
                    public Unit invoke(LiveGiftInfo liveGiftInfo) {
                        showGift(liveGiftInfo);
                        return null;
                    }
                });
                liveGiftPopup.setRechargeBlock(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        showRechargePopup();
                        return null;
                    }
                });

                new XPopup.Builder(TCAudienceActivity.this)
                        .asCustom(liveGiftPopup)
                        .show();
            }
        });

        findViewById(R.id.toolBarMoreLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveToolBarMorePopup liveToolBarMorePopup = new LiveToolBarMorePopup(TCAudienceActivity.this);
                liveToolBarMorePopup.setShareBlock(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Without a share URL the tap only fetches it again; the share dialog
                        // opens on a later tap.
                        if (!TextUtils.isEmpty(shareUrl)) {
                            ShareHelper.Companion.showShareDialog(TCAudienceActivity.this, shareUrl, mPusherNickname + "正在示例平台做精彩直播", mTitle, "", new Function0<Unit>() {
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
                liveToolBarMorePopup.setSwitchBlock(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Switching the camera works only while co-hosting, because the camera is
                        // used only then.
                        if (mIsBeingLinkMic) {
                            mLiveRoom.switchCamera();
                        }
                        return null;
                    }
                });
                // The popup receives the current link state so it can reflect whether switching is
                // possible.
                liveToolBarMorePopup.setMIsBeingLinkMic(mIsBeingLinkMic);

                new XPopup.Builder(TCAudienceActivity.this)
                        .asCustom(liveToolBarMorePopup)
                        .show();
            }
        });

        findViewById(R.id.redPacketImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(TCAudienceActivity.this)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(new LiveLotteryPopup(TCAudienceActivity.this))
                        .show();
            }
        });

        //点爱心直接送出"爱心"礼物
        findViewById(R.id.loveImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores quick repeat taps, then sends the first gift in the list named "爱心", if
                // there is one.
                if (isFastDoubleClick()) {
                    return;
                }

                if (liveGiftInfoList == null || liveGiftInfoList.size() <= 0) {
                    return;
                }
                for (LiveGiftInfo giftInfo : liveGiftInfoList) {
                    if ("爱心".equals(giftInfo.getName())) {
                        showGift(giftInfo);
                        break;
                    }
                }
            }
        });

        likeLayout.setOnLikeListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Gestures on likeLayout go through the like button's click path, so they share
                // its rate gate and batching.
                findViewById(R.id.btn_like).performClick();
                return null;
            }
        });

        audienceCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//显示参与列表
                new XPopup.Builder(TCAudienceActivity.this).
                        asCustom(new LiveAudienceListPopup(mGroupId, TCAudienceActivity.this))
                        .show();
            }
        });
    }

    private void showRechargePopup() {
        // Without the coin package list, the call only fetches it, and no popup opens.
        if (liveCoinList == null) {
            coinPriceListPresenter.getCoinPriceList();
            return;
        }
        LiveRechargePopup liveRechargePopup = new LiveRechargePopup(TCAudienceActivity.this, liveCoinList);
        new XPopup.Builder(TCAudienceActivity.this).asCustom(liveRechargePopup).show();
    }

    private void showGift(LiveGiftInfo liveGiftInfo) {
        // Needs a known balance and a gift price; without either, nothing happens.
        if (myCoinBalance == null || liveGiftInfo.getCoin() == null) {
            return;
        }
        // Example: with a balance of 20 and a price of 30, the error and the recharge popup are
        // shown and no gift is sent.
        if (myCoinBalance < liveGiftInfo.getCoin()) {
            showError("广告币不足，请充值!");
            showRechargePopup();
            return;
        }

        // Tells the server, then broadcasts the gift as JSON under command 6 with num set to 1 on
        // the passed object, and queues the local side animation.
        sendGiftPresenter.sendGift(mGroupId, liveGiftInfo.getId() == null ? "" : liveGiftInfo.getId());

        liveGiftInfo.setNum(1);
        String giftJson = GsonUtil.toJson(liveGiftInfo);
        mLiveRoom.sendRoomCustomMsg(String.valueOf(6), giftJson, null);

        LPAnimationManager.addAnimalMessage(new AnimMessage(UserManager.INSTANCE.getNickName(), UserManager.INSTANCE.getUserAvatar(), 1,
                liveGiftInfo.getName(), liveGiftInfo.getImageUrl()));

        //先假定扣费成功
        myCoinBalance -= liveGiftInfo.getCoin();

        // The balance has already been lowered locally (e.g. 100 − 30 = 70); showSendGiftSuccess
        // later replaces it with the server's value. Only names in giftMap also get the
        // full-screen GIF.
        String url = giftMap.get(liveGiftInfo.getName());
        if (TextUtils.isEmpty(url)) {
            return;
        }

        showGiftImage.setVisibility(View.VISIBLE);

        RequestOptions requestOptions = new RequestOptions();
        // Both listener methods return false, so Glide's own handling still applies; the listener
        // only adjusts a GIF result.
        Glide.with(this).load(url).apply(requestOptions).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 返回false，继续走Glide默认的资源显示流程
                        if (resource instanceof GifDrawable) {
                            // The GIF plays one loop, and the overlay is hidden when that loop
                            // ends.
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            // 只播放一次
                            gifDrawable.setLoopCount(1);
                            // 注册监听
                            gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {

                                /**
                                 * 监听动画结束
                                 */
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    Log.e("dbg", "礼物动画播放结束了");
                                    showGiftImage.setVisibility(View.GONE);
                                }
                            });
                        }
                        return false;
                    }
                }).into(showGiftImage);


    }


    private void handleGiftMsg(TCSimpleUserInfo userInfo, String msg) {
        // Parses the command 6 JSON sent by showGift. If parsing yields null, the raw text stands
        // as the gift name and no animation is queued.
        LiveGiftInfo liveGiftInfo = GsonUtil.fromJson(msg, LiveGiftInfo.class);
        String giftName = liveGiftInfo != null ? liveGiftInfo.getName() : msg;


        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent("送出礼物：" + giftName);
        entity.setType(0);

        if (liveGiftInfo != null) {
            // A missing count is shown as 1, matching the num that showGift sets.
            AnimMessage animMessage = new AnimMessage(userInfo.nickname, userInfo.avatar, liveGiftInfo.getNum() == null ? 1 : liveGiftInfo.getNum(),
                    giftName, liveGiftInfo.getImageUrl());
            LPAnimationManager.addAnimalMessage(animMessage);
        }
    }

    @Override
    public void showLiveLikeSuccess() {
        Log.e("dbg", "本次点赞数已经提交成功");
    }

    private TextView goodCountText;
    private TextView liveIdText;

    /**
     * null means not loaded yet, and the toolbar taps treat null as a cue to fetch.
     */
    private List<LiveGoodInfo> liveGoodInfoList = null;
    private List<LiveGiftInfo> liveGiftInfoList = null;
    private List<LiveCoinInfo> liveCoinList = null;

    @Override
    public void showLiveBindGoodList(PageInfo<LiveGoodInfo> result) {
        if (result == null) {
            return;
        }
        // Caches the goods for the goods popup and shows how many there are.
        liveGoodInfoList = result.getList();
        goodCountText.setText(String.valueOf(liveGoodInfoList.size()));
    }

    @Override
    public void showLiveGiftList(List<LiveGiftInfo> result) {
        liveGiftInfoList = result;
    }

    /**
     * Statistics event, also fed by showLiveRoomData. These calls pass false, so they are the ones
     * that actually update the like and viewer counts on screen. An empty user list keeps the
     * avatars already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartCountChangeEvent(LiveGroupInfo event) {
        Log.e("dbg", "收到示例平台后台发送的系统消息" +
                "" + event);
        showLikeCount(event.getLikeCount(), false);
        showMemberCount(event.getViewCount(), false);
        if (!event.getUserList().isEmpty()) {
            avatarListView.setData(event.getUserList());
        }
        hasGetLiveStatisticsData = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveGoodInfoEvent(final LiveGoodInfo event) {
        Log.e("dbg", "收到示例平台后台发送的讲解商品消息" + event);
        // Every explained-good event refreshes the goods list. An isExplain of 1 shows the card
        // with image, name, price and a buy button that opens GoodsDetailActivity; any other
        // value, or null, hides it.
        liveBindGoodPresenter.getLiveBindGood(mGroupId);
        try {
            int explain = event.isExplain() == null ? 0 : event.isExplain();
            if (explain == 1) {
                //显示正在讲解的商品
                explainGoodLayout.setVisibility(View.VISIBLE);
                ImageView explainImageView = (ImageView) findViewById(R.id.explainImageView);
                TextView explainNameText = (TextView) findViewById(R.id.explainNameText);
                TextView explainPriceText = (TextView) findViewById(R.id.explainPriceText);
                TextView explainBuyText = (TextView) findViewById(R.id.explainBuyText);
                GlideHelper.loadImage(this, explainImageView, event.getImageUrl());
                explainNameText.setText(event.getName());
                explainPriceText.setText("￥" + event.getSurfacePrice());
                explainBuyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsDetailActivity.Companion.startActivity(TCAudienceActivity.this, event.getId(), false);
                    }
                });
            } else {
                explainGoodLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showIntoLiveRoom() {
        Log.e("dbg", "调用进入直播接车成功");
    }

    @Override
    public void showSendGiftSuccess() {
        // After a successful gift, the locally lowered balance is replaced by a fresh fetch, and
        // the coin packages are fetched again.
        coinBalancePresenter.getMyCoinBalance();
        coinPriceListPresenter.getCoinPriceList();
        Log.e("dbg", "发送礼物成功");
    }

    @Override
    public void showLiveCoinList(List<LiveCoinInfo> result) {
        liveCoinList = result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletPaySuccessEvent(WalletPaySuccessEvent event) {
        coinBalancePresenter.getMyCoinBalance();
        coinPriceListPresenter.getCoinPriceList();
    }

    /**
     * Static, so it outlives this activity and is shared by every instance. It is null until the
     * first showMyCoinBalance, and showGift does nothing while it is null.
     */
    public static Integer myCoinBalance = null;//广告币余额

    @Override
    public void showMyCoinBalance(int balance) {
        myCoinBalance = balance;
    }

    @Override
    public void showFocusSuccess() {
        ToastUtils.showShort("关注成功");
        // Posts LiveFocusSuccessEvent with the host ID for other subscribers and hides the follow
        // button.
        EventBus.getDefault().post(new LiveFocusSuccessEvent(mPusherId));
        audienceInfoView.getFollowImage().setVisibility(View.GONE);
    }

    @Override
    public void showShareLink(@Nullable ShareLinkInfo result) {
        if (result != null) {
            // The room's group ID is appended to the live share link returned by the server.
            shareUrl = result.getLiveShareLink() + mGroupId;
        }
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void showLiveRoomData(@Nullable LiveGroupInfo result) {
        // Routes the presenter result through the same handler as the statistics event, which also
        // sets hasGetLiveStatisticsData.
        if (result != null) {
            onCartCountChangeEvent(result);

        }
    }

    @Override
    public void showAudienceExit() {

    }
}
