/*
 * Edits an existing exhibition good. The same ExhibitionAddGoodInfo payload type used for adding
 * goes to ExhibitionModel.editExhibitionGood, and the updated ExhibitionGoodInfo comes back. The
 * flow follows the add case: progress is shown on start and hidden on finish. It then calls
 * showEditExhibitionSuccess or showError, each only while isAttach holds.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.EditExhibitionGoodContract
import com.ixsazo.ggzj.data.distribution.ExhibitionAddGoodInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class EditExhibitionGoodPresenter(view: EditExhibitionGoodContract.View, model: ExhibitionModel):EditExhibitionGoodContract.Presenter(view,model) {

    /**
     * The parameter is named addGoodInfo but is sent to the edit call. Nothing here adds or
     * changes an id, so any field that tells the server which good to edit must already be set on
     * it.
     */
    override fun editExhibitionGood(addGoodInfo: ExhibitionAddGoodInfo) {
        ExhibitionModel.editExhibitionGood(addGoodInfo,object : JsonCallback<ResponseData<ExhibitionGoodInfo>>(object : TypeToken<ResponseData<ExhibitionGoodInfo>>(){}){
            override fun onStart() {
                super.onStart()
                if(isAttach){
                    view?.showProgress("提交数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<ExhibitionGoodInfo>) {
                if (isAttach){
                    if (data.isSuccess()){
                        view?.showEditExhibitionSuccess(data.getResult())
                    }else{
                        view?.showError(data.getErrmsg())
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
