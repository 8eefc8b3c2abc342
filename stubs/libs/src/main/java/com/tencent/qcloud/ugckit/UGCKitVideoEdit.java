/* Stand-in for UGCKit (a source module, not served; it needs LiteAVSDK_UGC): the video editing view, an empty container here. */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UGCKitVideoEdit extends RelativeLayout {

    public UGCKitVideoEdit(Context context) {
        this(context, null);
    }

    public UGCKitVideoEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
