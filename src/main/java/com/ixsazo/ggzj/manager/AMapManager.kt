/*
 * Shares one lazily created location client, set to high-accuracy mode with addresses requested.
 * Callers register a listener on it and start or stop positioning. Reverse geocoding is separate:
 * each call builds its own search and reports to the listener passed in.
 */
package com.ixsazo.ggzj.manager

import android.content.Context
import android.location.LocationManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.ixsazo.commonlib.base.BaseApplication

/**
 * des  高德定位管理（定位结果通过AMapLocationListener回调）
 */
class AMapManager private constructor() {

    /**
     * Using the application context keeps the long-lived singleton free of activity references.
     */
    private val locationClient = AMapLocationClient(BaseApplication.getApplication()).apply {
        setLocationOption(AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isNeedAddress = true
        })
    }

    fun addLocationListener(listener: AMapLocationListener) {
        locationClient.setLocationListener(listener)
    }

    fun removeLocationListener(listener: AMapLocationListener) {
        locationClient.unRegisterLocationListener(listener)
    }

    fun startLocation() {
        locationClient.startLocation()
    }

    fun stopLocation() {
        locationClient.stopLocation()
    }

    /**
     * 逆地理编码：坐标转地址，结果回调onRegeocodeSearched
     */
    fun reverseGeocode(
        context: Context, point: LatLonPoint, radius: Int, listener: GeocodeSearch.OnGeocodeSearchListener
    ) {
        // A fresh GeocodeSearch per call ties each listener to its own query.
        val geocodeSearch = GeocodeSearch(context)
        geocodeSearch.setOnGeocodeSearchListener(listener)
        geocodeSearch.getFromLocationAsyn(RegeocodeQuery(point, radius.toFloat(), GeocodeSearch.AMAP))
    }

    companion object {
        /**
         * by lazy defaults to synchronized initialization, so concurrent first calls to
         * getInstance still create one instance.
         */
        private val aMapManager by lazy { AMapManager() }

        fun getInstance(): AMapManager = aMapManager

        /**
         * 系统GPS是否打开
         */
        fun isGpsEnabled(context: Context?): Boolean {
            // A null context or a missing location service yields null here, and == true maps that
            // to false.
            val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        }
    }
}
