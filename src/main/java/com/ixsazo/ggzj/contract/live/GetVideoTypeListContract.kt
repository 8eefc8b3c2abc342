/*
 * Pairs a View with a Presenter around one request that takes no arguments. The View receives a
 * plain List of VideoTypeInfo, without a PageInfo wrapper.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.live.VideoTypeInfo
import com.ixsazo.ggzj.model.LiveModel

/**
 * .短视频类型列表
 */
interface GetVideoTypeListContract {
    interface View : BaseView {
        fun showVideoTypeList(list: List<VideoTypeInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getVideoTypeList()
    }
}
