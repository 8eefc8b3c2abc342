/*
 * Lets a merchant buy an ad slot for a good. It loads ad positions with per-day prices and
 * first-level good types, then collects a position, an optional category, a duration and an image,
 * publishes the ad and routes the payment. The selected position lives only in the adapter items'
 * isSelect flags, and getSelectPriceInfo, calculatePrice, checkData and submit all read it.
 * Zero-priced positions submit with the balance type and finish on success. Paid ones first ask
 * for a payment method, and showPublishAdSuccess then dispatches to WeChat, Alipay or the wallet
 * screen. An abandoned payment calls cancelAd with the order id saved from the publish response,
 * and the wallet result returns through EventBus.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.CancelAdContract
import com.ixsazo.ggzj.contract.business.GetAdPriceListContract
import com.ixsazo.ggzj.contract.business.GetAdTypeListContract
import com.ixsazo.ggzj.contract.business.PublishAdContract
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.business.AdPriceInfo
import com.ixsazo.ggzj.data.business.AdTypeInfo
import com.ixsazo.ggzj.data.event.WalletPaySuccessEvent
import com.ixsazo.ggzj.databinding.FragmentPublishAdBinding
import com.ixsazo.ggzj.manager.PayManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.CancelAdPresenter
import com.ixsazo.ggzj.presenter.business.GetAdPriceListPresenter
import com.ixsazo.ggzj.presenter.business.GetAdTypeListPresenter
import com.ixsazo.ggzj.presenter.business.PublishAdPresenter
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.ggzj.utils.SimpleTextWatcher
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.getMoney
import com.ixsazo.ggzj.view.AdImagePopup
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view for four presenters: price list, type list, publish and cancel. Each of them
 * reports back through the show* overrides below.
 */
