/*
 * Lets the user pick a location on an AMap map and returns it to the calling activity as a result.
 * Each time the camera stops, the map point under the pin image is reverse-geocoded, and the
 * nearby POIs fill the list; the first POI becomes the selection unless the user taps another. The
 * skipNextPoiRequest flag links the list-tap path to the camera listener, and isFirstLocate links
 * the relocate button to the location listener. On confirm, the selected PoiItem is returned
 * directly, or in screenshot mode the map is captured, saved, uploaded through the presenter and
 * returned with the uploaded path. initUI must run before initData, because initData uses the aMap
 * that initUI assigns.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.common.UploadFileContract
import com.ixsazo.ggzj.databinding.ActivitySelectLatLngBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.UploadFilePresenter
import com.ixsazo.ggzj.utils.GgzjUtil
import com.ixsazo.ggzj.utils.bind

class SelectLatLngActivity : BaseActivity(),
    PlaceSearchFragment.OnSearchPlaceClickListener,
    UploadFileContract.View {

    private lateinit var binding: ActivitySelectLatLngBinding
    private lateinit var aMap: AMap

    /**
     * Created in initData and used only on the screenshot path; its upload result comes back
     * through showUploadSuccess.
     */
    private lateinit var uploadPresenter: UploadFilePresenter
    //是否需要将视角移动到当前定位
    private var isFirstLocate = true

    /**
     * Read from the launch intent in initUI; it decides whether confirming returns the POI
     * straight away or first captures and uploads a map image.
     */
    private var screenShot = false
    //当前工作地点Marker
    private var workplaceMarker: Marker? = null
    //当前工作地点范围
    private var workplaceCircle: Circle? = null
    //当前工作地点经纬度
    private var workplaceLatLng: LatLng? = null
    //当前选中地点
    private var workplacePoiItem: PoiItem? = null
    //下次视角停止时不请求周边
    private var skipNextPoiRequest = false

    /**
     * Nullable, but it is assigned in initData before initListener dereferences it with !!.
     */
    private var adapter: WorkplaceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLatLngBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 必须要写
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun initUI() {
        screenShot = intent.getBooleanExtra("screenShot", false)
        setStatusBarColor()
        binding.titleLayout.bind("选择地址", "确定", {
            onBackPressed()
        }) {
            // Confirming is blocked until a POI is selected; it becomes null when a lookup returns
            // no POIs.
            if (workplacePoiItem == null) {
                showError("请选择地点")
            } else {
                if (screenShot) {
                    handlerForScreenShot()
                } else {
                    val intent = Intent()
                    intent.putExtra("data", workplacePoiItem)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        // Assigned here and used by setUpMap, setLocationStyle and initListener in initData, so
        // reading it earlier would throw an uninitialised-property error.
        aMap = binding.mapView.map
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        uploadPresenter = UploadFilePresenter(this, CommonModel).apply {
            addPresenter(this)
        }
        setUpMap()
        setLocationStyle()
        adapter = WorkplaceAdapter()
        binding.recyclerView.adapter = adapter
        // Must come after the adapter is created, because the item-click listener is attached
        // through adapter!!.
        initListener()
    }

    private fun setUpMap() {
        aMap.mapType = AMap.MAP_TYPE_NORMAL
        //隐藏默认自带“我的位置”按钮
        aMap.uiSettings.isMyLocationButtonEnabled = false
        //隐藏默认缩放按钮
        aMap.uiSettings.isZoomControlsEnabled = false
        //隐藏指南针
        aMap.uiSettings.isCompassEnabled = false
        //设置以地图中心点缩放
        aMap.uiSettings.setGestureScaleByMapCenter(true)
        //设置地图不可旋转
        aMap.uiSettings.isRotateGesturesEnabled = false
        //设置地图不可倾斜
        aMap.uiSettings.isTiltGesturesEnabled = false

        //显示蓝点
        aMap.isMyLocationEnabled = true
    }

    private fun setLocationStyle() {
        val myLocationStyle = MyLocationStyle()
        // 连续定位，定位点旋转，视角不移动到定位点
        myLocationStyle.myLocationType(5)
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        myLocationStyle.strokeWidth(0f)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        //连续定位（2秒1次定位）
        myLocationStyle.interval(2000)
        //显示蓝色小圆点
        myLocationStyle.showMyLocation(true)
        aMap.myLocationStyle = myLocationStyle
    }

    /**
     * 获取当前地图zoom
     */
    private fun getCurrentZoomLevel(): Float {
        // Falls back to 16, the same zoom used for the first location fix, when the map has no
        // camera position yet.
        return aMap.cameraPosition?.zoom ?: 16f
    }

    private fun initListener() {
        //我的定位监听回调
        aMap.setOnMyLocationChangeListener {
            if (it != null) {
                // A fix with a latitude or longitude of exactly 0.0 is ignored. Only the first
                // valid fix after start, or after the relocate button, moves the camera, and that
                // move then triggers a POI lookup through onCameraChangeFinish.
                if (it.latitude != 0.0 && it.longitude != 0.0) {
                    val latLng = LatLng(it.latitude, it.longitude)
                    if (isFirstLocate) {
                        isFirstLocate = false
                        aMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                16f
                            )
                        )
                    }
                }
            }
        }
        //视角改变监听
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(it: CameraPosition?) {
                // The lookup point is taken from the top-left corner of targetImage relative to the
                // map view, not from the camera target, so the POI list follows the pin image
                // wherever the layout places it.
                if (it != null) {
                    // The flag is consumed by one camera stop only, so after a list tap the list
                    // and selection stay as they were, and the next camera stop looks them up
                    // again.
                    if (skipNextPoiRequest) {
                        skipNextPoiRequest = false
                        return
                    }
                    val latLng = it.target
                    //中心点位置
                    val location = IntArray(2)
                    //将控件的坐标存入数组
                    binding.targetImage.getLocationOnScreen(location)
                    val mapLocation = IntArray(2)
                    binding.mapView.getLocationOnScreen(mapLocation)
                    //获取中心点坐标
                    val target = aMap.projection.fromScreenLocation(
                        Point(
                            location[0] - mapLocation[0],
                            location[1] - mapLocation[1]
                        )
                    )
                    requestPoi(target)
                }
            }

            override fun onCameraChange(position: CameraPosition?) {

            }
        })
        // A tapped row updates the label, and the camera animation runs with lookup suppressed, so
        // the tapped row is not overwritten by a fresh first-POI selection.
        adapter!!.setOnItemClickListener { _, _, p ->
            val poiItem = adapter!!.data[p]
            poiItem?.let {
                binding.tvWorkplace.text = it.title
                moveWorkplaceMarker(LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude), false)
            }
            workplacePoiItem = poiItem
        }

        binding.ibRelocate.setOnClickListener {
            // Re-centring happens on the next location callback, at most about one 2-second
            // interval later, rather than immediately.
            isFirstLocate = true
        }

        binding.searchLayout.setOnClickListener {
            showSearchFragment()
        }
    }

    /**
     * A visible search fragment is hidden rather than removed, so the back press closes the search
     * and keeps it for reuse in showSearchFragment.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(PlaceSearchFragment.TAG)
        if (fragment == null) {
            super.onBackPressed()
        } else {
            if (fragment.isHidden) {
                super.onBackPressed()
            } else {
                //尝试关闭搜索
                supportFragmentManager.beginTransaction()
                    .hide(fragment)
                    .commit()
                DisplayUtil.hideSoftInputFromWindow(this)
            }
        }
    }

    /**
     * 将地图视角移动到指定点
     */
    private fun moveWorkplaceMarker(latLng: LatLng, requestData: Boolean = true) {
        // The flag is set before the animation starts so that it is in place when
        // onCameraChangeFinish fires. The default of true makes search-result moves trigger a new
        // lookup.
        skipNextPoiRequest = !requestData
        //带动画的移动到指定点
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                getCurrentZoomLevel()
            )
        )
    }

    private fun requestPoi(latLng: LatLng) {
        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        // The reply comes back asynchronously; only onRegeocodeSearched acts, and any result code
        // other than 1000, or a null result or POI list, leaves the list and the selection
        // unchanged.
        AMapManager.getInstance().reverseGeocode(
        this,
        latLonPoint, 200,
            object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onGeocodeSearched(result: GeocodeResult, resultID: Int) {

                }
                override fun onRegeocodeSearched(result: RegeocodeResult?, resultID: Int) {
                    if (resultID == 1000) {
                        if (result != null) {
                            val pois = result.regeocodeAddress?.pois
                            pois?.let {
                                // Every lookup resets the selection to the first nearby POI,
                                // replacing any item tapped earlier. An empty POI list sets it to
                                // null, so confirming then shows the error.
                                workplacePoiItem = it.firstOrNull()

                                // Each POI gets the formatted address, province and city of the
                                // whole lookup, so whichever item is returned to the caller
                                // carries them.
                                for (item in pois) {
                                    item.businessArea = result.regeocodeAddress.formatAddress
                                    item.provinceName = result.regeocodeAddress.province
                                    item.cityName = result.regeocodeAddress.city
                                }

                                binding.tvWorkplace.text = workplacePoiItem?.title
                                // Replaces the list contents instead of appending, so the list
                                // always shows only the latest lookup.
                                adapter?.setNewData(pois)
                            }
                        }
                    }
                }
        })
    }

    private fun showSearchFragment() {
        val ft = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag(PlaceSearchFragment.TAG) as PlaceSearchFragment?
        if (fragment == null) {
            // The tag is passed as the class name to instantiate, so PoiSearchFragment.TAG has to
            // be the fragment's fully qualified class name. When the fragment already exists and
            // is visible, nothing is committed.
            val instantiate = Fragment.instantiate(this, PlaceSearchFragment.TAG)
            ft.add(R.id.latLngContainter, instantiate as PlaceSearchFragment, PlaceSearchFragment.TAG)
                .commit()
        } else {
            if (fragment.isHidden) {
                ft.show(fragment)
                    .commit()
            }
        }
    }

    //周边搜索列表
    class WorkplaceAdapter(
        layoutResId: Int = R.layout.adapter_workplace,
        data: MutableList<PoiItem>? = null
    ) : BaseQuickAdapter<PoiItem, BaseViewHolder>(layoutResId, data) {
        /**
         * Each row shows the POI title and its snippet as the address line.
         */
        override fun convert(helper: BaseViewHolder, item: PoiItem) {
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_address, item.snippet)
        }
    }

    //搜索地点点击回调
    override fun onSearchPlaceClick(latLng: LatLng) {
        // The camera moves with lookup enabled, so the list and selection are refreshed around the
        // searched place.
        moveWorkplaceMarker(latLng)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，
        //保存地图当前的状态
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        binding.mapView.onResume()
    }

    /**
     * The MapView is destroyed before super.onDestroy, while the activity is still intact.
     */
    override fun onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    companion object{
        /**
         * The caller gets RESULT_OK with the PoiItem under "data", and in screenshot mode also
         * "mapImagePath" under the given request code.
         */
        fun startActivity(activity: Activity, requestCode: Int, screenShot: Boolean = false) {
            val intent = Intent(activity, SelectLatLngActivity::class.java)
            intent.putExtra("screenShot", screenShot)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private fun handlerForScreenShot() {
        // Only the single-argument callback acts; the two-argument overload is left empty.
        aMap.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            override fun onMapScreenShot(bitmap: Bitmap?) {
                val mapImagePath = bitmap?.let {
                    GgzjUtil.saveBitmap(this@SelectLatLngActivity, it)
                } ?: ""
                // A missing bitmap or a failed save, which gives an empty path, still finishes
                // with the selected POI and an empty image path instead of blocking the user.
                if (mapImagePath.isNotEmpty()) {
                    //上传截图
                    uploadPresenter.uploadFile("2", "2", listOf(mapImagePath))
                } else {
                    backPress("")
                }
            }

            override fun onMapScreenShot(bitmap: Bitmap?, i: Int) {
            }
        })
    }

    /**
     * Used by both the upload-success path and the failed-capture path, so both results carry the
     * same two extras.
     */
    private fun backPress(mapImagePath: String) {
        val intent = Intent()
        intent.putExtra("data", workplacePoiItem)
        intent.putExtra("mapImagePath", mapImagePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The passed message is ignored; the progress dialog always shows the location-sending text.
     */
    override fun showProgress(message: String) {
        super.showProgress("发送位置中...")
    }

    /**
     * 上传位置信息成功
     */
    override fun showUploadSuccess(list: List<String>, filePaths: List<String>) {
        // Only the first uploaded URL is returned, or an empty string when the list is empty. The
        // local screenshot is deleted before finishing because it is no longer needed.
        val path = list.firstOrNull() ?: ""
        //上传成功本地文件可以删除了
        GgzjUtil.deleteFile(filePaths.firstOrNull() ?: "")
        backPress(path)
    }
}
