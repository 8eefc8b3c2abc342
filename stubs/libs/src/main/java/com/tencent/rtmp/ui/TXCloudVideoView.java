/* Stand-in for the LiteAV SDK (its native code cannot load on the JVM): the view video is rendered into; no video is drawn here. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private boolean showLog;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLogMargin(float left, float right, float top, float bottom) {
    }

    /**
     * Only records the flag; unlike the SDK's view, no log overlay is ever drawn over the video.
     */
    public void showLog(boolean show) {
        showLog = show;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
