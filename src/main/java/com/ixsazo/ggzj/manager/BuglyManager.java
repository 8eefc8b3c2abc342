/*
 * Sets up Bugly crash reporting and upgrade checks through one lazily created instance. initBugly
 * builds a report strategy, writes the upgrade settings and listeners onto Beta's static fields,
 * and only then calls Bugly.init, so those settings are in place when initialisation runs. The
 * other public methods pass through to Beta or Bugly for manual checks, the latest upgrade info
 * and the app channel, and two helpers check and open the setting that lets this app install
 * packages from unknown sources.
 */
package com.ixsazo.ggzj.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixsazo.commonlib.utils.LogUtil;
import com.ixsazo.commonlib.utils.ToastUtils;
import com.ixsazo.ggzj.ui.common.DebugActivity;
import com.ixsazo.ggzj.ui.mine.setting.SettingActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * bugly升级库
 */
public class BuglyManager {

    private static final String APP_ID = "YOUR_BUGLY_APP_ID";  // bugly appid

    private static BuglyManager instance;
    /**
     * Set at the start of initBugly and never cleared, so isInit reports whether initBugly has
     * been called, not whether Bugly.init finished.
     */
    private boolean isInitBugly;

    private BuglyManager() {
    }

    public static BuglyManager getInstance() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (instance == null) {
            synchronized (BuglyManager.class) {
                if (instance == null) {
                    instance = new BuglyManager();
                }
            }
        }
        return instance;
    }

    public void initBugly(Context context) {
        isInitBugly = true;
        String packageName = context.getPackageName(); // 获取当前包名
        // The name comes from /proc, so it is the name of the process running this call, which for
        // a secondary process differs from the package name.
        String processName = getProcessName(android.os.Process.myPid()); // 获取当前进程名
        // The strategy lets only the main process upload: in package com.a, process com.a:push
        // gives false, while com.a, or a null name from an unreadable /proc entry, gives true.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);

        // 设置上报进程
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 设置bugly上报的版本号
        strategy.setAppVersion("3.4.5");
        strategy.setAppPackageName("com.example.gzxrcd");

        CrashReport.setIsDevelopmentDevice(context, false);

        // 设置是否自动更新和检查更新时间间隔
        configBuglyUpdate();

        // 获取view监听
        listenerLayout();

        // Called last so the strategy and the Beta fields assigned above are all set when it reads
        // them.
        Bugly.init(context, APP_ID, false, strategy);
    }

    /**
     * Only onResume does anything, logging each time the upgrade dialog resumes; the other
     * callbacks are empty.
     */
    private void listenerLayout() {
        /**
         * 监听下载弹窗布局
         */
        Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
            @Override
            public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
            }

            @Override
            public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {
            }

            @Override
            public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.e("lxx", "onResume----------------");
            }

            @Override
            public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {
            }

            @Override
            public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {
            }

            @Override
            public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {
            }
        };
    }

    private void configBuglyUpdate() {
        Beta.autoCheckUpgrade = true;
        // Interval between automatic checks and delay before the first one after init; the
        // products are 60000 and 3000.
        Beta.upgradeCheckPeriod = 60 * 1000;
        Beta.initDelay = 1000 * 3;
        // Restricts where the upgrade dialog may appear: DebugActivity is added to the allowed
        // list and SettingActivity to the blocked list.
        Beta.canShowUpgradeActs.add(DebugActivity.class);
        Beta.canNotShowUpgradeActs.add(SettingActivity.class);
        Beta.enableNotification = true;
        Beta.canShowApkInfo = true;
        // 关闭热更新功能
        Beta.enableHotfix = false;

        // Each callback only logs its stage; the boolean argument is ignored everywhere except
        // onUpgradeNoVersion, where it gates the toast.
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeSuccess(boolean b) {
                LogUtil.e("onUpgradeSuccess---bugly更新成功");
            }

            @Override
            public void onUpgradeFailed(boolean b) {
                LogUtil.e("onUpgradeFailed---bugly更新失败");
            }

            @Override
            public void onUpgrading(boolean b) {
                LogUtil.e("onUpgrading---bugly正在更新");
            }

            @Override
            public void onDownloadCompleted(boolean b) {
                LogUtil.e("onDownloadCompleted---bugly下载apk完成");
            }

            @Override
            public void onUpgradeNoVersion(boolean manual) {
                // 手动更新才提示
                if (manual) {
                    ToastUtils.showShort("已是最新版本!");
                }
                LogUtil.e("onUpgradeNoVersion---bugly没有更新");
            }
        };
    }

    /**
     * 手动检查更新
     */
    public void checkUpgrade() {
        Beta.checkUpgrade();
    }

    /**
     * @param isManual  用户手动点击检查，非用户点击操作请传false
     * @param isSilence 是否显示弹窗等交互，[true:没有弹窗和toast] [false:有弹窗或toast]
     */
    public void checkUpgrade(boolean isManual, boolean isSilence) {
        Beta.checkUpgrade(isManual, isSilence);
    }

    /**
     * 获取最新的升级信息
     */
    public UpgradeInfo getUpgradeInfo() {
        return Beta.getUpgradeInfo();
    }

    public boolean isInit() {
        return isInitBugly;
    }

    /**
     * 获取app渠道
     */
    public String getAppChanel() {
        return Bugly.getAppChannel();
    }

    /**
     * 获取进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // cmdline holds the name followed by a NUL byte; readLine stops only at a line break,
            // so the NUL stays in the string and trim removes it, since trim drops characters at
            // or below a space, e.g. "com.a\0" becomes "com.a".
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Any failure, such as an unreadable file, is printed and falls through to return
            // null, with the reader still closed in finally.
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 判断是否开启未知应用安装权限
     */
    public boolean isHasInstallPermissionWithO(Context context) {
        if (context == null) {
            return false;
        }
        // Reports whether the user has allowed this app to install packages; a null context gives
        // false.
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * 前往安装权限设置页面（未知应用安装权限）
     */
    public void startInstallPermissionSettingActivity(Context context) {
        // Callers must pass an Activity, since the context is cast to start the settings screen; a
        // null context returns without doing anything.
        if (context == null) {
            return;
        }
        //注意这个是8.0新API
        Intent intent = new Intent();
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        intent.setData(packageUri);

        // From O on, the intent is replaced by one opening this package's unknown-sources page.
        // Earlier versions open the general security settings, with no package Uri attached
        // as data.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        } else {
            intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        }
        ((Activity) context).startActivity(intent);
        ToastUtils.showShort("请打开未知应用安装权限");
    }
}
