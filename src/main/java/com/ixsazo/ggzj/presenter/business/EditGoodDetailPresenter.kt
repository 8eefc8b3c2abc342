/*
 * Loads the editable detail of one good by id and hands it to the edit-detail view. getGoodDetail
 * passes the id to BusinessModel.getGoodDetail together with a JsonCallback whose hooks drive the
 * view: onStart shows a progress message, onFinish hides it, and the result goes to
 * showEditGoodDetail or showError. Every view call is skipped unless isAttach is true, and the
 * safe calls on view do nothing when view is null.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.EditGoodDetailContract
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.model.BusinessModel

class EditGoodDetailPresenter(view: EditGoodDetailContract.View, model: BusinessModel) :
    EditGoodDetailContract.Presenter(view, model) {
    override fun getGoodDetail(id: String) {
        // The anonymous TypeToken subclass keeps the nested generic type
        // ResponseData<EditGoodDetail> at runtime, so the callback can parse result as
        // EditGoodDetail despite type erasure.
        BusinessModel.getGoodDetail(
            id,
            object : JsonCallback<ResponseData<EditGoodDetail>>(object :
                TypeToken<ResponseData<EditGoodDetail>>() {

            }) {
                override fun onStart() {
                    super.onStart()
                    if (isAttach) {
                        view?.showProgress("获取数据中...")
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (isAttach) {
                        view?.hideProgress()
                    }
                }

                override fun onSuccess(data: ResponseData<EditGoodDetail>) {
                    if (isAttach) {
                        // A response that arrives with isSuccess false is routed to showError with
                        // the server's errmsg.
                        if (data.isSuccess) {
                            view?.showEditGoodDetail(data.result)
                        } else {
                            view?.showError(data.errmsg)
                        }
                    }
                }

                override fun onError(errcode: Int, errmsg: String) {
                    if (isAttach) {
                        view?.showError(errmsg)
                    }
                }
            })
    }
}
