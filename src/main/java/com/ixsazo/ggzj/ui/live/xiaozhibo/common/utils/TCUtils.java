/*
 * Static helpers shared by the live screens: image loading with a fallback, a blurred background
 * built on that loader, time and text formatting, a camera-and-microphone permission check, and a
 * dialog for a login from another device. None of them keeps state. The permission helper needs an
 * Activity to receive the result, and the dialog needs one to close the page.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 直播模块工具方法
 */
public class TCUtils {

    /**
     * 加载网络图片，地址为空或加载失败时显示默认图
     */
    public static void showPicWithUrl(Context context, ImageView view, String url, int defResId) {
        // A missing context or view makes the call do nothing, so callers need not check before
        // binding.
        if (context == null || view == null) {
            return;
        }
        // An empty url sets the default image directly; otherwise Glide shows the default while
        // loading and again if loading fails.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defResId);
        } else {
            Glide.with(context).load(url).placeholder(defResId).error(defResId).into(view);
        }
    }

    /**
     * 加载图片并做模糊处理，作为直播间背景
     */
    public static void blurBgPic(Context context, ImageView view, String url, int defResId) {
        showPicWithUrl(context, view, url, defResId);
        // The blur needs RenderEffect, available from API 31 (S); on older versions the image is
        // shown unblurred.
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Blur radius is 25 in both directions; CLAMP extends the edge pixels past the bounds
            // while blurring.
            view.setRenderEffect(RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP));
        }
    }

    /**
     * 秒数格式化为 时:分:秒，例如 3725 为 "01:02:05"
     */
    public static String formattedTime(long second) {
        // Hours do not wrap at 24; for example, 90061 gives "25:01:01".
        return String.format(Locale.US, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    /**
     * 超过 maxLen 个字符的部分用 "..." 代替
     */
    public static String getLimitString(String source, int maxLen) {
        // A null source returns an empty string instead of throwing.
        if (source == null) {
            return "";
        }
        if (source.length() <= maxLen) {
            return source;
        }
        // The suffix comes on top of maxLen, so ("abcdef", 4) returns "abcd...", which is 7
        // characters long.
        return source.substring(0, maxLen) + "...";
    }

    /**
     * 检查摄像头和麦克风权限，缺少时以请求码 100 申请并返回 false
     */
    public static boolean checkRecordPermission(Activity activity) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested, so a call after partial approval
            // asks only for the rest.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The outcome arrives later in the Activity's onRequestPermissionsResult with request code
        // 100. A false return here only means a request was made.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 100);
        return false;
    }

    /**
     * 账号在别处登录，提示后关闭当前页面
     */
    public static void showKickOut(final Context context) {
        if (context == null) {
            return;
        }
        // The dialog cannot be cancelled, so the button is the only way out. The button closes the
        // page when the context is an Activity and otherwise only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("您的账号已在其他地方登录")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                })
                .show();
    }
}
