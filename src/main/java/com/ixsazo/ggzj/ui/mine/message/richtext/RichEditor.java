/*
 * Java calls become short scripts that call the page's own functions or set styles. exec holds
 * these scripts in pendingScripts until onPageFinished sets isReady. The page then receives the
 * kept html first, and the queue is replayed in call order. Reports come back the other way: the
 * page's input, keyup and click handlers send html, a comma-joined list of active commands and
 * image src values to Bridge. Bridge re-posts each report to the UI thread before it touches
 * mContents or a listener.
 */
package com.ixsazo.ggzj.ui.mine.message.richtext;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 富文本编辑器：a WebView holding one contenteditable block, built here in code, whose formatting
 * runs through document.execCommand. The page reports its html, the formatting at the caret and
 * taps on images back through a JavaScript interface.
 * The html is also kept in this object: setHtml and insertImage update it at once, and each edit
 * the page reports replaces it, so getHtml() answers even before the page has loaded.
 */
public class RichEditor extends WebView {

    /** Formatting states reported to OnDecorationStateListener. */
    public enum Type {
        /**
         * These names must match the strings state() pushes in the page, because
         * onDecorationChange matches by name(); a name that differs is silently dropped.
         */
        BOLD, UNDERLINE, ORDEREDLIST, UNORDEREDLIST, JUSTIFYCENTER
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    public interface ImageClickListener {
        void onImageClick(String url);
    }

    /**
     * The function names setHtml and exec, and the RichEditorBridge object, are the page's
     * contract with the Java side. The page's exec focuses the div first, so a command applies to
     * its selection. It then calls changed(), so a command sent from Java reports html and state
     * just as typing does.
     */
    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>html,body{margin:0;padding:0;min-height:100%;}"
            + "#editor{min-height:100%;outline:0;word-wrap:break-word;}"
            + "#editor:empty:before{content:attr(placeholder);color:#999999;}"
            + "img{max-width:100%;}</style></head>"
            + "<body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var editor=document.getElementById('editor');"
            + "function state(){var t=[];"
            + "if(document.queryCommandState('bold'))t.push('BOLD');"
            + "if(document.queryCommandState('underline'))t.push('UNDERLINE');"
            + "if(document.queryCommandState('insertOrderedList'))t.push('ORDEREDLIST');"
            + "if(document.queryCommandState('insertUnorderedList'))t.push('UNORDEREDLIST');"
            + "if(document.queryCommandState('justifyCenter'))t.push('JUSTIFYCENTER');"
            + "RichEditorBridge.onDecorationChange(t.join(','));}"
            + "function changed(){RichEditorBridge.onTextChange(editor.innerHTML);state();}"
            + "function setHtml(h){editor.innerHTML=h;}"
            + "function exec(c,v){editor.focus();document.execCommand(c,false,v===undefined?null:v);changed();}"
            + "editor.addEventListener('input',changed);"
            + "editor.addEventListener('keyup',state);"
            + "editor.addEventListener('click',function(e){"
            + "if(e.target.tagName=='IMG'){RichEditorBridge.onImageClick(e.target.getAttribute('src'));}state();});"
            + "</script></body></html>";

    /**
     * This is never null: it starts as "", and both writers turn null into "".
     */
    private String mContents = "";
    /**
     * Set once in onPageFinished and never reset.
     */
    private boolean isReady = false;
    /**
     * A first-in, first-out queue, emptied after replay.
     */
    private final List<String> pendingScripts = new ArrayList<>();

