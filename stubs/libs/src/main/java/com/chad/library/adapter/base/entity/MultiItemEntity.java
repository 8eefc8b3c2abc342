/* Stand-in for BaseRecyclerViewAdapterHelper v2's MultiItemEntity (not served): an item that names its own view type. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
