/*
 * Runs a live camera push screen on the Tencent TXLivePusher SDK. The launcher passes a push URL
 * in the intent, and initData builds the pusher and wires the buttons and a phone-call listener.
 * The start button then toggles between startPush and stopRTMPPush. mIsPushing and mIsUseCamera
 * are the shared state that back press, onResume, onStop and onDestroy check to decide whether to
 * stop, pause or resume. Push events and network status arrive through the ITXLivePushListener
 * callbacks, and four listed negative events tear the push down. startPush needs the views found
 * in initUI and the pusher built in initData.
 */
package com.ixsazo.live.ui;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsazo.commonlib.base.BaseActivity;
import com.ixsazo.commonlib.utils.StatusBarUtil;
import com.ixsazo.commonlib.utils.ToastUtils;
import com.ixsazo.live.R;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;

public class CameraPusherActivity extends BaseActivity implements ITXLivePushListener, TXLivePusher.OnBGMNotify {

    private static final String TAG = "live";

    /**
     * The extra key must stay "pushUrl" to match the key that initData reads back.
     */
    public static void startActivity(Context context, String pushUrl) {
        Intent intent = new Intent(context, CameraPusherActivity.class);
        intent.putExtra("pushUrl", pushUrl);
        context.startActivity(intent);
    }

    private TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;
    /**
     * True only after a startPusher call that did not return -5, until the next stopRTMPPush. It
     * gates back press, the start button's toggle and the pause and resume in onStop and onResume.
     */
    private boolean mIsPushing;
    private TXCloudVideoView mPusherView;
    private Button startPushButton;
    private PhoneStateListener mPhoneListener = null;
    /**
     * Set by each startPush, so it stays false until the first push and the switch button does
     * nothing before then. stopRTMPPush uses it to choose between stopping the camera preview and
     * stopping screen capture.
     */
    private boolean mIsUseCamera = false;
    /**
     * Kept across pushes: when this is false, startPush switches the camera right after the
     * preview opens, so a new push reopens the side chosen last.
     */
    private boolean mFrontCamera = true;
    /**
     * Resolution index handed to the config at the start of each push. setPushScene overwrites it
     * from the quality type, so the first push uses 1 and later pushes use the 2 left by
     * setPushScene(3, …).
     */
    private int mCurrentVideoResolution = 1;
    private Button switchCameraButton;

