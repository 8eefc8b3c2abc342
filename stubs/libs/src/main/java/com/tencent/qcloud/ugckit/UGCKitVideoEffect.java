/* Stand-in for UGCKit (a source module, not served; it needs LiteAVSDK_UGC): the video effects view, an empty container here. */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UGCKitVideoEffect extends RelativeLayout {

    public UGCKitVideoEffect(Context context) {
        this(context, null);
    }

    public UGCKitVideoEffect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
