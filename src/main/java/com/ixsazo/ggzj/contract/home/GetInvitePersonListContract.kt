/*
 * Paged invite list contract: getInvitePersonList takes pageNum and pageSize, and the view gets a
 * PageInfo of InvitePersonInfo, so the caller tracks paging and passes each page number in.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.home.InvitePersonInfo
import com.ixsazo.ggzj.model.HomeModel

interface GetInvitePersonListContract {
    interface View : BaseView {
        fun showPersonList(pageInfo: PageInfo<InvitePersonInfo>)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getInvitePersonList(pageNum: Int, pageSize: Int)
    }
}
