/*
 * Pages a ViewPager through a fixed list of prepared views: instantiating a page adds that list's
 * view to the container and returns it as the page key, and destroying a page removes the same
 * view.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    public ViewPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        viewGroup.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
