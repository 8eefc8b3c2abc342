/*
 * Loads one page of ad records through BusinessModel.getAdList and hands the result to the view.
 * An anonymous JsonCallback built with GetAdRecordListTypeToken receives the typed response. Each
 * of its hooks checks isAttach before touching the nullable view, so nothing reaches the view
 * while that flag is false.
 */
package com.ixsazo.ggzj.presenter.business

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetAdRecordListContract
import com.ixsazo.ggzj.data.business.AdRecordInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

/**
 * 分页获取广告记录列表
 */
class GetAdRecordListPresenter(view: GetAdRecordListContract.View, model: BusinessModel):
    GetAdRecordListContract.Presenter(view, model) {

    /**
     * pageNum and pageSize are forwarded unchanged to BusinessModel; no range check is made here.
     */
    override fun getAdList(pageNum: Int, pageSize: Int) {
        BusinessModel.getAdList(pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<AdRecordInfo>>>(GetAdRecordListTypeToken()) {

            override fun onStart() {
                super.onStart()
                if (isAttach) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    // hideProgress is called here, but onStart makes no matching showProgress
                    // call.
                    view?.hideProgress()
                }
            }

            // A parsed response whose isSuccess is false is reported through showError with
            // errmsg, the same view method that onError uses.
            override fun onSuccess(data: ResponseData<PageInfo<AdRecordInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showAdRecordList(data.result)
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
