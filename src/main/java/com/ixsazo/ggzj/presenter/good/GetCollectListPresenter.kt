/*
 * Requests one page of collected goods through GoodModel and hands the returned PageInfo to
 * showCollectList when isSuccess is set. Errors from the response body or the transport go to
 * showError, and onFinish hides the progress indicator, each only while isAttach() is true.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetCollectListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.CollectGoodInfo
import com.ixsazo.ggzj.model.GoodModel

class GetCollectListPresenter(view: GetCollectListContract.View, model: GoodModel) : GetCollectListContract.Presenter(view, model){

    /**
     * pageNum and pageSize are forwarded unchanged and the presenter keeps no paging state, so the
     * caller tracks which page comes next, for example calling with pageNum 2 and the same
     * pageSize after page 1 has loaded.
     */
    override fun getCollectList(pageNum: Int, pageSize: Int) {
        GoodModel.getCollectList(pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<CollectGoodInfo>>>(
            object : TypeToken<ResponseData<PageInfo<CollectGoodInfo>>>() {

            }
        ) {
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

            override fun onSuccess(data: ResponseData<PageInfo<CollectGoodInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        // The PageInfo is passed on as received, with no merging of items from
                        // earlier pages.
                        view?.showCollectList(data.result)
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
