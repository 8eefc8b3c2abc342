/* Stand-in for BannerViewPager's BaseBannerAdapter (not served): says which layout each banner page inflates and
 * which holder binds it; BannerViewPager keeps the pages' items in mList. */
package com.zhpan.bannerview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {

    protected List<T> mList = new ArrayList<>();

    protected abstract int getLayoutId(int viewType);

    protected abstract VH createViewHolder(View itemView, int viewType);

    protected void onBind(VH holder, T data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    protected int getViewType(int position) {
        return 0;
    }
}
