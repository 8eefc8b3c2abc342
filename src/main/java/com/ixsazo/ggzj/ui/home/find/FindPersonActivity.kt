/*
 * Shows a searchable, paged list of people who posted job-seeking entries, which can be filtered
 * by keyword, job type and a province/city/area picked from a bundled JSON file. initData wires
 * the listeners and starts three presenter requests. Their results come back through the View
 * callbacks: showJobTypeList, showMyselfDetail and showSearchResult. The loadType flag is set
 * before each search so that showSearchResult and hideProgress know whether to replace or append
 * the data and which refresh indicator to stop. The picker's three option lists are filled off the
 * main thread, then handed over on the UI thread, and must be non-empty before the picker opens.
 */
package com.ixsazo.ggzj.ui.home.find

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.GetJobTypeListContract
import com.ixsazo.ggzj.contract.home.GetMyselfDetailContract
import com.ixsazo.ggzj.contract.home.SearchUserContract
import com.ixsazo.ggzj.data.JsonBean
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.EditMyJobEvent
import com.ixsazo.ggzj.data.home.FindPersonInfo
import com.ixsazo.ggzj.data.home.JobTypeInfo
import com.ixsazo.ggzj.databinding.ActivityFindPersonBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.presenter.home.GetJobTypeListPresenter
import com.ixsazo.ggzj.presenter.home.GetMyselfDetailPresenter
import com.ixsazo.ggzj.presenter.home.SearchUserPresenter
import com.ixsazo.ggzj.ui.home.MessageCenterActivity
import com.ixsazo.ggzj.utils.GetJsonDataUtil
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.view.RVEmptyView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 找人
 */
