/* Stand-in for BannerViewPager's BaseViewHolder (not served): a banner page's holder, which binds one item. */
package com.zhpan.bannerview;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data, int position, int pageSize);

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }

    public void setImageResource(int id, int resId) {
        ImageView imageView = findView(id);
        imageView.setImageResource(resId);
    }
}
