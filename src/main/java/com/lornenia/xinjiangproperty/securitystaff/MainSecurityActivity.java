/*
 * Hosts the security staff home screen, where three bottom tabs switch among a task, a message and
 * a profile fragment in one frame. A fragment is created the first time its tab is chosen and
 * added under a fixed tag. From then on it is only hidden and shown, which keeps its state across
 * tab changes. fragmentId records the visible tab and goes into the saved instance state. On
 * recreation the fragments are recovered by tag and that tab is selected again. A result code of
 * 2182 from a child screen opens the login screen and ends this one.
 */
package com.lornenia.xinjiangproperty.securitystaff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragmentActivity;
import com.lornenia.xinjiangproperty.login.LoginActivity;
import com.lornenia.xinjiangproperty.securitystaff.fragment.Me4Fragment;
import com.lornenia.xinjiangproperty.securitystaff.fragment.Message4Fragment;
import com.lornenia.xinjiangproperty.securitystaff.fragment.Task4Fragment;
import com.lornenia.xinjiangproperty.utils.MyUtil;

/**
 * 安保人员主页：任务、消息、我的
 */
public class MainSecurityActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Tab labels: hideFragments grays all three, then setFragment paints the chosen one main blue.
     */
    private TextView btm0Tv;
    private TextView btm1Tv;
    private TextView btm2Tv;

    private MainSecurityActivity mContext;
    private FragmentManager fm;
    /**
     * Each fragment field is null until its tab is first selected, or until onRestoreInstanceState
     * finds it by tag.
     */
    private Task4Fragment fg0;
    private Message4Fragment fg1;
    private Me4Fragment fg2;
    /**
     * -1 stands for no tab yet, so the initial setFragment(0) always passes the same-tab check.
     */
    private int fragmentId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity4_main_security);
        mContext = this;
        btm0Tv = findViewById(R.id.btm0_tv);
        btm1Tv = findViewById(R.id.btm1_tv);
        btm2Tv = findViewById(R.id.btm2_tv);
        btm0Tv.setOnClickListener(this);
        btm1Tv.setOnClickListener(this);
        btm2Tv.setOnClickListener(this);
        fm = getSupportFragmentManager();
        // On recreation the fragment manager restores the earlier fragments by itself. The first
        // tab is therefore added only on a fresh start; adding it again would put a second task
        // fragment in the frame.
        if (savedInstanceState == null) {
            setFragment(0);
        }
        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
    }

    @Override
    public void onClick(View view) {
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
        }
    }

    private void setFragment(int id) {
        // Choosing the tab already on screen changes nothing.
        if (id == fragmentId) {
            return;
        }
        FragmentTransaction FT = fm.beginTransaction();
        // Hides all existing fragments and grays all labels first; the matching case then adds or
        // shows one fragment and highlights its label.
        hideFragments(FT);
        fragmentId = id;
        switch (id) {
            case 0:
                btm0Tv.setTextColor(getResources().getColor(R.color.colorMainBlue));
                if (fg0 == null) {
                    fg0 = Task4Fragment.newInstance();
                    // The tag has to match the lookup in onRestoreInstanceState.
                    FT.add(R.id.frame_ly, fg0, "fg0");
                } else {
                    FT.show(fg0);
                }
                break;
            case 1:
                btm1Tv.setTextColor(getResources().getColor(R.color.colorMainBlue));
                if (fg1 == null) {
                    fg1 = Message4Fragment.newInstance();
                    FT.add(R.id.frame_ly, fg1, "fg1");
                } else {
                    FT.show(fg1);
                }
                break;
            case 2:
                btm2Tv.setTextColor(getResources().getColor(R.color.colorMainBlue));
                if (fg2 == null) {
                    fg2 = Me4Fragment.newInstance();
                    FT.add(R.id.frame_ly, fg2, "fg2");
                } else {
                    FT.show(fg2);
                }
                break;
        }
        FT.commit();
    }

    private void hideFragments(FragmentTransaction ft) {
        btm0Tv.setTextColor(getResources().getColor(R.color.colorMainGray7));
        btm1Tv.setTextColor(getResources().getColor(R.color.colorMainGray7));
        btm2Tv.setTextColor(getResources().getColor(R.color.colorMainGray7));
        if (fg0 != null) {
            ft.hide(fg0);
        }
        if (fg1 != null) {
            ft.hide(fg1);
        }
        if (fg2 != null) {
            ft.hide(fg2);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("fragment_id", fragmentId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The new instance starts with null fields. Reading the surviving fragments back by tag
        // stops setFragment from adding duplicates. fragmentId is -1 again here, so the saved tab
        // is always applied.
        fg0 = (Task4Fragment) fm.findFragmentByTag("fg0");
        fg1 = (Message4Fragment) fm.findFragmentByTag("fg1");
        fg2 = (Me4Fragment) fm.findFragmentByTag("fg2");
        setFragment(savedInstanceState.getInt("fragment_id"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2182) {//设置页退出登录
            startActivity(new Intent(mContext, LoginActivity.class));
            // finish keeps this home screen from staying beneath the login screen.
            finish();
        }
    }
}
