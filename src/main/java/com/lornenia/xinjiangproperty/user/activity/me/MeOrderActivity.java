/*
 * Shows the current user's orders as three swipeable tabs, one OrderMeListFragment per entry in
 * mTitles, inside a ViewPager linked to a TabLayout. onCreate binds the views, pads the title row
 * and builds the tabs. onStart registers with EventBus and calls httpIn with STATIC_ID, while
 * onStop calls httpOut and unregisters. A PayEvent that arrives while the activity is
 * registered sets a fixed result code and closes the screen.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.adapternormal.TabFragmentIntAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragmentActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.custem.PayEvent;
import com.lornenia.xinjiangproperty.user.fragment.me.OrderMeListFragment;
import com.lornenia.xinjiangproperty.utils.MyUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeOrderActivity extends BaseFragmentActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.soc_tab)
    TabLayout socTab;
    @BindView(R.id.soc_vp)
    ViewPager socVp;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;

    private MeOrderActivity mContext;
    /**
     * The order of these string resources sets the tab order, and index i here is the index handed
     * to the i-th fragment.
     */
    private int[] mTitles = {R.string.finishalready, R.string.todelivery, R.string.toreceivie};
    private TabFragmentIntAdapter tabAdapter;

    /**
     * Key passed to httpIn on start, and used on stop to fetch the matching OnePieceCache piece
     * for httpOut.
     */
    private int STATIC_ID = 44;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_order);
        ButterKnife.bind(this);

        mContext = this;

        initNormal();
        initTab();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        // The top padding equals the status-bar height that MyUtil reports, so the title row
        // starts below the status bar area.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    private void initTab() {
        ArrayList<Fragment> fragList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // Each fragment gets its tab index 0, 1 or 2, in the same order as mTitles.
            fragList.add(OrderMeListFragment.newInstance("aa", i));
        }
        tabAdapter = new TabFragmentIntAdapter(mContext, getSupportFragmentManager(), fragList, mTitles);

        // The tab strip is linked to the pager before the adapter is set, and the pager then opens
        // on the first tab.
        socTab.setupWithViewPager(socVp, false);
        socVp.setAdapter(tabAdapter);
        socVp.setCurrentItem(0);
    }

    @OnClick({R.id.back_iv, R.id.title_llt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.title_llt:
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it finishes the activity; it can only fire between onStart
     * and onStop, while this activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        setResult(0x78987);
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        httpIn(STATIC_ID);
    }
}
