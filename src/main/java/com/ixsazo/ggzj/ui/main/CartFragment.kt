/*
 * Shows the logged-in user's shopping cart and lets them select items, change quantities, delete
 * items, pick a default address and go to checkout. Cart data comes from CartManager's cache or
 * from GetCartPresenter; showCart rebuilds one CartGoodView per entry of CartManager.getSortMap,
 * and each group's check listener feeds back into the select-all box and the footer totals through
 * calculate. Three flags are shared across the handlers: isAllChecked for the select-all icon,
 * isDeleteMode for the footer button's role, and isBroadcast to silence child feedback during bulk
 * changes. EventBus events from elsewhere trigger reloads, recounts, quantity updates and the
 * unread badge.
 */
package com.ixsazo.ggzj.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.DeleteCartContract
import com.ixsazo.ggzj.contract.good.EditAddressContract
import com.ixsazo.ggzj.contract.good.GetAddressListContract
import com.ixsazo.ggzj.contract.good.GetCartContract
import com.ixsazo.ggzj.contract.good.ModifyCartNumContract
import com.ixsazo.ggzj.data.event.CartCountChangeEvent
import com.ixsazo.ggzj.data.event.CartFragmentCountChangeEvent
import com.ixsazo.ggzj.data.event.CartRefreshEvent
import com.ixsazo.ggzj.data.event.CartUpdateEvent
import com.ixsazo.ggzj.data.event.IMUnreadEvent
import com.ixsazo.ggzj.data.event.LoginEvent
import com.ixsazo.ggzj.data.event.LoginOutEvent
import com.ixsazo.ggzj.data.good.CartInfo
import com.ixsazo.ggzj.databinding.FragmentCartBinding
import com.ixsazo.ggzj.manager.CartManager
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.DeleteCartPresenter
import com.ixsazo.ggzj.presenter.good.EditAddressPresenter
import com.ixsazo.ggzj.presenter.good.GetAddressListPresenter
import com.ixsazo.ggzj.presenter.good.GetCartPresenter
import com.ixsazo.ggzj.presenter.good.ModifyCartNumPresenter
import com.ixsazo.ggzj.ui.cart.CartConfirmOrderActivity
import com.ixsazo.ggzj.ui.cart.CartGoodView
import com.ixsazo.ggzj.ui.home.MessageCenterActivity
import com.ixsazo.ggzj.ui.mine.setting.AddAddressActivity
import com.ixsazo.ggzj.utils.setPrice
import java.math.RoundingMode
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements five presenter View contracts, so each presenter created in initData reports its
 * results back through the overrides below, such as showCart, showAddressList and
 * showDeleteCartSuccess.
 */
