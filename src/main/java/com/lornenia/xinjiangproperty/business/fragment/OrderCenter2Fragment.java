/*
 * Shows orders in three tabs titled from string resources, with each page an OrderListFragment
 * given its tab index. The pages are built synchronously in onCreateView, right after the title
 * bar is padded, and no network request is made here.
 */
package com.lornenia.xinjiangproperty.business.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.adapternormal.TabFragmentIntAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.business.fragment.allgoods.OrderListFragment;
import com.lornenia.xinjiangproperty.utils.MyUtil;

import java.util.ArrayList;

public class OrderCenter2Fragment extends BaseFragment {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.soc_tab)
    TabLayout socTab;
    @BindView(R.id.soc_vp)
    ViewPager socVp;
    Unbinder unbinder;
    private Context mContext;
    /**
     * String resource ids rather than text, which is why TabFragmentIntAdapter also receives
     * mContext; index 0 is finishalready, 1 todelivery, 2 toreceivie.
     */
    private int[] mTitles = {R.string.finishalready, R.string.todelivery, R.string.toreceivie};

    private TabFragmentIntAdapter tabAdapter;

    public static OrderCenter2Fragment newInstance() {
        Bundle args = new Bundle();
        OrderCenter2Fragment fragment = new OrderCenter2Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //自己Fragment对应的页面
        View inflate = inflater.inflate(R.layout.fragment2_ordercenter, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        mContext = getContext();
        initNormal();
        initTab();
        return inflate;
    }

    @Override
    public void initNormal() {
        // Top padding equal to the status bar height keeps the title row below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

    }

    private void initTab() {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // Each page gets the fixed string "aa" and its index 0 to 2, matching the order of
            // mTitles.
            fragmentArrayList.add(OrderListFragment.newInstance("aa", i));
        }

        tabAdapter = new TabFragmentIntAdapter(mContext, getChildFragmentManager(), fragmentArrayList, mTitles);

        // Passing false means the tabs do not refresh when the adapter's data changes later, so
        // the three titles stay as first set.
        socTab.setupWithViewPager(socVp, false);


        socVp.setAdapter(tabAdapter);
        // Opens on the first tab.
        socVp.setCurrentItem(0);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
