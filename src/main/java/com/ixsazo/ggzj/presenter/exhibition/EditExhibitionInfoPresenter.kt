/*
 * Saves changed exhibition info and shows the returned copy to an EditExhibitionInfoContract view.
 * Unlike the good presenters, the request and response share one type, ExhibitionInfo, so the view
 * gets back an object of the same shape it sent. Progress is shown while the request runs and
 * hidden in onFinish.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.EditExhibitionInfoContract
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class EditExhibitionInfoPresenter(view: EditExhibitionInfoContract.View, model: ExhibitionModel):EditExhibitionInfoContract.Presenter(view,model) {

    override fun editExhibitionInfo(info: ExhibitionInfo) {
        ExhibitionModel.editExhibitionInfo(info,object : JsonCallback<ResponseData<ExhibitionInfo>>(object : TypeToken<ResponseData<ExhibitionInfo>>(){}){
            override fun onStart() {
                super.onStart()
                if(isAttach){
                    view?.showProgress("提交数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach){
                    view?.hideProgress()
                }
            }

            // isSuccess() is checked before getResult(), so showEditExhibitionSuccess is reached
            // only for responses marked successful; all others show getErrmsg().
            override fun onSuccess(data: ResponseData<ExhibitionInfo>) {
                if (isAttach){
                    if (data.isSuccess()){
                        view?.showEditExhibitionSuccess(data.getResult())
                    }else{
                        view?.showError(data.getErrmsg())
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
