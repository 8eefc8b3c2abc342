/*
 * Fetches invite price information through HomeModel and passes it to a
 * GetInvitePriceContract.View. One inline JsonCallback handles the exchange. onSuccess calls
 * showPriceInfo with data.result when isSuccess is true and showError with data.errmsg when it is
 * false. onError shows the request's errmsg, and onFinish hides progress. Each of these view calls
 * runs only while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetInvitePriceContract
import com.ixsazo.ggzj.data.home.InvitePriceInfo
import com.ixsazo.ggzj.model.HomeModel

class GetInvitePricePresenter(view: GetInvitePriceContract.View, model: HomeModel) : GetInvitePriceContract.Presenter(view, model) {

    override fun getInvitePrice() {
        // The TypeToken subclass keeps ResponseData<InvitePriceInfo> at runtime, so Gson fills
        // result as an InvitePriceInfo.
        HomeModel.getInvitePrice( object : JsonCallback<ResponseData<InvitePriceInfo>>(object : TypeToken<ResponseData<InvitePriceInfo>>(){}){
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

            override fun onError(errcode: Int, errmsg: String?) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }

            override fun onSuccess(data: ResponseData<InvitePriceInfo>) {
                if (isAttach){
                    if (data.isSuccess){
                        view?.showPriceInfo(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

        })
    }

}
