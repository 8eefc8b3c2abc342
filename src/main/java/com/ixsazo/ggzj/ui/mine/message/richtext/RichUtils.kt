/*
 * Reads html produced by the rich editor: it lists image sources, strips markup down to text, and
 * combines both checks to decide whether a message is empty. All three treat null and "" as having
 * no content.
 */
package com.ixsazo.ggzj.ui.mine.message.richtext

/**
 * 富文本（html）工具：取出图片地址、纯文本
 */
object RichUtils {

    /**
     * Requires whitespace before src, so data-src is not taken. The lazy scan takes the first src
     * in each tag, and an empty src="" yields "".
     */
    private val imgSrcRegex = Regex("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)

    private val tagRegex = Regex("<[^>]*>")

    /**
     * The src of every img tag, in document order.
     */
    fun returnImageUrlsFromHtml(html: String?): List<String> {
        if (html.isNullOrEmpty()) return listOf()
        // For <p><img src='a.png'><img src="b.png"></p> this returns [a.png, b.png].
        return imgSrcRegex.findAll(html).map { it.groupValues[1] }.toList()
    }

    /**
     * The text with all tags removed, the common entities decoded and surrounding blanks trimmed.
     */
    fun returnOnlyText(html: String?): String {
        if (html.isNullOrEmpty()) return ""
        // Tags are removed before entities are decoded, so "&lt;b&gt;" stays as the text "<b>".
        // &amp; is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
        return html.replace(tagRegex, "")
            .replace("&nbsp;", " ")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&quot;", "\"")
            .replace("&amp;", "&")
            .trim()
    }

    /**
     * True when the html holds neither text nor images, only empty markup.
     */
    fun isEmpty(html: String?): Boolean {
        // "<p>&nbsp;</p>" trims to "" and has no img, so it counts as empty; "<img src='a'>" does
        // not.
        return returnOnlyText(html).isEmpty() && returnImageUrlsFromHtml(html).isEmpty()
    }
}
