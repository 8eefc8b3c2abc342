/*
 * Fetches the data for the mine page through CommonModel.getMinePageData and passes the MineInfo
 * result to GetMinePageDataContract.View.showMinePageInfo. No progress indicator is shown or
 * hidden: onStart and onFinish only call their super methods and isAttach(). A rejected response
 * or a transport error is shown through showError.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.GetMinePageDataContract
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.model.CommonModel

class GetMinePageDataPresenter(view: GetMinePageDataContract.View, model: CommonModel) :
    GetMinePageDataContract.Presenter(view, model) {
    override fun getMinePageData() {
        CommonModel.getMinePageData(object : JsonCallback<ResponseData<MineInfo>>(object : TypeToken<ResponseData<MineInfo>>() {}){
            override fun onStart() {
                super.onStart()
                isAttach()
            }
            override fun onFinish() {
                super.onFinish()
                isAttach()
            }
            // The view is touched only here and in onError, and only after isAttach() returns
            // true.
            override fun onSuccess(data: ResponseData<MineInfo>) {
                if (isAttach()){
                    if (data.isSuccess){
                        view?.showMinePageInfo(data.result)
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
