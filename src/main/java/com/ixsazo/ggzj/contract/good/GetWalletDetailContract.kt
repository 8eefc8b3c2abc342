/*
 * Fetches one wallet record by id: getWalletDetail is abstract here, and showWalletDetail receives
 * a non-null WalletDetail.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.WalletDetail
import com.ixsazo.ggzj.model.GoodModel

interface GetWalletDetailContract {
    interface View: BaseView {
        fun showWalletDetail(detail: WalletDetail)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun getWalletDetail(id: String)
    }
}
