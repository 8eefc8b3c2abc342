/*
 * Uploads an edited good and reports the outcome to the edit view. editGood sends the AddGoodInfo
 * through BusinessModel.editGood. The callback shows an upload-in-progress message on start and
 * hides it on finish. It then calls showEditGoodSuccess or showError. Each view call runs only
 * while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.EditGoodContract
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.model.BusinessModel

class EditGoodPresenter(view: EditGoodContract.View, model: BusinessModel) :
    EditGoodContract.Presenter(view, model) {
    override fun editGood(addGoodInfo: AddGoodInfo) {
        // The response is typed ResponseData<Any> because only isSuccess and errmsg are read, and
        // result is never passed to the view.
        BusinessModel.editGood(addGoodInfo, object :JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>(){

        }){
            override fun onStart() {
                super.onStart()
                if (isAttach){
                    view?.showProgress("商品上传中，请耐心等待...")
                }
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach){
                    view?.hideProgress()
                }
            }
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach){
                    if (data.isSuccess){
                        view?.showEditGoodSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }
            // errcode is dropped, so the view sees only the message text.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
