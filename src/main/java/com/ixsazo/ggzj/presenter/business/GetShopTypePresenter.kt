/*
 * Loads the list of shop types and gives it to a GetShopTypeContract view. getShopType calls
 * BusinessModel.getShopType with a JsonCallback, and a Gson TypeToken parses the reply as
 * ResponseData<List<ShopTypeInfo>>. The start and finish hooks make no view calls, so no progress
 * indicator is shown for this request. A successful list goes to showShopTypeList, and any failure
 * goes to showError, only while isAttach holds.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetShopTypeContract
import com.ixsazo.ggzj.data.business.ShopTypeInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetShopTypePresenter(view: GetShopTypeContract.View, model: BusinessModel) :
    GetShopTypeContract.Presenter(view, model) {
    override fun getShopType() {
        BusinessModel.getShopType(object :
            JsonCallback<ResponseData<List<ShopTypeInfo>>>(object :
                TypeToken<ResponseData<List<ShopTypeInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {

                }
            }

            override fun onSuccess(data: ResponseData<List<ShopTypeInfo>>) {
                if (isAttach) {
                    // With isSuccess true, data.result is passed on as the list of shop types; an
                    // empty list is not treated differently.
                    if (data.isSuccess) {
                        view?.showShopTypeList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Failures that never produce a parsed reply show errmsg only.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }


}
