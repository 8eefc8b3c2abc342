/*
 * Sends a new exhibition good to the server and reports the saved item back to an
 * AddExhibitionGoodContract view. The request payload is an ExhibitionAddGoodInfo, but the
 * response is parsed as ExhibitionGoodInfo, so the view receives the returned object rather than
 * the one it sent. Each callback step is guarded by isAttach, and view calls use ?., so a null
 * view is skipped.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.AddExhibitionGoodContract
import com.ixsazo.ggzj.data.distribution.ExhibitionAddGoodInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class AddExhibitionGoodPresenter(view: AddExhibitionGoodContract.View, model: ExhibitionModel):AddExhibitionGoodContract.Presenter(view,model) {

    override fun addExhibitionGood(addGoodInfo: ExhibitionAddGoodInfo) {
        // The TypeToken names the same ResponseData<ExhibitionGoodInfo> as the JsonCallback type
        // argument, giving the parser the full generic type that onSuccess expects.
        ExhibitionModel.addExhibitionGood(addGoodInfo,object : JsonCallback<ResponseData<ExhibitionGoodInfo>>(object : TypeToken<ResponseData<ExhibitionGoodInfo>>(){}){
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

            override fun onSuccess(data: ResponseData<ExhibitionGoodInfo>) {
                if (isAttach){
                    if (data.isSuccess()){
                        view?.showAddExhibitionSuccess(data.getResult())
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
