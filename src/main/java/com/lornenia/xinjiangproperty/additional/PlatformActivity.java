/*
 * Shows the community platform screen: a title with the saved community name, a TabLayout over a
 * ViewPager with one PlatFragment per tab, and a release button that opens a dialog of four post
 * kinds. onCreate binds the views, then calls initNormal, which creates the fragment list and
 * builds the dialog, and only after that calls initTab, which fills the list. The order matters
 * because initTab adds to fragments without creating it. The storage permission request runs last
 * and does not depend on the rest. Each dialog choice starts CommunityReleaseActivity with a
 * "type" extra and request code 4.
 */
package com.lornenia.xinjiangproperty.additional;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.adapternormal.TabFragmentAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragmentActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.mall.CommunityReleaseActivity;
import com.lornenia.xinjiangproperty.user.fragment.mall.PlatFragment;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

import java.util.ArrayList;

/***
 * 该小区平台页面
 */
public class PlatformActivity extends BaseFragmentActivity {
    /**
     * Request code sent with the storage permission request, so a result callback can match on it.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write storage permissions are requested together, although only the read permission
     * is checked before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };

    @BindView(R.id.back_iv)
    ImageView nnBackIv;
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
    private String[] mTitles = {"全部", "帖子", "互助", "二手"};
    private ArrayList<Fragment> fragments;
    private Dialog releaseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment1_platform);
        ButterKnife.bind(this);
        initNormal();
        initTab(0, 0);
        //动态权限申请
        getPermission();
    }

    /**
     * Checks READ_EXTERNAL_STORAGE alone and, if it is not granted, shows the system request for
     * the whole PERMISSIONS_STORAGE array. When read is already granted nothing happens, even if
     * write is not. Any exception is printed and swallowed so the screen still opens.
     */
    private void getPermission() {
        try {
            int isAllGranted = ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
            //查看是否有权限，没有则申请
            if (isAllGranted != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onCreate before initTab. The title falls back to an empty string when no community
     * name is stored, and giving titleLlt a top padding equal to the status bar height keeps the
     * title below the status bar.
     */
    @Override
    public void initNormal() {
        fragments = new ArrayList<>();
        titleTv.setText(SharedPreferencesHelper.getString(MeConstant.COMMUNITYS, ""));
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(this), 0, 0);
        //发布
        onRelease();
    }

    /**
     * 初始化tablayout
     *
     * @param type        帖子类别
     * @param currentItem 当前选中
     */
    private void initTab(int type, int currentItem) {
        // The null check protects only clear. The add below still needs fragments to exist, which
        // initNormal guarantees by running first. Clearing lets initTab run again with a new type
        // without stacking the old fragments.
        if (fragments != null)
            fragments.clear();

        // Creates one fragment per title from its index and the shared type. initTab(0, 0) from
        // onCreate builds newInstance(0, 0) through newInstance(3, 0) and then selects page 0.
        for (int i = 0; i < mTitles.length; i++) {
            PlatFragment fragment = PlatFragment.newInstance(i, type);
            fragments.add(fragment);
        }

        // The adapter gets the same mTitles array as the loop bound, so the four fragments line up
        // with the four titles.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, mTitles);
        capTab.setupWithViewPager(capVp, false);
        capVp.setAdapter(adapter);
        //默认选中
        capVp.setCurrentItem(currentItem);
    }

    @OnClick({R.id.cap_release_iv, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // releaseDialog is built in initNormal during onCreate, so it already exists by the
            // time this button can be clicked.
            case R.id.cap_release_iv:
                releaseDialog.show();
                break;
            default:
        }
    }

    private void onRelease() {
        // Builds the release dialog once and reuses it on every show. It wraps its content, sits
        // at the bottom end corner of the screen and closes on a touch outside it.
        releaseDialog = new Dialog(this, R.style.ShowDialogStyle);
        View view = View
                .inflate(this, R.layout.dialog_release_community, null);
        LinearLayout prcTzLlt = (LinearLayout) view.findViewById(R.id.prc_tz_llt);
        LinearLayout drcHzLlt = (LinearLayout) view.findViewById(R.id.drc_hz_llt);
        LinearLayout dcrErsLlt = (LinearLayout) view.findViewById(R.id.dcr_ers_llt);
        LinearLayout dcrZushouLlt = (LinearLayout) view.findViewById(R.id.dcr_zushou_llt);
        ImageView closeIv = (ImageView) view.findViewById(R.id.prc_close_iv);
        releaseDialog.setContentView(view);
        releaseDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = releaseDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.END | Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseDialog.dismiss();
            }
        });
        // All four choices dismiss the dialog first and share request code 4. Only the "type"
        // extra tells them apart: 0 post, 1 mutual help, 2 second-hand, 3 rent or sale.
        prcTzLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseDialog.dismiss();
                //帖子跳转
                Intent topicIntent = new Intent(PlatformActivity.this,
                        CommunityReleaseActivity.class);
                topicIntent.putExtra("type", 0);
                startActivityForResult(topicIntent, 4);

            }
        });
        drcHzLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseDialog.dismiss();
                //互助跳转
                Intent helpIntent = new Intent(PlatformActivity.this,
                        CommunityReleaseActivity.class);
                helpIntent.putExtra("type", 1);
                startActivityForResult(helpIntent, 4);
            }
        });
        dcrErsLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseDialog.dismiss();
                //二手跳转
                Intent errsIntent = new Intent(PlatformActivity.this,
                        CommunityReleaseActivity.class);
                errsIntent.putExtra("type", 2);
                startActivityForResult(errsIntent, 4);

            }
        });
        dcrZushouLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseDialog.dismiss();
                //租售跳转
                Intent zushouIntent = new Intent(PlatformActivity.this,
                        CommunityReleaseActivity.class);
                zushouIntent.putExtra("type", 3);
                startActivityForResult(zushouIntent, 4);
            }
        });
    }
}
