/*
 * Builds and sends the HTTP requests for exhibitions, exhibitors, their goods and visit
 * statistics, and hands the results to the caller's JsonCallback. Each method fills a HashMap,
 * prefixes a relative path constant with HostConfig.host, and passes both, the bare path constant
 * and the callback to the shared OkGoHelper instance. No method returns a value. Most calls are
 * GETs with query maps. deleteGood uses DELETE and exhibitionSignUp posts a JSON map. The add and
 * edit methods send multipart data: a JSONObject under one key carries the text fields, and a
 * second map carries lists of Files. The object keeps no state besides its constant paths, so the
 * calls need no particular order.
 */
package com.ixsazo.ggzj.model

import android.util.Log
import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionAddGoodInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitHallInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionHomeBannerInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionSeeDataInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionSignUpPriceInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionVisitUserInfo
import com.ixsazo.ggzj.data.live.LiveRoomInfo
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.utils.OkGoHelper
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * A Kotlin singleton over BaseModel. HostConfig.host is read at every call rather than stored, so
 * each request uses whatever host value is current when it is sent.
 */
object ExhibitionModel : BaseModel() {
    //获取展会展位列表
    private const val EXHIBIT_HALL_LIST = "exhibit/hall/list"

    //展会报名
    private const val SIGN_UP = "exhibit/company/apply"

    //获取报名价格
    private const val SIGN_UP_PRICE = "exhibit/price"

    //获取展商信息
    private const val EXHIBITION_INFO = "exhibit/company/info"

    //展商列表
    private const val EXHIBITOR_LIST = "exhibit/company/toplist"

    //展商添加商品
    private const val EXHIBITOR_ADD_GOOD = "exhibit/product/add"

    //编辑商品
    private const val EDIT_GOOD = "exhibit/product/edit"

    //编辑展商信息
    private const val EDIT_EXHIBITION_INFO = "exhibit/company/edit"

    //获取商品列表
    private const val EXHIBITION_GOOD_LIST = "exhibit/company/myProductList"

    //展商商品详情
    private const val GOOD_DETAIL = "exhibit/product/info/"

    //上下架商品
    private const val SWITCH_GOOD_STATE = "exhibit/product/switchStatus/"

    //删除商品
    private const val DELETE_GOOD = "exhibit/product/delete/"

    //搜索展商商品
    private const val SEARCH_GOOD = "exhibit/product/search"

    //获取首页轮播图
    private const val EXHIBITION_HOME_BANNER = "exhibit/home/slideshow"

    //根据展位id获取展商列表
    private const val GET_EXHIBITOR_BY_HALLID = "exhibit/home/company"

    //获取展商信息
    private const val GET_EXHIBITOR_DETAIL = "exhibit/company/detail/"

    //获取展商的商品列表
    private const val GET_GOOD_LIST_BY_ID = "exhibit/company/product"

    //获取直播间信息
    private const val GET_LIVE_INFO = "livePlay/liveRoom/"

    //上报展会分享
    private const val REPORT_EXHIBITION_SHARE = "exhibit/share/counter"

    //获取展商推荐列表
    private const val GET_RECOMMEND_LIST = "exhibit/home/company/like"

    //获取星标展商列表
    private const val GET_STAR_LIST = "exhibit/star/company"

    //获取展商详情页的推荐商品
    private const val GET_RECOMMEND_GOOD = "exhibit/product/recommend"

    //获取数据统计总览
    private const val SEE_DATA_COUNT = "exhibit/data/allCount"

    //获取最近浏览的用户列表
    private const val VISIT_USER_LIST = "exhibit/data/visitUser"

    //获取最近浏览的商品列表
    private const val GET_USER_HISTORY_LIST = "exhibit/data/visitProduct"

    //获取星标商户的轮播图
    private const val STAR_BANNER_LIST = "exhibit/star/slideshow"

    fun getStarBannerList(jsonCallback: JsonCallback<ResponseData<List<ExhibitionHomeBannerInfo>>>) {
        // The map stays empty, so the request carries no query parameters. Every parameterless GET
        // below follows the same pattern.
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance()
                .get(HostConfig.host + STAR_BANNER_LIST, map, STAR_BANNER_LIST, jsonCallback)
    }

