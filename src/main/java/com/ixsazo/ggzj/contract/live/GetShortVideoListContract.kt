package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo

interface GetShortVideoListContract {

    interface View : BaseView {
        fun showShortVideoList(pageInfo: PageInfo<VodVideoInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        /**
         * type and address may be null, but keyword must be a non-null String, so pass an explicit
         * value.
         */
        abstract fun getShortVideoList(
            type: String?, address: String?,
            keyword: String, pageNum: Int, pageSize: Int
        )
    }
}
