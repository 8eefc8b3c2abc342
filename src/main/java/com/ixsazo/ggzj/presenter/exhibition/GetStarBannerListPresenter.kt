/*
 * Fetches the star banner list and shows it through showStarBannerList. The request takes no
 * parameters and goes to ExhibitionModel. The reply is parsed as ResponseData holding a plain List
 * of ExhibitionHomeBannerInfo rather than a PageInfo, so there is no paging. Progress is shown on
 * start and hidden on finish, and each view call waits on isAttach().
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetStarBannerListContract
import com.ixsazo.ggzj.data.exhibition.ExhibitionHomeBannerInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetStarBannerListPresenter(view: GetStarBannerListContract.View,
                                 model: ExhibitionModel) : GetStarBannerListContract.Presenter(view, model) {

    override fun getStarBannerList() {
        ExhibitionModel.getStarBannerList(object : JsonCallback<ResponseData<List<ExhibitionHomeBannerInfo>>>(object :
            TypeToken<ResponseData<List<ExhibitionHomeBannerInfo>>>() {}) {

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

            override fun onSuccess(data: ResponseData<List<ExhibitionHomeBannerInfo>>) {
                if (isAttach()) {
                    // If isSuccess is false, result is not passed on and the server's errmsg goes
                    // to showError instead.
                    if (data.isSuccess) {
                        view?.showStarBannerList(data.result)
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
