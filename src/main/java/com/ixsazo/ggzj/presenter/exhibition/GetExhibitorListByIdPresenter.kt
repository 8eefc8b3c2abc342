/*
 * Loads one page of exhibitors for the hall identified by hallId from ExhibitionModel. It shows
 * the paged result on the contract's view. hallId, pageNum and pageSize go to the model unchanged,
 * so their ranges and numbering base are whatever the model and server accept. Progress is shown
 * in onStart and hidden in onFinish. A successful body goes to showExhibitorList, while a failed
 * body or an error callback goes to showError, all guarded by isAttach().
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetExhibitorListByIdContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetExhibitorListByIdPresenter(
    view: GetExhibitorListByIdContract.View,
    model: ExhibitionModel
) : GetExhibitorListByIdContract.Presenter(view, model) {
    override fun getExhibitorListById(hallId: String, pageNum: Int, pageSize: Int) {
        ExhibitionModel.getExhibitorListById(hallId, pageNum, pageSize, object :
            JsonCallback<ResponseData<PageInfo<ExhibitionInfo>>>(object :
                TypeToken<ResponseData<PageInfo<ExhibitionInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<ExhibitionInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        // The whole PageInfo is passed on instead of only its items, leaving the
                        // view to work with the paging data it contains.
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
