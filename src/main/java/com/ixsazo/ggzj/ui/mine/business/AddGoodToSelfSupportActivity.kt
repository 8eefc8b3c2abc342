/*
 * Displays one product's details and its specification groups, forwards spec edits to a presenter,
 * and submits a status switch for that product. On start it reads the product id from the
 * launching intent, wires three presenters to BusinessModel and requests the product detail. The
 * detail comes back through showEditGoodDetail, which builds one SelfSupportSpecView for each
 * top-level spec that has second-level children. Spec edits arrive as EditSpecEvent on the
 * EventBus and go to the spec presenter; its success callback refreshes the matching item in every
 * spec view. A successful status switch broadcasts SelfSupportEvent and closes the screen.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.business.EditGoodDetailContract
import com.ixsazo.ggzj.contract.business.EditSelfGoodSpecContract
import com.ixsazo.ggzj.contract.business.SwitchSelfGoodStatusContract
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.data.event.EditSpecEvent
import com.ixsazo.ggzj.data.event.SelfSupportEvent
import com.ixsazo.ggzj.databinding.ActivityAddGoodToSelfSupportBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.EditGoodDetailPresenter
import com.ixsazo.ggzj.presenter.business.EditSelfGoodSpecPresenter
import com.ixsazo.ggzj.presenter.business.SwitchSelfGoodStatusPresenter
import com.ixsazo.ggzj.ui.mine.business.view.SelfSupportSpecView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddGoodToSelfSupportActivity:BaseActivity(),
    EditGoodDetailContract.View,
    EditSelfGoodSpecContract.View,
    SwitchSelfGoodStatusContract.View
{
    private lateinit var binding: ActivityAddGoodToSelfSupportBinding
    // Stays empty when the intent carries no id, and that empty value is still sent to the
    // presenters.
    private var productId = ""
    private lateinit var goodDetailPresenter: EditGoodDetailPresenter
    private lateinit var editSpecPresenter:EditSelfGoodSpecPresenter
    private lateinit var switchPresenter: SwitchSelfGoodStatusPresenter

    companion object{
        /**
         * Launch this screen through this method so the id is stored under the "productId" extra
         * that initData reads.
         */
        fun startActivity(context: Context,productId:String){
            val intent = Intent(context,AddGoodToSelfSupportActivity::class.java)
            intent.putExtra("productId",productId)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddGoodToSelfSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // The matching unregister is in onDestroy, so this subscriber is removed when the activity
        // is destroyed.
        EventBus.getDefault().register(this)
        setStatusBarColor(Color.parseColor("#2D71F2"))
        binding.titleLayout.tvTitle.text="自营店"
        binding.titleLayout.tvBack.setOnClickListener {
            finish()
        }

    }

    override fun initData() {
        productId = intent.getStringExtra("productId")?:""
        goodDetailPresenter = EditGoodDetailPresenter(this,BusinessModel)
        editSpecPresenter = EditSelfGoodSpecPresenter(this,BusinessModel)
        switchPresenter = SwitchSelfGoodStatusPresenter(this,BusinessModel)
        addPresenter(switchPresenter)
        addPresenter(editSpecPresenter)
        addPresenter(goodDetailPresenter)

        binding.submitButton.setOnClickListener {
            if(checkData()){
                submit()
            }
        }

        // The detail request is sent only after the presenters are created and the submit listener
        // is set.
        goodDetailPresenter.getGoodDetail(productId)
    }

    override fun showEditGoodDetail(detail: EditGoodDetail) {
        val specList = detail.specList?: listOf()
        // Both spec levels must be present; if either is missing, an error is shown and nothing in
        // the layout is filled.
        if(specList.isNullOrEmpty()){
            showError("商品规格数据出错")
            return
        }
        val list1 = specList.filter { it.grade==1 }
        val list2 = specList.filter { it.grade==2 }
        if(list1.isNullOrEmpty()||list2.isNullOrEmpty()){
            showError("商品规格数据出错")
            return
        }

        binding.nameText.text=detail.name
        // Hides the submit button for products whose productType is "2", so they cannot be
        // switched from this screen.
        if(detail.productType=="2"){
            binding.submitButton.visibility=View.GONE
        }else{
            binding.submitButton.visibility= View.VISIBLE
        }

        GlideHelper.loadImage(this,binding.imageView,detail.imageUrl)

        // Grade-2 specs are grouped under their grade-1 parent by parentId. For example, parent id
        // "a" with children parentId "a", "a", "b" gets a view with two items. A parent with no
        // matching children gets no view.
        for (specInfo in list1) {
            val list = list2.filter { specInfo.id==it.parentId  }
            if(!list.isNullOrEmpty()){
                val specView = SelfSupportSpecView(this)
                specView.setData(specInfo.name?:"",list)
                binding.containerLayout.addView(specView)
            }
        }
    }

    private fun submit(){
        switchPresenter.switchSelfGoodStatus(productId)
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditSpecEvent(event: EditSpecEvent){
        // The presenter's answer arrives in editSpecSuccess.
        editSpecPresenter.editSelfGoodSpec(event.editSpecInfo)
    }

    override fun editSpecSuccess(specInfo: EditSpecInfo) {
        ToastUtils.showShort("修改成功")
        // The cast throws unless every child of containerLayout is a SelfSupportSpecView; the
        // views added in showEditGoodDetail are. Each view receives the edited spec id, or an
        // empty string if that id is null.
        for (index in 0 until binding.containerLayout.childCount){
            (binding.containerLayout.getChildAt(index) as SelfSupportSpecView).updateItem(specInfo.id?:"")
        }
    }

    override fun showSwitchStateSuccess() {
        ToastUtils.showShort("发布成功")
        // The event is posted before finish so subscribers on other screens learn that the status
        // changed.
        EventBus.getDefault().post(SelfSupportEvent())
        finish()
    }







    private fun checkData():Boolean {
        return true
    }




}
