/*
 * Paged shop search contract over HomeModel: getQualityShopList sends a search string with pageNum
 * and pageSize, and the view receives one PageInfo of QualityShopInfo per call.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.home.QualityShopInfo
import com.ixsazo.ggzj.model.HomeModel

interface GetQualityShopListContract {
    interface View : BaseView {
        fun showQualityShopList(pageInfo: PageInfo<QualityShopInfo>)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getQualityShopList(search: String, pageNum: Int, pageSize: Int)
    }
}
