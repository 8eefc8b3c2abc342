/* Stand-in for UGCKit (a source module, not served; it needs LiteAVSDK_UGC): the picture picking view, an empty container here. */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UGCKitPicturePicker extends RelativeLayout {

    public UGCKitPicturePicker(Context context) {
        this(context, null);
    }

    public UGCKitPicturePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
