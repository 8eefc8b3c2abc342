/*
 * Shows one message in full and lets the user act on it: it loads the detail, the first page of
 * comments and a share link. Each answer comes back through its own View callback, and those
 * callbacks fill the views. showMessageDetail picks one body: rich text, a video or an image list.
 * It then asks for an attached product when the detail names one. Comments are paged through the
 * refresh layout, and the page field and the commentNum counter are updated in place as comments
 * are added or deleted. The video player view can be lent to a full-screen activity and is
 * reattached in onResume.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetShareLinkContract
import com.ixsazo.ggzj.contract.message.CollectMessageContract
import com.ixsazo.ggzj.contract.message.CommentMessageContract
import com.ixsazo.ggzj.contract.message.DeleteMessageCommentContract
import com.ixsazo.ggzj.contract.message.FocusMessagePersonContract
import com.ixsazo.ggzj.contract.message.GetCommentListContract
import com.ixsazo.ggzj.contract.message.GetGgzjMessageDetailContract
import com.ixsazo.ggzj.contract.message.GetMessageGoodDetailContract
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.data.message.GgzjMessageCommentInfo
import com.ixsazo.ggzj.data.message.GgzjMessageDetail
import com.ixsazo.ggzj.databinding.ActivityMessageDetailBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.GetShareLinkPresenter
import com.ixsazo.ggzj.presenter.message.CollectMessagePresenter
import com.ixsazo.ggzj.presenter.message.CommentMessagePresenter
import com.ixsazo.ggzj.presenter.message.DeleteMessageCommentPresenter
import com.ixsazo.ggzj.presenter.message.FocusMessagePersonPresenter
import com.ixsazo.ggzj.presenter.message.GetCommentListPresenter
import com.ixsazo.ggzj.presenter.message.GetGgzjMessageDetailPresenter
import com.ixsazo.ggzj.presenter.message.GetMessageGoodDetailPresenter
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.mine.message.richtext.RichUtils
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.ShareHelper
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.bind
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class MessageDetailActivity : BaseActivity(),
    CommentMessageContract.View,
        GetCommentListContract.View,
    DeleteMessageCommentContract.View,
        GetGgzjMessageDetailContract.View,
        CollectMessageContract.View,
    FocusMessagePersonContract.View,
        GetShareLinkContract.View,
    GetMessageGoodDetailContract.View{

    /**
     * Inflated in onCreate; every view in this screen is reached through it, so nothing may touch
     * it before onCreate runs.
     */
    private lateinit var binding: ActivityMessageDetailBinding

    /**
     * Message id taken from the "id" extra in initUI (empty when the extra is missing) and sent
     * with every detail, comment, collect and delete request.
     */
    lateinit var id: String

    private lateinit var collectPresenter: CollectMessagePresenter

    private lateinit var detailPresenter: GetGgzjMessageDetailPresenter

    private lateinit var sharePresenter: GetShareLinkPresenter

    /**
     * Stays empty until showShareLink stores a link; the share click checks for emptiness and asks
     * for the link again instead of sharing.
     */
    private var shareUrl: String = ""

    lateinit var commentPresenter: CommentMessagePresenter

    lateinit var deleteCommentPresenter: DeleteMessageCommentPresenter

    private lateinit var commentListPresenter: GetCommentListPresenter

    private lateinit var commentAdapter: MyAdapter

    private lateinit var focusPresenter: FocusMessagePersonPresenter

    /**
     * Number of the next comment page to request; the first request passes a literal 1 and
     * showCommentList moves this to 2, so the first load-more asks for page 2.
     */
    private var page = 1

    private lateinit var goodDetailPresenter: GetMessageGoodDetailPresenter

    /**
     * Image used as the share thumbnail: the first image of the rich text, or the first of the
     * comma-separated image URLs; it stays empty when the message has neither.
     */
    private var thumbUrl = ""

    /**
     * Adapter position of the comment whose deletion was confirmed, written by MyAdapter just
     * before the delete request and read in showDeleteCommentSuccess; -1 means no deletion is
     * pending.
     */
    var deleteCommentPosition = -1

    /**
     * Local comment count, seeded from the detail in handleFooter and then raised or lowered on
     * each add or delete, so the header updates without reloading the detail.
     */
    private var commentNum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Must run before initData, because setListener there attaches listeners to
        // commentAdapter, which is created here.
        id = intent.getStringExtra("id") ?: ""
        binding.titleLayout.bind("广告头条", onBackClick = { finish() })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Both adapters start with null data, i.e. an empty list; rows arrive later through
        // addData or setNewData.
        commentAdapter = MyAdapter(null)
        binding.recyclerView.adapter = commentAdapter
        binding.imageRV.layoutManager = LinearLayoutManager(this)
        imageAdapter = ImageAdapter(null)
        binding.imageRV.adapter = imageAdapter
    }

    override fun initData() {
        detailPresenter = GetGgzjMessageDetailPresenter(this, MessageModel)
        collectPresenter = CollectMessagePresenter(this, MessageModel)
        sharePresenter = GetShareLinkPresenter(this, CommonModel)
        goodDetailPresenter = GetMessageGoodDetailPresenter(this, MessageModel)
        addPresenter(goodDetailPresenter)
        addPresenter(sharePresenter)
        addPresenter(collectPresenter)
        addPresenter(detailPresenter)
        commentPresenter = CommentMessagePresenter(this, MessageModel)
        commentListPresenter = GetCommentListPresenter(this, MessageModel)
        deleteCommentPresenter = DeleteMessageCommentPresenter(this, MessageModel)
        focusPresenter = FocusMessagePersonPresenter(this, MessageModel)
        addPresenter(focusPresenter)
        addPresenter(deleteCommentPresenter)
        addPresenter(commentListPresenter)
        addPresenter(commentPresenter)

        setListener()

        // The three requests go out one after another without waiting; each answer arrives through
        // showMessageDetail, showCommentList or showShareLink respectively.
        detailPresenter.getMessageDetail(id)
        // The first page is requested with a literal 1 and a page size of 10, the same size that
        // load-more uses.
        commentListPresenter.getCommentList(id, 1, 10)

        // Uses the same argument as the retry in the share click, so both paths fetch the same
        // kind of link.
        sharePresenter.getShareLink(5)
    }

    companion object {
        /**
         * Builds the intent with the "id" extra that initUI reads back.
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private fun setListener() {
        // Logged-out users go to login and no dialog opens; a confirmed comment is sent for this
        // id and comes back through showCommentSuccess.
        binding.commentText.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            PopupHelper.showInputConfirmDialog(
                this,
                "评论",
                "",
                hint = "输入评论",
                onConfirmClick = { content ->
                    commentPresenter.commentMessage(id, content)
                }
            )
        }
        // Asks for the current page; the spinner is closed in hideProgress, and page only advances
        // when showCommentList receives a result.
        binding.refreshLayout.setOnLoadMoreListener {
            commentListPresenter.getCommentList(id, page, 10)
        }
        // Tapping a comment row opens MessageCommentPopup for the comment at that position.
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            val commentInfo = commentAdapter.data[position]
            XPopup.Builder(this)
                .asCustom(
                    MessageCommentPopup(
                        this,
                        commentInfo
                    )
                )
                .show()
        }
    }

    /**
     * Header and footer are filled first, so titleText is already set when playVideo reads it.
     * Example: no rich text, mediaType "1", videos non-empty and images "a.jpg,b.jpg" gives a
     * visible video layout, a.jpg as cover and thumbUrl, and playback of the whole videos string.
     */
    override fun showMessageDetail(detail: GgzjMessageDetail) {
        handleHeader(detail)
        handleContent(detail)
        handleFooter(detail)
        var richText = detail.richText ?: ""
        // Rich text takes priority: the web view is shown and the video and plain-text views are
        // hidden; the image list's visibility is not touched here.
        if (richText.isNotEmpty()) {
            binding.webView.setData(richText)
            binding.webView.visibility = View.VISIBLE
            binding.videoLayout.visibility = View.GONE
            binding.contentText.visibility = View.GONE
            // A parse failure is only printed, and thumbUrl keeps whatever value it already had.
            try {
                val urlList = RichUtils.returnImageUrlsFromHtml(richText)
                if (urlList.isNotEmpty()) {
                    thumbUrl = urlList[0]
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        } else {
            binding.webView.visibility = View.GONE
            binding.contentText.text = detail.content
            var images = detail.imageUrls ?: ""
            var videos = detail.videoUrls ?: ""
            // 视频
            if (detail.mediaType == "1" && videos.isNotEmpty()) {
                binding.videoLayout.visibility = View.VISIBLE
                // With a comma, only the first URL serves as cover and thumbnail; without one, the
                // whole string is used as a single URL.
                if (images.contains(",")) {
                    GlideHelper.loadImage(this, binding.videoImage, images.split(",")[0])
                    thumbUrl = images.split(",")[0]
                }else{
                    GlideHelper.loadImage(this, binding.videoImage, images)
                    thumbUrl = images
                }
                // The full videoUrls string is passed as is; it is never split on commas the way
                // images are.
                playVideo(videos)
            } else {
                binding.videoLayout.visibility = View.GONE
                // 图片
                if (images.isNotEmpty()) {
                    if (images.contains(",")) {
                        imageAdapter.setNewData(images.split(","))
                        thumbUrl = images.split(",")[0]
                    } else {
                        imageAdapter.setNewData(listOf(images))
                        thumbUrl = images
                    }
                }
            }
        }
        // A non-empty productId triggers a second request; showGoodDetail reveals the product card
        // when that answer arrives.
        val productId = detail.productId ?: ""
        if (productId.isNotEmpty()) {
            goodDetailPresenter.getMessageGoodDetail(productId)
        }
    }

    /**
     * 处理头部
     */
    private fun handleHeader(detail: GgzjMessageDetail) {
        binding.titleText.text = detail.title
        // 头像
        GlideHelper.loadImage(this, binding.avatarImage, detail.avatar)
        binding.avatarImage.setOnClickListener {
            PersonalMessageActivity.startActivity(this, detail.userId ?: "")
        }
        binding.nameText.text = detail.nickname
        // A value holding both a space and a colon keeps only the text before the first space,
        // which drops the time part; anything else is shown as received.
        var createTime = detail.createTime ?: ""
        if (createTime.contains(" ") && createTime.contains(":")) {
            createTime = createTime.split(" ")[0]
        }
        binding.timeText.text = createTime
        // Follow requests go out with the author's userId; showFocusResult then picks the icon
        // from the returned flag.
        binding.followImage.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            focusPresenter.focusMessagePerson(detail.userId ?: "")
        }
        // Follow is hidden only when the author is the logged-in user; nothing here sets it
        // visible again.
        if (detail.userId == UserManager.userName) {
            // 自己
            binding.followImage.visibility = View.GONE
        }
        // 收藏按钮状态
        if (detail.isCollet == true) {
            binding.titleLayout.tvRight.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_ggzj_message_has_collect,
                0,
                0,
                0
            )
        } else {
            binding.titleLayout.tvRight.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_ggzj_message_not_collect,
                0,
                0,
                0
            )
        }
        // 关注状态
        if (detail.isFocus == true) {
            binding.followImage.setImageResource(R.mipmap.ic_shop_has_follow)
        } else {
            binding.followImage.setImageResource(R.mipmap.ic_shop_follow)
        }

        // The same collectMessage call is made whether or not the message is already collected;
        // showCollectResult sets the icon from the returned flag.
        binding.titleLayout.tvRight.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            collectPresenter.collectMessage(id)
        }
    }

    private fun handleContent(detail: GgzjMessageDetail) {

    }

    /**
     * 底部处理
     */
    private fun handleFooter(detail: GgzjMessageDetail) {
        // Three gates run in order: app login, IM login, then the self check. When IM is not
        // logged in, a quiet login starts and this tap ends, so the user has to tap again.
        binding.chatText.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            if (!IMManager.isLogin()) {
                IMManager.loginQuiet()
                return@setOnClickListener
            }
            // 可以跳转到聊天界面
            // 判断是否是自己
            if (detail.userId == UserManager.userName) {
                ToastUtils.showShort("自己不能和自己聊")
            } else {
                // The chat opens only after the user agrees to the warning dialog; a one-to-one
                // ChatInfo for the author is handed to GoodCustomerServiceActivity.
                PopupHelper.showConfirmDialog(
                    this,
                    title = "警告",
                    content = "本平台仅提供信息交流，请自行甄别信息的真实性，私聊沟通后，后续产生的任何交易风险与平台无关",
                    confirm = "同意",
                    onConfirmClick = {
                        // 开始聊天
                        val chatInfo = ChatInfo()
                        // 单聊
                        chatInfo.type = 1
                        //设置聊天会话 ID
                        chatInfo.id = detail.userId
                        //设置聊天会话 昵称
                        chatInfo.chatName = detail.nickname

                        GoodCustomerServiceActivity.startActivity(this, chatInfo, null)
                    })
            }
        }
        // Summary fallback chain: text stripped from the rich text, otherwise the plain content,
        // otherwise the title, otherwise a single space. Example: no rich text, empty content and
        // title "T" give the summary "T".
        binding.shareText.setOnClickListener {
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            // 分享
            if (shareUrl.isNotEmpty()) {
                val richText = detail.richText ?: ""
                var summary = if (richText.isNotEmpty()) {
                    RichUtils.returnOnlyText(richText)
                } else {
                    detail.content ?: ""
                }
                if (summary.isEmpty()) {
                    summary = detail.title ?: " "
                }
                // The shared link is shareUrl with "?id=" and the message id appended, and
                // thumbUrl is whatever showMessageDetail chose.
                ShareHelper.showShareDialog(
                    this,
                    "$shareUrl?id=${detail.id}",
                    detail.title ?: "",
                    summary,
                    thumbUrl
                )
            } else {
                // 要链接重新请求
                sharePresenter.getShareLink(5)
            }
        }
        // Null counts from the server are shown as 0.
        binding.readCountText.text = "${detail.readNum ?: 0}次阅读"
        // This local value shadows the field; it is copied into the field so later adds and
        // deletes count from the server's number.
        val commentNum = detail.commentNum ?: 0
        updateCommentNum(commentNum)
        this.commentNum = commentNum
        binding.likeCountText.text = "${detail.likeNum ?: 0}点赞"
    }

    /**
     * Writes the count into two places: the section header, with the number styled at size 12 in
     * grey, and a badge that is hidden when the count is 0 and shown otherwise.
     */
    private fun updateCommentNum(num: Int) {
        binding.commentCountText.text = SpanUtils().append("全部评论 ")
            .append(num.toString())
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#FF666666"))
            .create()
        binding.commentCountImage.text = num.toString()
        if (num == 0) {
            binding.commentCountImage.visibility = View.GONE
        }else{
            binding.commentCountImage.visibility = View.VISIBLE
        }
    }

    private fun playVideo(videoUrl: String) {
        // Player settings are applied before playWithModel so that they take effect for this
        // playback.
        val mSuperPlayerGlobalConfig = SuperPlayerGlobalConfig.getInstance()
        // 关闭悬浮窗播放
        mSuperPlayerGlobalConfig.enableFloatWindow = false
        // 开启硬件加速
        mSuperPlayerGlobalConfig.enableHWAcceleration = true;
        // 设置渲染模式，0平铺
        mSuperPlayerGlobalConfig.renderMode = 0;

        val detailPlayer = SuperPlayerModel()
        detailPlayer.title = binding.titleText.text.toString()
        detailPlayer.url = videoUrl
        binding.superPlayerView.playWithModel(detailPlayer)

        // Registered again after each play so that the full-screen button always hands off this
        // view.
        setPlayerCallback()
    }

    /**
     * 播放器全屏控制
     */
    private fun setPlayerCallback() {
        // 显示全屏按钮
        binding.superPlayerView.controllerWindow.fullScreenImageView.visibility = View.VISIBLE
        // The same player view object is lent to MessageVideoPlayActivity: it is passed through a
        // static setter and removed from videoLayout, because a view can have only one parent.
        // onResume puts it back.
        binding.superPlayerView.setFullScreenCallback {
            // 跳转到全屏播放
            MessageVideoPlayActivity.setSuperPlayerView(binding.superPlayerView)
            binding.videoLayout.removeView(binding.superPlayerView)
            MessageVideoPlayActivity.startActivity(this, binding.titleText.text.toString())
        }
    }

    /**
     * Any result other than true, null included, is shown as a cancelled collect.
     */
    override fun showCollectResult(result: Boolean?) {
        if (result == true) {
            ToastUtils.showShort("收藏成功")
            binding.titleLayout.tvRight.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_ggzj_message_has_collect,
                0,
                0,
                0
            )
        } else {
            ToastUtils.showShort("已取消收藏")
            binding.titleLayout.tvRight.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_ggzj_message_not_collect,
                0,
                0,
                0
            )
        }

    }

    /**
     * As with collecting, null or false is shown as unfollowed.
     */
    override fun showFocusResult(result: Boolean?) {
        if (result == true) {
            ToastUtils.showShort("关注成功")
            binding.followImage.setImageResource(R.mipmap.ic_shop_has_follow)
        } else {
            ToastUtils.showShort("已取消关注")
            binding.followImage.setImageResource(R.mipmap.ic_shop_follow)
        }
    }

    /**
     * A null answer is ignored and shareUrl keeps its current value.
     */
    override fun showShareLink(info: ShareLinkInfo?) {
        if (info == null) return
        // 分享地址
        shareUrl = info.linkUrl ?: ""
    }

    /**
     * Closing the load-more spinner here ends it whenever any request hides progress, whether it
     * succeeded or failed.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Rows are appended and page advances by one. Example: total 25 gives 10 rows after page 1, so
     * load-more stays on; after page 3 there are 25 rows, so load-more is turned off.
     */
    override fun showCommentList(datas: PageInfo<GgzjMessageCommentInfo>) {
        commentAdapter.addData(datas.list)
        page++
        binding.refreshLayout.setEnableLoadMore(datas.total > commentAdapter.itemCount)
    }

    /**
     * A new comment is placed at the top of the list and the counter is raised before the header
     * is refreshed.
     */
    override fun showCommentSuccess(info: GgzjMessageCommentInfo) {
        ToastUtils.showShort("评论成功")
        commentAdapter.addData(0, info)
        updateCommentNum(++commentNum)
    }

    /**
     * Declared inner so that its rows can set deleteCommentPosition and call
     * deleteCommentPresenter on the activity.
     */
    inner class MyAdapter(data: List<GgzjMessageCommentInfo>?) :
        BaseQuickAdapter<GgzjMessageCommentInfo, BaseViewHolder>(
            R.layout.adapter_message_comment,
            data
        ) {

        override fun convert(helper: BaseViewHolder, item: GgzjMessageCommentInfo) {
            GlideHelper.loadImage(mContext, helper.getView(R.id.avatarImage), item.avatar)
            helper.setText(R.id.nameText, item.nickname)
            helper.setText(R.id.contentText, item.content)
            helper.setText(R.id.timeText, item.createTime)
            val replyText = helper.getView<TextView>(R.id.replyText)
            // A null or zero reply count shows the plain label; 3 replies show "3回复".
            val replyNum = item.replyNum ?: 0
            if (replyNum == 0) {
                replyText.text = "回复"
            } else {
                replyText.text = "${replyNum}回复"
            }
            val deleteText = helper.getView<TextView>(R.id.deleteText)
            // The delete button appears only on the user's own comments. The else branch hides it
            // explicitly because rows are recycled and may still show it from an earlier item.
            if (UserManager.userName == item.userId) {
                deleteText.visibility = View.VISIBLE
                deleteText.setOnClickListener {
                    PopupHelper.showConfirmDialog(
                        mContext,
                        title = "提示",
                        content = "删除该评论？",
                        onConfirmClick = {
                            deleteCommentPosition = helper.adapterPosition
                            deleteCommentPresenter.deleteComment(item.id ?: "")
                        }
                    )
                }
            } else {
                deleteText.visibility = View.GONE
            }
        }
    }

    /**
     * The counter is lowered first; the row is removed only when a position was recorded.
     */
    override fun showDeleteCommentSuccess() {
        ToastUtils.showShort("删除评论成功")
        updateCommentNum(--commentNum)
        if (deleteCommentPosition >= 0) {
            commentAdapter.remove(deleteCommentPosition)

        }
    }

    override fun onResume() {
        // If the player was lent to full screen, it is taken from its current parent and put back
        // in videoLayout, and the full-screen callback is set again.
        if (binding.videoLayout.indexOfChild(binding.superPlayerView) == -1) {
            (binding.superPlayerView.parent as ViewGroup).removeView(binding.superPlayerView)
            binding.videoLayout.addView(binding.superPlayerView)
            setPlayerCallback()
        }
        super.onResume();
        // 1: 播放中
        if (binding.superPlayerView.playState == 1) {
            binding.superPlayerView.onResume();
            // 3: 悬浮窗模式，1: 窗口模式
            if (binding.superPlayerView.playMode == 3) {
                binding.superPlayerView.requestPlayMode(1);
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // In playMode 3 playback is left running while the activity is paused; in other modes the
        // player pauses with the activity.
        if (binding.superPlayerView.playMode != 3) {
            binding.superPlayerView.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released in every case; resetPlayer is skipped in playMode 3.
        binding.superPlayerView.release()
        if (binding.superPlayerView.playMode != 3) {
            binding.superPlayerView.resetPlayer()
        }
    }

    /**
     * A null product leaves the card as it is, without making it visible; otherwise it shows
     * image, name and a ￥ price, and buying opens GoodsDetailActivity for the product id.
     */
    override fun showGoodDetail(detail: AdGoodInfo?) {
        if (detail == null) return
        binding.goodLayout.root.visibility = View.VISIBLE
        GlideHelper.loadImage(this, binding.goodLayout.goodImageView, detail.imageUrl)
        binding.goodLayout.nameText.text = detail.name
        binding.goodLayout.priceText.text = "￥${detail.surfacePrice}"
        binding.goodLayout.buyText.setOnClickListener {
            GoodsDetailActivity.startActivity(this, detail.id)
        }
    }

    /**
     * 图片
     */
    private lateinit var imageAdapter: ImageAdapter

    /**
     * Nested and not inner, so it uses the adapter's mContext; tapping an image opens the image
     * viewer from that view for its URL.
     */
    private class ImageAdapter(data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_message_detail_image, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item)
            imageView.setOnClickListener {
                PopupHelper.showImageViewerDialog(mContext, imageView, item)
            }
        }
    }
}
