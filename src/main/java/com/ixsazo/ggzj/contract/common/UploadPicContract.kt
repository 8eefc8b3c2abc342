/*
 * Pairs a View that receives UploadImageSuccessInfo with an abstract Presenter built from that
 * View and a CommonModel.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.UploadImageSuccessInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :上传图片操作
 */

interface UploadPicContract {
    interface View :BaseView{
        fun showUploadSuccess(info: UploadImageSuccessInfo)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        /**
         * Unlike UploadFileContract, the View receives one info object, not lists.
         */
        abstract fun uploadPic(flag:String,dirType:String,filePaths:List<String>)
    }
}
