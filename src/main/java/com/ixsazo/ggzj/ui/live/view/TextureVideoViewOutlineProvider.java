/*
 * Supplies a rounded-rectangle outline, so a view that clips to its outline is drawn with rounded
 * corners.
 */
package com.ixsazo.ggzj.ui.live.view;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角轮廓：配合 setClipToOutline(true) 把视频画面裁成圆角矩形
 */
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
    private final float mRadius;

    public TextureVideoViewOutlineProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The rectangle is rebuilt from the view's current width and height on each call, so the
        // outline follows resizes; the radius is in pixels.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        outline.setRoundRect(rect, mRadius);
    }
}
