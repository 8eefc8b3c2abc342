/*
 * Base screen for the app's activities: it registers itself with AppManager, passes each lifecycle
 * callback on to its registered presenters, and runs initUI then initData as soon as content is
 * set. It also sets a white status bar, detects rapid repeat clicks and keeps text at font scale
 * 1. Presenters must be added before super.onCreate if they are to receive onCreate. The view must
 * be ready before setContentView, because that call triggers initUI and initData.
 */
package com.ixsazo.commonlib.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixsazo.commonlib.R
import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.commonlib.mvp.IModel
import com.ixsazo.commonlib.utils.AppManager
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.commonlib.view.MLoadingDialog

/**
 * ================================================
 *   Activity基类
 * ================================================
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {
    /**
     * Filled by addPresenter and walked in insertion order by every lifecycle override; onDestroy
     * empties it.
     */
    private val presenterList: ArrayList<BasePresenter<out BaseView, out IModel>> =
        ArrayList<BasePresenter<out BaseView, out IModel>>()


    abstract fun initUI()
    abstract fun initData()

    /**
     * 防止快速点击multiple clicks
     */
    private var mLastClickTime: Long = 0

    /**
     * 是否快速点击
     */
    open val isFastDoubleClick: Boolean
        get() {
            // A click counts as fast if it comes less than 500 ms after the last accepted click;
            // e.g. last 1000, now 1300 gives true with the stamp kept, while now 1600 gives false
            // and stores 1600.
            val time = System.currentTimeMillis()
            // If the clock went backwards, the stamp resets and the click is accepted rather than
            // blocked.
            if (mLastClickTime > time) {
                mLastClickTime = time
                return false
            }
            if (time - mLastClickTime < 500) {

                return true
            }
            mLastClickTime = time
            return false
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //添加管理
        AppManager.getAppManager().addActivity(this)
        //初始化MVP
        for (presenter in presenterList) {
            // Presenters added after this loop never receive onCreate.
            presenter.onCreate()
        }
    }


    override fun setContentView(view: View?) {
        super.setContentView(view)
        // White is applied before initUI, so a subclass can still pick another colour from initUI.
        setStatusBarColor(Color.WHITE)
        // Both overloads run initUI and initData on every call, so calling setContentView twice
        // runs them twice.
        initUI()
        initData()
    }

    override fun setContentView(view: Int) {
        super.setContentView(view)
        setStatusBarColor(Color.WHITE)
        initUI()
        initData()
    }

    /**
     * The mainColor default applies only when a caller passes no colour; the setContentView
     * overrides always pass white.
     */
    protected fun setStatusBarColor(color: Int = ContextCompat.getColor(this, R.color.mainColor)) {
        StatusBarUtil.setColor(this, color)
    }


    override fun onResume() {
        super.onResume()
        for (presenter in presenterList) {
            presenter.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        for (presenter in presenterList) {
            presenter.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        for (presenter in presenterList) {
            presenter.stop()
        }
    }

    override fun onDestroy() {
        // The loading dialog is dismissed before the activity is torn down, so it does not outlive
        // its window.
        hideProgress()
        super.onDestroy()

        for (presenter in presenterList) {
            presenter.destroy()
        }
        // Clearing drops the references, so destroyed presenters cannot receive further callbacks.
        presenterList.clear()

        AppManager.getAppManager().destroyActivity(this)
    }


    /**
     * 显示loading
     */
    override fun showProgress(message: String) {
        MLoadingDialog.show(this, message)
    }


    /**
     * 隐藏loading
     */
    override fun hideProgress() {
        MLoadingDialog.dismiss()
    }

    /**
     * 显示异常
     */
    override fun showError(message: String?) {
        // A null message shows nothing.
        message?.let { ToastUtils.showShort(it) }
    }

    protected fun addPresenter(presenter: BasePresenter<out BaseView, out IModel>) {
        presenterList.add(presenter)
    }

    /**
     * The parameter type is invariant, so only a presenter typed exactly BasePresenter<BaseView,
     * IModel> can be passed here.
     */
    protected fun removePresenter(presenter: BasePresenter<BaseView, IModel>) {
        presenterList.remove(presenter)
    }

    /**
     * [是否是夜间模式]
     */
    fun isDarkTheme(context: Context): Boolean {
        // Only the night bits of uiMode are kept; both NIGHT_NO and NIGHT_UNDEFINED give false.
        val mode = context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        return mode == Configuration.UI_MODE_NIGHT_YES
    }


    /**
     * [剪贴板功能]
     */
    fun doCopy(content: String) {
        val ss = "复制成功"
        val copyManager: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The new clip replaces whatever is on the clipboard, under a fixed label.
        val clipData = ClipData.newPlainText("订单编号", content)
        copyManager.setPrimaryClip(clipData)
        ToastUtils.showShort(ss)
    }

    /**
     * 全局置灰
     */
    private fun setGlobalGreyUI() {
        var paint = Paint()
        var cm = ColorMatrix()
        // Saturation 0 maps every colour to grey; the filter paints the whole decor view through a
        // hardware layer.
        cm.setSaturation(0F)
        var f = ColorMatrixColorFilter(cm)
        paint.setColorFilter(f);
        window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        //让textsize恢复到原始大小
        if (newConfig.fontScale != 1f)
            // The value is discarded; reading resources calls the getResources override below,
            // which resets the scale.
            resources
    }

    override fun getResources(): Resources {   //禁止app字体大小跟随系统字体大小调节
        val resources = super.getResources()
        // For example, a system scale of 1.3 triggers the reset; after it the scale reads 1, and
        // later calls skip this branch.
        if (resources.configuration.fontScale != 1f) {//非默认值
            val newConfig = Configuration()
            // setToDefaults gives fontScale 1 along with default values for the other fields.
            newConfig.setToDefaults() //设置默认
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }
}
