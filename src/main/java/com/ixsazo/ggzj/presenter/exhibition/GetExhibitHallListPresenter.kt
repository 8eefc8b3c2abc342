/*
 * Loads the full list of exhibition halls, with no paging or filter, and gives it to the view.
 * ExhibitionModel.getExhibitHallList takes only the callback, and no progress dialog is shown. On
 * reply, the List<ExhibitHallInfo> goes to showHallList, or the error message goes to showError,
 * in both cases only while isAttach() holds.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetExhibitHallListContract
import com.ixsazo.ggzj.data.exhibition.ExhibitHallInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetExhibitHallListPresenter(view: GetExhibitHallListContract.View, model: ExhibitionModel) : GetExhibitHallListContract.Presenter(view, model) {
    override fun getExhibitHallList() {
        // TypeToken captures List<ExhibitHallInfo> inside ResponseData so Gson builds typed hall
        // objects rather than untyped maps.
        ExhibitionModel.getExhibitHallList(object : JsonCallback<ResponseData<List<ExhibitHallInfo>>>(object : TypeToken<ResponseData<List<ExhibitHallInfo>>>() {

        }){
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                isAttach()
            }

            override fun onSuccess(data: ResponseData<List<ExhibitHallInfo>>) {
                if (isAttach()){
                    if (data.isSuccess()) view?.showHallList(data.result)
                    else view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                // errcode is dropped and only errmsg is shown.
                if (isAttach()) view?.showError(errmsg)
            }

        })
    }
}
