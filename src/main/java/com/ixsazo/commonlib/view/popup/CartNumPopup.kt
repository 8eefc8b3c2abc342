/*
 * Shows a centred dialog for picking a cart quantity capped at maxNum, then reports it through the
 * listener set with setConfirmListener. The private cartNum property keeps no value of its own: it
 * parses the edit text when read and rewrites the text when assigned. The minus and plus buttons,
 * the text watcher and the confirm button therefore all work on what is typed. Confirm passes the
 * number on and dismisses only when the field is not empty.
 */
package com.ixsazo.commonlib.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.R
import com.ixsazo.commonlib.utils.ToastUtils

/**
 * 购物车商品数量选择框
 */
@SuppressLint("ViewConstructor")
class CartNumPopup(context: Context, var initialNum: Int = 1, var maxNum: Int = 9999) :
    CenterPopupView(context) {

    //商品数量输入框
    private var numEdit: EditText? = null

    //购买商品总数回调
    private var confirmListener: (Int) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.popup_cart_num
    }

    override fun onCreate() {
        super.onCreate()

        // Must be found before the initial count is assigned, because the cartNum setter writes
        // through numEdit.
        numEdit = findViewById(R.id.numEdit)
        //设置初始购买数量
        cartNum = initialNum

        //商品数量输入框监听
        numEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                val num: Int = s.toString().toInt()
                // Assigning cartNum here calls setText, which runs this watcher again. With the
                // corrected text neither branch matches, so it stops: for example, 0 becomes 1, or
                // 12000 becomes 9999 when maxNum is 9999.
                if (num == 0) {
                    cartNum = 1
                }
                if (num > maxNum) {
                    cartNum = maxNum
                    ToastUtils.showShort("最多只能买${maxNum}件哦！")
                }
            }
        })

        //点击减号
        findViewById<View>(R.id.subtractImage).setOnClickListener {
            // The text is checked first because reading cartNum parses it, and the count is not
            // lowered below 1 this way.
            if (numEdit?.text!!.isNotEmpty() && cartNum != 1) {
                cartNum -= 1
            }
        }

        //点击加号
        findViewById<View>(R.id.increaseImage).setOnClickListener {
            if (numEdit?.text!!.isNotEmpty()) {
                cartNum += 1
            } else {
                cartNum = 1
            }
        }

        //取消
        findViewById<View>(R.id.cancelText).setOnClickListener {
            dismiss()
        }

        //确定
        findViewById<View>(R.id.sureText).setOnClickListener {
            if (numEdit?.text!!.isNotEmpty()) {
                confirmListener(cartNum)
                dismiss()
            } else {
                ToastUtils.showShort("请输入购买数量！")
            }
        }
    }

    fun setConfirmListener(listener: (Int) -> Unit) {
        confirmListener = listener
    }

    //设置购买商品数量
    private var cartNum: Int
        get() {
            return numEdit?.text.toString().toInt()
        }
        set(num) {
            // A value above maxNum leaves the text unchanged and only shows a toast; for example,
            // tapping plus at 9999 with maxNum 9999 keeps 9999.
            if (num > maxNum) {
                ToastUtils.showShort("最多只能买${maxNum}哦！")
                return
            }
            numEdit?.setText(num.toString())
            numEdit?.setSelection(num.toString().length)
        }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun getPopupWidth(): Int {
        return super.getPopupWidth()
    }

    override fun getPopupHeight(): Int {
        return super.getPopupHeight()
    }
}