    /**
     * The caller's pageNum is sent under the key "page", not "pageNum". All the paged methods here
     * use the same "page" and "pageSize" keys.
     */
    fun getUserHistoryList(
        userId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<ExhibitionGoodInfo>>>
    ) {
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance()
                .get(HostConfig.host + GET_USER_HISTORY_LIST, map, GET_USER_HISTORY_LIST, jsonCallback)
    }

    /**
     * Looks up visitors by productId and returns them as a paged list of ExhibitionVisitUserInfo.
     */
    fun getVisitUserList(
        productId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<ExhibitionVisitUserInfo>>>
    ) {
        val map = HashMap<String, Any>()
        map["productId"] = productId
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance()
                .get(HostConfig.host + VISIT_USER_LIST, map, VISIT_USER_LIST, jsonCallback)
    }

    /**
     * Takes no arguments and returns a single ExhibitionSeeDataInfo rather than a page.
     */
    fun getSeeDataCount(jsonCallback: JsonCallback<ResponseData<ExhibitionSeeDataInfo>>) {
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance()
                .get(HostConfig.host + SEE_DATA_COUNT, map, SEE_DATA_COUNT, jsonCallback)
    }

    /**
     * Uses the same keys as getVisitUserList, but the result is decoded as paged
     * ExhibitionGoodInfo.
     */
    fun getExhibitorRecommendGood(
        productId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<ExhibitionGoodInfo>>>
    ) {
        val map = HashMap<String, Any>()
        map["productId"] = productId
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance()
                .get(HostConfig.host + GET_RECOMMEND_GOOD, map, GET_RECOMMEND_GOOD, jsonCallback)
    }

    /**
     * Has no filter parameter, only paging, so the server decides which exhibitors are in the
     * list.
     */
    fun getStarList(pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<ExhibitionInfo>>>) {
        val map = HashMap<String, Any>()
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance()
                .get(HostConfig.host + GET_STAR_LIST, map, GET_STAR_LIST, jsonCallback)
    }

    fun getRecommendList(pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<ExhibitionInfo>>>) {
        val map = HashMap<String, Any>()
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance()
                .get(HostConfig.host + GET_RECOMMEND_LIST, map, GET_RECOMMEND_LIST, jsonCallback)
    }

    /**
     * type and refId go out as query parameters on a GET. The callback's data is typed Any,
     * because the caller only needs success or failure.
     */
    fun reportExhibitionShare(type: Int, refId: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["refId"] = refId
        OkGoHelper.getInstance()
                .get(HostConfig.host + REPORT_EXHIBITION_SHARE, map, REPORT_EXHIBITION_SHARE, jsonCallback)
    }

    /**
     * groupId is appended straight onto the path, which ends in a slash, so it must not start with
     * one. For example, "g1" produces a request to livePlay/liveRoom/g1.
     */
    fun getLiveInfo(
        groupId: String,
        jsonCallback: JsonCallback<ResponseData<LiveRoomInfo>>
    ) {
        val map = HashMap<String, Any>()
        // The path constant passed after the map does not include groupId, so every live-room
        // request carries the same value there, whichever room is asked for.
        OkGoHelper.getInstance()
                .get(HostConfig.host + GET_LIVE_INFO + groupId, map, GET_LIVE_INFO, jsonCallback)
    }

    /**
     * The exhibitor is selected by the "userId" key, not by a hall or company id.
     */
    fun getGoodListById(
        userId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<ExhibitionGoodInfo>>>
    ) {
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance()
                .get(
                    HostConfig.host + GET_GOOD_LIST_BY_ID,
                    map,
                    GET_GOOD_LIST_BY_ID,
                    jsonCallback
                )
    }

    /**
     * The id is concatenated onto the detail path. The map stays empty, so the id travels only in
     * the URL.
     */
    fun getExhibitorDetail(
        id: String,
        jsonCallback: JsonCallback<ResponseData<ExhibitionInfo>>
    ) {
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance()
                .get(
                    HostConfig.host + GET_EXHIBITOR_DETAIL + id,
                    map,
                    GET_EXHIBITOR_DETAIL,
                    jsonCallback
                )
    }

    /**
     * Exhibitors are filtered by hallId, with the usual "page" and "pageSize" keys.
     */
    fun getExhibitorListById(
        hallId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<ExhibitionInfo>>>
    ) {
        val map = HashMap<String, Any>()
        map["hallId"] = hallId
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance()
                .get(
                    HostConfig.host + GET_EXHIBITOR_BY_HALLID,
                    map,
                    GET_EXHIBITOR_BY_HALLID,
                    jsonCallback
                )
    }