class CartFragment : BaseFragment(), GetAddressListContract.View, GetCartContract.View,
    ModifyCartNumContract.View,DeleteCartContract.View, EditAddressContract.View {

    companion object {

        // 定义一个方法来创建 fragment 实例，同时设置 isCanFinish 参数
        fun newInstance(isCanFinish: Boolean): CartFragment {
            // initData reads isCanFinish back under the same key. It falls back to false when
            // there are no arguments, which hides the back button.
            val fragment = CartFragment()
            val args = Bundle()
            args.putBoolean("isCanFinish", isCanFinish)
            fragment.arguments = args
            return fragment
        }

        var TAG = CartFragment::class.java.name
    }

    private lateinit var deleteCartPresenter: DeleteCartPresenter
    private lateinit var binding: FragmentCartBinding

    /**
     * Mirrors the select-all icon. Only setChecked changes it, and setChecked returns early when
     * the value is unchanged.
     */
    private var isAllChecked = false

    /**
     * When true, the footer button deletes the checked specs instead of opening checkout, and the
     * price layout is hidden.
     */
    private var isDeleteMode = false

    private lateinit var getCartPresenter: GetCartPresenter

    private lateinit var modifyCartNumPresenter: ModifyCartNumPresenter

    private lateinit var getAddressPresenter: GetAddressListPresenter

    private lateinit var editAddressPresenter: EditAddressPresenter

    /**
     * While false, child check changes skip recomputing the select-all state. The select-all click
     * clears it while pushing its own state to every group, so half-updated children can't flip
     * the box back.
     */
    var isBroadcast=true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentCartBinding.inflate(layoutInflater).run {
        // Every other method reaches views through binding, so they all depend on this assignment
        // having run.
        binding = this
        root
    }

    override fun initUI() {
        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        setTitleBar()
        updateUnreadUi(IMManager.getUnreadTotal())
        binding.messageImage.setOnClickListener {
            MessageCenterActivity.startActivity(requireContext())
        }
    }

    private fun setTitleBar() {
        // The cast requires titleLayout's parent to be a RelativeLayout. Setting the top margin to
        // the status bar height pushes the title below the status bar.
        val params = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, StatusBarUtil.getHeight(getContext()), 0, 0)
        binding.titleLayout.layoutParams = params
    }

    override fun initData() {
        getAddressPresenter = GetAddressListPresenter(this, GoodModel)
        getCartPresenter = GetCartPresenter(this, GoodModel)
        modifyCartNumPresenter = ModifyCartNumPresenter(this, GoodModel)
        deleteCartPresenter = DeleteCartPresenter(this, GoodModel)
        editAddressPresenter = EditAddressPresenter(this, GoodModel)
        // Every presenter is built on GoodModel and handed to the base class through addPresenter.
        addPresenter(editAddressPresenter)
        addPresenter(deleteCartPresenter)
        addPresenter(modifyCartNumPresenter)
        addPresenter(getCartPresenter)
        addPresenter(getAddressPresenter)
        var isCanFinish: Boolean = arguments?.getBoolean("isCanFinish") ?: false
        if (isCanFinish) {
            binding.backImage.visibility = View.VISIBLE
            binding.backImage.setOnClickListener {
                activity?.finish()
            }
        } else {
            binding.backImage.visibility = View.GONE

        }
        binding.allCheckBox.setOnClickListener {
            // Flips the flag and icon first, then copies the new value into every CartGoodView. A
            // single calculate runs after the loop, once all groups are updated.
            setChecked(!isAllChecked)
            isBroadcast=false
            for (i in 0 until binding.containerLayout.childCount) {
                val cartGoodView = binding.containerLayout.getChildAt(i)
                if (cartGoodView is CartGoodView) {
                    cartGoodView.checkAllState(isAllChecked)
                }
            }
            isBroadcast=true
            calculate()
        }
        binding.titleText.setOnClickListener {
            if (UserManager.isLogin()) {
                // addressList is shared on the presenter's companion. When it is empty, the list
                // is fetched and showAddressList opens the popup; otherwise the popup opens
                // straight from the cache. Nothing happens when logged out.
                if (GetAddressListPresenter.addressList.isEmpty()) {
                    getAddressPresenter.getAddressList()
                } else {
                    showAddress(GetAddressListPresenter.addressList)
                }
            }
        }
        binding.manageText.setOnClickListener {
            // Toggles between modes by swapping the label and the price layout's visibility.
            // calculate then rewrites the footer text for the new mode.
            if (isDeleteMode) {
                binding.manageText.text = "管理"
                binding.priceLayout.visibility = View.VISIBLE
            } else {
                binding.manageText.text = "完成"
                binding.priceLayout.visibility = View.GONE
            }
            isDeleteMode = !isDeleteMode
            calculate()
        }
        binding.statementText.setOnClickListener {
            if (isDeleteMode) {
                // Gathers checked items from every group and sends their specIds for deletion,
                // with a null specId sent as an empty string. showDeleteCartSuccess handles the
                // result, and an empty selection stops with an error.
                val allcartInfo = mutableListOf<CartInfo>()
                for (i in 0 until binding.containerLayout.childCount) {
                    val cartGoodView = binding.containerLayout.getChildAt(i)
                    if (cartGoodView is CartGoodView) {
                        allcartInfo.addAll(cartGoodView.getAllCheckCartInfo())
                    }
                }
                if (allcartInfo.isEmpty()) {
                    showError("请选择要删除的商品")
                    return@setOnClickListener
                }
                deleteCartPresenter.deleteCart(allcartInfo.map { it.specId?:"" })
            } else {
                // Checkout collects the same checked items and passes the list to
                // CartConfirmOrderActivity. An empty selection only shows a toast.
                val allcartInfo = arrayListOf<CartInfo>()
                for (i in 0 until binding.containerLayout.childCount) {
                    val cartGoodView = binding.containerLayout.getChildAt(i)
                    if (cartGoodView is CartGoodView) {
                        allcartInfo.addAll(cartGoodView.getAllCheckCartInfo())
                    }
                }
                if (allcartInfo.isEmpty()) {
                    ToastUtils.showShort("请选择商品")
                    return@setOnClickListener
                }
                CartConfirmOrderActivity.startActivity(requireContext(), allcartInfo)
            }
        }
        // The refresh animation ends in hideProgress, after the presenter finishes loading.
        binding.refreshLayout.setOnRefreshListener {
            getCartPresenter.getCartList()
        }

        // A logged-in user sees the cached cart if CartManager has one, otherwise it is fetched. A
        // logged-out user gets an emptied cache and the empty-state view.
        if (UserManager.isLogin()) {
            if (CartManager.hasCartInfo()) {
                showCart(CartManager.getCartInfoList())
            } else {
                getCartPresenter.getCartList()
            }
        } else {
            CartManager.saveCartInfoList(mutableListOf())
            showCart(emptyList())
        }
    }

    private fun showAddress(addressList: List<AddressInfo>) {
        PopupHelper.showAddressPopup(requireContext(), addressList, {
            // The first callback opens AddAddressActivity with request code 999, which
            // onActivityResult matches to reload the address list.
            startActivityForResult(Intent(requireContext(), AddAddressActivity::class.java), 999)
        }, { address ->
            GetAddressListPresenter.addressList.forEach {
                it.isDefault = "0"
            }
            val defaultAddress = GetAddressListPresenter.addressList.find { it.id == address.id }
            defaultAddress?.isDefault = "1"
            editAddressPresenter.editAddress(
                address.id ?: "",
                address.name ?: "",
                address.phone ?: "",
                "",
                address.province ?: "",
                address.city ?: "",
                address.region ?: "",
                address.detailAddress ?: "",
                true
            )
        })
    }

    override fun editAddressSuccess() {

    }

    /**
     * Returns false at the first Checkable child that isn't checked. Non-Checkable children are
     * skipped, so an empty container, or one with no Checkable children, gives true.
     */
    fun isAllChildChecked(): Boolean {
        for (i in 0 until binding.containerLayout.childCount) {
            val childView = binding.containerLayout.getChildAt(i)
            if (childView is Checkable && !childView.isChecked()) {
                return false
            }
        }
        return true
    }

    fun calculate() {
        if (isDeleteMode) {
            // Both branches post their work to statementText's queue, so counting runs after the
            // current handler (the select-all loop or a child listener) has finished.
            binding.statementText.post {
                var checkCount = 0
                for (i in 0 until binding.containerLayout.childCount) {
                    val cartGoodView = binding.containerLayout.getChildAt(i)
                    if (cartGoodView is CartGoodView) {
                        checkCount += cartGoodView.getCheckedCount()
                    }
                }

                if (checkCount == 0) {
                    binding.statementText.text = "删除"
                } else {
                    // For example, three checked items in delete mode give "删除（3）".
                    binding.statementText.text = "删除（${checkCount}）"
                }
            }
        } else {
            binding.statementText.post {
                var checkCount = 0
                val allCheckCartInfo = mutableListOf<CartInfo>()
                for (i in 0 until binding.containerLayout.childCount) {
                    val cartGoodView = binding.containerLayout.getChildAt(i)
                    if (cartGoodView is CartGoodView) {
                        checkCount += cartGoodView.getCheckedCount()
                        allCheckCartInfo.addAll(cartGoodView.getAllCheckCartInfo())
                    }
                }

                if (checkCount == 0) {
                    binding.statementText.text = "去结算"
                    binding.sumMoneyText.setPrice("0.00", 12, 16)
                } else {
                    binding.statementText.text = "去结算（${checkCount}）"
                    // Each item adds price × quantity × diy plus extraPrice × extraQuantity ×
                    // extraDiy. For example, price "10.5", quantity 2, no diyResult, extraPrice
                    // "3", extraQuantity 2 and extraResult 0 give 10.5×2×1 + 3×2×1 = 27.0, shown
                    // as "27.00".
                    var price = 0.00
                    allCheckCartInfo.forEach {
                        val p = it.price?.toDouble() ?: 0.00
                        // A missing quantity counts as 1, and a missing price counts as 0.
                        val count = it.quantity ?: 1
                        var diy = it.diyResult ?: 0.00
                        // A missing or zero multiplier is treated as 1, so it never zeroes the
                        // line total.
                        if (diy == 0.00) {
                            diy = 1.00
                        }

                        val extraCount = it.extraQuantity ?: 0
                        var extraDiy = it.extraResult ?: 0.00
                        if (extraDiy == 0.00) {
                            extraDiy = 1.00
                        }
                        val attrPrice = it.extraPrice?.toDouble() ?: 0.00
                        var attrTotalPrice = 0.00
                        // The extra amount only counts when extraQuantity is nonzero.
                        if (extraCount != 0) {
                            attrTotalPrice = attrPrice * extraCount * extraDiy
                        }
                        price += p * count * diy + attrTotalPrice
                    }

                    val df = DecimalFormat("0.00")
                    // Formats the total with exactly two decimals, e.g. 27.0 becomes "27.00".
                    df.roundingMode = RoundingMode.HALF_DOWN
                    binding.sumMoneyText.setPrice(df.format(price), 12, 16)
                }
            }
        }
    }

    fun setChecked(checked: Boolean) {
        if (isAllChecked == checked) {
            return
        }
        isAllChecked = checked
        if (isAllChecked) {
            // Only the drawable changes; the visible state of the select-all box lives entirely in
            // this icon and isAllChecked.
            binding.allCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_cart_checked,
                0,
                0,
                0
            )
        } else {
            binding.allCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_cart_unchecked,
                0,
                0,
                0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setTextDark(context, false)
    }

    override fun showAddressList(list: List<AddressInfo>) {
        showAddress(list)
    }

    /**
     * Rebuilds the list from scratch and posts CartCountChangeEvent every time, even for an empty
     * list.
     */
    override fun showCart(list: List<CartInfo>) {
        binding.containerLayout.removeAllViews()
        EventBus.getDefault().post(CartCountChangeEvent())
        if (list.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.footer.visibility = View.GONE
            binding.manageText.visibility = View.GONE
            return
        }
        binding.emptyView.visibility = View.GONE
        binding.footer.visibility = View.VISIBLE
        binding.manageText.visibility = View.VISIBLE

        if (isAllChecked) {
            // If select-all was on, a simulated click turns it off through the same handler, so a
            // rebuilt cart starts with the box unchecked.
            binding.allCheckBox.performClick()
        }


        // Groups come from CartManager.getSortMap, not from the list argument; the argument only
        // decides between the empty and non-empty layouts.
        val sortedMap = CartManager.getSortMap()
        if (sortedMap.isNotEmpty()) {
            sortedMap.forEach { (_, list) ->
                val view = CartGoodView(requireContext())
                view.setData(list)
                // Runs on each check change in this group. The select-all icon follows
                // isAllChildChecked only while isBroadcast is true, and the totals are
                // recalculated either way.
                view.checkChangeListener = {
                    if(isBroadcast) {
                        if(isAllChildChecked()) {
                            setChecked(true)
                        }else {
                            setChecked(false)
                        }
                    }
                    calculate()

                    if(isBroadcast){
                        Log.e("lxx",isAllChildChecked().toString())
                    }
                }
                binding.containerLayout.addView(view)
            }
        }
        // Refreshes the footer once all groups are added.
        calculate()
    }

    override fun modifyCartSuccess() {
        Log.e("lxx","修改购物车商品数量成功了")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdateEvent(event: CartUpdateEvent) {
        // Rebuilds from CartManager's list, not from the event.
        showCart(CartManager.getCartInfoList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartRefreshEvent(event:CartRefreshEvent) {
        // autoRefresh fires the refresh listener, which reloads the cart from the presenter.
        binding.refreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartCountEvent(event: CartFragmentCountChangeEvent) {
        // Updates the totals locally first, then sends the new quantity for event.specId to the
        // server.
        calculate()
        modifyCartNumPresenter.modifyCartNum(event.specId, event.num)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        binding.refreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        // On logout the cached cart is emptied and the empty state is shown, the same as the
        // logged-out start in initData.
        CartManager.saveCartInfoList(mutableListOf())
        showCart(emptyList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMUnreadEvent(event: IMUnreadEvent) {
        updateUnreadUi(event.count)
    }

    private fun updateUnreadUi(count: Int) {
        // A positive count shows the badge. INVISIBLE hides it while keeping its layout space.
        if (count > 0) {
            binding.unreadText.visibility = View.VISIBLE
        } else {
            binding.unreadText.visibility = View.INVISIBLE
        }
    }

    override fun showDeleteCartSuccess() {
        // Deletion is only reachable in delete mode, so this click switches back to normal mode
        // before the cart is reloaded.
        binding.manageText.performClick()
        getCartPresenter.getCartList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads addresses after a new one was added from the popup; any other result goes to the
        // superclass.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            getAddressPresenter.getAddressList()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh animation started by the refresh listener or autoRefresh.
        binding.refreshLayout.finishRefresh()
    }

    override fun showProgress(message: String) {

    }

    override fun onDestroy() {
        // Unregisters before the superclass teardown, pairing with the registration in initUI.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
