/* Stand-in for the SuperPlayer demo module (never published): the window-mode controls (back and title on top, play/pause and full screen below). */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TCControllerWindow extends RelativeLayout {

    private final LinearLayout topLayout;
    final ImageView backView;
    final TextView titleView;
    final ImageView playView;
    private final ImageView fullScreenView;

    public TCControllerWindow(Context context) {
        this(context, null);
    }

    public TCControllerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = dp(40);
        topLayout = new LinearLayout(context);
        topLayout.setGravity(Gravity.CENTER_VERTICAL);
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_menu_revert);
        topLayout.addView(backView, new LinearLayout.LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        topLayout.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LayoutParams topParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        topParams.addRule(ALIGN_PARENT_TOP);
        addView(topLayout, topParams);

        LinearLayout bottomLayout = new LinearLayout(context);
        bottomLayout.setGravity(Gravity.CENTER_VERTICAL);
        playView = new ImageView(context);
        playView.setImageResource(android.R.drawable.ic_media_play);
        bottomLayout.addView(playView, new LinearLayout.LayoutParams(size, size));
        bottomLayout.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        fullScreenView = new ImageView(context);
        fullScreenView.setImageResource(android.R.drawable.ic_menu_crop);
        bottomLayout.addView(fullScreenView, new LinearLayout.LayoutParams(size, size));
        LayoutParams bottomParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomLayout, bottomParams);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void hideTopLayout() {
        topLayout.setVisibility(GONE);
    }

    public ImageView getFullScreenImageView() {
        return fullScreenView;
    }

    void updatePlayState(boolean playing) {
        playView.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
