/* Stand-in for XPopup's centre list popup (not served): a centred box built in code with the title and one
 * row per string (icon from iconIds when given, the checked row marked); choosing a row dismisses the popup
 * and calls the OnSelectListener. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {

    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final OnSelectListener selectListener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, int[] iconIds,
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
        getPopupContentView().addView(buildList(this, title, data, iconIds, checkedPosition, selectListener));
    }

    /** The list box the list popups show: title, then one clickable row per string. */
    static View buildList(final BasePopupView popup, CharSequence title, String[] data, int[] iconIds,
                          int checkedPosition, final OnSelectListener selectListener) {
        Context context = popup.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(17);
            titleView.setTextColor(Color.BLACK);
            titleView.setPadding(pad, pad, pad, pad);
            box.addView(titleView);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            final String text = data[i];
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextSize(15);
            row.setPadding(pad, pad, pad, pad);
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(pad);
            }
            // The checked row only gets the primary text colour here, whereas XPopup also shows a
            // check mark beside it.
            if (i == checkedPosition) {
                row.setTextColor(XPopup.getPrimaryColor());
                row.setSelected(true);
            } else {
                row.setTextColor(Color.DKGRAY);
            }
            // Every choice dismisses the popup here, whereas XPopup leaves it open when the
            // builder's autoDismiss is off.
            row.setOnClickListener(v -> {
                popup.dismiss();
                if (selectListener != null) selectListener.onSelect(position, text);
            });
            box.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(box);
        return scroll;
    }
}
