/*
 * Wraps the XPopup builder so each kind of popup opens with one call: confirm, input, center list,
 * bottom list, attached list, image viewer, loading and the project's custom popups. Each function
 * builds a new XPopup.Builder from the given context, sets its switches and passes listener
 * objects that forward to Kotlin lambdas, then calls show(). Nothing is stored between calls. The
 * confirm, input and center-list functions accept several names for the same text or callback and
 * merge them: texts take the first non-empty or non-null value, and callbacks all run.
 */
package com.ixsazo.commonlib.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.commonlib.data.CouponInfo
import com.ixsazo.commonlib.view.popup.AddressPopup
import com.ixsazo.commonlib.view.popup.CartNumPopup
import com.ixsazo.commonlib.view.popup.CouponPopup
import com.ixsazo.commonlib.view.popup.MyCouponPopup
import com.ixsazo.commonlib.view.popup.PermissionTipPopup
import com.ixsazo.commonlib.view.popup.SharePopup
import com.ixsazo.commonlib.view.popup.SpecificationPopup

/**
 * Description: 弹出框的工具类
 */
object PopupHelper {

/**
 * 为弹出框设置整体基础色
 */
fun setPopupPrimaryColor(@ColorInt color: Int) {
    // This sets XPopup's primary colour globally, so it applies to every popup shown after this
    // call, not only one.
    XPopup.setPrimaryColor(color)
}

/**
 * 显示一个确认框
 */
@JvmStatic
@JvmOverloads
fun showConfirmDialog(
    context: Context,
    title: String? = "",
    content: String = "",
    cancelBtnText: String? = "取消",
    confirmBtnText: String? = "确定",
    isHideCancel: Boolean = false,
    dismissOnTouchOutside: Boolean = false,/*点击灰色阴影部分是否取消弹框*/
    confirmListener: () -> Unit = {},
    cancelListener: (() -> Unit)? = {},
    // the other names callers give the same content, texts, switches and actions
    message: String = "", msg: String = "",
    confirmText: String? = null, okText: String? = null, cancelText: String? = null,
    isOnlyConfirm: Boolean = false, isCanCancel: Boolean = false, isCanel: Boolean = false,
    onConfirm: () -> Unit = {}, confirmAction: () -> Unit = {}, confirmCallback: () -> Unit = {}, confirm: () -> Unit = {},
    okAction: () -> Unit = {}, okClick: () -> Unit = {}, block: () -> Unit = {}, onConfirmClick: () -> Unit = {},
    onCancel: () -> Unit = {}, cancelAction: () -> Unit = {}
) {
    XPopup.Builder(context)
        .dismissOnTouchOutside(dismissOnTouchOutside || isCanCancel || isCanel)
        .asConfirm(title,
            content.ifEmpty { message.ifEmpty { msg } },
            cancelText ?: cancelBtnText ?: "取消",
            confirmText ?: okText ?: confirmBtnText ?: "确定",
            object : OnConfirmListener {
                override fun onConfirm() {
                    // Every confirm lambda runs, in this fixed order. Unused ones are empty
                    // defaults, so passing the same action under two names runs it twice.
                    confirmListener.invoke()
                    onConfirm.invoke(); confirmAction.invoke(); confirmCallback.invoke(); confirm.invoke()
                    okAction.invoke(); okClick.invoke(); block.invoke(); onConfirmClick.invoke()
                }
            }, object : OnCancelListener {
                override fun onCancel() {
                    // cancelListener is nullable, so passing null skips only that one while
                    // onCancel and cancelAction still run.
                    cancelListener?.invoke()
                    onCancel.invoke(); cancelAction.invoke()
                }
            },
            isHideCancel || isOnlyConfirm).show()
}

/**
 * 显示一个确认框，confirm 为确定按钮的文字
 */
@JvmStatic
fun showConfirmDialog(context: Context, title: String?, content: String, confirm: String, onConfirmClick: () -> Unit) =
    showConfirmDialog(context, title, content, confirmBtnText = confirm, confirmListener = onConfirmClick)

/**
 * 显示一个确认框，参数依次为确定、取消的回调，是否隐藏取消按钮，点击阴影是否关闭，取消、确定按钮的文字
 */
fun showConfirmDialog(
    context: Context, title: String?, content: String, confirmListener: () -> Unit, cancelListener: () -> Unit,
    isHideCancel: Boolean, dismissOnTouchOutside: Boolean, cancelBtnText: String?, confirmBtnText: String?
) = showConfirmDialog(
    context, title, content, cancelBtnText, confirmBtnText, isHideCancel, dismissOnTouchOutside, confirmListener, cancelListener
)

/**
 * 显示一个输入框
 */
fun showInputConfirmDialog(
    context: Context,
    title: String,
    content: String,
    inputContent: String = "",
    hint: String = "",
    confirmListener: (text: String) -> Unit = { _ -> },
    cancelListener: () -> Unit = {},
    // the other names callers give the confirm listener
    onConfirmClick: (text: String) -> Unit = { _ -> }, block: (text: String) -> Unit = { _ -> }
) {
    // inputContent pre-fills the field and hint is its hint text. Title and content are plain
    // Strings here, unlike the nullable title of the confirm dialog.
    XPopup.Builder(context).asInputConfirm(
        title, content,
        inputContent, hint, object : OnInputConfirmListener {
            override fun onConfirm(text: String) {
                // The typed text is passed to all three confirm lambdas in this order; by default
                // each is a no-op.
                confirmListener(text)
                onConfirmClick(text); block(text)
            }
        }, object : OnCancelListener {
            override fun onCancel() {
                cancelListener.invoke()
            }

        }
    ).show()
}

/**
 * 显示一个列表居中对话框
 */
fun showCenterListDialog(
    context: Context,
    title: String,
    data: Array<String> = arrayOf(),
    iconIds: IntArray? = intArrayOf(), checkedPosition: Int = -1,
    // the other names callers give the items, the checked row and the listener
    items: Array<String> = data, initSelect: Int = checkedPosition,
    callback: (Int, String) -> Unit = { _, _ -> }, block: (Int, String) -> Unit = { _, _ -> },
    indexAndStringListener: (Int, String) -> Unit = { _, _ -> },
    selectListener: (Int, String) -> Unit = { _, _ -> }
) {
    // items defaults to data and initSelect to checkedPosition, so the alias wins when both are
    // passed. The default checked value is -1.
    XPopup.Builder(context)
        .asCenterList(title, items, iconIds, initSelect, object : OnSelectListener {
            override fun onSelect(position: Int, text: String) {
                // All four listeners receive the same position and text, in the order
                // selectListener, callback, block, indexAndStringListener.
                selectListener(position, text)
                callback(position, text); block(position, text); indexAndStringListener(position, text)
            }

        }).show()
}

/**
 * 显示一个列表底部对话框
 */
fun showBottomListDialog(
    context: Context,
    title: String,
    data: Array<String>,
    iconIds: IntArray = intArrayOf(), checkedPosition: Int = -1,
    selectListener: (Int, String) -> Unit
) {
    // Unlike the center list, this requires a selectListener and takes no alias names, so exactly
    // one callback runs per selection.
    XPopup.Builder(context)
        .asBottomList(title, data, iconIds, checkedPosition, true,
            object : OnSelectListener {
                override fun onSelect(position: Int, text: String) {
                    selectListener(position, text)
                }

            }).show()
}

/**
 * 显示一个气泡弹框
 */
fun showAttachListDialog(
    context: Context,
    attachView: View,
    data: Array<String>,
    iconIds: IntArray = intArrayOf(),
    offsetX: Int = 0,
    offsetY: Int = 0,
    hasShadowBg: Boolean = false, // 默认不显示阴影背景
    selectListener: (Int, String) -> Unit
) {
    // The list is anchored to attachView and shifted by offsetX and offsetY. The shadow background
    // stays off unless hasShadowBg is true.
    XPopup.Builder(context)
        .hasShadowBg(hasShadowBg)
        .atView(attachView)
        .asAttachList(data, iconIds, offsetX, offsetY, object : OnSelectListener {
            override fun onSelect(position: Int, text: String) {
                selectListener(position, text)
            }
        }).show()
}

/**
 * 显示一个大图查看的弹出框
 */
fun showImageViewerDialog(
    context: Context,
    imageView: ImageView?,
    url: Any,
    isInfinite: Boolean = false,
    placeholderColor: Int = -1,
    placeholderStroke: Int = -1,
    placeholderRadius: Int = -1,
    isShowSaveBtn: Boolean = false
) {
    // Each call creates its own ImageLoader for this viewer. The placeholder values, -1 by
    // default, are passed through unchanged.
    XPopup.Builder(context).asImageViewer(
        imageView,
        url,
        isInfinite,
        placeholderColor,
        placeholderStroke,
        placeholderRadius,
        isShowSaveBtn,
        ImageLoader()
    ).show()
}

/**
 * 显示多张图片查看的弹框
 */
fun showImagesViewerDialog(
    context: Context,
    imageView: ImageView,/*传入被点击的imageview*/
    currentPosition: Int,/*点击的图片的索引*/
    urls: List<Any>,
    updateView: (position: Int) -> ImageView/*展示的位置变化时，通知获取新的索引图片*/
) {
    // The two false values and the three -1 values fill the same slots as isInfinite, the
    // placeholder colour, stroke and radius, and isShowSaveBtn in the single-image call, fixed
    // here rather than exposed.
    XPopup.Builder(context)
        .asImageViewer( imageView,currentPosition,urls,false,false,-1,-1,-1,
            false,object :OnSrcViewUpdateListener {
                // Whenever the viewer moves to another image, updateView is asked for the
                // ImageView at that index, and it becomes the source view. Therefore updateView
                // must return a view for every index in urls.
                override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
                    //ImageViewerPopupView切换图片的同时，更新srcView
                    popupView.updateSrcView(updateView(position))
                }

            }, ImageLoader()).show()

}

