package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetHomeLiveFocusListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel

class GetHomeLiveFocusListPresenter(view: GetHomeLiveFocusListContract.View, model: LiveModel) : GetHomeLiveFocusListContract.Presenter(view, model) {

    override fun getHomeLiveFocusList(pageNum: Int, pageSize: Int) {
        // The anonymous TypeToken keeps ResponseData<PageInfo<HomeLiveInfo>> intact at runtime for
        // parsing.
        LiveModel.getHomeLiveFocusList(pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<HomeLiveInfo>>>(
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
                    // The page object goes to showFocusList unchanged, so deciding whether it is
                    // the first page or an appended one is left to the view.
                    if (data.isSuccess()) {
                        view?.showFocusList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {

                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }

}
