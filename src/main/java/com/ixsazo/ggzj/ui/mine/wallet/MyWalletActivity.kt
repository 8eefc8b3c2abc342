/*
 * Shows the signed-in user's wallet: the current balance and a paged list of wallet records that
 * can be filtered by start and end date. A pull-to-refresh asks for the balance and page 1 of the
 * list. A load-more asks only for the next page. The shared loadType flag tells the list callback
 * and hideProgress whether the last request was a refresh or a load-more. Picking a valid date, or
 * receiving a WalletRefreshEvent, starts a new refresh. The companion entry point sends logged-out
 * users to login instead of opening the screen.
 */
package com.ixsazo.ggzj.ui.mine.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.DateUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.GetWalletDetailListContract
import com.ixsazo.ggzj.contract.good.WalletBalanceContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.WalletRefreshEvent
import com.ixsazo.ggzj.data.good.BalanceInfo
import com.ixsazo.ggzj.data.good.WalletInfo
import com.ixsazo.ggzj.databinding.ActivityMyWalletBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.GetWalletBalancePresenter
import com.ixsazo.ggzj.presenter.good.GetWalletDetailListPresenter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getMoney
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.PickerDialogHelper
import com.ixsazo.ggzj.utils.SpanUtils

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//我的钱包
class MyWalletActivity : BaseActivity(), WalletBalanceContract.View,GetWalletDetailListContract.View  {
    /**
     * 200 marks a pull-to-refresh and 100 a load-more. The starting 0 is treated as a load-more by
     * hideProgress and showWalletDetailList.
     */
    private var loadType = 0
    /**
     * The page the next load-more requests. It is reset to 2 after each refresh, so the first
     * load-more after a refresh asks for page 2.
     */
    private var page = 1

    private lateinit var binding: ActivityMyWalletBinding
    private lateinit var walletBalancePresenter: GetWalletBalancePresenter
    private lateinit var walletListPresenter: GetWalletDetailListPresenter
    private lateinit var adapter: MyAdapter

    /**
     * Stays null until the first balance response arrives; the withdrawal button checks it for
     * null and for zero.
     */
    private var balance: Double? = null
    /**
     * These strings are what the list request sends; startDateStr stays empty until the user picks
     * a start date.
     */
    private var startDateStr = ""
    private var endDateStr = ""
    /**
     * Used only by checkDate to compare the range. Both start as the current time, matching the
     * default end date of today.
     */
    private var startDate = Date()
    private var endDate = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Registered here and unregistered in onDestroy, so onWalletRefreshEvent only fires while
        // the screen exists.
        EventBus.getDefault().register(this)
        binding.titleLayout.bind("我的钱包",
            leftClick = { finish() })

        startDateStr = ""
        // The end date defaults to today, formatted by DateUtil, and is shown in the end label.
        endDateStr = DateUtil.format(Date().time)