/**
 * 显示一个进度条
 */
fun showLoadingDialog(context: Context, title: String = "") {
    // The popup returned by show() is not kept or returned, so callers get no handle from this
    // helper to dismiss the loading view.
    XPopup.Builder(context)
        .asLoading(title)
        .show()
}

/**
 * 显示购物车加减框的弹框
 */
fun showCartNumPopup(
    context: Context,
    num: Int = 1,/*购物车中已包含的数量*/
    maxNum: Int = 9999,/*限制加入购物车的最大数量*/
    confirmListener: (Int) -> Unit = {}
) {
    // num and maxNum go to the CartNumPopup constructor, and confirmListener is attached before
    // show(). With the defaults the popup starts at 1 with a limit of 9999.
    XPopup.Builder(context)
        .asCustom(CartNumPopup(context, num, maxNum).apply {
            setConfirmListener(confirmListener)
        })
        .show()
}

/**
 * 显示分享弹框
 */
fun showSharePopup(
    activity: Activity,
    weiXinShare: () -> Unit,
    weiXinCircle: () -> Unit
) {
    // This needs an Activity rather than a Context. The two lambdas are stored on the popup's
    // blocks before it is shown.
    XPopup.Builder(activity)
        .asCustom(SharePopup(activity).apply {
            weiXinBlock = weiXinShare
            weiXinCircleBlock = weiXinCircle
        })
        .show()
}

