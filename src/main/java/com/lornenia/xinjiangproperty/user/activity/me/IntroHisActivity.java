/*
 * Shows a vertical list of records that the recommend endpoint returns for the user id saved in
 * shared preferences. onCreate binds the views and then runs three steps: initNormal creates
 * datalist and sets up the status bar, initRV hands that same list to an IntroAdapter, and httpHis
 * posts the request. On a "200" response the records are appended to datalist and the adapter is
 * refreshed. The activity passes STATIC_ID to httpIn on every start, and on every stop it passes
 * the piece OnePieceCache holds for that id to httpOut.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lornenia.xinjiangproperty.user.adapter.IntroAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.IntroHisBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IntroHisActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.task_rv)
    RecyclerView taskRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.task_srl)
    SmartRefreshLayout taskSrl;
    /**
     * The activity itself, used as the Context for utilities, toasts and the adapter, including
     * inside the network callbacks.
     */
    private IntroHisActivity mContext;
    private IntroAdapter introAdapter;
    /**
     * The adapter gets this very list instance, so rows appear only after items are added here and
     * notifyDataSetChanged is called.
     */
    private ArrayList<IntroHisBean.DataBean> datalist;

    /**
     * Key passed to httpIn in onStart and used in onStop to look up the matching piece in
     * OnePieceCache.
     */
    private int STATIC_ID = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_intro_his);
        ButterKnife.bind(this);
        mContext = this;


        // The order matters: datalist is created in initNormal before initRV passes it to the
        // adapter, and httpHis runs last so its results land in a list the adapter already shows.
        initNormal();
        initRV();
        httpHis();
    }


    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Moves the title row down by the status bar height, so its content starts below the
        // status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    /**
     * title_tv is routed here too, but the switch has no case for it, so tapping the title does
     * nothing.
     */
    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void initRV() {
        introAdapter = new IntroAdapter(mContext, datalist);
        taskRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        taskRv.setAdapter(introAdapter);

    }


    private void httpHis() {
        HttpParams params = new HttpParams();
        // If no uid was saved, an empty string is sent and the request still goes out.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        String url = "https://property-api.example/api/users/recommend?";
        OkGo.<String>post(url)//
                .params(params)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Logger.e(s);
                        // The body is first parsed only for code and msg; the full IntroHisBean
                        // parse happens only when code is "200". Writing "200".equals(code) keeps
                        // a null code from throwing.
                        BaseBean temp = new Gson().fromJson(s, BaseBean.class);
                        String code = temp.getCode();
                        String msg = temp.getMsg();
                        if ("200".equals(code)) {
                            Gson mGson = new Gson();
                            IntroHisBean bean = mGson.fromJson(s, IntroHisBean.class);
                            List<IntroHisBean.DataBean> data = bean.getData();
                            // A null or empty data list shows the no-data label. Otherwise the
                            // label is hidden and the records are appended to whatever the list
                            // already holds, not replacing it.
                            if (data != null && data.size() > 0) {
                                nodataTv.setVisibility(View.GONE);
                                datalist.addAll(data);
                            } else {
                                nodataTv.setVisibility(View.VISIBLE);
                            }
                            // Runs in both branches, so the adapter redraws after an empty result
                            // as well.
                            introAdapter.notifyDataSetChanged();
                        } else {
                            // Any code other than "200" only toasts the server message; the list
                            // and the no-data label are left as they were.
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception message when there is one (String.valueOf turns a
                        // null message into "null"); otherwise shows the raw response body.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate and again each time the activity comes back into view, so
        // httpIn is called once per visible period.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onStart, so each httpIn call is followed by an httpOut when the activity
        // leaves view.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
