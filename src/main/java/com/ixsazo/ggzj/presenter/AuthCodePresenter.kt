/*
 * Requests a verification code for a phone number through LoginModel and, when the server reports
 * success, starts a countdown on the supplied TextView. The callback shows progress in onStart and
 * hides it in onFinish. A response with isSuccess false, or a transport error, goes to
 * view.showError. Each callback checks isAttach() before it touches the view. The countDownTimer
 * field links getAuthCode to destroy, which cancels the running timer before the base teardown.
 */
package com.ixsazo.ggzj.presenter

import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.login.AuthCodeContract
import com.ixsazo.ggzj.model.LoginModel
import com.ixsazo.ggzj.utils.CountDownTimerUtil

class AuthCodePresenter(view: AuthCodeContract.View, model: LoginModel, private var textView: TextView) :
    AuthCodeContract.Presenter(view, model) {

    /**
     * Holds only the timer from the latest successful request. It is null until a request succeeds
     * and again after destroy().
     */
    private var countDownTimer: CountDownTimerUtil? = null

    override fun getAuthCode(type:Int,phone: String) {
        // The anonymous TypeToken subclass keeps the generic ResponseData<Unit> type at runtime,
        // so Gson can parse the body.
        LoginModel.getAuthCode(type,phone, object : JsonCallback<ResponseData<Unit>>(object :
            TypeToken<ResponseData<Unit>>() {}){
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    view?.showProgress("正在获取验证码...")
                }
            }
            override fun onSuccess(data: ResponseData<Unit>) {
                if (isAttach()){
                    if (data.isSuccess){
                        // The timer is built only when isSuccess is true, so a rejected request
                        // leaves the TextView untouched.
                        countDownTimer = CountDownTimerUtil(textView, 60000,1000)
                        countDownTimer!!.start()
                        view?.showError("获取验证码成功")
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    view?.showError(errmsg)
                }
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }
        })
    }

    /**
     * Cancels and drops the timer before the base class teardown runs. The null check covers a
     * destroy that follows no successful request.
     */
    override fun destroy() {
        if(countDownTimer!=null) {
            countDownTimer!!.cancel()
            countDownTimer=null
        }
        super.destroy()
    }
}
