/* Stand-in for UGCKit (a source module, not served; it needs LiteAVSDK_UGC): the video publishing view, an empty container here. */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UGCKitVideoPublish extends RelativeLayout {

    public UGCKitVideoPublish(Context context) {
        this(context, null);
    }

    public UGCKitVideoPublish(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
