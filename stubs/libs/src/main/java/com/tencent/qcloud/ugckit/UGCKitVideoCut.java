/* Stand-in for UGCKit (a source module, not served; it needs LiteAVSDK_UGC): the video cutting view, an empty container here. */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UGCKitVideoCut extends RelativeLayout {

    public UGCKitVideoCut(Context context) {
        this(context, null);
    }

    public UGCKitVideoCut(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
