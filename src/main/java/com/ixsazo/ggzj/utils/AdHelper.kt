/*
 * Keeps one splash ad record (image URL and local file path), cached in memory and stored as JSON
 * in shared preferences. needUpdateAd checks a server URL against that record and the file on
 * disk. downloadAdToLocal fetches the image into the app files directory, deletes the old file and
 * saves the new record. isDownloading is true from download start to finish. convert turns a past
 * millisecond timestamp into a relative-time label.
 */
package com.ixsazo.ggzj.utils

import android.graphics.BitmapFactory
import android.util.Log
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.ixsazo.commonlib.base.BaseApplication
import com.ixsazo.commonlib.utils.GsonUtil
import com.ixsazo.commonlib.utils.SharedPreferencesUtil
import java.io.File

/**
 * des  广告工具类
 */
object AdHelper {

    //用来判断广告是否正在下载
    var isDownloading = false
        private set
    private const val KEY_AD_CONFIG = "key_ad_config"
    /**
     * Filled from preferences the first time the object is used, so the application instance must
     * already exist by then.
     */
    private var adConfig: AdConfig? = getAdConfig()

    data class AdConfig(
        var adUrl: String = "",//广告图片的地址
        var adFilePath: String = "",//本地的广告图片文件路径
    )

    /**
     * 保存广告配置数据
     */
    fun saveAdConfig(adImageUrl: String, adFilePath: String) {
        val config = AdConfig(adImageUrl, adFilePath)
        // Updating the cache before writing means later getAdConfig calls return this record
        // without parsing JSON again.
        adConfig = config
        SharedPreferencesUtil.putString(
            BaseApplication.getApplication(),
            KEY_AD_CONFIG,
            GsonUtil.toJson(config)
        )
    }

    /**
     * 获取本地保存的广告配置
     */
    fun getAdConfig(): AdConfig? {
        // Preferences are read only while the cache is null, and an empty stored string leaves it
        // null.
        if (adConfig == null) {
            val adConfigStr =
                SharedPreferencesUtil.getString(BaseApplication.getApplication(), KEY_AD_CONFIG, "")
            if (adConfigStr.isNotEmpty()) {
                adConfig = GsonUtil.fromJson(adConfigStr, AdConfig::class.java)
            }
        }
        return adConfig
    }

    /**
     * 获取本地广告图片的路径
     */
    fun getAdFilePath() = getAdConfig()?.adFilePath

    /**
     * 是否需要更新广告
     */
    fun needUpdateAd(newAdUrl: String): Boolean {
        val adConfig = getAdConfig()

        // 若还没有本地保存广告的url和路径，则需要下载广告
        if (adConfig == null || adConfig.adUrl.isEmpty() || adConfig.adFilePath.isEmpty()) {
            return true
        }

        // 若服务端传来的adUrl与本地保存的adUrl不一致，则需要更新
        if (newAdUrl != adConfig.adUrl) {
            return true
        }

        //若url一致但本地没有广告图片路径，则需要更新
        if (newAdUrl == adConfig.adUrl && adConfig.adFilePath.isEmpty()) {
            return true
        }

        //有广告图片的url的情况下，校验本地是否存在广告图片
        val bm = BitmapFactory.decodeFile(adConfig.adFilePath)
        return bm == null
    }


    fun getAdSavePath(): String {
        val filesDir = BaseApplication.getApplication().filesDir
        return filesDir.absolutePath + File.separator + "ggzj_ad"
    }

    /**
     * 下载服务端开机启动广告页到本地
     * 文件以当前时间戳命名
     * 下载成功后先删除上一张广告图片，再保存新的广告配置
     */
    fun downloadAdToLocal(adImageUrl: String) {
        val dir = getAdSavePath()
        OkGoHelper.getInstance().downloadFile(adImageUrl, adImageUrl,
            object : FileCallback(dir, "ad${System.currentTimeMillis()}") {
                override fun onStart(request: Request<File, out Request<Any, Request<*, *>>>?) {
                    super.onStart(request)
                    isDownloading = true
                }

                override fun onSuccess(response: Response<File>?) {
                    response?.let {
                        val savePath = it.body().absolutePath
                        Log.e("lxx", "开屏广告的保存地址=$savePath")
                        // This must run before saveAdConfig, because deleteAdFromLocal deletes
                        // whatever file the current record points to; reversing the order would
                        // delete the new image.
                        deleteAdFromLocal()//先删除本地上次的广告图片
                        saveAdConfig(adImageUrl, savePath)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Reset here, after the success or error handling, so a failed download does
                    // not leave the flag stuck at true.
                    isDownloading = false
                }

            })
    }

    /**
     * 删除本地上一个广告页面的图片
     */
    private fun deleteAdFromLocal() {
        try {
            val adConfig = getAdConfig()
            if (adConfig != null && adConfig.adFilePath.isNotEmpty()) {
                val adFilePath = adConfig.adFilePath
                val file = File(adFilePath)
                if (file.exists()) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * For example, a start 5400 s ago gives 90 minutes, then 1 hour, so the result is "1小时前". A
     * month counts as 30 days and a year as 12 such months. A future timestamp gives a negative
     * difference and returns "刚刚".
     */
    fun convert(startDate: Long): String {
        val timeDifference = (System.currentTimeMillis() - startDate) / 1000//获得相差的秒钟
        if (timeDifference < 60) {
            return "刚刚"
        }

        val time_minute = timeDifference / 60
        if (time_minute < 60) {
            return "${time_minute}分钟前"
        }

        val time_hour = time_minute / 60
        if (time_hour < 24) {
            return "${time_hour}小时前"
        }

        val time_day = time_hour / 24
        if (time_day < 30) {
            return "${time_day}天前"
        }

        val time_month = time_day / 30
        if (time_month < 12) {
            return "${time_month}月前"
        }

        val time_year = time_month / 12
        return "${time_year}年前"
    }
}
