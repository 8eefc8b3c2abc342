/* Stand-in for the LiteAV SDK (its native code cannot load on the JVM): the pusher's beauty filter; it keeps the levels set, nothing is filtered. */
package com.tencent.liteav.beauty;

public class TXBeautyManager {

    private int beautyStyle;
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;
    private int faceSlimLevel;
    private int eyeScaleLevel;

    public void setBeautyStyle(int style) {
        beautyStyle = style;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
    }

    public void setRuddyLevel(int level) {
        ruddyLevel = level;
    }

    public void setFaceSlimLevel(int level) {
        faceSlimLevel = level;
    }

    public void setEyeScaleLevel(int level) {
        eyeScaleLevel = level;
    }
}
