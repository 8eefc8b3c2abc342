package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetHomeLiveRecommendListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel

class GetHomeLiveRecommendListPresenter(view: GetHomeLiveRecommendListContract.View, model: LiveModel) : GetHomeLiveRecommendListContract.Presenter(view, model) {

    override fun getHomeLiveRecommendList(sort: Int, pageNum: Int, pageSize: Int) {
        // Its response type is the same PageInfo<HomeLiveInfo> shape as the focus list, so both
        // feeds parse the same item type.
        LiveModel.getHomeLiveRecommendList(sort, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<HomeLiveInfo>>>(
                object : TypeToken<ResponseData<PageInfo<HomeLiveInfo>>>() {

                }) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<HomeLiveInfo>>) {

                if (isAttach) {
                    // A failed status still arrives in onSuccess, which is why this branch is
                    // needed.
                    if (data.isSuccess()) {
                        view?.showRecommendList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Only errmsg is shown; errcode does not affect the view.
            override fun onError(errcode: Int, errmsg: String) {

                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }

}
