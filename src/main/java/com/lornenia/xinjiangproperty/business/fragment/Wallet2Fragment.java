/*
 * Shows the shop's wallet figures and links to the money-detail and withdraw screens. onCreateView
 * binds the views, sets up the pull-to-refresh header and then calls httpWallet. httpWallet posts
 * the stored shop id and writes the returned balance, total and withdrawn amounts into three text
 * views. A pull-to-refresh, or a return from the withdraw screen with result code 36, calls
 * httpWallet again. Views bound here are set to null by unbind in onDestroyView, so a response
 * that arrives after that must not touch them.
 */
package com.lornenia.xinjiangproperty.business.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.business.activity.MoneyDetailActivity;
import com.lornenia.xinjiangproperty.business.activity.WithdrawActivity;
import com.lornenia.xinjiangproperty.business.bean.WalletBean;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 新钱包
 */
public class Wallet2Fragment extends BaseFragment {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.towithdraw_tv)
    TextView towithdrawTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.walletmoney_tv)
    TextView walletmoneyTv;
    @BindView(R.id.allmoney_tv)
    TextView allmoneyTv;
    @BindView(R.id.toall_detail_tv)
    TextView toallDetailTv;
    @BindView(R.id.withdrawmoney_tv)
    TextView withdrawmoneyTv;
    @BindView(R.id.towithdraw_detail_tv)
    TextView towithdrawDetailTv;
    @BindView(R.id.wallet_srl)
    SmartRefreshLayout walletSrl;

    private Context mContext;
    Unbinder unbinder;

    public static Wallet2Fragment newInstance() {
        Bundle args = new Bundle();
        Wallet2Fragment fragment = new Wallet2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the layout's root layout parameters are not
        // applied against the container.
        View view = inflater.inflate(R.layout.fragment2_wallet, null, false);
        // Binding must come before initNormal and httpWallet, because both use the bound view
        // fields.
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        initNormal();
        httpWallet();
        return view;
    }

    @Override
    public void initNormal() {
        // Top padding equal to the status bar height pushes the title bar below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        // Load-more is switched off, so this layout only supports pull-to-refresh.
        walletSrl.setRefreshHeader(new ClassicsHeader(mContext)).setEnableLoadMore(false).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                httpWallet();
                // The header closes after 1500 ms on a fixed timer, whether or not the wallet
                // request has finished by then.
                refreshlayout.finishRefresh(1500);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both detail screens get a type flag (0 for the total, 1 for withdrawn) and the amount text
     * as currently shown. That text includes the ￥ prefix once data has loaded, or the layout's
     * default text if no data has arrived yet.
     */
    @OnClick({R.id.toall_detail_tv, R.id.towithdraw_detail_tv,R.id.towithdraw_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toall_detail_tv:
                Intent intall = new Intent();
                intall.setClass(mContext, MoneyDetailActivity.class);
                intall.putExtra("type", 0);
                intall.putExtra("moneyall",allmoneyTv.getText().toString());
                startActivity(intall);

                break;
            case R.id.towithdraw_detail_tv:
                Intent int0 = new Intent();
                int0.setClass(mContext, MoneyDetailActivity.class);
                int0.putExtra("type", 1);
                int0.putExtra("moneyall",withdrawmoneyTv.getText().toString());
                startActivity(int0);
                break;
            case R.id.towithdraw_tv:
                Intent intwith = new Intent();
                intwith.setClass(mContext, WithdrawActivity.class);
                // Request code 36 is sent here, but onActivityResult checks the result code, not
                // this request code.
                startActivityForResult(intwith,36);
                break;
        }
    }
    private void httpWallet() {
        //请求参数

        HttpParams params = new HttpParams();  //参数
        // The shop id is read from SharedPreferences; if none is stored, an empty string is sent.
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));

        OkGo.<String>post("https://api.property.example/api/shop/wallet?").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Logger.e(s);
                        // The body is parsed twice. The first time uses BaseBean, only to read the
                        // code and message.
                        BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        // A code of "200" means success. Any other code shows the server's message
                        // in a toast, and the amounts are left unchanged.
                        if ("200".equals(code)) {
                            WalletBean walletBean = new Gson().fromJson(s, WalletBean.class);
                            WalletBean.DataBean data = walletBean.getData();
                            // If the view was destroyed before the response arrived, unbind has
                            // set the fields to null, so the method stops here. All fields are
                            // cleared together, so checking one of them is enough.
                            if (walletmoneyTv == null) {
                                return;
                            }
                            // For example, a money value of 12.5 is shown as "￥12.5".
                            walletmoneyTv.setText("￥"+data.getMoney());
                            allmoneyTv.setText("￥"+data.getTotal_money());
                            withdrawmoneyTv.setText("￥"+data.getCheckout_money());

                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // The exception message is shown if there is an exception; otherwise the
                        // raw response body is shown. String.valueOf turns a null message into the
                        // text "null".
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // autoRefresh starts the same refresh listener set in initNormal, which reloads the
        // wallet.
        if(resultCode==36){
            walletSrl.autoRefresh();
        }
    }
}
