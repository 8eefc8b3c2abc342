/*
 * Builds the business panel of the "mine" screen by inflating its layout and adding the root to
 * this frame, then turns each text entry into a shortcut that starts a screen. At construction the
 * quality-shop and self-shop entries open intro screens. Calling update(shopType) later replaces
 * those two listeners, so the result depends on the shop type passed in. Because
 * setOnClickListener keeps only the latest listener, whichever of init or update ran last decides
 * where those entries lead.
 */
package com.ixsazo.ggzj.ui.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixsazo.ggzj.databinding.ViewBusinessCenterBinding
import com.ixsazo.ggzj.ui.mine.business.LimitTimePurchaseActivity
import com.ixsazo.ggzj.ui.mine.business.GoodManageActivity
import com.ixsazo.ggzj.ui.mine.business.MySelfSupportActivity
import com.ixsazo.ggzj.ui.mine.business.QualityBusinessActivity
import com.ixsazo.ggzj.ui.mine.business.QualityShopIntroActivity
import com.ixsazo.ggzj.ui.mine.business.SelfSupportShopIntroActivity
import com.ixsazo.ggzj.ui.mine.business.order.OrderManagerActivity

class BusinessCenterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {


    /**
     * Inflated with attachToParent false so that init can add the root exactly once through
     * addView.
     */
    private val binding = ViewBusinessCenterBinding.inflate(LayoutInflater.from(context), this, false)


    init {
        addView(binding.root)
        binding.limitTimeText.setOnClickListener {
            LimitTimePurchaseActivity.startActivity(context)
        }
        binding.goodManageText.setOnClickListener {
            GoodManageActivity.startActivity(context)
        }
        binding.selfShopText.setOnClickListener {
            SelfSupportShopIntroActivity.startActivity(context)
        }
        binding.qualityShopText.setOnClickListener {
            QualityShopIntroActivity.startActivity(context)
        }
        binding.orderManageText.setOnClickListener {
            OrderManagerActivity.startActivity(context)
        }
    }


    /**
     * Re-wires the quality-shop and self-shop entries using the shopType captured when this is
     * called. Later calls replace the earlier listeners.
     */
    fun update(shopType:String){
        binding.qualityShopText.setOnClickListener {
            // Exact string match: "2" opens QualityBusinessActivity, while any other value,
            // including an empty string, opens the intro screen.
            if (shopType == "2"){
                QualityBusinessActivity.startActivity(context)
            }else{
                QualityShopIntroActivity.startActivity(context)
            }
        }
        binding.selfShopText.setOnClickListener {

            if (shopType == "2"){
                MySelfSupportActivity.startActivity(context)
            }
            else{
                SelfSupportShopIntroActivity.startActivity(context)
            }

        }
    }
}