    private OnTextChangeListener textChangeListener;
    private OnDecorationStateListener decorationStateListener;
    private ImageClickListener imageClickListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        // Inserted pictures are local files until they are uploaded.
        getSettings().setAllowFileAccess(true);
        // The name must match the RichEditorBridge calls inside PAGE.
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                isReady = true;
                // The page starts empty, so the html set so far is written into it first.
                evaluateJavascript("setHtml(" + JSONObject.quote(mContents) + ")", null);
                // Queued scripts run after the content is restored and in the order they were
                // called. For example, setPlaceholder followed by setInputEnabled(false) lands in
                // that order.
                for (String script : pendingScripts) {
                    evaluateJavascript(script, null);
                }
                pendingScripts.clear();
            }
        });
        loadDataWithBaseURL("file:///", PAGE, "text/html", "utf-8", null);
    }

    /** Runs the script in the page, or once it has loaded. */
    private void exec(String script) {
        if (isReady) {
            evaluateJavascript(script, null);
        } else {
            pendingScripts.add(script);
        }
    }

    /**
     * setTextColor(0xFFFF0000) becomes exec('foreColor',"#FF0000"). The value is quoted and
     * escaped by JSONObject.quote, but the command name is inserted as is.
     */
    private void execCommand(String command, String value) {
        exec("exec('" + command + "'" + (value == null ? "" : "," + JSONObject.quote(value)) + ")");
    }

    /**
     * Masks off the alpha byte, so 0x80FF8800 becomes "#FF8800" and any transparency is lost.
     */
    private static String toCssColor(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * This returns the mirror, which catches up with the page only when a posted onTextChange
     * runs.
     */
    public String getHtml() {
        return mContents;
    }

    /**
     * Before the page is ready this only stores the html, and onPageFinished writes it in.
     */
    public void setHtml(String html) {
        mContents = html == null ? "" : html;
        if (isReady) {
            exec("setHtml(" + JSONObject.quote(mContents) + ")");
        }
    }

    /**
     * Sets the size on the whole editor div, not on the selection; the script is queued if the
     * page is not loaded yet.
     */
    public void setEditorFontSize(int px) {
        exec("editor.style.fontSize='" + px + "px'");
    }

    public void setEditorFontColor(int color) {
        exec("editor.style.color='" + toCssColor(color) + "'");
    }

    /**
     * Both the WebView and the page body get the colour, so no other colour shows before the page
     * paints or around its content.
     */
    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
        exec("document.body.style.backgroundColor='" + toCssColor(color) + "'");
    }

    public void setPlaceholder(String placeholder) {
        exec("editor.setAttribute('placeholder'," + JSONObject.quote(placeholder) + ")");
    }

    /**
     * The boolean becomes the string 'true' or 'false' that contentEditable accepts.
     */
    public void setInputEnabled(boolean enabled) {
        exec("editor.contentEditable='" + enabled + "'");
    }

    /**
     * requestFocus gives the WebView Android focus, and editor.focus() puts the caret inside the
     * div.
     */
    public void focusEditor() {
        requestFocus();
        exec("editor.focus()");
    }

    /**
     * Scrolls the WebView itself down to its full content height.
     */
    public void scrollToBottom() {
        scrollTo(0, computeVerticalScrollRange());
    }

    /**
     * execCommand toggles bold on the selection; the bold, underline, list and centre commands
     * below work the same way.
     */
    public void setBold() {
        execCommand("bold", null);
    }

    public void setUnderline() {
        execCommand("underline", null);
    }

    public void setBullets() {
        execCommand("insertUnorderedList", null);
    }

    public void setNumbers() {
        execCommand("insertOrderedList", null);
    }

    public void setAlignCenter() {
        execCommand("justifyCenter", null);
    }

    public void setTextColor(int color) {
        execCommand("foreColor", toCssColor(color));
    }

    /**
     * Uses the page's own undo stack for the editor.
     */
    public void undo() {
        execCommand("undo", null);
    }

    public void redo() {
        execCommand("redo", null);
    }

    /**
     * Inserts {@code <img src="url" alt="alt" width="100%"><br>} at the caret; until the page
     * reports its html, the tag is added at the end of the kept html.
     */
    public void insertImage(String url, String alt) {
        // When the page is ready, the appended mContents is only a stopgap. The page's exec calls
        // changed(), whose posted report replaces mContents with the real html from the caret
        // insert.
        String tag = "<img src=\"" + url + "\" alt=\"" + alt + "\" width=\"100%\"><br>";
        mContents = mContents + tag;
        if (isReady) {
            execCommand("insertHTML", tag);
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        decorationStateListener = listener;
    }

    public void setImageClickListener(ImageClickListener listener) {
        imageClickListener = listener;
    }

    /** Called by the page's script on the WebView's binder thread; each call is posted to the UI thread. */
    private class Bridge {

        @JavascriptInterface
        public void onTextChange(final String html) {
            // View.post moves the work to the UI thread, so mContents and the listeners are only
            // touched there.
            post(() -> {
                // Null becomes "", keeping mContents non-null.
                mContents = html == null ? "" : html;
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(mContents);
                }
            });
        }

        @JavascriptInterface
        public void onDecorationChange(final String states) {
            post(() -> {
                List<Type> types = new ArrayList<>();
                // "BOLD,JUSTIFYCENTER" gives [BOLD, JUSTIFYCENTER]. When no command is active, the
                // string is "", which splits to [""] and matches no Type, giving an empty list.
                for (String name : states.split(",")) {
                    for (Type type : Type.values()) {
                        if (type.name().equals(name)) {
                            types.add(type);
                        }
                    }
                }
                if (decorationStateListener != null) {
                    decorationStateListener.onStateChangeListener(states, types);
                }
            });
        }

        @JavascriptInterface
        public void onImageClick(final String url) {
            post(() -> {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(url);
                }
            });
        }
    }
}
