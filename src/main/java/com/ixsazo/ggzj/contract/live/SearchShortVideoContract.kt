/*
 * Pairs a view and presenter for paged short video search by keyword; pageNum and pageSize pick
 * the page, and the view gets a PageInfo of VodVideoInfo that may be null, so implementers must
 * handle a missing page.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo

interface SearchShortVideoContract {
    interface View :BaseView{
        fun showShortVideoList(pageInfo: PageInfo<VodVideoInfo>?)
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun searchShortVideo(keyword:String,pageNum:Int,pageSize:Int)
    }
}
