package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetAnchorGiftListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.AnchorGiftInfo
import com.ixsazo.ggzj.model.LiveModel

class GetAnchorGiftListPresenter(view: GetAnchorGiftListContract.View, model: LiveModel) : GetAnchorGiftListContract.Presenter(view, model) {

    override fun getAnchorGiftList(groupId: String, pageNum: Int, pageSize: Int) {
        // TypeToken carries the nested generic type so the paged list can be deserialized into
        // AnchorGiftInfo items.
        LiveModel.getAnchorGiftList(groupId, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<AnchorGiftInfo>>>(
                object : TypeToken<ResponseData<PageInfo<AnchorGiftInfo>>>() {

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

            override fun onSuccess(data: ResponseData<PageInfo<AnchorGiftInfo>>) {

                if (isAttach) {
                    // Only a response whose isSuccess() is true reaches showAnchorGiftList;
                    // data.result goes through as received, so the view owns any empty-page
                    // handling.
                    if (data.isSuccess()) {
                        view?.showAnchorGiftList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is dropped here; only errmsg goes to the view.
            override fun onError(errcode: Int, errmsg: String) {

                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }

}
