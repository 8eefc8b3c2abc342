/*
 * Submits a new delivery address through GoodModel and reports the outcome to the attached view.
 * The JsonCallback shows a progress indicator at start and hides it at finish. A successful
 * response triggers addAddressSuccess, while a server-side failure (isSuccess false) or a request
 * error goes to showError.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.AddAddressContract
import com.ixsazo.ggzj.model.GoodModel

class AddAddressPresenter(view: AddAddressContract.View, model: GoodModel) :
        AddAddressContract.Presenter(view, model) {

    override fun addAddress(name: String, phone: String, postCode: String, province: String, city: String, region: String, detailAddress: String, isDefault: Boolean) {
        // The empty anonymous TypeToken subclass keeps the generic type ResponseData<Any> at
        // runtime, so Gson can parse the body despite type erasure.
        GoodModel.addAddress(name, phone, postCode, province, city, region, detailAddress, isDefault, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) view?.showProgress("提交中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess) view?.addAddressSuccess()
                    else view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                    view?.showError(errmsg)
            }
        })
    }
}