    fun getExhibitionHomeBanner(jsonCallback: JsonCallback<ResponseData<List<ExhibitionHomeBannerInfo>>>) {
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance()
                .get(HostConfig.host + EXHIBITION_HOME_BANNER, map, EXHIBITION_HOME_BANNER, jsonCallback)
    }

    /**
     * The keyword is sent as given. An empty string is still added to the map rather than dropped.
     */
    fun searchGood(keyword: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<ExhibitionGoodInfo>>>) {
        val map = HashMap<String, Any>()
        map["keyword"] = keyword
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance()
                .get(HostConfig.host + SEARCH_GOOD, map, SEARCH_GOOD, jsonCallback)
    }

    /**
     * Only the id is sent, appended to the path. No target state is included in the request.
     */
    fun switchGoodState(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance()
                .get(HostConfig.host + SWITCH_GOOD_STATE + id, map, SWITCH_GOOD_STATE, jsonCallback)
    }

    /**
     * Like getGoodDetail's siblings, this appends the id to a path ending in a slash and passes
     * the un-suffixed constant after the map.
     */
    fun getGoodDetail(id: String, jsonCallback: JsonCallback<ResponseData<ExhibitionGoodInfo>>) {
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance()
                .get(HostConfig.host + GOOD_DETAIL + id, map, GOOD_DETAIL, jsonCallback)
    }

    /**
     * This is the only call here that uses the DELETE method. The id is in the URL and the map is
     * empty.
     */
    fun deleteGood(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance()
                .delete(HostConfig.host + DELETE_GOOD + id, map, DELETE_GOOD, jsonCallback)
    }

    /**
     * Unlike searchGood, this hits the exhibitor's own product list endpoint, but it sends the
     * same keyword and paging keys.
     */
    fun getGoodList(
        keyword: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<ExhibitionGoodInfo>>>
    ) {
        val map = HashMap<String, Any>()
        map["keyword"] = keyword
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance()
                .get(HostConfig.host + EXHIBITION_GOOD_LIST, map, EXHIBITION_GOOD_LIST, jsonCallback)
    }

    /**
     * Sends a product edit as multipart data. Here "remote" means a path containing "http" and
     * "local" means any other path. Remote items are referenced by URL or id inside productJson,
     * and local paths are uploaded as Files in the second map.
     */
    fun editExhibitionGood(
        addGoodInfo: ExhibitionAddGoodInfo,
        jsonCallback: JsonCallback<ResponseData<ExhibitionGoodInfo>>
    ) {
        val map = HashMap<String, Any>()
        val map1 = HashMap<String, Any>()
        val json = JSONObject()
        json.put("id", addGoodInfo.id)
        json.put("name", addGoodInfo.goodName)
        json.put("description", addGoodInfo.goodDesc)
        json.put("afterInfo", addGoodInfo.afterSaleDetail)
        json.put("hallId", addGoodInfo.hallId)
        json.put("hallName", addGoodInfo.hallName)
        json.put("price", addGoodInfo.price)
        // Any path containing "http" is treated as an existing remote image and kept by URL.
        // Anything else gets imageUrl set to "" and its file uploaded under "image".
        if (addGoodInfo.mainPath.contains("http")) {
            json.put("imageUrl", addGoodInfo.mainPath)
        } else {
            json.put("imageUrl", "")
            val fileList = ArrayList<File>()
            fileList.add(File(addGoodInfo.mainPath))
            map1["image"] = fileList
        }
        // There are three cases. A remote video keeps its URL. A non-empty local path is uploaded
        // under "video" and gets no videoUrl key at all. An empty path sends videoUrl "" and no
        // video file.
        if (addGoodInfo.goodVideoPath.contains("http")) {
            json.put("videoUrl", addGoodInfo.goodVideoPath)
        } else if (addGoodInfo.goodVideoPath.isNotEmpty()) {
            val fileList = ArrayList<File>()
            fileList.add(File(addGoodInfo.goodVideoPath))
            map1["video"] = fileList
        } else {
            json.put("videoUrl", "")
        }
        // Kept album images are identified by oldBannerIds, not by their URLs. Only the local
        // bannerPaths become uploads. For example, bannerPaths of one remote URL plus
        // /sdcard/2.jpg, with oldBannerIds ["7"], gives albumIds ["7"] and a one-file albumList.
        val fileList = ArrayList<File>()
        val oldIds = JSONArray()
        for (oldId in addGoodInfo.oldBannerIds) {
            oldIds.put(oldId)
        }
        for (oldPath in addGoodInfo.bannerPaths) {
            if (!oldPath.contains("http")) {
                fileList.add(File(oldPath))
            }
        }
        map1["albumList"] = fileList
        json.put("albumIds", oldIds)
        // Detail images follow the same rule as the album. oldDetailIds become detailIds, and only
        // paths without "http" are uploaded under "detailList".
        val fileList2 = ArrayList<File>()
        val oldDetailIds = JSONArray()
        for (oldDetailId in addGoodInfo.oldDetailIds) {
            oldDetailIds.put(oldDetailId)
        }
        for (detailPath in addGoodInfo.detailPaths) {
            if (!detailPath.contains("http")) {
                fileList2.add(File(detailPath))
            }
        }
        map1["detailList"] = fileList2
        json.put("detailIds", oldDetailIds)
        // The whole JSONObject is placed under "productJson". How it is serialised into the
        // multipart body is left to postMultiFileData.
        map["productJson"] = json
        Log.e("lxx", json.toString())
        OkGoHelper.getInstance()
                .postMultiFileData(
                    HostConfig.host + EDIT_GOOD,
                    map, map1, EDIT_GOOD, jsonCallback
                )
    }

