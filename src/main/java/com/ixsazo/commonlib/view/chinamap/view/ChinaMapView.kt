/*
 * Draws the province list as a grid of coloured, labelled rectangles, six columns wide. Cell size
 * is the view size times the current zoom, so zooming grows the grid from its top-left corner. A
 * pinch changes the zoom within scaleMin and scaleMax. A one-finger tap that was not part of a
 * pinch is mapped back to a grid index, and that province's name is reported. Callers recolour
 * provinces through chinaMapModel and then call notifyDataChanged.
 */
package com.ixsazo.commonlib.view.chinamap.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.ixsazo.commonlib.view.chinamap.model.ChinaMapModel
import com.ixsazo.commonlib.view.chinamap.model.ProvinceModel

/**
 * des  中国省份地图：每个省份为一块按其颜色填充、标有名称的区域，点击回调省份名称，可双指缩放
 */
class ChinaMapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * All 34 entries start light grey, and the order of PROVINCES fixes each entry's grid
     * position.
     */
    val chinaMapModel = ChinaMapModel(PROVINCES.map { ProvinceModel(it, Color.LTGRAY) }.toMutableList())

    /**
     * Both bounds start at 1, so pinching has no effect until setScaleMax raises the upper bound.
     */
    private var scaleMin = 1f
    private var scaleMax = 1f
    private var scale = 1f
    private var listener: onProvinceClickLisener? = null
    private var wasMultiTouch = false
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.density
    }
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: zoom 1.5, factor 2 and a maximum of 2 give 2.
            scale = (scale * detector.scaleFactor).coerceIn(scaleMin, scaleMax)
            invalidate()
            return true
        }
    })

    fun interface onProvinceClickLisener {
        fun onSelectProvince(name: String)
    }

    fun setOnProvinceClickLisener(listener: onProvinceClickLisener) {
        this.listener = listener
    }

    fun setScaleMin(min: Int) {
        scaleMin = min.toFloat()
        // The current zoom is raised to the new minimum if it falls below it, but nothing is
        // redrawn here.
        scale = scale.coerceAtLeast(scaleMin)
    }

    fun setScaleMax(max: Int) {
        scaleMax = max.toFloat()
        scale = scale.coerceAtMost(scaleMax)
    }

    /**
     * 省份颜色改变后刷新
     */
    fun notifyDataChanged() {
        invalidate()
    }

    private fun cellWidth() = width * scale / COLUMNS

    private fun cellHeight(): Float {
        // Ceiling division: 34 provinces over 6 columns gives 6 rows, and the last row holds four.
        val rows = (chinaMapModel.provinceslist.size + COLUMNS - 1) / COLUMNS
        return if (rows == 0) 0f else height * scale / rows
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = cellWidth()
        val h = cellHeight()
        chinaMapModel.provinceslist.forEachIndexed { index, province ->
            val left = index % COLUMNS * w
            val top = index / COLUMNS * h
            fillPaint.color = province.color
            // Each side is inset by one pixel, leaving a two-pixel gap between neighbouring cells.
            canvas.drawRect(left + 1, top + 1, left + w - 1, top + h - 1, fillPaint)
            canvas.drawText(province.name, left + w / 2, top + h / 2, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // The flag resets when a new gesture starts and stays set once a second finger appears, so
        // lifting the last finger after a pinch does not count as a tap.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) wasMultiTouch = false
        if (event.pointerCount > 1) wasMultiTouch = true
        if (event.action == MotionEvent.ACTION_UP && !scaleDetector.isInProgress && !wasMultiTouch) {
            val w = cellWidth()
            val h = cellHeight()
            if (w > 0 && h > 0) {
                // On a 600 by 600 px view at zoom 1, cells are 100 px square, so a tap at (250,
                // 130) gives row 1, column 2 and index 8.
                val index = (event.y / h).toInt() * COLUMNS + (event.x / w).toInt()
                // The x check stops taps to the right of the last column from wrapping into the
                // next row. Indices past the list, such as the empty cells in the last row, are
                // ignored.
                if (event.x < w * COLUMNS && index in chinaMapModel.provinceslist.indices) {
                    listener?.onSelectProvince(chinaMapModel.provinceslist[index].name)
                }
            }
        }
        // The event is always consumed, so the rest of the gesture keeps arriving here.
        return true
    }

    companion object {
        private const val COLUMNS = 6
        private val PROVINCES = listOf(
            "北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "上海", "江苏", "浙江", "安徽",
            "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "重庆", "四川", "贵州",
            "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆", "台湾", "香港", "澳门"
        )
    }
}
