/*
 * Hands out a fixed pool of three co-host video slots, each built from a player view, a kick-out
 * button, a loading background and a loading image found in the activity. applyVideoView gives a
 * slot to a user id and recycleVideoView frees it. Both work only through each slot's isUsed flag
 * and userID field, so list order decides which free slot is handed out first.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.video;

import android.app.Activity;

import com.ixsazo.ggzj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理页面上的三个连麦小窗：按用户 id 分配和回收
 */
public class TCVideoViewMgr {
    private final List<TCVideoView> mVideoViews = new ArrayList<>();

    /**
     * The activity must already have a content view holding all twelve ids, since every lookup
     * goes through activity.findViewById.
     */
    public TCVideoViewMgr(Activity activity, TCVideoView.OnRoomViewListener listener) {
        mVideoViews.add(new TCVideoView(activity.findViewById(R.id.video_player1), activity.findViewById(R.id.btn_kick_out1),
                activity.findViewById(R.id.loading_background1), activity.findViewById(R.id.loading_imageview1), listener));
        mVideoViews.add(new TCVideoView(activity.findViewById(R.id.video_player2), activity.findViewById(R.id.btn_kick_out2),
                activity.findViewById(R.id.loading_background2), activity.findViewById(R.id.loading_imageview2), listener));
        mVideoViews.add(new TCVideoView(activity.findViewById(R.id.video_player3), activity.findViewById(R.id.btn_kick_out3),
                activity.findViewById(R.id.loading_background3), activity.findViewById(R.id.loading_imageview3), listener));
    }

    /**
     * 给用户分配小窗：已分配过的返回原来那个，没有空闲的返回 null
     */
    public TCVideoView applyVideoView(String id) {
        if (id == null) {
            return null;
        }
        // A user who already holds a slot gets the same one back, so one id never occupies two
        // slots.
        for (TCVideoView view : mVideoViews) {
            if (view.isUsed && id.equals(view.userID)) {
                return view;
            }
        }
        // Otherwise the first free slot in list order is taken: with A in slot 1 and B in slot 2,
        // recycling A and then applying for C gives C slot 1.
        for (TCVideoView view : mVideoViews) {
            if (!view.isUsed) {
                view.setUsed(true);
                view.userID = id;
                return view;
            }
        }
        return null;
    }

    /**
     * Clears isUsed on each slot whose userID equals id but leaves userID in place. applyVideoView
     * matches ids only on slots still in use, so the leftover id is never matched again; a null id
     * matches nothing.
     */
    public void recycleVideoView(String id) {
        for (TCVideoView view : mVideoViews) {
            if (view.userID != null && view.userID.equals(id)) {
                view.setUsed(false);
            }
        }
    }

    public void recycleVideoView() {
        for (TCVideoView view : mVideoViews) {
            view.setUsed(false);
        }
    }

    /**
     * This is always slot 1, whether it is in use or not.
     */
    public TCVideoView getFirstRoomView() {
        return mVideoViews.get(0);
    }

    /**
     * Only slots in use pass the flag to their player view.
     */
    public void showLog(boolean show) {
        for (TCVideoView view : mVideoViews) {
            if (view.isUsed) {
                view.videoView.showLog(show);
            }
        }
    }
}
