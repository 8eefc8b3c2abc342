/*
 * Builds and sends the merchant-side network requests: opening and editing a shop, ads, merchant
 * products and their specs, the deposit, orders and limit-time promotions. Each method fills a
 * fresh map from its arguments, joins HostConfig.host with an endpoint path, and passes both with
 * the caller's callback to the OkGoHelper singleton, which delivers the reply to that callback as
 * a ResponseData of the declared payload type. Paths that end in a slash have an id or order
 * number appended directly; the others carry their inputs as query parameters or a JSON body. The
 * shop, ad and product forms instead put one JSONObject under a single field and the local files
 * to upload in a second map. The object keeps no state of its own, only path constants, so every
 * call is independent of the ones before it.
 */
package com.ixsazo.ggzj.model

import android.util.Log

import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.business.AdPriceInfo
import com.ixsazo.ggzj.data.business.AdRecordInfo
import com.ixsazo.ggzj.data.business.AdTypeInfo
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.data.business.AddGoodTypeInfo
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.data.business.GoodIdInfo
import com.ixsazo.ggzj.data.business.GoodRuleInfo
import com.ixsazo.ggzj.data.business.LimitTimePeriodInfo
import com.ixsazo.ggzj.data.business.LogisticsCompanyInfo
import com.ixsazo.ggzj.data.business.OpenShopDetail
import com.ixsazo.ggzj.data.business.OpenShopInfo
import com.ixsazo.ggzj.data.business.ProductInfo
import com.ixsazo.ggzj.data.business.QualityPriceInfo
import com.ixsazo.ggzj.data.business.QualityShopInfo
import com.ixsazo.ggzj.data.business.ShopTypeInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.UploadGoodSpecInfo
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.data.mine.DemandTypeInfo
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.utils.OkGoHelper

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

object BusinessModel : BaseModel() {
    /**
     * Default value of openShop's url parameter; editOpenShop passes MODIFY_SHOP instead, so both
     * requests share one body builder.
     */
    private const val OPEN_SHOP = "/shop/open"
    private const val SHOP_TYPE = "shopType/tree"
    private const val SHOP_GOOD_LIST = "advert/productList"
    private const val AD_PRICE_LIST = "advert/priceList"
    private const val PUBLISH_AD = "advert/submit"
    private const val AD_TYPE_LIST = "advert/typeList"
    /**
     * Ends with a slash because cancelAd appends the ad id, e.g. id "7" gives "advert/cancel/7".
     */
    private const val CANCEL_AD = "advert/cancel/"
    private const val AD_RECORD_LIST = "advert/advertList"
    /**
     * getShopInfo(id) appends the shop id here; the no-argument getShopInfo uses SHOP_INFO
     * instead.
     */
    private const val GET_SHOP_INFO = "shop/info/"

    //商家 产品列表
    private const val SHOP_PRODUCT_LIST = "merchant/productList"

    //商家 切换产品状态
    private const val SWITCH_PRODUCT_STATE = "merchant/switchStatus/"

    //商家 产品类型列表
    private const val PRODUCT_TYPE_LIST = "merchant/productTypeDict"

    //商家 产品类目列表
    private const val PRODUCT_CATEGORY_LIST = "merchant/typeList"

    //商家 产品创建id
    private const val CREATE_GOOD_ID = "merchant/createId"

    //商家 规则列表
    private const val GOOD_RULE_LIST = "merchant/ruleList"

    //商家 产品规格添加
    private const val ADD_GOOD_SPEC = "merchant/spec/add"

    //商家 产品规格删除
    private const val DELETE_GOOD_SPEC = "merchant/spec/delete"

    //商家 发布产品
    private const val ADD_GOOD = "merchant/product/add"

    //商家 产品详情
    private const val GOOD_DETAIL = "merchant/product/info/"

    //商家 产品编辑
    private const val EDIT_GOOD = "merchant/product/edit"

    //商家 删除产品
    private const val DELETE_GOOD = "merchant/product/delete/"

    //获取我的店铺
    private const val SHOP_INFO = "merchant/shop/info"

    //缴纳保证金
    private const val QUALITY_APPLY = "merchant/deposit/apply"

    //保证金 获取保证金价格
    private const val QUALITY_PRICE = "merchant/deposit/price"

    //保证金 申请退回
    private const val WITHDRAW_QUALITY_BUSINESS = "merchant/deposit/unfreeze"

    //商家 编辑自营产品规格
    private const val EDIT_SELF_GOOD_SPEC = "merchant/selfShop/spec/edit"

    //商家 切换自营产品可见状态
    private const val SWITCH_SELF_GOOD_STATUS = "merchant/selfShop/product/switchStatus"

