/* Stand-in for UGCKit (a source module, not served; it needs LiteAVSDK_UGC): the video picking view, an empty container here. */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UGCKitVideoPicker extends RelativeLayout {

    public UGCKitVideoPicker(Context context) {
        this(context, null);
    }

    public UGCKitVideoPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
