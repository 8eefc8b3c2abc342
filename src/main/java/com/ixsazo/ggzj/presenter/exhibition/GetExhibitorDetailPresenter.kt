/*
 * Loads one exhibitor's detail by id from ExhibitionModel and hands the resulting ExhibitionInfo
 * to the contract's view through showExhibitionDetail. The id is forwarded unchanged, with no
 * check for empty values. Progress is shown in onStart and hidden in onFinish. A body with
 * isSuccess false, or an error callback, ends in showError. Each step first checks isAttach(), so
 * a view for which it returns false receives nothing.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetExhibitorDetailContract
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetExhibitorDetailPresenter(
    view: GetExhibitorDetailContract.View,
    model: ExhibitionModel
) : GetExhibitorDetailContract.Presenter(view, model) {
    override fun getExhibitorDetail(id: String) {
        // The id is the first argument to the model; the callback object built below is the last.
        ExhibitionModel.getExhibitorDetail(id, object :
            JsonCallback<ResponseData<ExhibitionInfo>>(
                object :
                    TypeToken<ResponseData<ExhibitionInfo>>() {}
            ) {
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

            override fun onSuccess(data: ResponseData<ExhibitionInfo>) {
                if (isAttach()) {
                    // On success the view receives data.result exactly as the model parsed it,
                    // with no null check here.
                    if (data.isSuccess) {
                        view?.showExhibitionDetail(data.result)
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