    //商家 订单列表
    private const val GET_ORDER_LIST = "merchant/order/list"

    //商家 编辑店铺信息
    private const val MODIFY_SHOP = "shop/edit"

    //商家 提醒付款
    private const val BALANCE_TIP = "merchant/order/urge/"

    //商家 修改订单总价
    private const val MODIFY_ORDER_PRICE = "merchant/order/editAmount"

    //商家 发布限时购 获取时间段
    private const val GET_PERIOD = "merchant/promote/period"

    //商家 发布限时购 发布产品
    private const val PUBLISH_LIMIT_TIME = "merchant/promote/product/publish"

    //商家 修改限时购 编辑产品的限时规格
    private const val EDIT_LIMIT_TIME_PRICE = "merchant/promote/spec/edit"

    //商家 确认收到退货
    private const val BUSINESS_REFUND = "merchant/order/checkRefund"

    //商家 订单发货
    private const val DELIVER = "merchant/order/output"

    //商家 物流公司
    private const val GET_DELIVER_COMPANY = "merchant/selectList"

    //商家 订单详情
    private const val BUSINESS_ORDER_DETAIL = "merchant/order/detail/"

    /**
     * Sends a GET with an empty parameter map; the order number goes into the path, so orderSn
     * "A1" requests host + "merchant/order/detail/A1". The path constant, not the full URL, is the
     * fourth argument here and in every other call.
     */
    fun getBusinessOrderDetail(orderSn: String, jsonCallback: JsonCallback<ResponseData<OrderDetail>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$BUSINESS_ORDER_DETAIL$orderSn", params, BUSINESS_ORDER_DETAIL, jsonCallback)
    }

    /**
     * Posts id, note and status as a JSON body, all as the caller's strings; no value is checked
     * or converted here.
     */
    fun businessRefund(id: String, note: String, status: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = id
        params["note"] = note
        params["status"] = status
        OkGoHelper.getInstance().postJson("${HostConfig.host}$BUSINESS_REFUND", params, BUSINESS_REFUND, jsonCallback)
    }

    /**
     * GET with no parameters; the reply is the list of LimitTimePeriodInfo entries.
     */
    fun getLimitTimePeriod(jsonCallback: JsonCallback<ResponseData<List<LimitTimePeriodInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$GET_PERIOD", params, GET_PERIOD, jsonCallback)
    }

    /**
     * Sends the carrier's display name and its code as two separate fields, together with the
     * tracking number and the order number, as a JSON body.
     */
    fun deliver(
        deliveryCompany: String,
        deliveryCompanyCode: String,
        deliverySn: String,
        orderSn: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["deliveryCompany"] = deliveryCompany
        params["deliveryCompanyCode"] = deliveryCompanyCode
        params["deliverySn"] = deliverySn
        params["orderSn"] = orderSn
        OkGoHelper.getInstance().postJson("${HostConfig.host}$DELIVER", params, DELIVER, jsonCallback)
    }

    /**
     * The search text goes under the key "name", not "keyword" as in the other paged calls. Page
     * number and size are passed unchanged, so the caller decides where counting starts.
     */
    fun getDeliverCompany(
        keyword: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<LogisticsCompanyInfo>>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["name"] = keyword
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get("${HostConfig.host}$GET_DELIVER_COMPANY", params, GET_DELIVER_COMPANY, jsonCallback)
    }

    /**
     * Every nullable field of EditSpecInfo becomes "" when null, so the body never holds a null.
     * For example, a null stock goes out as "stock": "" rather than being left out.
     */
    fun editLimitTimePrice(editSpecInfo: EditSpecInfo, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        params["costPrice"] = editSpecInfo.costPrice ?: ""
        params["grade"] = editSpecInfo.grade ?: ""
        params["id"] = editSpecInfo.id ?: ""
        params["imageUrl"] = editSpecInfo.imageUrl ?: ""
        params["name"] = editSpecInfo.name ?: ""
        params["parentId"] = editSpecInfo.parentId ?: ""
        params["price"] = editSpecInfo.price ?: ""
        params["productId"] = editSpecInfo.productId ?: ""
        params["promotionLimit"] = editSpecInfo.promotionLimit ?: ""
        params["promotionPrice"] = editSpecInfo.promotionPrice ?: ""
        params["promotionPrice"] = editSpecInfo.promotionPrice ?: ""
        params["stock"] = editSpecInfo.stock ?: ""
        params["unit"] = editSpecInfo.unit ?: ""
        params["vipPrice"] = editSpecInfo.vipPrice ?: ""
        OkGoHelper.getInstance().postJson("${HostConfig.host}$EDIT_LIMIT_TIME_PRICE", params, EDIT_LIMIT_TIME_PRICE, jsonCallback)
    }

