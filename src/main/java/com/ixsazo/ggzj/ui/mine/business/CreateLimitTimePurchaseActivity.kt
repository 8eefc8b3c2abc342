/*
 * Sets up a limited-time purchase for one product. At start it requests the product's spec tree
 * and the list of activity periods through four presenters backed by BusinessModel. The spec tree
 * becomes one LimitTimeFirstSpecView per first-grade spec that has children. Submitting validates
 * the period, the start date and every spec view, then publishes. Price edits arrive as
 * EditSpecEvent over EventBus, so the screen must be registered in initUI and unregistered in
 * onDestroy.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DateUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.business.EditGoodDetailContract
import com.ixsazo.ggzj.contract.business.EditLimitTimePriceContract
import com.ixsazo.ggzj.contract.business.GetLimitTimePeriodContract
import com.ixsazo.ggzj.contract.business.PublishLimitTimeContract
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.data.business.LimitTimePeriodInfo
import com.ixsazo.ggzj.data.event.EditSpecEvent
import com.ixsazo.ggzj.databinding.ActivityCreateLimitTimePurchaseBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.EditGoodDetailPresenter
import com.ixsazo.ggzj.presenter.business.EditLimitTimePricePresenter
import com.ixsazo.ggzj.presenter.business.GetLimitTimePeriodPresenter
import com.ixsazo.ggzj.presenter.business.PublishLimitTimePresenter
import com.ixsazo.ggzj.ui.mine.business.view.LimitTimeFirstSpecView
import com.ixsazo.ggzj.utils.PickerDialogHelper
import com.ixsazo.ggzj.utils.bind
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

/**
 * 创建限时抢购
 */
