/* Stand-in for XPopup's AttachPopupView (not served): a BasePopupView whose content sits just below the
 * builder's atView, shifted by offsetX / offsetY. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            lp.leftMargin = location[0] + popupInfo.offsetX;
            // The content always goes below atView here; XPopup places it above when there is too
            // little room below.
            lp.topMargin = location[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        }
        return lp;
    }
}
