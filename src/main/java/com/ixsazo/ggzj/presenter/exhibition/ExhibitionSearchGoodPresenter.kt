/*
 * Runs a paged keyword search over exhibition goods and hands the resulting page to its view.
 * ExhibitionModel.searchGood sends keyword, pageNum and pageSize, and the JsonCallback routes the
 * reply. A reply whose success flag is set passes its PageInfo result to showSearchGoodList. A
 * failed flag or a failed request passes a message to showError instead. Every view call is made
 * only while isAttach() returns true.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.ExhibitionSearchGoodContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

/**
 *  Des: 搜索展示商品
 *
 */
class ExhibitionSearchGoodPresenter(view: ExhibitionSearchGoodContract.View, model: ExhibitionModel) : ExhibitionSearchGoodContract.Presenter(view, model) {
    /**
     * pageNum and pageSize are passed through unchanged, so any limits on them are left to the
     * model and server.
     */
    override fun searchGood(keyword: String, pageNum: Int, pageSize: Int) {
        ExhibitionModel.searchGood(keyword, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<ExhibitionGoodInfo>>>(object : TypeToken<ResponseData<PageInfo<ExhibitionGoodInfo>>>() {

        }){
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<PageInfo<ExhibitionGoodInfo>>) {
                if (isAttach()){
                    // data.result is forwarded as is, so the view receives whatever page the
                    // server returned, including an empty one.
                    if (data.isSuccess()) view?.showSearchGoodList(data.result)
                    else view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                // errcode is not used; only the message reaches the view.
                if (isAttach()) view?.showError(errmsg)
            }

        })
    }
}
