/*
 * Submits a new demand through DemandModel and reports the outcome to the view, with DemandPayInfo
 * as the success payload. It is the only presenter here that shows a progress message in onStart
 * and hides it in onFinish, each behind isAttach(). An attached view therefore shows the indicator
 * between those two callbacks.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.PublishDemandContract
import com.ixsazo.ggzj.data.mine.DemandPayInfo
import com.ixsazo.ggzj.model.DemandModel

class PublishDemandPresenter(view: PublishDemandContract.View, model:DemandModel): PublishDemandContract.Presenter(view,model) {

    /**
     * All eleven fields are strings and go to DemandModel.publishDemand in the same order.
     * Swapping two arguments would pass the wrong values without error, because the types cannot
     * catch it.
     */
    override fun publishDemand(title: String, typeId: String, typeName: String, address: String, endTime: String, linkman: String, phone: String, description: String, pics: String, linkUrl: String, publishType: String) {
        DemandModel.publishDemand(title,typeId,typeName,address,endTime,linkman,phone,description,pics,linkUrl,publishType,
                object : JsonCallback<ResponseData<DemandPayInfo>>(object : TypeToken<ResponseData<DemandPayInfo>>() {}) {
                    override fun onStart() {
                        super.onStart()
                        if (isAttach()) {
                            view?.showProgress("发布需求中...")
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        if (isAttach()) {
                            view?.hideProgress()
                        }
                    }

                    override fun onSuccess(data: ResponseData<DemandPayInfo>) {
                        if (isAttach()) {
                            if (data.isSuccess()) {
                                // The DemandPayInfo result is forwarded unchanged to
                                // showPublishSuccess.
                                view?.showPublishSuccess(data.result)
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
