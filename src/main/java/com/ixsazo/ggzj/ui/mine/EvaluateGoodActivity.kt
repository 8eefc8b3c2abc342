/*
 * Lets the user rate each item of an order. It builds one CommentView per order item from the
 * OrderInfo passed in the intent and uploads images as soon as they are picked in a view. The
 * title's publish action checks every view and then sends all comments in one request.
 * uploadImageMap links local image paths to uploaded addresses: showUploadSuccess fills it and
 * doSubmit reads it to set each comment's pics. initUI must run before initData, because initData
 * reads the orderInfo that initUI takes from the intent.
 */
package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.common.UploadPicContract
import com.ixsazo.ggzj.contract.good.PublishCommentContract
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.data.good.CommentInfo
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.data.good.UploadImageSuccessInfo
import com.ixsazo.ggzj.databinding.ActivityEvaluateGoodBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.UploadPicPresenter
import com.ixsazo.ggzj.presenter.good.PublishCommentPresenter
import com.ixsazo.ggzj.ui.mine.view.CommentView
import com.ixsazo.ggzj.utils.bind
import org.greenrobot.eventbus.EventBus

//商品评价界面
class EvaluateGoodActivity : BaseActivity(), UploadPicContract.View, PublishCommentContract.View {
    private lateinit var binding: ActivityEvaluateGoodBinding
    private lateinit var publishCommentPresenter: PublishCommentPresenter
    private lateinit var uploadPicPresenter: UploadPicPresenter

    //商品评论
    private val commentViewList = mutableListOf<CommentView>()

    //订单详情
    private var orderInfo: OrderInfo? = null

    //本地地址-图片上传后地址
    private val uploadImageMap = hashMapOf<String, String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvaluateGoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // The key must match the one startActivity writes; a missing extra leaves null, which
        // initData reports as an error before closing the screen.
        orderInfo = intent.getParcelableExtra<OrderInfo>("orderInfo")
        binding.titleLayout.bind("商品评价", "发布", { finish() }, {
            if (checkData()) {
                doSubmit()
            }
        })
    }

    override fun initData() {
        if (orderInfo == null) {
            showError("数据出错")
            finish()
            return
        }
        uploadPicPresenter = UploadPicPresenter(this, CommonModel)
        publishCommentPresenter = PublishCommentPresenter(this, GoodModel)
        addPresenter(publishCommentPresenter)
        addPresenter(uploadPicPresenter)
        // Views are added in orderItemList order, so commentViewList and the container keep the
        // same order.
        orderInfo!!.orderItemList.forEach {
            val commentView = CommentView(this)
            commentView.setData(it)
            commentViewList.add(commentView)
            binding.container.addView(commentView)
        }

        for (commentView in commentViewList) {
            commentView.imageAdapter.setChooseImageAction {
                // Only paths not yet in uploadImageMap are sent, so picking again does not
                // re-upload images already uploaded; nothing is uploaded when the view's goodId is
                // empty.
                val list = getNeedUploadPaths(it)
                if (list.isNotEmpty()) {
                    if (commentView.goodId.isNotEmpty()) {
                        for (path in list) {
                            uploadPicPresenter.uploadPic(path, "0", listOf(path))
                        }
                    }

                }
            }
        }
    }

    /**
     * 通过本地地址-图片上传后地址缓存的map  判断是否需要上传
     */
    fun getNeedUploadPaths(paths: List<String>): List<String> {
        // Example: paths [a, b] with a already in the map gives [b]; an empty input gives an empty
        // list.
        val retList = mutableListOf<String>()
        paths.forEach {
            if (!uploadImageMap.containsKey(it)) {
                retList.add(it)
            }
        }

        return retList
    }

    /**
     * 提交商品评论
     */
    private fun doSubmit() {
        // With no views there is nothing to publish, so no request is made.
        if (commentViewList.isEmpty()) {
            return
        }
        val commentInfoList = mutableListOf<CommentInfo>()
        for (commentView in commentViewList) {
            val commentInfo = commentView.commentInfo
            val localPaths = commentView.imageAdapter.localPaths
            val pics = mutableListOf<String>()
            // Local images with no uploaded address yet are left out of pics; the rest keep their
            // localPaths order.
            localPaths.forEach {
                if (uploadImageMap.containsKey(it)) {
                    pics.add(uploadImageMap[it] ?: "")
                }
            }

            commentInfo.pics = pics

            commentInfoList.add(commentInfo)
        }
        publishCommentPresenter.publishComment(commentInfoList)
    }

    /**
     * 检测数据完整性
     */
    private fun checkData(): Boolean {
        // Stops at the first view that fails its own check; an empty list passes, and doSubmit
        // then returns without a request.
        for (commentView in commentViewList) {
            if (!commentView.checkData()) {
                return false
            }
        }
        return true
    }

    /**
     * 图片上传成功
     * */
    override fun showUploadSuccess(info: UploadImageSuccessInfo) {
        // Only the first returned address is stored, keyed by info.flag; a null or empty list
        // leaves the map unchanged.
        info.list?.let {
            if (it.isNotEmpty()) {
                uploadImageMap[info.flag] = it[0]
            }

        }
    }

    /**
     * 评论提交成功
     * */
    override fun showPublishSuccess() {
        ToastUtils.showShort("评价成功")
        // Posted on the default EventBus before the screen closes, so subscribers can refresh the
        // order list.
        EventBus.getDefault().post(OrderListRefreshEvent())
        finish()
    }

    companion object {
        /**
         * Puts orderInfo into the intent under the same key that initUI reads.
         */
        fun startActivity(context: Context, orderInfo: OrderInfo) {
            val intent = Intent(context, EvaluateGoodActivity::class.java)
            intent.putExtra("orderInfo", orderInfo)
            context.startActivity(intent)
        }
    }

}
