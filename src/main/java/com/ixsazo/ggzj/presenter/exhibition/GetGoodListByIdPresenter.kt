/*
 * Fetches one page of exhibition goods for a given id and sends the outcome to the view. The
 * single presenter method passes the request to ExhibitionModel with an anonymous JsonCallback.
 * That callback's hooks show and hide the progress indicator and deliver either the page or an
 * error message, each only while the view is still attached.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetGoodListByIdContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetGoodListByIdPresenter(view: GetGoodListByIdContract.View,
                               model: ExhibitionModel) : GetGoodListByIdContract.Presenter(view, model) {

    override fun getGoodListById(id: String, pageNum: Int, pageSize: Int) {
        // The anonymous TypeToken subclass keeps the nested generic type that erasure would drop,
        // so the callback can be given ResponseData of a PageInfo of ExhibitionGoodInfo.
        ExhibitionModel.getGoodListById(id,pageNum,pageSize,object : JsonCallback<ResponseData<PageInfo<ExhibitionGoodInfo>>>(object :
            TypeToken<ResponseData<PageInfo<ExhibitionGoodInfo>>>() {}) {

            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<ExhibitionGoodInfo>>) {
                if (isAttach()) {
                    // A reply that parsed but has isSuccess false goes to showError with the
                    // server's errmsg rather than to showGoodList.
                    if (data.isSuccess) {
                        view?.showGoodList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
