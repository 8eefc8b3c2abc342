/*
 * Runs a camera-based QR code scanner and returns the decoded text to the activity that started
 * it. The companion's startActivity asks for camera permission first and launches the scanner for
 * a result only when permission is granted. The camera runs between onStart and onStop. On a
 * successful decode, the text is checked for a team invite code, which opens JoinTeamActivity. The
 * text is then returned under KEY_SCAN_RESULT, and the screen closes.
 */
package com.ixsazo.ggzj.ui.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.databinding.ActivityQrcodeScanBinding
import com.ixsazo.ggzj.ui.mine.distribution.JoinTeamActivity
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.bind
import java.net.MalformedURLException
import java.net.URL

class QRCodeScanActivity : BaseActivity() {

    companion object {
        const val KEY_SCAN_RESULT = "scanResult"

        fun startActivity(
            activity: FragmentActivity,
            requestCode: Int
        ) {
            // If permission is refused, only a toast is shown and nothing is launched, so the
            // caller never receives a result for requestCode.
            PermissionHelper.cameraPermission(activity) {
                if (it) {
                    val starter = Intent(activity, QRCodeScanActivity::class.java)
                    activity.startActivityForResult(
                        starter,
                        requestCode
                    )
                } else {
                    ToastUtils.showShort("扫描二维码需要打开相机权限")
                }
            }
        }
    }

    private lateinit var binding: ActivityQrcodeScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQrcodeScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()

        binding.titleLayout.bind(
            title = "二维码扫描",
            onNavigationClick = {
                finish()
            }
        )
    }

    override fun initData() {
        binding.zxingView.setDelegate(object : QRCodeView.Delegate {
            // The invite check runs first and may start JoinTeamActivity. The raw text is still
            // returned with RESULT_OK either way.
            override fun onScanQRCodeSuccess(result: String) {
                Log.e("lxx", "二维码扫描结果：" + result)
                handleResultForDistribution(result)
                val intent = Intent()
                intent.putExtra(KEY_SCAN_RESULT, result)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {}

            // Finishes without calling setResult, so the caller receives the Android default
            // RESULT_CANCELED and no KEY_SCAN_RESULT extra.
            override fun onScanQRCodeOpenCameraError() {
                showError("打开相机出错")
                finish()
            }
        })
    }

    /**
     * 团队邀请码
     */
    private fun handleResultForDistribution(result: String) {
        // Only results containing the text "inviteCode" are parsed. Any exception from parsing or
        // from starting JoinTeamActivity is printed and swallowed, so the scan result is still
        // returned.
        if (result.contains("inviteCode")) {
            try {
                // In a Uri, anything after "#" is the fragment, so a query written after "#/"
                // would not be found by getQueryParameter. Removing "#/" fixes that: a path of
                // "/#/join?inviteCode=ABC" becomes "/join?inviteCode=ABC", which yields "ABC".
                val inviteCode = Uri.parse(
                    if (result.trim().contains("#")) result.trim().replace(
                        "#/",
                        ""
                    ) else result.trim()
                ).getQueryParameter("inviteCode")
                // If the parameter is absent, for example when "inviteCode" appears only in the
                // path, no screen is opened.
                if (inviteCode != null) {
                    JoinTeamActivity.startActivity(this, inviteCode)
                    Log.e("lxx", "扫描邀请码=$inviteCode")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The camera is started again on every start and released in onStop, so it is held only
        // while the screen is visible.
        binding.zxingView.startCamera()
        binding.zxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        super.onStop()
        binding.zxingView.stopCamera()
    }

    override fun onDestroy() {
        // The scanner view is released before the superclass teardown runs.
        binding.zxingView.onDestroy()
        super.onDestroy()
    }

    private fun isUrl(result: String): Boolean {
        try {
            URL(result)
            return true
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

        return false
    }
}
