/*
 * Lets a logged-in user pick at most three message categories from a three-column grid and submit
 * their ids. initData registers both presenters and requests the category list, which arrives in
 * showMessageTypeList, where the list is loaded into the adapter and the click rule is installed.
 * Selection state lives only in each item's isSelect flag inside adapter.data. convert reads that
 * flag for styling, and the submit button reads it to collect ids. The adapter is created in
 * initUI, so that must run before the submit listener or the list callback can fire.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.message.GetMessageTypeListContract
import com.ixsazo.ggzj.contract.message.InterestMessageContract
import com.ixsazo.ggzj.data.message.MessageTypeInfo
import com.ixsazo.ggzj.databinding.ActivityMyInterestBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.message.GetMessageTypeListPresenter
import com.ixsazo.ggzj.presenter.message.InterestMessagePresenter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.LoginHelper

class MyInterestActivity : BaseActivity(), InterestMessageContract.View, GetMessageTypeListContract.View {

    private lateinit var binding: ActivityMyInterestBinding
    private lateinit var typePresenter: GetMessageTypeListPresenter
    private lateinit var interestPresenter: InterestMessagePresenter
    private lateinit var adapter: MyAdapter

    companion object {
        fun startActivity(context: Context) {
            // The screen opens only for a logged-in user; anyone else is sent to the login flow,
            // and this activity is never started.
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, MyInterestActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyInterestBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initUI() {
        binding.titleLayout.bind("我的兴趣", null, { finish() }, null)

        // A span count of 3 lays the categories out in three columns.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)

        // The adapter starts with no data; items arrive later through showMessageTypeList.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

    }

    override fun initData() {
        interestPresenter = InterestMessagePresenter(this, MessageModel)
        typePresenter = GetMessageTypeListPresenter(this, MessageModel)

        addPresenter(typePresenter)
        addPresenter(interestPresenter)

        binding.submitButton.setOnClickListener {
            // The chosen items are found by scanning the isSelect flags, not by a separate
            // selection set.
            val selectList = adapter.data.filter {
                (it as MessageTypeInfo).isSelect
            }
            if (selectList.isEmpty()) {
                showError("请选择分类")
            } else {
                // Null ids are replaced rather than dropped, so the request carries one entry per
                // selected item.
                interestPresenter.interestMessage(selectList.map { (it as MessageTypeInfo).id ?: "" })
            }
        }
        // The reply comes back through showMessageTypeList, which fills the grid.
        typePresenter.getMessageTypeList()
    }


    override fun showInterestSuccess() {
        ToastUtils.showShort("提交成功")
        finish()
    }

    override fun showMessageTypeList(list: List<MessageTypeInfo>) {
        // Clearing every flag makes each newly loaded list start with nothing selected, whatever
        // state the objects arrived with.
        list.forEach {
            it.isSelect = false
        }
        adapter.setNewData(list)
        // The listener is set again on each list load and reads adapter.data at click time, so it
        // always sees the current list.
        adapter.setOnItemClickListener { _, _, position ->
            val messageTypeInfo = adapter.data[position] as MessageTypeInfo
            val selectList = adapter.data.filter {
                (it as MessageTypeInfo).isSelect
            }
            // For example, with three items selected, tapping a selected one drops the count to
            // two, while tapping a fourth item only shows the error. Below three, a tap toggles
            // the item either way.
            if (selectList.size >= 3) {
                //最多选择3项  如果当前选择的是已经选中的 则取消选中 否则提示最多只能选择3个
                if (messageTypeInfo.isSelect) {
                    messageTypeInfo.isSelect = false
                    adapter.notifyItemChanged(position)
                } else {
                    showError("最多只能选择3个")
                }
            } else {
                messageTypeInfo.isSelect = !messageTypeInfo.isSelect
                adapter.notifyItemChanged(position)
            }

        }

    }


    private class MyAdapter(data: List<MessageTypeInfo>?) :
        BaseQuickAdapter<MessageTypeInfo, BaseViewHolder>(R.layout.adapter_interest, data) {
        /**
         * This runs on every bind, including after notifyItemChanged, so the highlight always
         * follows the current isSelect value.
         */
        override fun convert(helper: BaseViewHolder, item: MessageTypeInfo) {
            val mTextView = helper.getView<TextView>(R.id.contentText)
            mTextView.text = item.name
            if (item.isSelect) {
                mTextView.setBackgroundResource(R.drawable.bg_interest_select)
                mTextView.setTextColor(Color.parseColor("#FFF6434A"))
            } else {
                mTextView.setBackgroundResource(R.drawable.bg_round_rectangle_grey)
                mTextView.setTextColor(Color.parseColor("#FF333333"))
            }

        }
    }


}
