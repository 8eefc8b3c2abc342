/*
 * Wraps the home, people-search, invite and promotion endpoints as one-call request helpers that
 * hold no state of their own. Each method puts its arguments into a parameter map and joins
 * HostConfig.host with a relative path. It then sends the request through OkGoHelper, using that
 * same path as the request tag, and hands the typed ResponseData to the caller's JsonCallback.
 * Most calls are GETs. addUserInfo and editUserInfo instead build a JSON object plus a map of
 * files and send them with postMultiFileData. HostConfig.host is read on every call, so a host
 * change affects the next request without rebuilding anything.
 */
package com.ixsazo.ggzj.model

import android.util.Log
import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.GoodPromotionInfo
import com.ixsazo.ggzj.data.home.AddFindPersonInfo
import com.ixsazo.ggzj.data.home.FindPersonInfo
import com.ixsazo.ggzj.data.home.FloatAdInfo
import com.ixsazo.ggzj.data.home.HomeDirectInfo
import com.ixsazo.ggzj.data.home.HomeNoticeInfo
import com.ixsazo.ggzj.data.home.HomeTypeInfo
import com.ixsazo.ggzj.data.home.InvitePersonInfo
import com.ixsazo.ggzj.data.home.InvitePriceInfo
import com.ixsazo.ggzj.data.home.JobTypeInfo
import com.ixsazo.ggzj.data.home.LimitPurchasePeriodInfo
import com.ixsazo.ggzj.data.home.QualityShopInfo
import com.ixsazo.ggzj.data.message.HomeMessageTypeInfo
import com.ixsazo.ggzj.utils.OkGoHelper
import org.json.JSONObject
import java.io.File

object HomeModel : BaseModel() {

    /**
     * Each path is relative to HostConfig.host and also serves as the tag of the request it
     * starts.
     */
    private const val GET_HOME_NOTICE = "home/getNotice"  //获取首页消息
    private const val GET_MESSAGE_TYPE_LIST = "home/infoTypeList"  //获取信息列表
    private const val GET_TOPIC = "home/getTopicList"  //获取话题
    private const val FLOAT_AD = "home/top/advert"  //获取悬浮窗广告
    private const val QUALITY_SHOP_LIST = "home/qualityShop"  //获取优选店铺
    private const val GOOD_TYPE = "home/productType"  //优选商品
    private const val GOOD_PROMOTION_PERIOD = "home/promotion/period"  //限时特价时间段
    private const val GOOD_PROMOTION = "home/promotion"  //限时特价商品
    private const val ADD_USER_INFO = "info/user/add"  //添加用户信息
    private const val USER_TYPE_LIST = "info/user/typeList"  //工种列表
    private const val SEARCH_USER = "info/user/search/list"  //搜索用户
    private const val FIND_PERSON_DETAIL = "info/user/detail"  //找人详情
    private const val INVITE_PERSON_LIST = "drp/invite/teamList"  //获取邀请人列表
    private const val INVITE_PERSON_INFO = "drp/invite/userInfo"  //获取邀请人信息
    private const val INVITE_PRICE = "drp/invite/price"  //获取邀请价格
    private const val GET_USER_DETAIL = "info/user/myInfo"  //获取我的信息
    private const val EDIT_ADD_USER_INFO = "info/user/edit"  //修改用户信息发布
    /**
     * The trailing slash is needed because smsNotice appends the user id straight onto this path.
     */
    private const val SMS_NOTICE = "remind/sendRemind/"  //web端提醒
    private const val HOME_DIRECT = "home/direct"  //小程序加急开关


    /**
     * 小程序加急开关
     */
    fun homeDirect(jsonCallback: JsonCallback<ResponseData<HomeDirectInfo>>) {
        // The parameter map stays empty, so the request carries no query values.
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$HOME_DIRECT", params, HOME_DIRECT, jsonCallback)
    }

    /**
     * web端提醒
     */
    fun smsNotice(userId: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        // userId becomes part of the path rather than a parameter, so userId "42" gives host +
        // "remind/sendRemind/42". An empty id leaves the path ending in the slash.
        OkGoHelper.getInstance().get("${HostConfig.host}${SMS_NOTICE}$userId", params, SMS_NOTICE, jsonCallback)
    }

