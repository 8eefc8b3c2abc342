/*
 * Extension helpers used by the app's screens. They convert dp to pixels, format collections,
 * prices and phone numbers for display, check whether a view overlaps the screen, and wire click
 * and rating behaviour onto generated view-binding layouts. The binding helpers only set text,
 * listeners and styles on views that the binding already holds. The JvmName-annotated functions at
 * the end wrap the properties and extensions under distinct JVM names so that static calls can
 * reach them.
 */
package com.ixsazo.ggzj.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.LayoutEvaluateRatingBinding
import com.ixsazo.ggzj.databinding.LayoutGoodDetailTitleBarBinding
import com.ixsazo.ggzj.databinding.LayoutMineItemBinding
import com.ixsazo.ggzj.databinding.LayoutTitleMainColorBinding
import com.ixsazo.ggzj.databinding.LayoutTitleWhiteBinding
import java.text.DecimalFormat

/**
 * Adds 0.5 before truncating, so a positive result rounds half up. At density 2.0, 1.5f gives
 * 1.5*2+0.5=3.5, which becomes 3.
 */
val Float.dp: Int
    get() {//dp转px
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale + 0.5f).toInt()
    }


/**
 * Unlike Float.dp this truncates without rounding. At density 2.75, 3 gives 8.25, which becomes 8.
 */
val Int.dp: Int
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(), Resources.getSystem().getDisplayMetrics()
        ).toInt();
    }

/**
 * Renders each element on its own tab-indented line with a trailing comma. An empty collection
 * yields "\n[\n]".
 */
fun <T> Collection<T>.print(map: (T) -> String): String {
    val builder = StringBuilder()
    builder.append("\n[")
    forEach {
        builder.append("\n\t" + map(it) + ",")
    }
    builder.append("\n]")
    return builder.toString()
}

/**
 * Only values pass through map. Keys use their own toString, so a null key prints as "null".
 */
fun <K, V> Map<K, V>.print(map: (V) -> String): String {
    val builder = StringBuilder()
    builder.append("\n{")
    forEach {
        builder.append("\n\t[" + it.key + "] = " + map(it.value))
    }
    builder.append("\n}")
    return builder.toString()
}


/**
 * A missing context gives a zero-sized screen rect. Rect.intersect returns whether the view's
 * on-screen bounds overlap the screen at all, so a view that is only partly visible still counts.
 */
val View.inScreen: Boolean
    get() = let {
        val screen = android.graphics.Rect(
            0, 0, context?.resources?.displayMetrics?.widthPixels ?: 0,
            context?.resources?.displayMetrics?.heightPixels ?: 0
        )
        // Inside this block it is the location array, not the view. The array receives the view's
        // absolute x and y on screen.
        kotlin.IntArray(2)
            .let {
                getLocationOnScreen(it)
                android.graphics.Rect(it[0], it[1], it[0] + width, it[1] + height)
            }
            .intersect(screen)
    }

/**
 * Returns null for a finishing or destroyed activity, and also when the window's decor view is not
 * a FrameLayout.
 */
val Activity.decorView: FrameLayout?
    get() = if (!isFinishing && !isDestroyed) window?.decorView as? FrameLayout else null

/**
bind回调处理
 */


fun LayoutTitleWhiteBinding.bind(
    title: String = "", rightText: String? = "",
    backBlock: () -> Unit = {}, rightBlock: (() -> Unit)? = {},
    // the other names callers give the same back and right clicks
    backAction: () -> Unit = {}, backClick: () -> Unit = {}, backListener: () -> Unit = {}, finish: () -> Unit = {},
    leftCall: () -> Unit = {}, leftClick: () -> Unit = {}, leftIcon: () -> Unit = {}, onBack: () -> Unit = {},
    onBackClick: () -> Unit = {}, onRightClick: () -> Unit = {}, rightClick: () -> Unit = {}
) {
    // A null rightText is passed straight to the TextView.
    tvTitle.text = title
    tvRight.text = rightText
    // Every back-style callback runs on each click, in the order listed. All of them default to
    // no-ops, so only the ones a caller supplies have any effect.
    tvBack.setOnClickListener {
        backBlock(); backAction(); backClick(); backListener(); finish()
        leftCall(); leftClick(); leftIcon(); onBack(); onBackClick()
    }
    tvRight.setOnClickListener {
        rightBlock?.invoke()
        onRightClick(); rightClick()
    }
}


