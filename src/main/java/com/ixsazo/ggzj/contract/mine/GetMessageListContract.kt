/*
 * Pairs a View that shows a non-null page of MessageInfo with an abstract Presenter, built from
 * that View and a CommonModel, whose getMessageList selects the page only by page number and page
 * size.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.MessageInfo
import com.ixsazo.ggzj.model.CommonModel

interface GetMessageListContract {
    interface View : BaseView {
        fun showMessageList(pageInfo: PageInfo<MessageInfo>)
    }

    abstract class Presenter(view: View, model: CommonModel) : BasePresenter<View, CommonModel>(view, model) {
        abstract fun getMessageList(pageNum: Int, pageSize: Int)
    }
}
