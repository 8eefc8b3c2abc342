/*
 * Lets the user add a new shipping address, or edit or delete an existing one. The launcher passes
 * an edit flag and an optional AddressInfo through the intent. In edit mode the form and the saved
 * province, city and region are pre-filled, and the title bar gains a delete action. Region data
 * is parsed from a bundled JSON asset on a background thread and handed to the UI thread as three
 * index-aligned lists that feed a three-level picker. Saving validates the form and calls the add
 * or edit presenter, and each success callback shows a toast, sets RESULT_OK and finishes.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.AddAddressContract
import com.ixsazo.ggzj.contract.good.DeleteAddressContract
import com.ixsazo.ggzj.contract.good.EditAddressContract
import com.ixsazo.ggzj.data.JsonBean
import com.ixsazo.ggzj.databinding.ActivityAddAddressBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.AddAddressPresenter
import com.ixsazo.ggzj.presenter.good.DeleteAddressPresenter
import com.ixsazo.ggzj.presenter.good.EditAddressPresenter
import com.ixsazo.ggzj.utils.GetJsonDataUtil
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.commonlib.utils.PopupHelper

class AddAddressActivity : BaseActivity(), View.OnClickListener,
    AddAddressContract.View, EditAddressContract.View,DeleteAddressContract.View {
    companion object {
        /**
         * Uses startActivityForResult so the caller learns through RESULT_OK that an add, edit or
         * delete succeeded. The extra keys "idEdit" and "addressInfo" must match the ones read in
         * initUI.
         */
        fun startActivity(
            activity: Activity,
            isEdit: Boolean = false,
            addressInfo: AddressInfo?,
            requestCode: Int
        ) {
            val intent = Intent(activity, AddAddressActivity::class.java).apply {
                putExtra("idEdit", isEdit)
                putExtra("addressInfo", addressInfo)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var addAddressPresenter: AddAddressPresenter
    private lateinit var editAddressPresenter: EditAddressPresenter
    lateinit var deleteAddressPresenter:DeleteAddressPresenter
    private lateinit var binding: ActivityAddAddressBinding
    /**
     * Decides whether saving goes to the edit or the add presenter, and whether the title bar
     * shows the delete action.
     */
    private var isEdit = false

    //省市区数据
    private var options1Items = ArrayList<JsonBean>()
    /**
     * options2Items[p] holds the city names of province p, and options3Items[p][c] holds the area
     * names of city c in that province. Both follow the same order as options1Items.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * These are the values that get saved. They are set either from the passed AddressInfo or from
     * the picker, and they are kept apart from the area text shown, which is just their
     * concatenation.
     */
    private var province = ""
    private var city = ""
    private var region = ""
    var addressInfo: AddressInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        isEdit = intent.getBooleanExtra("idEdit", false)
        if (isEdit) {
            // This can be null if the caller passed no AddressInfo. In that case delete and save
            // send an empty id, and setAddressInfoToUI fills nothing.
            addressInfo = intent.getParcelableExtra("addressInfo")
            binding.titleLayout.bind(
                title = "编辑收货地址",
                rightText = "删除",
                onBackClick = { finish() },
                onRightClick = {
                    PopupHelper.showConfirmDialog(
                        context = this@AddAddressActivity,
                        title = "提示",
                        message = "确定删除该地址吗？",
                        onConfirm = {
                            deleteAddressPresenter.deleteAddress(
                               addressInfo?.id.orEmpty(),
                            )
                        },
                    )
                }
            )
            setAddressInfoToUI()
        } else {
            binding.titleLayout.bind(
                title = "添加收货地址",
                onBackClick = { finish() }
            )
        }
    }

    override fun initData() {
        addAddressPresenter = AddAddressPresenter(this, GoodModel).also {
            addPresenter(it)
        }
        editAddressPresenter = EditAddressPresenter(this, GoodModel).also {
            addPresenter(it)
        }
        deleteAddressPresenter = DeleteAddressPresenter(this, GoodModel).also {
            addPresenter(it)
        }
        // Parsing starts here, so the area picker can only open after the background task has
        // delivered its lists.
        parseCityJsonData()
        binding.areaItem.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
    }

    private fun setAddressInfoToUI() {
        if (addressInfo != null) {
            this.province = addressInfo!!.province.orEmpty()
            this.city = addressInfo!!.city.orEmpty()
            this.region = addressInfo!!.region.orEmpty()
            binding.nameItem.setContent(addressInfo!!.name)
            binding.phoneItem.setContent(addressInfo!!.phone)
            binding.areaItem.setContent(addressInfo!!.province + addressInfo!!.city + addressInfo!!.region)
            binding.detailItem.setContent(addressInfo!!.detailAddress)
            // Only the string "1" counts as default; any other value, including null, leaves the
            // switch off.
            binding.switchButton.isChecked = addressInfo!!.isDefault == "1"
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.areaItem -> {
                if (isAddressDataSuccess()) {
                    DisplayUtil.hideSoftInputFromWindow(this)
                    showAddressPicker()
                } else {
                    showError("出错了，所在地区不可选！")
                }
            }
            R.id.saveButton -> {
                if (checkData()) {
                    val userName = binding.nameItem.getContent()
                    val phone = binding.phoneItem.getContent()
                    // Email is always sent as an empty string.
                    val email = ""
                    val address = binding.areaItem.getContent()
                    val detailAddress = binding.detailItem.getContent()
                    val isDefault = binding.switchButton.isChecked
                    if (isEdit) {
                        // Sends the separate province, city and region values rather than the
                        // concatenated area text, together with the existing id, which is empty if
                        // no AddressInfo was passed.
                        editAddressPresenter.editAddress(
                            addressInfo?.id.orEmpty(),
                            userName, phone, email, province, city, region, detailAddress,
                            isDefault,
                        )
                    } else {
                        addAddressPresenter.addAddress(
                            userName, phone, email, province, city, region, detailAddress,
                            isDefault,
                        )
                    }
                }
            }
        }
    }

    //检查数据
    private fun checkData(): Boolean {
        val userName = binding.nameItem.getContent()
        if (userName.isEmpty()) {
            showError("请填写收货人")
            return false
        }
        val phone = binding.phoneItem.getContent()
        if (phone.isEmpty()) {
            showError("请填写手机号码")
            return false
        }
        // 验证手机号码格式
        if (!RegexUtil.isMobileExact(binding.phoneItem.getContent())) {
            showError("请填写正确的手机号码")
            return false
        }
        // If the region data has not loaded yet, this check is skipped and an empty area does not
        // block saving.
        if (isAddressDataSuccess()) {
            val address = binding.areaItem.getContent()
            if (address.isEmpty()) {
                showError("请选择所在地区")
                return false
            }
        }
        val detailAddress = binding.detailItem.getContent()
        if (detailAddress.isEmpty()) {
            showError("请填写详细地址")
            return false
        }
        return true
    }

    override fun addAddressSuccess() {
        ToastUtils.showShort("新增成功！")
        // RESULT_OK tells the activity that started this screen for a result that the change
        // succeeded. The edit and delete callbacks do the same.
        setResult(RESULT_OK)
        finish()
    }

    override fun editAddressSuccess() {
        ToastUtils.showShort("编辑成功！")
        setResult(RESULT_OK)
        finish()
    }

    override fun deleteSuccess() {
        ToastUtils.showShort("删除成功！")
        setResult(RESULT_OK)
        finish()
    }


    //解析省市区数据
    fun parseCityJsonData() {
        val startTime = System.currentTimeMillis()
        //获取assets目录下的json文件数据
        AsyncTask.execute {
            // Parsing runs off the main thread. Until the parsed lists are handed to the main
            // thread, options2Items stays empty, so isAddressDataSuccess returns false and tapping
            // the area shows the error instead of opening the picker.
            val jsonData = GetJsonDataUtil.getJson(this, "province.json")
            // jsonBean is the list of provinces. For each province, its city list yields one list
            // of city names, plus one list of areas per city.
            val jsonBean = GetJsonDataUtil.parseData(jsonData)
            val parsedCities = ArrayList<ArrayList<String>>()
            val parsedAreas = ArrayList<ArrayList<ArrayList<String>>>()
            //添加省份数据
            for (i in jsonBean.indices) {
                //该省的城市列表（第二极）
                val cityList = ArrayList<String>()
                //该省的所有地区列表（第三极）
                val area_AreaList = ArrayList<ArrayList<String>>()
                //遍历该省份的所有城市
                for (c in jsonBean[i].getCityList().indices) {
                    val city = jsonBean[i].getCityList()[c]
                    cityList.add(city.name) //添加城市
                    // 该城市的所有地区列表
                    val city_AreaList = ArrayList<String>()
                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (city.area == null || city.area.size == 0) {
                        city_AreaList.add("")
                    } else {
                        city_AreaList.addAll(city.area)
                    }
                    area_AreaList.add(city_AreaList)
                }
                //添加该省所有地区数据
                parsedCities.add(cityList)
                parsedAreas.add(area_AreaList)
                // The time elapsed since startTime is logged after each province, so the last
                // entry shows the total parse time.
                val endTime = System.currentTimeMillis()
                Log.e("lxx", "解析身份json数据耗时：" + (endTime - startTime))
            }
            // The lists are published on the UI thread, where onClick and the picker also run, so
            // they never read a partly built list.
            runOnUiThread {
                // options1Items is replaced by the parsed list, while the other two lists are
                // filled in place because they are vals.
                options1Items = jsonBean
                options2Items.addAll(parsedCities)
                options3Items.addAll(parsedAreas)
            }
        }
    }

    //判断选择地址数据是否解析成功
    private fun isAddressDataSuccess(): Boolean {
        // Data counts as ready only when the provinces and their city lists are present.
        // options3Items is not checked because it is filled in the same UI-thread block.
        return !(options1Items.isEmpty() || options2Items.isEmpty())
    }

    private fun showAddressPicker() {
        // The picker returns three indices. For example, options1=2, options2=0 and options3=1
        // read options1Items[2], options2Items[2][0] and options3Items[2][0][1]. A city whose JSON
        // had no areas holds the single entry "", so region becomes empty and the area text is
        // just province plus city.
        val pvOptions =
            OptionsPickerBuilder(this) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                val tx1 = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                val tx2 =
                    if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2] else ""
                val tx3 =
                    if (options2Items.size > 0 &&
                        options3Items.get(options1).size > 0 && options3Items[options1][options2].size > 0
                    ) options3Items[options1][options2][options3] else ""
                province = tx1
                city = tx2
                region = tx3
                val op = tx1 + tx2 + tx3
                binding.areaItem.setContent(op)
            }.setTitleText("城市选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build<Any>()
        // The cast matches the Any element type chosen by build<Any>(). The three lists must stay
        // index-aligned, or the picker's nested lookups go out of range.
        pvOptions.setPicker(options1Items, options2Items as MutableList<MutableList<Any>>, options3Items)
        pvOptions.show()
    }

    override fun onDestroy() {
        // Clearing the lists before super releases the parsed region data along with the screen.
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()
        super.onDestroy()
    }
}