    /**
     * Unlike the edit method, this does no remote-or-local check and sends no id. Every image path
     * is uploaded as a File.
     */
    fun addExhibitionGood(
        addGoodInfo: ExhibitionAddGoodInfo,
        jsonCallback: JsonCallback<ResponseData<ExhibitionGoodInfo>>
    ) {
        val map = HashMap<String, Any>()
        val map1 = HashMap<String, Any>()
        val json = JSONObject()
        json.put("name", addGoodInfo.goodName)
        json.put("description", addGoodInfo.goodDesc)
        json.put("afterInfo", addGoodInfo.afterSaleDetail)
        json.put("hallId", addGoodInfo.hallId)
        json.put("hallName", addGoodInfo.hallName)
        json.put("price", addGoodInfo.price)
        var fileList = ArrayList<File>()
        // mainPath is wrapped in a File unconditionally, so it is expected to be a local path.
        fileList.add(File(addGoodInfo.mainPath))
        map1["image"] = fileList
        fileList = ArrayList()
        // A null or empty goodVideoPath leaves the "video" list empty but still present in the
        // map. The length check makes the !! below reachable only when the value is non-null.
        if ((addGoodInfo.goodVideoPath?.length ?: 0) > 0) {
            fileList.add(File(addGoodInfo.goodVideoPath!!))
        }
        map1["video"] = fileList
        fileList = ArrayList()
        // Every banner and detail path is uploaded as-is, with no filtering for "http".
        for (banner in addGoodInfo.bannerPaths) {
            fileList.add(File(banner))
        }
        map1["albumList"] = fileList
        fileList = ArrayList()
        for (banner in addGoodInfo.detailPaths) {
            fileList.add(File(banner))
        }
        map1["detailList"] = fileList
        map["productJson"] = json
        Log.e("lxx", json.toString())
        OkGoHelper.getInstance()
                .postMultiFileData(
                    HostConfig.host + EXHIBITOR_ADD_GOOD,
                    map, map1, EXHIBITOR_ADD_GOOD, jsonCallback
                )
    }

