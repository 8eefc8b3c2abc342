/* Stand-in for XPopup's CenterPopupView (not served): a BasePopupView whose content sits in the middle of the
 * window. */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
