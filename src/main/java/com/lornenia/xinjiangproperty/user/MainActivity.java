/*
 * Hosts the resident's five bottom tabs in one container. Each tab fragment is created on its
 * first visit and added under a fixed tag ("fg0" to "fg4"); after that it is only hidden and
 * shown, so its state survives tab switches. Every switch goes through setFragment, which hides
 * all created fragments and greys all labels, then shows and highlights the chosen tab. fragmentId
 * records the visible tab and is saved with the instance state; after recreation,
 * onRestoreInstanceState finds the restored fragments by tag and reopens that tab. Back must be
 * pressed twice within two seconds to quit.
 */
package com.lornenia.xinjiangproperty.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragmentActivity;
import com.lornenia.xinjiangproperty.login.LoginActivity;
import com.lornenia.xinjiangproperty.user.fragment.Home1Fragment;
import com.lornenia.xinjiangproperty.user.fragment.MallFragment;
import com.lornenia.xinjiangproperty.user.fragment.Me1Fragment;
import com.lornenia.xinjiangproperty.user.fragment.PlatformFragment;
import com.lornenia.xinjiangproperty.user.fragment.Repair1Fragment;
import com.lornenia.xinjiangproperty.utils.MyUtil;

/**
 * 住户首页：首页、商城、社区、报修、我的 五个标签
 */
