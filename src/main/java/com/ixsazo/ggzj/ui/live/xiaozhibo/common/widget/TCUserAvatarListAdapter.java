/*
 * Keeps a newest-first list of up to 50 viewers for a horizontal RecyclerView, each shown as a
 * 32dp square avatar. addItem rejects null ids, the pusher's own id and ids already in the list,
 * and drops the oldest entry once the cap is passed. removeItem drops the first match. Both
 * refresh the whole list with notifyDataSetChanged.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUtils;

import java.util.LinkedList;

/**
 * 观众头像列表（横向）：新进来的观众排在最前面，主播本人和重复的观众不加入
 */
public class TCUserAvatarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cap on stored viewers; the 51st addition evicts the entry at the end, which is the earliest
     * one still listed.
     */
    private static final int MAX_COUNT = 50;

    private final Context mContext;
    private final String mPusherId;
    private final LinkedList<TCSimpleUserInfo> mUserList = new LinkedList<>();

    public TCUserAvatarListAdapter(Context context, String pusherId) {
        mContext = context;
        mPusherId = pusherId;
    }

    /**
     * @return 是否加入了列表（主播本人或已在列表中的观众返回 false）
     */
    public boolean addItem(TCSimpleUserInfo userInfo) {
        // The pusher id is fixed at construction, so the host never appears among the viewers.
        if (userInfo.userid == null || userInfo.userid.equals(mPusherId)) {
            return false;
        }
        // Linear scan by userid, which with the cap of 50 is at most 50 comparisons.
        for (TCSimpleUserInfo info : mUserList) {
            if (info.userid.equals(userInfo.userid)) {
                return false;
            }
        }
        mUserList.addFirst(userInfo);
        if (mUserList.size() > MAX_COUNT) {
            // Adding at the front and then trimming the back keeps the size at or below MAX_COUNT.
            mUserList.removeLast();
        }
        notifyDataSetChanged();
        return true;
    }

    public void removeItem(String userId) {
        for (TCSimpleUserInfo info : mUserList) {
            if (info.userid.equals(userId)) {
                // Returning right after the removal stops the for-each loop from continuing over a
                // list it has just changed.
                mUserList.remove(info);
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        // Converts 32dp to pixels and uses an eighth of that as the right gap; at density 3.0 this
        // gives 96 px and 12 px.
        int size = (int) (32 * mContext.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = size / 8;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty or failing avatar urls fall back to the default avatar through showPicWithUrl.
        TCUtils.showPicWithUrl(mContext, (ImageView) holder.itemView, mUserList.get(position).avatar, R.mipmap.ic_default_avatar);
    }

    @Override
    public int getItemCount() {
        return mUserList.size();
    }
}