/**
 * Maps a null back callback to a no-op, so the back button still gets a listener that does
 * nothing.
 */
fun LayoutTitleWhiteBinding.bind(title: String, back: (() -> Unit)?) = bind(title, backBlock = back ?: {})


fun LayoutTitleMainColorBinding.bind(
    title: String = "", rightText: String? = "",
    onLeftIconClickListener: () -> Unit = {}, rightBlock: (() -> Unit)? = {},
    // the other names callers give the same back and right clicks
    backAction: () -> Unit = {}, backClick: () -> Unit = {}, clickLeft: () -> Unit = {}, close: () -> Unit = {},
    finish: () -> Unit = {}, goBackListener: () -> Unit = {}, leftCall: () -> Unit = {}, leftClick: () -> Unit = {},
    leftIcon: () -> Unit = {}, onBack: () -> Unit = {}, onBackClick: () -> Unit = {}, onNavigationClick: () -> Unit = {},
    skip: () -> Unit = {}, rightClick: () -> Unit = {}
) {
    tvTitle.text = title
    tvRight.text = rightText
    tvBack.setOnClickListener {
        onLeftIconClickListener(); backAction(); backClick(); clickLeft(); close(); finish(); goBackListener()
        leftCall(); leftClick(); leftIcon(); onBack(); onBackClick(); onNavigationClick(); skip()
    }
    tvRight.setOnClickListener {
        rightBlock?.invoke()
        rightClick()
    }
}


fun LayoutTitleMainColorBinding.bind(title: String, back: (() -> Unit)?) = bind(title, onLeftIconClickListener = back ?: {})


fun LayoutEvaluateRatingBinding.bind(
    title: String,
) {
    descText.text = title
    // With a step of 1 the bar reports whole values, so the listener below only sees 0 to 5.
    ratingBar.stepSize = 1f
    ratingBar.onRatingBarChangeListener =
        RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            ratingStateText.text =
                if (rating == 1f) "非常差" else if (rating == 2f) "差" else if (rating == 3f) "一般" else if (rating == 4f) "好" else if (rating == 5f) "非常好" else ""
        }
}


fun LayoutEvaluateRatingBinding.show(
    title: String, rate: Int, stateText: String = "",
) {
    // Ratings outside 1..5, such as 0, produce an empty label.
    val ratingState = when (rate) {
        1 -> "非常差"
        2 -> "差"
        3 -> "一般"
        4 -> "好"
        5 -> "非常好"
        else -> ""
    }
    descText.text = title
    // An indicator bar ignores touch, which makes this a read-only display of rate.
    ratingBar.setIsIndicator(true)
    ratingBar.stepSize = 1f
    ratingBar.rating = rate.toFloat()
    ratingStateText.text = ratingState
}

/**
 * Truncates the bar's float rating, so 3.0 gives 3.
 */
val LayoutEvaluateRatingBinding.rating
    get() = ratingBar.rating.toInt()


/**
 * 设置价格文本（货币符号+价格）
 */
fun TextView.setPrice(
    price: String, symbolSize: Int, priceSize: Int,
    isStrike: Boolean = false, symbol: String = "¥"
) {
    var symbolNew = symbol

    // With no price, the symbol is dropped too, so the view shows nothing rather than a lone
    // symbol.
    if (price.isEmpty()) {
        symbolNew = ""
    }
    if (isStrike) {
        text = SpanUtils()
            .append(symbolNew).setFontSize(symbolSize, true)
            .append(price).setFontSize(priceSize, true)
            .create()
        // Adds strike-through to the paint flags, keeping any flags the paint already had.
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        text = SpanUtils()
            .append(symbolNew).setFontSize(symbolSize, true).setBold()
            .append(price).setFontSize(priceSize, true).setBold()
            .create()
        // Clears the strike-through flag. Without this, a TextView that was earlier given isStrike
        // = true would keep the line through the new price.
        paint.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }


}


fun LayoutGoodDetailTitleBarBinding.toAlpha(alpha: Float) {
    root.alpha = alpha
}

