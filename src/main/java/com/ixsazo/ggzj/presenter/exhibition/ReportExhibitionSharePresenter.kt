/*
 * Reports a share event, given a type code and refId, and tells the view whether the report was
 * accepted. No progress is shown: onStart and onFinish do nothing beyond their super calls. A
 * reply flagged successful calls showShareCountSuccess; a failed flag or an error callback passes
 * its message to showError, and each path checks isAttach first.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.ReportExhibitionShareContract
import com.ixsazo.ggzj.model.ExhibitionModel

class ReportExhibitionSharePresenter(view: ReportExhibitionShareContract.View,model: ExhibitionModel) :
    ReportExhibitionShareContract.Presenter(view, model) {
    override fun reportExhibitionShare(type: Int, refId: String) {
        // ResponseData<Any> is used because no payload is read, only the success flag and errmsg.
        ExhibitionModel.reportExhibitionShare(type, refId, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if(isAttach()){
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach()){
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if(isAttach()){
                    if(data.isSuccess()){
                        view?.showShareCountSuccess()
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
