/*
 * Shows the China map view with zoom limited to scales 1 through 3 and toasts the name of any
 * province that is tapped. Every province gets a colour along a gradient, and then the view is
 * told that its data changed so it redraws.
 */
package com.ixsazo.ggzj.ui.demo

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.commonlib.view.chinamap.view.ChinaMapView
import com.ixsazo.ggzj.databinding.ActivityChinaMapBinding

class ChinaMapActivity : BaseActivity() {
    private lateinit var binding: ActivityChinaMapBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChinaMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {

    }

    override fun initUI() {
        binding.chinaMapView.apply {
            setScaleMin(1)
            setScaleMax(3)
            setOnProvinceClickLisener(object :
                ChinaMapView.onProvinceClickLisener {
                override fun onSelectProvince(name: String) {
                    ToastUtils.showShort(name)
                }
            })
        }

        // This line needs a non-empty province list. The red set here does not last, because the
        // loop below gives index 0 the gradient's start colour.
        binding.chinaMapView.chinaMapModel.provinceslist[0].color = Color.RED

        val evaluator = ArgbEvaluator()
        binding.chinaMapView.chinaMapModel.provinceslist.forEachIndexed { index, provinceModel ->
            val percent =
                index.toFloat() / binding.chinaMapView.chinaMapModel.provinceslist.size
            val color = evaluator.evaluate(
                percent, Color.parseColor("#C1474E"),
                Color.parseColor("#F3E5A1")
            ) as Int
            provinceModel.color = color
        }
        binding.chinaMapView.notifyDataChanged()
    }
}
