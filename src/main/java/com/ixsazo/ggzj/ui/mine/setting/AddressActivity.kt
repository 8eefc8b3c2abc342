/*
 * Shows the user's shipping addresses in a pull-to-refresh list and, when opened in select mode,
 * hands a tapped address back to the caller. Loading goes through GetAddressListPresenter backed
 * by GoodModel: the refresh layout's listener calls getAddressList, results arrive in
 * showAddressList, and hideProgress ends the refresh animation. initData uses the adapter that
 * initUI creates. Adding or editing opens AddAddressActivity with request code 100, and an OK
 * result from it reloads the list.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.GetAddressListContract
import com.ixsazo.ggzj.databinding.ActivityAddressBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetAddressListPresenter
import com.ixsazo.ggzj.ui.mine.adapter.AddressListAdapter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.view.RVEmptyView

/**
 * 地址列表页
 */
class AddressActivity : BaseActivity(), View.OnClickListener, GetAddressListContract.View {

    /**
     * When true, tapping an item finishes with RESULT_OK and the address in the "data" extra; when
     * false, item taps do nothing.
     */
    private var isSelectMode = false
    private lateinit var adapter: AddressListAdapter
    private lateinit var getAddressPresenter: GetAddressListPresenter
    private lateinit var binding: ActivityAddressBinding

    companion object {
        /**
         * isSelectMode defaults to false, so callers that only want to manage addresses can omit
         * it.
         */
        fun startActivity(activity: Activity, requestCode: Int, isSelectMode: Boolean = false) {
            val intent = Intent(activity, AddressActivity::class.java)
            intent.putExtra("isSelectMode", isSelectMode)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind(title = "收货地址") { finish() }
        isSelectMode = intent.getBooleanExtra("isSelectMode", false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = AddressListAdapter(null)
        binding.recyclerView.adapter = adapter
        val rvEmptyView = RVEmptyView(this)
        // The empty view's refresh goes through the refresh layout, so it runs the same listener
        // that loads the list.
        rvEmptyView.setOnRefreshListener {
            binding.refreshLayout.autoRefresh()
        }
        adapter.setEmptyView(rvEmptyView)
    }

    override fun initData() {
        getAddressPresenter = GetAddressListPresenter(this, GoodModel)
        addPresenter(getAddressPresenter)
        binding.addAddressButton.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener { getAddressPresenter.getAddressList() }
        adapter.setOnItemLongClickListener { _, _, _ -> false }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            if (isSelectMode) {
                val intent = Intent()
                intent.putExtra("data", data)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_edit -> {
                    AddAddressActivity.startActivity(
                        this,
                        true,
                        adapter.getItem(position)!!,
                        100
                    )
                }
            }
        }
        // This triggers the listener set on the refresh layout above for the first load, so it has
        // to come after that listener is registered.
        binding.refreshLayout.autoRefresh()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.addAddressButton -> {
                AddAddressActivity.startActivity(this, false, null, 100)
            }
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh animation whenever the presenter hides its progress.
        binding.refreshLayout.finishRefresh()
    }

    override fun showAddressList(list: List<AddressInfo>) {
        adapter.setNewData(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both the add and the edit screens are launched with 100, so saving either one reloads
        // the list. Any other result goes to the base class.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            binding.refreshLayout.autoRefresh()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
