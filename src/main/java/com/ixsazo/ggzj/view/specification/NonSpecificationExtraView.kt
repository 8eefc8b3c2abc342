/*
 * Shows one extra service for a good and prices it from the dimensions and count the user enters.
 * setData copies the rule flag into type, which selects a sub-layout: length for "0" and "1", area
 * for "2", volume for "3". It also shows the unit and unit price and attaches listeners to that
 * layout's dimension fields and count view. Each edit runs calculate, which multiplies measure,
 * count and price and passes the total to resultChangeCallback. The read-only properties switch on
 * the same type and read the same fields on demand, returning empty or zero values for "-1" or any
 * other unknown type.
 */
package com.ixsazo.ggzj.view.specification

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.data.common.GoodExtra
import com.ixsazo.ggzj.databinding.LayoutNonSpecificationBinding
import com.ixsazo.ggzj.utils.SimpleTextWatcher

/**
 * A FrameLayout that hosts the inflated layout as a child; the optional attrs lets the view be
 * declared in XML.
 */
class NonSpecificationExtraView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent false, so init attaches the root itself with addView.
     */
    private val binding: LayoutNonSpecificationBinding =
        LayoutNonSpecificationBinding.inflate(
            LayoutInflater.from(context),
            this,
            false,
        )

    /**
     * Holds the rule flag after setData. "-1" is the initial value, and for it or any flag outside
     * "0" to "3" every property falls through to its else branch.
     */
    var type = "-1"

    /**
     * Set only by a setData call that passes its rule check. calculate dereferences it with !!,
     * and setData attaches the listeners that call calculate only after this field is set.
     */
    private var extra: GoodExtra? = null

    /**
     * Receives the recomputed total after every field or count change. It defaults to a no-op, so
     * calculate can call it before anyone registers.
     */
    var resultChangeCallback: (resultPrice: Double) -> Unit = {}

    /**
     * JvmName gives Java callers the name onResultChange. The var resultChangeCallback already
     * generates a JVM setter setResultChangeCallback with the same signature, and the two would
     * clash.
     */
    @JvmName("onResultChange")
    fun setResultChangeCallback(callback: (resultPrice: Double) -> Unit) {
        resultChangeCallback = callback
    }

    /**
     * Adds the inflated root and then configures the count views of all three sub-layouts.
     */
    init {
        addView(binding.root)
        initView()
    }

    /**
     * Every count view gets a minimum of 0 and setUp(0, 99999) here, so each one is ready
     * whichever layout setData later shows.
     */
    private fun initView() {
        binding.lengthLayout.lengthCountView.setMinNum(0)
        binding.lengthLayout.lengthCountView.setUp(0, 99999)

        binding.areaLayout.areaCountView.setMinNum(0)
        binding.areaLayout.areaCountView.setUp(0, 99999)

        binding.volumeLayout.volumeCountView.setMinNum(0)
        binding.volumeLayout.volumeCountView.setUp(0, 99999)
    }

    /**
     * 获取参数
     */
    val extraParam: String get() {
        // Builds a comma-separated key=value string from the raw text of the active layout's
        // dimension fields. Types "0" and "1" give the same single length entry.
        return when (type) {
            "0" -> {
                "长=${binding.lengthLayout.singleLengthView.getContent()}"
            }
            "1" -> {
                "长=${binding.lengthLayout.singleLengthView.getContent()}"
            }
            "2" -> {
                "长=${binding.areaLayout.areaLengthView.getContent()},宽=${binding.areaLayout.areaWidthView.getContent()}"
            }
            "3" -> {
                "长=${binding.volumeLayout.volumeLengthView.getContent()},宽=${binding.volumeLayout.volumeWidthView.getContent()},高=${binding.volumeLayout.volumeHeightView.getContent()}"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 获取数量
     */
    val extraQuantity: Int get() {
        // Count from the count view that belongs to the active layout.
        return when (type) {
            "0" -> binding.lengthLayout.lengthCountView.getCartNum()
            "1" -> binding.lengthLayout.lengthCountView.getCartNum()
            "2" -> binding.areaLayout.areaCountView.getCartNum()
            "3" -> binding.volumeLayout.volumeCountView.getCartNum()
            else -> 0
        }
    }

    /**
     * Measure without count or price: length for "0" and "1", length times width for "2", and
     * length times width times height for "3". For example, an area of 2.5 by 4 gives 10.0.
     */
    val extraResult: Double get() {
        return when (type) {
            "0" -> binding.lengthLayout.singleLengthView.getNumber()
            "1" -> binding.lengthLayout.singleLengthView.getNumber()
            "2" -> binding.areaLayout.areaLengthView.getNumber() * binding.areaLayout.areaWidthView.getNumber()
            "3" -> binding.volumeLayout.volumeLengthView.getNumber() *
                binding.volumeLayout.volumeWidthView.getNumber() *
                binding.volumeLayout.volumeHeightView.getNumber()
            else -> 0.0
        }
    }

    /**
     * Computes the same product as calculate, but on request. It returns 0.0 before setData has
     * stored an extra, and a null price counts as 0.0, which also makes the total 0.0.
     */
    val totalPrice: Double get() {
        if (extra == null) return 0.0
        val price: Double = extra!!.price ?: 0.0
        return when (type) {
            "0" -> {
                binding.lengthLayout.singleLengthView.getNumber() *
                    binding.lengthLayout.lengthCountView.getCartNum() * price
            }
            "1" -> {
                binding.lengthLayout.singleLengthView.getNumber() *
                    binding.lengthLayout.lengthCountView.getCartNum() * price
            }
            "2" -> {
                var result = binding.areaLayout.areaLengthView.getNumber() * binding.areaLayout.areaWidthView.getNumber()
                // Reading totalPrice also rewrites the shown area. For example, 2.5 by 4 shows
                // "10.0", and then count 3 and price 10 give 300.0.
                binding.areaLayout.areaView.setContent(result.toString())
                result *= binding.areaLayout.areaCountView.getCartNum()
                result *= price
                result
            }
            "3" -> {
                var result = binding.volumeLayout.volumeLengthView.getNumber() *
                    binding.volumeLayout.volumeWidthView.getNumber() *
                    binding.volumeLayout.volumeHeightView.getNumber()
                // Same refresh for volume: 1 by 2 by 3 shows "6.0", and count 2 at price 5 gives
                // 60.0.
                binding.volumeLayout.volumeView.setContent(result.toString())
                result *= binding.volumeLayout.volumeCountView.getCartNum()
                result *= price
                result
            }
            else -> {
                0.0
            }
        }
    }

    /**
     * An extra with no rule or no rule flag gets a short toast and an early return. Nothing is
     * stored, so the earlier type, extra and listeners stay as they were.
     */
    fun setData(extra: GoodExtra) {
        if (extra.rule == null || extra.rule!!.flag == null) {
            ToastUtils.showShort("附加服务数据出错")
            return
        }
        this.extra = extra
        binding.nameView.setContent(extra.name ?: "")
        binding.styleView.setContent(extra.rule?.name ?: "")
        // A flag outside "0" to "3" matches no branch below. Layout visibility is then left as it
        // was, no listeners are attached, and the properties return empty or zero.
        type = extra.rule!!.flag ?: "-1"
        when (type) {
            "0" -> {
                binding.areaLayout.root.visibility = View.GONE
                binding.lengthLayout.root.visibility = View.VISIBLE
                binding.volumeLayout.root.visibility = View.GONE

                // Unit and unit price are shown as text through toString.
                binding.lengthLayout.singleUnitView.setContent(extra.unit.toString())
                binding.lengthLayout.singleUnitPriceView.setContent(extra.price.toString())

                // Each edit of the length text and each count change recalculates, so the callback
                // sees a fresh total after every keystroke.
                binding.lengthLayout.singleLengthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        calculate()
                    }
                })
                binding.lengthLayout.lengthCountView.setOnCountChangeCallback {
                    calculate()
                }
            }
            "1" -> {
                // Type "1" sets up exactly what type "0" sets up.
                binding.areaLayout.root.visibility = View.GONE
                binding.lengthLayout.root.visibility = View.VISIBLE
                binding.volumeLayout.root.visibility = View.GONE

                binding.lengthLayout.singleUnitView.setContent(extra.unit.toString())
                binding.lengthLayout.singleUnitPriceView.setContent(extra.price.toString())

                binding.lengthLayout.singleLengthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        calculate()
                    }
                })
                binding.lengthLayout.lengthCountView.setOnCountChangeCallback {
                    calculate()
                }
            }
            "2" -> {
                binding.areaLayout.root.visibility = View.VISIBLE
                binding.lengthLayout.root.visibility = View.GONE
                binding.volumeLayout.root.visibility = View.GONE

                binding.areaLayout.areaUnitView.setContent(extra.unit.toString())
                binding.areaLayout.areaUnitPriceView.setContent(extra.price.toString())

                // Either area side or the count can change the total, so all three trigger
                // calculate.
                binding.areaLayout.areaLengthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        calculate()
                    }
                })
                binding.areaLayout.areaWidthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        calculate()
                    }
                })
                binding.areaLayout.areaCountView.setOnCountChangeCallback {
                    calculate()
                }
            }
            "3" -> {
                binding.areaLayout.root.visibility = View.GONE
                binding.lengthLayout.root.visibility = View.GONE
                binding.volumeLayout.root.visibility = View.VISIBLE

                binding.volumeLayout.volumeUnitView.setContent(extra.unit.toString())
                binding.volumeLayout.volumeUnitPriceView.setContent(extra.price.toString())

                // Each of the three sides, plus the count, triggers calculate.
                binding.volumeLayout.volumeLengthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        calculate()
                    }
                })
                binding.volumeLayout.volumeWidthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        calculate()
                    }
                })
                binding.volumeLayout.volumeHeightView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        calculate()
                    }
                })
                binding.volumeLayout.volumeCountView.setOnCountChangeCallback {
                    calculate()
                }
            }
        }
    }

    /**
     * Reads the current field values and passes count times measure times price to
     * resultChangeCallback. For example, count 2, length 1.5 and price 8 give 24.0. An unknown
     * type has no branch, so nothing is reported.
     */
    private fun calculate() {
        val price = extra!!.price ?: 0.0
        when (type) {
            "0" -> {
                val cartNum: Int = binding.lengthLayout.lengthCountView.getCartNum()
                val length: Double = binding.lengthLayout.singleLengthView.getNumber()
                resultChangeCallback(cartNum * length * price)
            }
            "1" -> {
                val cartNum: Int = binding.lengthLayout.lengthCountView.getCartNum()
                val length: Double = binding.lengthLayout.singleLengthView.getNumber()
                resultChangeCallback(cartNum * length * price)
            }
            "2" -> {
                val cartNum: Int = binding.areaLayout.areaCountView.getCartNum()
                val area: Double =
                    binding.areaLayout.areaLengthView.getNumber() * binding.areaLayout.areaWidthView.getNumber()
                // Keeps the shown area in step while the user types, writing the same text that
                // totalPrice writes.
                binding.areaLayout.areaView.setContent(area.toString())
                resultChangeCallback(cartNum * area * price)
            }
            "3" -> {
                val cartNum: Int = binding.volumeLayout.volumeCountView.getCartNum()
                val volume: Double =
                    binding.volumeLayout.volumeLengthView.getNumber() * binding.volumeLayout.volumeWidthView.getNumber() * binding.volumeLayout.volumeHeightView.getNumber()
                // Keeps the shown volume in step the same way. For example, 1 by 2 by 3 shows
                // "6.0".
                binding.volumeLayout.volumeView.setContent(volume.toString())
                resultChangeCallback(cartNum * volume * price)
            }
        }
    }
}