    /**
     * 获取个人清单详情
     */
    fun getPersonDetail(jsonCallback: JsonCallback<ResponseData<FindPersonInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + GET_USER_DETAIL, params, GET_USER_DETAIL, jsonCallback)
    }

    /**
     * 获取邀请价格
     */
    fun getInvitePrice(jsonCallback: JsonCallback<ResponseData<InvitePriceInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + INVITE_PRICE, params, INVITE_PRICE, jsonCallback)
    }

    /**
     * 获取邀请人列表
     */
    fun getInvitePersonList(pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<InvitePersonInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        // Page numbers and sizes go through unchecked; the server decides what an out-of-range
        // page returns.
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + INVITE_PERSON_LIST, params, INVITE_PERSON_LIST, jsonCallback)
    }

    /**
     * 获取邀请人信息
     */
    fun getInvitePersonInfo(jsonCallback: JsonCallback<ResponseData<InvitePersonInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + INVITE_PERSON_INFO, params, INVITE_PERSON_INFO, jsonCallback)
    }

    /**
     * 获取找人详情
     */
    fun getFindPersonDetail(id: String, jsonCallback: JsonCallback<ResponseData<FindPersonInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        // The record id is sent as the query parameter "id".
        params["id"] = id
        OkGoHelper.getInstance().get(HostConfig.host + FIND_PERSON_DETAIL, params, FIND_PERSON_DETAIL, jsonCallback)
    }


    /**
     * 找人列表
     */
    fun searchUser(keyword: String, address: String, typeName: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<FindPersonInfo>>>) {
        // All five keys are always sent, so an unused filter goes out as an empty string rather
        // than being left out.
        val params: MutableMap<String, Any> = HashMap()
        params["keyword"] = keyword
        params["address"] = address
        params["page"] = pageNum
        params["pageSize"] = pageSize
        params["typeName"] = typeName
        OkGoHelper.getInstance().get(HostConfig.host + SEARCH_USER, params, SEARCH_USER, jsonCallback)
    }

    /**
     * 工种列表
     */
    fun getJobTypeList(jsonCallback: JsonCallback<ResponseData<List<JobTypeInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + USER_TYPE_LIST, params, USER_TYPE_LIST, jsonCallback)
    }

    /**
     * 编辑信息
     */
    fun editUserInfo(info: AddFindPersonInfo, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        val params2: MutableMap<String, Any> = HashMap()
        // An edit can mix images already on the server with new local ones. Any path or URL
        // containing "http" counts as already uploaded and is kept as a URL. Everything else is
        // sent as a file.
        val json = JSONObject()
        json.put("name", info.name)
        json.put("sex", info.sex)
        json.put("typeId", info.typeId)
        json.put("typeName", info.typeName)
        json.put("phone", info.phone)
        json.put("idNumber", info.idNumber)
        json.put("workAge", info.workAge)
        json.put("brief", info.brief)
        json.put("experience", info.experience)
        json.put("address", info.address)
        json.put("latitude", info.latitude)
        json.put("longitude", info.longitude)
        json.put("idBackUrl", info.idBackUrl)
        json.put("idFrontUrl", info.idFrontUrl)
        json.put("idUserUrl", info.idUserUrl)
        // Only remote entries go into workPics, joined by commas. For a list holding one "http"
        // entry and one local path, workPics holds just the first and the local path becomes a
        // file below.
        json.put("workPics", info.workImageList.filter {
            it.contains("http")
        }.joinToString(","))

        // A local front image is uploaded as the file part "idFront", and the idFrontUrl written
        // above is overwritten with an empty string. When the path contains "http", no file is
        // sent and idFrontUrl keeps its value.
        if (!info.idFrontPath.contains("http")) {
            params2["idFront"] = listOf(File(info.idFrontPath))
            json.put("idFrontUrl", "")
        }
        // Same rule for the back image: a local path is sent as "idBack" and idBackUrl is emptied.
        if (!info.idBackPath.contains("http")) {
            params2["idBack"] = listOf(File(info.idBackPath))
            json.put("idBackUrl", "")
        }
        // The hand-held image follows the same rule, uploading under "idUser" and emptying
        // idUserUrl.
        if (!info.idHandPath.contains("http")) {
            params2["idUser"] = listOf(File(info.idHandPath))
            json.put("idUserUrl", "")
        }
        // Local work images are turned into files here, the complement of the workPics filter
        // above.
        val imageList: MutableList<File> = ArrayList()
        info.workImageList.filter {
            !it.contains("http")
        }.forEach {
            imageList.add(File(it))
        }
        // The key is always present, even as an empty list when every work image is remote.
        params2["workImageList"] = imageList

        // The whole JSON object is one parameter value, while the files travel in the separate
        // params2 map.
        params["userJson"] = json
        Log.e("lxx", "${json.names()}")
        // Text fields and file parts are passed as two maps to postMultiFileData.
        OkGoHelper.getInstance().postMultiFileData(HostConfig.host + EDIT_ADD_USER_INFO, params, params2, EDIT_ADD_USER_INFO, jsonCallback)
    }

    /**
     * 添加信息
     */
    fun addUserInfo(info: AddFindPersonInfo, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // Unlike editUserInfo, adding treats every image path as local. It sends no URL fields and
        // no workPics, and always uploads all three ID images plus every work image as files.
        val params: MutableMap<String, Any> = HashMap()
        val params2: MutableMap<String, Any> = HashMap()
        val json = JSONObject()
        json.put("name", info.name)
        json.put("sex", info.sex)
        json.put("typeId", info.typeId)
        json.put("typeName", info.typeName)
        json.put("phone", info.phone)
        json.put("idNumber", info.idNumber)
        json.put("workAge", info.workAge)
        json.put("brief", info.brief)
        json.put("experience", info.experience)
        json.put("address", info.address)
        json.put("latitude", info.latitude)
        json.put("longitude", info.longitude)
        // A File is created from each path without checking that it exists.
        params2["idFront"] = listOf(File(info.idFrontPath))
        params2["idBack"] = listOf(File(info.idBackPath))
        params2["idUser"] = listOf(File(info.idHandPath))
        val imageList: MutableList<File> = ArrayList()
        info.workImageList.forEach {
            imageList.add(File(it))
        }
        params2["workImageList"] = imageList

        params["userJson"] = json
        Log.e("lxx", "${json.names()}")
        OkGoHelper.getInstance().postMultiFileData(HostConfig.host + ADD_USER_INFO, params, params2, ADD_USER_INFO, jsonCallback)
    }

    /**
     * 获取首页消息
     */
    fun getHomeNoticeMsg(jsonCallback: JsonCallback<ResponseData<List<HomeNoticeInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + GET_HOME_NOTICE, params, GET_HOME_NOTICE, jsonCallback)
    }

    /**
     * 消息跳转类型列表
     */
    fun getMessageTypeList(jsonCallback: JsonCallback<ResponseData<HomeMessageTypeInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + GET_MESSAGE_TYPE_LIST, params, GET_MESSAGE_TYPE_LIST, jsonCallback)
    }

    /**
     * 获取话题
     */
    fun getTopic(jsonCallback: JsonCallback<ResponseData<List<String>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + GET_TOPIC, params, GET_TOPIC, jsonCallback)
    }

    /**
     * 获取悬浮窗广告
     */
    fun getFloatAd(jsonCallback: JsonCallback<ResponseData<FloatAdInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + FLOAT_AD, params, FLOAT_AD, jsonCallback)
    }

    /**
     * 获取优选店铺
     */
    fun getQualityShopList(
        search: String? = "",
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<QualityShopInfo>>>
    ) {
        // The map allows null values because keyword may be null.
        val params: MutableMap<String, Any?> = HashMap()
        // The keyword defaults to an empty string but can be passed as null, and is stored as
        // given.
        params["keyword"] = search
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + QUALITY_SHOP_LIST, params, QUALITY_SHOP_LIST, jsonCallback)
    }

    /**
     * 优选分类列表
     */
    fun getGoodType(jsonCallback: JsonCallback<ResponseData<List<HomeTypeInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + GOOD_TYPE, params, GOOD_TYPE, jsonCallback)
    }

    /**
     * 限时特价时间段
     */
    fun getGoodPromotionPeriod(jsonCallback: JsonCallback<ResponseData<List<LimitPurchasePeriodInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + GOOD_PROMOTION_PERIOD, params, GOOD_PROMOTION_PERIOD, jsonCallback)
    }

    /**
     * 限时特价
     * @param period 时间段，小于0时不限
     */
    fun getGoodPromotion(period: Int, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<GoodPromotionInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        // The key "period" is always sent. A negative period sends an empty string, so -1 gives
        // period="" (no time-slot filter), while 3 gives period=3.
        if (period >= 0) {
            params["period"] = period
        } else {
            params["period"] = ""
        }
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + GOOD_PROMOTION, params, GOOD_PROMOTION, jsonCallback)
    }

}
