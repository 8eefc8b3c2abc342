/*
 * Lets the user type a keyword, queries the AMap input-tips service and lists the places it
 * returns. Tapping a place hands its coordinates to the host activity and hides the fragment.
 * initUI builds the list adapter, and initData then wires the edit box, buttons and item clicks
 * onto that adapter, so initData depends on the adapter already existing. Search results arrive
 * asynchronously through the listener in doQuery, which replaces the adapter's data.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.FragmentPlaceSearchBinding

class PlaceSearchFragment : BaseFragment() {

    private lateinit var binding: FragmentPlaceSearchBinding

    /**
     * Set only when the host activity implements OnSearchPlaceClickListener; otherwise it stays
     * null and picking a result just closes the fragment.
     */
    private var listener: OnSearchPlaceClickListener? = null
    /**
     * Created in initUI; initData registers the item click on it with a safe call, so if initData
     * ran first no click handler would be attached.
     */
    private var adapter: PlaceSearchAdapter? = null

    companion object {
        val TAG: String = PlaceSearchFragment::class.java.name

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlaceSearchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity is OnSearchPlaceClickListener) {
            listener = activity as OnSearchPlaceClickListener
        }
    }

    override fun initUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = PlaceSearchAdapter()
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Whitespace-only input counts as empty: for example "  " gives length 0 and hides
                // the clear icon. INVISIBLE rather than GONE keeps the icon's layout space.
                val trimmedLength = s.toString().trim().length
                if (trimmedLength > 0) binding.deleteImage.visibility = View.VISIBLE
                else binding.deleteImage.visibility = View.INVISIBLE
            }
        })

        binding.contentEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard's search key reuses the search button's handler, so trimming,
                // keyboard hiding and the query run the same way for both.
                binding.searchText.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }


        binding.deleteImage.setOnClickListener {
            binding.contentEdit.setText("")
        }

        binding.searchText.setOnClickListener {
            val keyword = binding.contentEdit.text.toString().trim()
            DisplayUtil.hideSoftInputFromWindow(activity!!)
            doQuery(keyword)
        }

        binding.backImage.setOnClickListener {
            if (activity != null) {
                // hide keeps the fragment instance and its views, so the typed text and the last
                // results are still there when it is shown again.
                activity!!.supportFragmentManager.beginTransaction().hide(this).commit()
                DisplayUtil.hideSoftInputFromWindow(activity!!)
            }
        }
        adapter?.setOnItemClickListener { _, _, position ->
            val tip = adapter!!.data[position]
            val lng = LatLng(tip.point.latitude, tip.point.longitude)
            listener?.onSearchPlaceClick(lng)
            // Closes the fragment through the back button's handler after the choice has been
            // reported.
            binding.backImage.performClick()
        }
    }

    /**
     *进行搜索
     */
    private fun doQuery(keyword: String) {
        // An empty city with cityLimit off means the results are not restricted to one city.
        val query = InputtipsQuery(keyword, "")
        query.cityLimit = false
        val tips = Inputtips(context, query)
        tips.setInputtipsListener { tipList, rcode ->
            if (rcode == 1000) {//搜索成功
                val tipsList = tipList?.filter { null != it.poiID && null != it.point } ?: emptyList()
                adapter?.setNewData(tipsList)
            }
        }
        // Returns at once; the listener above fires later with the results.
        tips.requestInputtipsAsyn()
    }

    private class PlaceSearchAdapter(
        layoutResId: Int = R.layout.adapter_place_search,
        data: MutableList<Tip>? = null
    ) : BaseQuickAdapter<Tip, BaseViewHolder>(layoutResId, data) {


        override fun convert(helper: BaseViewHolder, item: Tip) {
            helper.setText(R.id.tv_title, item.name)
            // District and address are joined with no separator between them.
            helper.setText(R.id.tv_address, item.district + item.address)
        }
    }

    interface OnSearchPlaceClickListener {
        fun onSearchPlaceClick(latLng: LatLng)
    }

}
