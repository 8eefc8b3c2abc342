/* Stand-in for XPopup's attached list popup (not served): the list box of CenterListPopupView (no title)
 * just below the builder's atView; choosing a row dismisses the popup and calls the OnSelectListener. */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {

    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        getPopupContentView().addView(CenterListPopupView.buildList(this, null, data, iconIds, -1, selectListener));
    }
}
