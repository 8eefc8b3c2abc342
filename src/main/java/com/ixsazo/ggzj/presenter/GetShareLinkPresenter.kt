/*
 * Requests a share link of the given type from CommonModel and passes the parsed ShareLinkInfo to
 * the view. The type integer is forwarded untouched, with no check here. No progress indicator is
 * shown or hidden. Only onSuccess and onError act on the view, each after an isAttach check, and
 * failures of either kind are shown through showError.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.GetShareLinkContract
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.model.CommonModel

class GetShareLinkPresenter(view: GetShareLinkContract.View, model: CommonModel) :
        GetShareLinkContract.Presenter(view, model) {

    override fun getShareLink(type: Int) {
        CommonModel.getShareLink(type, object : JsonCallback<ResponseData<ShareLinkInfo>>(object :
                TypeToken<ResponseData<ShareLinkInfo>>() {}) {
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

            override fun onSuccess(data: ResponseData<ShareLinkInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showShareLink(data.result)
                    } else {
                        // A reply that parsed but has isSuccess false still arrives in onSuccess,
                        // so the server's errmsg is shown here rather than in onError.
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
