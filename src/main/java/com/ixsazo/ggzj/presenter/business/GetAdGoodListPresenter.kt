/*
 * Fetches one page of ad goods matching a keyword and passes it to a shop-good-list view.
 * getShopList forwards keyword, pageNum and pageSize to BusinessModel.getShopList. The callback
 * parses the body as ResponseData<PageInfo<AdGoodInfo>>. On success it calls showShopGoodList, and
 * on failure it calls showError. onFinish hides progress, and every view call is skipped unless
 * isAttach is true.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetShopGoodListContract
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetAdGoodListPresenter(
    view: GetShopGoodListContract.View,
    model: BusinessModel
) :
    GetShopGoodListContract.Presenter(view, model) {
    override fun getShopList(keyword: String, pageNum: Int, pageSize: Int) {
        // Paging values are passed straight through without checks, so their valid range is
        // whatever BusinessModel.getShopList and the server accept.
        BusinessModel.getShopList(
            keyword,
            pageNum,
            pageSize,
            object :
                JsonCallback<ResponseData<PageInfo<AdGoodInfo>>>(object :
                    TypeToken<ResponseData<PageInfo<AdGoodInfo>>>() {}) {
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

                override fun onSuccess(data: ResponseData<PageInfo<AdGoodInfo>>) {
                    if (isAttach) {
                        if (data.isSuccess) {
                            // The view receives the whole PageInfo wrapper rather than a bare
                            // list, so it gets the page data together with the AdGoodInfo items.
                            view?.showShopGoodList(data.result)
                        } else {
                            view?.showError(data.errmsg)
                        }
                    }
                }

                // A transport error shows only errmsg, and errcode is ignored.
                override fun onError(errcode: Int, errmsg: String) {
                    if (isAttach) {
                        view?.showError(errmsg)
                    }
                }
            })
    }
}