        binding.startDateText.text = "开始时间"
        binding.endDateText.text = endDateStr
    }


    override fun initData() {
        walletBalancePresenter = GetWalletBalancePresenter(this, GoodModel)
        walletListPresenter = GetWalletDetailListPresenter(this, GoodModel)
        addPresenter(walletListPresenter)
        addPresenter(walletBalancePresenter)

        //初始化列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        binding.rechargeText.setOnClickListener {
            RechargeActivity.startActivity(this)
        }
        binding.withdrawalText.setOnClickListener {
            // A null balance means no balance response has come yet, so the balance is requested
            // again.
            if (balance == null) {
                ToastUtils.showShort("当前不可提现")
                walletBalancePresenter.walletBalance()
            } else if (balance == 0.0) {
                ToastUtils.showShort("当前钱包余额为:¥0")
            } else {
                WithdrawalActivity.startActivity(this, balance!!)
            }
        }

        binding.startDateText.setOnClickListener {
            showTimeDialog(binding.startDateText)
        }
        binding.endDateText.setOnClickListener {
            showTimeDialog(binding.endDateText)
        }

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // A refresh always asks for page 1 with 10 items and reloads the balance as well.
            loadType = 200
            walletBalancePresenter.walletBalance()
            walletListPresenter.getWalletDetailList(
                startDateStr,
                endDateStr,
                1,
                10
            )
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // A load-more asks for the stored page with the same filters and page size, but does
            // not reload the balance.
            loadType = 100
            walletListPresenter.getWalletDetailList(
                startDateStr,
                endDateStr,
                page,
                10
            )
        }

        // autoRefresh fires the refresh listener, so the first load takes the same path as a
        // pull-to-refresh.
        requestData()
    }


    private fun requestData() {
        binding.refreshLayout.autoRefresh()
    }

    //显示时间选择
    private fun showTimeDialog(textView: TextView) {
        //时间选择器
        val selectedDate = Calendar.getInstance()
        // The picker opens on today and allows dates from ten years before today to ten years
        // after.
        selectedDate.run {
            val startDate = Calendar.getInstance()
            startDate.add(Calendar.YEAR, -10)
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 10)
            PickerDialogHelper.showTimePicker(
                this@MyWalletActivity,
                selectedDate,
                startDate,
                endDate,
                false,
                OnTimeSelectListener { date, _ ->
                    if (textView == binding.startDateText) {
                        // The picked date is stored before checkDate runs, so the check compares
                        // it against the other end of the range.
                        this@MyWalletActivity.startDate = date
                    } else {
                        this@MyWalletActivity.endDate = date
                    }

                    // The query string and label change only when the range passes the check. The
                    // list then reloads through a refresh.
                    if (checkDate()) {
                        if (textView == binding.startDateText) {
                            startDateStr = DateUtil.format(date.time)
                        } else {
                            endDateStr = DateUtil.format(date.time)
                        }

                        textView.text = DateUtil.format(date.time)

                        binding.refreshLayout.autoRefresh()
                    }
                })
        }
    }

    //判断选择的日期是否合规
    private fun checkDate(): Boolean {
        // Hour, minute and second are cleared on both dates, so a start later on the same day as
        // the end is not rejected for its time of day. A start on a later date than the end shows
        // an error and returns false.
        val start = Calendar.getInstance()
        start.time = startDate
        val end = Calendar.getInstance()
        end.time = endDate

        start.set(Calendar.HOUR_OF_DAY, 0)
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)

        end.set(Calendar.HOUR_OF_DAY, 0)
        end.set(Calendar.MINUTE, 0)
        end.set(Calendar.SECOND, 0)

        return when {
            start.timeInMillis > end.timeInMillis -> {
                showError("开始时间不能大于结束时间")
                false
            }
            else -> {
                true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletRefreshEvent(event: WalletRefreshEvent) {
        // Runs on the main thread; the list is reloaded one second after the event is received.
        MyApplication.mainHandler.postDelayed({
            requestData()
        }, 1000)
    }

    //刷新或者加载完成
    override fun hideProgress() {
        super.hideProgress()
        // Stops whichever indicator the last request started, based on loadType.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    //钱包余额返回成功
    override fun showBalanceSuccess(info: BalanceInfo) {
        // A missing balance is stored and shown as 0.0, so the withdrawal button then shows the
        // zero-balance message.
        balance = info.balance ?: 0.0
        binding.assetsMoneyText.text = "¥ ${balance!!.getMoney()}"
    }

    //钱包详情列表返回成功
    override fun showWalletDetailList(datas: PageInfo<WalletInfo>) {
        // A refresh replaces the list and sets page to 2. A load-more appends the new items and
        // moves page one step further.
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Load-more stays enabled while total is greater than itemCount. For example, with a total
        // of 25, a refresh shows 10 items and load-more stays on. After two load-mores there are
        // 25 items and it turns off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    //适配器
    private class MyAdapter(data: List<WalletInfo>?) :
        BaseQuickAdapter<WalletInfo, BaseViewHolder>(R.layout.adapter_my_wallet, data) {
        /**
         * Binds one wallet record: its name, time, balance after the record, and the amount with a
         * payment-method prefix, icon and colour.
         */
        override fun convert(helper: BaseViewHolder, item: WalletInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val wayText = helper.getView<TextView>(R.id.wayText)

            helper.setText(R.id.nameText, item.item)
            helper.setText(R.id.dateText, item.operateTime)
            // A record without a balance shows 0.0.
            helper.setText(R.id.balanceText, "余额：${item.balance?.getMoney() ?: 0.0}")

            // "wx" gets the WeChat label and "zfb" the Alipay label; any other payType gets no
            // prefix.
            val wayPrefix = when (item.payType) {
                "wx" -> {
                    "微信："
                }
                "zfb" -> {
                    "支付宝："
                }
                else -> {
                    ""
                }
            }

            var colorSpan = Color.parseColor("#666666")
            // Rows are reused, so the click listener is cleared first. Only type "0" rows then get
            // a listener that opens the recharge detail.
            helper.itemView.setOnClickListener(null)
            // The itemType code picks the icon and amount colour. Types "4" and "5" keep the
            // default grey. An unknown or null type shows the default avatar and a toast each time
            // the row is bound.
            when (item.itemType ?: "") {
                "0" -> {
                    imageView.setImageResource(R.mipmap.ic_wallet_recharge)
                    colorSpan = Color.parseColor("#FF38B48B")
                    helper.itemView.setOnClickListener {
                        RechargeDetailActivity.startActivity(mContext, item.id ?: "")
                    }
                }
                "1" -> {
                    imageView.setImageResource(R.mipmap.ic_wallet_withdrawal)
                    colorSpan = Color.parseColor("#FFE1251B")
                    helper.itemView.setOnClickListener {

                    }
                }
                "2" -> {
                    imageView.setImageResource(R.mipmap.ic_wallet_good)
                    colorSpan = Color.parseColor("#FFE1251B")
                    helper.itemView.setOnClickListener {

                    }
                }
                "3" -> {
                    imageView.setImageResource(R.mipmap.ic_wallet_live)
                    colorSpan = Color.parseColor("#FF38B48B")
                    helper.itemView.setOnClickListener {

                    }
                }
                "4" -> {
                    imageView.setImageResource(R.mipmap.ic_wallet_good)
                }
                "5" -> {
                    imageView.setImageResource(R.mipmap.ic_wallet_red_packet)
                }
                "6" -> {
                    imageView.setImageResource(R.mipmap.ic_wallet_good)
                    colorSpan = Color.parseColor("#FFE1251B")
                }
                else -> {
                    imageView.setImageResource(R.mipmap.ic_default_avatar)
                    ToastUtils.showShort("出错：未知的账目类型")
                }
            }

            // The amount line is the payment-method prefix followed by the money value, with
            // colorSpan passed to setForegroundColor.
            wayText.text = SpanUtils().append(wayPrefix)
                .append("¥${item.money}").setForegroundColor(colorSpan)
                .create()
        }
    }

    companion object {
        /**
         * Opens the wallet only for a logged-in user; otherwise LoginHelper handles the
         * navigation.
         */
        fun startActivity(context: Context) {
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, MyWalletActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
}
