/*
 * Quantity stepper with an edit field and minus and plus buttons, bounded below by minNum and
 * above by maxNum. Changes go through setCartNum or the TextWatcher, and both report the count
 * through onCountChangeCallback. setCartNum writes the text, which also fires the watcher, so one
 * change can report the same value twice. setUp sets the limit and the starting value; before it
 * is called, maxNum is 99999.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.databinding.ViewCountBinding

/**
 * 商品数量加减view
 */

class CountView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var maxNum = 99999 //最大购买限制，默认限制99999件
    private var initialNum = 1 //购买商品初始数量 ，默认1件
    /**
     * Lower bound for the minus button, and the value reported or restored when the field is
     * empty.
     */
    var minNum = 1


    private var binding: ViewCountBinding
    /**
     * Starts as an empty lambda, so invoking it before a callback is set does nothing.
     */
    var onCountChangeCallback: ((Int) -> Unit) = {}

    /**
     * The property's own setter has the same JVM signature, so this function is exposed to Java as
     * onCountChange; minNum and cartNum are renamed for the same kind of clash.
     */
    @JvmName("onCountChange")
    fun setOnCountChangeCallback(callback: (Int) -> Unit) {
        onCountChangeCallback = callback
    }

    @JvmName("minNum")
    fun setMinNum(num: Int) {
        minNum = num
    }

    @get:JvmName("cartNum")
    val cartNum: Int get() = getCartNum()

    init {
        binding = ViewCountBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        initView()
    }


    private fun initView() {
        binding.numEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                //数量为空回调最小可购买数量
                if (s.isEmpty()) {
                    onCountChangeCallback.invoke(minNum)
                    return
                }
                // toInt throws if the text is not a valid Int, for example a value above
                // 2147483647.
                val num = s.toString().toInt()
                // Zero is corrected only when minNum is 1; with minNum 2, typing 0 is reported as
                // 0.
                if (minNum == 1 && num == 0) {
                    setCartNum(1)
                } else if (num > maxNum) {//超出最大限制后，自动修正为最大允许购买数量
                    // setText re-enters this watcher with maxNum, which then goes to the else
                    // branch and is reported.
                    setCartNum(maxNum)
                    ToastUtils.showShort("最多只能买${maxNum}件哦！")
                } else {
                    onCountChangeCallback.invoke(num)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.numEdit.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus && binding.numEdit.text.isEmpty()) {
                    // An empty field is reset to minNum when focus is lost.
                    binding.numEdit.setText(minNum.toString())
                }
            }
        //减
        binding.subtractText.setOnClickListener {
            val text = binding.numEdit.text
            if (text.isNotEmpty()) {
                val cartNum = getCartNum()
                // For example, with minNum 1 and a count of 1, minus does nothing; a typed value
                // below minNum still decrements.
                if (cartNum == minNum) return@setOnClickListener
                setCartNum(cartNum - 1)
            }

        }
        //加
        binding.increaseText.setOnClickListener {
            val text = binding.numEdit.text
            if (text.isNotEmpty()) {
                setCartNum(getCartNum() + 1)
            } else {
                // An empty field plus a tap of plus gives minNum, not minNum + 1.
                setCartNum(minNum)
            }
        }
    }

    //@return   内部更新或者用户手动更改都会返回
    fun getCartNum(): Int {
        if (binding.numEdit.getText().toString().isEmpty()) {
            return minNum
        }
        return Integer.parseInt(binding.numEdit.getText().toString())
    }

    /**
     * 外部设置更新购买数量
     */
    fun setNum(num: Int){
       binding.numEdit.setText(num.toString())
    }


    /**
     * 加减操作更新购买数量
     */
    private fun setCartNum(num: Int) {
        // The field is left unchanged; with maxNum 5, tapping plus at 5 calls setCartNum(6), which
        // is rejected here.
        if (num > maxNum) {
            ToastUtils.showShort("最多只能买${maxNum}哦！")
            return
        }
        binding.numEdit.setText(num.toString())
        // Moves the cursor to the end of the new text.
        binding.numEdit.setSelection(num.toString().length)
        onCountChangeCallback.invoke(num)
    }

    /**
     * 初始化更新购买数量
     * @param    initialNum      商品初始购买数量，默认一件
     * @param    maxNum          商品限购数量，默认99999件
     */
    fun setUp(initialNum: Int = 1, maxNum: Int = 99999) {
        this.initialNum = initialNum
        this.maxNum = maxNum
        // If initialNum is above maxNum, only the toast appears and the field keeps its old text.
        setCartNum(initialNum)
    }


}
