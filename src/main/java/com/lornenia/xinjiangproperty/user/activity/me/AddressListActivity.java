/*
 * Lists the user's saved addresses and lets them edit, delete or add one, or, when opened in
 * selection mode, pick one to return to the caller. onCreate reads the mode, creates the list,
 * builds the adapter over it and loads the addresses. httpAddresslist only appends to datalist, so
 * each reload path clears the list first: after a delete, and after the edit screen reports 276.
 * Item taps open EditAddressActivity, the delete callback asks for confirmation before calling
 * httpdelete, and the adapter's third callback returns the chosen address with result code 281 in
 * selection mode. onStart and onStop report this screen under STATIC_ID through the inherited
 * httpIn and httpOut.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.AddressAdapter;
import com.lornenia.xinjiangproperty.user.bean.AddressListBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.JYSwipeItemLayout;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.address_rv)
    RecyclerView addressRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.address_btn_tv)
    TextView addressBtnTv;
    /**
     * The activity itself, used as the Context inside anonymous listeners.
     */
    private AddressListActivity mContext;

    private ArrayList<AddressListBean.DataBean> datalist;
    private AddressAdapter addressAdapter;

    /**
     * Read once from the launching intent. A missing extra means 0, so picking an address returns
     * a result only when the caller passed type 1.
     */
    private int type;// 0管理地址 1选择地址

    /**
     * Passed to httpIn on start; at stop, the value OnePieceCache holds under this id is passed to
     * httpOut.
     */
    private int STATIC_ID = 22;//计数:地址列表


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_address_list);
        ButterKnife.bind(this);
        mContext = this;
        type = getIntent().getIntExtra("type", 0);
        // initNormal must run before initRV, because the adapter is built around datalist.
        initNormal();
        initRV();
        httpAddresslist();
    }

    @Override
    public void initNormal() {
        datalist = new ArrayList<>();

        //状态栏
        MyUtil.setStatusBar(mContext, getWindow(), true, 0);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    /**
     * 初始化RV
     */
    private void initRV() {
        addressAdapter = new AddressAdapter(mContext, datalist);
        addressRv.addOnItemTouchListener(new JYSwipeItemLayout.OnSwipeItemTouchListener(AddressListActivity.this));
        addressRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecorationd = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecorationd.setDrawable(getResources().getDrawable(R.drawable.divid_line_back_dp8));
        addressRv.addItemDecoration(itemDecorationd);
        addressRv.setAdapter(addressAdapter);
        addressAdapter.setOnOneClick(new AddressAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // The tapped row's bean is passed whole as a Serializable extra, and type 1 tells
                // EditAddressActivity to edit rather than add.
                AddressListBean.DataBean dataBean = datalist.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressBean", dataBean);
                bundle.putInt("type", 1);// 0新增 1编辑
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(mContext, EditAddressActivity.class);
                // Request code 20 is never checked in onActivityResult; only the result code
                // decides whether the list reloads.
                startActivityForResult(intent, 20);
            }
        });
        addressAdapter.setOnTwoClick(new AddressAdapter.OnTwoClick() {
            @Override
            public void twoClick(int position) {
                // Taken when the row is tapped, and its id is used later by the confirm button.
                AddressListBean.DataBean dataBean = datalist.get(position);

                new AlertDialog.Builder(mContext)
                        .setMessage("确认删除该条地址信息？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                httpdelete(dataBean.getId());
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
            }
        });
        addressAdapter.setOnThreeClick(new AddressAdapter.OnThreeClick() {
            @Override
            public void threeClcik(int position) {
                // In management mode (type 0) this tap is ignored.
                if (type==1){
                    AddressListBean.DataBean dataBean = datalist.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addressBean", dataBean);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    // The caller receives result code 281, with the bean under "addressBean".
                    setResult(281, intent);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.address_btn_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.address_btn_tv:
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                // 276 serves both as this request code and as the result code that
                // onActivityResult waits for.
                startActivityForResult(intent, 276);
                break;
        }
    }

    /**
     * 获取地址列表
     */
    private void httpAddresslist() {
        HttpParams params = new HttpParams();
        // An empty string is sent when no user id is stored.
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        OkGo.<String>post("https://api.example/api/users/getAddressList?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Logger.e(json);
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    AddressListBean addressListBean = new Gson().fromJson(json, AddressListBean.class);
                    List<AddressListBean.DataBean> data = addressListBean.getData();
                    // A null or empty list shows the empty-state text; the adapter is notified in
                    // both cases.
                    if (data != null && data.size() > 0) {
                        nodataTv.setVisibility(View.GONE);
                        // Appends, so callers that reload must clear datalist first or rows will
                        // be duplicated.
                        datalist.addAll(data);
                    } else {
                        nodataTv.setVisibility(View.VISIBLE);
                    }
                    addressAdapter.notifyDataSetChanged();
                } else {
                    // Any code other than 200 shows the server's message as a toast.
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // Shows the exception's message when there is an exception, otherwise the raw
                // body; String.valueOf turns a null message into "null".
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }

    /**
     * 删除地址列表
     */
    private void httpdelete(int id) {
        HttpParams params = new HttpParams();
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        // Only the one tapped id is sent, under the key ids.
        params.put("ids", id);
        OkGo.<String>post("https://api.example/api/users/delAddress?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Logger.e(json);
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    // After a successful delete, the whole list is fetched again rather than one
                    // row being removed locally, so datalist matches what the server now returns.
                    datalist.clear();
                    addressAdapter.notifyDataSetChanged();
                    httpAddresslist();
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads on result code 276 from any request; an edit opened with request code 20 that
        // returns 276 also triggers a reload, and all other results are ignored.
        if (resultCode==276){
            datalist.clear();
            addressAdapter.notifyDataSetChanged();
            httpAddresslist();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen comes back to the foreground, not only on first creation.
        httpIn(STATIC_ID);//计数
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Looks up the value cached under STATIC_ID at stop time and passes it to httpOut.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));//计数
    }
}
