/*
 * Shows the user's repair requests as three swipeable tabs, one JYDemandFragment per request type.
 * onCreate sets the layout and then calls initNormal, which wires the back button, pads the title
 * row below the status bar and builds the pager. Titles and type codes are paired by index, so the
 * first title goes with type 1, the second with 3 and the third with 4.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.adapternormal.TabFragmentAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragmentActivity;
import com.lornenia.xinjiangproperty.user.activity.fragment.JYDemandFragment;
import com.lornenia.xinjiangproperty.utils.MyUtil;

import java.util.ArrayList;

/**
 * 我的报修：待接单、已接单、已完成 三个标签
 */
public class JYDiamandActivity extends BaseFragmentActivity {

    /**
     * Typed reference to this activity, passed to the status-bar utilities.
     */
    private JYDiamandActivity mContext;
    /**
     * Must keep the same length as mTypes, because the pager adapter pairs the fragment and the
     * title at each index.
     */
    private String[] mTitles = {"待接单", "已接单", "已完成"};
    //与标题对应的报修类型
    private int[] mTypes = {1, 3, 4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jy_activity_diamand_layout);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        ImageView backImg = findViewById(R.id.back_img);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        LinearLayout titleLlt = findViewById(R.id.title_llt);
        TabLayout tab = findViewById(R.id.tab_demand);
        ViewPager vp = findViewById(R.id.vp_demand);
        toolbarTitle.setText("我的报修");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // A top padding of one status-bar height keeps the title row below the status bar that was
        // coloured on the line above.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        ArrayList<Fragment> fragList = new ArrayList<>();
        // One fragment per type, created in the same order as mTitles.
        for (int i = 0; i < mTypes.length; i++) {
            fragList.add(JYDemandFragment.getInstance(mTypes[i]));
        }
        // With autoRefresh false, the tabs are filled when the adapter is attached below but are
        // not rebuilt on later adapter data changes.
        tab.setupWithViewPager(vp, false);
        vp.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragList, mTitles));
        vp.setCurrentItem(0);
    }
}
