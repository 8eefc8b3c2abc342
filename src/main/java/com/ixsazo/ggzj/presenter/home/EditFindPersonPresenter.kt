/*
 * Sends edits to an existing find-person record through HomeModel.editUserInfo, reusing the
 * AddFindPersonInfo shape. The flow matches adding a record: a submitting indicator is shown while
 * the request runs. Then the view gets showEditSuccess when the server reports isSuccess, or
 * showError with either the failure message or the server's errmsg.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.EditFindPersonContract
import com.ixsazo.ggzj.data.home.AddFindPersonInfo
import com.ixsazo.ggzj.model.HomeModel

class EditFindPersonPresenter (view:EditFindPersonContract.View, model: HomeModel) : EditFindPersonContract.Presenter(view, model){
    override fun editUserInfo(info: AddFindPersonInfo) {
        HomeModel.editUserInfo(info,object :JsonCallback<ResponseData<Any>>(object :TypeToken<ResponseData<Any>>(){}){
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

            // The response body is typed Any and never read, so only isSuccess and errmsg matter
            // here.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach)
                    if (data.isSuccess)
                        mView?.showEditSuccess()
                    else
                        mView?.showError(data.errmsg)
            }


        })
    }
}
