/*
 * Fetches the whole ad type list from BusinessModel.getAdTypeList, with no paging arguments, and
 * passes it to the view as a List<AdTypeInfo>. GetAdTypeListTypeToken supplies the response type.
 * Every callback hook returns without touching the view unless isAttach is true, and onFinish is
 * the only hook that calls hideProgress.
 */
package com.ixsazo.ggzj.presenter.business

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetAdTypeListContract
import com.ixsazo.ggzj.data.business.AdTypeInfo
import com.ixsazo.ggzj.model.BusinessModel

/**
 * 获取广告类型列表
 */
class GetAdTypeListPresenter(view: GetAdTypeListContract.View, model: BusinessModel): GetAdTypeListContract.Presenter(view, model) {

    override fun getAdTypeList() {
        BusinessModel.getAdTypeList(object : JsonCallback<ResponseData<List<AdTypeInfo>>>(GetAdTypeListTypeToken()) {

            override fun onStart() {
                super.onStart()
                if (isAttach) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<List<AdTypeInfo>>) {
                if (isAttach) {
                    // isSuccess chooses between showing data.result and showing data.errmsg.
                    if (data.isSuccess) {
                        view?.showAdTypeList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Only errmsg reaches the view; errcode is not passed on.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
