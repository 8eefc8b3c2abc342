/*
 * Fetches one page of the audience of a live group and forwards it to the view. groupId, pageNum
 * and pageSize are sent through LiveModel. The nested PageInfo<LiveAudienceInfo> reply is rebuilt
 * with a TypeToken. Each callback first checks isAttach(), so a detached view receives nothing.
 * Finishing hides progress, and both kinds of failure end in showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetLiveUserListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.LiveAudienceInfo
import com.ixsazo.ggzj.model.LiveModel

class GetLiveUserListPresenter(view: GetLiveUserListContract.View, model: LiveModel) : GetLiveUserListContract.Presenter(view, model) {
    override fun getLiveUserList(groupId: String, pageNum: Int, pageSize: Int) {
        // The anonymous TypeToken captures ResponseData<PageInfo<LiveAudienceInfo>> in full, which
        // Gson needs in order to create typed audience entries instead of generic maps.
        LiveModel.getLiveUserList(groupId, pageNum, pageSize,object : JsonCallback<ResponseData<PageInfo<LiveAudienceInfo>>>(object : TypeToken<ResponseData<PageInfo<LiveAudienceInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach())
                {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach())
                {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<LiveAudienceInfo>>) {
                if (isAttach())
                {
                    // A reply that arrives but reports failure is turned into an error message
                    // instead of a list update.
                    if (data.isSuccess())
                    {
                        view?.showLiveUserList(data.result)
                    }
                    else
                    {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is received but only errmsg is forwarded to the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
