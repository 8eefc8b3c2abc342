/*
 * Submits a new AddFindPersonInfo record through HomeModel and reports the result to the view. The
 * request runs asynchronously: onStart shows a submitting indicator and onFinish hides it. The
 * outcome arrives either in onError with the failure message or in onSuccess, where isSuccess
 * decides between showAddSuccess and the server's errmsg.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.AddFindPersonContract
import com.ixsazo.ggzj.data.home.AddFindPersonInfo
import com.ixsazo.ggzj.model.HomeModel

class AddFindPersonPresenter (view:AddFindPersonContract.View, model: HomeModel) : AddFindPersonContract.Presenter(view, model){
    override fun addUserInfo(info: AddFindPersonInfo) {
       // The anonymous TypeToken subclass keeps the generic type ResponseData<Any> at runtime, so
       // the callback can parse the body into it.
       HomeModel.addUserInfo(info,object :JsonCallback<ResponseData<Any>>(object :TypeToken<ResponseData<Any>>(){}){
           override fun onStart() {
               super.onStart()
               if (isAttach)
                   mView?.showProgress("提交中...")
           }

           override fun onFinish() {
               super.onFinish()
               if (isAttach)
                   mView?.hideProgress()
           }

           override fun onError(errcode: Int, errmsg: String) {
               if (isAttach)
                   mView?.showError(errmsg)
           }

           override fun onSuccess(data: ResponseData<Any>) {
               if (isAttach)
                   if (data.isSuccess)
                       mView?.showAddSuccess()
                   else
                       mView?.showError(data.errmsg)
           }


       })
    }
}
