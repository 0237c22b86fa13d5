/*
 * Hosts the merchant home screen: four bottom tabs swap fragments in one frame, and a center
 * button opens ReleaseGoodsActivity. setFragment is the only path for switching tabs. It resets
 * every tab label, hides each fragment created so far, and then shows or lazily adds the chosen
 * fragment in one transaction, recording its index in fragmentId. That index is saved across
 * recreation, and the fragments are found again by their tags before the saved tab is reselected.
 * A result code from another activity can mark the goods fragment for rebuilding, and storage
 * permissions are requested on creation.
 */
package com.lornenia.xinjiangproperty.business;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragmentActivity;
import com.lornenia.xinjiangproperty.business.activity.ReleaseGoodsActivity;
import com.lornenia.xinjiangproperty.business.fragment.AllGoods2Fragment;
import com.lornenia.xinjiangproperty.business.fragment.Me2Fragment;
import com.lornenia.xinjiangproperty.business.fragment.OrderCenter2Fragment;
import com.lornenia.xinjiangproperty.business.fragment.Wallet2Fragment;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.permission.MPermission;
import com.lornenia.xinjiangproperty.permission.annotation.OnMPermissionDenied;
import com.lornenia.xinjiangproperty.permission.annotation.OnMPermissionGranted;
import com.lornenia.xinjiangproperty.permission.annotation.OnMPermissionNeverAskAgain;
import com.lornenia.xinjiangproperty.permission.util.MPermissionUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;

import java.util.List;

public class MainBusinessActivity extends BaseFragmentActivity {
    @BindView(R.id.frame_ly)
    FrameLayout frameLy;
    @BindView(R.id.btm0_tv)
    TextView btm0Tv;
    @BindView(R.id.btm1_tv)
    TextView btm1Tv;
    @BindView(R.id.btm2_tv)
    TextView btm2Tv;
    @BindView(R.id.btm3_tv)
    TextView btm3Tv;
    @BindView(R.id.btm_center_iv)
    ImageView btmCenterIv;

