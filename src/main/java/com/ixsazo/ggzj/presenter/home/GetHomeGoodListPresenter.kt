/*
 * Loads one page of guess-like goods for a type id through GoodModel and passes the page to a
 * GetHomeGuessLikeContract.View. typeId, pageNum and pageSize are forwarded unchanged, so the
 * caller tracks which page comes next. When isSuccess is true the page is shown; a false flag or a
 * request error shows an error message. onFinish hides progress, and all of this happens only
 * while isAttach holds.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetHomeGuessLikeContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.ui.home.adapter.MultipleHomeGoodItem

class GetHomeGoodListPresenter(view: GetHomeGuessLikeContract.View, model: GoodModel) : GetHomeGuessLikeContract.Presenter(view, model) {

    override fun getHomeGuessLike(typeId: String, pageNum: Int, pageSize: Int) {
        // Items are deserialized directly as MultipleHomeGoodItem, the type imported from the home
        // adapter package, inside a PageInfo wrapper.
        GoodModel.getHomeGuessLike(typeId, pageNum, pageSize, object :JsonCallback<ResponseData<PageInfo<MultipleHomeGoodItem>>>(object : TypeToken<ResponseData<PageInfo<MultipleHomeGoodItem>>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach){
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<MultipleHomeGoodItem>>) {
                if (isAttach){
                    if (data.isSuccess){
                        view?.showHomeGuessLike(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }

}