    /**
     * productId and promotionDate go out as strings and the two limits as numbers. The date is
     * sent in whatever format the caller built.
     */
    fun publishLimitTime(
        productId: String,
        promotionDate: String,
        promotionPerLimit: Int,
        promotionPeriod: Int,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["productId"] = productId
        params["promotionDate"] = promotionDate
        params["promotionPerLimit"] = promotionPerLimit
        params["promotionPeriod"] = promotionPeriod
        OkGoHelper.getInstance()
            .postJson("${HostConfig.host}$PUBLISH_LIMIT_TIME", params, PUBLISH_LIMIT_TIME, jsonCallback)
    }

    /**
     * payAmount is a string taken as given; it is not parsed or range-checked before it is posted.
     */
    fun modifyOrderPrice(orderSn: String, payAmount: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        params["orderSn"] = orderSn
        params["payAmount"] = payAmount
        OkGoHelper.getInstance().postJson("${HostConfig.host}$MODIFY_ORDER_PRICE", params, MODIFY_ORDER_PRICE, jsonCallback)
    }

    /**
     * GET with the order number appended to the urge path and no other parameters; the reply body
     * is untyped.
     */
    fun balanceTip(orderSn: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$BALANCE_TIP$orderSn", params, BALANCE_TIP, jsonCallback)
    }

    /**
     * No parameters are sent; the request is only the path.
     */
    fun withdrawQualityBusiness(jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$WITHDRAW_QUALITY_BUSINESS", params, WITHDRAW_QUALITY_BUSINESS, jsonCallback)
    }


    /**
     * GET with no parameters; the reply carries the deposit amount as QualityPriceInfo.
     */
    fun getQualityPrice(jsonCallback: JsonCallback<ResponseData<QualityPriceInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$QUALITY_PRICE", params, QUALITY_PRICE, jsonCallback)
    }

    /**
     * Posts only the chosen payType; the PayInfo reply holds what the caller needs to start
     * payment.
     */
    fun qualityApply(payType: String, jsonCallback: JsonCallback<ResponseData<PayInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        params["payType"] = payType
        OkGoHelper.getInstance().postJson("${HostConfig.host}$QUALITY_APPLY", params, QUALITY_APPLY, jsonCallback)
    }


    /**
     * productId travels as a query parameter of a GET, whereas switchProductState puts the id into
     * the path.
     */
    fun switchSelfGoodStatus(productId: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        params["productId"] = productId
        OkGoHelper.getInstance().get("${HostConfig.host}$SWITCH_SELF_GOOD_STATUS", params, SWITCH_SELF_GOOD_STATUS, jsonCallback)
    }

    /**
     * Uses the same null-to-"" field mapping as editLimitTimePrice but posts to the self-shop spec
     * path, and its reply is typed as an EditSpecInfo.
     */
    fun editSelfGoodSpec(editSpecInfo: EditSpecInfo, jsonCallback: JsonCallback<ResponseData<EditSpecInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        params["costPrice"] = editSpecInfo.costPrice ?: ""
        params["grade"] = editSpecInfo.grade ?: ""
        params["id"] = editSpecInfo.id ?: ""
        params["imageUrl"] = editSpecInfo.imageUrl ?: ""
        params["name"] = editSpecInfo.name ?: ""
        params["parentId"] = editSpecInfo.parentId ?: ""
        params["price"] = editSpecInfo.price ?: ""
        params["productId"] = editSpecInfo.productId ?: ""
        params["promotionLimit"] = editSpecInfo.promotionLimit ?: ""
        params["promotionPrice"] = editSpecInfo.promotionPrice ?: ""
        params["promotionPrice"] = editSpecInfo.promotionPrice ?: ""
        params["stock"] = editSpecInfo.stock ?: ""
        params["unit"] = editSpecInfo.unit ?: ""
        params["vipPrice"] = editSpecInfo.vipPrice ?: ""
        OkGoHelper.getInstance().postJson("${HostConfig.host}$EDIT_SELF_GOOD_SPEC", params, EDIT_SELF_GOOD_SPEC, jsonCallback)
    }

    /**
     * keyword and status are always sent, even as empty strings, along with the page number and
     * page size.
     */
    fun getOrderList(
        keyword: String,
        status: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<BusinessOrderInfo>>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["keyword"] = keyword
        params["status"] = status
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get("${HostConfig.host}$GET_ORDER_LIST", params, GET_ORDER_LIST, jsonCallback)
    }

