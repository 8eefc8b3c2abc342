/*
 * Loads personal information from CommonModel, with no arguments, and shows the parsed
 * PersonalInfo. A progress message is shown in onStart and hidden in onFinish, so the indicator
 * spans the callback's lifetime. A reply with isSuccess false and a transport error both end in
 * showError with the returned message. None of these view calls happen once isAttach is false.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.GetUserInfoContract
import com.ixsazo.ggzj.data.common.PersonalInfo
import com.ixsazo.ggzj.model.CommonModel

class GetUserInfoPresenter(view: GetUserInfoContract.View, model: CommonModel) :
        GetUserInfoContract.Presenter(view, model) {

    override fun getUserInfo() {
        // The TypeToken object captures ResponseData<PersonalInfo> so the callback can deserialize
        // the nested generic type, which a plain class reference would not keep.
        CommonModel.getUserInfo(object : JsonCallback<ResponseData<PersonalInfo>>(object : TypeToken<ResponseData<PersonalInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach) view?.showProgress("提交中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<PersonalInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showUserInfo(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
