/*
 * Submits an exhibition hall sign-up with its payment choice and returns the server's payment data
 * to the view. All nine fields go into a single ExhibitionModel.exhibitionSignUp call. The
 * callback shows a submitting progress dialog on start and hides it on finish. In between, it
 * passes either the PayInfo result to showSignUpSuccess or an error message to showError, always
 * checking isAttach() first.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.ExhibitionSignUpContract
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.good.PayInfo

/**
 *  Des: 展览馆报名
 *
 */
class ExhibitionSignUpPresenter(view: ExhibitionSignUpContract.View, model: ExhibitionModel) : ExhibitionSignUpContract.Presenter(view, model) {
    /**
     * payAmount is an Int and is sent exactly as given; no unit or range check is made in this
     * method.
     */
    override fun exhibitionSignUp(name: String, address: String, leaderName: String, leaderPhone: String, hallId: String, logoUrl: String, description: String, payType: String, payAmount: Int) {
        ExhibitionModel.exhibitionSignUp(name, address, leaderName, leaderPhone, hallId, logoUrl, description, payType, payAmount, object : JsonCallback<ResponseData<PayInfo>>(object : TypeToken<ResponseData<PayInfo>>() {

        }){
            override fun onStart() {
                super.onStart()
                if (isAttach()) view?.showProgress("提交数据中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<PayInfo>) {
                if (isAttach()){
                    // There are two failure paths, both ending in showError: here, a reply whose
                    // isSuccess() is false, and in onError, a request that failed outright.
                    if (data.isSuccess()) view?.showSignUpSuccess(data.result)
                    else view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) view?.showError(errmsg)
            }

        })
    }
}
