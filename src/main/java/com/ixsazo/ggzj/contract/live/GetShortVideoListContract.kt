/*
 * Pairs a View with a Presenter for a paged video query filtered by three strings. Unlike the
 * callback in GetShortVideoPersonVideoListContract, its PageInfo of VodVideoInfo is declared
 * nullable.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo

interface GetShortVideoListContract {

    interface View : BaseView {
        /**
         * The PageInfo may be null, so an implementation has to handle a missing result before
         * reading its items.
         */
        fun showShortVideoList(pageInfo: PageInfo<VodVideoInfo>?)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        /**
         * type, address and keyword must be non-null Strings, so pass explicit values.
         */
        abstract fun getShortVideoList(
            type: String, address: String,
            keyword: String, pageNum: Int, pageSize: Int
        )
    }
}