class PublishAdFragment : BaseFragment(), GetAdPriceListContract.View, PublishAdContract.View,
    GetAdTypeListContract.View, CancelAdContract.View {

    /**
     * This is the good the ad is for, read from the "info" argument in initUI. The fragment must
     * be created through newInstance, or the !! in initUI throws.
     */
    private lateinit var info: AdGoodInfo
    private lateinit var adPriceListPresenter: GetAdPriceListPresenter
    private lateinit var publishAdPresenter: PublishAdPresenter
    private lateinit var adTypeListPresenter: GetAdTypeListPresenter
    private lateinit var adapter: MyAdapter
    private lateinit var cancelAdPresenter: CancelAdPresenter
    private lateinit var binding: FragmentPublishAdBinding

    companion object {
        /**
         * This is the position code for category ads. Such positions require a first-level type to
         * be picked, and they send firstTypeId as the type instead of the good's own typeId.
         */
        const val CATEGORY_AD_CODE = "0"

        fun newInstance(info: AdGoodInfo): PublishAdFragment {
            val fragment = PublishAdFragment()
            val args = Bundle()
            args.putParcelable("info", info)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPublishAdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // The guard stops a repeated initUI from registering twice, which EventBus rejects with an
        // exception. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        info = arguments?.getParcelable<AdGoodInfo>("info")!!
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The adapter starts empty and showAdPriceList fills it. Positions are laid out as cards
        // in two columns.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        adPriceListPresenter = GetAdPriceListPresenter(this, BusinessModel)
        publishAdPresenter = PublishAdPresenter(this, BusinessModel)
        adTypeListPresenter = GetAdTypeListPresenter(this,BusinessModel)
        cancelAdPresenter = CancelAdPresenter(this, BusinessModel)
        addPresenter(cancelAdPresenter)
        addPresenter(adTypeListPresenter)
        addPresenter(publishAdPresenter)
        addPresenter(adPriceListPresenter)

        binding.adImageView.setOnClickListener {
            // The picker is asked for one image, but the loop handles any count and leaves adPath
            // at the last item's path. checkData requires this path and submit uploads it.
            ImagePickerHelper.pickImage(activity!!,1,null,object :OnImagePickCompleteListener2{
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    items.forEach {
                        adPath = it.path
                        GlideHelper.loadImage(context,binding.adImageView,it.path)
                    }
                }

                override fun onPickFailed(error: PickerError) {

                }
            })
        }

        binding.categoryItem.setOnClickListener {
            // Types arrive asynchronously through showAdTypeList. Until then, or if the list is
            // empty, tapping does nothing.
            if(goodFirstLevelTypeList.isNullOrEmpty()){
                return@setOnClickListener
            }

            showGoodTypeList(goodFirstLevelTypeList!!,object :OnOptionsSelectListener{
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    binding.categoryItem.setContent(goodFirstLevelTypeList!![options1].name.toString())
                    // A null id becomes empty, which checkData then treats as no category chosen.
                    firstTypeId = goodFirstLevelTypeList!![options1].id?:""
                }
            })
        }

        // The total price is recomputed on every edit of the duration, so it always matches the
        // text currently entered.
        binding.adDurationItem.addTextChangeListener(object :SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable) {
                calculatePrice()
            }
        })

        binding.submitButton.setOnClickListener {
            if(!checkData()){
                return@setOnClickListener
            }
            // checkData has already ensured a position is selected. A zero or missing amount skips
            // the method dialog and submits with the balance type, and showPublishAdSuccess then
            // finishes without paying.
            val price = getSelectPriceInfo()
            val amount = price?.amount?:0.0
            if(amount == 0.0){
                submit("ggzj")
            }else{
                PopupHelper.showCenterListDialog(context!!,"支付方式", arrayOf("微信支付","支付宝","广告之家余额"),
                    intArrayOf(R.mipmap.ic_order_wx,R.mipmap.ic_order_zfb,R.mipmap.ic_order_ggzj)
                ) { i, text ->
                    val payType = when(i){
                        0-> "wx"
                        1-> "zfb"
                        2-> "ggzj"
                        else->""
                    }
                    submit(payType)
                }
            }
        }

        // Both loads are started after all listeners are set, and their results arrive through
        // showAdTypeList and showAdPriceList.
        adTypeListPresenter.getAdTypeList()
        adPriceListPresenter.getAdPriceList()
    }

    @SuppressLint("SetTextI18n")
    private fun checkData(): Boolean {
        if(getSelectPriceInfo() == null){
            showError("请选择需要的广告位")
            return false
        }
        val selectPrice = getSelectPriceInfo()!!
        if(selectPrice.positionCode == CATEGORY_AD_CODE){
            if(firstTypeId.isEmpty()){
                showError("请选择商品分类")
                return false
            }
        }
        val duration = binding.adDurationItem.getContent()
        if(duration.isEmpty()){
            showError("请输入广告时长")
            return false
        }
        if((duration.toIntOrNull()?:0) < 10){
            showError("广告天数至少为10天")
            return false
        }
        if(adPath.isEmpty()){
            showError("请上传广告图")
            return false
        }

        return true
    }

    fun submit(payType: String){
        val selectPrice = getSelectPriceInfo()

        val secondType = info.typeName?:""
        // Takes the last segment of a slash-separated typeName, so "Food/Snacks" gives "Snacks".
        // Without a slash the whole name is used.
        val category = if(info.typeName?.contains("/") == true) info.typeName!!.split("/").last() else secondType
        val name = info.name?:""
        val position = selectPrice?.positionCode?:""
        val categoryId = info.typeId?:""
        // Category-ad positions send the picked first-level type. All other positions send the
        // good's own typeId.
        val type = if(selectPrice?.positionCode == CATEGORY_AD_CODE) firstTypeId else categoryId
        val duration = binding.adDurationItem.getContent().toIntOrNull()?:0
        val merchantId = info.id?:""

        publishAdPresenter.publishAd(adPath,category,name,
            payType,position,duration.toString(),merchantId,"1",type)
    }

    /**
     * Scans every item and keeps the last selected one. The title click handler clears all other
     * flags, so normally at most one is set. Returns null when nothing is selected.
     */
    private fun getSelectPriceInfo():AdPriceInfo?{
        var selectPrice:AdPriceInfo? = null
        adapter.data.forEach {
            if(it.isSelect){
                selectPrice = it
            }
        }

        return selectPrice
    }

    /**
     * Filled by showAdTypeList and stays null until that response arrives.
     */
    private var goodFirstLevelTypeList:List<AdTypeInfo>? = null
    /**
     * Local path of the picked ad image. Empty means no image has been picked yet.
     */
    private var adPath = ""
    /**
     * Id of the picked first-level type. It is read only when the selected position is a category
     * ad.
     */
    private var firstTypeId = ""

    override fun showAdPriceList(list: List<AdPriceInfo>) {
        // Flags coming from the server are cleared so that no position starts out selected.
        list.forEach {
            it.isSelect = false
        }
        adapter.setNewData(list)
    }

    /**
     * Shows a single-column picker of the first-level type names. The listener receives the chosen
     * index in options1, which indexes the same list passed in here.
     */
    private fun showGoodTypeList(goodFirstLevelTypeList: List<AdTypeInfo>,listener:OnOptionsSelectListener) {
        val pvOptions = OptionsPickerBuilder(context, listener)
            .setCyclic(false, false, false)
            .setSubmitColor(ContextCompat.getColor(context!!, R.color.mainColor))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(context!!, R.color.color_grey_333333))//取消按钮文字颜色
            .setTextColorCenter(Color.BLACK)
            .setSelectOptions(0)
            .isCenterLabel(true)
            .isDialog(false)
            .build<String>()
        val typeNames = goodFirstLevelTypeList.map { it.name }
        pvOptions?.setPicker(typeNames)
        pvOptions?.show()
    }

    /**
     * Builds a wheel of the integers from start to end inclusive, so 1 to 3 gives [1, 2, 3]. The
     * first wheel loops around.
     */
    private fun showNumberPicker(context: Context?,start:Int,end:Int,defaultPosition: Int,isDialog: Boolean,listener:OnOptionsSelectListener){
        val pvOptions = OptionsPickerBuilder(context, listener)
            .setCyclic(true, false, false)
            .setSubmitColor(ContextCompat.getColor(context!!, R.color.mainColor))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(context, R.color.color_grey_333333))//取消按钮文字颜色
            .setTextColorCenter(Color.BLACK)
            .setSelectOptions(defaultPosition)
            .isCenterLabel(true)
            .isDialog(isDialog)
            .build<Int>()

        val typeNames = mutableListOf<Int>()
        for(i in start..end){
            typeNames.add(i)
        }
        pvOptions?.setPicker(typeNames)
        pvOptions?.show()
    }

    @SuppressLint("SetTextI18n")
    private fun calculatePrice(){
        val price = getSelectPriceInfo()?.amount?:0.0
        val duration = binding.adDurationItem.getContent().toIntOrNull() ?:0
        val totalPrice = price*duration
        binding.totalPriceText.text ="¥"+ totalPrice.getMoney()
    }

    override fun showAdTypeList(list: List<AdTypeInfo>) {
        goodFirstLevelTypeList = list
    }

    /**
     * The amount is re-read from the current selection rather than from the response, so
     * zero-priced publishes end here with a success toast.
     */
    override fun showPublishAdSuccess(payInfo: PayInfo) {
        val price = getSelectPriceInfo()
        val amount = price?.amount?:0.0
        if(amount == 0.0){
            ToastUtils.showShort("打广告成功")
            activity?.finish()
            return
        }

        // The order id is kept so that cancel() can cancel this order if the payment is abandoned.
        cancelId = payInfo.id?:""
        val payType = payInfo.payType?:""
        // Order matters: "zfb" is tested first, so an Alipay response goes to Alipay even if
        // wxInfo is present. WeChat is used only when it was chosen and wxInfo came back.
        if(payType == "zfb"){
            doAliPay(payInfo)
        }else if(payType == "wx" && payInfo.wxInfo != null){
            doWxPay(payInfo)
        }else if(payType == "ggzj"){
            doWalletPay(payInfo)
        }else{
            showError("支付数据出错了")
        }
    }

    /**
     * Passes the four wxInfo fields to PayManager. A cancel cancels the order, while a failure
     * only shows the error code and does not call cancel.
     */
    private fun doWxPay(payInfo: PayInfo){
        PayManager.getInstance().doWxPay(context,payInfo.wxInfo!!.prepayId,
            payInfo.wxInfo!!.nonceStr,
            payInfo.wxInfo!!.timeStamp,
            payInfo.wxInfo!!.sign,object :PayManager.OnPayResultListener{
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    activity?.finish()
                }

                override fun onPayCancel() {
                    ToastUtils.showShort("支付取消")
                    cancel()
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败："+errCode)
                }
            })
    }

    /**
     * Alipay needs only the orderInfo string and the activity. Its outcomes are handled the same
     * way as in doWxPay.
     */
    private fun doAliPay(payInfo: PayInfo) {
        PayManager.getInstance().doAliPay(activity, payInfo.orderInfo, object : PayManager.OnPayResultListener {
            override fun onPaySuccess() {
                ToastUtils.showShort("支付成功")
                activity?.finish()
            }

            override fun onPayCancel() {
                ToastUtils.showShort("支付取消")
                cancel()
            }

            override fun onPayFailure(errCode: Int) {
                ToastUtils.showShort("支付失败：$errCode")
            }
        })
    }

    /**
     * Requires the ggzj block to carry both an amount and a sign. The result comes back through
     * onWalletRefreshEvent rather than through a callback.
     */
    private fun doWalletPay(payInfo: PayInfo) {
        if(payInfo.ggzj == null || payInfo.ggzj!!.amount == null || payInfo.ggzj!!.sign == null){
            showError("钱包支付数据出错")
            return
        }
        WalletPayActivity.startActivity(context!!,payInfo.ggzj!!.amount?:"",payInfo.ggzj!!.sign?:"")
    }

    /**
     * This event is delivered on the main thread from the wallet flow. Success closes the screen,
     * and any other result cancels the pending order through cancelId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletRefreshEvent(event: WalletPaySuccessEvent) {
        if(event.isPaySuccess){
            activity?.finish()
        }else{
            cancel()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Stays empty until a paid publish response arrives.
     */
    private var cancelId = ""
    private fun cancel(){
        cancelAdPresenter.cancelAd(cancelId)
    }

    override fun showCancelAdSuccess() {

    }

    /**
     * The adapter is an inner class so it can reach binding and calculatePrice. Each card shows
     * the position name with its per-day price.
     */
    inner class MyAdapter(data: MutableList<AdPriceInfo>?) : BaseQuickAdapter<AdPriceInfo, BaseViewHolder>(R.layout.adapter_ad_price_item, data) {
        override fun convert(helper: BaseViewHolder, item: AdPriceInfo) {
            val title = helper.getView<TextView>(R.id.titleText)
            val image = helper.getView<ImageView>(R.id.questionImage)
            // Reset on every bind because views are recycled. Only the selected card shows this
            // image.
            image.visibility = View.GONE
            val span = SpanUtils().append(item.position ?: "").append("（￥"+item.amount + "/天）")
                .setFontSize(12, true)
            title.text = span.create()

            // Cards with status "1" are drawn greyed out and their clicks are ignored, so they can
            // never become selected.
            if (item.status == "1") {
                title.setTextColor(Color.parseColor("#FFE1E1E1"))
                title.setBackgroundResource(R.drawable.bg_rectangel_border_grey_4dp)
            } else if (item.isSelect) {
                title.setTextColor(ContextCompat.getColor(mContext!!, R.color.mainColor))
                title.setBackgroundResource(R.drawable.bg_rectangle_border_main_color_4dp)
                image.visibility = View.VISIBLE
            } else {
                title.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_grey_333333))
                title.setBackgroundResource(R.drawable.bg_rectangel_border_grey_4dp)
            }

            image.setOnClickListener {
                // Cards without a preview image URL open no popup.
                if(item.imageUrl.isNullOrEmpty()){
                    return@setOnClickListener
                }

                val popup = XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(AdImagePopup(context!!,item.imageUrl?:""))
                popup.show()
            }

            title.setOnClickListener {
                if(item.status == "1"){
                    return@setOnClickListener
                }

                // Every item is cleared first so that getSelectPriceInfo sees only one selection.
                data.forEach {
                    it.isSelect = false
                }
                // The size hint for the image comes from the chosen position's width and height.
                binding.adTitle.text = "上传广告图（尺寸：" + item.width + "*" + item.height + "像素）"
                item.isSelect = true
                // A full rebind redraws both the old and the new selection states.
                notifyDataSetChanged()
                calculatePrice()

                // The category picker is shown only for category-ad positions, which matches the
                // only case where checkData requires a category.
                if(item.positionCode == CATEGORY_AD_CODE){
                    binding.categoryItem.visibility = View.VISIBLE
                }else{
                    binding.categoryItem.visibility = View.GONE
                }
            }
        }
    }
}
