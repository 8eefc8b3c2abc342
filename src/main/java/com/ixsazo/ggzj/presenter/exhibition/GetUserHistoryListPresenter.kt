/*
 * Fetches one page of a user's exhibition history, keyed by id, and shows it or an error on the
 * view. The request runs through ExhibitionModel, and each callback hook checks isAttach before
 * touching the view. Unlike the star list, onStart shows no progress here; only onFinish calls
 * hideProgress.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetUserHistoryListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetUserHistoryListPresenter(view: GetUserHistoryListContract.View, model: ExhibitionModel) :
    GetUserHistoryListContract.Presenter(view, model) {
    override fun getUserHistoryList(id: String, pageNum: Int, pageSize: Int) {
        // TypeToken captures ResponseData of PageInfo of ExhibitionGoodInfo so the reply parses
        // into that nested type.
        ExhibitionModel.getUserHistoryList(id, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<ExhibitionGoodInfo>>>(object : TypeToken<ResponseData<PageInfo<ExhibitionGoodInfo>>>() {}) {

            override fun onStart() {
                super.onStart()
                if(isAttach()){
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach()){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<ExhibitionGoodInfo>>) {
                if(isAttach()){
                    if(data.isSuccess()){
                        view?.showUserHistoryList(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not used; the view gets only errmsg, through the same showError call used
            // for a reply whose flag reports failure.
            override fun onError(errcode: Int, errmsg: String) {
                if(isAttach()){
                    view?.showError(errmsg)
                }
            }
        })
    }

}
