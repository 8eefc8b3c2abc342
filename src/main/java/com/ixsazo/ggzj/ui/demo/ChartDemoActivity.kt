/*
 * Demo screen that draws one fixed five-point line chart with MPAndroidChart and offers a button
 * that opens the China map demo. onCreate assigns the lateinit view binding, and both initUI and
 * initData read it, so those hooks can only work after that assignment. initUI styles the chart,
 * attaches the data, redraws it and then starts the animation.
 */
package com.ixsazo.ggzj.ui.demo

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityChartDemoBinding

class ChartDemoActivity : BaseActivity() {


    private lateinit var binding: ActivityChartDemoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        //跳转到地图
        binding.mapButton.setOnClickListener {
            startActivity(Intent(this, ChinaMapActivity::class.java))
        }
    }

    override fun initUI() {
        // The description, legend and right axis are hidden, and pinch, scale and double-tap zoom
        // are all turned off, so the chart always shows its full range.
        val lineChart = binding.lineChart

        val description = lineChart.description
        description.isEnabled = false

        lineChart.setPinchZoom(false)
        lineChart.isScaleEnabled = false
        lineChart.isDoubleTapToZoomEnabled = false


        val legend = lineChart.legend
        legend.isEnabled = false

        val axisLeft = lineChart.axisLeft
        axisLeft.setDrawGridLines(false)
        axisLeft.textColor = Color.parseColor("#74789C");
        // Both axes are pinned to start at 0. With y values from 3 to 12, the left axis therefore
        // begins at 0 rather than at 3.
        axisLeft.axisMinimum = 0f;

        val axisRight = lineChart.axisRight
        axisRight.isEnabled = false

        val xAxis = lineChart.xAxis
        xAxis.textColor = Color.parseColor("#74789C");
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true);
        xAxis.axisMinimum = 0f;
        xAxis.position = XAxis.XAxisPosition.BOTTOM;
        xAxis.labelRotationAngle = 0f;

        // This formatter just delegates to the base class, so each x label keeps the library's
        // default text for its value.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return super.getFormattedValue(value)
            }
        }

        // The points are added in x order from 0 to 4, because a LineDataSet expects its entries
        // sorted by x.
        val list = mutableListOf<Entry>()
        list.add(Entry(0f, 7f))
        list.add(Entry(1f, 10f))
        list.add(Entry(2f, 12f))
        list.add(Entry(3f, 6f))
        list.add(Entry(4f, 3f))

        //添加数据，配置样式
        val dataSet = LineDataSet(list, "")
        dataSet.color = Color.parseColor("#30E3A9")
        dataSet.lineWidth = 2f//线宽
        dataSet.valueTextSize = 10f //数字字体大小
        dataSet.setValueTextColor(Color.parseColor("#74789C"))
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(true)
        dataSet.mode = LineDataSet.Mode.LINEAR
        dataSet.setHighlightEnabled(true)
        dataSet.setHighLightColor(Color.RED)
        dataSet.setDrawHorizontalHighlightIndicator(true)
        dataSet.setDrawVerticalHighlightIndicator(true)



        // This later assignment replaces the LINEAR mode set above, so the line is drawn as a
        // horizontal Bezier curve with the area beneath it filled.
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet.setDrawFilled(true)

        val data = LineData()
        data.addDataSet(dataSet)

        lineChart.data = data //打点取数据
        lineChart.invalidate() // 刷新

        /*** 默认动画*/
        lineChart.animateXY(3000, 3000)
    }

}
