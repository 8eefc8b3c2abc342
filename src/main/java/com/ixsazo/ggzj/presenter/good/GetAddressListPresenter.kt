/*
 * Loads the address list through GoodModel, stores a successful result in a companion field and
 * passes it to showAddressList. Failures reported in the body and transport errors both reach
 * showError, and onFinish hides the progress indicator; every view call happens only while
 * isAttach() is true.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetAddressListContract
import com.ixsazo.ggzj.model.GoodModel

class GetAddressListPresenter(view: GetAddressListContract.View, model: GoodModel): GetAddressListContract.Presenter(view, model){

    companion object{
        /**
         * Shared by every instance of this presenter; it starts as an empty list and keeps the
         * last list loaded with isSuccess set, so an error or a detached view leaves the previous
         * value in place.
         */
        var addressList : List<AddressInfo> = ArrayList()
    }
    override fun getAddressList() {
        GoodModel.getAddressList(object : JsonCallback<ResponseData<List<AddressInfo>>>(
            object : TypeToken<ResponseData<List<AddressInfo>>>() {

            }
        ) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<List<AddressInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        // Stored before showAddressList is called, so code that reads addressList
                        // from inside that view callback already sees the new list.
                        addressList = data.result
                        view?.showAddressList(data.result)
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
