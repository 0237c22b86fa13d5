// Small stand-in for BaseRecyclerViewAdapterHelper 2's MultiItemEntity (com.chad.library.adapter.base.entity).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
