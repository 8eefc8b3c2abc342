/*
 * Submits the set of interest type ids chosen by the user and tells the view whether the
 * submission worked. A progress message is shown in onStart and hidden in onFinish. Every view
 * call first checks isAttach(). The reply payload is typed Any?, so only its success flag and
 * errmsg are read.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.InterestMessageContract
import com.ixsazo.ggzj.model.MessageModel

/**
 * @Description: 兴趣消息分类
 */
class InterestMessagePresenter(view: InterestMessageContract.View, model: MessageModel) : InterestMessageContract.Presenter(view, model) {

    /**
     * The typeIds list is forwarded as given, and an empty or duplicate-laden list is not filtered
     * here.
     */
    override fun interestMessage(typeIds: List<String>) {
        MessageModel.interestMessage(typeIds, object : JsonCallback<ResponseData<Any?>>(object : TypeToken<ResponseData<Any?>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("提交中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any?>) {
                if (isAttach()) {
                    // Success carries no data to the view, only the showInterestSuccess signal.
                    if (data.isSuccess) {
                        view?.showInterestSuccess()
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
