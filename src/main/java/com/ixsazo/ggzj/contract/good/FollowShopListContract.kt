/*
 * Pairs a view that receives the followed shops as a list of FollowShopInfo with an abstract
 * presenter over GoodModel that fetches the whole list without paging.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.FollowShopInfo
import com.ixsazo.ggzj.model.GoodModel

interface FollowShopListContract {

    interface View : BaseView {
        fun showCollectList(list: List<FollowShopInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun getFollowShopList()
    }

}