    /**
     * This overload takes no id and reads the merchant's own shop as QualityShopInfo; the overload
     * with an id reads a shop's opening details.
     */
    fun getShopInfo(jsonCallback: JsonCallback<ResponseData<QualityShopInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$SHOP_INFO", params, SHOP_INFO, jsonCallback)
    }

    /**
     * The product id is appended to the path; the EditGoodDetail reply is what an edit form is
     * filled from.
     */
    fun getGoodDetail(id: String, jsonCallback: JsonCallback<ResponseData<EditGoodDetail>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$GOOD_DETAIL$id", params, GOOD_DETAIL, jsonCallback)
    }

    /**
     * Uses the helper's delete call with the id in the path and an empty parameter map.
     */
    fun deleteGood(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().delete("${HostConfig.host}$DELETE_GOOD$id", params, DELETE_GOOD, jsonCallback)
    }

    /**
     * Sends a multipart request with two maps. params holds the single field productJson, the
     * whole product as one JSONObject. jsonParams holds four lists of local files under
     * surfaceImage, video, albumList and detailList. Only new local paths are uploaded; media
     * already on the server and now removed are named by videoDelId, albumDelList and
     * detailDelList instead.
     */
    fun editGood(addGoodInfo: AddGoodInfo, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        val jsonParams: MutableMap<String, Any> = HashMap()
        val json = JSONObject()
        json.put("name", addGoodInfo.goodName)
        json.put("description", addGoodInfo.goodDesc)
        json.put("typeName", addGoodInfo.goodCategoryName)
        json.put("typeId", addGoodInfo.goodCategoryId)
        // The four display labels become the codes "0" to "3"; any other value is sent unchanged
        // as productType.
        when (addGoodInfo.goodType) {
            "普通" -> {
                json.put("productType", "0")
            }
            "精选" -> {
                json.put("productType", "1")
            }
            "自营" -> {
                json.put("productType", "2")
            }
            "二手" -> {
                json.put("productType", "3")
            }
            else -> {
                json.put("productType", addGoodInfo.goodType)
            }
        }
        // The two flags become "1" or "0": sellType follows isSupportDeposit and extraType follows
        // hasExtraService.
        if (addGoodInfo.isSupportDeposit) {
            json.put("sellType", "1")
        } else {
            json.put("sellType", "0")
        }
        json.put("customType", addGoodInfo.customType)
        json.put("publishStatus", addGoodInfo.publishStatus)
        if (addGoodInfo.hasExtraService) {
            json.put("extraType", "1")
        } else {
            json.put("extraType", "0")
        }
        // The extra object is always added, even when hasExtraService is false, holding whatever
        // extra-service fields AddGoodInfo has.
        val extraJson = JSONObject()
        extraJson.put("name", addGoodInfo.extraServiceName)
        extraJson.put("price", addGoodInfo.extraServicePrice)
        extraJson.put("unit", addGoodInfo.extraServiceUnit)
        extraJson.put("ruleId", addGoodInfo.extraServiceRuleId)
        json.put("extra", extraJson)
        json.put("service", addGoodInfo.serviceDesc)
        json.put("freightPrice", addGoodInfo.freightPrice)
        json.put("latitude", addGoodInfo.latitude)
        json.put("longitude", addGoodInfo.longitude)
        json.put("shipAddr", addGoodInfo.shipAddr)
        // Each path is wrapped in a File without checking that it exists. An empty mainPaths still
        // puts an empty list under surfaceImage.
        val imageList = ArrayList<File>()
        for (item in addGoodInfo.mainPaths) {
            imageList.add(File(item))
        }
        jsonParams["surfaceImage"] = imageList
        val videoList = ArrayList<File>()
        // An empty videoPath yields an empty list, not a File made from an empty path.
        if (addGoodInfo.videoPath.isNotEmpty()) {
            videoList.add(File(addGoodInfo.videoPath))
        }
        jsonParams["video"] = videoList
        json.put("videoDelId", addGoodInfo.videoDelId ?: "")
        val albumList = ArrayList<File>()
        for (item in addGoodInfo.bannerPaths) {
            albumList.add(File(item))
        }
        jsonParams["albumList"] = albumList
        val albumJsonArray = JSONArray()
        // A null albumDelList still sends "albumDelList" as an empty JSON array; detailDelList
        // below works the same way.
        addGoodInfo.albumDelList?.forEach {
            albumJsonArray.put(it)
        }
        json.put("albumDelList", albumJsonArray)
        val detailList = ArrayList<File>()
        for (item in addGoodInfo.detailPaths) {
            detailList.add(File(item))
        }
        jsonParams["detailList"] = detailList
        val detailJsonArray = JSONArray()
        addGoodInfo.detailDelList?.forEach {
            detailJsonArray.put(it)
        }
        json.put("detailDelList", detailJsonArray)
        // The product id comes from the first stored spec. If editSpecList is null or empty, the
        // id and every spec's productId go out as "".
        val specList = addGoodInfo.specList
        val editSpecList = addGoodInfo.editSpecList ?: emptyList()
        val productId = if (editSpecList.isEmpty()) {
            ""
        } else {
            editSpecList[0].productId ?: ""
        }
        json.put("id", productId)
        val specJsonArray = JSONArray()
        specList.forEach { info ->
            // specs already saved on the server are sent with their stored fields, new ones only with the entered values
            val editSpecInfo = editSpecList.firstOrNull { it.id == info.specId }
            // The stored-spec branch needs both a non-empty specId and a stored entry with that
            // id. A specId with no stored match falls through to the new-spec branch.
            if (info.specId?.isNotEmpty() == true && editSpecInfo != null) {
                val specJson = JSONObject()
                // Only the group's name comes from the form; cost, price, stock, unit and the
                // other fields are copied from the stored entry.
                specJson.put("name", info.name)
                specJson.put("costPrice", editSpecInfo.costPrice)
                specJson.put("id", editSpecInfo.id)
                specJson.put("imageUrl", editSpecInfo.imageUrl)
                specJson.put("parentId", editSpecInfo.parentId)
                specJson.put("price", editSpecInfo.price)
                specJson.put("productId", productId)
                specJson.put("promotionLimit", editSpecInfo.promotionLimit)
                specJson.put("stock", editSpecInfo.stock)
                specJson.put("unit", editSpecInfo.unit)
                specJson.put("vipPrice", editSpecInfo.vipPrice)
                specJson.put("promotionLimit", editSpecInfo.promotionLimit)
                val subSpecArray = JSONArray()
                info.list.forEach { subInfo ->
                    val subJson = JSONObject()
                    // Each child is looked up separately by its own specId. A child with no stored
                    // entry keeps its entered name, price, stock and unit, but gets "" for id,
                    // costPrice, vipPrice, promotionLimit and imageUrl.
                    val editSubEditSpecInfo = editSpecList.firstOrNull { it.id == subInfo.specId }
                    subJson.put("name", subInfo.name)
                    subJson.put("price", subInfo.price)
                    subJson.put("imageUrl", subInfo.imageUrl)
                    subJson.put("stock", subInfo.stock)
                    subJson.put("unit", subInfo.unit)
                    subJson.put("ruleId", subInfo.ruleId)
                    subJson.put("costPrice", editSubEditSpecInfo?.costPrice ?: "")
                    subJson.put("id", editSubEditSpecInfo?.id ?: "")
                    subJson.put("imageUrl", editSubEditSpecInfo?.imageUrl ?: "")
                    // Every child of a stored group gets that group's stored id as parentId,
                    // whether or not the child itself was found.
                    subJson.put("parentId", editSpecInfo.id)
                    subJson.put("productId", productId)
                    subJson.put("promotionLimit", editSubEditSpecInfo?.promotionLimit ?: "")
                    subJson.put("vipPrice", editSubEditSpecInfo?.vipPrice ?: "")
                    subJson.put("promotionLimit", editSubEditSpecInfo?.promotionLimit ?: "")
                    // The form's depositPrice goes out under the key subPrice, as it does in the
                    // new-spec branch and in addGood.
                    subJson.put("subPrice", subInfo.depositPrice)
                    subSpecArray.put(subJson)
                }
                specJson.put("children", subSpecArray)
                specJsonArray.put(specJson)
            } else {
                // A new group carries only its name and the product id. Its children carry the
                // entered values with no id or parentId.
                val specJson = JSONObject()
                specJson.put("name", info.name)
                specJson.put("productId", productId)
                val subSpecArray = JSONArray()
                info.list.forEach { subInfo ->
                    val subJson = JSONObject()
                    subJson.put("productId", productId)
                    subJson.put("name", subInfo.name)
                    subJson.put("price", subInfo.price)
                    subJson.put("imageUrl", subInfo.imageUrl)
                    subJson.put("stock", subInfo.stock)
                    subJson.put("unit", subInfo.unit)
                    subJson.put("subPrice", subInfo.depositPrice)
                    subJson.put("ruleId", subInfo.ruleId)
                    subSpecArray.put(subJson)
                }
                specJson.put("children", subSpecArray)
                specJsonArray.put(specJson)
            }
        }
        json.put("specList", specJsonArray)
        // The JSON object goes in as one value under productJson, while the files stay in
        // jsonParams. postMultiFileData receives both maps together.
        params["productJson"] = json
        Log.e("lxx", json.toString())
        OkGoHelper.getInstance().postMultiFileData("${HostConfig.host}$EDIT_GOOD", params, jsonParams, EDIT_GOOD, jsonCallback)
    }


