/*
 * Pairs a view and presenter for publishing a short video; the presenter gets file paths, text,
 * location and type and product ids as strings, and the view's success callback carries no data.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface PublishShortVideoContract {

    interface View :BaseView{
        fun showPublishVideoSuccess()
    }

    abstract class Presenter(view: View,model: LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun publishShortVideo(videoPath:String,coverPath:String,description:String,address:String,latitude:String,longitude:String,typeId:String,typeName:String,productId:String)
    }
}
