/*
 * Requests fixed groups of Android runtime permissions through PermissionX and reports one yes/no
 * answer to the caller. Each function starts a request on the given activity and attaches two
 * dialogs: a rationale dialog for permissions the user has denied, and a dialog that leads to
 * system settings for permissions that can no longer be asked for in the app. Only the request's
 * allGranted flag reaches resultBlock; the granted and denied lists are dropped.
 */
package com.ixsazo.ggzj.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Holds no state, so its functions can be called from any FragmentActivity in any order.
 */
object PermissionHelper {
    /**
     * 获取存储权限
     */
    fun storagePermission(
        activity: FragmentActivity,
        resultBlock: (Boolean) -> Unit
    ) {
        // Asks for read and write storage together, so resultBlock receives true only when both
        // are granted, and only after any dialogs close.
        PermissionX.init(activity)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "存储权限是App运行的必要权限", "我已明白")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去设置当中手动开启存储权限", "我已明白", "取消")
            }
            .request { allGranted, _, _ ->
                resultBlock.invoke(allGranted)
            }
    }

    /**
     * 获取摄像头权限
     */
    fun cameraPermission(
        activity: FragmentActivity,
        resultBlock: (Boolean) -> Unit
    ) {
        PermissionX.init(activity).permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "摄像头权限是二维码扫描的必要权限", "我已明白")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去设置当中手动开启摄像头权限", "我已明白", "取消")
            }
            .request {
                    // The denied list is ignored here, so the caller cannot tell which permission
                    // was refused.
                    allGranted, _, _ -> resultBlock.invoke(allGranted)
            }
    }

    /**
     * 获取直播相关权限
     */
    fun livePermission(
        activity: FragmentActivity,
        resultBlock: (Boolean) -> Unit
    ) {
        // Four permissions go in one request, so refusing any single one of them makes the whole
        // result false.
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "直播需要您授予相关的权限才可正常进行直播", "我已明白")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去设置当中手动开启直播相关权限", "我已明白", "取消")
            }
            .request { allGranted, _, _ -> resultBlock.invoke(allGranted) }
    }

    /**
     * 定位相关权限
     */
    fun locationPermission(
        activity: FragmentActivity,
        resultBlock: (Boolean) -> Unit
    ) {
        // Background location is part of the same request, so a caller gets false even when both
        // foreground location permissions are granted and only the background one is refused.
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "定位权限是程序精准定位的必要权限", "我已明白")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去设置当中手动开启定位权限", "我已明白", "取消")
            }
            .request { allGranted, _, _ -> resultBlock.invoke(allGranted) }
    }

}
