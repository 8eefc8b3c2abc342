/* Stand-in for XPopup's OnConfirmListener (not served): the confirm button of a confirm popup was pressed. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
