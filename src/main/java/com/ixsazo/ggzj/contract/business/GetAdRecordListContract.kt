/*
 * Loads ad records page by page: getAdList takes a page number and a page size, and the view
 * receives a PageInfo wrapping AdRecordInfo items.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.AdRecordInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetAdRecordListContract {
    interface View : BaseView {
        fun showAdRecordList(pageInfo: PageInfo<AdRecordInfo>)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getAdList(pageNum: Int, pageSize: Int)
    }
}
