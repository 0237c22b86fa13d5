/*
 * Shows the signed-in user's profile tab, filling the avatar and nickname from shared preferences
 * and routing taps on the bound views to other screens or to network posts. onCreateView binds the
 * views, then initNormal fills them and calls onPhone to build the customer-service dialog once,
 * so its text fields exist before any httpService response writes into them. The merchant button
 * chains two posts: httpPersonData reads and stores the shop id, then either opens the shop
 * application or calls httpShopdetail, whose returned status picks the next screen. Each response
 * is parsed twice with Gson, first for code and message, then into the full bean when the code is
 * "200".
 */
package com.lornenia.xinjiangproperty.user.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.OpenSettingActivity;
import com.lornenia.xinjiangproperty.all.SetActivity;
import com.lornenia.xinjiangproperty.all.WebActivity;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.business.MainBusinessActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.me.ApplyShopActivity;
import com.lornenia.xinjiangproperty.user.activity.me.ChangeToIntroActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYDiamandActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYMyCarActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYMyRoomActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYShoppingActivity;
import com.lornenia.xinjiangproperty.user.activity.me.MeFeedBackActivity;
import com.lornenia.xinjiangproperty.user.activity.me.MeOrderActivity;
import com.lornenia.xinjiangproperty.user.activity.me.PersonActivity;
import com.lornenia.xinjiangproperty.user.activity.me.PostsActivity;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.PersonBean;
import com.lornenia.xinjiangproperty.user.bean.ServiceBean;
import com.lornenia.xinjiangproperty.user.bean.ShopDetail;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.IntentUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.SystemUtil;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class Me1Fragment extends BaseFragment {
    @BindView(R.id.ume_photo_civ)
    CircleImageView umePhotoCiv;
    @BindView(R.id.ume_name_tv)
    TextView umeNameTv;
    @BindView(R.id.ume_myorder_tv)
    TextView umeMyorderTv;
    @BindView(R.id.ume_myroom_tv)
    TextView umeMyroomTv;
    @BindView(R.id.ume_mycar_tv)
    TextView umeMycarTv;
    @BindView(R.id.ume_tointro_tv)
    TextView umeTointroTv;
    @BindView(R.id.ume_toshoper_tv)
    TextView umeToshoperTv;
    @BindView(R.id.ume_mycart_tv)
    TextView umeMycartTv;
    @BindView(R.id.ume_myposts_tv)
    TextView umeMypostsTv;
    @BindView(R.id.ume_myrepair_tv)
    TextView umeMyrepairTv;
    @BindView(R.id.ume_toservice_tv)
    TextView umeToserviceTv;
    @BindView(R.id.ume_set_iv)
    ImageView umeSetIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.tv_close_account)
    TextView tvcloseaccount;
    @BindView(R.id.ume_feedback_tv)
    TextView umeFeedbackTv;

    /**
     * Holds the ButterKnife binding from onCreateView until onDestroyView; unbinding sets the
     * bound view fields back to null, which the network callbacks test to detect a destroyed view.
     */
    private Unbinder unbinder;
    /**
     * Captured once in onCreateView and reused for intents, the dialog, image loading and toasts,
     * including inside asynchronous callbacks.
     */
    private Context mContext;

    /**
     * Attaches an empty argument bundle; no argument is read anywhere in this class.
     */
    public static Me1Fragment newInstance() {
        Bundle args = new Bundle();
        Me1Fragment fragment = new Me1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent and not attached; the fragment manager adds the
        // returned view itself.
        View mView = inflater.inflate(R.layout.fragment1_me, null, false);
        // Binding must come before initNormal, because initNormal writes into the bound avatar and
        // name views.
        unbinder = ButterKnife.bind(this, mView);
        mContext = getContext();
        initNormal();
        return mView;
    }

    /**
     * Both preference reads fall back to an empty string when nothing is stored, so a missing
     * avatar or name reaches Glide and the text view as "".
     */
    @Override
    public void initNormal() {
        //用户头像
        GlideImgUtil.glideHead(mContext, SharedPreferencesHelper.getString(MeConstant.AVATAR, ""), umePhotoCiv);
        //用户昵称
        umeNameTv.setText(SharedPreferencesHelper.getString(MeConstant.NAME, ""));
        // Builds the service dialog here so httpService only has to fill its fields and show it.
        onPhone();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, so late callbacks must not touch them without
        // a check.
        unbinder.unbind();
    }

    /**
     * tv_open_setting is handled by click id only and has no bound field in this class.
     */
    @OnClick({R.id.ume_photo_civ, R.id.ume_myorder_tv, R.id.ume_myroom_tv,
            R.id.ume_mycar_tv, R.id.ume_tointro_tv, R.id.ume_toshoper_tv,
            R.id.ume_mycart_tv, R.id.ume_myposts_tv, R.id.ume_myrepair_tv,
            R.id.ume_set_iv, R.id.ume_toservice_tv, R.id.tv_open_setting, R.id.tv_close_account, R.id.ume_feedback_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ume_photo_civ:
                //个人信息
                startActivity(new Intent(mContext, PersonActivity.class));
                break;
            case R.id.ume_myorder_tv:
                //我的订单
                startActivity(new Intent(mContext, MeOrderActivity.class));
                break;
            case R.id.ume_myroom_tv:
                //我的房屋
                startActivityForResult(new Intent(mContext, JYMyRoomActivity.class), 1911);
                break;
            case R.id.ume_mycar_tv:
                //我的车位
                Intent intent = new Intent();
                intent.setClass(mContext, JYMyCarActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ume_tointro_tv:
                //切换介绍模式
                startActivity(new Intent(mContext, ChangeToIntroActivity.class));
                break;
            case R.id.ume_toshoper_tv:
                //商户模式
                if (MyUtil.isFastClick()) {
                    httpPersonData();
                }
                break;
            case R.id.ume_mycart_tv:
                //购物车
                startActivityForResult(new Intent(mContext, JYShoppingActivity.class), 327);
                break;
            case R.id.ume_myposts_tv:
                //我的帖子
                startActivity(new Intent(mContext, PostsActivity.class));
                break;
            case R.id.ume_myrepair_tv:
                //物业维修钻
                startActivity(new Intent(mContext, JYDiamandActivity.class));
                break;
            case R.id.ume_set_iv:
                //设置
                Intent intent3 = new Intent();
                intent3.setClass(mContext, SetActivity.class);
                intent3.putExtra("type", 1);
                // The settings screen is opened with type 1 and request code 2182, so it can
                // report a result back to its caller.
                startActivityForResult(intent3, 2182);
                break;
            case R.id.ume_feedback_tv:
                //意见反馈
                startActivity(new Intent(mContext, MeFeedBackActivity.class));
                break;
            case R.id.ume_toservice_tv:
                //客服
                httpService();
                umeToserviceTv.setEnabled(false);
                break;
            case R.id.tv_open_setting:
                //设置打开权限页面
                startActivity(new Intent(mContext, OpenSettingActivity.class));
                break;
            case R.id.tv_close_account:
                //注消账号
                Intent intent2 = new Intent();
                intent2.setClass(mContext, WebActivity.class);
                // webType 5 is passed through unchanged; WebActivity decides which page that value
                // loads.
                intent2.putExtra("webType", 5);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Posts the shop id as "sid" and acts on the returned status: "1" opens the merchant home, "0"
     * opens ApplyShopActivity with type 1, "2" opens it with type 2, and any other status does
     * nothing. A non-200 code shows the server message as a toast.
     */
    private void httpShopdetail(int sid) {
        HttpParams params = new HttpParams();
        params.put("sid", sid, new boolean[0]);
        PostRequest mPostRequest = OkGo.post("https://api.property.example/api/shop/detail?");
        mPostRequest.params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Checked before parsing because every successful branch starts an activity, and
                // the "1" branch also finishes the host activity.
                if (getActivity() == null) {
                    return;//页面已关闭，不再跳转
                }
                String body = response.body();
                Logger.e(body);
                // The first parse reads only code and msg; the full ShopDetail bean is parsed only
                // once the code is "200".
                BaseBean mBean = new Gson().fromJson(body, BaseBean.class);
                String code = mBean.getCode();
                String msg = mBean.getMsg();
                if ("200".equals(code)) {
                    ShopDetail shopDetail = new Gson().fromJson(body, ShopDetail.class);
                    ShopDetail.DataBean data = shopDetail.getData();
                    String status = data.getStatus();
                    if ("1".equals(status)) {
                        //到商户页面
                        startActivity(new Intent(mContext, MainBusinessActivity.class));
                        // Finishing the host activity means Back from the merchant home does not
                        // return to this tab.
                        getActivity().finish();
                    } else if ("0".equals(status)) {
                        //审核中
                        Intent intent = new Intent();
                        intent.setClass(mContext, ApplyShopActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else if ("2".equals(status)) {
                        //审核失败重新提交
                        Intent intent = new Intent();
                        intent.setClass(mContext, ApplyShopActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // Prefers the exception message, with String.valueOf turning a null message into
                // the text "null"; when there is no exception the raw response body is shown
                // instead.
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }

    /**
     * Posts the stored user id as "id" and reads shop_id from the reply. For example, shop_id 0
     * stores "0" and opens ApplyShopActivity with type 0, while shop_id 17 stores "17" and calls
     * httpShopdetail(17). No onError override is given, so a failed request leaves the tab
     * unchanged.
     */
    private void httpPersonData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", SharedPreferencesHelper.getString(MeConstant.UID, ""), new boolean[0]);
        PostRequest mPostRequest = OkGo.post("https://api.property.example/api/users/userDetail?");
        mPostRequest.params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean mBean = new Gson().fromJson(body, BaseBean.class);
                String code = mBean.getCode();
                String msg = mBean.getMsg();
                if ("200".equals(code)) {
                    PersonBean personBean = new Gson().fromJson(body, PersonBean.class);
                    int shop_id = personBean.getData().getShop_id();
                    //保存店铺ID
                    SharedPreferencesHelper.applyString(MeConstant.SHOP_ID, shop_id + "");
                    // Only the navigation is skipped when the fragment is detached; the preference
                    // write above has already happened.
                    if (getActivity() == null) {
                        return;//页面已关闭，不再跳转
                    }
                    if (shop_id == 0) {
                        //申请店铺
                        Intent intent = new Intent();
                        intent.setClass(mContext, ApplyShopActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    } else {
                        //查询店铺状态
                        httpShopdetail(shop_id);
                    }
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }
        });
    }

    /**
     * Dialog views created once in onPhone and refilled by each httpService response.
     */
    private Dialog dialogcall;
    private TextView pm_name_tv, pm2_name_tv;
    private TextView pm_phone_tv, pm2_phone_tv;
    private RelativeLayout rl0, rl1;
    /**
     * Numbers dialled by the two call buttons, read at tap time and assigned only in httpService.
     */
    private String phone1, phone2;

    /**
     * Builds the bottom-style dialog from dialog_service, sized to the full screen width with
     * wrapped height and centered, and lets a touch outside cancel it. Each call button dismisses
     * the dialog first, then dials phone1 or phone2 through IntentUtil.callPhone1.
     */
    public void onPhone() {
        dialogcall = new Dialog(mContext, R.style.BottomDialogStyle);
        View view1 = View.inflate(mContext, R.layout.dialog_service, null);
        pm_name_tv = (TextView) view1.findViewById(R.id.pm_name_tv);
        pm_phone_tv = (TextView) view1.findViewById(R.id.pm_phone_tv);
        pm2_name_tv = (TextView) view1.findViewById(R.id.pm2_name_tv);
        pm2_phone_tv = (TextView) view1.findViewById(R.id.pm2_phone_tv);
        rl0 = (RelativeLayout) view1.findViewById(R.id.rl0);
        rl1 = (RelativeLayout) view1.findViewById(R.id.rl1);
        TextView pm_call_tv = (TextView) view1.findViewById(R.id.pm_call_tv);
        TextView pm2_call_tv = (TextView) view1.findViewById(R.id.pm2_call_tv);
        dialogcall.setContentView(view1);
        dialogcall.setCanceledOnTouchOutside(true);
        Window window = dialogcall.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width comes from SystemUtil.getScreenWidth, so the dialog spans the screen edge to edge.
        lp.width = SystemUtil.getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        pm_call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogcall.dismiss();
                IntentUtil.callPhone1(mContext, phone1);
            }
        });
        pm2_call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogcall.dismiss();
                IntentUtil.callPhone1(mContext, phone2);
            }
        });
    }

    /**
     * Posts with no parameters and fills the dialog from the returned list by size: 0 entries
     * hides both rows, 1 fills the first row and hides the second, and 2 or more fill both rows
     * from indexes 0 and 1. For example, with 3 entries the third is ignored. The dialog is shown
     * only for code "200".
     */
    private void httpService() {
        PostRequest mPostRequest = OkGo.post("https://api.property.example/api/users/getAllPhone?");
        mPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null bound field means onDestroyView has already unbound the views, so the
                // response is dropped.
                if (umeToserviceTv == null) {
                    return;//页面已关闭
                }
                String body = response.body();
                Logger.e(body);
                BaseBean mBean = new Gson().fromJson(body, BaseBean.class);
                String code = mBean.getCode();
                String msg = mBean.getMsg();
                // Re-enabled before the code check, so both the success path and the toast path
                // release the button.
                umeToserviceTv.setEnabled(true);
                if ("200".equals(code)) {
                    ServiceBean service = new Gson().fromJson(body, ServiceBean.class);
                    List<ServiceBean.DataBean> data = service.getData();
                    int num = data.size();
                    if (num == 0) {
                        rl0.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if (num == 1) {
                        pm_name_tv.setText(data.get(0).getTitle());
                        // The phone row shows mobile and name joined by "-", while only the mobile
                        // is kept for dialling.
                        pm_phone_tv.setText(data.get(0).getMobile() + "-" + data.get(0).getName());
                        phone1 = data.get(0).getMobile();
                        rl1.setVisibility(View.GONE);
                    } else {
                        pm_name_tv.setText(data.get(0).getTitle());
                        pm_phone_tv.setText(data.get(0).getMobile() + "-" + data.get(0).getName());
                        pm2_name_tv.setText(data.get(1).getTitle());
                        pm2_phone_tv.setText(data.get(1).getMobile() + "-" + data.get(1).getName());
                        phone1 = data.get(0).getMobile();
                        phone2 = data.get(1).getMobile();
                    }
                    dialogcall.show();
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request only re-enables the button, if it is still bound, and shows no
                // message.
                if (umeToserviceTv != null) {
                    umeToserviceTv.setEnabled(true);
                }
            }
        });
    }

    /**
     * Reloads only the avatar from preferences on each resume, so a value stored while another
     * screen was in front shows on return; the nickname is set only in initNormal.
     */
    @Override
    public void onResume() {
        super.onResume();
        //用户头像
        GlideImgUtil.glideHead(mContext, SharedPreferencesHelper.getString(MeConstant.AVATAR, ""), umePhotoCiv);
    }
}
