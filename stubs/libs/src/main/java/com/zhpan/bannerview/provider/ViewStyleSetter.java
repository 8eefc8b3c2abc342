/* Stand-in for BannerViewPager's ViewStyleSetter (not served): clips a view to a rounded rectangle. */
package com.zhpan.bannerview.provider;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewStyleSetter {

    private final View view;

    public ViewStyleSetter(View view) {
        this.view = view;
    }

    public void setRoundRect(final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
