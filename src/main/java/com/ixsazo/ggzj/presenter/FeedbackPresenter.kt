/*
 * Sends free-text feedback through CommonModel.feedback and shows the outcome on
 * FeedbackContract.View. Progress is shown on start and hidden on finish. showFeedbackSuccess runs
 * when isSuccess is true, and showError runs otherwise. Each callback acts on the view only after
 * isAttach() returns true.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.FeedbackContract
import com.ixsazo.ggzj.model.CommonModel

class FeedbackPresenter(view: FeedbackContract.View, model: CommonModel) :
    FeedbackContract.Presenter(view, model) {
    override fun feedback(content: String) {
        // ResponseData<Any> suffices because only isSuccess and errmsg are read, and the result
        // payload is ignored.
        CommonModel.feedback(content,object : JsonCallback<ResponseData<Any>>(object :
            TypeToken<ResponseData<Any>>() {}){
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    view?.showProgress("提交中...")
                }
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()){
                    if (data.isSuccess){
                        view?.showFeedbackSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not used; only the message reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
