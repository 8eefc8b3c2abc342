/*
 * Requests a paged wallet record list filtered by a start and end date; the view receives the page
 * as a PageInfo of WalletInfo.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.WalletInfo
import com.ixsazo.ggzj.model.GoodModel

interface GetWalletDetailListContract {
    interface View: BaseView {
        fun showWalletDetailList(pageInfo: PageInfo<WalletInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        /**
         * Both dates are plain Strings, so their format is not checked by the type.
         */
        abstract fun getWalletDetailList(startDate: String, endDate: String, pageNum: Int, pageSize: Int)
    }
}
