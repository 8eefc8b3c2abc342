/*
 * Submits account binding details through CommonModel.bindCard and reports the result to
 * BindCardContract.View. A progress indicator opens in onStart and closes in onFinish. A response
 * with isSuccess true calls showBindCardSuccess. A false isSuccess, or a transport error, passes
 * its errmsg to showError. Every callback checks isAttach() before it uses the view.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.BindCardContract
import com.ixsazo.ggzj.model.CommonModel

class BindCardPresenter(view: BindCardContract.View, model: CommonModel) :
    BindCardContract.Presenter(view, model) {
    /**
     * All five strings go to the model in the order they arrive, and nothing is validated here.
     */
    override fun bindCard(accountId:String,account: String,name: String, realName: String,type:String) {
        CommonModel.bindCard(accountId,account,name,realName,type,object :
            JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}){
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
            // A reply can arrive with isSuccess false, so server rejections are handled here,
            // apart from the transport failures handled in onError.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()){
                    if (data.isSuccess){
                        view?.showBindCardSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
