/*
 * Submits a state switch for one good, by id, and reports the outcome to the view. While the
 * request runs, the view shows a submitting progress message, which onFinish hides again. A reply
 * flagged successful calls showSwitchGoodSuccess; a failed flag or an error callback sends its
 * message to showError. Each hook checks isAttach before touching the view.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.SwitchGoodStateContract
import com.ixsazo.ggzj.model.ExhibitionModel

class SwitchGoodStatePresenter(view: SwitchGoodStateContract.View,model: ExhibitionModel) :
    SwitchGoodStateContract.Presenter(view, model) {
    override fun switchGoodState(id: String) {
        // The reply body is typed as Any because only isSuccess and errmsg are read from it.
        ExhibitionModel.switchGoodState(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if(isAttach()){
                    view?.showProgress("提交中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach()){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if(isAttach()){
                    if(data.isSuccess()){
                        view?.showSwitchGoodSuccess()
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
