/*
 * Shows the user's posts as a two-tab pager, a MePlatFragment first and a WebFragment second,
 * labelled in mTitles order. onCreate sets the layout and calls initNormal, which wires the back
 * button, pads the title row below the status bar and then attaches the fragments to the tab row
 * and the pager.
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
import com.lornenia.xinjiangproperty.user.fragment.me.MePlatFragment;
import com.lornenia.xinjiangproperty.user.fragment.me.WebFragment;
import com.lornenia.xinjiangproperty.utils.MyUtil;

import java.util.ArrayList;

/**
 * 我的帖子：我发布的帖子、我的回复 两个标签
 */
public class PostsActivity extends BaseFragmentActivity {

    /**
     * Typed reference to this activity for the status-bar utilities.
     */
    private PostsActivity mContext;
    /**
     * Must hold exactly as many titles as there are fragments below, because the adapter pairs
     * titles and fragments by index.
     */
    private String[] mTitles = {"我的帖子", "我的回复"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        ImageView backIv = findViewById(R.id.back_iv);
        TextView titleTv = findViewById(R.id.title_tv);
        LinearLayout titleLlt = findViewById(R.id.title_llt);
        TabLayout tab = findViewById(R.id.posts_tab);
        ViewPager vp = findViewById(R.id.posts_vp);
        titleTv.setText("我的帖子");
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // A top padding of one status-bar height keeps the title row out from under the status bar
        // coloured on the line above.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        ArrayList<Fragment> fragList = new ArrayList<>();
        fragList.add(MePlatFragment.newInstance());
        fragList.add(WebFragment.newInstance());
        // With autoRefresh false, the tabs are filled when the adapter is set on the next line but
        // are not rebuilt on later adapter data changes.
        tab.setupWithViewPager(vp, false);
        vp.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragList, mTitles));
        vp.setCurrentItem(0);
    }
}
