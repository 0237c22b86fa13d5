/*
 * Profile tab page: shows the stored name and avatar in a header, opens a person screen or a
 * settings screen from header taps, and pages between two RepairListFragment tabs below.
 * onCreateView binds the views and sets mContext first, because the header code, initNormal and
 * initTab all use them. onDestroyView releases the binding.
 */
package com.lornenia.xinjiangproperty.repair.fragment;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.adapternormal.TabFragmentIntAdapter;
import com.lornenia.xinjiangproperty.all.SetActivity;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.me.PersonActivity;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class Me3Fragment extends BaseFragment {
    private Context mContext;
    Unbinder unbinder;
    @BindView(R.id.rm_photo_civ)
    CircleImageView rmPhotoCiv;
    @BindView(R.id.rm_name_tv)
    TextView rmNameTv;
    @BindView(R.id.rm_sign_tv)
    TextView rmSignTv;
    @BindView(R.id.rm_set_iv)
    ImageView rmSetIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.rm_tab)
    TabLayout rmTab;
    @BindView(R.id.rm_vp)
    ViewPager rmVp;
    private TabFragmentIntAdapter tabFragmentIntAdapter;

    /**
     * String resource ids for the tab titles; their count sets how many list pages are built, and
     * each page is created with its index.
     */
    private int[] mTitles = new int[]{R.string.finishalready, R.string.acceptalready};


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static Me3Fragment newInstance() {
        Bundle args = new Bundle();
        Me3Fragment myFragment = new Me3Fragment();
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root with attachToRoot false inflates without parent layout params; the fragment
        // framework attaches the returned view to the container.
        View view = inflater.inflate(R.layout.fragment3_me, null, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();

        // Header text and avatar come from locally stored values, so they appear without a network
        // request.
        rmNameTv.setText(SharedPreferencesHelper.getString(MeConstant.NAME, ""));
        GlideImgUtil.glidePicNo(mContext, SharedPreferencesHelper.getString(MeConstant.AVATAR, ""), rmPhotoCiv);

        initNormal();
        initTab();

        return view;
    }

    @Override
    public void initNormal() {
        // Pushes the title row down by the status-bar height returned from MyUtil.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields and both click listeners; the fragment can outlive its
        // view, and keeping them would hold the old view tree.
        unbinder.unbind();
    }


    /**
     * Both header views reach this method through the generated binding, and the clicked view's id
     * picks the screen to open.
     */
    @OnClick({R.id.rm_photo_civ, R.id.rm_set_iv})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rm_photo_civ:
                intent = new Intent(mContext, PersonActivity.class);
                // Both target screens get the same "static" extra with value 2.
                intent.putExtra("static", 2);
                startActivity(intent);
                break;
            case R.id.rm_set_iv:

                intent = new Intent(mContext, SetActivity.class);
                intent.putExtra("static", 2);
                // Started for a result under request code 2182, unlike the person screen, which is
                // started without one.
                startActivityForResult(intent, 2182);

                break;
        }
    }


    private void initTab() {//初始化tab
        ArrayList<Fragment> datalist = new ArrayList<>();
        // One list page per title, created with its tab index, so pages 0 and 1 line up with the
        // two titles.
        for (int i = 0; i < mTitles.length; i++) {
            RepairListFragment repairListFragment = RepairListFragment.newInstance(i);
            datalist.add(repairListFragment);
        }
        // The child fragment manager ties the pages to this fragment, so they are restored and
        // destroyed with it rather than with the host activity.
        tabFragmentIntAdapter = new TabFragmentIntAdapter(mContext, getChildFragmentManager(), datalist, mTitles);

        // setupWithViewPager keeps the TabLayout following the pager's adapter, including one set
        // afterwards, so the tab titles come from tabFragmentIntAdapter.
        rmTab.setupWithViewPager(rmVp);
        rmVp.setCurrentItem(0);
        rmVp.setAdapter(tabFragmentIntAdapter);

    }


}