    /**
     * Builds the same multipart shape as editGood for a new product: no product id, no delete
     * lists and no videoDelId. Every spec is sent only with the entered values.
     */
    fun addGood(addGoodInfo: AddGoodInfo, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        val jsonParams: MutableMap<String, Any> = HashMap()
        val json = JSONObject()
        json.put("name", addGoodInfo.goodName)
        json.put("description", addGoodInfo.goodDesc)
        json.put("typeName", addGoodInfo.goodCategoryName)
        json.put("typeId", addGoodInfo.goodCategoryId)
        // Display labels become the type codes "0" to "3". Any other value is sent unchanged as
        // the code.
        when (addGoodInfo.goodType) {
            "普通" -> {
                json.put("productType", "0")
            }
            "精选" -> {
                json.put("productType", "1")
            }
            "直营", "自营" -> {
                json.put("productType", "2")
            }
            "二手" -> {
                json.put("productType", "3")
            }
            else -> {
                json.put("productType", addGoodInfo.goodType)
            }
        }
        // As in editGood, sellType is "1" when a deposit is supported and "0" otherwise.
        if (addGoodInfo.isSupportDeposit) {
            json.put("sellType", "1")
        } else {
            json.put("sellType", "0")
        }
        json.put("customType", addGoodInfo.customType)
        json.put("publishStatus", addGoodInfo.publishStatus)
        val specList = addGoodInfo.specList
        val specJsonArray = JSONArray()
        // Each spec group becomes {name, children}. For example, a group "Color" with children
        // "Red" and "Blue" gives specList
        // [{"name":"Color","children":[{"name":"Red",…},{"name":"Blue",…}]}]. An empty specList
        // sends an empty array.
        specList.forEach { info ->
            val specJson = JSONObject()
            specJson.put("name", info.name)
            val subSpecArray = JSONArray()
            info.list.forEach { subInfo ->
                val subJson = JSONObject()
                subJson.put("name", subInfo.name)
                subJson.put("price", subInfo.price)
                subJson.put("imageUrl", subInfo.imageUrl)
                subJson.put("stock", subInfo.stock)
                subJson.put("unit", subInfo.unit)
                subJson.put("ruleId", subInfo.ruleId)
                // The form's depositPrice is sent under the key subPrice.
                subJson.put("subPrice", subInfo.depositPrice)
                subSpecArray.put(subJson)
            }
            specJson.put("children", subSpecArray)
            specJsonArray.put(specJson)
        }
        json.put("specList", specJsonArray)
        // extraType is "1" or "0" from hasExtraService. The extra object below is always sent
        // either way.
        if (addGoodInfo.hasExtraService) {
            json.put("extraType", "1")
        } else {
            json.put("extraType", "0")
        }
        val extraJson = JSONObject()
        extraJson.put("name", addGoodInfo.extraServiceName)
        extraJson.put("price", addGoodInfo.extraServicePrice)
        extraJson.put("unit", addGoodInfo.extraServiceUnit)
        extraJson.put("ruleId", addGoodInfo.extraServiceRuleId)
        json.put("extra", extraJson)
        json.put("service", addGoodInfo.serviceDesc)
        json.put("freightPrice", addGoodInfo.freightPrice)
        json.put("latitude", addGoodInfo.latitude)
        json.put("longitude", addGoodInfo.longitude)
        json.put("shipAddr", addGoodInfo.shipAddr)
        // Each path is wrapped in a File without any existence check. Empty path lists still send
        // empty lists under their keys.
        val imageList = ArrayList<File>()
        for (item in addGoodInfo.mainPaths) {
            imageList.add(File(item))
        }
        jsonParams["surfaceImage"] = imageList
        val videoList = ArrayList<File>()
        // The video list stays empty when no video path is set.
        if (addGoodInfo.videoPath.isNotEmpty()) {
            videoList.add(File(addGoodInfo.videoPath))
        }
        jsonParams["video"] = videoList
        val albumList = ArrayList<File>()
        for (item in addGoodInfo.bannerPaths) {
            albumList.add(File(item))
        }
        jsonParams["albumList"] = albumList
        val detailList = ArrayList<File>()
        for (item in addGoodInfo.detailPaths) {
            detailList.add(File(item))
        }
        jsonParams["detailList"] = detailList
        // The whole product JSON goes under productJson, and the files travel in jsonParams
        // through postMultiFileData.
        params["productJson"] = json
        Log.e("lxx", json.toString())
        OkGoHelper.getInstance().postMultiFileData("${HostConfig.host}$ADD_GOOD", params, jsonParams, ADD_GOOD, jsonCallback)
    }


