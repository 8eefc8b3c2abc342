/* Stand-in for XPopup's bottom list popup (not served): the list box of CenterListPopupView at the bottom of
 * the window; choosing a row dismisses the popup and calls the OnSelectListener. */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {

    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, int[] iconIds,
                               int checkedPosition, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        // Unlike XPopup's bottom list, which ends in a cancel row, this box holds only the title
        // and the rows.
        getPopupContentView().addView(CenterListPopupView.buildList(
                this, title, data, iconIds, checkedPosition, selectListener));
    }
}
