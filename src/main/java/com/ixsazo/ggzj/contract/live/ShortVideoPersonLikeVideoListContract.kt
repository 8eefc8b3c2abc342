/*
 * Pairs a view and presenter for paging through the videos a user has liked; the request takes a
 * user id, a page number and a page size, and the view gets a non-null PageInfo of VodVideoInfo.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo

interface ShortVideoPersonLikeVideoListContract {

    interface View :BaseView{
        fun showPersonVideoLikeList(pageInfo: PageInfo<VodVideoInfo>)
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun getShortVideoPersonLikeVideoList(userId:String,pageNum:Int,pageSize:Int)
    }
}
