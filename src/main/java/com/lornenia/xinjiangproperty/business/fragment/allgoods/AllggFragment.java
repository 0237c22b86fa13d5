/*
 * Shows one page of goods category tabs. Each tab holds a goods list fragment for one category.
 * newInstance stores a position, tab titles and category ids in the arguments, and onCreate reads
 * them back. onCreateView shows a no-data label when the id list is empty, then builds a list
 * fragment for each title and links the tabs to the pager.
 */
package com.lornenia.xinjiangproperty.business.fragment.allgoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.adapternormal.TabFragmentAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragment;

import java.util.ArrayList;

/**
 * 所有商品tab
 */
public class AllggFragment extends BaseFragment {


    @BindView(R.id.agf2_catetab)
    TabLayout agf2Catetab;
    @BindView(R.id.agf2_vp)
    ViewPager agf2Vp;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    /**
     * Category ids, matched to mTitles by index.
     */
    private ArrayList<Integer> catearrs;
    private int pos;
    private String[] mTitles;


    Unbinder unbinder;

    public static AllggFragment newInstance(int pos, String[] mTitle, ArrayList<Integer> catearr) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        bundle.putStringArray("mTitle", mTitle);
        bundle.putIntegerArrayList("catearr", catearr);
        AllggFragment fragment = new AllggFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pos = getArguments().getInt("pos");
            mTitles = getArguments().getStringArray("mTitle");
            catearrs = getArguments().getIntegerArrayList("catearr");

        }
    }

    @Override
    public void initNormal() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment2_goodsedit0, null, false);
        unbinder = ButterKnife.bind(this, view);

        // The no-data label appears only when the list exists and is empty. A null list hides the
        // label too.
        if (catearrs != null&& catearrs.size()==0) {
            nodataTv.setVisibility(View.VISIBLE);
        } else {
            nodataTv.setVisibility(View.GONE);
        }
        initTab();
        return view;
    }

    private void initTab() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // There must be at least as many category ids as titles: catearrs.get(i) throws if the id
        // list is shorter, for example when it is empty but there are titles. Each child fragment
        // gets the outer position, its own tab index and its category id.
        for (int i = 0; i < mTitles.length; i++)
            fragments.add(GoodsEiditListFragment.newInstance(pos, i, catearrs.get(i)));
        // The child fragment manager is used because these pages are nested inside this fragment.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, mTitles);

        // With autoRefresh set to true, the TabLayout watches the pager's adapter, so setting the
        // adapter on the next line fills in the tabs.
        agf2Catetab.setupWithViewPager(agf2Vp, true);
        agf2Vp.setAdapter(adapter);
        agf2Vp.setCurrentItem(0);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
