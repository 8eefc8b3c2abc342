/*
 * Shows a two-level spec picker for a cart item, keeps the header (image, price, stock, selected
 * spec) and a running total in step with the choice, and builds an OrderSpec from it. setData
 * splits the specs into grade-1 parents and grade-2 children, selects the first parent and its
 * first child, and wires the click handlers. It then takes one of two pricing paths: standard
 * goods total the checked child's price times the quantity plus any service count, and
 * non-standard goods total NonStandardView's result times that price plus the extra view's total.
 * The two adapters' isChecked flags are the shared selection state that getUnitPrice,
 * getCheckedSpecInfo and orderSpec read. setData must run before any of those, since the adapters
 * are lateinit.
 */
package com.ixsazo.ggzj.ui.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.GoodExtra
import com.ixsazo.ggzj.data.common.SpecInfo
import com.ixsazo.ggzj.data.good.OrderSpec
import com.ixsazo.ggzj.databinding.ViewCartSpecificationBinding
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.getDp
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.view.specification.GoodAttrView
import com.ixsazo.ggzj.view.specification.NonStandardView
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 商品规格选择
 */
class CartSpecificationView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Formats every total with two decimals. HALF_DOWN is applied in init, so an exact tie such as
     * 0.125 becomes "0.12".
     */
    val df: DecimalFormat = DecimalFormat("0.00")

    /**
     * binding is assigned in init and both adapters in setData. nonStandardView stays null unless
     * handleForNonStandard ran, which only happens for non-standard goods.
     */
    internal lateinit var binding: ViewCartSpecificationBinding
    internal lateinit var firstAdapter: GoodAttrView.TagAdapter
    internal lateinit var secondAdapter: GoodAttrView.TagAdapter
    internal var nonStandardView: NonStandardView? = null

    //是否有定金字段
    var deposit: Boolean = false

    //确认选择
    var confirmBlock: () -> Unit = {}

    /**
     * The confirmBlock property already has a JVM setter named setConfirmBlock, so this function
     * needs another JVM name to avoid a clashing signature. Java callers use onConfirm(block).
     */
    @JvmName("onConfirm")
    fun setConfirmBlock(block: () -> Unit) {
        confirmBlock = block
    }

    //在确认回调之前执行
    var editSpecBlock: () -> Unit = {}

    /**
     * Set by setData and used to choose the pricing path, the checkData rule and the orderSpec
     * branch.
     */
    private var isStandard = false

    /**
     * Service unit price from GoodExtra, or 0.0 without one. Only orderSpec reads it, to compute
     * extraTotalPrice for standard goods.
     */
    private var extraUnitPrice = 0.0

    init {
        // Inflates without attaching and then adds the root explicitly, so the view is added
        // exactly once.
        binding = ViewCartSpecificationBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        df.roundingMode = RoundingMode.HALF_DOWN
        initView()
    }

    private fun initView() {
        binding.countView.setUp(1, 99999)
        setListener()
    }

    /**
     * In deposit mode it shows subPrice as a larger deposit line and labels price as a presale
     * price. Otherwise it clears the border background and prints the raw price at 18sp. The image
     * click listener is replaced on each call, so the viewer always opens the latest imageUrl.
     */
    internal fun updateHeaderInfo(
        imageUrl: String,
        price: Double,
        stock: Int,
        unit: String,
        specDesc: String?,
        subPrice: Double?
    ) {
        GlideHelper.loadImage(context, binding.imageView, imageUrl)
        binding.stockText.text = "库存$stock$unit"
        binding.specDesc.text = "已选：$specDesc"
        if (deposit) {
            binding.depositText.visibility = View.VISIBLE
            binding.depositText.text = SpanUtils()
                .append("定金￥")
                .append("$subPrice")
                .setFontSize(18 + 4, true)
                .create()

            binding.priceText.setBackgroundResource(R.drawable.bg_main_color_border_round)
            binding.priceText.text = SpanUtils()
                .append("预售价￥")
                .setFontSize(10, true)
                .append("${price.parsePrice()}")
                .setFontSize(14, true)
                .create()
        } else {
            binding.depositText.visibility = View.GONE
            binding.priceText.textSize = 18f
            binding.priceText.background = null
            binding.priceText.text = "￥$price"
        }
        binding.imageView.setOnClickListener {
            PopupHelper.showImageViewerDialog(
                context,
                binding.imageView,
                imageUrl
            )
        }
    }

    /**
     * May be called with an empty list. The function stops early when there are no grade-1 items,
     * or when there are none of grade 2. In those cases the listeners and the standard or
     * non-standard setup are never wired.
     */
    fun setData(isStandard: Boolean, specList: List<SpecInfo>, extra: GoodExtra? = null) {

        this.isStandard = isStandard
        extraUnitPrice = extra?.price ?: 0.0

        binding.materialRV.layoutManager = FlowLayoutManager()
        binding.materialRV.addItemDecoration(SpaceItemDecoration(5f.getDp()))
        firstAdapter = GoodAttrView.TagAdapter(null)
        binding.materialRV.adapter = firstAdapter
        //规格/成分
        val firstList = specList.filter { it.grade == 1 }
        if (firstList.isEmpty()) return
        // The filtered lists hold the caller's SpecInfo objects, so isChecked and parentName are
        // written onto the original items.
        firstList[0].isChecked = true
        firstAdapter.setNewData(firstList)
        binding.specRV.layoutManager = FlowLayoutManager()
        binding.specRV.addItemDecoration(SpaceItemDecoration(5f.getDp()))
        secondAdapter = GoodAttrView.TagAdapter(null)
        binding.specRV.adapter = secondAdapter
        //规格/成分的子级
        val secondList = specList.filter { it.grade == 2 }
        if (secondList.isEmpty()) return
        // Collects the first parent's children and stamps the parent's name on each, for the
        // "parent child" header text.
        val childrenList = secondList.filter { it.parentId == firstList[0].id }.let {v ->
            v.forEach {
                if (firstList[0].id == it.parentId) {
                    it.parentName = firstList[0].name
                }
            }
            v
        }
        childrenList.firstOrNull()?.isChecked = true
        //设置数据
        secondAdapter.setNewData(childrenList)

        //根据选中的子级初始化顶部显示和合计
        secondAdapter.data.find {
            it.isChecked
        }?.let {
            updateHeaderInfo(
                it.imgUrl ?: "",
                it.price ?: 0.0,
                it.stock ?: 0,
                it.unit ?: "",
                "${it.parentName} ${it.name}",
                it.subPrice
            )
            // This total is the plain unit price for a starting quantity, printed as a raw Double
            // without df. Non-standard goods start at 0.0 until a measurement result exists.
            if (isStandard) {
                binding.totalMoneyText.text = "合计：￥${getUnitPrice()}"
            } else {
                binding.totalMoneyText.text = "合计：￥0.0"
            }
        }

        //二级item的点击事件 ， 切换价格，库存等。。。
        val secondAdapterItemClick: (Int) -> Unit = click@{ index: Int ->
            val itemData = secondAdapter.getItem(index)
            //是否已经选中
            val isChecked = itemData!!.isChecked
            secondAdapter.data.forEach {
                it.isChecked = false
            }
            if (isChecked) {
                itemData.isChecked = true
            } else {
                itemData.isChecked = !isChecked
            }
            //刷新
            secondAdapter.notifyDataSetChanged()
            //更新顶部显示
            updateHeaderInfo(
                itemData.imgUrl ?: "",
                itemData.price ?: 0.0,
                itemData.stock ?: 0,
                itemData.unit ?: "",
                "${itemData.parentName ?: ""}${itemData.name ?: ""}",
                itemData.subPrice
            )
            //如果是非标定制
            if (!isStandard) {
                //判断是否是非标定制数据
                if (itemData.rule == null || itemData.rule!!.flag == null) {
                    ToastUtils.showShort("非标定制数据错误！")
                    return@click
                }
                //更新数据
                nonStandardView?.let {
                    it.setData(itemData.price ?: 0.0, itemData.rule!!)
                    //非标总价
                    val diyPrice = it.result * (itemData.price ?: 0.0)
                    val value = df.format(diyPrice + binding.nonSpecificationExtraView.totalPrice)
                    binding.totalMoneyText.text = "合计：￥$value"
                }
            } else {
                onCountChanged(extra, getCheckedNum())
            }
        }

        //父item的点击事件，切换二级item的数据
        firstAdapter.setOnItemClickListener { _, _, position ->
            val itemData = firstAdapter.getItem(position)
            //是否已经选中
            val isChecked = itemData!!.isChecked
            if (isChecked) return@setOnItemClickListener
            firstAdapter.data.forEach {
                it.isChecked = false
            }
            itemData.isChecked = !isChecked
            //获取二级item的数据
            val itemList = secondList.filter { secondItem ->
                secondItem.parentName = itemData.name
                itemData.id == secondItem.parentId
            }
            // When the new parent has no children, the child list keeps showing the previous
            // parent's children.
            if (itemList.isNotEmpty()) {
                secondAdapter.setNewData(itemList)
                //设置默认值
                val checkItem = itemList.find {
                    it.isChecked
                }
                // isChecked persists on the shared objects, so returning to a parent reselects its
                // earlier child. If none was picked, the first child is selected.
                if (checkItem == null) {
                    secondAdapterItemClick(0)
                } else {
                    val index = itemList.indexOfFirst {
                        it.isChecked
                    }
                    secondAdapterItemClick(index)
                }
            }

            firstAdapter.notifyDataSetChanged()
        }

        secondAdapter.setOnItemClickListener { _, _, position ->
            secondAdapterItemClick(position)
        }

        //非标定制与标准商品的处理流程不一样
        if (!isStandard) {
            handleForNonStandard(extra)
        } else {
            handleForStandard(extra)
        }
    }

    /**
     * The service count starts at 0. Its callback totals unitPrice × quantity + count × service
     * price. Example: 30 × 2 + 3 × 10 = "90.00". A null service price counts as 1.0.
     */
    private fun handleForStandard(extra: GoodExtra?) {
        binding.serviceCountView.minNum = 0
        binding.serviceCountView.setUp(0, 999)
        //服务商
        extra?.let {
            binding.serviceLayout.visibility = View.VISIBLE
            binding.nameView.setContent(extra.name ?: "")
            binding.unitPriceView.setContent("￥${extra.price}")
            binding.unitView.setContent(extra.unit ?: "")
            binding.serviceCountView.setOnCountChangeCallback { count: Int ->
                val checkNum = binding.countView.cartNum
                val unitPrice = getUnitPrice()
                if (unitPrice != -1.0) {
                    binding.totalMoneyText.text =
                        "合计：￥${df.format(unitPrice * checkNum + count * (extra.price ?: 1.0))}"
                }
            }
        } ?: run {
            binding.serviceLayout.visibility = View.GONE
        }
        //数量选择
        binding.countView.setOnCountChangeCallback { count ->
            onCountChanged(extra, count)
        }
    }

    /**
     * Mirrors the service callback from the quantity side: unitPrice × count + service count ×
     * service price. A -1.0 unit price (no checked child) leaves the total untouched.
     */
    internal fun onCountChanged(extra: GoodExtra?, count: Int) {
        val unitPrice = getUnitPrice()
        val e = extra?.let {
            binding.serviceCountView.cartNum * (it.price ?: 1.0)
        } ?: 0.0
        if (unitPrice != -1.0) {
            binding.totalMoneyText.text =
                "合计：￥${df.format(unitPrice * count + e)}"
        }
    }

    /**
     * Hides the quantity row and loads the first child's rule into NonStandardView. The service
     * row stays hidden, and nonSpecificationExtraView takes its place when extra exists.
     */
    private fun handleForNonStandard(extra: GoodExtra?) {
        nonStandardView = binding.nonStandardView
        binding.nonStandardView.visibility = View.VISIBLE
        binding.numLayout.visibility = View.GONE
        //默认按第一个子级初始化
        val itemData = secondAdapter.data.firstOrNull()
        val rule = itemData?.rule
        if (rule == null || rule.flag == null) {
            ToastUtils.showShort("非标定制数据错误！")
        } else {
            binding.nonStandardView.setData(itemData.price ?: 0.0, rule)
        }

        //服务商
        if (extra == null) {
            binding.serviceLayout.visibility = View.GONE
            binding.nonSpecificationExtraView.visibility = View.GONE
        } else {
            binding.serviceLayout.visibility = View.GONE
            binding.nonSpecificationExtraView.visibility = View.VISIBLE
            binding.nonSpecificationExtraView.setData(extra)

            // Each of the two result callbacks recomputes the total from its own new value plus
            // the other view's current value, so either change keeps the sum consistent.
            binding.nonSpecificationExtraView.setResultChangeCallback { result ->
                val diyPrice = binding.nonStandardView.result * getUnitPrice()
                val value = df.format(diyPrice + result)
                binding.totalMoneyText.text = "合计：￥$value"
            }

        }
        binding.nonStandardView.setResultChangeCallback { result ->
            //非标总价
            val unitPrice = getUnitPrice()
            if (unitPrice != -1.0) {
                //服务商扩展的总价
                val extraPrice = binding.nonSpecificationExtraView.totalPrice
                val value = df.format(result * unitPrice + extraPrice)
                binding.totalMoneyText.text = "合计：￥$value"
            }
        }

    }

    private fun setListener() {
        // editSpecBlock runs before confirmBlock. Neither runs when checkData fails.
        binding.confirmText.setOnClickListener {
            if (checkData()) {
                editSpecBlock()
                confirmBlock()
            } else {
                ToastUtils.showShort("请输入规格")
            }
        }
    }

    /**
     * Returns -1.0 as a "nothing selected" marker, which the total updates test for before
     * writing. A checked child with a null price yields 0.0.
     */
    private fun getUnitPrice(): Double {
        if (firstAdapter.data.isEmpty()) return -1.0
        if (secondAdapter.data.isEmpty()) return -1.0
        return secondAdapter.data.find {
            it.isChecked
        }?.let { it.price ?: 0.0 } ?: -1.0
    }

    fun getServiceCount(): Int {
        return binding.serviceCountView.cartNum
    }

    /**
     * Both empty checks come first, so when setData returned early this returns null and
     * secondAdapter is never read.
     */
    fun getCheckedSpecInfo(): SpecInfo? {
        if (firstAdapter.data.isEmpty()) return null
        if (secondAdapter.data.isEmpty()) return null
        return secondAdapter.data.find {
            it.isChecked
        }
    }

    fun getCheckedNum(): Int {
        return binding.countView.cartNum
    }

    fun checkData(): Boolean {
        // Standard goods always pass. Non-standard goods fail only while the measured result is
        // exactly 0.0, or while handleForNonStandard has not set nonStandardView.
        if (isStandard) {
            return true
        } else {
            (nonStandardView ?: return false).let {
                if (it.result == 0.0) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Builds a new OrderSpec on each access from the current selection. For standard goods,
     * extraTotalPrice is extraUnitPrice × service count, for example 10 × 3 = 30. For non-standard
     * goods, nonStandardView must already be set by handleForNonStandard, or the !! throws. In
     * both branches specName joins the parent and child names with no separator.
     */
    val orderSpec: OrderSpec get() {
        val orderSpec = OrderSpec("", 0.0, "", 0, 0.0, "", 1, "", "", 0.0, 0.0, "", "", 0.0)
        if (isStandard) {
            orderSpec.extraQuantity = getServiceCount()
            orderSpec.extraResult = 0.0
            orderSpec.quantity = binding.countView.cartNum
            orderSpec.specId = getCheckedSpecInfo()?.id ?: ""
            orderSpec.unitPrice = getCheckedSpecInfo()?.price ?: 0.0
            orderSpec.specName = (getCheckedSpecInfo()?.parentName ?: "") + getCheckedSpecInfo()?.name
            orderSpec.subPrice = getCheckedSpecInfo()?.subPrice
            orderSpec.extraTotalPrice = this.extraUnitPrice *  getServiceCount()
        } else {
            nonStandardView!!.let {
                orderSpec.diyParam = it.diyParam
                orderSpec.diyResult = it.diyResult
                orderSpec.extraParam = binding.nonSpecificationExtraView.extraParam
                orderSpec.extraQuantity = binding.nonSpecificationExtraView.extraQuantity
                orderSpec.extraResult = binding.nonSpecificationExtraView.extraResult
                orderSpec.quantity = it.count
                orderSpec.specId = getCheckedSpecInfo()?.id ?: ""
                orderSpec.unitPrice = getCheckedSpecInfo()?.price ?: 0.0
                orderSpec.specName = (getCheckedSpecInfo()?.parentName ?: "") + getCheckedSpecInfo()?.name
                orderSpec.subPrice = getCheckedSpecInfo()?.subPrice
                orderSpec.extraTotalPrice = binding.nonSpecificationExtraView.totalPrice
            }
        }
        return orderSpec
    }

}
