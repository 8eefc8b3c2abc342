/*
 * Shows whether location, camera, storage, microphone and notification access are granted, and
 * sends taps to the matching system screen. The listeners for camera, audio, image and notice are
 * set once in initData. onResume rewrites every status label each time the screen comes back, so
 * changes made in system settings show up on return. The location item also gets a new listener
 * there, because its target depends on the current state. toSetting opens this app's details page
 * in system settings.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityPermissionSettingBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.MiPushManager
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.bind
import com.permissionx.guolindev.PermissionX

class PermissionSettingActivity : BaseActivity() {

    private lateinit var binding: ActivityPermissionSettingBinding

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PermissionSettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("权限设置", null, { finish() }, null)

    }

    override fun initData() {
        binding.noticeItem.setOnClickListener {
            // Notification access goes through MiPushManager instead of the app details page.
            MiPushManager.getInstance().gotoSet(this)
        }
        binding.cameraItem.setOnClickListener {
            toSetting()
        }
        binding.audioItem.setOnClickListener {
            toSetting()
        }
        binding.imageItem.setOnClickListener {
            toSetting()
        }
    }

    override fun onResume() {
        super.onResume()
        // Location has three outcomes. With the permission and GPS on, the item is marked enabled
        // and opens app details. With the permission but GPS off, it points to the GPS settings
        // screen. Without the permission, it opens app details.
        if (PermissionX.isGranted(this, "android.permission.ACCESS_FINE_LOCATION")) {
            if (AMapManager.isGpsEnabled(this)) {
                binding.locationItem.setContent("已开启")
                binding.locationItem.setOnClickListener {
                    toSetting()
                }
            } else {
                binding.locationItem.setContent("去设置")
                binding.locationItem.setOnClickListener {
                    JumpUtil.toGpsSetting(this)
                }
            }
        } else {
            binding.locationItem.setContent("去设置")
            binding.locationItem.setOnClickListener {
                toSetting()
            }
        }

        // Only the labels change here; these items keep the listeners set in initData.
        if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
            binding.cameraItem.setContent("已开启")
        } else {
            binding.cameraItem.setContent("去设置")
        }
        // The image item's status is judged by WRITE_EXTERNAL_STORAGE.
        if (PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            binding.imageItem.setContent("已开启")
        } else {
            binding.imageItem.setContent("去设置")
        }
        if (PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            binding.audioItem.setContent("已开启")
        } else {
            binding.audioItem.setContent("去设置")
        }
        if (MiPushManager.getInstance().isNotificationEnable(this)) {
            binding.noticeItem.setContent("已开启")
        } else {
            binding.noticeItem.setContent("去设置")
        }

    }


    private fun toSetting() {
        val intent = Intent()
        // The application details settings action, given a package URI for this app, opens the
        // system page for this app.
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        startActivity(intent)

    }


}
