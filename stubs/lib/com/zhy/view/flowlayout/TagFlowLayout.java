// Small stand-in for hongyang's TagFlowLayout (com.zhy.view.flowlayout): a FlowLayout of the adapter's tag views.
// Tapping a tag toggles it in the selected set (view.setSelected), as with the library's default max select -1.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private final Set<Integer> mSelectedView = new TreeSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelectedView.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !mSelectedView.remove(position);
                    if (selected) mSelectedView.add(position);
                    v.setSelected(selected);
                }
            });
            addView(tagView);
        }
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /** Positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }
}
