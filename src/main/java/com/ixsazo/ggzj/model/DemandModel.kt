/*
 * Builds and sends the demand requests. Each method fills a HashMap of parameters and appends an
 * endpoint path constant to HostConfig.host. It then hands the URL, the parameters, the same path
 * constant as the third argument and the caller's JsonCallback to the shared OkGoHelper instance.
 * Results reach the caller only through that callback, typed per endpoint as ResponseData around a
 * list, a PageInfo page or a single object. The object holds no state between calls, so its
 * methods can be called in any order.
 */
package com.ixsazo.ggzj.model

import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.DemandDetail
import com.ixsazo.ggzj.data.mine.DemandPayInfo
import com.ixsazo.ggzj.data.mine.DemandPriceInfo
import com.ixsazo.ggzj.data.mine.DemandTypeInfo
import com.ixsazo.ggzj.utils.OkGoHelper

/**
 * @description 求购
 */
object DemandModel : BaseModel() {

    /**
     * Recommended demands are fetched with an empty parameter map, and the response is a plain
     * list rather than a PageInfo page.
     */
    private const val GET_RECOMMEND_DEMAND = "home/demandList"
    fun getRecommendDemand(jsonCallback: JsonCallback<ResponseData<List<DemandDetail>>>) {
        val params = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + GET_RECOMMEND_DEMAND, params, GET_RECOMMEND_DEMAND, jsonCallback)
    }

    private const val DELETE_DEMAND = "demand/delete/"

    /**
     * The id is appended straight after the trailing slash, so id "42" gives host +
     * "demand/delete/42". The third argument stays the bare prefix, so deletes for different ids
     * all pass the same value.
     */
    fun deleteDemand(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any>()
        OkGoHelper.getInstance().delete(HostConfig.host + DELETE_DEMAND + id, params, DELETE_DEMAND, jsonCallback)
    }

    private const val MORE_DEMAND_LIST = "demand/list"
    fun getDemandList(pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any>()
    }

    /**
     * Keyword, page number and page size go to the "demand/list" path as GET parameters. Paging
     * starts at whatever number the caller passes, since nothing here adjusts it.
     */
    fun getMoreDemandList(keyword: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<DemandDetail>>>) {
        val params = HashMap<String, Any>()
        params["keyword"] = keyword
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + MORE_DEMAND_LIST, params, MORE_DEMAND_LIST, jsonCallback)
    }

    private const val GET_DEMAND_DETAIL = "demand/info/"
    /**
     * As with delete, the id is appended to the path while the third argument stays the shared
     * prefix, so id "7" requests host + "demand/info/7".
     */
    fun getDemandDetail(id: String, jsonCallback: JsonCallback<ResponseData<DemandDetail>>) {
        val params = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + GET_DEMAND_DETAIL + id, params, GET_DEMAND_DETAIL, jsonCallback)
    }

    private const val GET_DEMAND_TYPE = "demand/typeList"
    /**
     * The type list has no parameters and is returned as an ArrayList.
     */
    fun getDemandTypeList(jsonCallback: JsonCallback<ResponseData<ArrayList<DemandTypeInfo>>>) {
        val params = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + GET_DEMAND_TYPE, params, GET_DEMAND_TYPE, jsonCallback)
    }

    private const val PUBLISH_DEMAND = "demand/publishDemand"
    /**
     * Unlike the other calls this one posts a JSON body. Every field is a String, pics included.
     * The publishType argument is sent under the key "pushType", and the reply is parsed as
     * DemandPayInfo.
     */
    fun publishDemand(title: String, typeId: String, typeName: String, address: String, endTime: String, linkman: String, phone: String,
        description: String, pics: String, linkUrl: String, publishType: String, jsonCallback: JsonCallback<ResponseData<DemandPayInfo>>) {
        val params = HashMap<String, Any>()
        params["title"] = title
        params["typeId"] = typeId
        params["typeName"] = typeName
        params["address"] = address
        params["endTime"] = endTime
        params["linkman"] = linkman
        params["phone"] = phone
        params["description"] = description
        params["pics"] = pics
        params["linkUrl"] = linkUrl
        params["pushType"] = publishType
        OkGoHelper.getInstance().postJson(HostConfig.host + PUBLISH_DEMAND, params, PUBLISH_DEMAND, jsonCallback)
    }

    private const val MY_DEMAND_LIST = "demand/my/list"
    /**
     * The status string filters the caller's own demands and is sent alongside the same page and
     * pageSize keys used by the public list.
     */
    fun getMyDemandList(status: String, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<DemandDetail>>>) {
        val params = HashMap<String, Any>()
        params["status"] = status
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + MY_DEMAND_LIST, params, MY_DEMAND_LIST, jsonCallback)
    }

    private const val GET_DEMAND_PUSH_MONEY = "demand/price"
    /**
     * The price is fetched with no parameters and parsed as DemandPriceInfo.
     */
    fun getDemandPushMoney(jsonCallback: JsonCallback<ResponseData<DemandPriceInfo>>) {
        val params = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + GET_DEMAND_PUSH_MONEY, params, GET_DEMAND_PUSH_MONEY, jsonCallback)

    }
}