    /**
     * Only specId is put into the request, which goes through the helper's delete call; the reply
     * is typed String.
     */
    fun deleteGoodSpec(grade: Int, specId: String, jsonCallback: JsonCallback<ResponseData<String>>) {
        val params: MutableMap<String, Any> = HashMap()
        params["specId"] = specId
        OkGoHelper.getInstance().delete("${HostConfig.host}$DELETE_GOOD_SPEC", params, DELETE_GOOD_SPEC, jsonCallback)
    }

    /**
     * grade falls back to 1 when null, and every other null field falls back to "". For example,
     * grade null and name "Red" send grade 1 and name "Red". The reply returns the spec as an
     * UploadGoodSpecInfo.
     */
    fun addGoodSpec(specInfo: UploadGoodSpecInfo, jsonCallback: JsonCallback<ResponseData<UploadGoodSpecInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        params["grade"] = specInfo.grade ?: 1
        params["name"] = specInfo.name ?: ""
        params["imageUrl"] = specInfo.imageUrl ?: ""
        params["costPrice"] = specInfo.costPrice ?: ""
        params["price"] = specInfo.price ?: ""
        params["productId"] = specInfo.productId ?: ""
        params["ruleId"] = specInfo.ruleId ?: ""
        params["stock"] = specInfo.stock ?: ""
        params["unit"] = specInfo.unit ?: ""
        params["vipPrice"] = specInfo.vipPrice ?: ""
        params["parentId"] = specInfo.parentId ?: ""
        OkGoHelper.getInstance().postJson("${HostConfig.host}$ADD_GOOD_SPEC", params, ADD_GOOD_SPEC, jsonCallback)
    }

