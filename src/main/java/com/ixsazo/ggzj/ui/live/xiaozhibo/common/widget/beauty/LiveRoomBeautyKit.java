/*
 * Adapts the beauty panel's IBeautyKit calls to the live room. Each setter fetches the room's
 * beauty manager and passes the level through unchanged, so ranges and clamping are whatever that
 * manager applies. The live room must be non-null and is kept for the life of this object.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.beauty;

import com.ixsazo.beauty.BeautyPanel;
import com.ixsazo.ggzj.ui.live.liveroom.MLVBLiveRoom;

/**
 * 把美颜面板的调节交给直播间推流的美颜
 */
public class LiveRoomBeautyKit implements BeautyPanel.IBeautyKit {
    private final MLVBLiveRoom mLiveRoom;

    public LiveRoomBeautyKit(MLVBLiveRoom liveRoom) {
        mLiveRoom = liveRoom;
    }

    @Override
    public void setBeautyLevel(int level) {
        mLiveRoom.getBeautyManager().setBeautyLevel(level);
    }

    @Override
    public void setWhitenessLevel(int level) {
        mLiveRoom.getBeautyManager().setWhitenessLevel(level);
    }

    @Override
    public void setRuddyLevel(int level) {
        mLiveRoom.getBeautyManager().setRuddyLevel(level);
    }

    @Override
    public void setFaceSlimLevel(int level) {
        mLiveRoom.getBeautyManager().setFaceSlimLevel(level);
    }

    @Override
    public void setEyeScaleLevel(int level) {
        mLiveRoom.getBeautyManager().setEyeScaleLevel(level);
    }
}
