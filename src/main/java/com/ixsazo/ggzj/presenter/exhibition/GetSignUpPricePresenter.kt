/*
 * Loads the sign-up price, with no parameters, and shows it through showSignUpPrice. Its onStart
 * and onFinish do nothing beyond the base call, so no progress indicator is shown for this
 * request. Only the success and error hooks reach the view, and each first checks isAttach().
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetSignUpPriceContract
import com.ixsazo.ggzj.data.exhibition.ExhibitionSignUpPriceInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetSignUpPricePresenter(view: GetSignUpPriceContract.View,
                              model: ExhibitionModel) : GetSignUpPriceContract.Presenter(view, model) {

    override fun getSignUpPrice() {
        // The TypeToken subclass carries the full ResponseData<ExhibitionSignUpPriceInfo> type for
        // parsing the reply.
        ExhibitionModel.getSignUpPrice(object : JsonCallback<ResponseData<ExhibitionSignUpPriceInfo>>(object :
            TypeToken<ResponseData<ExhibitionSignUpPriceInfo>>() {}) {

            override fun onStart() {
                super.onStart()
                if (isAttach()) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){

                }
            }

            override fun onSuccess(data: ResponseData<ExhibitionSignUpPriceInfo>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showSignUpPrice(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    // A failure reported through onError shows only errmsg; errcode is not passed
                    // on.
                    view?.showError(errmsg)
                }
            }
        })
    }
}
