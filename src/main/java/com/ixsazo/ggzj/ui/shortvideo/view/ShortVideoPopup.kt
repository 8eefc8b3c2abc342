/*
 * Shows a centered popup with four ways to start short-video work: record with the camera, pick a
 * video to edit, pick pictures, or run a callback the caller supplies. Each option opens its
 * screen or runs the callback, then closes the popup. Only recording first asks for storage,
 * camera, audio and phone-state permissions.
 */
package com.ixsazo.ggzj.ui.shortvideo.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.ui.ugsv.videoediter.TCVideoPickerActivity
import com.ixsazo.ggzj.ui.ugsv.videojoiner.TCPicturePickerActivity
import com.ixsazo.ggzj.ui.ugsv.videorecord.TCVideoRecordActivity
import com.permissionx.guolindev.PermissionX

class ShortVideoPopup(context: Context): CenterPopupView(context) {
    /**
     * Callback for the fourth option, which the caller sets before the popup is shown. The default
     * does nothing, so tapping that option then only dismisses the popup.
     */
    var chooseBlock: () -> Unit={}
    override fun getImplLayoutId(): Int {
        return R.layout.popup_short_video
    }

    override fun onCreate() {
        super.onCreate()

        val cameraText = findViewById<TextView>(R.id.cameraText)
        val editText = findViewById<TextView>(R.id.editText)
        val pictureText = findViewById<TextView>(R.id.pictureText)
        val chooseText = findViewById<TextView>(R.id.chooseText)

        cameraText.setOnClickListener {
            // The cast means the popup must be built with a FragmentActivity context; any other
            // Context throws ClassCastException on click.
            PermissionX.init(context as FragmentActivity)
                .permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE
                )
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "拍摄视频需要您授予相关的权限才可正常进行拍摄,继续吗？", "我已明白")
                }.onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "您需要去设置当中手动开启相关权限", "我已明白", "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        context.startActivity(Intent(context, TCVideoRecordActivity::class.java))
                        // Puts the checkmark drawable at the label's end just before the popup
                        // closes.
                        cameraText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_cart_address_checked, 0)
                        dismiss()
                    } else {
                        // If any permission is denied, the popup stays open, so the user can tap
                        // again to retry.
                        ToastUtils.showShort("未获取视频拍摄相关权限")
                    }
                }

        }
        editText.setOnClickListener {
            TCVideoPickerActivity.startActivity(context)
            dismiss()
        }
        pictureText.setOnClickListener {
            context.startActivity(Intent(context, TCPicturePickerActivity::class.java))
            dismiss()
        }
        chooseText.setOnClickListener {
            chooseBlock.invoke()
            dismiss()
        }
    }
}
