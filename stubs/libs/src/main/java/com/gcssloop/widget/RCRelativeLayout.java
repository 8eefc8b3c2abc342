/* Stand-in for rclayout's RCRelativeLayout (not served): a RelativeLayout (the corner clipping it does with
 * layout attributes is not reproduced; the code sets none). */
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RCRelativeLayout extends RelativeLayout {

    public RCRelativeLayout(Context context) {
        super(context);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
