/* Stand-in for XPopup's OnInputConfirmListener (not served): the confirm button of an input popup was pressed
 * with this text in the input box. */
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
