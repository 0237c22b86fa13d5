/*
 * Shows a community board screen made of a title read from stored preferences, a tab strip with
 * five PlatFragment pages, and a release button that opens a dialog at the bottom-end corner.
 * onCreateView binds the views, then initNormal sets the title and status-bar padding and builds
 * the dialog, then initTab fills the pager. That order matters, because each step uses fields set
 * by the one before. Picking an option in the dialog closes it and starts CommunityReleaseActivity
 * for a result with request code 4 and an integer "type" extra. onDestroyView dismisses the dialog
 * and releases the bindings.
 */
package com.lornenia.xinjiangproperty.user.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.adapternormal.TabFragmentAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.mall.CommunityReleaseActivity;
import com.lornenia.xinjiangproperty.user.fragment.mall.PlatFragment;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

import java.util.ArrayList;

public class PlatformFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.cap_tab)
    TabLayout capTab;
    @BindView(R.id.cap_vp)
    ViewPager capVp;
    @BindView(R.id.cap_release_iv)
    ImageView capReleaseIv;
    private Unbinder unbinder;
    private Context mContext;
    //定义一个装有TabFragment集合变量
    private ArrayList<Fragment> fragments;
    /**
     * Tab titles in display order; each title's array index is also the index passed to
     * PlatFragment.newInstance, so the array's length sets the page count of five.
     */
    private String[] mTitles = new String[]{"全部", "帖子", "互助", "租售", "二手"};
    private Dialog releaseDialog;

    /**
     * Attaches an empty Bundle, so the fragment carries no arguments.
     */
    public static PlatformFragment newInstance() {
        Bundle args = new Bundle();
        PlatformFragment fragment = new PlatformFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment1_platform, null, false);
        // Binding must come before initNormal, which writes to titleTv and titleLlt.
        unbinder = ButterKnife.bind(this, layout);
        // mContext must be set before initNormal, since both the padding lookup and the dialog
        // construction use it.
        mContext=getContext();
        initNormal();
        // Example: initTab(0, 0) gives every page 0 as its second newInstance argument and opens
        // on the first tab.
        initTab(0,0);
        return layout;
    }

    @Override
    public void initNormal() {
        fragments = new ArrayList<>();
        // Falls back to an empty title when nothing is stored under MeConstant.COMMUNITYS.
        titleTv.setText(SharedPreferencesHelper.getString(MeConstant.COMMUNITYS,""));
        // Adds top padding from MyUtil.getStatusBarHeight(mContext), and the other three sides
        // stay 0.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext),0,0);
        onRelease();
    }

    /**
     * Builds one PlatFragment per title, passing index i and xiajiao, then selects tab teyao;
     * ViewPager clamps teyao into the range 0 to 4.
     */
    private void initTab(int xiajiao,int teyao) {
        // Clearing lets a later call replace the pages instead of appending five more.
        if (fragments != null) {
            fragments.clear();
        }
        for (int i = 0; i < mTitles.length; i++) {
            fragments.add(PlatFragment.newInstance(i,xiajiao));
        }
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, mTitles);
        // Tabs are attached before the adapter is set; false means the tab strip does not follow
        // later data-set changes of the adapter.
        capTab.setupWithViewPager(capVp, false);
        capVp.setAdapter(adapter);
        capVp.setCurrentItem(teyao);
    }

    @Override
    public void onDestroyView() {
        // A dialog still showing when its window's host goes away leaks that window, so it is
        // dismissed first.
        if (releaseDialog != null && releaseDialog.isShowing()) {
            releaseDialog.dismiss();
        }
        super.onDestroyView();
        // unbind() nulls the bound view fields and detaches the release-button listener, and it
        // throws if called a second time.
        unbinder.unbind();
    }
    @OnClick(R.id.cap_release_iv)
    public void onViewClicked(View view) {
        // releaseDialog exists here because onRelease runs inside onCreateView, before the button
        // can be clicked.
        if (view.getId() == R.id.cap_release_iv) {
            releaseDialog.show();
        }
    }
    /**
     * Builds the dialog once per view creation; each later click on the release button shows this
     * same instance again.
     */
    private void onRelease() {
        releaseDialog = new Dialog(mContext, R.style.ShowDialogStyle);
        View v = View.inflate(mContext, R.layout.dialog_release_community, null);
        LinearLayout prc_tz_llt = (LinearLayout) v.findViewById(R.id.prc_tz_llt);
        LinearLayout dcr_hz_llt = (LinearLayout) v.findViewById(R.id.drc_hz_llt);
        LinearLayout dcr_ershou_llt = (LinearLayout) v.findViewById(R.id.dcr_ers_llt);
        LinearLayout dcr_zushou_llt = (LinearLayout) v.findViewById(R.id.dcr_zushou_llt);
        ImageView prc_close_iv = (ImageView) v.findViewById(R.id.prc_close_iv);
        releaseDialog.setContentView(v);
        // Touching outside the dialog closes it, just like the close icon does.
        releaseDialog.setCanceledOnTouchOutside(true);

        final Window window = releaseDialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        // The window wraps its content and sits at the bottom-end corner, which is bottom-right in
        // left-to-right layouts.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM|Gravity.END;
        window.setAttributes(params);
        prc_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseDialog.dismiss();
            }
        });
        prc_tz_llt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseDialog.dismiss();
                // Each option sends a different "type" extra (this one 0, the others 1, 2 and 3),
                // but all share request code 4, so the request code alone does not tell which
                // option started the activity.
                Intent intent=new Intent(mContext,CommunityReleaseActivity.class);
                intent.putExtra("type",0);
                startActivityForResult(intent,4);


            }
        });
        dcr_hz_llt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseDialog.dismiss();
                Intent intent=new Intent(mContext,CommunityReleaseActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent,4);
            }
        });
        dcr_ershou_llt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseDialog.dismiss();
                Intent intent=new Intent(mContext,CommunityReleaseActivity.class);
                intent.putExtra("type",2);
                startActivityForResult(intent,4);


            }
        });
        dcr_zushou_llt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseDialog.dismiss();
                Intent intent=new Intent(mContext,CommunityReleaseActivity.class);
                intent.putExtra("type",3);
                startActivityForResult(intent,4);


            }
        });
    }
}
