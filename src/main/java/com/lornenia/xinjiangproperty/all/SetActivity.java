/*
 * Settings page: shows the app version, opens web pages and the address list, and logs the user
 * out after a confirmation dialog. onCreate reads intent extras: "type" 1 shows the address row,
 * and "static" chooses the STATIC_ID. onStart passes that id to httpIn, and onStop uses it to
 * fetch the piece for httpOut. Clicks on all six bound rows and buttons reach onViewClicked, which
 * dispatches by view id.
 */
package com.lornenia.xinjiangproperty.all;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.user.activity.me.AddressListActivity;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

public class SetActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.set_aboutus_llt)
    LinearLayout setAboutusLlt;
    @BindView(R.id.set_yinshi_llt)
    LinearLayout setYinShiLlt;
    @BindView(R.id.set_userxieye_llt)
    LinearLayout setUserXieYeLlt;
    @BindView(R.id.set_version_tv)
    TextView setVersionTv;
    @BindView(R.id.set_loginout_btn)
    Button setLoginoutBtn;
    @BindView(R.id.set_meaddress_llt)
    LinearLayout setMeaddressLlt;
    private SetActivity mContext;
    /**
     * Default page id 36. onCreate may replace it, and because onCreate runs before onStart, the
     * new value is the one reported.
     */
    private int STATIC_ID=36;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        mContext = this;

        // Any value other than 1, including the default 0 when the extra is absent, leaves the
        // address row at the layout's own visibility.
        int type = getIntent().getIntExtra("type", 0);
        if(type==1){
            setMeaddressLlt.setVisibility(View.VISIBLE);
        }
        // the "static" extra selects the statistics id reported for this page
        int piete = getIntent().getIntExtra("static", 0);
        // For example, static=2 gives 86, static=3 gives 96, and 0 or any other value keeps 36.
        if(piete==2){
            STATIC_ID=86;
        }
        if(piete==3){

            STATIC_ID=96;
        }


        initNormal();
        // Shows the version name that MyUtil.getVerName returns for this context.
        setVersionTv.setText(MyUtil.getVerName(mContext));
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title bar by the status bar height so its content sits below the status bar
        // area.
        titleLlt.setPadding(0,MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.set_aboutus_llt, R.id.set_yinshi_llt, R.id.set_userxieye_llt, R.id.set_meaddress_llt, R.id.set_loginout_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.set_aboutus_llt:
                // The three web rows open the same WebActivity and differ only in the webType
                // extra: 1, 4 and 3 respectively.
                Intent intent1 = new Intent();
                intent1.setClass(mContext, WebActivity.class);
                intent1.putExtra("webType", 1);
                startActivity(intent1);
                break;
            case R.id.set_yinshi_llt:
                Intent intent2 = new Intent();
                intent2.setClass(mContext, WebActivity.class);
                intent2.putExtra("webType", 4);
                startActivity(intent2);
                break;
            case R.id.set_userxieye_llt:
                Intent intent3 = new Intent();
                intent3.setClass(mContext, WebActivity.class);
                intent3.putExtra("webType", 3);
                startActivity(intent3);
                break;
            case R.id.set_meaddress_llt:
                Intent intent4 = new Intent();
                intent4.setClass(mContext, AddressListActivity.class);
                startActivity(intent4);
                break;
            case R.id.set_loginout_btn:
                // Logout runs only from the positive button; the negative button just closes the
                // dialog.
                new AlertDialog.Builder(mContext).setMessage("确认退出该账户？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loginOut();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
                break;
        }
    }

    private void loginOut() {
        // Stored preferences are cleared first, then the JPush alias is removed, the result is set
        // and the page finishes.
        SharedPreferencesHelper.clear();
        String no = "0";
        int i = Integer.parseInt(no);
        // Asks JPush to delete this device's alias, passing 0 as the int argument.
        JPushInterface.deleteAlias(mContext,i);
        // A caller that started this page for a result gets code 2182 after logout. setResult runs
        // before finish so the code is delivered.
        setResult(2182);
        MyUtil.mytoast(mContext, "退出成功");
        finish();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Paired with httpOut in onStop, which uses the same STATIC_ID.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
