/*
 * Pairs a view and presenter for uploading a live cover with its details and a list of product
 * ids; coordinates run longitude then latitude, the reverse of publishShortVideo, and the success
 * info may be null.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.live.LiveUploadInfo
import com.ixsazo.ggzj.model.LiveModel

interface UploadLiveCoverContract {

    interface View :BaseView{
        fun showUploadCoverSuccess(info: LiveUploadInfo?)
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun uploadLiveCover(name:String,coverUrl:String,address:String,liveTime:String,productIds:List<String>,type:String,typeId:String,longitude:String,latitude:String)
    }
}
