/* Stand-in for UGCKit (a source module, not served; it needs LiteAVSDK_UGC): the picture-to-video joining view, an empty container here. */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UGCKitPictureJoin extends RelativeLayout {

    public UGCKitPictureJoin(Context context) {
        this(context, null);
    }

    public UGCKitPictureJoin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
