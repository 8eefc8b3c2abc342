/*
 * Fetches the first page of live rooms through LiveModel and turns each LiveRoomInfo into a
 * TCVideoInfo. Every outcome reaches the listener exactly once through onVideoList. On success the
 * result list is never null and refresh is true; on failure the list is null and retCode is
 * nonzero.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.main;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.ixsazo.commonlib.network.JsonCallback;
import com.ixsazo.commonlib.network.ResponseData;
import com.ixsazo.ggzj.data.common.PageInfo;
import com.ixsazo.ggzj.data.live.LiveRoomInfo;
import com.ixsazo.ggzj.model.LiveModel;

import java.util.ArrayList;

/**
 * 直播列表：取直播大厅的第一页房间
 */
public class TCVideoListMgr {
    /**
     * Only page 1 is ever requested at this size; there is no paging.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The single shared instance is created eagerly when the class loads.
     */
    private static final TCVideoListMgr sInstance = new TCVideoListMgr();

    public interface Listener {
        /**
         * @param retCode 0 成功，其它为错误码
         * @param result  成功时的房间列表，失败为 null
         * @param refresh 是否刷新了列表
         */
        void onVideoList(int retCode, ArrayList<TCVideoInfo> result, boolean refresh);
    }

    public static TCVideoListMgr getInstance() {
        return sInstance;
    }

    public void fetchLiveList(Context context, final Listener listener) {
        LiveModel.INSTANCE.getLiveList(1, PAGE_SIZE, new JsonCallback<ResponseData<PageInfo<LiveRoomInfo>>>(new TypeToken<ResponseData<PageInfo<LiveRoomInfo>>>() {
        }) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(ResponseData<PageInfo<LiveRoomInfo>> data) {
                // A reply that is not a success, or that has no result, counts as a failure. An
                // error code of 0 is turned into -1, so retCode 0 only ever means success.
                if (!data.isSuccess() || data.getResult() == null) {
                    listener.onVideoList(data.getErrcode() == 0 ? -1 : data.getErrcode(), null, false);
                    return;
                }
                ArrayList<TCVideoInfo> list = new ArrayList<>();
                // A result whose list is null is still a success and yields an empty list.
                if (data.getResult().getList() != null) {
                    for (LiveRoomInfo room : data.getResult().getList()) {
                        list.add(toVideoInfo(room));
                    }
                }
                listener.onVideoList(0, list, true);
            }

            @Override
            public void onError(int errcode, String errmsg) {
                // Transport or parse errors use the same 0 → -1 mapping as failed replies.
                listener.onVideoList(errcode == 0 ? -1 : errcode, null, false);
            }
        });
    }

    /**
     * fileId is always empty and livePlay always true, because every room here is live. A null
     * viewer or like count becomes 0.
     */
    private static TCVideoInfo toVideoInfo(LiveRoomInfo room) {
        TCVideoInfo info = new TCVideoInfo();
        info.userId = room.getOwnerAccount();
        info.groupId = room.getGroupId();
        info.nickname = room.getOwnerNickname();
        info.avatar = room.getOwnerAvatar();
        info.title = room.getName();
        info.frontCover = room.getImageUrl();
        info.location = room.getAddress();
        info.playUrl = room.getPlayUrl();
        info.fileId = "";
        info.createTime = room.getLiveTime();
        info.viewerCount = room.getNum() == null ? 0 : room.getNum();
        info.likeCount = room.getLikeNum() == null ? 0 : room.getLikeNum();
        info.livePlay = true;
        return info;
    }
}
