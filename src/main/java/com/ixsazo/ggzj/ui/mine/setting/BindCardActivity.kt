/*
 * Binds a payout account of one of two kinds to the user, picked by the "type" extra that
 * startActivity puts on the intent. initUI reads that extra, shows the matching input item, hides
 * the other and installs the submit handler for that kind. On the WeChat path the user must first
 * authorize; the auth callback stores openId and weixinName in fields that the submit handler
 * later sends. Both paths check that their fields are filled, then call bindPresenter.bindCard,
 * which is created in initData. On success the presenter calls showBindCardSuccess, which posts a
 * BindCardEvent and closes the screen.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.common.BindCardContract
import com.ixsazo.ggzj.data.event.BindCardEvent
import com.ixsazo.ggzj.databinding.ActivityBindCardBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.BindCardPresenter
import com.ixsazo.ggzj.utils.ThirdPartyLoginHelper
import com.ixsazo.ggzj.utils.bind
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus

class BindCardActivity : BaseActivity() , BindCardContract.View {

    private lateinit var binding: ActivityBindCardBinding

    private lateinit var bindPresenter: BindCardPresenter

    /**
     * Overwritten in initUI from the intent. A value that is neither constant matches no branch
     * there, so no submit handler is set.
     */
    private var type = TYPE_ZFB

    companion object {

        const val TYPE_ZFB = 2

        const val TYPE_WX = 1

        /**
         * Puts the type under the key "type", the same key initUI reads back. Callers pass TYPE_WX
         * (1) or TYPE_ZFB (2).
         */
        public fun startActivity(context: Context,type:Int) {
            val intent = Intent(context, BindCardActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // If the extra is missing, the screen falls back to the TYPE_ZFB layout.
        type = intent.getIntExtra("type",TYPE_ZFB)
        if (type == TYPE_WX){
            binding.titleLayout.bind("绑定微信",null,{finish()},null)
            binding.zfbItem.visibility = View.GONE
            binding.weiXinItem.visibility = View.VISIBLE
            handleForWX()
        }else if (type == TYPE_ZFB){
            binding.titleLayout.bind("绑定支付宝",null,{finish()},null)
            binding.zfbItem.visibility = View.VISIBLE
            binding.weiXinItem.visibility = View.GONE
            handleForZfb()
        }
    }

    override fun initData() {
        // The presenter reports success back through showBindCardSuccess on this view. It is also
        // passed to BaseActivity's addPresenter.
        bindPresenter = BindCardPresenter(this,CommonModel)
        addPresenter(bindPresenter)
    }

    /**
     * Written only by the WeChat auth callback in weiXinAuth and read by the WeChat submit
     * handler.
     */
    private var openId = ""

    private var weixinName = ""

    private fun handleForWX(){

        binding.weiXinItem.setOnClickListener{
            weiXinAuth()
        }

        binding.submitButton.setOnClickListener {

            // Only onComplete sets weiXinItem's content. So this check blocks submitting before a
            // successful authorization, when openId is still empty.
            if (binding.weiXinItem.getContent().isEmpty()){
                showError("请授权微信")
                return@setOnClickListener
            }

            if (binding.nameItem.getContent().isEmpty()){
                showError("请输入姓名")
                return@setOnClickListener
            }

            // The text typed in the name item is sent as the accNo argument.
            val accNo = binding.nameItem.getContent()

            bindPresenter.bindCard(openId,weixinName,"微信",accNo,"wx")
        }

    }

    private fun handleForZfb(){

        binding.submitButton.setOnClickListener {

            if (binding.zfbItem.getContent().isEmpty()){
                showError("请输入支付宝账号")
                return@setOnClickListener
            }

            if (binding.nameItem.getContent().isEmpty()){
                showError("请输入姓名")
                return@setOnClickListener
            }

            // The same account text is passed as both the first and the second argument of
            // bindCard.
            val openId = binding.zfbItem.getContent()
            val zfbName = binding.zfbItem.getContent()

            val accNo = binding.nameItem.getContent()

            bindPresenter.bindCard(openId,zfbName,"支付宝",accNo,"zfb")
        }

    }

    private fun weiXinAuth(){

        ThirdPartyLoginHelper.weiXinAuth(this, object: UMAuthListener{

            override fun onStart(share_media: SHARE_MEDIA) {

            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
                // All three values come from the auth result map. Only openid and name are kept;
                // unionid is just logged.
                val unionid= data["unionid"].toString()
                openId = data["openid"].toString()
                weixinName = data["name"].toString()
                // Filling this item is what lets the first check in handleForWX pass.
                binding.weiXinItem.setContent("授权成功")
                Log.e("lxx","unionid = $unionid")
            }

            override fun onError(platform: SHARE_MEDIA, code: Int, error: Throwable) {

                // This one error code gets its own fixed message. Every other code shows the
                // throwable's message instead.
                if (code == 2008){
                    ToastUtils.showShort("未安装微信！")
                }else{
                    ToastUtils.showShort(error.message!!)
                }

            }

            override fun onCancel(platform: SHARE_MEDIA, i: Int) {

            }

        })

    }

    /**
     * The event lets subscribers elsewhere react to the new binding before this screen closes.
     */
    override fun showBindCardSuccess() {
        ToastUtils.showShort("绑定成功")
        EventBus.getDefault().post(BindCardEvent())
        finish()
    }
}
