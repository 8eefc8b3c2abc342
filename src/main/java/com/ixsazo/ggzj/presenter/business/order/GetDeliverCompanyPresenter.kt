/*
 * Searches logistics companies by keyword, one page at a time, for a company picker view.
 * getDeliverCompany forwards keyword, pageNum and pageSize to BusinessModel and receives a
 * PageInfo of LogisticsCompanyInfo. As in the order list, onStart shows no progress, onFinish
 * calls hideProgress, and every view call is skipped when isAttach is false.
 */
package com.ixsazo.ggzj.presenter.business.order

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.order.GetDeliverCompanyContract
import com.ixsazo.ggzj.data.business.LogisticsCompanyInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetDeliverCompanyPresenter(view: GetDeliverCompanyContract.View, model: BusinessModel) :
    GetDeliverCompanyContract.Presenter(view, model) {
    override fun getDeliverCompany(keyword: String, pageNum: Int, pageSize: Int) {
        BusinessModel.getDeliverCompany(keyword, pageNum, pageSize, object :
            JsonCallback<ResponseData<PageInfo<LogisticsCompanyInfo>>>(object : TypeToken<ResponseData<PageInfo<LogisticsCompanyInfo>>>() {

            }) {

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

            override fun onSuccess(data: ResponseData<PageInfo<LogisticsCompanyInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showCompanyList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is dropped, and the view sees only errmsg.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }
}
