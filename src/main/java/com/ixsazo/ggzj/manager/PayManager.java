/*
 * Starts WeChat and Alipay payments and reports each outcome through OnPayResultListener as
 * success, cancel or a failure code. For WeChat, doWxPay checks that the app is installed and
 * supports payment, registers a local broadcast receiver for WX_PAY_RESULT_ACTION, and then sends
 * the PayReq. The result is taken from a later local broadcast carrying an int code, after which
 * the receiver removes itself. For Alipay, the blocking payV2 call runs on a new thread, and the
 * listener call is posted to the main handler. The singleton holds at most one pending WeChat
 * receiver, and a new doWxPay replaces it.
 */
package com.ixsazo.ggzj.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.ixsazo.commonlib.base.BaseApplication;
import com.ixsazo.commonlib.utils.LogUtil;
import com.ixsazo.ggzj.MyApplication;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayManager {
    // 以下为错误码
    public static final int COMM_PAY_FAILED = 300;

    public static final int WX_ERROR_NOT_INSTALLED = 100;
    public static final int WX_ERROR_NOT_SUPPORTED = 101;

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID";
    private static final String ALI_APP_ID = "YOUR_ALI_APP_ID";

    /**
     * Action and int extra key the WeChat receiver listens for; a broadcast without the extra is
     * read as -100 and treated as failure.
     */
    public static final String WX_PAY_RESULT_ACTION = "wx_pay_result_action";
    public static final String WX_PAY_RESULT_EXTRA = "wx_pay_result_extra";

    /**
     * Pending WeChat state: both fields are set together in registerBroadcast and cleared together
     * in unregisterBroadcast.
     */
    private LocalBroadcastManager localBroadcastManager;
    private WxPayReceiver wxPayReceiver;

    private PayManager() {
    }

    public static PayManager getInstance() {
        return PayHolder.holder;
    }

    /**
     * 微信支付
     *
     * @param context
     * @param prepayId  预支付产生的prepayId
     * @param nonceStr  随机字符串
     * @param timeStamp 时间戳
     * @param sign      签名
     */
    public void doWxPay(Context context, String prepayId, String nonceStr, String timeStamp, String sign, OnPayResultListener resultListener) {
        // The two checks below report failure synchronously on the caller's thread and return
        // before any receiver is registered.
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getApplication(), WX_APP_ID);
        if (!api.isWXAppInstalled()) {// 判断是否安装微信
            resultListener.onPayFailure(WX_ERROR_NOT_INSTALLED);
            return;
        }

        // Compares the API level the installed WeChat supports with the minimum the SDK needs for
        // payment.
        if (api.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {// 判断是否支持微信支付
            resultListener.onPayFailure(WX_ERROR_NOT_SUPPORTED);
            return;
        }

        api.registerApp(WX_APP_ID);

        // Registered before sendReq so the result broadcast has a listener. Any earlier pending
        // listener is dropped here and will never be called.
        registerBroadcast(context, resultListener);

        PayReq request = new PayReq();
        request.appId = WX_APP_ID;
        request.partnerId = WX_PARTNER_ID;
        request.prepayId = prepayId;
        // Fixed package value the WeChat pay request carries; the other fields come from the
        // caller's prepay data.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        api.sendReq(request);
    }

    /**
     * 支付宝支付
     *
     * @param activity
     * @param orderInfo
     */
    public void doAliPay(final Activity activity, final String orderInfo, OnPayResultListener resultListener) {
        // payV2 blocks until the payment UI finishes, so it runs on a background thread; the true
        // argument asks the SDK to show its loading view.
        final PayTask alipay = new PayTask(activity);
        Runnable aliPayRunnable = new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = alipay.payV2(orderInfo, true);

                ALiPayResult aLiPayResult = new ALiPayResult(result);
                String resultStatus = aLiPayResult.getResultStatus();
                LogUtil.d("支付宝支付结果：" + aLiPayResult.toString());
                // Runs the listener on the main thread. resultStatus "9000" means success and
                // "6001" means cancel; anything else, including a null status, is reported as
                // failure 300.
                MyApplication.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(resultStatus, "9000")) {
                            resultListener.onPaySuccess();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            resultListener.onPayCancel();
                        } else {
                            resultListener.onPayFailure(COMM_PAY_FAILED);
                        }
                    }
                });
            }
        };

        // A new unmanaged thread is started for each payment and ends when payV2 returns and the
        // post is made.
        final Thread aliPayThread = new Thread(aliPayRunnable);
        aliPayThread.start();
    }

    /**
     * Alipay outcomes are posted to the main thread, and WeChat broadcast outcomes are delivered
     * by LocalBroadcastManager on the main thread. Early WeChat failures are called on the
     * caller's thread.
     */
    public interface OnPayResultListener {
        void onPaySuccess();

        void onPayFailure(int errorCode);

        void onPayCancel();
    }

    /**
     * Unregisters any earlier receiver first, so at most one WeChat listener is registered at a
     * time.
     */
    private void registerBroadcast(Context context, OnPayResultListener resultListener) {
        unregisterBroadcast();
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        wxPayReceiver = new WxPayReceiver(resultListener);
        IntentFilter filter = new IntentFilter(WX_PAY_RESULT_ACTION);
        localBroadcastManager.registerReceiver(wxPayReceiver, filter);
    }

    /**
     * No-op when nothing is registered, e.g. after a result was already delivered.
     */
    private void unregisterBroadcast() {
        if (localBroadcastManager != null && wxPayReceiver != null) {
            localBroadcastManager.unregisterReceiver(wxPayReceiver);
            localBroadcastManager = null;
            wxPayReceiver = null;
        }
    }

    private class WxPayReceiver extends BroadcastReceiver {
        private OnPayResultListener onPayResultListener;

        public WxPayReceiver(OnPayResultListener onPayResultListener) {
            this.onPayResultListener = onPayResultListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (WX_PAY_RESULT_ACTION.equals(intent.getAction())) {
                // 0 is treated as success and -2 as cancel; any other value, including the -100
                // default, is treated as failure 300.
                int errorCode = intent.getIntExtra(WX_PAY_RESULT_EXTRA, -100);
                if (errorCode==0) {
                    onPayResultListener.onPaySuccess();
                } else if (errorCode==-2){
                    onPayResultListener.onPayCancel();
                } else {
                    onPayResultListener.onPayFailure(COMM_PAY_FAILED);
                }
                // One-shot: removing itself after the first matching broadcast means later
                // broadcasts are ignored and the listener reference is released.
                unregisterBroadcast();
            }
        }
    }

    /**
     * Copies only the resultStatus, result and memo keys and ignores the rest. A null map leaves
     * all three fields null, which doAliPay treats as failure.
     */
    private class ALiPayResult {
        private String resultStatus;
        private String result;
        private String memo;

        public ALiPayResult(Map<String, String> rawResult) {
            if (rawResult == null) {
                return;
            }
            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public String getMemo() {
            return memo;
        }

        public String getResult() {
            return result;
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={"
                    + memo + "};result={" + result + "}";
        }
    }

    /**
     * Holder idiom: the JVM creates the single PayManager the first time getInstance touches
     * PayHolder.
     */
    private static class PayHolder {
        private static PayManager holder = new PayManager();
    }
}
