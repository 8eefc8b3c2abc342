/*
 * Fetches the home goods type list through HomeModel and delivers it to a
 * GetHomeGoodTypeContract.View. The JsonCallback is built inline and passed straight to
 * HomeModel.getGoodType, so the presenter keeps no reference to it. A response with isSuccess true
 * reaches showGoodType, a false flag shows its errmsg, and a request error shows the callback's
 * errmsg. onFinish hides progress, each step only while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetHomeGoodTypeContract
import com.ixsazo.ggzj.data.home.HomeTypeInfo
import com.ixsazo.ggzj.model.HomeModel

class GetHomeGoodTypePresenter(view: GetHomeGoodTypeContract.View, model: HomeModel) : GetHomeGoodTypeContract.Presenter(view, model) {

    override fun getGoodType() {
        HomeModel.getGoodType(object : JsonCallback<ResponseData<List<HomeTypeInfo>>>(object : TypeToken<ResponseData<List<HomeTypeInfo>>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach){
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach){
                    view?.hideProgress()
                }
            }

            // errmsg is nullable here and is passed to showError as it is.
            override fun onError(errcode: Int, errmsg: String?) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }

            override fun onSuccess(data: ResponseData<List<HomeTypeInfo>>) {
                if (isAttach){
                    if (data.isSuccess){
                        view?.showGoodType(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

        })
    }

}