    private String pushUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_camera_pusher);
    }

    @Override
    public void initUI() {
        StatusBarUtil.setTransparent(this);
        mPusherView = findViewById(R.id.videoView);
        startPushButton = findViewById(R.id.btn_start_push);
        switchCameraButton = findViewById(R.id.btn_switch_camera);
    }

    @Override
    public void initData() {
        pushUrl = getIntent().getStringExtra("pushUrl");

        // initPusher must run first, because initListener hands mLivePusher to the phone listener
        // and startPush edits mLivePushConfig.
        initPusher();
        initListener();
    }

    /**
     * 初始化推流器
     */
    private void initPusher() {
        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setVideoEncodeGop(5);
        mLivePusher.setConfig(mLivePushConfig);
    }

    @Override
    public void onBackPressed() {
        // Stops only while pushing, so a pusher that never started is not torn down here;
        // onDestroy still calls stopRTMPPush later in every case.
        if (mIsPushing) {
            stopRTMPPush();
        }
        super.onBackPressed();
    }

    private void initListener() {
        mPhoneListener = new TXPhoneStateListener(mLivePusher);
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        // The same listener instance must be passed again with LISTEN_NONE in unInitPhoneListener
        // to unregister it.
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        startPushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsPushing) {
                    startRTMPPush();
                } else {
                    stopRTMPPush();
                }
            }
        });
        switchCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mIsUseCamera) {
                    return;
                }
                boolean frontCamera;
                // A missing tag means the camera is still on the default front side. Each tap
                // flips the tag and mFrontCamera together, and the label names the camera the next
                // tap selects. For example, after moving to the rear camera the label reads front.
                if (switchCameraButton.getTag() == null) {
                    frontCamera = true;
                } else {
                    frontCamera = (boolean) switchCameraButton.getTag();
                }
                if (!frontCamera) {
                    switchCameraButton.setTag(true);
                    switchCameraButton.setText("后置摄像头");
                    mFrontCamera = true;
                } else {
                    switchCameraButton.setTag(false);
                    switchCameraButton.setText("前置摄像头");
                    mFrontCamera = false;
                }
                // The tag, not the pusher, records which side is active, because the camera state
                // is never read back from the pusher here.
                mLivePusher.switchCamera();
            }
        });
    }

    /**
     * 开始推流
     */
    private boolean startRTMPPush() {
        // Always pushes from the camera and returns true whatever startPush reports.
        startPush(pushUrl, true);
        return true;
    }

    /**
     * 使用摄像头或录屏推流
     */
    private void startPush(String rtmpUrl, boolean isUseCamera) {
        mIsUseCamera = isUseCamera;
        mPusherView.setVisibility(View.VISIBLE);
        // The listener is attached on every start and detached in stopRTMPPush just before
        // stopPusher.
        mLivePusher.setPushListener(this);

        //为推流器添加背景音乐播放事件通知
        mLivePusher.setBGMNofify(this);

        //开启画面暂停功能并设置暂停时的图片
        Bitmap bitmap = decodeResource(this.getResources(), R.mipmap.pause_publish);
        mLivePushConfig.setPauseImg(bitmap);
        mLivePushConfig.setPauseImg(300, 5);
        mLivePushConfig.setPauseFlag(1);

        // Applied before setPushScene below updates mCurrentVideoResolution, so this uses the
        // value left by the previous push, which is 1 on the first.
        mLivePushConfig.setVideoResolution(mCurrentVideoResolution);

        mLivePusher.setMute(false);

        mLivePushConfig.setHomeOrientation(1);
        mLivePusher.setRenderRotation(0);
        mLivePusher.setMirror(false);

        //隐藏视频质量信息
        mPusherView.showLog(false);
        mLivePushConfig.setTouchFocus(true);
        mLivePushConfig.setEnableZoom(false);
        mLivePushConfig.enablePureAudioPush(false);
        //关闭本地声音耳返
        mLivePushConfig.enableAudioEarMonitoring(false);
        // The config must be on the pusher before setPushScene, which reads it back with getConfig
        // and enables hardware encoding on top of it.
        mLivePusher.setConfig(mLivePushConfig);
        setPushScene(3, true);

        //启动本地视频预览
        if (isUseCamera) {
            mLivePusher.startCameraPreview(mPusherView);

            // The preview opens on the default camera, so one extra switch restores a saved rear
            // choice.
            if (!mFrontCamera) {
                mLivePusher.switchCamera();
            }
        } else {
            mLivePusher.startScreenCapture();
        }
        //启动 RTMP 推流
        int result = mLivePusher.startPusher(rtmpUrl.trim());
        //返回 -5 表示 licence 校验失败
        if (result == -5) {
            String pre = "License 校验失败";
            String appname = "License 使用指南";
            // The offsets mark only the guide name inside the brackets. The prefix is 12
            // characters and " 详情请点击[" is 7, so index1 = 19 and index2 = 19 + 12 = 31.
            int index1 = pre.length() + " 详情请点击[".length();
            int index2 = index1 + appname.length();
            SpannableStringBuilder ss = new SpannableStringBuilder(pre + " 详情请点击[" + appname + "]");
            ClickableSpan urlSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://cloud.tencent.com/document/product/454/34750");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            };
            // The color span and the click span share one range, so the tappable text is exactly
            // the blue text.
            ss.setSpan(new ForegroundColorSpan(0xff0000ff), index1, index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(urlSpan, index1, index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView = new TextView(this);
            //设置text的movementMethod属性，使文本链接生效，否则没有效果。
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(ss);
            textView.setPadding(20, 0, 20, 0);
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("推流失败")
                    .setView(textView)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Confirming tears down the preview and capture that were started
                            // before startPusher failed. mIsPushing is still false at this point.
                            stopRTMPPush();
                        }
                    });
            dialog.show();
        } else {
            mLivePusher.setReverb(0);
            mLivePusher.setVoiceChangerType(0);
            // Any result other than -5 reaches this branch and is counted as a started push.
            mIsPushing = true;
            startPushButton.setText("停止");
        }
    }

    /**
     * 停止推流
     */
    private void stopRTMPPush() {
        // Teardown mirrors startPush: the background music, then the capture source chosen by
        // mIsUseCamera, then the listener and the pusher itself.
        mLivePusher.stopBGM();
        if (mIsUseCamera) {
            mLivePusher.stopCameraPreview(true);
        } else {
            mLivePusher.stopScreenCapture();
        }
        mLivePusher.setPushListener(null);
        mLivePusher.stopPusher();
        mPusherView.setVisibility(View.GONE);
        // Clearing the pause image drops the bitmap decoded in startPush; the next start decodes
        // it again.
        mLivePushConfig.setPauseImg(null);

        mIsPushing = false;
        // Resets the flag and the label, so the start button's next tap calls startRTMPPush again.
        startPushButton.setText("开始");
    }

    /**
     * 设置推流画质并开启硬件编码
     *
     * @param type 画质类型
     * @param needToChangeSetting 传给 setVideoQuality 的调整开关
     */
    public void setPushScene(int type, boolean needToChangeSetting) {
        // Each type from 1 to 7 is forwarded to setVideoQuality and paired with a resolution
        // index; for example, type 3 gives 2 and type 5 gives 6. Any other type leaves the quality
        // and mCurrentVideoResolution unchanged but still enables hardware encoding below.
        switch (type) {
            case 1: {
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(1, needToChangeSetting, false);
                    mCurrentVideoResolution = 0;
                }
            }
            break;
            case 2: {
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(2, needToChangeSetting, false);
                    mCurrentVideoResolution = 1;
                }
            }
            break;
            case 3: {
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(3, needToChangeSetting, false);
                    mCurrentVideoResolution = 2;
                }
            }
            break;
            case 4: {
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(4, needToChangeSetting, false);
                    mCurrentVideoResolution = 1;
                }
            }
            break;
            case 5: {
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(5, needToChangeSetting, false);
                    mCurrentVideoResolution = 6;
                }
            }
            break;
            case 6: {
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(6, needToChangeSetting, false);
                    mCurrentVideoResolution = 0;
                }
            }
            break;
            case 7: {
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(7, needToChangeSetting, false);
                    mCurrentVideoResolution = 30;
                }
            }
            break;
            default:
                break;
        }
        // The pusher's config is read back so the hardware-encoding flag is set on top of whatever
        // setVideoQuality applied. From here on, mLivePushConfig refers to that object.
        mLivePushConfig = mLivePusher.getConfig();

        //开启硬件编码
        mLivePushConfig.setHardwareAcceleration(1);
        mLivePusher.setConfig(mLivePushConfig);

    }


    /**
     * @param id 用于加载图片的 id。
     * @return 返回所需 bitmap 对象。
     */
    private Bitmap decodeResource(Resources resources, int id) {
        TypedValue value = new TypedValue();
        // Opening the raw resource fills value with the density the image is stored at.
        resources.openRawResource(id, value);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The target density equals the resource's own density, so BitmapFactory decodes the image
        // without scaling it to the screen.
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(resources, id, opts);
    }

    /**
     * =====================推流回调=====================
     */
    @Override
    public void onPushEvent(int event, Bundle bundle) {
        Log.d(TAG, "receive event: " + event + ", " + bundle.getString("EVT_MSG"));
        // Every negative event shows its message; the four codes below also stop the push.
        if (event < 0) {
            Toast.makeText(getApplicationContext(), bundle.getString("EVT_MSG"),
                    Toast.LENGTH_SHORT).show();
        }

        if (event == -1307 || event == -1313 || event == -1301 || event == -1302) {
            stopRTMPPush();
        } else if (event == 1103) {
            Toast.makeText(getApplicationContext(), bundle.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
            // Sets hardware acceleration to 0, replacing the 1 set in setPushScene, and reapplies
            // the config to the pusher.
            mLivePushConfig.setHardwareAcceleration(0);
            mLivePusher.setConfig(mLivePushConfig);
        } else if (event == 1005) {
            Log.d(TAG, "change resolution to " + bundle.getInt("EVT_PARAM2") + ", bitrate to" + bundle.getInt("EVT_PARAM1"));
        } else if (event == 1006) {
            Log.d(TAG, "change bitrate to" + bundle.getInt("EVT_PARAM1"));
        } else if (event == 1101) {
            ToastUtils.showLong("您当前的网络环境不佳，请尽快更换网络保证正常直播");
        } else if (event == 1008) {
        } else if (event == 1003) {
            mLivePusher.turnOnFlashLight(false);
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
        // The string built by getStatus is not used further; only the one-line summary below is
        // logged.
        String str = getStatus(status);
        Log.d(TAG, "Current status, CPU:" + status.getString("CPU_USAGE") +
                ", RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT") +
                ", SPD:" + status.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + status.getInt("VIDEO_FPS") +
                ", ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps");
    }

    private String getStatus(Bundle status) {
        String ret = "";
        int netSpeed = status.getInt("NET_SPEED");
        int vRecved = status.getInt("VIDEO_BITRATE");
        int aRecved = status.getInt("AUDIO_BITRATE");

        int jitter = status.getInt("NET_JITTER");
        int fps = status.getInt("VIDEO_FPS");
        int width = status.getInt("VIDEO_WIDTH");
        int height = status.getInt("VIDEO_HEIGHT");

        int aDrop = status.getInt("AUDIO_DROP");
        int vDrop = status.getInt("VIDEO_DROP");
        int gop = status.getInt("VIDEO_GOP");

        // Twelve fields are laid out in four rows of 3, 4, 3 and 2 columns, each left-aligned and
        // padded to 14, 8 or 12 characters. A field longer than its width is printed in full and
        // pushes the next field to the right.
        ret = String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-12s\n%-14s %-14s",
                "CPU:" + status.getString("CPU_USAGE"),
                "RES:" + width + "*" + height,
                "SPD:" + netSpeed + "Kbps",
                "JIT:" + jitter,
                "FPS:" + fps,
                "GOP:" + gop + "s",
                "ARA:" + aRecved + "Kbps",
                "QUE:" + status.getInt("AUDIO_CACHE") + "|" + status.getInt("VIDEO_CACHE"),
                "DRP:" + aDrop + "|" + vDrop,
                "VRA:" + vRecved + "Kbps",
                "SVR:" + status.getString("SERVER_IP"),
                "AUDIO:" + status.getString("AUDIO_PLAY_INFO"));
        return ret;
    }

    /**
     * 播放开始回调。
     */
    @Override
    public void onBGMStart() {

    }

    /**
     * 播放进度回调。
     *
     * @param progress 当前背景音乐的播放时间
     * @param duration 当前背景音乐的总时间
     */
    @Override
    public void onBGMProgress(long progress, long duration) {

    }

    /**
     * 播放完成回调。
     *
     * @param errCode 回调错误码
     */
    @Override
    public void onBGMComplete(int errCode) {

    }

    @Override
    public void onResume() {
        super.onResume();

        if (mPusherView != null) {
            mPusherView.onResume();
        }

        // Only a running camera push is resumed, matching the condition under which onStop pauses
        // it.
        if (mIsPushing && mIsUseCamera && mLivePusher != null) {
            mLivePusher.resumePusher();
            mLivePusher.resumeBGM();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mPusherView != null) {
            mPusherView.onPause();
        }

        // Pausing in onStop rather than in onPause keeps the push running while the activity is
        // still visible.
        if (mIsPushing && mIsUseCamera && mLivePusher != null) {
            mLivePusher.pausePusher();
            mLivePusher.pauseBGM();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopRTMPPush runs here even when no push is active. It comes before the view is
        // destroyed and the phone listener is removed.
        stopRTMPPush();
        if (mPusherView != null) {
            mPusherView.onDestroy();
        }

        unInitPhoneListener();
    }

    private void unInitPhoneListener() {
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Holds the pusher through a WeakReference so this static listener does not keep it alive;
     * each call-state callback checks for null first.
     */
    private static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXLivePusher> mPusher;

        TXPhoneStateListener(TXLivePusher pusher) {
            mPusher = new WeakReference<TXLivePusher>(pusher);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXLivePusher pusher = mPusher.get();

            // Ringing and off-hook both pause the push, and returning to idle resumes it, whether
            // or not a push was running.
            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                //电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    if (pusher != null) {
                        pusher.resumePusher();
                    }
                    break;
            }
        }
    }

}
