/*
 * Renders one cart line as a checkable row: product name, image, spec, custom parameter, subtotal
 * and extra-service price, all drawn once from the CartInfo passed in at construction. The plus,
 * minus and number controls change only the shown count and post a CartFragmentCountChangeEvent
 * for the cart screen to handle. Tapping the spec or custom-parameter text loads the product
 * detail once, caches it, and opens a spec editor popup whose submission posts CartRefreshEvent.
 * Selection state is kept in a private flag mirrored by the checkbox icon, and checkCartInfo
 * copies the shown count back into the CartInfo.
 */
package com.ixsazo.ggzj.ui.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.GoodDetail
import com.ixsazo.ggzj.data.event.CartFragmentCountChangeEvent
import com.ixsazo.ggzj.data.event.CartRefreshEvent
import com.ixsazo.ggzj.data.good.CartEditSpecInfo
import com.ixsazo.ggzj.data.good.CartInfo
import com.ixsazo.ggzj.databinding.ViewCartChildGoodBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.utils.setPrice
import java.math.RoundingMode
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus

class CartChildGoodView constructor(context: Context, cartInfo: CartInfo, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Checkable {
    var cartInfo: CartInfo = cartInfo
    private var checked = false
    internal lateinit var binding: ViewCartChildGoodBinding
    var checkChangeListener: (checked: Boolean) -> Unit = { _ -> }
    internal var goodDetail: GoodDetail? = null
    val df: DecimalFormat = DecimalFormat("0.00")
    /**
     * Upper bound for the count, enforced by the plus button and passed to the number-entry popup;
     * the minus button enforces a lower bound of 1.
     */
    internal val maxCount = 99999 // 购物车用的最大值

    init {
        // Inflated with attachToRoot false and then added explicitly with addView, so the binding
        // root becomes this FrameLayout's only child.
        binding = ViewCartChildGoodBinding.inflate(LayoutInflater.from(context),
            this,
            false)
        addView(binding.root)

        // Set before initData because initData formats both prices with df, and the rounding mode
        // must already apply to that first render.
        df.roundingMode = RoundingMode.HALF_DOWN

        initData()
    }

    /**
     * Runs once from init, so later changes to cartInfo are not reflected on screen; the cart is
     * expected to rebuild rows after CartRefreshEvent.
     */
    private fun initData() {
        handleSpecPopup()
        binding.run {
            goodNameText.text = cartInfo.productName
            GlideHelper.loadImage(context, goodImage, cartInfo.specImage)

            specificationsText.text = cartInfo.specName

            // 非规格信息-定制参数
            cartInfo.diyParam?.run {
                // A null or empty diyParam both leave the text INVISIBLE, so it still takes up
                // space and the row layout does not shift.
                if (this.isNotEmpty()) {
                    nonSpecText.visibility = View.VISIBLE
                    nonSpecText.text = cartInfo.diyParam
                } else {
                    nonSpecText.visibility = View.INVISIBLE
                }
            } ?: run {
                nonSpecText.visibility = View.INVISIBLE
            }

            // 计算 总计 和 扩展服务价格
            val extraQuantity: Int = cartInfo.extraQuantity ?: 0
            val diyResult: Double = cartInfo.diyResult ?: 0.0
            val specPrice: Double = cartInfo.price ?: 0.0
            // A zero diyResult counts as a multiplier of 1. Example: price 10.0 with diyResult 0
            // gives a subtotal of 10.00, while diyResult 2.5 gives 25.00.
            val specCount: Double = if (diyResult == 0.0) {
                1.0
            } else {
                diyResult
            }
            val extraResult: Double = cartInfo.extraResult ?: 0.0
            var serviceCount: Double = if (extraResult == 0.0) {
                1.0
            } else {
                extraResult
            }
            var servicePrice = cartInfo.extraPrice ?: 0.0
            // The extra-service total is extraPrice × extraQuantity × multiplier, where a zero
            // extraResult counts as 1. Example: 5.0 × 2 × 1 = 10.00. A zero extraQuantity forces
            // the total to 0.
            val extraPrice: Double = if (extraQuantity != 0) {
                servicePrice * extraQuantity * serviceCount
            } else {
                0.toDouble()
            }
            // The subtotal covers only the spec price times its multiplier; it leaves out both the
            // count and the extra service.
            val totalPrice = (specPrice * specCount)
            // 附加服务
            extraPriceText.text = "附加服务：￥${df.format(extraPrice)}"
            // 小计
            val priceStr = df.format(totalPrice)
            priceText.setPrice(priceStr, 12, 16)

            numText.text = (cartInfo.quantity ?: 1).toString()

            goodImage.setOnClickListener {
                GoodsDetailActivity.startActivity(context, cartInfo.productId, true)
            }
            goodNameText.setOnClickListener {
                GoodsDetailActivity.startActivity(context, cartInfo.productId, true)
            }

            // toggle goes through setChecked, which swaps the icon, and the listener then receives
            // the new state. Calling setChecked from code does not invoke the listener.
            checkBox.setOnClickListener {
                toggle()
                checkChangeListener.invoke(isChecked)
            }
            increaseText.setOnClickListener {
                val goodNumText = numText.toString()
                var goodNum = if (goodNumText.isNotEmpty()) numText.text.toString().toInt() else 1
                // At 99999 the count stays put, a toast is shown, and no event is posted.
                if (goodNum >= maxCount) {
                    ToastUtils.showShort("最多只能买${maxCount}件哦！")
                    return@setOnClickListener
                }
                goodNum += 1
                numText.text = goodNum.toString()
                // The view only changes the shown text; persisting the new count is left to
                // whoever handles the event, keyed by specId.
                EventBus.getDefault().post(CartFragmentCountChangeEvent(cartInfo.specId ?: "", goodNum))
            }
            subtractText.setOnClickListener {
                val goodNumText = numText.toString()
                var goodNum = if (goodNumText.isNotEmpty()) numText.text.toString().toInt() else 1
                if (goodNum <= 1) {
                    ToastUtils.showShort("最少购买1件哦！")
                    return@setOnClickListener
                }
                goodNum -= 1
                numText.text = goodNum.toString()
                EventBus.getDefault().post(CartFragmentCountChangeEvent(cartInfo.specId ?: "", goodNum))
            }

            numText.setOnClickListener {
                // The popup opens with the current count and the same maximum, and its result is
                // shown and posted the same way as the plus and minus buttons.
                PopupHelper.showCartNumPopup(context, numText.text.toString().toInt(), maxCount) {
                    this.numText.text = it.toString()
                    EventBus.getDefault().post(CartFragmentCountChangeEvent(cartInfo.specId ?: "", it))
                }
            }
        }

    }

    /**
     * Reads the shown count back into cartInfo.quantity on every access, so callers receive the
     * count the user currently sees, not the one loaded.
     */
    val checkCartInfo: CartInfo get() {
        if (binding.numText.text.isNotEmpty()) {
            cartInfo.quantity = binding.numText.text.toString().toInt()
        }
        return cartInfo
    }

    private fun handleSpecPopup() {
        binding.specificationsText.setOnClickListener {
            // The detail is fetched only while nothing is cached. Repeat taps reuse it and skip
            // the network call.
            if (goodDetail == null) {
                // 先请求商品详情
                GoodModel.getGoodDetail(cartInfo.productId ?: "",
                    object : JsonCallback<ResponseData<GoodDetail>>(object :
                        TypeToken<ResponseData<GoodDetail?>?>() {}) {
                        override fun onSuccess(data: ResponseData<GoodDetail>) {
                            if (data.isSuccess) {
                                val goodDetail = data.result
                                if (context != null && goodDetail != null) {
                                    // Only a detail that has a spec list is cached and shown.
                                    // Otherwise nothing opens and the next tap requests it again.
                                    if (goodDetail.specList != null) {
                                        this@CartChildGoodView.goodDetail = goodDetail
                                        showPopup(goodDetail)
                                    }
                                }
                            } else {
                                // Error code 40001 gets its own toast; any other failure shows the
                                // server's errmsg.
                                if (data.errcode == 40001) {
                                    ToastUtils.showShort("商品已下架")
                                } else {
                                    ToastUtils.showShort(data.errmsg)
                                }
                            }
                        }

                        override fun onError(errcode: Int, errmsg: String) {
                            ToastUtils.showShort(errmsg)
                        }
                    })
            } else {
                showPopup(goodDetail!!)
            }
        }
        binding.nonSpecText.setOnClickListener {
            // Tapping the custom-parameter text behaves exactly like tapping the spec text.
            binding.specificationsText.performClick()
        }
    }

    // ////////////////////编辑规格，数量等信息弹窗///////

    internal fun showPopup(goodDetail: GoodDetail) {
        // 打开规格页面
        val specSelectView = CartSpecificationView(context)
        specSelectView.apply {
            // A sellType of "1" marks the spec view as a deposit sale; other values leave deposit
            // at its default.
            if (goodDetail.sellType == "1") {
                this.deposit = true
            }
            val isExtra = goodDetail.extraType == "1"
            // Extra services reach the editor only when extraType is "1"; otherwise it receives
            // null.
            val extras = if (isExtra) goodDetail.extra else null
            val isCusCart = goodDetail.customType == "0"
            setData(isCusCart, goodDetail.specList!!, extras)
            // Runs when the user confirms in the editor. It converts the chosen spec's numeric
            // fields to strings for the edit request, and the product id comes from the loaded
            // detail rather than from cartInfo.
            editSpecBlock = {
                this.orderSpec.run {
                    // 提交修改信息
                    val info = CartEditSpecInfo(diyParam = diyParam,
                        diyResult = diyResult.toString(),
                        extraParam = extraParam,
                        extraQuantity = extraQuantity.toString(),
                        extraResult = extraResult.toString(),
                        productId = goodDetail.id,
                        quantity = quantity.toString(),
                        specId = specId)
                    GoodModel.editCartSpec(info, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

                    }) {
                        // On success this row does not update itself; the refresh event asks the
                        // cart to reload every line.
                        override fun onSuccess(data: ResponseData<Any>) {
                            // 刷新界面
                            EventBus.getDefault().post(CartRefreshEvent())
                        }

                        override fun onError(errcode: Int, errmsg: String) {
                            ToastUtils.showShort(errmsg)
                        }
                    })

                }
            }
        }

        // Soft input is not opened automatically, but the popup moves up when a keyboard appears.
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .moveUpToKeyboard(true)
            .asCustom(CartSpecificationPopup(context).also { it.setContentView(specSelectView) })
            .show()
    }
    // ////////////////////结束/////////////////////////

    override fun isChecked(): Boolean {
        return this.checked
    }

    override fun toggle() {
        isChecked = !this.checked
    }

    override fun setChecked(checked: Boolean) {
        // Returns early when the state is unchanged, so repeated calls do not reload the icon.
        if (isChecked == checked) {
            return
        }
        this.checked = checked
        if (checked) {
            binding.checkBox.setImageResource(R.mipmap.ic_cart_checked)
        } else {
            binding.checkBox.setImageResource(R.mipmap.ic_cart_unchecked)
        }
    }


}