    /**
     * GET with no parameters; the reply is the list of rules that a spec's or extra service's
     * ruleId refers to.
     */
    fun getGoodRuleList(jsonCallback: JsonCallback<ResponseData<ArrayList<GoodRuleInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$GOOD_RULE_LIST", params, GOOD_RULE_LIST, jsonCallback)
    }

    /**
     * GET with no parameters; the reply wraps a product id issued by the server as GoodIdInfo.
     */
    fun createGoodId(jsonCallback: JsonCallback<ResponseData<GoodIdInfo>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$CREATE_GOOD_ID", params, CREATE_GOOD_ID, jsonCallback)
    }

    /**
     * Reads PRODUCT_TYPE_LIST, the product type dictionary; the category list is fetched by
     * getProductTypeList.
     */
    fun getGoodTypeList(jsonCallback: JsonCallback<ResponseData<ArrayList<AddGoodTypeInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$PRODUCT_TYPE_LIST", params, PRODUCT_TYPE_LIST, jsonCallback)
    }

    /**
     * Reads PRODUCT_CATEGORY_LIST and returns it as DemandTypeInfo entries.
     */
    fun getProductTypeList(jsonCallback: JsonCallback<ResponseData<ArrayList<DemandTypeInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$PRODUCT_CATEGORY_LIST", params, PRODUCT_CATEGORY_LIST, jsonCallback)
    }

    /**
     * GET with the product id appended to the switch path; the same call is made whichever state
     * the product is in.
     */
    fun switchProductState(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$SWITCH_PRODUCT_STATE$id", params, SWITCH_PRODUCT_STATE, jsonCallback)
    }

    /**
     * Paged keyword search over the merchant's products. The keyword is sent even when it is
     * empty.
     */
    fun getProductList(keyword: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<ProductInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        params["keyword"] = keyword
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get("${HostConfig.host}$SHOP_PRODUCT_LIST", params, SHOP_PRODUCT_LIST, jsonCallback)
    }

    /**
     * The shop id is appended to "shop/info/", and the reply is the OpenShopDetail for that shop.
     */
    fun getShopInfo(id: String, jsonCallback: JsonCallback<ResponseData<OpenShopDetail>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$GET_SHOP_INFO$id", params, GET_SHOP_INFO, jsonCallback)
    }


    /**
     * The keyword is always "", so only paging is controlled by the caller.
     */
    fun getAdList(pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<AdRecordInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        params["keyword"] = ""
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get("${HostConfig.host}$AD_RECORD_LIST", params, AD_RECORD_LIST, jsonCallback)
    }

    /**
     * GET with the ad id appended to the cancel path and no other parameters.
     */
    fun cancelAd(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$CANCEL_AD$id", params, CANCEL_AD, jsonCallback)
    }

