/*
 * Requests one page of starred exhibition entries and passes the outcome to the view.
 * ExhibitionModel runs the request and drives the callback: onStart shows progress, onSuccess or
 * onError reports data or a message, and onFinish hides progress. Each hook checks isAttach first,
 * so a detached view is never touched.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetStarListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetStarListPresenter(view: GetStarListContract.View, model: ExhibitionModel) :
    GetStarListContract.Presenter(view, model) {
    override fun getStarList(pageNum: Int, pageSize: Int) {
        // The anonymous TypeToken subclass keeps the nested generic type so the JSON reply can be
        // parsed into it.
        ExhibitionModel.getStarList(pageNum, pageSize, object: JsonCallback<ResponseData<PageInfo<ExhibitionInfo>>>(object : TypeToken<ResponseData<PageInfo<ExhibitionInfo>>>() {}) {

            override fun onStart() {
                super.onStart()
                if(isAttach()){
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach()){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<ExhibitionInfo>>) {
                if(isAttach()){
                    // A parsed reply may still report failure, so isSuccess picks between showing
                    // the page and showing errmsg.
                    if(data.isSuccess()){
                        view?.showStarList(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if(isAttach()){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
