/*
 * Fetches one exhibition good by id and shows its details. The id goes to
 * ExhibitionModel.getGoodDetail. When the reply's success flag is set, onSuccess passes the
 * ExhibitionGoodInfo result to showGoodDetail; otherwise it passes errmsg to showError. A failed
 * request reaches showError through onError. No progress dialog is shown, and every view call
 * waits on isAttach().
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetExhibitionGoodDetailContract
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

/**
 *  Des: 获取展示商品详情
 *
 */
class GetExhibitionGoodDetailPresenter(view: GetExhibitionGoodDetailContract.View, model: ExhibitionModel) : GetExhibitionGoodDetailContract.Presenter(view, model) {
    override fun getGoodDetail(id: String) {
        ExhibitionModel.getGoodDetail(id, object : JsonCallback<ResponseData<ExhibitionGoodInfo>>(object : TypeToken<ResponseData<ExhibitionGoodInfo>>() {

        }){
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                isAttach()
            }

            override fun onSuccess(data: ResponseData<ExhibitionGoodInfo>) {
                if (isAttach()){
                    // The result has the same ExhibitionGoodInfo type that the list and search
                    // presenters deliver inside their pages.
                    if (data.isSuccess()) view?.showGoodDetail(data.result)
                    else view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) view?.showError(errmsg)
            }

        })
    }
}
