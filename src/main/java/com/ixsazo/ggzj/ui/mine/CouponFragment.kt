/*
 * Lists coupons in a sectioned RecyclerView whose contents depend on the "platform" argument set
 * by newInstance. initUI reads that flag, creates the adapter and fills it with hard-coded
 * entries. The platform variant gets four plain coupon rows. The other variant gets two header
 * rows, each followed by coupon rows. Header rows are rendered by convertHead, which puts the
 * header text into nameText.
 */
package com.ixsazo.ggzj.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.data.CouponInfo
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.CouponItemEntity
import com.ixsazo.ggzj.databinding.FragmentCouponBinding

class CouponFragment : BaseFragment() {

    /**
     * onCreateView assigns this, and initUI reads it, so initUI must run after the view has been
     * created.
     */
    private lateinit var binding:FragmentCouponBinding

    private lateinit var couponAdapter:MyAdapter

    private var isPlatform = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCouponBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        fun newInstance(platform:Boolean): CouponFragment {
            val fragment = CouponFragment()
            val bundle = Bundle()
            // The "platform" key must match the one read in initUI. A Bundle in arguments survives
            // fragment recreation, which a constructor parameter would not.
            bundle.putBoolean("platform", platform)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initUI() {
        // If the arguments or the key are missing, the flag falls back to false, which selects the
        // store-grouped list.
        isPlatform = arguments?.getBoolean("platform", false)?:false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no data, and setNewData below supplies the rows.
        couponAdapter = MyAdapter(null)
        binding.recyclerView.adapter = couponAdapter

        val list: MutableList<CouponItemEntity> = ArrayList()

        if (isPlatform) {

            list.add(CouponItemEntity(CouponInfo("")))
            list.add(CouponItemEntity(CouponInfo("")))
            list.add(CouponItemEntity(CouponInfo("")))
            list.add(CouponItemEntity(CouponInfo("")))

        } else {
            // The (true, text) constructor builds a section header row. With this list the adapter
            // shows a header, 4 coupons, a header, then 3 coupons: 9 rows in total.
            list.add(CouponItemEntity(true, "广告之家自营店"))
            list.add(CouponItemEntity(CouponInfo("")))
            list.add(CouponItemEntity(CouponInfo("")))
            list.add(CouponItemEntity(CouponInfo("")))
            list.add(CouponItemEntity(CouponInfo("")))
            list.add(CouponItemEntity(true, "趣知旗舰店"))
            list.add(CouponItemEntity(CouponInfo("")))
            list.add(CouponItemEntity(CouponInfo("")))
            list.add(CouponItemEntity(CouponInfo("")))
        }

        // This replaces the adapter's empty data with the list built above and refreshes the
        // RecyclerView.
        couponAdapter.setNewData(list)
    }

    override fun initData() {

        couponAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    /**
     * The first layout is used for coupon rows and the second for section header rows. The base
     * class picks between them by whether each item is a header.
     */
    private class MyAdapter(data: List<CouponItemEntity>?) :
        BaseSectionQuickAdapter<CouponItemEntity, BaseViewHolder>(
            R.layout.adapter_coupon_content,
            R.layout.adapter_coupon_header,
            data
        ) {
        override fun convertHead(helper: BaseViewHolder, item: CouponItemEntity) {
            // Only header items reach this method, and their header text is shown in nameText.
            helper.setText(R.id.nameText, item.header)
        }

        override fun convert(helper: BaseViewHolder, item: CouponItemEntity) {

        }
    }
}
