/*
 * Pairs an upload View with an abstract Presenter built from that View and a CommonModel.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :上传文件操作
 */

interface UploadFileContract {
    interface View :BaseView{
        /**
         * The callback receives two string lists, the second named filePaths like the presenter's
         * input.
         */
        fun showUploadSuccess(list: List<String>,filePaths:List<String>)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun uploadFile(dirType:String,fileType:String,filePaths:List<String>)
    }
}
