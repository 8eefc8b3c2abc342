/* Stand-in for AppUpdate (not served): holds the update's details; there is nothing to download from here,
 * so download() does nothing. */
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;

public class DownloadManager {

    private static DownloadManager instance;

    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private int apkVersionCode;
    private String apkDescription;
    private String apkVersionName;
    private String apkMD5;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Does nothing in this stub, whereas AppUpdate starts its update flow here (its dialog and the
     * APK download); the values set above are never read.
     */
    public void download() {
    }
}
