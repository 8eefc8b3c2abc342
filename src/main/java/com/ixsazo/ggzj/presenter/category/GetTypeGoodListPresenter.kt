/*
 * Fetches one page of goods for a category type and shows it, then hides the progress indicator in
 * onFinish. Paging uses pageNum and pageSize, which go straight to CategoryModel, and the reply is
 * a PageInfo wrapper around TypeGoodInfo items. Nothing is shown in onStart, so any indicator has
 * to be shown by whoever starts the request.
 */
package com.ixsazo.ggzj.presenter.category

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.category.GetTypeGoodListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.TypeGoodInfo
import com.ixsazo.ggzj.model.CategoryModel

//获取商品分类下的商品
class GetTypeGoodListPresenter(view: GetTypeGoodListContract.View, model: CategoryModel) : GetTypeGoodListContract.Presenter(view, model) {

    /**
     * typeId, pageNum and pageSize are not range-checked here, so a pageNum of 0 or a negative
     * pageSize reaches the request as given.
     */
    override fun getTypeGoodList(typeId: String, pageNum: Int, pageSize: Int) {

        CategoryModel.getTypeGoodList(typeId, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<TypeGoodInfo>>>(object : TypeToken<ResponseData<PageInfo<TypeGoodInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    // Hiding is kept in onFinish instead of in onSuccess or onError, so it does
                    // not depend on which branch handled the reply.
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<TypeGoodInfo>>) {

                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showTypeGoodList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                    view?.showError(errmsg)
            }
        })
    }
}
