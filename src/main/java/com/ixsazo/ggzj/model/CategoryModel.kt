/*
 * Fetches category data by GET: each function joins HostConfig.host with a relative path, builds a
 * parameter map and passes both, with the caller's JsonCallback, to the shared OkGoHelper GET
 * call, so results arrive only through that callback.
 */
package com.ixsazo.ggzj.model

import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.category.CategoryAdInfo
import com.ixsazo.ggzj.data.category.CategoryDetail
import com.ixsazo.ggzj.data.category.CategoryTitleInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.TypeGoodInfo
import com.ixsazo.ggzj.utils.OkGoHelper

object CategoryModel : BaseModel() {
  private const val CATEGORY_LIST = "productType/rootList"
  /**
   * Ends with a slash so the id is appended as the last path segment; for example, id "12" on
   * CATEGORY_AD gives host + "productType/advert/12".
   */
  private const val CATEGORY_DETAIL = "productType/list/"
  private const val CATEGORY_AD = "productType/advert/"
  private const val TYPE_GOOD_LIST = "product/typeId/list"

  //获取分类相关广告
  fun getCategoryAd(id : String,jsonCallback: JsonCallback<ResponseData<CategoryAdInfo>>) {
    // Left empty because the id travels in the path, not as a parameter.
    val map = HashMap<String, Any>()
    OkGoHelper.getInstance()
      .get(
        HostConfig.host + CATEGORY_AD + id,
        map,
        CATEGORY_AD,
        jsonCallback
      )
  }

  //获取分类下所有商品
  fun getTypeGoodList(typeId : String,pageNum : Int,pageSize : Int,jsonCallback: JsonCallback<ResponseData<PageInfo<TypeGoodInfo>>>) {
    val map = HashMap<String, Any>()
    map["typeId"] = typeId
    // Sent under the key "page", and no range check is made before sending.
    map["page"] = pageNum
    map["pageSize"] = pageSize
    OkGoHelper.getInstance()
      .get(
        HostConfig.host + TYPE_GOOD_LIST,
        map,
        TYPE_GOOD_LIST,
        jsonCallback
      )
  }
  //获取classify分类列表
  fun getCategoryList(jsonCallback: JsonCallback<ResponseData<List<CategoryTitleInfo>>>) {
    val map = HashMap<String, Any>()
    OkGoHelper.getInstance()
      .get(
        HostConfig.host + CATEGORY_LIST,
        map,
        CATEGORY_LIST,
        jsonCallback
      )
  }
  //获取分类详情
  fun getCategoryDetail(id : String,jsonCallback: JsonCallback<ResponseData<List<CategoryDetail>>>) {
    val map = HashMap<String, Any>()
    OkGoHelper.getInstance()
      .get(
        HostConfig.host + CATEGORY_DETAIL + id,
        map,
        CATEGORY_DETAIL,
        jsonCallback
      )
  }
}