class CreateLimitTimePurchaseActivity : BaseActivity(),
    EditGoodDetailContract.View,
    GetLimitTimePeriodContract.View,
    PublishLimitTimeContract.View,
    EditLimitTimePriceContract.View {

    private lateinit var binding: ActivityCreateLimitTimePurchaseBinding
    private var productId = ""
    /**
     * Stays -1 until the user picks a period. It then holds that entry's dictValue, or 0 if the
     * value is null. checkData looks only at the period label text, not at this value.
     */
    private var periodValue = -1
    /**
     * Null until showPeriodList delivers the list. The period click handler uses null to decide
     * whether to fetch the list or show the dialog.
     */
    private var periodList: List<LimitTimePeriodInfo>? = null

    private lateinit var goodDetailPresenter: EditGoodDetailPresenter
    private lateinit var getPeriodListPresenter: GetLimitTimePeriodPresenter
    private lateinit var publishPresenter: PublishLimitTimePresenter
    private lateinit var editPricePresenter: EditLimitTimePricePresenter


    companion object {
        /**
         * The productId extra written here is read back under the same key in initData, which
         * falls back to an empty string if it is missing.
         */
        fun startActivity(context: Context, productId: String) {
            val intent = Intent(context, CreateLimitTimePurchaseActivity::class.java)
            intent.putExtra("productId", productId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateLimitTimePurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // This pairs with unregister in onDestroy. Without it, onEditSpecEvent never receives
        // events and price edits are never sent.
        EventBus.getDefault().register(this)
        binding.titleLayout.bind("限时限购", null, { finish() }, null)
    }

    override fun initData() {
        productId = intent.getStringExtra("productId") ?: ""

        goodDetailPresenter = EditGoodDetailPresenter(this, BusinessModel)
        getPeriodListPresenter = GetLimitTimePeriodPresenter(this, BusinessModel)
        publishPresenter = PublishLimitTimePresenter(this, BusinessModel)
        editPricePresenter = EditLimitTimePricePresenter(this, BusinessModel)
        addPresenter(editPricePresenter)
        addPresenter(publishPresenter)
        addPresenter(getPeriodListPresenter)
        addPresenter(goodDetailPresenter)

        binding.startTimeText.setOnClickListener {
            showTimeDialog(binding.startTimeText)
        }

        // While the list has not arrived, a click only requests it. The dialog opens on a later
        // click, after showPeriodList has stored the list.
        binding.periodText.setOnClickListener {
            if (periodList == null) {
                getPeriodListPresenter.getLimitTimePeriod()
            } else {
                showPeriodDialog()
            }
        }
        binding.submitButton.setOnClickListener {
            if (checkData()) {
                submit()
            }
        }

        // Both requests are sent at start, so the period list is usually ready before the first
        // click.
        getPeriodListPresenter.getLimitTimePeriod()
        goodDetailPresenter.getGoodDetail(productId)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun submit() {
        val startTime = binding.startTimeText.text.toString()
        val limitTimes = 100
        publishPresenter.publishLimitTime(productId, startTime, limitTimes, periodValue)
    }

    /**
     * The checks run in order and stop at the first failure, so only one error message shows.
     * Every child of containerLayout is cast to LimitTimeFirstSpecView, which holds because
     * showEditGoodDetail adds only views of that type.
     */
    private fun checkData(): Boolean {
        if (binding.periodText.text.isEmpty()) {
            showError("请选择活动场次")
            return false
        }
        if (binding.startTimeText.text.isEmpty()) {
            showError("请选择促销日期")
            return false
        }

        binding.containerLayout.childCount

        for (i in 0 until binding.containerLayout.childCount) {
            val child = binding.containerLayout.getChildAt(i)
            val specView = child as LimitTimeFirstSpecView
            if (!specView.checkData()) {
                showError("请输入活动价格")
                return false
            }
        }

        return true
    }

    /**
     * The current time is passed as both calendar arguments. The chosen date's epoch milliseconds
     * are turned into a string, formatted by DateUtil and written to the given view, and submit
     * later reads that text back as the start time.
     */
    private fun showTimeDialog(tv: TextView) {
        val calendar = Calendar.getInstance()

        PickerDialogHelper.showTimePicker(
            this,
            calendar,
            calendar,
            null,
            false,
            OnTimeSelectListener { date, _ ->
                tv.text = DateUtil.format(date.time.toString())
            })
    }

    /**
     * Specs form a two-level tree: grade-1 parents and grade-2 children linked by parentId. For
     * example, a grade-1 spec with id 5 and two grade-2 specs with parentId 5 yield one view that
     * receives both children. A parent with no children gets no view. If either grade is missing,
     * the method stops before the name or image is set.
     */
    override fun showEditGoodDetail(detail: EditGoodDetail) {
        val specs = detail.specList
        if (specs == null || specs.isEmpty()) {
            showError("商品规格数据出错")
            return
        }

        val specs1 = specs.filter { it.grade == 1 }
        val specs2 = specs.filter { it.grade == 2 }

        if (specs1.isEmpty() || specs2.isEmpty()) {
            showError("商品规格数据出错")
            return
        }

        binding.nameText.text = detail.name

        GlideHelper.loadImage(this, binding.imageView, detail.imageUrl)

        for (spec1 in specs1) {
            val spec2 = specs2.filter { it.parentId == spec1.id }
            if (spec2.isNotEmpty()) {
                val view = LimitTimeFirstSpecView(this)
                view.setData(spec1.name ?: "", spec2)
                binding.containerLayout.addView(view)
            }
        }
    }

    private fun showPeriodDialog() {
        val periodList = periodList ?: return

        // Null labels become empty strings, so items stay index-aligned with periodList. The
        // callback relies on this to map the chosen index back to its dictValue.
        val items = periodList.map { it.dictLabel ?: "" }.toTypedArray()
        PopupHelper.showCenterListDialog(this, "选择场次", items, null, 0) { index, key ->
            binding.periodText.text = key
            periodValue = this.periodList!![index].dictValue ?: 0
        }
    }

    override fun showPeriodList(list: List<LimitTimePeriodInfo>) {
        periodList = list
    }

    /**
     * Runs on the main thread, so the presenter call starts on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditSpecEvent(event: EditSpecEvent) {
        editPricePresenter.editLimitTimePrice(event.editSpecInfo)
    }

    override fun showEditPriceSuccess() {
        ToastUtils.showShort("促销价修改成功")
    }

    /**
     * Only a successful publish closes the screen; a successful price edit just shows a toast.
     */
    override fun showPublishSuccess() {
        ToastUtils.showShort("提交成功")
        finish()
    }
}
