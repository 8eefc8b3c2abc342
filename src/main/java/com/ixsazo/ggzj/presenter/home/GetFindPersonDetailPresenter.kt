/*
 * Fetches one find-person record by id through HomeModel and shows it on the attached view. The
 * callback parses the body into ResponseData<FindPersonInfo>, and onStart and onFinish bracket the
 * request with a loading indicator. The result goes to showPersonDetail only when isSuccess is
 * true; otherwise the server's errmsg is shown.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetFindPersonDetailContracct
import com.ixsazo.ggzj.data.home.FindPersonInfo
import com.ixsazo.ggzj.model.HomeModel

class GetFindPersonDetailPresenter (view:GetFindPersonDetailContracct.View, model: HomeModel) : GetFindPersonDetailContracct.Presenter(view, model){
    override fun getFindPersonDetail(id: String) {
        HomeModel.getFindPersonDetail(id,object :JsonCallback<ResponseData<FindPersonInfo>>(object :TypeToken<ResponseData<FindPersonInfo>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach)
                    mView?.showProgress("获取数据中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach)
                    mView?.hideProgress()
            }

            // Failures that never yield a parsed response end here with the callback's message,
            // and errcode is ignored.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach)
                    mView?.showError(errmsg)
            }

            override fun onSuccess(data: ResponseData<FindPersonInfo>) {
                if (isAttach)
                    if (data.isSuccess)
                        mView?.showPersonDetail(data.result)
                    else
                        mView?.showError(data.errmsg)
            }


        })
    }
}