    private MainBusinessActivity mContext;
    private FragmentManager fm;
    private AllGoods2Fragment fg0;
    private OrderCenter2Fragment fg1;
    private Wallet2Fragment fg2;
    private Me2Fragment fg3;
    /**
     * Index of the visible tab. -1 means none, so the first setFragment call is never skipped by
     * the equality check.
     */
    private int fragmentId = -1;
    private long exitTime;
    /**
     * Set to 1 by onActivityResult and cleared by the next setFragment(0) that finds fg0 already
     * created.
     */
    private int cateReset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_main_business);
        ButterKnife.bind(this);
        mContext = this;
        fm = getSupportFragmentManager();
        // On recreation the FragmentManager restores the tab fragments itself, so adding fragment
        // 0 here would stack a second copy. onRestoreInstanceState reselects the tab instead.
        if (savedInstanceState == null) {
            setFragment(0);
        }
        initNormal();

        requestBasicPermission(mContext);

    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
    }

    /**
     * Each bottom label maps to its fragment index. The center image does not change tabs; it
     * starts ReleaseGoodsActivity.
     */
    @OnClick({R.id.btm0_tv, R.id.btm1_tv, R.id.btm2_tv, R.id.btm3_tv, R.id.btm_center_iv})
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
            case R.id.btm_center_iv:
                Intent intent = new Intent();
                intent.setClass(mContext, ReleaseGoodsActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Choosing the index already shown returns before any transaction. As a result, a pending
     * cateReset is not applied while tab 0 stays selected; it waits until the user leaves and
     * returns. hideFragments runs first, so only the chosen fragment is left visible once the
     * transaction commits.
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
                btm0Tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.btm2_goods_checked, 0, 0);
                // The first visit adds the fragment with tag fg0, which is the tag
                // onRestoreInstanceState looks up.
                if (fg0 == null) {
                    fg0 = AllGoods2Fragment.newInstance();
                    FT.add(R.id.frame_ly, fg0, "fg0");
                } else if (cateReset == 1) {
                    cateReset = 0;
                    FT.remove(fg0);
                    fg0 = AllGoods2Fragment.newInstance();
                    FT.add(R.id.frame_ly, fg0, "fg0");
                } else {
                    FT.show(fg0);
                }

                // Each tab passes its own number to httpIn. hideFragments passes the same number
                // to OnePieceCache.getPiece before httpOut for that tab, so 59 pairs with fg0, 62
                // with fg1, 64 with fg2 and 69 with fg3.
                httpIn(59);
                break;

            case 1:
                fragmentId = 1;
                btm1Tv.setTextColor(getResources().getColor(R.color.colorMainRed));
                btm1Tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.btm2_order_checked, 0, 0);
                if (fg1 == null) {
                    fg1 = OrderCenter2Fragment.newInstance();
                    FT.add(R.id.frame_ly, fg1, "fg1");
                } else {
                    FT.show(fg1);
                }
                httpIn(62);
                break;

            case 2:
                fragmentId = 2;
                btm2Tv.setTextColor(getResources().getColor(R.color.colorMainRed));
                btm2Tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.btm2_wallet_checked, 0, 0);
                if (fg2 == null) {
                    fg2 = Wallet2Fragment.newInstance();
                    FT.add(R.id.frame_ly, fg2, "fg2");
                } else {
                    FT.show(fg2);
                }
                httpIn(64);
                break;

            case 3:
                fragmentId = 3;
                btm3Tv.setTextColor(getResources().getColor(R.color.colorMainRed));
                btm3Tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.btm2_me_checked, 0, 0);
                if (fg3 == null) {
                    fg3 = Me2Fragment.newInstance();
                    FT.add(R.id.frame_ly, fg3, "fg3");
                } else {
                    FT.show(fg3);
                }
                httpIn(69);
                break;
        }

        FT.commit();
    }

    /**
     * httpOut is called once for every fragment created so far, not only the visible one. For
     * example, with fg0 and fg2 created, any tab switch calls httpOut twice.
     */
    private void hideFragments(FragmentTransaction ft) {
        initState();
        if (fg0 != null) {
            ft.hide(fg0);
            httpOut(OnePieceCache.getInstance().getPiece(59));
        }

        if (fg1 != null) {
            ft.hide(fg1);
            httpOut(OnePieceCache.getInstance().getPiece(62));
        }

        if (fg2 != null) {
            ft.hide(fg2);
            httpOut(OnePieceCache.getInstance().getPiece(64));
        }

        if (fg3 != null) {
            ft.hide(fg3);
            httpOut(OnePieceCache.getInstance().getPiece(69));
        }
    }

    /**
     * Returns all four labels to the gray color and unchecked icon. The selected case in
     * setFragment then recolors only its own label.
     */
    private void initState() {
        btm0Tv.setTextColor(getResources().getColor(R.color.colorMainGray7));
        btm1Tv.setTextColor(getResources().getColor(R.color.colorMainGray7));
        btm2Tv.setTextColor(getResources().getColor(R.color.colorMainGray7));
        btm3Tv.setTextColor(getResources().getColor(R.color.colorMainGray7));

        btm0Tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.btm2_goods_uncheck, 0, 0);
        btm1Tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.btm2_order_uncheck, 0, 0);
        btm2Tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.btm2_wallet_uncheck, 0, 0);
        btm3Tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.btm2_me_uncheck, 0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // This index is what onRestoreInstanceState hands back to setFragment. If no tab was ever
        // chosen, -1 is saved, and setFragment(-1) returns at once.
        outState.putInt("fragment_id", fragmentId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After recreation the fields are null and fragmentId is -1 again, so the restored
        // fragments are recovered by the tags used when adding them. A tab never opened yields
        // null and is created on demand.
        fg0 = (AllGoods2Fragment) supportFragmentManager.findFragmentByTag("fg0");
        fg1 = (OrderCenter2Fragment) supportFragmentManager.findFragmentByTag("fg1");
        fg2 = (Wallet2Fragment) supportFragmentManager.findFragmentByTag("fg2");
        fg3 = (Me2Fragment) supportFragmentManager.findFragmentByTag("fg3");
        setFragment(savedInstanceState.getInt("fragment_id"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 583 marks the goods fragment for rebuilding; the request code is
        // not checked.
        if (resultCode == 583) {
            cateReset = 1;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to exit() without calling super. Other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exit() {
        // Example: a first press at time t compares t - 0 with 2000, shows the prompt and stores
        // t. A second press at t + 1500 takes the else branch and ends the process; a press at t +
        // 2500 prompts again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            MyUtil.mytoast(mContext, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            System.exit(0);
        }
    }

    protected static final String[] ALL_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    //基础权限请求码
    private final int BASIC_PERMISSION_REQUEST_CODE = 110;

    //基础权限请求
    public void requestBasicPermission(Activity activity) {

        // Called once from onCreate; the outcome comes back through onRequestPermissionsResult
        // below.
        MPermission.with(activity)
                .addRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(ALL_PERMISSIONS)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Every permission result is handed to MPermission, and the annotations below tie the
        // callbacks to BASIC_PERMISSION_REQUEST_CODE.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    // 权限请求成功回调
    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {
    }

    // 权限请求失败回调
    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {
        Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
    }

    // 权限被总是拒绝回调
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onAsNeverAskAgain() {

        // Splits the permissions into those refused with never ask again and those still askable.
        // The toast always lists the first group and adds the second only when it is non-empty.
        List<String> deniedPermissions = MPermission.getDeniedPermissionsWithoutNeverAskAgain(this, ALL_PERMISSIONS);
        List<String> neverAskAgainPermissions = MPermission.getNeverAskAgainPermissions(this, ALL_PERMISSIONS);
        StringBuilder sb = new StringBuilder();

        sb.append("授权失败，请到系统设置页面开启权限");
        sb.append(MPermissionUtil.toString(neverAskAgainPermissions));
        if (deniedPermissions != null && !deniedPermissions.isEmpty()) {
            sb.append(",下次询问请授予权限");
            sb.append(MPermissionUtil.toString(deniedPermissions));
        }
        Toast.makeText(this, sb.toString(), Toast.LENGTH_LONG).show();
    }
}
