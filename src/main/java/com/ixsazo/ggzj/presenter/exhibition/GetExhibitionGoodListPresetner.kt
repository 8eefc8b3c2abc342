/*
 * Loads one page of exhibition goods, filtered by keyword, and gives it to the view.
 * ExhibitionModel.getGoodList carries keyword, pageNum and pageSize. The callback opens a loading
 * progress dialog on start and closes it on finish, and between them sends the PageInfo result to
 * showGoodList or an error message to showError. It differs from ExhibitionSearchGoodPresenter in
 * the model call, the view method and the progress shown on start.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetExhibitionGoodListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

/**
 *  Des: 获取展示商品列表
 *
 */
class GetExhibitionGoodListPresetner(view: GetExhibitionGoodListContract.View, model: ExhibitionModel) : GetExhibitionGoodListContract.Presenter(view, model) {
    override fun getGoodList(keyword: String, pageNum: Int, pageSize: Int) {
        ExhibitionModel.getGoodList(keyword, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<ExhibitionGoodInfo>>>(object : TypeToken<ResponseData<PageInfo<ExhibitionGoodInfo>>>() {

        }){
            override fun onStart() {
                super.onStart()
                // The dialog opened here is closed in onFinish rather than in onSuccess or
                // onError, so neither result path has to hide it itself.
                if (isAttach()) view?.showProgress("获取数据中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<PageInfo<ExhibitionGoodInfo>>) {
                if (isAttach()){
                    // A reply with its success flag unset is shown as an error using the server's
                    // errmsg, the same way a failed request is.
                    if (data.isSuccess()) view?.showGoodList(data.result)
                    else view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) view?.showError(errmsg)
            }

        })
    }
}
