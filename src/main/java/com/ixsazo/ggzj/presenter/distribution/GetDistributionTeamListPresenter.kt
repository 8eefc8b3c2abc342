/*
 * Loads one page of distribution team members for a given grade through DistributionModel. The
 * PageInfo result goes to showTeamList, or the error message goes to showError. grade, pageNum and
 * pageSize are passed to the model unchanged, so the caller decides which level and page to
 * request. onStart does nothing visible, while onFinish calls hideProgress. All view calls depend
 * on isAttach().
 */
package com.ixsazo.ggzj.presenter.distribution

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.distribution.GetDistributionTeamListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.DistributionTeamInfo
import com.ixsazo.ggzj.model.DistributionModel

/**
 * 获取分销团队列表 Presenter
 */
class GetDistributionTeamListPresenter(view: GetDistributionTeamListContract.View, model: DistributionModel)
    : GetDistributionTeamListContract.Presenter(view, model) {

    /**
     * Nothing here cancels an earlier request, so calling again for another grade or page starts a
     * separate callback that also reports to the view.
     */
    override fun getTeamList(grade: Int, pageNum: Int, pageSize: Int) {
        DistributionModel.getTeamList(grade, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<DistributionTeamInfo>>>(object :
                TypeToken<ResponseData<PageInfo<DistributionTeamInfo>>>() {}) {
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

            override fun onSuccess(data: ResponseData<PageInfo<DistributionTeamInfo>>) {
                if (isAttach()) {
                    // data.result is passed on as is, and the view handles whatever the page
                    // holds, including an empty page.
                    if (data.isSuccess()) {
                        view?.showTeamList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                // The error code is dropped, and only the message is shown.
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
