/* Stand-in for the SuperPlayer demo module (never published): settings shared by every SuperPlayerView. */
package com.tencent.liteav.demo.play;

import com.tencent.rtmp.TXLiveConstants;

public class SuperPlayerGlobalConfig {

    private static final SuperPlayerGlobalConfig instance = new SuperPlayerGlobalConfig();

    public static SuperPlayerGlobalConfig getInstance() {
        return instance;
    }

    public boolean enableFloatWindow = true;
    public boolean enableHWAcceleration = true;
    public int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    public int maxCacheItem = 5;
    public TXRect floatViewRect = new TXRect();

    public static class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
