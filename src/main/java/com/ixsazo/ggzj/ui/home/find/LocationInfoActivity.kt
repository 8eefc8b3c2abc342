/*
 * Shows a target place on an AMap map and offers navigation to it. A caller passes the place's
 * name, description and coordinates as intent extras. The page puts a fixed marker on that spot,
 * zooms to it, and a button opens a bottom popup that hands the coordinates to an external
 * navigation app. initUI fetches the map object and every step of initData uses it, so initUI must
 * run first. The device's own position appears as a blue dot, and a change listener stores it in
 * myLatLng, which the relocate button pans to.
 */
package com.ixsazo.ggzj.ui.home.find

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityLocationInfoBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.bind
import android.net.Uri

class LocationInfoActivity : BaseActivity() {

    /**
     * Taken from the map view in initUI; reading it before then throws, because it is lateinit.
     */
    private lateinit var aMap: AMap
    private lateinit var binding: ActivityLocationInfoBinding

    private var locateToMySelf: Boolean = false //是否定位到自身
    /**
     * Last device position with non-zero coordinates from the location listener; it stays null
     * until the first such fix, and while it is null the relocate button does nothing.
     */
    private var myLatLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The map view needs its own onCreate with the saved state before it can draw; the other
        // lifecycle calls are passed on at the end of the class.
        binding.mapView.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * 启动位置信息页面
         *
         * @param context      上下文: Context
         * @param addressTitle: 地点名称
         * @param addressDesc: 地址描述
         * @param latitude: 目标纬度
         * @param longitude: 目标经度
         */
        fun startActivity(
            context: Context,
            addressTitle: String,
            addressDesc: String,
            latitude: Double,
            longitude: Double,
        ) {
            // These four extra keys must match the ones read in initUI and showLocation.
            val intent = Intent(context, LocationInfoActivity::class.java)
            intent.putExtra("addressTitle", addressTitle)
            intent.putExtra("addressDesc", addressDesc)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            context.startActivity(intent)
        }
    }

    override fun initUI() {
        // Assigning aMap here is what lets the methods called from initData use the map.
        aMap = binding.mapView.map
        binding.titleLayout.bind("位置信息") { finish() }
        //接收定位参数
        val locationName = intent.getStringExtra("addressTitle")
        val locationDesc = intent.getStringExtra("addressDesc")
        //设置UI
        binding.addressTitleText.text = locationName
        binding.descText.text = locationDesc

        // The callback gets true when location permission is granted; if GPS is then off, a dialog
        // links to the GPS settings page, and denial only shows an error.
        PermissionHelper.locationPermission(this) {
            if (it) {//权限同意
                if (!AMapManager.isGpsEnabled(this)) {
                    //开启定位
                    PopupHelper.showConfirmDialog(this, "提示", "为了更好的定位，请打开GPS", null, "去开启",
                        false, false, {
                            JumpUtil.toGpsSetting(this)
                        })
                }
            } else {//权限拒绝
                showError("用户已禁止定位权限,请打开定位权限！")
            }
        }
    }

    override fun initData() {
        setUpMap()
        setLocationStyle()
        showLocation()
        initListener()
    }

    private fun showLocation() {
        // A missing extra falls back to 0.0, so a page started without coordinates centers on
        // latitude 0, longitude 0.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        //定位到传递过来的经纬度
        val target = LatLng(latitude, longitude)
        //设置标记点
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16f))
        // The marker is not draggable, so the target shown always matches the coordinates that
        // were passed in.
        val locationMarker = MarkerOptions().position(target)
            .snippet("目标位置")
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_workplace_marker)))
            .draggable(false)
        aMap.addMarker(locationMarker)
        //导航
        val locationName = intent.getStringExtra("addressTitle")
        // Each tap builds a new popup whose two blocks capture the same coordinates and name.
        // resolveActivity returns null when no installed app handles the URI scheme, and then a
        // toast is shown instead of calling startActivity.
        binding.goImage.setOnClickListener {
            val popupView = XPopup.Builder(this)
                .asCustom(NaviPopup(this).apply {
                    baiduBlock = {
                        val uri = Uri.parse("baidumap://map/direction?destination=latlng:${latitude},${longitude}|name:${locationName}&mode=driving")
                        val mIntent = Intent(Intent.ACTION_VIEW, uri)
                        if (mIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(mIntent)
                        } else {
                            ToastUtils.showShort("未安装百度地图！")
                        }
                    }
                    gaodeBlock = {
                        val uri =
                            Uri.parse("amapuri://route/plan/?dlat=${latitude}&dlon=${longitude}&dname=${locationName}&dev=0&t=0")
                        val mIntent = Intent(Intent.ACTION_VIEW, uri)
                        if (mIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(mIntent)
                        } else {
                            ToastUtils.showShort("未安装高德地图！")
                        }
                    }
                })
            popupView.show()
        }
    }

    //获取当前地图级别
    private fun getCurrentZoomLevel(): Float {
        // Falls back to 16, the zoom used for the target, when there is no camera position;
        // otherwise relocating keeps the zoom the user has set.
        var currentZoom = 16f
        aMap.cameraPosition?.let {
            currentZoom = it.zoom
        }
        return currentZoom
    }

    private fun setUpMap() {
        aMap.mapType = AMap.MAP_TYPE_NORMAL
        // The built-in my-location button is hidden; ibRelocate does that job using myLatLng.
        aMap.uiSettings.isMyLocationButtonEnabled = false
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isCompassEnabled = false
        aMap.uiSettings.isGestureScaleByMapCenter = true
        aMap.uiSettings.isRotateGesturesEnabled = false
        aMap.uiSettings.isTiltGesturesEnabled = false
        // Turns on the blue my-location dot, which makes AMap report positions to the listener set
        // in initListener.
        aMap.isMyLocationEnabled = true
    }

    private fun setLocationStyle() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)//连续定位、蓝点不会移动到地图中心点，定位点依照设备方向旋转，并且蓝点会跟随设备移动。
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        myLocationStyle.strokeWidth(0f)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        // Location updates come every 2000 ms, which sets how often the listener can refresh
        // myLatLng.
        myLocationStyle.interval(2000)
        myLocationStyle.showMyLocation(true)
        aMap.myLocationStyle = myLocationStyle
    }

    private fun initListener() {
        //设置我的位置变化监听
        aMap.setOnMyLocationChangeListener { location ->
            if (location != null) {
                // A zero latitude or longitude counts as no fix, so it does not overwrite the last
                // good position.
                if (location.latitude != 0.0 && location.longitude != 0.0) {
                    myLatLng = LatLng(location.latitude, location.longitude)
                }
            }
        }
        //图标回到我的位置
        binding.ibRelocate.setOnClickListener {
            locateToMySelf = true
            if (myLatLng != null)
                aMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        myLatLng,
                        getCurrentZoomLevel()
                    )
                )
        }
    }

    //重写几个生命周期方法
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onDestroy() {
        // The map view is destroyed before super.onDestroy, the reverse of the order used in
        // onCreate.
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
