/*
 * Pairs a View that receives a string list with an abstract Presenter built from that View and a
 * CommonModel.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :图片压缩操作
 */

interface ImageCompressorContract {
    interface View :BaseView{
        fun showCompressFilePaths(list: List<String>)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        /**
         * Both this input and the View callback are List<String>.
         */
        abstract fun compressorImages(sourceFilePaths: List<String>)
    }
}
