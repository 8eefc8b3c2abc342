/*
 * Loads a page of recommended goods for the given productId through ExhibitionModel and shows it
 * on the contract's view. productId, pageNum and pageSize are forwarded unchanged. The callback
 * decodes ResponseData<PageInfo<ExhibitionGoodInfo>>. It shows progress in onStart and hides it in
 * onFinish. It sends the page to showRecommendGoodList, or an error message to showError, and
 * every view call is skipped while isAttach() is false.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetExhibitorRecommendGoodContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetExhibitorRecommendGoodPresenter(
    view: GetExhibitorRecommendGoodContract.View,
    model: ExhibitionModel
) : GetExhibitorRecommendGoodContract.Presenter(view, model) {
    /**
     * Paging values are not checked here, so a zero or negative pageNum or pageSize reaches the
     * model as given.
     */
    override fun getExhibitorRecommendGood(productId: String, pageNum: Int, pageSize: Int) {
        ExhibitionModel.getExhibitorRecommendGood(productId, pageNum, pageSize, object :
            JsonCallback<ResponseData<PageInfo<ExhibitionGoodInfo>>>(object :
                TypeToken<ResponseData<PageInfo<ExhibitionGoodInfo>>>() {}) {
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

            override fun onSuccess(data: ResponseData<PageInfo<ExhibitionGoodInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        // data.result is the whole PageInfo wrapper, passed to the view without
                        // unwrapping or a null check.
                        view?.showRecommendGoodList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Only errmsg is shown; errcode is dropped, so the view cannot tell error kinds apart
            // by code.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
