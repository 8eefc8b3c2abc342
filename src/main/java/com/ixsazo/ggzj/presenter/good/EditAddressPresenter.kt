/*
 * Submits an edited address to GoodModel and tells the view whether it was saved. All nine values,
 * including isDefault, go out in one request. A progress message is shown on start and hidden on
 * finish. In between, the view gets editAddressSuccess or an error text, only while isAttach is
 * true.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.EditAddressContract
import com.ixsazo.ggzj.model.GoodModel

class EditAddressPresenter(view: EditAddressContract.View, model: GoodModel) : EditAddressContract.Presenter(view, model) {

    override fun editAddress(id: String, name: String, phone: String, postCode: String, province: String, city: String, region: String, detailAddress: String, isDefault: Boolean) {
        // Arguments are passed by position, so their order must match GoodModel.editAddress.
        // Swapping two of the String fields would still compile but silently mix them up.
        GoodModel.editAddress(id, name, phone, postCode, province, city, region, detailAddress, isDefault, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if(isAttach) view?.showProgress("提交中...")
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if(isAttach) {
                    if(data.isSuccess) {
                        view?.editAddressSuccess()
                    }else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if(isAttach) view?.showError(errmsg)
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach) view?.hideProgress()
            }
        })
    }

}
