/*
 * Demo screen that connects several library helpers to its views and buttons: an auto-playing
 * image banner, a time picker, an image picker that logs the chosen paths, a live-publishing
 * screen and a test screen. onCreate assigns the binding and then sets up the banner and the
 * button handlers. initUI sets the greeting text and loads an image, and initData checks for
 * upgrades. As an AMap location listener, the activity prompts for location settings on error code
 * 12 and stops updates after a successful fix.
 */
package com.ixsazo.ggzj.ui.demo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.LogUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityMainTwoBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.BuglyManager
import com.ixsazo.ggzj.ui.live.xiaozhibo.anchor.PublishLiveActivity
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.OkGoHelper
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

class Main2Activity : BaseActivity(), AMapLocationListener {
    /**
     * This flag limits the location-settings dialog to once per activity instance, even when error
     * code 12 keeps arriving.
     */
    private var isFirstToGpsSetting = true

    private lateinit var binding: ActivityMainTwoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtil.setColor(this@Main2Activity, Color.CYAN)

        // Each of these setup calls uses binding, so they must come after it is assigned above.
        testBanner()

        testPicker()

        testPopup()

        testLive()
    }

    override fun initUI() {
        binding.helloText.text = "hello,kotlin"

        binding.helloText.setOnClickListener {
            ToastUtils.showLong("......" + "sdfsdfsdf")
        }

        GlideHelper.loadImage(
            this@Main2Activity,
            binding.glideImage,
            "http://img5.imgtn.bdimg.com/it/u=1159063828,2346645901&fm=26&gp=0.jpg"
        )
    }

    override fun initData() {

        BuglyManager.getInstance().checkUpgrade(false, false)

        binding.jumpButton.setOnClickListener {
            startActivity(Intent(this@Main2Activity, TestActivity::class.java))
        }
    }

    override fun onDestroy() {
        // Removes this listener and stops location when the activity is destroyed, repeating the
        // cleanup that a successful fix already performs.
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
        super.onDestroy()
    }

    fun testPopup() {
        binding.popupButton.setOnClickListener {
            // Each click opens the image picker. When picking completes, the path of every picked
            // item is logged, and a failed pick does nothing here.
            ImagePickerHelper.pickImage(this, listener = object :
                OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
                    for (item in items) {
                        LogUtil.e(item.path)
                    }
                }

                override fun onPickFailed(error: PickerError) {
                }

            })
        }
    }

    fun testPicker() {
        binding.pickerButton.setOnClickListener {
            // A new time picker is built on every click, and its select callback does nothing with
            // the chosen date.
            val pvTime = TimePickerBuilder(
                this, OnTimeSelectListener { date, v ->
            }).build()
            pvTime.show()
        }
    }

    fun testHttp() {
        LogUtil.d("1111111111111111111111111111111111111")
        LogUtil.e("2222222222222222222222222222222222222")
        // Sends a GET request with no parameters and parses the response as a String through the
        // TypeToken. The result is logged on success, and the error callback takes no action.
        OkGoHelper.getInstance()
            .get(
                "https://wanandroid.com/wxarticle/chapters/json",
                HashMap<String, Any>(),
                "",
                object : JsonCallback<String>(object :
                    TypeToken<String>() {}) {
                    override fun onSuccess(data: String) {
                        LogUtil.e(data)
                    }

                    override fun onError(errcode: Int, errmsg: String) {
                    }

                })
    }

    fun testBanner() {

        val bannerViewPager = binding.bannerView
        // The banner gets its options, adapter and create() call before refreshData supplies the
        // four images below.
        bannerViewPager.apply {
            setAutoPlay(true)
            setInterval(3000)
            setScrollDuration(800)
            setIndicatorStyle(0)
            setIndicatorSlideMode(3)
            setIndicatorGravity(0)
            setIndicatorSliderColor(Color.CYAN, Color.YELLOW)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })

            setAdapter(MyBannerAdapter())
            create()
        }

        binding.bannerView.refreshData(
            mutableListOf(
                "http://img0.imgtn.bdimg.com/it/u=2327574203,225224143&fm=26&gp=0.jpg",
                "http://img5.imgtn.bdimg.com/it/u=2161483154,1205685891&fm=26&gp=0.jpg",
                "http://img3.imgtn.bdimg.com/it/u=2228413200,1650447309&fm=26&gp=0.jpg",
                "http://img0.imgtn.bdimg.com/it/u=1941114529,283671353&fm=26&gp=0.jpg"
            )
        )
    }

    fun testLive() {
        binding.liveButton.setOnClickListener {
            startActivity(Intent(this@Main2Activity, PublishLiveActivity::class.java))
        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation == null) return
        // Error code 12 shows a confirm dialog only the first time, and its confirm action opens
        // the GPS settings. Error code 0 counts as a fix: the listener is removed and location is
        // stopped before the location is logged.
        if (aMapLocation.errorCode == 12 && isFirstToGpsSetting) {
            //没有使用权限
            isFirstToGpsSetting = false
            PopupHelper.showConfirmDialog(
                this@Main2Activity,
                null,
                "开启位置服务，获取精准定位",
                null,
                "去开启",
                false,
                false,
                { JumpUtil.toGpsSetting(this@Main2Activity) },
                null
            )
        } else if (aMapLocation.errorCode == 0) {
            //解析aMapLocation
            AMapManager.getInstance().removeLocationListener(this)
            AMapManager.getInstance().stopLocation()
            LogUtil.e(aMapLocation.toString())
        }

        // This decode runs for every non-null result, whatever its error code. RGB_565 stores 2
        // bytes per pixel, half of ARGB_8888's 4.
        val opt = BitmapFactory.Options().apply {
            // 设置解析方式为RGB_565格式
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher, opt)
    }
}
