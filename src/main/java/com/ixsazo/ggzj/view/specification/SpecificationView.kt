/*
 * Shows a two-tier spec picker for a product: grade-1 tags, grade-2 tags linked to them by
 * parentId, a header with image, stock and price, either a quantity counter or a custom-size
 * input, optional extra services, and footer buttons whose clicks go to the lambda fields. setData
 * fills both tag lists, checks the first parent and its first child, then wires either the
 * standard path (count views) or the non-standard path (NonStandardView plus extra view). Every
 * count, result or selection change recomputes the "合计" text from unitPrice and calls
 * updateDepositPrice, which reports the deposit through depositPriceChanged. setData must run
 * before unitPrice, checkedSpecInfo, checkData and getOrderSpec are read, because the adapters are
 * lateinit. getOrderSpec then reads the current selection and counts.
 */
package com.ixsazo.ggzj.view.specification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.GoodDetail
import com.ixsazo.ggzj.data.common.GoodExtra
import com.ixsazo.ggzj.data.common.SpecInfo
import com.ixsazo.ggzj.data.good.OrderSpec
import com.ixsazo.ggzj.databinding.LayoutSpecificationBinding
import com.ixsazo.ggzj.utils.dp
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.SpanUtils
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 规格详情
 */
open class SpecificationView constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Shared formatter for every total; with HALF_DOWN set in init, an exact tie such as 0.125
     * formats as "0.12".
     */
    val df = DecimalFormat("0.00")
    protected var binding: LayoutSpecificationBinding
    /**
     * Chosen in setData; it decides which of the two price and order paths is used.
     */
    private var isStandard = false
    private lateinit var secondAdapter: GoodAttrView.TagAdapter
    /**
     * Kept from the GoodExtra passed to setData so getOrderSpec can price the extra services
     * without that object.
     */
    private var extraUnitPrice = 0.0
    private var nonStandardView: NonStandardView? = null // 非标定义子View
    private lateinit var firstAdapter: GoodAttrView.TagAdapter
    /**
     * Read only by updateHeaderInfo, so it must be set before setData for the first header to show
     * the deposit layout.
     */
    var isDeposit = false
    var shopClick: () -> Unit = {}
    var contactClick: () -> Unit = {}
    var cartClick: () -> Unit = {}
    var addCartClick: () -> Unit = {}
    var buyClick: () -> Unit = {}
    var depositClick: () -> Unit = {}
    /**
     * Receives the deposit total as Double.toString(), e.g. "150.0", not the two-decimal format.
     */
    var depositPriceChanged: (String) -> Unit = {}

    init {
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes the
        // only child of this FrameLayout.
        binding = LayoutSpecificationBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        // Set before initView so no total is formatted with the default rounding.
        df.roundingMode = RoundingMode.HALF_DOWN
        initView()
    }

    private fun initView() {
        // Standard quantity is limited to 1..99999.
        binding.countView.setUp(1, 99999)
        setListener()
    }

    /**
     * Refreshes image, stock, selected name and price from one grade-2 spec; the deposit branch
     * shows subPrice and a span-sized presale price, the other branch resets size and background
     * that the deposit branch may have changed.
     */
    private fun updateHeaderInfo(
            imgUrl: String,
            price: Double,
            stock: Int,
            unit: String,
            specName: String,
            subPrice: Double?
    ) {
        GlideHelper.loadImage(
                context, binding.imageView,
                imgUrl
        )
        binding.stockText.text = "库存$stock$unit"
        binding.specDesc.text = "已选：$specName"
        if (isDeposit) {
            binding.depositText.visibility = VISIBLE
            binding.depositText.text = SpanUtils().append("定金￥").append(subPrice.toString())
                    .setFontSize(22, true)
                    .create()
            binding.priceText.setBackgroundResource(R.drawable.bg_main_color_border_round)
            binding.priceText.text = SpanUtils().append("预售价￥").setFontSize(10, true)
                    .append(parsePrice(price).toString()).setFontSize(14, true).create()
        } else {
            binding.depositText.visibility = GONE
            binding.priceText.textSize = 18F
            binding.priceText.background = null
            binding.priceText.text = "￥$price"
        }
        // Re-registered on each call so the viewer opens the image of the spec shown now.
        binding.imageView.setOnClickListener {
            PopupHelper.showImageViewerDialog(context, binding.imageView, imgUrl)
        }
    }

    /**
     * 设置数据
     * @param isStandard 是否是标定
     */
    fun setData(isStandard: Boolean, specList: List<SpecInfo>, extra: GoodExtra? = null) {
        // Stored first because the header and click handlers built below read isStandard.
        this.isStandard = isStandard
        extraUnitPrice = extra?.price ?: 0.0
        binding.materialRV.layoutManager = FlowLayoutManager()
        binding.materialRV.addItemDecoration(SpaceItemDecoration(5f.dp))
        firstAdapter = GoodAttrView.TagAdapter(null)
        binding.materialRV.adapter = firstAdapter

        // 一级规格数据为空
        val firstList = specList.filter { it.grade == 1 }
        if (firstList.isEmpty()) {
            return
        }
        // isChecked is set on the caller's SpecInfo objects, so the selection lives in the data,
        // not in the adapters.
        firstList[0].isChecked = true

        firstAdapter.setNewData(firstList)

        binding.specRV.layoutManager = FlowLayoutManager()
        binding.specRV.addItemDecoration(SpaceItemDecoration(5f.dp))
        secondAdapter = GoodAttrView.TagAdapter(null)
        binding.specRV.adapter = secondAdapter

        // 二级规格数据为空
        val secondList = specList.filter { it.grade == 2 }
        // This return also skips handleForNonStandard, so nonStandardView stays null and checkData
        // refuses a non-standard order.
        if (secondList.isEmpty()) {
            return
        }
        // 显示第一个一级规格对应的二级规格
        val showSecondList = mutableListOf<SpecInfo>()
        // Only children of the first parent get its name and are shown; the rest wait for a tap on
        // their own parent.
        for (entity in secondList) {
            if (firstList[0].id == entity.parentId) {
                entity.parentName = firstList[0].name
            }
            if (firstList[0].id == entity.parentId) {
                showSecondList.add(entity)
            }
        }
        showSecondList.firstOrNull()?.isChecked = true
        secondAdapter.setNewData(showSecondList)

        // 初始化头部信息
        val specInfo = secondAdapter.data.find { it.isChecked }
        specInfo?.let {
            updateHeaderInfo(
                    it.imgUrl ?: "",
                    it.price ?: 0.0,
                    it.stock ?: 0,
                    it.unit ?: "",
                    "${it.parentName} ${it.name}",
                    it.subPrice
            )
            if (isStandard) {
                // No multiplier is applied here, so the first total is the single unit price of
                // the checked child.
                binding.totalMoneyText.text = "合计：￥${unitPrice}"
            } else {
                // A custom order starts at zero until NonStandardView reports a result.
                binding.totalMoneyText.text = "合计：￥0.0"
            }
        }
        // 设置点击二级规格事件
        val secondAdapterItemClick = { position: Int ->
            val entity = secondAdapter.getItem(position)!!
            val current = entity.isChecked
            secondAdapter.data.forEach {
                // Clears every visible tag so only the tapped one ends up checked; the next line
                // yields true in both cases, so tapping the checked tag keeps it checked.
                it.isChecked = false
            }
            entity.isChecked = if (current) true else !current
            secondAdapter.notifyDataSetChanged()
            updateHeaderInfo(
                    entity.imgUrl ?: "",
                    entity.price ?: 0.0,
                    entity.stock ?: 0,
                    entity.unit ?: "",
                    "${entity.parentName ?: ""}${entity.name ?: ""}",
                    entity.subPrice
            )
            if (isStandard) {
                // Reuses the current quantity so the total follows the new child's price.
                onCountChanged(extra, checkedNum)
            } else {
                // A custom spec needs a rule with a flag; without one only a toast is shown and
                // the total stays as it was.
                if (entity.rule != null && entity.rule!!.flag != null) {
                    // 默认有一个非标定义子view
                    val nonStandardView = nonStandardView
                    if (nonStandardView != null) {
                        nonStandardView.setData(entity.price ?: 0.0, entity.rule!!)
                        // E.g. result 2.5 at price 40.0 gives 100.0; with extras totalling 12.0
                        // the text reads "合计：￥112.00".
                        val unitPrice = nonStandardView.result * (entity.price ?: 0.0)
                        val total = df.format(binding.nonSpecificationExtraView.totalPrice + unitPrice)
                        binding.totalMoneyText.text = "合计：￥$total"
                        // 计算定金子组件总价
                        updateDepositPrice()
                    }
                } else {
                    ToastUtils.showShort("非标定制数据错误！")
                }
            }
        }
        // 设置点击一级规格事件
        firstAdapter.setOnItemClickListener { _, _, position ->
            val entity = firstAdapter.getItem(position)!!
            val current = entity.isChecked
            // Tapping the already checked parent does nothing, so its children are not reloaded.
            if (current) return@setOnItemClickListener
            firstAdapter.data.forEach {
                it.isChecked = false
            }
            entity.isChecked = !current
            val showSecondList = mutableListOf<SpecInfo>()
            for (entity1 in secondList) {
                // parentName is written on every grade-2 entry, matching or not; only the matching
                // ones are then shown.
                entity1.parentName = entity.name
                if (entity.id == entity1.parentId) {
                    showSecondList.add(entity1)
                }
            }
            // If the tapped parent has no children, the second list and header keep the previous
            // parent's data.
            if (showSecondList.isNotEmpty()) {
                secondAdapter.setNewData(showSecondList)

                // 设置默认规格
                val obj = showSecondList.find { it.isChecked }
                if (obj == null) {
                    secondAdapterItemClick(0)
                } else {
                    val checked = showSecondList.indexOfFirst { it.isChecked }
                    secondAdapterItemClick(checked)
                }
            }
            // Parent flags were changed above, so the first list is redrawn after the children are
            // handled.
            firstAdapter.notifyDataSetChanged()
        }
        // 设置点击二级规格事件
        secondAdapter.setOnItemClickListener { _, _, position ->
            secondAdapterItemClick(position)
        }
        // Runs after both click listeners exist, so the chosen path sees fully wired lists.
        if (!isStandard) {
            handleForNonStandard(extra)
        } else {
            handleForStandard(extra)
        }

    }

    /**
     * Sets up the standard path: the extra-service counter (0..999) when extras exist, and the
     * quantity counter feeding onCountChanged.
     */
    private fun handleForStandard(extra: GoodExtra?) {
        binding.serviceCountView.setMinNum(0)
        binding.serviceCountView.setUp(0, 999)
        // 无附加数据时隐藏增值服务
        if (extra == null) {
            binding.serviceLayout.visibility = GONE
        } else {
            binding.serviceLayout.visibility = VISIBLE
            val name = extra.name
            binding.nameView.setContent(name ?: "")
            binding.unitPriceView.setContent("￥${extra.price}")
            binding.unitView.setContent(extra.unit ?: "")
            // Total = unit price × quantity + service count × extra price; e.g. 30.0 × 2 + 3 × 5.0
            // gives "75.00".
            binding.serviceCountView.setOnCountChangeCallback { num ->
                val editNum = binding.countView.cartNum
                val totalMoney = unitPrice
                // -1.0 from unitPrice means no checked spec, and the old total is left on screen.
                if (totalMoney != -1.0)
                    binding.totalMoneyText.text = "合计：￥${df.format(
                            totalMoney * editNum + num * ((extra.price) ?: 1.0)
                    )}"
            }
        }

        binding.countView.setOnCountChangeCallback { num ->
            onCountChanged(extra, num)
        }
    }

    /**
     * Recomputes the standard total from the new quantity and the current service count, then
     * refreshes the deposit.
     */
    private fun onCountChanged(extra: GoodExtra?, num: Int) {
        val totalMoney = unitPrice
        // A missing extra price counts as 1.0 per service unit.
        val addBuyMoney = if (extra != null) {
            (extra.price ?: 1.0) * binding.serviceCountView.cartNum
        } else 0.0
        if (totalMoney != -1.0)
            binding.totalMoneyText.text = "合计：￥${df.format(totalMoney * num + addBuyMoney)}"
        // Runs even when the total was skipped, because it depends only on the checked spec and
        // quantity.
        updateDepositPrice()
    }

    /**
     * Sets up the custom path: shows NonStandardView, hides the quantity row and feeds the first
     * child's rule into the view.
     */
    private fun handleForNonStandard(extra: GoodExtra?) {
        nonStandardView = binding.nonStandardView
        nonStandardView!!.visibility = VISIBLE
        binding.numLayout.visibility = GONE
        // This is the child setData checked, so the input starts with the selected spec's rule.
        val specInfo = secondAdapter.data.firstOrNull()
        // 设置非标定制参数信息
        val rule = specInfo?.rule
        if (specInfo != null && rule != null) {
            nonStandardView!!.setData(specInfo.price ?: 0.0, rule)
        }
        if (extra == null) {
            binding.serviceLayout.visibility = GONE
            binding.nonSpecificationExtraView.visibility = GONE
        } else {
            // The service row is hidden in both cases; custom extras go through
            // nonSpecificationExtraView instead.
            binding.serviceLayout.visibility = GONE
            binding.nonSpecificationExtraView.visibility = VISIBLE
            binding.nonSpecificationExtraView.setData(extra)
            // num is the extra view's total; the grand total adds result × unit price of the
            // checked spec.
            binding.nonSpecificationExtraView.setResultChangeCallback { num ->
                val totalMoney = nonStandardView!!.result * unitPrice
                val total = df.format(num + totalMoney)
                binding.totalMoneyText.text = "合计：￥$total"
                // 计算定金子组件总价
                updateDepositPrice()
            }
        }
        // num is the custom result; it is priced against the checked spec only while one exists.
        nonStandardView!!.setResultChangeCallback { num ->
            val unitPrice = unitPrice
            if (unitPrice != -1.0) {
                val total = binding.nonSpecificationExtraView.totalPrice + num * unitPrice
                binding.totalMoneyText.text = "合计：￥${df.format(total)}"
                // 计算定金子组件总价
                updateDepositPrice()
            }
        }
    }

    /**
     * Footer taps go to the lambda fields, so owners can replace them at any time after
     * construction.
     */
    private fun setListener() {
        binding.footerLayout.shopText.setOnClickListener { shopClick() }
        binding.footerLayout.contactText.setOnClickListener { contactClick() }
        binding.footerLayout.cartText.setOnClickListener { cartClick() }
        binding.footerLayout.addCartText.setOnClickListener { addCartClick() }
        binding.footerLayout.buyText.setOnClickListener { buyClick() }
    }

    /**
     * 获取单价
     */
    private val unitPrice: Double
        get() {
            // -1.0 means no selection; a checked spec with a null price counts as 0.0.
            if (firstAdapter.data.isEmpty() || secondAdapter.data.isEmpty()) {
                return -1.0
            }
            secondAdapter.data.forEach {
                if (it.isChecked) return it.price ?: 0.0
            }
            return -1.0
        }

    /**
     * 处理定金逻辑
     */
    fun handleForDeposit(detail: GoodDetail) {
        // Only sellType "1" switches the footer to a single deposit button; other values leave the
        // cart and buy buttons as they are.
        if (detail.sellType == "1") {
            binding.footerLayout.addCartText.visibility = GONE
            binding.footerLayout.buyText.visibility = GONE
            binding.footerLayout.depositLayout.visibility = VISIBLE
            // Shows the product's own subPrice until updateDepositPrice replaces it with the
            // per-quantity total.
            binding.footerLayout.depositText.text = "去付定金（￥${detail.subPrice}）"
            binding.footerLayout.depositText.setOnClickListener { depositClick() }
        }
    }

    /**
     * 更新组件预付定金总金额
     */
    private fun updateDepositPrice() {
        // Nothing changes while the checked spec has no subPrice.
        val subPrice = checkedSpecInfo?.subPrice
        if (subPrice != null) {
            // Standard uses the counter; custom uses NonStandardView.count, falling back to the
            // counter if that view is null. E.g. subPrice 50.0 and count 3 give 150.0.
            val total = subPrice * (if (isStandard) checkedNum else nonStandardView?.count ?: checkedNum)
            binding.footerLayout.depositText.text = "去付定金（￥${total})"
            depositPriceChanged(total.toString())
        }
    }

    /**
     * 获取增值服务数量
     */
    val serviceCount: Int
        get() = binding.serviceCountView.cartNum.toInt()

    /**
     * 更新购物车数量
     */
    fun updateCartCount(num: Int) {
        // Zero or negative hides the badge instead of showing a number.
        if (num > 0) {
            binding.footerLayout.cartCountText.visibility = VISIBLE
            binding.footerLayout.cartCountText.text = num.toString()
        } else {
            binding.footerLayout.cartCountText.visibility = GONE
        }
    }

    /**
     * 获取选择的规格
     */
    val checkedSpecInfo: SpecInfo?
        get() {
            // Same scan as unitPrice, but returns the first checked spec itself, or null when
            // either list is empty.
            if (firstAdapter.data.isEmpty() || secondAdapter.data.isEmpty()) {
                return null
            }
            secondAdapter.data.forEach {
                if (it.isChecked) return it
            }
            return null
        }

    /**
     * 获取已选数量
     */
    val checkedNum: Int
        get() = binding.countView.cartNum.toInt()

    /**
     * 校验数据有效性
     * @return true 有效 false 无效
     */
    fun checkData(): Boolean {
        // A custom order is valid only when the view exists and its result is nonzero; standard
        // orders always pass.
        if (!isStandard) {
            val view = nonStandardView ?: return false
            return view.result != 0.0
        }
        return true
    }

    /**
     * 获取规格信息
     */
    fun getOrderSpec(): OrderSpec {
        // Starts from positional defaults; each branch below overwrites the fields it uses.
        val spec = OrderSpec("", 0.0, "", 0, 0.0, "", 1, "", "", 0.0, 0.0, "", "", 0.0)
        if (isStandard) {
            spec.extraQuantity = serviceCount
            spec.extraResult = 0.0
            spec.quantity = checkedNum
            spec.specId = checkedSpecInfo?.id ?: ""
            spec.unitPrice = checkedSpecInfo?.price ?: 0.0
            spec.specName = "${checkedSpecInfo?.parentName ?: ""}${checkedSpecInfo?.name}"
            spec.subPrice = checkedSpecInfo?.subPrice
            // E.g. extra price 5.0 with 3 services gives 15.0.
            spec.extraTotalPrice = extraUnitPrice * serviceCount
        } else {
            // Falls back to the bound view when handleForNonStandard never ran, so the custom
            // fields are still read from it.
            val nonStandardView = nonStandardView ?: binding.nonStandardView
            val diyParam = nonStandardView.diyParam
            val diyResult = nonStandardView.diyResult
            val extraParam = binding.nonSpecificationExtraView.extraParam
            spec.diyParam = diyParam
            spec.diyResult = diyResult
            spec.extraParam = extraParam
            spec.extraQuantity = binding.nonSpecificationExtraView.extraQuantity
            spec.extraResult = binding.nonSpecificationExtraView.extraResult
            // Custom quantity comes from the input view, since the quantity row is hidden on this
            // path.
            spec.quantity = nonStandardView.count
            spec.specId = checkedSpecInfo?.id ?: ""
            spec.unitPrice = checkedSpecInfo?.price ?: 0.0
            spec.specName = "${checkedSpecInfo?.parentName ?: ""}${checkedSpecInfo?.name}"
            spec.subPrice = checkedSpecInfo?.subPrice
            spec.extraTotalPrice = binding.nonSpecificationExtraView.totalPrice
        }
        return spec
    }
}
