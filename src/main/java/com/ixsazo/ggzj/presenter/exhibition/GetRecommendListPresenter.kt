/*
 * Requests a page of recommended exhibitions by page number and size, and hands the PageInfo
 * result to showExhibitorRecommendList. Progress is shown when the callback starts and hidden when
 * it finishes. A false isSuccess flag and an onError call both end in showError with a message.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetRecommendListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetRecommendListPresenter(view: GetRecommendListContract.View,
                                model: ExhibitionModel) : GetRecommendListContract.Presenter(view, model) {

    /**
     * pageNum and pageSize are passed to ExhibitionModel unchanged, with no range check here, so
     * paging rules are whatever the model and server apply.
     */
    override fun getRecommendList( pageNum: Int, pageSize: Int) {
        ExhibitionModel.getRecommendList(pageNum,pageSize, object : JsonCallback<ResponseData<PageInfo<ExhibitionInfo>>>(object :
            TypeToken<ResponseData<PageInfo<ExhibitionInfo>>>() {}) {

            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<ExhibitionInfo>>) {
                // view?. is a safe call, so even after the attach check nothing is shown when view
                // is null.
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showExhibitorRecommendList(data.result)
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
