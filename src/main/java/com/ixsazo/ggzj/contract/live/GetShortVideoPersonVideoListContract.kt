/*
 * Pairs a View with a Presenter for a paged query scoped to a user id. Results are a non-null
 * PageInfo of VodVideoInfo, the same item type GetShortVideoListContract returns.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo

interface GetShortVideoPersonVideoListContract {
    interface View : BaseView {
        //用户 短视频个人视频列表
        fun showPersonVideoList(pageInfo: PageInfo<VodVideoInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        /**
         * Unlike getShortVideoList, takes no type, address or keyword filter, only the user id and
         * the paging values.
         */
        abstract fun getShortVideoPersonVideoList(
            userId: String,
            pageNum: Int,
            pageSize: Int
        )
    }
}
