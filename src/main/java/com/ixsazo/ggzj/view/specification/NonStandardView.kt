/*
 * Lets the user enter the dimensions of a non-standard spec and computes a quantity from them.
 * setData reads the spec rule's flag into type, shows only the matching length, area or volume
 * sub-layout, fills its price and unit fields, and attaches input listeners. Every edit or count
 * change runs calculate, which pushes the per-unit value times the count to resultChangeCallback.
 * The result, count, diyResult and diyParam getters read the same inputs on demand, branching on
 * type. They only match the visible layout once setData has set type; until then type is "0".
 */
package com.ixsazo.ggzj.view.specification

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.ggzj.data.common.SpecRule
import com.ixsazo.ggzj.databinding.ViewNonStandardBinding
import com.ixsazo.ggzj.utils.SimpleTextWatcher
import com.ixsazo.ggzj.utils.getTwoRound

class NonStandardView constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {
    /**
     * Assigned in init before anything else touches it, so every later access finds it set.
     */
    private lateinit var binding: ViewNonStandardBinding
    /**
     * Defaults to a no-op so calculate can invoke it before any listener is registered.
     */
    var resultChangeCallback: (Double) -> Unit = {}

    /**
     * The property's generated setter would have this same JVM signature, so Java callers see this
     * method as onResultChange instead.
     */
    @JvmName("onResultChange")
    fun setResultChangeCallback(callback: (Double) -> Unit) {
        resultChangeCallback = callback
    }
    /**
     * Parses the per-unit value text and multiplies it by the count, for example "2.50" with count
     * 3 gives 7.5. For area and volume this text is what calculate wrote through getTwoRound, so
     * it can differ from the unformatted value sent to the callback.
     */
    val result: Double
        get() {
            val calculateType = type
            val count: Int
            val singleResult: String
            when (calculateType) {
                "2" -> {
                    count = binding.areaLayout.areaCountView.cartNum
                    singleResult = binding.areaLayout.areaView.getContent()
                }
                "3" -> {
                    count = binding.volumeLayout.volumeCountView.cartNum
                    singleResult = binding.volumeLayout.volumeView.getContent()
                }
                "0", "1" -> {
                    count = binding.lengthLayout.lengthCountView.cartNum
                    singleResult = binding.lengthLayout.singleLengthView.getContent()
                }
                else -> {
                    // An unknown type gives count 0 and text that fails to parse, so result is
                    // 0.0.
                    count = 0
                    singleResult = ""
                }
            }
            var singleResultDouble = 0.00

            try {
                singleResultDouble = singleResult.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return singleResultDouble * count
        }

    /**
     * Unlike result, an unknown type yields 1 here, not 0.
     */
    val count: Int
        get() {
            val type = type
            var count = 1
            when (type) {
                "2" -> {
                    count = binding.areaLayout.areaCountView.cartNum
                }
                "3" -> {
                    count = binding.volumeLayout.volumeCountView.cartNum
                }
                "0", "1" -> {
                    count = binding.lengthLayout.lengthCountView.cartNum
                }
            }
            return count
        }

    /**
     * Product of the entered dimensions without the count, for example length 2 and width 3 give
     * 6.0. getNumber turns a blank or invalid field into 0.0, so any missing dimension makes the
     * product 0.
     */
    val diyResult: Double
        get() {
            val type = type
            var result = 0.00

            when (type) {
                "2" -> {
                    result = binding.areaLayout.areaLengthView.getNumber() *
                            binding.areaLayout.areaWidthView.getNumber()
                }
                "3" -> {
                    result = binding.volumeLayout.volumeLengthView.getNumber() *
                            binding.volumeLayout.volumeWidthView.getNumber() *
                            binding.volumeLayout.volumeHeightView.getNumber()
                }
                "0", "1" -> {
                    result = binding.lengthLayout.singleLengthView.getNumber()
                }
            }
            return result
        }

    /**
     * Builds a label string from the raw entered text, not the parsed numbers; an unknown type
     * returns "".
     */
    val diyParam: String
        get() {
            val type = type
            var param = ""
            when (type) {
                "2" -> param = "长=${binding.areaLayout.areaLengthView.getContent()},宽=${binding.areaLayout.areaWidthView.getContent()}"
                "3" -> param = "长=${binding.volumeLayout.volumeLengthView.getContent()},宽=${binding.volumeLayout.volumeWidthView.getContent()},高=${binding.volumeLayout.volumeHeightView.getContent()}"
                "0", "1" -> param = "长=${binding.lengthLayout.singleLengthView.getContent()}"
            }
            return param
        }

    // "0"/"1": length or width, "2": area, "3": volume
    var type = "0"
    init {
        // Inflated with attachToParent false and then added explicitly, so the layout root becomes
        // the only child of this FrameLayout.
        binding = ViewNonStandardBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        initView()

        type = "0"
    }

    private fun initView() {

    }

    /**
     * A null flag falls back to "0". A flag outside "0" to "3" changes no layout and attaches no
     * listeners. The price is shown with a ￥ prefix, so 12.5 becomes "￥12.5".
     */
    fun setData(unitPrice: Double, specRule: SpecRule) {
        this.type = specRule.flag ?: "0"
        when (type) {
            "0", "1" -> {
                showLayout(binding.lengthLayout.root)
                binding.lengthLayout.singleUnitPriceView.setContent("￥$unitPrice")

                binding.lengthLayout.singleUnitView.setContent(specRule.unit.toString())

                handleForLengthOrWidth()
            }
            "2" -> {
                showLayout(binding.areaLayout.root)
                binding.areaLayout.areaUnitPriceView.setContent("￥$unitPrice")
                binding.areaLayout.areaUnitView.setContent(specRule.unit.toString())

                handleForArea()
            }
            "3" -> {
                showLayout(binding.volumeLayout.root)
                binding.volumeLayout.volumeUnitPriceView.setContent("￥$unitPrice")
                binding.volumeLayout.volumeUnitView.setContent(specRule.unit.toString())

                handleForVolume()
            }
        }
    }

    /**
     * Both the length field and the count stepper recalculate, so the callback follows either
     * change.
     */
    private fun handleForLengthOrWidth() {
        binding.lengthLayout.singleLengthView.getContentEdit().addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                calculate()
            }
        })
        binding.lengthLayout.lengthCountView.setOnCountChangeCallback {
            calculate()
        }
    }

    /**
     * Length, width and count each trigger calculate.
     */
    private fun handleForArea() {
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

    /**
     * All three dimensions and the count each trigger calculate.
     */
    private fun handleForVolume() {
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
    /**
     * Hides all three sub-layouts before showing the requested one, so only one is visible at a
     * time.
     */
    private fun showLayout(layout: View) {
        binding.lengthLayout.root.visibility = View.GONE
        binding.areaLayout.root.visibility = View.GONE
        binding.volumeLayout.root.visibility = View.GONE
        layout.visibility = View.VISIBLE
    }

    /**
     * For area and volume it shows the per-unit value and reports the unformatted value times the
     * count. For example, length 2, width 1.5 and count 4 show getTwoRound(3.0) and report 12.0.
     */
    private fun calculate() {
        val type = type
        when (type) {
            "2" -> {
                val count = binding.areaLayout.areaCountView.cartNum
                val result = binding.areaLayout.areaLengthView.getNumber() *
                        binding.areaLayout.areaWidthView.getNumber()
                // This displayed text is what the result getter later parses.
                binding.areaLayout.areaView.setContent(getTwoRound(result))
                resultChangeCallback.invoke(result * count)
            }
            "3" -> {
                val count = binding.volumeLayout.volumeCountView.cartNum
                val result = binding.volumeLayout.volumeLengthView.getNumber() *
                        binding.volumeLayout.volumeWidthView.getNumber() *
                        binding.volumeLayout.volumeHeightView.getNumber()
                binding.volumeLayout.volumeView.setContent(getTwoRound(result))
                resultChangeCallback.invoke(result * count)
            }
            "0", "1" -> {
                // In length mode the input field itself holds the per-unit value, so nothing is
                // written back; only length × count is reported.
                val count = binding.lengthLayout.lengthCountView.cartNum
                val result = binding.lengthLayout.singleLengthView.getNumber()
                resultChangeCallback.invoke(result * count)
            }
        }
    }
}
