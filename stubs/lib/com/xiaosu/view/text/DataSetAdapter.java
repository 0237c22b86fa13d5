// Small stand-in for VerticalRollingTextView's DataSetAdapter (com.xiaosu.view.text): the texts to roll.
package com.xiaosu.view.text;

import java.util.List;

public abstract class DataSetAdapter<T> {
    private final List<T> mData;

    public DataSetAdapter(List<T> data) {
        mData = data;
    }

    protected abstract CharSequence text(T item);

    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public CharSequence getText(int index) {
        return text(mData.get(index));
    }
}
