/*
 * Fragment version of the base screen: it forwards resume, pause, stop and destroy to registered
 * presenters and runs initUI then initData in onActivityCreated. Unlike the activity base,
 * presenters here never get onCreate, nothing is registered with AppManager, and onDestroy does
 * not dismiss the loading dialog. It offers the same 500 ms click guard, loading dialog, error
 * toast and copy helper.
 */
package com.ixsazo.commonlib.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.commonlib.mvp.IModel
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.commonlib.view.MLoadingDialog

/**
 * ================================================
 *    Fragment基类
 * ================================================
 */
abstract class BaseFragment : Fragment(), BaseView {

    abstract fun initUI()
    abstract fun initData()

    private val presenterList: ArrayList<BasePresenter<out BaseView, out IModel>> =
        ArrayList<BasePresenter<out BaseView, out IModel>>()

    /**
     * Set in onCreate to the host activity; null before then.
     */
    protected var mContext: Context? = null


    /**
     * 防止快速点击multiple clicks
     */
    private var mLastClickTime: Long = 0

    /**
     * 是否快速点击
     */
    open val isFastDoubleClick: Boolean
        get() {
            // Same rule as the activity guard: true within 500 ms of the last accepted click, and
            // the stamp moves only when a click is accepted.
            val time = System.currentTimeMillis()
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
        mContext = activity
        
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the host activity has been created, so the activity is available to initUI and
        // initData.
        initUI()
        initData()
    }

    override fun onResume() {
        super.onResume()
        for (presenter in presenterList)
            presenter.resume()

    }

    override fun onStop() {
        super.onStop()
        for (presenter in presenterList)
            presenter.stop()
    }

    override fun onPause() {
        super.onPause()
        for (presenter in presenterList)
            presenter.pause()
    }

    override fun onDestroy() {

        super.onDestroy()
        for (presenter in presenterList)
            presenter.destroy()
        // Cleared after the destroy calls, so no later callback reaches the presenters.
        presenterList.clear()

    }

    /**
     * 显示loading
     */
    override fun showProgress(message: String) {
        MLoadingDialog.show(activity, message)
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
        message?.let { ToastUtils.showShort(it) }
    }

    protected fun addPresenter(presenter: BasePresenter<out BaseView, out IModel>) {
        presenterList.add(presenter)
    }

    fun removePresenter(presenter: BasePresenter<BaseView, IModel>) {
        presenterList.remove(presenter)
    }


    fun doCopy(content: String) {
        val copyManager: ClipboardManager =
            context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("ggzj", content)
        copyManager.setPrimaryClip(clipData)
        ToastUtils.showShort("复制成功")
    }

}
