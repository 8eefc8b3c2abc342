/*
 * Supplies an IPickerPresenter whose camera-click hook always returns false, so the picker goes on
 * to handle the camera itself. The class is open, so subclasses can override the hook.
 */
package com.ixsazo.commonlib.imagepicker

import android.app.Activity
import com.ypx.imagepicker.data.ICameraExecutor
import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * des  图片选择器（微信样式）的presenter，默认不拦截拍照，由选择器自己打开相机
 */
open class WeChatPresenter : IPickerPresenter {

    override fun interceptCameraClick(activity: Activity?, takePhoto: ICameraExecutor): Boolean {
        return false
    }
}
