/*
 * Shows the shop account page: avatar and name from preferences, plus entries for bank card,
 * messages, category management, freight, a switch to MainActivity and logout. On view creation it
 * requests the shop's bank card details. The reply sets cardInt and bankData, which onViewClicked
 * reads later to choose between adding a card, showing the loaded card, or asking the user to
 * retry. Any activity that returns result code 24 triggers a fresh card request in
 * onActivityResult.
 */
package com.lornenia.xinjiangproperty.business.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.MessageActivity;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.business.activity.AttachBankActivity;
import com.lornenia.xinjiangproperty.business.activity.BankCardActivity;
import com.lornenia.xinjiangproperty.business.activity.FrightActivity;
import com.lornenia.xinjiangproperty.business.activity.ManageCateActivity;
import com.lornenia.xinjiangproperty.business.bean.BankBean;
import com.lornenia.xinjiangproperty.login.LoginActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.MainActivity;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

public class Me2Fragment extends BaseFragment {

    @BindView(R.id.ame_photo_civ)
    CircleImageView amePhotoCiv;
    @BindView(R.id.ame_name_tv)
    TextView ameNameTv;
    @BindView(R.id.ame_tomessage_iv)
    ImageView ameTomessageIv;
    @BindView(R.id.ame_bankcard_llt)
    LinearLayout ameBankcardLlt;
    @BindView(R.id.ame_changepwd_llt)
    LinearLayout ameChangepwdLlt;
    @BindView(R.id.sme_managecate_llt)
    LinearLayout smeManagecateLlt;
    @BindView(R.id.sme_loginout_btn)
    Button smeLoginoutBtn;
    Unbinder unbinder;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    private Context mContext;
    @BindView(R.id.sme_freight_llt)
    LinearLayout smeFreightLlt;
    // 0: no bank card bound, 1: bank card loaded, 2: request failed
    private int cardInt=2;
    /**
     * Card data from the last "200" reply; it only matters while cardInt is 1, when it is sent to
     * BankCardActivity.
     */
    private BankBean.DataBean bankData;

    public Me2Fragment() {
    }

    public static Me2Fragment newInstance() {
        Bundle args = new Bundle();
        Me2Fragment fragment = new Me2Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //自己Fragment对应的页面
        View inflate = inflater.inflate(R.layout.fragment2_me, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        mContext = getContext();
        initNormal();
        // The reply comes back asynchronously, so a tap on the bank card row before it arrives
        // still sees cardInt at its starting value 2 and only gets the retry toast.
        httpBankdetail();
        return inflate;
    }

    @Override
    public void initNormal() {
        // Avatar URL and name come from preferences and fall back to "" when nothing is stored.
        GlideImgUtil.glideHead(mContext, SharedPreferencesHelper.getString(MeConstant.AVATAR, ""), amePhotoCiv);
        ameNameTv.setText(SharedPreferencesHelper.getString(MeConstant.NAME, ""));
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ame_bankcard_llt, R.id.ame_changepwd_llt, R.id.ame_tomessage_iv, R.id.sme_managecate_llt, R.id.sme_loginout_btn, R.id.sme_freight_llt, R.id.ame_photo_civ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The avatar is wired to the click handler but this case does nothing.
            case R.id.ame_photo_civ:
                break;
            case R.id.ame_bankcard_llt:
                // cardInt picks the screen: 0 opens AttachBankActivity, 1 opens BankCardActivity
                // with bankData under "bankMes", 2 shows a toast to check the network.
                if(cardInt==0){
                    startActivityForResult(new Intent(mContext, AttachBankActivity.class),24);
                }else if (cardInt==1){

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bankMes",bankData);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    intent.setClass(mContext, BankCardActivity.class);
                    // Both card screens use request code 24.
                    startActivityForResult(intent,24);

                }else if (cardInt==2){
                    MyUtil.mytoast(mContext,"请检查网络，刷新后重试");
                }

                break;
            case R.id.ame_changepwd_llt:
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishes the host activity so it is not left under MainActivity.
                getActivity().finish();

                break;
            case R.id.ame_tomessage_iv:
                Intent intent1 = new Intent(mContext, MessageActivity.class);
                // Passes "type" = 2 to MessageActivity.
                intent1.putExtra("type", 2);
                startActivity(intent1);
                break;
            case R.id.sme_managecate_llt:
                startActivityForResult(new Intent(mContext, ManageCateActivity.class),583);
                break;
            case R.id.sme_freight_llt:
                startActivity(new Intent(mContext, FrightActivity.class));
                break;
            case R.id.sme_loginout_btn:
                // Clears every saved preference, including the shop id, name and avatar read
                // elsewhere in this class; then it removes the push alias with sequence number 0,
                // closes this activity and opens LoginActivity.
                SharedPreferencesHelper.clear();

                JPushInterface.deleteAlias(mContext, 0);
                getActivity().finish();
                MyUtil.mytoast(mContext, "退出成功");
                Intent intent2 = new Intent(mContext, LoginActivity.class);
                startActivity(intent2);
                break;
        }
    }

    //查看银行卡信息
    private void httpBankdetail() {
        HttpParams params = new HttpParams();
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));

        OkGo.<String>post("https://api.example/api/shop/cardDetail?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                // "200" means a card is loaded and "400" means no card is bound; any other code
                // shows msg and leaves cardInt as it was, for example still 2 after the first
                // request.
                if ("200".equals(code)) {
                    BankBean bankBean = new Gson().fromJson(body, BankBean.class);
                    bankData = bankBean.getData();
                    cardInt=1;
                } else if ("400".equals(code)) {
                    cardInt=0;
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure sets cardInt to 2 even if an earlier reply had loaded a card,
                // so the card row falls back to the retry toast.
                cardInt=2;
                Throwable exception = response.getException();
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, not requestCode, so any activity started for a result that
        // returns 24 refreshes the card details.
        if(resultCode==24){
            httpBankdetail();
        }
    }

}
