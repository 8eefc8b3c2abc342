/*
 * Deletes one exhibition good by id and reports the outcome to its view. The request goes through
 * ExhibitionModel.deleteGood with a JsonCallback whose hooks drive the view: a progress dialog
 * opens on start and closes on finish, and in between either the success notice or an error
 * message is shown, each only while isAttach() holds.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.ExhibitionDeleteGoodContract
import com.ixsazo.ggzj.model.ExhibitionModel

/**
 *  Des: 删除商品展示
 *
 */
class ExhibitionDeleteGoodPresenter(view: ExhibitionDeleteGoodContract.View, model: ExhibitionModel) : ExhibitionDeleteGoodContract.Presenter(view, model) {
    override fun deleteGood(id: String) {
        // The anonymous TypeToken subclass keeps the full generic type ResponseData<Any> so Gson
        // can parse the reply; the payload stays Any because only the success flag is read.
        ExhibitionModel.deleteGood(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }){
            override fun onStart() {
                super.onStart()
                if (isAttach()) view?.showProgress("删除中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()){
                    // A reply can arrive and still report failure, in which case the server's
                    // errmsg is shown instead of the success notice.
                    if (data.isSuccess()) view?.showDeleteGoodSuccess()
                    else view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) view?.showError(errmsg)
            }

        })
    }
}
