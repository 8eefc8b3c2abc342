/*
 * A form screen for creating a new product, or editing one when an EditGoodDetail arrives in the
 * "detail" extra. initUI picks the mode and, in edit mode, fills the sub-views. initData creates
 * the five presenters, wires the three pickers and fetches their lists up front. On submit, the
 * sub-views are validated in order and then each writes into one AddGoodInfo, which goes to either
 * the add presenter or the edit presenter. Either success posts AddGoodSuccessEvent and finishes.
 * The rule list and the standard/deposit flags live in the companion, so they are shared with the
 * spec views and outlast each instance.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.amap.api.services.core.PoiItem
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.business.AddGoodContract
import com.ixsazo.ggzj.contract.business.EditGoodContract
import com.ixsazo.ggzj.contract.business.GetGoodRuleListContract
import com.ixsazo.ggzj.contract.business.GetGoodTypeListContract
import com.ixsazo.ggzj.contract.business.GetProductTypeListContract
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.data.business.AddGoodTypeInfo
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.data.business.GoodRuleInfo
import com.ixsazo.ggzj.data.event.AddGoodSuccessEvent
import com.ixsazo.ggzj.data.event.NoRuleEvent
import com.ixsazo.ggzj.data.mine.DemandTypeInfo
import com.ixsazo.ggzj.databinding.ActivityAddGoodBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.AddGoodPresenter
import com.ixsazo.ggzj.presenter.business.EditGoodPresenter
import com.ixsazo.ggzj.presenter.business.GetGoodRuleListPresenter
import com.ixsazo.ggzj.presenter.business.GetGoodTypeListPresenter
import com.ixsazo.ggzj.presenter.business.GetProductTypeListPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddGoodActivity : BaseActivity(), GetProductTypeListContract.View,
        GetGoodTypeListContract.View, GetGoodRuleListContract.View,AddGoodContract.View,EditGoodContract.View {
    /**
     * These are static fields, so values left by an earlier instance (a filled ruleList, a true
     * isDepositGood) are still present when the screen opens again.
     */
    companion object {
        @JvmField var ruleList:ArrayList<GoodRuleInfo>?=null
        @JvmField var isStandardGood=true
        @JvmField var isDepositGood=false
        // the spec views read and set these through accessor calls
        fun getRuleList() = ruleList
        fun isStandardGood() = isStandardGood
        fun isDepositGood() = isDepositGood
        fun setStandardGood(value: Boolean) { isStandardGood = value }
        fun setDepositGood(value: Boolean) { isDepositGood = value }
        /**
         * A null editGoodDetail opens add mode and a non-null one opens edit mode; the extra key
         * must match the one read in initUI.
         */
        fun startActivity(context: Context, editGoodDetail: EditGoodDetail?) {

            val intent = Intent(context, AddGoodActivity::class.java)
            intent.putExtra("detail",editGoodDetail)
            context.startActivity(intent)

        }
    }

    private lateinit var binding: ActivityAddGoodBinding

    private lateinit var typeListPresenter: GetProductTypeListPresenter
    private lateinit var goodTypeListPresenter: GetGoodTypeListPresenter
    private lateinit var rulePresenter: GetGoodRuleListPresenter
    private lateinit var addGoodPresenter: AddGoodPresenter
    private lateinit var editPresenter: EditGoodPresenter
    private var typeList:List<DemandTypeInfo>?=null
    private var goodTypeList: List<AddGoodTypeInfo>?=null
    private var placePoiItem: PoiItem?=null
    /**
     * Set once in initUI; it chooses the title, whether the form is prefilled, and whether submit
     * adds or edits.
     */
    private var editGoodDetail: EditGoodDetail?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityAddGoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Paired with the unregister in onDestroy; NoRuleEvent is delivered only while registered.
        EventBus.getDefault().register(this)
        setStatusBarColor(Color.parseColor("#2D71F2"))
        editGoodDetail=intent.getParcelableExtra("detail")
        binding.titleLayout.tvBack.setOnClickListener {
            finish()
        }
        if (editGoodDetail!=null){
            binding.titleLayout.tvTitle.text="编辑商品"
            showEditDetail(editGoodDetail!!)
        }else{
            binding.titleLayout.tvTitle.text="添加商品"

        }
    }

    override fun initData() {
        typeListPresenter=GetProductTypeListPresenter(this, BusinessModel)
        goodTypeListPresenter=GetGoodTypeListPresenter(this, BusinessModel)
        rulePresenter=GetGoodRuleListPresenter(this, BusinessModel)
        addGoodPresenter=AddGoodPresenter(this, BusinessModel)
        editPresenter=EditGoodPresenter(this, BusinessModel)
        addPresenter(editPresenter)
        addPresenter(addGoodPresenter)
        addPresenter(rulePresenter)
        addPresenter(goodTypeListPresenter)
        addPresenter(typeListPresenter)
        // If the list has not arrived yet or came back empty, a tap only re-requests it; the show*
        // callbacks just store data, so the picker opens on a later tap.
        binding.goodInfoView.setCategoryBlock {
            if (typeList!=null&&typeList!!.isNotEmpty()){
                showTypePicker()
            }else{
                typeListPresenter.getProductTypeList()
            }
        }
        binding.serviceView.setFormulaBlock {
            if (ruleList!=null&&ruleList!!.isNotEmpty()){
                showRulePicker()
            }else{
                rulePresenter.getGoodRuleList()
            }
        }
        binding.goodInfoView.setTypeBlock {
            if (goodTypeList!=null&&goodTypeList!!.isNotEmpty()){
                showGoodTypePicker()
            }else{
                goodTypeListPresenter.getGoodTypeList()
            }
        }
        binding.submitButton.setOnClickListener {
            if (checkData()){
                submit()
            }
        }
        // Prefetches all three lists so the first tap usually opens a picker directly.
        typeListPresenter.getProductTypeList()
        goodTypeListPresenter.getGoodTypeList()
        rulePresenter.getGoodRuleList()
    }

    private fun submit() {
        if (editGoodDetail!=null){
            submitEdit()
            return
        }
        val addGoodInfo=AddGoodInfo()
        binding.goodInfoView.getData(addGoodInfo)
        binding.serviceView.getData(addGoodInfo)
        binding.serviceInfoView.getData(addGoodInfo)
        binding.imageTextView.getData(addGoodInfo)
        // "1" means publish now; any other state of the radio pair is sent as "2".
        addGoodInfo.publishStatus=if (binding.publishRadio.isChecked)"1" else "2"
        addGoodInfo.specList=binding.specView.getData()
        addGoodInfo.latitude=placePoiItem?.latLonPoint?.latitude.toString()
        addGoodInfo.longitude=placePoiItem?.latLonPoint?.longitude.toString()
        // Taken from the shared flag, which spec views can change through setDepositGood and which
        // showEditDetail sets in edit mode.
        addGoodInfo.supportDeposit= isDepositGood
        addGoodPresenter.addGood(addGoodInfo)
    }

    /**
     * Checks stop at the first failing view, so views later in the order are not checked until the
     * earlier ones pass.
     */
    private fun checkData():Boolean{
        if (!binding.goodInfoView.checkData()) {
            return false
        }
        if (!binding.specView.checkData()) {
            return false
        }
        if (!binding.serviceView.checkData()) {
            return false
        }
        if (!binding.serviceInfoView.checkData()) {
            return false
        }
        if (!binding.imageTextView.checkData()) {
            return false
        }
        return true
    }

    /**
     * Keeps only top-level types that have second-level children, then builds the three linked
     * picker columns. options2[i] holds the children of options1[i], and options3[i][j] holds the
     * children of options2[i][j]. Example: top A with children B1 (no children) and B2 (C1, C2)
     * gives options2[0] = [B1, B2] and options3[0] = [[placeholder], [C1, C2]].
     */
    override fun showProductTypeList(list: ArrayList<DemandTypeInfo>?) {
        if (list!=null&&list.isNotEmpty()){
            //先移除没有二级数据的
            typeList=list.filter { it.children?.isNotEmpty()==true }
            if (typeList!!.isEmpty()){
                showError("无商品类型数据！")
                return
            }
            options1= typeList as ArrayList<DemandTypeInfo>
            for (type in options1) {
                val options2Items = ArrayList<DemandTypeInfo>()
                val options3Items = ArrayList<ArrayList<DemandTypeInfo>>()
                type.children?.forEach { type2 ->
                    options2Items.add(type2)
                    val typeArray = ArrayList<DemandTypeInfo>()
                    //三级没有就显示为空
                    if (type2.children == null) {
                        // A placeholder entry keeps the third column non-empty, so it always has a
                        // row to index for every second-level item.
                        typeArray.add(DemandTypeInfo("", "", null))
                    } else {
                        typeArray.addAll(type2.children!!)
                    }
                    options3Items.add(typeArray)
                }
                options2.add(options2Items)
                options3.add(options3Items)
            }
        }else{
            showError("无商品类型数据！")
        }
    }
    private var options1 = ArrayList<DemandTypeInfo>()
    private val options2 = ArrayList<ArrayList<DemandTypeInfo>>()
    private val options3 = ArrayList<ArrayList<ArrayList<DemandTypeInfo>>>()
    private var selectTypeId=""
    private var selectTypeName=""
    /**
     * The callback turns the three wheel positions back into entries through the same indices used
     * when the columns were built. Only the third-level entry's id and name are stored, while the
     * label shows all three names. If the third level is the placeholder, its values are what gets
     * stored.
     */
    private fun showTypePicker() {
        DisplayUtil.hideSoftInputFromWindow(this)
        //条件选择器
         val pvOptions =
            OptionsPickerBuilder(this) { options1Pos, option2Pos, options3Pos, v ->
                //选项一
                val type1: DemandTypeInfo? = if (options1.size > 0) options1[options1Pos] else null
                //选项二
                val type2: DemandTypeInfo? = if (options2.size > 0 && options2[options1Pos].size > 0) options2[options1Pos][option2Pos] else null
                val type3: DemandTypeInfo? = if (options2.size > 0
                    && options3[options1Pos].size > 0
                    && options3[options1Pos][option2Pos].size > 0
                ) options3[options1Pos][option2Pos][options3Pos] else null
                // A selection is applied only when all three levels resolve; otherwise the form
                // keeps its previous category.
                if (type1!=null&&type2!=null&&type3!=null){
                    val str1 = type1.name
                    val str2 = type2.name
                    val str3 = type3.name
                    val text = "$str1 / $str2 / $str3"
                    selectTypeId = type3.id ?:""
                    selectTypeName= type3.name ?:""
                    binding.goodInfoView.setGoodCategory(text,selectTypeId)
                }
            }.setTitleText("需求类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build<Any?>()
        // The three lists must stay index-aligned, because the picker links each column to the
        // position chosen in the column before it.
        pvOptions.setPicker(options1 as MutableList<Any?>?, options2 as MutableList<ArrayList<DemandTypeInfo>>?,options3)
        //弹出选择器
        pvOptions.show()
    }

    /**
     * Only caches the list; the picker opens on the next tap of the type block.
     */
    override fun showGoodTypeList(list: ArrayList<AddGoodTypeInfo>?) {
        if (list!=null&&list.isNotEmpty()){
            goodTypeList=list
        }else{
            showError("无商品类型数据")
        }
    }

    private fun showGoodTypePicker() {
        // Labels that are null become empty strings, so the dialog rows stay in step with the
        // list.
        val goodTypeList2 = goodTypeList!!.map {
            it.label?:""
        }.toTypedArray()
        // Only the chosen text is passed on, and the position is not used.
        PopupHelper.showCenterListDialog(this, "商品类型", goodTypeList2) { position, text ->
            binding.goodInfoView.setGoodType(text)
        }
    }

    override fun showGoodRuleList(list: ArrayList<GoodRuleInfo>?) {
        if (list!=null&& list.isNotEmpty()){
            // Written to the companion field, so spec views reading getRuleList see the same list.
            ruleList= list
        }else{
            showError("无公式列表数据")
        }
    }

    private fun showRulePicker() {
        // Rows are built from ruleList in order, so the dialog position used below indexes the
        // matching rule.
        val strings = ruleList!!.map {
            it.name?:""
        }.toTypedArray()
        PopupHelper.showCenterListDialog(this, "计算公式", strings) { position, text ->
            binding.serviceView.setFormula(text,ruleList!![position].id?:"")
        }
    }

    /**
     * Runs on the main thread and re-requests the rules; the shared ruleList is replaced only when
     * the response is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoRuleEvent(event: NoRuleEvent){
        rulePresenter.getGoodRuleList()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100 with RESULT_OK carries the place (a PoiItem under "data"); every
        // other result goes to the superclass.
        if (resultCode==RESULT_OK&&requestCode==100&&data!=null){
            placePoiItem=data.getParcelableExtra("data")
            // The label is province and city joined by one space.
            binding.serviceInfoView.setPlace(placePoiItem?.provinceName+" "+placePoiItem?.cityName)
        }else{
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Unregisters before the base teardown, balancing the registration in initUI.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun showAddGoodSuccess() {
        ToastUtils.showShort("添加商品成功")
        //发送添加成功的消息
        EventBus.getDefault().post(AddGoodSuccessEvent())
        finish()
    }
    /**
     * The deposit flag is set from sellType == "1" only for quality businesses; otherwise the
     * static flag keeps whatever value it already held.
     */
    private fun showEditDetail(item:EditGoodDetail){
        if (UserManager.isQualityBusiness()){
           isDepositGood = item.sellType=="1"
        }
        binding.goodInfoView.showData(item)
        binding.serviceView.showData(item)
        binding.serviceInfoView.showData(item)
        binding.imageTextView.showData(item)
        binding.specView.showData(item)
        // Any publishStatus other than "1" selects the not-publish radio.
        if (item.publishStatus=="1"){
            binding.publishRadio.isChecked=true
        }else{
            binding.notPublishRadio.isChecked=true
        }
    }

    /**
     * Differs from add mode in three ways: images come from getEditData, the original spec list is
     * sent alongside the current one, and coordinates fall back to the values held by
     * serviceInfoView when no new place was picked in this session.
     */
    private fun submitEdit() {
        val addGoodInfo=AddGoodInfo()
        binding.goodInfoView.getData(addGoodInfo)
        binding.serviceView.getData(addGoodInfo)
        binding.serviceInfoView.getData(addGoodInfo)
        binding.imageTextView.getEditData(addGoodInfo)
        addGoodInfo.publishStatus=if (binding.publishRadio.isChecked)"1" else "2"
        addGoodInfo.specList=binding.specView.getData()
        //编辑要传原商品的规格list
        addGoodInfo.editSpecList=editGoodDetail!!.specList
        //编辑判断是否获取了地址 如果没有则使用原有的经纬度
        if (placePoiItem!=null){
            addGoodInfo.latitude=placePoiItem?.latLonPoint?.latitude.toString()
            addGoodInfo.longitude=placePoiItem?.latLonPoint?.longitude.toString()
        }else{
            addGoodInfo.latitude=binding.serviceInfoView.latitude
            addGoodInfo.longitude=binding.serviceInfoView.longitude
        }
        addGoodInfo.supportDeposit= isDepositGood
        editPresenter.editGood(addGoodInfo)
    }

    /**
     * Posts the same AddGoodSuccessEvent as adding does, so listeners handle add and edit alike.
     */
    override fun showEditGoodSuccess() {
        ToastUtils.showShort("发布成功")
        //发送添加成功的消息
        EventBus.getDefault().post(AddGoodSuccessEvent())
        finish()
    }
}
