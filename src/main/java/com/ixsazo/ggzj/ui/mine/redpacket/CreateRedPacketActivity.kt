/*
 * Builds the form for creating a red packet, whose items are filled by typing or by picking from
 * dialogs, and checks that every field has content before submitting. onCreate inflates the view
 * binding, and initUI and initData both use it, so they depend on running after onCreate assigns
 * it. Three item clicks open list dialogs whose callbacks write the chosen label back into that
 * item. The submit click calls checkData, which reads each item's content.
 */
package com.ixsazo.ggzj.ui.mine.redpacket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.databinding.FragmentCreateRedPacketBinding
import com.ixsazo.ggzj.utils.bind

class CreateRedPacketActivity : BaseActivity() {
    companion object {
        /**
         * Starts the screen with an explicit intent and no extras; unlike the list screen's
         * starter, it does no login check.
         */
        fun startActivity(context: Context) {
            val starter = Intent(context, CreateRedPacketActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCreateRedPacketBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCreateRedPacketBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        // The left-click handler finishes the activity, returning to whichever screen launched it.
        binding.titleLayout.bind("创建红包", leftClick = {
            finish()
        })
    }

    override fun initData() {
        // This click only shows a message through showError and sets no content on the item.
        binding.goodItem.setOnClickListener {
            showError("点击了推广商品")
        }

        binding.distributionMethodItem.setOnClickListener {
            showMethodDialog()
        }

        binding.scopeItem.setOnClickListener {
            showScopeDialog()
        }

        binding.targetItem.setOnClickListener {
            showTargetDialog()
        }

        binding.submitButton.setOnClickListener {
            // submit runs only when checkData returns true, so one click shows at most one error
            // message.
            if (checkData()) {
                submit()
            }
        }
    }

    /**
     * The callback ignores position and stores only the label text, so later reads of this item
     * get the label string, not an index.
     */
    private fun showMethodDialog() {
        PopupHelper.showCenterListDialog(
            context = this,
            title = "推广方式",
            items = arrayOf("随机", "单个"),
            callback = { position, text ->
                binding.distributionMethodItem.setContent(text)
            })
    }

    private fun showScopeDialog() {
        PopupHelper.showCenterListDialog(
            context = this,
            title = "推广范围",
            items = arrayOf("全国", "本地"),
            callback = { _, text ->
                binding.scopeItem.setContent(text)
            })
    }

    private fun showTargetDialog() {
        PopupHelper.showCenterListDialog(
            context = this,
            title = "推广对象",
            items = arrayOf("未知1", "未知2"),
            callback = { _, text ->
                binding.targetItem.setContent(text)
            })
    }

    /**
     * Checks the eight fields in form order and stops at the first empty one, showing its message
     * and returning false. For example, with the name filled but the description empty, only the
     * description message appears and nothing after it is checked. Only emptiness is tested: count
     * and money are never parsed, so "0" or non-numeric text passes.
     */
    private fun checkData(): Boolean {
        val name = binding.nameItem.getContent()
        if (name.isEmpty()) {
            showError("请输入主题名称")
            return false
        }

        val desc = binding.descItem.getContent()
        if (desc.isEmpty()) {
            showError("请输入推广说明")
            return false
        }

        val good = binding.goodItem.getContent()
        if (good.isEmpty()) {
            showError("请选择推广商品/店铺")
            return false
        }

        val method = binding.distributionMethodItem.getContent()
        if (method.isEmpty()) {
            showError("请选择发放方式")
            return false
        }

        val scope = binding.scopeItem.getContent()
        if (scope.isEmpty()) {
            showError("请选择推广范围")
            return false
        }

        val target = binding.targetItem.getContent()
        if (target.isEmpty()) {
            showError("请选择推广对象")
            return false
        }

        val count = binding.countItem.getContent()
        if (count.isEmpty()) {
            showError("请输入红包个数")
            return false
        }

        val money = binding.moneyItem.getContent()
        if (money.isEmpty()) {
            showError("请输入红包金额")
            return false
        }

        return true
    }

    private fun submit() {

    }
}
