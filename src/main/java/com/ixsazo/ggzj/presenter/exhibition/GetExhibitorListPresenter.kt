/*
 * Fetches one page of exhibitors, not limited to a hall, through ExhibitionModel using pageNum and
 * pageSize. The result is shown on the contract's view. Unlike the sibling presenters, its onStart
 * and onFinish only call their base versions, so the view gets no progress show or hide calls from
 * this request. A successful body goes to showExhibitorList, while a failed body or an error
 * callback goes to showError, each only when isAttach() is true.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetExhibitorListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetExhibitorListPresenter(
    view: GetExhibitorListContract.View,
    model: ExhibitionModel
) : GetExhibitorListContract.Presenter(view, model) {
    override fun getExhibitorList(pageNum: Int, pageSize: Int) {
        ExhibitionModel.getExhibitorList(pageNum, pageSize, object :
            JsonCallback<ResponseData<PageInfo<ExhibitionInfo>>>(object :
                TypeToken<ResponseData<PageInfo<ExhibitionInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<ExhibitionInfo>>) {
                if (isAttach()) {
                    // isSuccess comes from the response body, so a response that arrives can still
                    // end in showError with the server's errmsg.
                    if (data.isSuccess) {
                        view?.showExhibitorList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
