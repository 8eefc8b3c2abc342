/*
 * User search contract over HomeModel that returns a PageInfo of FindPersonInfo per call, the item
 * type the detail contracts use for one person.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.home.FindPersonInfo
import com.ixsazo.ggzj.model.HomeModel

interface SearchUserContract {
    interface View : BaseView {
        fun showSearchResult(pageInfo: PageInfo<FindPersonInfo>)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        /**
         * All three string criteria are non-null, so callers pass a value for keyword, address and
         * typeName on every search, together with the page position.
         */
        abstract fun searchUser(
            keyword: String,
            address: String,
            typeName: String,
            pageNum: Int,
            pageSize: Int
        )
    }
}
