/*
 * Submits real-name verification through CommonModel with a name, an ID number and three ID photo
 * paths. The view shows a "提交中..." progress dialog while the request runs: onStart shows it and
 * onFinish hides it. onSuccess reports showRealNameSuccess or showError, and onError reports
 * showError. Each view call happens only while isAttach() is true.
 */
package com.ixsazo.ggzj.presenter.common

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.RealNameContract
import com.ixsazo.ggzj.model.CommonModel

/**
 * 实名认证 Presenter
 */
class RealNamePresenter(view: RealNameContract.View, model: CommonModel) : RealNameContract.Presenter(view, model) {
    override fun realName(name: String, idCard: String, idCardFrontPath: String, idCardBackPath: String, idCardHandFrontPath: String) {
        // ResponseData<Any> is enough here because only the success flag and errmsg are read, and
        // the result body is ignored.
        CommonModel.realName(name, idCard, idCardFrontPath, idCardBackPath, idCardHandFrontPath, object : JsonCallback<ResponseData<Any>>(object :
                TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("提交中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Hiding the progress here, not in onSuccess or onError, keeps it in one place for
                // both outcomes.
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showRealNameSuccess()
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