    /**
     * Sends an exhibitor profile edit as multipart data. Text fields go in companyJson, and local
     * images go as Files under "logo", "image" and "picList".
     */
    fun editExhibitionInfo(
        info: ExhibitionInfo,
        jsonCallback: JsonCallback<ResponseData<ExhibitionInfo>>
    ) {
        val map = HashMap<String, Any>()
        val map1 = HashMap<String, Any>()
        val json = JSONObject()
        json.put("name", info.name)
        json.put("address", info.address)
        json.put("afterPhone", info.afterPhone)
        json.put("description", info.description)
        json.put("hallId", info.hallId)
        json.put("id", info.id)
        json.put("linkUrl", info.linkUrl)
        json.put("phone", info.phone)
        json.put("principal", info.principal)
        var fileList = ArrayList<File>()
        // A non-empty local logo path wins. logoUrl is sent as "" and the file is uploaded.
        // Otherwise the existing logoUrl is sent and the "logo" list stays empty. A null
        // localLogoPath takes the else branch.
        if (info.localLogoPath?.isNotEmpty() == true) {
            json.put("logoUrl", "")
            fileList.add(File(info.localLogoPath ?: ""))
        } else {
            json.put("logoUrl", info.logoUrl)
        }
        map1["logo"] = fileList
        fileList = ArrayList()
        // The main image follows the same rule as the logo, using localImagePath and imageUrl.
        if (info.localImagePath?.isNotEmpty() == true) {
            json.put("imageUrl", "")
            fileList.add(File(info.localImagePath ?: ""))
        } else {
            json.put("imageUrl", info.imageUrl)
        }
        map1["image"] = fileList
        fileList = ArrayList()
        val urlList = ArrayList<String>()
        val pathList = ArrayList<String>()
        // A null localBannerList is skipped entirely, which leaves pics as "" and picList empty.
        info.localBannerList?.let {
            for (path in it) {
                // Banner entries are split by whether they contain "http". Remote ones are kept as
                // URLs and the rest are uploaded.
                if (path.contains("http")) {
                    urlList.add(path)
                } else {
                    pathList.add(path)
                }
            }
        }
        for (path in pathList) {
            fileList.add(File(path))
        }
        // Remote banners are sent as one comma-joined string. For example, two remote entries and
        // one local file give a pics value with the two URLs joined by a comma, and one File in
        // picList.
        json.put("pics", if (urlList.isNotEmpty()) urlList.joinToString(",") else "")
        map1["picList"] = fileList
        map["companyJson"] = json
        OkGoHelper.getInstance()
                .postMultiFileData(
                    HostConfig.host + EDIT_EXHIBITION_INFO,
                    map,
                    map1,
                    EDIT_EXHIBITION_INFO,
                    jsonCallback
                )
    }

    /**
     * Pages through the top exhibitors list. There is no filter, only the "page" and "pageSize"
     * keys.
     */
    fun getExhibitorList(
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<ExhibitionInfo>>>
    ) {
        val map = HashMap<String, Any>()
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance()
                .get(HostConfig.host + EXHIBITOR_LIST, map, EXHIBITOR_LIST, jsonCallback)
    }

    /**
     * Takes no id. The map is empty, so the request identifies nothing beyond the path itself.
     */
    fun getExhibitionInfo(jsonCallback: JsonCallback<ResponseData<ExhibitionInfo>>) {
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance()
                .get(HostConfig.host + EXHIBITION_INFO, map, EXHIBITION_INFO, jsonCallback)
    }

    /**
     * The parameter names differ from the wire keys: leaderPhone is sent as "phone" and leaderName
     * as "principal". payAmount stays an Int in the map.
     */
    fun exhibitionSignUp(
        name: String,
        address: String,
        leaderName: String,
        leaderPhone: String,
        hallId: String,
        logoUrl: String,
        description: String,
        payType: String,
        payAmount: Int,
        jsonCallback: JsonCallback<ResponseData<PayInfo>>
    ) {
        val map = HashMap<String, Any>()
        map["address"] = address
        map["description"] = description
        map["hallId"] = hallId
        map["logoUrl"] = logoUrl
        map["name"] = name
        map["payType"] = payType
        map["phone"] = leaderPhone
        map["principal"] = leaderName
        map["payAmount"] = payAmount
        // Sent as a JSON body through postJson rather than as query parameters. The response is
        // decoded as PayInfo.
        OkGoHelper.getInstance()
                .postJson(HostConfig.host + SIGN_UP, map, SIGN_UP, jsonCallback)
    }

    /**
     * Returns a plain List rather than a PageInfo, so the whole hall list arrives in one response.
     */
    fun getExhibitHallList(jsonCallback: JsonCallback<ResponseData<List<ExhibitHallInfo>>>) {
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance()
                .get(HostConfig.host + EXHIBIT_HALL_LIST, map, EXHIBIT_HALL_LIST, jsonCallback)
    }

    /**
     * Fetches a single ExhibitionSignUpPriceInfo, and takes no parameters.
     */
    fun getSignUpPrice(jsonCallback: JsonCallback<ResponseData<ExhibitionSignUpPriceInfo>>) {
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance()
                .get(HostConfig.host + SIGN_UP_PRICE, map, SIGN_UP_PRICE, jsonCallback)
    }

}
