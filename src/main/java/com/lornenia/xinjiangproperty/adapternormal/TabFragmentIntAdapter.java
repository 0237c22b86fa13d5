/*
 * Works like the string-titled pager adapter, except the titles are string resource ids. Each id
 * is resolved through the stored Context every time a page title is requested, so that Context
 * must stay usable for as long as the pager exists.
 */
package com.lornenia.xinjiangproperty.adapternormal;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentIntAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private int[] mTitles;
    private Context context;

    public TabFragmentIntAdapter(Context context, FragmentManager fm, List<Fragment> fragments, int[] mTitles) {
        super(fm);
        this.fragments = fragments;
        this.mTitles = mTitles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list alone and is zero when the list is null, so
        // mTitles needs an id at every index below it.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles are string resource ids
        return context.getResources().getString(mTitles[position]);
    }


}
