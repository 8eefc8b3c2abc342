/*
 * Requests the product classification rules from BusinessModel.getGoodRuleList and shows them
 * through showGoodRuleList. The callback's type is ResponseData of
 * java.util.ArrayList<GoodRuleInfo>, matched by GetGoodRuleListTypeToken. Neither onStart nor
 * onFinish calls the view, so this presenter shows and hides no progress indicator. Only onSuccess
 * and onError reach the view.
 */
package com.ixsazo.ggzj.presenter.business

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetGoodRuleListContract
import com.ixsazo.ggzj.data.business.GoodRuleInfo
import com.ixsazo.ggzj.model.BusinessModel

/**
 * 获取产品归类规则
 */
class GetGoodRuleListPresenter(view: GetGoodRuleListContract.View, model: BusinessModel):
        GetGoodRuleListContract.Presenter(view,model) {
    override fun getGoodRuleList() {
        BusinessModel.getGoodRuleList(object : JsonCallback<ResponseData<java.util.ArrayList<GoodRuleInfo>>>(
            GetGoodRuleListTypeToken()) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {

                }
            }

            // isSuccess decides between showing data.result and showing data.errmsg. Both branches
            // are skipped when isAttach is false.
            override fun onSuccess(data: ResponseData<java.util.ArrayList<GoodRuleInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showGoodRuleList(data.result)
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
