/*
 * Fetches the invite person info, a single InvitePersonInfo rather than a list, through HomeModel
 * and shows it on a GetInvitePersonInfoContract.View. The inline JsonCallback calls showPersonInfo
 * when isSuccess is true and showError with the server errmsg otherwise. Request errors go to the
 * same showError, and onFinish hides progress. No view method runs while isAttach is false.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetInvitePersonInfoContract
import com.ixsazo.ggzj.data.home.InvitePersonInfo
import com.ixsazo.ggzj.model.HomeModel

class GetInvitePersonInfoPresenter(view: GetInvitePersonInfoContract.View, model: HomeModel) : GetInvitePersonInfoContract.Presenter(view, model) {

    override fun getInvitePersonInfo() {
        HomeModel.getInvitePersonInfo(object : JsonCallback<ResponseData<InvitePersonInfo>>(object : TypeToken<ResponseData<InvitePersonInfo>>(){}){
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

            // Request failures never reach the isSuccess check; their errmsg is shown directly.
            override fun onError(errcode: Int, errmsg: String?) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }

            override fun onSuccess(data: ResponseData<InvitePersonInfo>) {
                if (isAttach){
                    if (data.isSuccess){
                        view?.showPersonInfo(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

        })
    }

}
