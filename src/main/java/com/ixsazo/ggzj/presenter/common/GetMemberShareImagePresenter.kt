/*
 * Loads the member share image info and passes it to the view. onStart and onFinish only call
 * their super methods, so no progress is shown. Only the result handling is gated by isAttach(),
 * with isSuccess() choosing between showShareImage and showError.
 */
package com.ixsazo.ggzj.presenter.common

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.GetMemberShareImageContract
import com.ixsazo.ggzj.data.common.MemberShareInfo
import com.ixsazo.ggzj.model.CommonModel

//获取会员分享图片
class GetMemberShareImagePresenter(view: GetMemberShareImageContract.View, model: CommonModel) : GetMemberShareImageContract.Presenter(view, model) {

    override fun getMemberShareImage() {
        CommonModel.getMemberShareImage(object : JsonCallback<ResponseData<MemberShareInfo>>(object : TypeToken<ResponseData<MemberShareInfo>>() {}) {
            override fun onStart() {
                super.onStart()
            }

            override fun onFinish() {
                super.onFinish()
            }

            // result is handed to the view as received, as a MemberShareInfo, without further
            // checks here.
            override fun onSuccess(data: ResponseData<MemberShareInfo>) {

                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showShareImage(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is dropped; only errmsg is shown.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                    view?.showError(errmsg)
            }
        })
    }
}
