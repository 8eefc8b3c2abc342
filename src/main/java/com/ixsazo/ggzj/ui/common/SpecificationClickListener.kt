/*
 * Opens the specification popup on the goods-detail page, reading and changing state on
 * GoodsDetailActivity. If the goods cannot be bought, it shows a toast and stops. It does nothing
 * until goodDetail is loaded and specList is non-empty. The first click builds a SpecificationView
 * and caches it on the activity; later clicks reuse that view without calling setData again.
 */
package com.ixsazo.ggzj.ui.common

import android.view.View
import android.view.ViewGroup
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.view.specification.SpecificationView

class SpecificationClickListener(private val activity: GoodsDetailActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!activity.canBuy) {
            ToastUtils.showShort("该商品不支持购买,请与商家面议")
            return
        }
        if (activity.goodDetail == null || activity.specList.isEmpty()) {
            return
        }
        if (activity.specificationView == null) {
            activity.specificationView = SpecificationView(activity)
            // A sellType of "1" switches the view into deposit mode.
            if (activity.goodDetail!!.sellType == "1") {
                activity.specificationView!!.isDeposit = true
            }

            // Passes a copy, so the view's list is separate from activity.specList.
            val specSkuList = ArrayList(activity.specList)
            // Extra data is passed only when extraType is "1"; otherwise it is null.
            val extra = if (activity.goodDetail!!.extraType == "1") {
                activity.goodDetail!!.extra
            } else null

            activity.specificationView!!.setData(
                activity.goodDetail!!.customType == "0",
                specSkuList, extra
            )
            // 设置各点击回调
            activity.specificationView!!.shopClick = { activity.binding.footerLayout.shopText.performClick() }
            // Popup buttons forward to the matching footer buttons through performClick, so the
            // footer handlers do the actual work; add-to-cart instead calls addGoodToCart(true)
            // directly.
            activity.specificationView!!.contactClick = { activity.binding.footerLayout.contactText.performClick() }
            activity.specificationView!!.cartClick = { activity.binding.footerLayout.cartText.performClick() }
            activity.specificationView!!.addCartClick = { activity.addGoodToCart(true) }
            activity.specificationView!!.buyClick = { activity.binding.footerLayout.buyText.performClick() }
            activity.specificationView!!.depositClick = { activity.binding.footerLayout.depositText.performClick() }

            activity.specificationView!!.handleForDeposit(activity.goodDetail!!)
            // 更新购物车数量
            activity.specificationView!!.updateCartCount(activity.currentCartCount)
            PopupHelper.showSpecificationPopup(activity, activity.specificationView!!)
        } else {
            // Detaches the reused view from its previous parent before showing it again, because
            // Android will not add a view that still has a parent.
            if (activity.specificationView!!.parent != null && activity.specificationView!!.parent is ViewGroup) {
                (activity.specificationView!!.parent as ViewGroup)
                    .removeView(activity.specificationView!!)
            }

            PopupHelper.showSpecificationPopup(activity, activity.specificationView!!)
        }
    }
}
