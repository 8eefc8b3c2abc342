/*
 * Runs the form for creating a demand post: it checks the input, uploads chosen images one at a
 * time, and submits everything once the user picks a push type. initData builds and registers four
 * presenters and wires the click handlers. It then starts three loads: the region JSON is parsed
 * on a background thread, and the type list and push prices are requested; the results arrive
 * through the View callbacks. The type and address pickers read three-level nested lists that
 * those callbacks fill in. uploadImageMap links each local image path to its uploaded URL;
 * doSubmit reads it to build the image list, and showPublishSuccess either ends the flow or opens
 * the payment screen.
 */
package com.ixsazo.ggzj.ui.mine.demand

import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.DateUtil
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.common.UploadPicContract
import com.ixsazo.ggzj.contract.mine.GetDemandPushMoneyContract
import com.ixsazo.ggzj.contract.mine.GetDemandTypeContract
import com.ixsazo.ggzj.contract.mine.PublishDemandContract
import com.ixsazo.ggzj.data.JsonBean
import com.ixsazo.ggzj.data.event.DemandRefreshEvent
import com.ixsazo.ggzj.data.good.UploadImageSuccessInfo
import com.ixsazo.ggzj.data.mine.DemandPayInfo
import com.ixsazo.ggzj.data.mine.DemandPriceInfo
import com.ixsazo.ggzj.data.mine.DemandTypeInfo
import com.ixsazo.ggzj.databinding.ActivityPublishRequirementBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.DemandModel
import com.ixsazo.ggzj.presenter.UploadPicPresenter
import com.ixsazo.ggzj.presenter.mine.GetDemandPushMoneyPresenter
import com.ixsazo.ggzj.presenter.mine.GetDemandTypePresenter
import com.ixsazo.ggzj.presenter.mine.PublishDemandPresenter
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter
import com.ixsazo.ggzj.utils.GetJsonDataUtil
import com.ixsazo.ggzj.utils.PickerDialogHelper
import com.ixsazo.ggzj.utils.bind
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements the four presenter View contracts, so each presenter's results come back through the
 * override methods below.
 */