public class MainActivity extends BaseFragmentActivity {
    @BindView(R.id.frame_ly)
    FrameLayout frameLy;
    @BindView(R.id.btm0_tv)
    TextView btm0Tv;
    @BindView(R.id.btm1_tv)
    TextView btm1Tv;
    /**
     * Tab 2 is a FrameLayout rather than a TextView, so its highlight colour is applied to mTvType
     * instead.
     */
    @BindView(R.id.btm2_tv)
    FrameLayout btm2Tv;
    @BindView(R.id.btm3_tv)
    TextView btm3Tv;
    @BindView(R.id.btm4_tv)
    TextView btm4Tv;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.img_type)
    ImageView mImgType;

    private MainActivity mContext;
    private FragmentManager fm;
    /**
     * One cached instance per tab, each null until its tab is first shown, which is why
     * hideFragments checks every one before hiding it.
     */
    private Home1Fragment fg0;
    private MallFragment fg1;
    private PlatformFragment fg2;
    private Repair1Fragment fg3;
    private Me1Fragment fg4;
    /**
     * -1 matches no tab, so the first setFragment(0) passes the same-tab check. It is also -1 in a
     * recreated instance, which lets onRestoreInstanceState reopen the saved tab.
     */
    private int fragmentId = -1;
    private long exitTime;
    //首页的商城、报修入口切换到对应标签
    private Home1Fragment.OnClickRepairListner tabListener = new Home1Fragment.OnClickRepairListner() {
        @Override
        public void clickRepairListner(String tag) {
            if ("fg1".equals(tag)) {
                setFragment(1);
            } else if ("fg3".equals(tag)) {
                setFragment(3);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mContext = this;
        fm = getSupportFragmentManager();
        // On recreation the FragmentManager restores the added fragments itself. Calling
        // setFragment(0) here would add a second home fragment under "fg0", so the tab is chosen
        // in onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            setFragment(0);
        }
        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
    }

    @OnClick({R.id.btm0_tv, R.id.btm1_tv, R.id.btm2_tv, R.id.btm3_tv, R.id.btm4_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btm0_tv:
                setFragment(0);
                break;
            case R.id.btm1_tv:
                setFragment(1);
                break;
            case R.id.btm2_tv:
                setFragment(2);
                break;
            case R.id.btm3_tv:
                setFragment(3);
                break;
            case R.id.btm4_tv:
                setFragment(4);
                break;
        }
    }

    /**
     * Tapping the tab already shown returns here without touching fragments or colours. Example:
     * on tab 0 with only fg0 created, setFragment(3) hides fg0, greys all labels, turns btm3Tv
     * red, creates fg3 and adds it as "fg3", all in one committed transaction. An id outside 0 to
     * 4 still hides everything and leaves fragmentId unchanged.
     */
    private void setFragment(int id) {
        if (id == fragmentId) {
            return;
        }
        FragmentTransaction FT = fm.beginTransaction();
        hideFragments(FT);

        switch (id) {
            case 0:
                fragmentId = 0;
                btm0Tv.setTextColor(getResources().getColor(R.color.colorMainRed));
                if (fg0 == null) {
                    fg0 = Home1Fragment.newInstance();
                    // Each new home instance gets the listener here; a restored instance gets it
                    // again in onRestoreInstanceState.
                    fg0.setOnClickRepairListner(tabListener);
                    FT.add(R.id.frame_ly, fg0, "fg0");
                } else {
                    FT.show(fg0);
                }
                break;

            case 1:
                fragmentId = 1;
                btm1Tv.setTextColor(getResources().getColor(R.color.colorMainRed));
                if (fg1 == null) {
                    fg1 = MallFragment.newInstance();
                    FT.add(R.id.frame_ly, fg1, "fg1");
                } else {
                    FT.show(fg1);
                }
                break;

            case 2:
                fragmentId = 2;
                mTvType.setTextColor(getResources().getColor(R.color.colorMainRed));
                if (fg2 == null) {
                    fg2 = PlatformFragment.newInstance();
                    FT.add(R.id.frame_ly, fg2, "fg2");
                } else {
                    FT.show(fg2);
                }
                break;

            case 3:
                fragmentId = 3;
                btm3Tv.setTextColor(getResources().getColor(R.color.colorMainRed));
                if (fg3 == null) {
                    fg3 = Repair1Fragment.newInstance();
                    FT.add(R.id.frame_ly, fg3, "fg3");
                } else {
                    FT.show(fg3);
                }
                break;

            case 4:
                fragmentId = 4;
                btm4Tv.setTextColor(getResources().getColor(R.color.colorMainRed));
                if (fg4 == null) {
                    fg4 = Me1Fragment.newInstance();
                    FT.add(R.id.frame_ly, fg4, "fg4");
                } else {
                    FT.show(fg4);
                }
                break;
        }

        FT.commit();
    }

    /**
     * Also resets every label to grey, so setFragment only has to colour the chosen one.
     */
    private void hideFragments(FragmentTransaction ft) {
        initState();
        if (fg0 != null) {
            ft.hide(fg0);
        }
        if (fg1 != null) {
            ft.hide(fg1);
        }
        if (fg2 != null) {
            ft.hide(fg2);
        }
        if (fg3 != null) {
            ft.hide(fg3);
        }
        if (fg4 != null) {
            ft.hide(fg4);
        }
    }

    private void initState() {
        btm0Tv.setTextColor(getResources().getColor(R.color.colorMainGray7));
        btm1Tv.setTextColor(getResources().getColor(R.color.colorMainGray7));
        mTvType.setTextColor(getResources().getColor(R.color.colorMainGray7));
        btm3Tv.setTextColor(getResources().getColor(R.color.colorMainGray7));
        btm4Tv.setTextColor(getResources().getColor(R.color.colorMainGray7));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored so the tab can be reopened after recreation; the fragments themselves are
        // restored by the FragmentManager.
        outState.putInt("fragment_id", fragmentId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Field references are empty in a new instance, so each fragment is looked up by the tag
        // it was added with; any that are missing stay null and are created on demand. The tab
        // listener is not part of the saved state and must be set again.
        fg0 = (Home1Fragment) supportFragmentManager.findFragmentByTag("fg0");
        if (fg0 != null) {
            fg0.setOnClickRepairListner(tabListener);
        }
        fg1 = (MallFragment) supportFragmentManager.findFragmentByTag("fg1");
        fg2 = (PlatformFragment) supportFragmentManager.findFragmentByTag("fg2");
        fg3 = (Repair1Fragment) supportFragmentManager.findFragmentByTag("fg3");
        fg4 = (Me1Fragment) supportFragmentManager.findFragmentByTag("fg4");
        // getInt gives 0 when the key is absent, which falls back to the home tab.
        setFragment(savedInstanceState.getInt("fragment_id"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cases start a fresh activity and finish this one, so the new screen begins again on
        // tab 0.
        if (resultCode == 2182) {//设置页退出登录
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else if (resultCode == 1911) {//我的房屋换了默认小区，首页按新小区重新加载
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to exit() and super.onKeyDown is not called for it, so exit() alone decides
        // what Back does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exit() {
        // exitTime starts at 0, so the first press always shows the hint. Example: a press at t
        // sets exitTime = t; another press at t + 1500 ms is within 2000 ms and ends the process,
        // while one at t + 2500 ms shows the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            MyUtil.mytoast(mContext, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            System.exit(0);
        }
    }
}