fun LayoutGoodDetailTitleBarBinding.checkTextView(textView: TextView) {
    // Resets all four tabs to plain 14sp with no drawable. Only then is the chosen one
    // highlighted, so exactly one of the four appears selected.
    goodText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    goodText.textSize = 14f
    goodText.paint.isFakeBoldText = false
    commentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    commentText.textSize = 14f
    commentText.paint.isFakeBoldText = false
    detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    detailText.textSize = 14f
    detailText.paint.isFakeBoldText = false
    recommendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    recommendText.textSize = 14f
    recommendText.paint.isFakeBoldText = false



    // The selected tab gets the underline drawable at the bottom, is raised to 15sp and is drawn
    // in fake bold.
    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bottom_line)
    textView.textSize = 15f
    textView.paint.run {
        isFakeBoldText = true
    }

}

fun LayoutGoodDetailTitleBarBinding.bind(
    clickCallback: (Int) -> Unit
) {
    // Selects the first tab before any click happens.
    checkTextView(goodText)
    goodText.setOnClickListener {
        checkTextView(goodText)
        // The tab is highlighted even when the bar is nearly transparent. The callback, with index
        // 0 to 3, only fires once alpha is above 0.1, as set through toAlpha.
        if (root.alpha > 0.1f) {
            clickCallback(0)
        }
    }
    commentText.setOnClickListener {
        checkTextView(commentText)
        if (root.alpha > 0.1f) {
            clickCallback(1)
        }
    }
    detailText.setOnClickListener {
        checkTextView(detailText)
        if (root.alpha > 0.1f) {
            clickCallback(2)
        }
    }
    recommendText.setOnClickListener {
        checkTextView(recommendText)
        if (root.alpha > 0.1f) {
            clickCallback(3)
        }
    }
}


fun LayoutMineItemBinding.bind(
    title: String,
    drawableId: Int,
    tip: String,
    right: String,
    rightClick: () -> Unit = {}
) {
    titleText.text = title
    titleText.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
    tipText.text = tip
    rightText.text = right

    // The click is bound to the whole row's root, not just to rightText.
    root.setOnClickListener {
        rightClick()
    }

}

val String.safePhone: String
    get() {
        if (this.length >= 11) {
            // Keeps the first three characters and everything from index 7 onward. "12345678901"
            // becomes "123****8901". Strings shorter than 11 are returned unchanged.
            return this.substring(0, 3) + "****" + this.substring(7, this.length)
        }
        return this
    }


val Double.money: String
    get() {
        // DecimalFormat always shows two decimals and uses half-even rounding by default. twoRound
        // uses String.format, which follows the default locale.
        val df = DecimalFormat("0.00")
        return df.format((this))
    }

val Double.twoRound: String
    get() = String.format("%.2f",this)

/**
 * 价格解析万单位
 */
fun String.parsePrice(): String {
    try {
        val info = this.toDouble()
        if (info > 9999) return info.div(10000).twoRound + "万"
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

/**
 * 价格解析万单位
 */
fun Double.parsePrice(): String {
    if (this > 9999) {
        try {
            return this.div(10000).twoRound + "万"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Below the threshold the Double's own toString is used, so 500.0 yields "500.0" and is not
    // rounded to two decimals.
    return toString()
}

/**
 * The JvmName keeps this function's JVM signature apart from the getter of the Float.dp property,
 * which also takes a float.
 */
@JvmName("floatDp")
fun Float.getDp(): Int = dp

@JvmName("doubleMoney")
fun Double.getMoney(): String = money

@JvmName("stringSafePhone")
fun String.getSafePhone(): String = safePhone

@JvmName("dpOf")
fun getDp(value: Float): Int = value.dp

@JvmName("moneyOf")
fun getMoney(value: Double): String = value.money

@JvmName("safePhoneOf")
fun getSafePhone(phone: String): String = phone.safePhone

@JvmName("bindingRating")
fun getRating(binding: LayoutEvaluateRatingBinding): Int = binding.rating

@JvmName("doubleTwoRound")
fun getTwoRound(value: Double): String = value.twoRound

@JvmName("parsePriceOf")
fun parsePrice(price: String): String = price.parsePrice()

/**
 * This shares its JVM name with the String overload above. The two stay distinct because their
 * parameter types differ.
 */
@JvmName("parsePriceOf")
fun parsePrice(price: Double): String = price.parsePrice()