/**
 * 显示一个关于权限与隐私政策的弹出框
 */
fun showPermissionTipPopup(
    context: Context,
    agree: () -> Unit = {},
    confirmBlock: () -> Unit = {},
    disagree: () -> Unit = {}
) {
    // Neither outside taps nor the back key dismiss this popup, so it closes only through its own
    // controls.
    XPopup.Builder(context)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .asCustom(PermissionTipPopup(context).apply {
            // On agree, agree runs first and then confirmBlock; both default to no-ops.
            agreeCallback = { agree(); confirmBlock() }
            disagreeCallback = disagree
        })
        .show()
}

/**
 * 显示一个优惠券弹出框
 */
fun showCouponPopup(context: Context, list: List<CouponInfo>, getCouponCallback: (CouponInfo) -> Unit) {
    // itemClick receives the CouponInfo the popup reports for a click.
    XPopup.Builder(context)
        .asCustom(CouponPopup(context, list).apply {
            itemClick = getCouponCallback
        })
        .show()
}

/**
 * 显示我的优惠券弹出框
 */
fun showMyCouponPopup(context: Context, list: List<CouponInfo>, useCouponCallback: (CouponInfo) -> Unit) {
    // This is the same wiring as showCouponPopup but uses MyCouponPopup, with the callback named
    // for using a coupon.
    XPopup.Builder(context)
        .asCustom(MyCouponPopup(context, list).apply {
            itemClick = useCouponCallback
        })
        .show()
}

/**
 * 显示规格选择的弹出框
 */
fun showSpecificationPopup(context: Context, view: View) {
    // The soft keyboard is not opened when the popup appears, but the popup moves up when the
    // keyboard does show. The caller's view becomes the popup's contentView.
    XPopup.Builder(context)
        .autoOpenSoftInput(false)
        .moveUpToKeyboard(true)
        .asCustom(SpecificationPopup(context).apply {
            contentView = view
        })
        .show()
}

/**
 * 显示地址选择弹出框
 */
fun showAddressPopup (context: Context, addressList: List<AddressInfo>, addCallback: () -> Unit, chooseCallback: (AddressInfo) -> Unit = {}) {
    // chooseCallback defaults to a no-op, so only addCallback is required.
    XPopup.Builder(context)
        .asCustom(AddressPopup(context, addressList).apply {
            addAddressCallback = addCallback
            // "this." is needed because the parameter has the same name as the popup property it
            // sets.
            this.chooseCallback = chooseCallback
        })
        .show()
}
}
