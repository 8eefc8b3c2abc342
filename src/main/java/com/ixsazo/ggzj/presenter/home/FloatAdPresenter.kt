/*
 * Loads the home screen's floating ad through HomeModel with no arguments. When the server reports
 * success, the parsed FloatAdInfo goes to showHomeFloatAd. Unlike the other requests, nothing is
 * shown at start, yet the finish and error paths still call hideProgress and showError on the
 * attached view.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.FloatAdContract
import com.ixsazo.ggzj.data.home.FloatAdInfo
import com.ixsazo.ggzj.model.HomeModel

class FloatAdPresenter (view:FloatAdContract.View, model: HomeModel) : FloatAdContract.Presenter(view, model){
    override fun getFloatAd() {
        HomeModel.getFloatAd(object : JsonCallback<ResponseData<FloatAdInfo>>(object : TypeToken<ResponseData<FloatAdInfo>>(){}){
            override fun onStart() {
                super.onStart()
                // no progress is shown while loading the floating ad
                if (isAttach){
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach){
                    mView?.hideProgress()
                }
            }

            // Errors reach the view as messages even though no indicator was shown at start.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach)
                    mView?.showError(errmsg)

            }

            // data.result is passed through unchanged, so showHomeFloatAd receives whatever the
            // parsed response holds.
            override fun onSuccess(data: ResponseData<FloatAdInfo>) {
                if (isAttach)
                    if (data.isSuccess){
                        mView?.showHomeFloatAd(data.result)
                    }else{
                        mView?.showError(data.errmsg)
                    }
            }

        })
    }

}
