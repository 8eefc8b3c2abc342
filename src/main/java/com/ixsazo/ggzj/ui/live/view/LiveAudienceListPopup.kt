package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.LiveAudienceInfo
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.view.RVEmptyView

/**
 * Shows a bottom popup listing the audience of the live group identified by groupId, with an
 * avatar, nickname, rank, coins and a follow button on each row. onCreate wires the close button,
 * sets up the list with an empty view and then makes one request for page 1 of up to 100 users. A
 * successful result fills the adapter only if the popup is still showing. The rank comes from each
 * row's position in the returned list, and the top three ranks get their own colors. Tapping
 * follow calls LiveModel.liveFocus, stores the new state on the item and rebinds that row.
 */
class LiveAudienceListPopup(var groupId: String, context: Context) : BottomPopupView(context) {

    override fun getPopupHeight(): Int {
        // Two thirds of the screen height, for example 2400 px gives 1600 px.
        return resources.displayMetrics.heightPixels * 2 / 3
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_audience_list
    }


    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        val emptyView = RVEmptyView(context)
        emptyView.setEmptyText("暂无数据")
        // Shown while the adapter holds no rows, including when the request fails or returns no
        // result.
        adapter.emptyView = emptyView
        recyclerView.adapter = adapter
        // The anonymous subclass keeps the full generic type, so Gson can deserialize the nested
        // page of audience entries.
        val type = object : TypeToken<ResponseData<PageInfo<LiveAudienceInfo>>>() {}
        // Only one page is loaded, so at most 100 audience entries are listed and no more pages
        // are fetched.
        LiveModel.getLiveUserList(groupId, 1, 100, object : JsonCallback<ResponseData<PageInfo<LiveAudienceInfo>>>(type) {
            override fun onSuccess(data: ResponseData<PageInfo<LiveAudienceInfo>>) {
                // The response arrives asynchronously, so this skips updating views after the
                // popup has been dismissed.
                if (!isDismiss) {
                    if (data.isSuccess) {
                        // A successful response with a null result leaves the list empty.
                        if (data.result != null) {
                            adapter.setNewData(data.result.list)
                        }
                    } else {
                        ToastUtils.showShort(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                // Unlike onSuccess, this shows the message even after the popup is dismissed.
                ToastUtils.showShort(errmsg)
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }

        })
    }

    /**
     * Binds one audience entry to a row and handles its follow button.
     */
    private class MyAdapter(data: MutableList<LiveAudienceInfo>?) : BaseQuickAdapter<LiveAudienceInfo, BaseViewHolder>(R.layout.adapter_live_audience, data) {
        override fun convert(helper: BaseViewHolder, item: LiveAudienceInfo) {
            val avatarImage = helper.getView<ImageView>(R.id.avatarImage)
            GlideHelper.loadImage(mContext, avatarImage, item.avatar)
            val rankText = helper.getView<TextView>(R.id.rankText)
            val coinsText = helper.getView<TextView>(R.id.coinsText)
            val focusText = helper.getView<TextView>(R.id.focusText)
            // The button is hidden when the user is already followed or has no id, because the
            // follow call needs an id.
            if (item.isfocus == true || item.id.isNullOrEmpty()) {
                focusText.visibility = View.GONE
            } else {
                focusText.visibility = View.VISIBLE
            }
            // This also hides the button on the signed-in user's own row, matching the entry id
            // against UserManager.userName.
            if (item.id == UserManager.userName) {
                focusText.visibility = View.GONE
            }
            focusText.setOnClickListener {
                val type = object : TypeToken<ResponseData<Boolean>>() {}
                // The button is visible only when the id is non-empty, so the fallback to an empty
                // string is not hit from a visible button.
                LiveModel.liveFocus(item.id
                        ?: "", object : JsonCallback<ResponseData<Boolean>>(type) {

                    override fun onError(errcode: Int, errmsg: String) {
                        ToastUtils.showShort(errmsg)
                    }

                    override fun onSuccess(data: ResponseData<Boolean>) {

                        if (data.isSuccess) {
                            // true means the user is now followed and false means unfollowed. The
                            // flag is kept on the item so later binds show the right button.
                            if (data.result == true) {
                                ToastUtils.showShort("关注成功")
                                item.isfocus = true
                            } else {
                                ToastUtils.showShort("取消关注成功")
                                item.isfocus = false
                            }
                            // Rebinding the row runs the visibility check above again, which hides
                            // the button after a follow.
                            notifyItemChanged(helper.adapterPosition)
                        } else {
                            ToastUtils.showShort(data.errmsg)
                        }
                    }

                })
            }
            helper.setText(R.id.nameText, item.nickname)
            // Rank follows list order, so position 0 gets rank 1.
            val rank = helper.adapterPosition + 1
            rankText.text = rank.toString()
            coinsText.text = item.coin.toString()
            // Ranks 1 to 3 get distinct colors for rank and coins, and every lower rank is grey.
            when (rank) {
                1 -> {
                    rankText.setTextColor(Color.parseColor("#E1251B"))
                    coinsText.setTextColor(Color.parseColor("#E1251B"))
                }
                2 -> {
                    rankText.setTextColor(Color.parseColor("#F26E39"))
                    coinsText.setTextColor(Color.parseColor("#F26E39"))
                }
                3 -> {
                    rankText.setTextColor(Color.parseColor("#FECC2F"))
                    coinsText.setTextColor(Color.parseColor("#FECC2F"))
                }
                else -> {
                    rankText.setTextColor(Color.parseColor("#999999"))
                    coinsText.setTextColor(Color.parseColor("#999999"))
                }
            }
        }

    }


}