class PublishRequirementActivity : BaseActivity(),
    GetDemandTypeContract.View, UploadPicContract.View, PublishDemandContract.View, GetDemandPushMoneyContract.View {

    private lateinit var binding: ActivityPublishRequirementBinding

    private lateinit var demandTypePresenter: GetDemandTypePresenter
    /**
     * Stays null until showDemandTypeList runs; it then holds only the top-level types that have
     * children.
     */
    private var typeList: List<DemandTypeInfo>? = null
    /**
     * Set only when the type picker resolves all three levels; doSubmit sends this id and the name
     * below, not the text shown in typeItem.
     */
    private var selectTypeId = ""
    private var selectTypeName = ""

    private lateinit var imageAdapter: SelectImageAdapter
    private  lateinit var uploadPicPresenter:UploadPicPresenter
    /**
     * Maps each local image path to its remote URL, filled by showUploadSuccess. It is used both
     * to skip paths already uploaded and to build the submitted image string.
     */
    private val uploadImageMap = HashMap<String, String>()

    private  lateinit var getDemandPricePresenter: GetDemandPushMoneyPresenter

    /**
     * The position in this array sets the push type code chosen in the publish dialog.
     * showDemandPushMoney appends a price to each entry in place.
     */
    var pushArray: Array<String> = arrayOf("全国推送", "同城推送", "精准推送")


    private lateinit var publishPresenter: PublishDemandPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishRequirementBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind(
            "创建需求",
            clickLeft = { finish() }
        )
    }

    override fun initData() {
        demandTypePresenter = GetDemandTypePresenter(this, DemandModel)
        uploadPicPresenter=UploadPicPresenter(this, CommonModel)
        publishPresenter = PublishDemandPresenter(this, DemandModel)
        getDemandPricePresenter = GetDemandPushMoneyPresenter(this, DemandModel)
        addPresenter(getDemandPricePresenter!!)
        addPresenter(publishPresenter!!)
        addPresenter(uploadPicPresenter!!)
        addPresenter(demandTypePresenter!!)
        setImageAdapter()
        binding.typeItem.setOnClickListener {
            // A click before the type list arrives, or after filtering leaves it empty, does
            // nothing.
            typeList?.let {
                if (it.isNotEmpty()) {
                    showTypePicker()
                }
            }
        }
        binding.addressItem.setOnClickListener {
            // The address picker opens only after the background parse has given non-empty first-
            // and second-level lists.
            if (isAddressDataSuccess()) {
                DisplayUtil.hideSoftInputFromWindow(this)
                showAddressPicker()
            } else {
                showError("出错了，所在地区不可选！")
            }
        }
        binding.dateItem.setOnClickListener { showDateDialog() }
        binding.publishButton.setOnClickListener {
            // Validation runs before the push dialog. Index 0 gives code "0", index 1 gives "1",
            // and any other index gives "2", which goes straight to doSubmit.
            if (checkData()) {
                var type = ""
                PopupHelper.showCenterListDialog(this, "选择推送类型",
                    pushArray
                ) { index, text ->
                    type = if (index == 0) {
                        "0"
                    } else if (index == 1) {
                        "1"
                    } else {
                        "2"
                    }
                    doSubmit(type)
                }
            }
        }
        // These three loads are not awaited here; the pickers and the push labels depend on their
        // results arriving later.
        parseCityJsonData()
        demandTypePresenter.getDemandTypeList()
        getDemandPricePresenter.getDemandPushMoney()
    }

    fun doSubmit(type: String) {
        val title = binding.titleItem.getContent()
        val address = binding.addressItem.getContent()
        val date = binding.dateItem.getContent()
        val linkman = binding.contactItem.getContent()
        val phone = binding.phoneItem.getContent()
        val intro = binding.contentEdit.getText().toString().trim()
        val url = binding.urlEdit.getText().toString()

        // Only paths whose upload has already succeeded are included, in the adapter's order. For
        // example, paths [a, b, c] with only a and c mapped give "urlA,urlC"; a path still
        // uploading or failed is simply left out.
        val paths: List<String> = imageAdapter.localPaths
        val uploadUrls = ArrayList<String>()
        paths.forEach {
            if(uploadImageMap.containsKey(it)){
                uploadUrls.add(uploadImageMap[it]?:"")
            }
        }
        // Stays an empty string when no image has finished uploading.
        var images=""
        if (uploadUrls.isNotEmpty()) {
            images = uploadUrls.joinToString(",")
        }
        publishPresenter.publishDemand(
            title, selectTypeId,selectTypeName,address,date,linkman,phone,intro,images,url,type
        )
    }

    /**
     * The picker opens on today and allows dates from now to ten years ahead; the chosen date is
     * formatted by DateUtil into dateItem.
     */
    private fun showDateDialog() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 10)

        PickerDialogHelper.showTimePicker(this, selectedDate,
            startDate, endDate,false, OnTimeSelectListener { date, _ ->
                binding.dateItem.setContent(DateUtil.format(date.time))
            })
    }

    private fun setImageAdapter() {
        // A four-column grid; the adapter is created with a limit of 9 images.
        binding.imageRV.setLayoutManager(GridLayoutManager(this, 4))
        imageAdapter = SelectImageAdapter(null, 9)
        binding.imageRV.setAdapter(imageAdapter)
        imageAdapter.setOnePicturePerOnce(true)
        // Each newly chosen path gets its own upload call, and the path is passed as the
        // single-item list too. showUploadSuccess stores results under info.flag, so doSubmit can
        // only find a URL when that flag carries the local path back.
        imageAdapter.setChooseImageAction {
            getNeedUploadPaths(it).forEach {
                uploadPicPresenter.uploadPic(
                    it,
                    "2", listOf<String>(it)
                )
            }
        }
    }


    /**
     * Removes paths already in uploadImageMap. Duplicate paths within the input list are kept.
     */
    private fun getNeedUploadPaths(paths: List<String>): List<String> {
        val filterPaths = mutableListOf<String>()
        for (path in paths) {
            if (!uploadImageMap.containsKey(path)) {
                filterPaths.add(path)
            }
        }
        return filterPaths
    }

    /**
     * Checks fields in form order and stops at the first failure with one message. The phone must
     * pass RegexUtil.isMobileExact. The URL is optional but must pass RegexUtil.isURL when it is
     * non-empty.
     */
    fun checkData(): Boolean {
        val title = binding.titleItem.getContent()
        if (title.isEmpty()) {
            showError("请输入需求标题")
            return false
        }
        // Checks the shown type text, which showTypePicker sets only on a full three-level
        // selection.
        val type = binding.typeItem.getContent()
        if (type.isEmpty()) {
            showError("请选择需求类型")
            return false
        }
        val address = binding.addressItem.getContent()
        if (address.isEmpty()) {
            showError("请选择所在地区")
            return false
        }
        val date = binding.dateItem.getContent()
        if (date.isEmpty()) {
            showError("请选择结束日期")
            return false
        }
        val linkman = binding.contactItem.getContent()
        if (linkman.isEmpty()) {
            showError("请输入联系人姓名")
            return false
        }
        val phone = binding.phoneItem.getContent()
        if (!RegexUtil.isMobileExact(phone)) {
            showError("请输入正确的手机号")
            return false
        }
        val intro = binding.contentEdit.text.toString()
        if (intro.isEmpty()) {
            showError("请输入需求描述")
            return false
        }
        val url = binding.urlEdit.text.toString()
        if (url.isNotEmpty()) {
            if (!RegexUtil.isURL(url)) {
                showError("请输入正确的URL地址")
                return false
            }
        }

        return true
    }


    /**
     * Flattens the type tree into three parallel lists for the picker: options1[i] is a top-level
     * type, options2[i][j] is its j-th child, and options3[i][j][k] is that child's k-th child.
     */
    override fun showDemandTypeList(list: ArrayList<DemandTypeInfo>?) {
        if (list.isNullOrEmpty()) {
            showError("无需求类型数据！")
        } else {
            // Dropping top-level types with null or empty children keeps every options2 entry
            // non-empty.
            typeList = list.filter {
                it.children?.isNotEmpty() ?: false
            }
            if (typeList?.isEmpty() ?: true) {
                showError("无需求类型数据！")
                return
            }
            options1 = typeList as ArrayList<DemandTypeInfo>
            typeList!!.forEach {
                val cityList = ArrayList<DemandTypeInfo>()//第二级类型列表
                val province_AreaList = ArrayList<ArrayList<DemandTypeInfo>>() //第三级类型列表
                it.children?.forEach{
                    val city_AreaList: ArrayList<DemandTypeInfo> =
                        ArrayList<DemandTypeInfo>()
                    cityList.add(it)
                    // A child with null children gets one placeholder entry, so options3[i][j]
                    // still has an element at index 0. A child with an empty, non-null list gets
                    // an empty inner list.
                    if (it.children == null) {
                        city_AreaList.add(DemandTypeInfo("","",null))
                    } else {
                        city_AreaList.addAll(it.children!!)
                    }
                    province_AreaList.add(city_AreaList)
                }
                options2.add(cityList)
                options3.add(province_AreaList)
            }
        }
    }

    /**
     * Indexed the same way as the comment on showDemandTypeList describes; the picker depends on
     * the three lists matching in length at each level.
     */
    private var options1: ArrayList<DemandTypeInfo> = arrayListOf<DemandTypeInfo>()
    private val options2: ArrayList<ArrayList<DemandTypeInfo>> = arrayListOf<ArrayList<DemandTypeInfo>>()
    private val options3: ArrayList<ArrayList<ArrayList<DemandTypeInfo>>> = arrayListOf()


    private fun showTypePicker() {
        DisplayUtil.hideSoftInputFromWindow(this)
        //条件选择器
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(
            this, { option1, option2, option3, v ->
                //返回的分别是三个级别的选中位置
                val opt1tx: DemandTypeInfo? = if (options1.size > 0) options1[option1] else null
                // The size guards leave a level null when its list is empty. For example, option1
                // = 1, option2 = 0 and option3 = 2 read options3[1][0][2].
                val opt2tx: DemandTypeInfo? = if (options2.size > 0 && options2[option1].size > 0) options2[option1][option2] else null
                val opt3tx: DemandTypeInfo? = if (options2.size > 0 && options3[option1].size > 0 && options3[option1][option2].size > 0) options3[option1][option2][option3] else null
                // If any level is null, the earlier selection and the typeItem text are left
                // unchanged.
                if (opt1tx != null && opt2tx != null && opt3tx != null) {
                    binding.typeItem.setContent("${opt1tx.name} / ${opt2tx.name} / ${opt3tx.name}")
                    selectTypeId = opt3tx.id ?: ""
                    selectTypeName = opt3tx.name ?: ""
                }
            }).setTitleText("需求类型")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()

        pvOptions.setPicker(options1, options2, options3) //三级选择器
        pvOptions.show()
    }


    /**
     * These stay empty until parseCityJsonData hands its results over on the UI thread;
     * isAddressDataSuccess tests that state.
     */
    private var options1Items: ArrayList<JsonBean> = ArrayList<JsonBean>()
    private val options2Items: ArrayList<ArrayList<String>> = ArrayList<ArrayList<String>>()
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList<ArrayList<ArrayList<String>>>()


    /**
     * Builds province → city → area lists in the same nested shape as the type lists, with
     * province names taken from the parsed JsonBean entries.
     */
    fun parseCityJsonData() {//解析数据 //子线程中解析
        val cur: Long = System.currentTimeMillis()
        AsyncTask.execute {
            val JsonData = GetJsonDataUtil.getJson(this, "province.json") //获取json文件数据
            val jsonBean =
                GetJsonDataUtil.parseData(JsonData) //转成实体
            /**
             * 添加省份数据
             *
             * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
             * PickerView会通过getPickerViewText方法获取字符串显示出来。
             */
            val items2 = ArrayList<ArrayList<String>>()
            val items3 = ArrayList<ArrayList<ArrayList<String>>>()
            // Each province's city list and per-city area lists are appended at the same index, so
            // items2[i] and items3[i] belong to jsonBean[i].
            for (i in jsonBean.indices) { //遍历省份
                val cityList =
                    ArrayList<String>() //该省的城市列表（第二级）
                val province_AreaList =
                    ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）
                for (c in 0 until jsonBean[i].getCityList().size) { //遍历该省份的所有城市
                    val cityName: String =
                        jsonBean[i].getCityList().get(c).getName()
                    cityList.add(cityName) //添加城市
                    val city_AreaList: ArrayList<String> =
                        ArrayList<String>()
                    if (jsonBean[i].getCityList().get(c).getArea() == null || jsonBean[i]
                            .getCityList().get(c).getArea().size == 0
                    ) {
                        //如果无地区数据，添加空字符串，防止三个选项长度不匹配造成崩溃
                        city_AreaList.add("")
                    } else {
                        city_AreaList.addAll(jsonBean[i].getCityList().get(c).getArea())
                    }
                    province_AreaList.add(city_AreaList) //添加该省所有地区数据
                }

                /**
                 * 添加城市数据
                 */
                items2.add(cityList)

                /**
                 * 添加地区数据
                 */
                items3.add(province_AreaList)
                // This is inside the province loop, so it logs the elapsed time once per province.
                Log.e(
                    "lxx",
                    "解析身份json数据耗时：" + (System.currentTimeMillis() - cur)
                )
            }
            // The lists are built in locals off the main thread and only added to the fields here
            // on the UI thread, so the picker never reads partly built lists.
            runOnUiThread {
                options2Items.addAll(items2)
                options3Items.addAll(items3)
                options1Items = jsonBean
            }
        }
    }

    private var province = ""
    private var city = ""
    private var region = ""//县区

    /**
     * Checks only the first two levels; the third level always has at least a placeholder for each
     * city.
     */
    private fun isAddressDataSuccess() = !options1Items.isNullOrEmpty() && !options2Items.isNullOrEmpty()

    private fun showAddressPicker() {
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(
            this, { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                var opt1tx = if (options1Items.size > 0) options1Items[options1].getPickerViewText() else ""
                val opt2tx = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2] else ""
                val opt3tx = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][option2].size > 0) options3Items[options1][option2][options3] else ""
                province = opt1tx
                city = opt2tx
                region = opt3tx
                val tx = opt1tx + opt2tx + opt3tx
                binding.addressItem.setContent(tx)
            }).setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()

        pvOptions.setPicker(options1Items, options2Items, options3Items) //三级选择器
        pvOptions.show()
    }
    /**
     * Keeps only the first returned URL under info.flag. A null or empty list leaves the path
     * unmapped, so it is uploaded again on the next choice and left out of the submit.
     */
    override fun showUploadSuccess(info: UploadImageSuccessInfo) {
        info.list?.let {
            if(it.isNotEmpty()){
                uploadImageMap[info.flag] = it[0]
            }
        }
    }

    /**
     * Only an amount of exactly 0.0 counts as free: a refresh event is posted and a toast is
     * shown. Any other amount, including a null ggzj or null amount, opens DemandPayActivity with
     * the info. Both branches close this screen.
     */
    override fun showPublishSuccess(info: DemandPayInfo?) {
        if(info==null){
            showError("返回信息为null")
        }else {
            if(info.ggzj?.amount==0.0){
                EventBus.getDefault().post(DemandRefreshEvent())
                ToastUtils.showShort("消息发布成功")
            }else {
                DemandPayActivity.Companion.startActivity(this, info)
            }
            finish()
        }
    }

    /**
     * Null prices become empty strings, giving a label with an empty price. Each call appends to
     * the current label text.
     */
    override fun showDemandPushMoney(info: DemandPriceInfo) {
        val all = info.all?:""
        val city = info.city?:""
        val like = info.like?:""
        pushArray[0]=pushArray[0]+" （￥"+all+"）"
        pushArray[1]=pushArray[1]+" （￥"+city+"）"
        pushArray[2]=pushArray[2]+" （￥"+like+"）"
    }
}