    /**
     * GET with no parameters; the reply is the list of ad types.
     */
    fun getAdTypeList(jsonCallback: JsonCallback<ResponseData<List<AdTypeInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get("${HostConfig.host}$AD_TYPE_LIST", params, AD_TYPE_LIST, jsonCallback)
    }

    /**
     * All ad fields, quantity included, go as strings inside one JSONObject under advertJson. The
     * single image file travels in a second map under "image", sent through the helper's post
     * call.
     */
    fun publishAd(
        adImagePath: String,
        description: String,
        name: String,
        payType: String,
        positionCode: String,
        quantity: String,
        refId: String,
        type: String,
        typeId: String,
        jsonCallback: JsonCallback<ResponseData<PayInfo>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        val resParams: MutableMap<String, Any> = HashMap()
        val json = JSONObject()
        json.put("description", description)
        json.put("name", name)
        json.put("payType", payType)
        json.put("positionCode", positionCode)
        json.put("quantity", quantity)
        json.put("refId", refId)
        json.put("type", type)
        json.put("typeId", typeId)
        params["advertJson"] = json
        // The image path is wrapped in a File without checking that it exists or is non-empty.
        resParams["image"] = File(adImagePath)
        OkGoHelper.getInstance().post(HostConfig.host + PUBLISH_AD, params, resParams, PUBLISH_AD, jsonCallback)
    }

    /**
     * GET with no parameters; the reply is the ad price list.
     */
    fun getAdPriceList(jsonCallback: JsonCallback<ResponseData<List<AdPriceInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + AD_PRICE_LIST, params, AD_PRICE_LIST, jsonCallback)
    }

    /**
     * Paged keyword search on the ad product list, returned as AdGoodInfo.
     */
    fun getShopList(keyword: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<AdGoodInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        params["keyword"] = keyword
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + SHOP_GOOD_LIST, params, SHOP_GOOD_LIST, jsonCallback)
    }

    /**
     * GET with no parameters; the reply is the shop type list.
     */
    fun getShopType(jsonCallback: JsonCallback<ResponseData<List<ShopTypeInfo>>>) {
        val params: MutableMap<String, Any> = HashMap()
        OkGoHelper.getInstance().get(HostConfig.host + SHOP_TYPE, params, SHOP_TYPE, jsonCallback)
    }

    /**
     * url serves as both the path and the fourth argument, so callers can reuse this body for
     * another endpoint. Several JSON keys differ from the OpenShopInfo fields: phone comes from
     * headPhone, idCard from headIdCard and name from shopName.
     */
    fun openShop(openShopInfo: OpenShopInfo, jsonCallback: JsonCallback<ResponseData<Any>>, url: String = OPEN_SHOP) {
        val params: MutableMap<String, Any> = HashMap()
        val resParams: MutableMap<String, Any> = HashMap()
        val json = JSONObject()
        json.put("address", openShopInfo.address)
        json.put("description", openShopInfo.description)
        json.put("latitude", openShopInfo.latitude)
        json.put("longitude", openShopInfo.longitude)
        // location is filled from the same address value as "address".
        json.put("location", openShopInfo.address)
        json.put("name", openShopInfo.shopName)
        json.put("phone", openShopInfo.headPhone)
        json.put("recomName", openShopInfo.recomName)
        json.put("recomPhone", openShopInfo.recomPhone)
        json.put("typeId", openShopInfo.typeId)
        json.put("idCard", openShopInfo.headIdCard)
        json.put("legalIdCard", openShopInfo.legalIdCard)
        json.put("legalName", openShopInfo.legalName)
        json.put("legalPhone", openShopInfo.legalPhone)
        params["shopJson"] = json
        // Six images go under fixed keys. Each path is wrapped in a File as given, with no check
        // that it is present.
        resParams["logo"] = File(openShopInfo.logoPath)
        resParams["advert"] = File(openShopInfo.shopAdPath)
        resParams["license"] = File(openShopInfo.licensePath)
        resParams["idFront"] = File(openShopInfo.idCardFrontImagePath)
        resParams["idBack"] = File(openShopInfo.idCardBackImage)
        resParams["idHandFront"] = File(openShopInfo.idCardHandFrontImage)
        // Both maps go through the helper's post call, as in publishAd.
        OkGoHelper.getInstance().post(HostConfig.host + url, params, resParams, url, jsonCallback)
    }

    /**
     * Resubmits a refused application: the same fields and images as openShop, to shop/edit.
     */
    fun editOpenShop(openShopInfo: OpenShopInfo, jsonCallback: JsonCallback<ResponseData<Any>>) {
        openShop(openShopInfo, jsonCallback, MODIFY_SHOP)
    }

}
