/*
 * Loads the card list from CommonModel.getCartList, which takes no arguments, and hands the parsed
 * List<CardInfo> to GetCardListContract.View.showCartList. A progress message shows in onStart and
 * is hidden in onFinish. A rejected response or a transport error is shown through showError with
 * its errmsg. Each callback checks isAttach() before it touches the view.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.GetCardListContract
import com.ixsazo.ggzj.data.CardInfo
import com.ixsazo.ggzj.model.CommonModel

class GetCardListPresenter(view: GetCardListContract.View, model: CommonModel) :
    GetCardListContract.Presenter(view, model) {
    override fun getCartList() {
        // The TypeToken captures the nested List<CardInfo> type, so Gson builds CardInfo objects
        // rather than generic maps.
        CommonModel.getCartList(object : JsonCallback<ResponseData<List<CardInfo>>>(object : TypeToken<ResponseData<List<CardInfo>>>() {}){
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    view?.showProgress("请求数据中...")
                }
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }
            override fun onSuccess(data: ResponseData<List<CardInfo>>) {
                if (isAttach()){
                    if (data.isSuccess){
                        // The list is passed on as received, including when it is empty; nothing
                        // is filtered here.
                        view?.showCartList(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
