/*
 * Fetches the exhibition home banner list through ExhibitionModel and passes the outcome to the
 * contract's view. The request carries a JsonCallback whose overrides drive the view: onStart
 * shows a progress indicator, onFinish hides it, and onSuccess or onError reports the banners or
 * an error message. Each override checks isAttach() before touching the view, so a response that
 * arrives when it returns false changes nothing on screen.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetExhibitionHomeBannerContract
import com.ixsazo.ggzj.data.exhibition.ExhibitionHomeBannerInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetExhibitionHomeBannerPresenter(
    view: GetExhibitionHomeBannerContract.View,
    model: ExhibitionModel
) : GetExhibitionHomeBannerContract.Presenter(view, model) {
    override fun getExhibitionHomeBanner() {
        ExhibitionModel.getExhibitionHomeBanner(object :
            JsonCallback<ResponseData<List<ExhibitionHomeBannerInfo>>>(
                object :
                    TypeToken<ResponseData<List<ExhibitionHomeBannerInfo>>>() {}
            ) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<List<ExhibitionHomeBannerInfo>>) {
                if (isAttach()) {
                    // A delivered response can still report failure; when isSuccess is false, the
                    // body's errmsg goes to showError instead of the list.
                    if (data.isSuccess) {
                        view?.showBannerList(data.result)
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
