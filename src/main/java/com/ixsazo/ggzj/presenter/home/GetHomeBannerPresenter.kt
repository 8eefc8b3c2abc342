/*
 * Fetches the home banner list through GoodModel and hands the outcome to a
 * GetHomeBannerContract.View. One anonymous JsonCallback carries the whole flow. A successful
 * payload goes to showHomeBanner, a server-side failure or a request error ends in showError, and
 * onFinish hides progress. Each view call sits behind isAttach, so while it is false the response
 * is dropped.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetHomeBannerContract
import com.ixsazo.ggzj.data.home.HomeBannerInfo
import com.ixsazo.ggzj.model.GoodModel

class GetHomeBannerPresenter(view: GetHomeBannerContract.View, model: GoodModel) : GetHomeBannerContract.Presenter(view, model) {

    override fun getHomeBanner() {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
        // parse the nested List<HomeBannerInfo>.
        val jsonCallback  = object :JsonCallback<ResponseData<List<HomeBannerInfo>>>(object : TypeToken<ResponseData<List<HomeBannerInfo>>>(){}){
            override fun onStart() {
                super.onStart()
                if(isAttach){

                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach){
                    view?.hideProgress()
                }
            }

            override fun onError(errcode: Int, errmsg: String?) {
                if(isAttach){
                    view?.showError(errmsg)
                }
            }

            override fun onSuccess(data: ResponseData<List<HomeBannerInfo>>) {
                if(isAttach){
                    // A reply can reach onSuccess and still carry isSuccess false; its errmsg is
                    // then shown instead of data.result.
                    if (data.isSuccess){
                        view?.showHomeBanner(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

        }
        GoodModel.getHomeBanner(jsonCallback)
    }

}