class FindPersonActivity : BaseActivity(),
    SearchUserContract.View,
    GetJobTypeListContract.View,
    GetMyselfDetailContract.View {

    /**
     * Next page number to request on load-more; showSearchResult resets it to 2 after a refresh
     * and increments it after each appended page.
     */
    private var page = 1
    private var keyword = ""
    /**
     * Concatenated province, city and area text sent as the search location; initUI seeds it from
     * the stored user location, and the picker replaces it.
     */
    private var address = ""
    private var jobTypeId = ""
    /**
     * Sent to the search as the type filter; kept empty when the "全部" entry is chosen so no type
     * is applied.
     */
    private var jobTypeName = ""
    private lateinit var binding: ActivityFindPersonBinding
    private lateinit var searchPresenter: SearchUserPresenter
    private lateinit var typePresenter: GetJobTypeListPresenter
    private lateinit var mySelfDetailPresenter: GetMyselfDetailPresenter
    private lateinit var adapter: MyAdapter
    /**
     * Null until showJobTypeList runs; the filter button uses null to decide whether to fetch the
     * list or show the dialog.
     */
    private var jobTypeList: MutableList<JobTypeInfo>? = null
    /**
     * Cached own profile; the create button fetches it when null, otherwise passes it to
     * CreateMyJobActivity.
     */
    private var mySelfInfo: FindPersonInfo? = null
    /**
     * options1Items, options2Items and options3Items are parallel and index-aligned:
     * options2Items[p] holds the cities of province p, and options3Items[p][c] holds the areas of
     * city c in province p.
     */
    private var options1Items = arrayListOf<JsonBean>()
    private val options2Items = arrayListOf<ArrayList<String>>()
    private val options3Items = arrayListOf<ArrayList<ArrayList<String>>>()
    private var province = ""
    private var city = ""
    private var region = ""
    /**
     * Set to 200 by pull-to-refresh and 100 by load-more; 0 before any search, which the else
     * branches treat like load-more.
     */
    private var loadType = 0

    companion object {
        /**
         * Opens the screen only for a logged-in user; otherwise it routes to login instead.
         */
        fun startActivity(context: Context) {
            if (UserManager.isLogin()) {
                val intent = Intent(context, FindPersonActivity::class.java)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindPersonBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Registration here is paired with the unregister in onDestroy, and it lets
        // onEditMyJobEvent receive events.
        EventBus.getDefault().register(this)
        setStatusBarColor()
        binding.titleLayout.bind(
            "互动找人",
            backClick = { finish() },
            rightClick = { MessageCenterActivity.startActivity(this) }
        )
        binding.titleLayout.tvRight.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.ic_cart_message, 0, 0, 0
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        val emptyView = RVEmptyView(this).apply { setEmptyText("暂无数据") }
        adapter.emptyView = emptyView
        //地址
        val userLocation = UserManager.getUserLocation()
        // The label shows only the city, while the search address carries province and city
        // together.
        userLocation?.let {
            address = "${it.province}${it.city}"
            binding.cityText.text = it.city
        }
    }

    override fun initData() {
        parseCityJsonData()
        searchPresenter = SearchUserPresenter(this, HomeModel)
        typePresenter = GetJobTypeListPresenter(this, HomeModel)
        mySelfDetailPresenter = GetMyselfDetailPresenter(this, HomeModel)
        addPresenter(mySelfDetailPresenter)
        addPresenter(typePresenter)
        addPresenter(searchPresenter)
        // If the type list has not loaded yet, a tap only re-requests it, and the dialog needs
        // another tap after it arrives.
        binding.filterText.setOnClickListener {
            if (jobTypeList == null) {
                typePresenter.getJobTypeList()
            } else {
                showTypeDialog()
            }
        }
        binding.cityText.setOnClickListener {
            // Guards against opening the picker before parseCityJsonData has handed its lists to
            // the UI thread.
            if (isAddressDataSuccess()) {
                DisplayUtil.hideSoftInputFromWindow(this)
                showAddressPicker()
            } else {
                showError("出错了，所在地区不可选！")
            }
        }
        // A refresh always asks for page 1 with page size 10; the query text is read from the edit
        // box at request time.
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            searchPresenter.searchUser(
                binding.contentEdit.text.toString().trim(), address, jobTypeName, 1,
                10
            )
        }
        // Load-more asks for the current page value, so a prior refresh must already have set it
        // to 2.
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            searchPresenter.searchUser(
                binding.contentEdit.text.toString().trim(), address, jobTypeName,
                page, 10
            )
        }
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().isNotEmpty()) {
                    binding.deleteImage.visibility = View.VISIBLE
                } else {
                    binding.deleteImage.visibility = View.INVISIBLE
                }
            }
        })
        // Only the IME search action triggers a refresh; returning false lets other editor actions
        // keep their default handling.
        binding.contentEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.contentEdit.text.toString().trim()
                DisplayUtil.hideSoftInputFromWindow(this)
                binding.refreshLayout.autoRefresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.deleteImage.setOnClickListener { binding.contentEdit.setText("") }
        binding.createImage.setOnClickListener {
            if (mySelfInfo == null) {
                mySelfDetailPresenter.getPersonDetail()
            } else {
                CreateMyJobActivity.startActivity(this, mySelfInfo!!)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as FindPersonInfo
            PersonDetailActivity.startActivity(this, data.id ?: "")
        }
        // Three requests start at once: job types, own profile, and the first page via
        // autoRefresh, which fires the refresh listener.
        typePresenter.getJobTypeList()
        mySelfDetailPresenter.getPersonDetail()
        binding.refreshLayout.autoRefresh()
    }

    override fun showJobTypeList(list: List<JobTypeInfo>?) {
        // Inserts the "全部" entry at index 0 with an empty id, so dialog positions map straight
        // onto this list.
        jobTypeList = list as MutableList<JobTypeInfo>?
        if (jobTypeList != null) {
            jobTypeList!!.add(0, JobTypeInfo("", "全部", ""))
        }
    }

    private fun showTypeDialog() {
        if (jobTypeList == null) {
            typePresenter.getJobTypeList()
            return
        }
        val typeArray = Array(jobTypeList!!.size) {
            jobTypeList!![it].name ?: ""
        }
        PopupHelper.showBottomListDialog(this, "工作范围", typeArray) { position, label ->
            binding.filterText.text = label
            // The position from the dialog indexes jobTypeList directly, which works because
            // typeArray was built from it in the same order.
            jobTypeId = jobTypeList!![position].id ?: ""
            jobTypeName = if (label == "全部") {
                ""
            } else {
                label
            }
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun showMyselfDetail(info: FindPersonInfo) {
        mySelfInfo = info
        // A null id means no entry has been posted yet, so the button shows the create icon
        // instead of the edit icon.
        if (info.id == null) {
            //未发布求职信息
            binding.createImage.setImageResource(R.mipmap.ic_create_message)
        } else {
            //已发布求职信息
            binding.createImage.setImageResource(R.mipmap.ic_edit_find_person)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the indicator that matches the request that started it; without this the refresh
        // or load-more spinner would keep running.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showSearchResult(datas: PageInfo<FindPersonInfo>) {
        // A refresh replaces the data and sets page to 2; a load-more appends and advances it. For
        // example, refresh makes page 2, then load-more requests page 2 and sets page to 3.
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Load-more stays enabled while the server total exceeds the rows shown. For example, with
        // a total of 25, it is on after 10 or 20 rows and turns off at 25.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    private class MyAdapter(list: MutableList<FindPersonInfo>?) :
        BaseQuickAdapter<FindPersonInfo, BaseViewHolder>(
            R.layout.adapter_find_person, list
        ) {
        override fun convert(helper: BaseViewHolder, item: FindPersonInfo) {
            val imageView = helper.getView<ImageView>(R.id.avatarImage)
            GlideHelper.loadImage(mContext, imageView, item.avatar)
            helper.setText(R.id.nameText, item.name)
            helper.setText(R.id.locationText, "${item.address} 距离你${item.distance}公里")
            helper.setText(R.id.jobText, item.typeName)
            helper.setText(R.id.numText, "浏览量 ${item.readNum ?: 0}")
            // Only "0" maps to 男; any other value, null included, shows 女.
            helper.setText(R.id.genderText, if (item.sex == "0") "男" else "女")
            helper.setText(R.id.workYearsText, "${item.workAge}年")
            helper.setText(R.id.descText, item.brief)
        }
    }

    /**
     * The nested lists are built into locals on a worker thread and only appended to the fields
     * inside runOnUiThread, so the picker never sees half-built lists.
     */
    fun parseCityJsonData() {
        val startTime = System.currentTimeMillis()
        //这里使用异步进行json数据解析
        AsyncTask.execute {
            val jsonBean = GetJsonDataUtil.parseData(
                GetJsonDataUtil.getJson(this, "province.json")
            )
            val cityItems = arrayListOf<ArrayList<String>>()
            val areaItems = arrayListOf<ArrayList<ArrayList<String>>>()
            for (i in jsonBean.indices) {
                val cityList = arrayListOf<String>()
                val provinceAreaList = arrayListOf<ArrayList<String>>()
                for (c in jsonBean[i].cityList) {
                    cityList.add(c.name)
                    val cityAreaList = arrayListOf<String>()
                    // A city without areas gets one empty string, so the third picker column
                    // always has an index 0 and options3Items stays aligned with options2Items.
                    if (c.area == null || c.area.isEmpty()) {
                        cityAreaList.add("")
                    } else {
                        cityAreaList.addAll(c.area)
                    }
                    provinceAreaList.add(cityAreaList)
                }
                cityItems.add(cityList)
                areaItems.add(provinceAreaList)
                Log.e("lxx", "解析身份json数据耗时：" + (System.currentTimeMillis() - startTime))
            }
            runOnUiThread {
                options1Items = jsonBean
                options2Items.addAll(cityItems)
                options3Items.addAll(areaItems)
            }
        }
    }

    private fun isAddressDataSuccess(): Boolean {
        return options1Items.isNotEmpty() && options2Items.isNotEmpty()
    }

    private fun showAddressPicker() {
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val ops1 = if (options1Items.size > 0) {
                    options1Items[options1].pickerViewText
                } else {
                    ""
                }
                // Each level is read by the chosen indices; for example, the choice (0,1,0) yields
                // options1Items[0], options2Items[0][1] and options3Items[0][1][0], and any empty
                // level gives an empty string.
                val ops2 = if (options2Items.size > 0 && options2Items[options1].size > 0) {
                    options2Items[options1][options2]
                } else {
                    ""
                }
                val ops3 = if (options2Items.size > 0
                    && options3Items[options1].size > 0
                    && options3Items[options1][options2].size > 0
                ) {
                    options3Items[options1][options2][options3]
                } else {
                    ""
                }
                province = ops1
                city = ops2
                region = ops3
                // The search address joins all three levels, while the label shows only the city.
                val desc = "$ops1$ops2$ops3"
                binding.cityText.text = city
                address = desc
                binding.refreshLayout.autoRefresh()
            })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build<Any>()
        pvOptions.setPicker(
            options1Items,
            options2Items,
            options3Items
        )
        pvOptions.show()
    }

    /**
     * Editing one's own entry elsewhere reloads the profile, so the cached mySelfInfo and the
     * create/edit icon stay current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditMyJobEvent(event: EditMyJobEvent) {
        //修改求职信息后，刷新
        mySelfDetailPresenter.getPersonDetail()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The option lists are cleared on teardown together with the EventBus unregister.
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()
        super.onDestroy()
    }
}
