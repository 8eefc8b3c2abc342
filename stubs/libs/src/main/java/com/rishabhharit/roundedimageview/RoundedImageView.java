/* Stand-in for RoundedImageView (not served): an AppCompatImageView clipped to a rectangle with rounded corners
 * of cornerRadius pixels. */
package com.rishabhharit.roundedimageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {

    private int cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    /**
     * The real view's XML attributes, such as its corner radius, are not read here, so
     * cornerRadius starts at 0 until setCornerRadius is called.
     */
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateOutline();
    }
}
