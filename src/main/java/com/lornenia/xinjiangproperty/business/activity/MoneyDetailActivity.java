/*
 * Shows a shop's monthly withdrawal list or monthly income list. The mode is chosen once in
 * onCreate from the "type" extra: 1 means withdrawals, any other value means income. Both modes
 * share one RecyclerView, one refresh layout and the month label, but each has its own adapter and
 * backing list. Only the adapter for the active mode is created, so any code that touches an
 * adapter must first branch on type. The chosen month lives in selcetMonth. Pull-to-refresh and
 * the year-month picker both clear the active list and re-request that month with OkGo; each reply
 * is parsed with Gson and ignored if the month has changed since. onResume and onPause pass
 * STATIC_ID, which onCreate sets by mode, to the base class's httpIn and httpOut.
 */
package com.lornenia.xinjiangproperty.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.business.adapter.MoneyDetailAdapter;
import com.lornenia.xinjiangproperty.business.adapter.MoneyInDetailAdapter;
import com.lornenia.xinjiangproperty.business.bean.CheckoutDeatilBean;
import com.lornenia.xinjiangproperty.business.bean.IncomeBean;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.TimeUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 总收益明细/提现明细
 */
public class MoneyDetailActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.sid_topname_tv)
    TextView sidTopnameTv;
    @BindView(R.id.sid_allmoney_tv)
    TextView sidAllmoneyTv;
    @BindView(R.id.sid_top_llt)
    LinearLayout sidTopLlt;
    @BindView(R.id.sid_month_tv)
    TextView sidMonthTv;
    @BindView(R.id.sid_check_iv)
    ImageView sidCheckIv;
    @BindView(R.id.sid_checkname_tv)
    TextView sidChecknameTv;
    @BindView(R.id.sid_checkmoney_tv)
    TextView sidCheckmoneyTv;
    @BindView(R.id.sid_rv)
    RecyclerView sidRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.sid_srl)
    SmartRefreshLayout sidSrl;
    /**
     * Same object as this, kept so the anonymous listeners and callbacks can pass the activity as
     * a context.
     */
    private MoneyDetailActivity mContext;
    /**
     * 1 selects withdrawal mode; any other value selects income mode, including the default 0 when
     * the extra is absent. It is read once in onCreate and never changed.
     */
    private int type;
    private MoneyDetailAdapter moneyDetailAdapter;
    /**
     * Backing list for moneyDetailAdapter in withdrawal mode. The adapter is given this same list,
     * so it is cleared and refilled in place, never replaced.
     */
    private ArrayList<CheckoutDeatilBean.DataBeanX.DataBean> datalist;
    /**
     * Month currently shown, built as year, hyphen, month. The network callbacks compare against
     * it to drop replies for a month that is no longer selected.
     */
    private String selcetMonth;
    private MoneyInDetailAdapter moneyInAdapter;
    /**
     * Backing list for moneyInAdapter in income mode, refilled in place like datalist.
     */
    private ArrayList<IncomeBean.DataBeanX.DataBean> datalist1;
    /**
     * Id handed to httpIn and to OnePieceCache. onCreate overwrites it with 66 for withdrawals or
     * 65 for income before onResume first reads it.
     */
    private int STATIC_ID = 65;//上传需要  要跟下面一致


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_detail_money);
        ButterKnife.bind(this);
        mContext = this;

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        String moneyall = intent.getStringExtra("moneyall");
        sidAllmoneyTv.setText(moneyall);
        // Calendar.MONTH counts from 0, hence the +1: in May it returns 4, and the label shows 5月.
        sidMonthTv.setText(Calendar.getInstance().get(Calendar.YEAR) + "年" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");//当前月
        // Starts on the current month, formatted with the yyyy-MM pattern so it matches the date
        // parameter form, e.g. 2019-05.
        selcetMonth = TimeUtil.getTime("yyyy-MM");

        // Must run before initRV or initRV2, because it allocates both backing lists that those
        // methods hand to the adapters.
        initNormal();
        if (type == 1) {//1.提现 其他.收益
            initRV();
            // Only withdrawal mode relabels the title, the header and the total caption and
            // switches the header to the blue gradient; income mode keeps the layout's own texts
            // and background.
            initView();
            httpCheckouDeatil(TimeUtil.getTime("yyyy-MM"));
            // Set after the request starts, which is harmless: the value is read only in onResume
            // and onPause, and both come after onCreate.
            STATIC_ID = 66;//上传需要
        } else {
            initRV2();
            httpIncomeDeatil(TimeUtil.getTime("yyyy-MM"));
            STATIC_ID = 65;//上传需要
        }

    }

    private void initView() {
        titleTv.setText(R.string.withdrawdetail);
        sidTopnameTv.setText(R.string.allwithdrawmoney);
        sidTopLlt.setBackgroundResource(R.drawable.gradient_blue);
        sidChecknameTv.setText(R.string.allwithdraw);

    }

    /**
     * Runs from onCreate before either adapter exists. The refresh listener it installs reaches an
     * adapter only when a refresh actually happens.
     */
    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        datalist1 = new ArrayList<>();
        MyUtil.setStatusBar(mContext, getWindow(), true,0);
        // Pushes the title bar's content down by the status bar height.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);


        sidSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(final RefreshLayout refreshlayout) {
                        // Only the adapter for the current mode exists, so this branch is what
                        // keeps the other, null adapter from being touched.
                        if (type == 1) {
                            // Clearing before the request empties the visible list while the new
                            // month loads.
                            datalist.clear();
                            moneyDetailAdapter.notifyDataSetChanged();
                            httpCheckouDeatil(selcetMonth);
                        } else {
                            datalist1.clear();
                            moneyInAdapter.notifyDataSetChanged();
                            httpIncomeDeatil(selcetMonth);
                        }
                        // Closes the refresh header after a fixed 1500 ms, regardless of when the
                        // request finishes.
                        refreshlayout.finishRefresh(1500);
                    }
                })
                .setEnableLoadMore(false);
    }

    /**
     * Sets up the withdrawal-mode list: vertical layout, 1dp divider, adapter bound to datalist.
     * Called only when type is 1.
     */
    private void initRV() {
        moneyDetailAdapter = new MoneyDetailAdapter(mContext, datalist);
        sidRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        sidRv.addItemDecoration(itemDecoration);
        sidRv.setAdapter(moneyDetailAdapter);
    }

    /**
     * Income-mode counterpart of initRV, binding moneyInAdapter to datalist1; called only when
     * type is not 1.
     */
    private void initRV2() {
        moneyInAdapter = new MoneyInDetailAdapter(mContext, datalist1);
        sidRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        sidRv.addItemDecoration(itemDecoration);
        sidRv.setAdapter(moneyInAdapter);
    }

    /**
     * Bound by the generated binding class. The back icon closes the screen; the calendar icon
     * opens the month picker.
     */
    @OnClick({R.id.back_iv, R.id.sid_check_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sid_check_iv:
                onYearMonthPicker();
                break;
        }
    }


    public void onYearMonthPicker() {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Sets the picker to 60% of the screen width, e.g. 648 px on a 1080 px wide screen.
        picker.setWidth((int) (0.6 * picker.getScreenWidthPixels()));
        // Months before January 2018 or after December 2050 cannot be picked.
        picker.setRangeStart(2018, 1, 1);
        picker.setRangeEnd(2050, 12, 31);
        //选中当前月
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)+1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                sidMonthTv.setText(year + "年" + month + "月");
                // Stored before the request, so any reply still pending for the previous month
                // fails the month check in the callbacks and is dropped.
                selcetMonth = year + "-" + month;
                // Same mode branch as in the refresh listener, for the same reason.
                if (type == 1) {
                    datalist.clear();
                    moneyDetailAdapter.notifyDataSetChanged();
                    httpCheckouDeatil(selcetMonth);
                } else {
                    datalist1.clear();
                    moneyInAdapter.notifyDataSetChanged();
                    httpIncomeDeatil(selcetMonth);
                }
            }
        });
        picker.show();
    }

    //提现详情
    private void httpCheckouDeatil(String selcetMonth) {
        // Shop id comes from SharedPreferences, with an empty string if none is stored.
        HttpParams params = new HttpParams();
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));  //商铺id
        params.put("date", selcetMonth);  //月份类似  2019-05
        OkGo.<String>post("https://api.example/api/shop/checkout?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Drops stale replies. For example, if 2019-05 was requested and the user
                        // then picked 2019-06, the field now holds 2019-06, and the 2019-05 reply
                        // returns here without touching the screen. The parameter shadows the
                        // field, hence the explicit outer reference.
                        if (!selcetMonth.equals(MoneyDetailActivity.this.selcetMonth)) {
                            return;
                        }
                        String data = response.body();
                        Logger.e(data);
                        // The first parse reads only code and msg. The full typed bean is parsed
                        // only when code is the string "200".
                        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            CheckoutDeatilBean checkoutBean = new Gson().fromJson(data, CheckoutDeatilBean.class);
                            CheckoutDeatilBean.DataBeanX dataBeanX = checkoutBean.getData();
                            sidCheckmoneyTv.setText("￥" + dataBeanX.getMonthMoney());

                            List<CheckoutDeatilBean.DataBeanX.DataBean> list = dataBeanX.getData();
                            // Cleared again here, not only before the request, so two replies for
                            // the same month (say a refresh and a re-pick of that month) replace
                            // the rows rather than append them twice.
                            datalist.clear();
                            // A null or empty list shows the no-data text, while the month total
                            // above is still updated.
                            if (list != null && list.size() > 0) {
                                nodataTv.setVisibility(View.GONE);
                                datalist.addAll(list);
                            } else {
                                nodataTv.setVisibility(View.VISIBLE);
                            }
                            moneyDetailAdapter.notifyDataSetChanged();
                        } else {
                            // For any other code, shows the reply's msg as a toast and leaves the
                            // list as the caller cleared it.
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Shows the exception's message when there is an exception, otherwise the
                        // reply body; String.valueOf turns a null message into the text "null".
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    //收益详情
    private void httpIncomeDeatil(String selcetMonth) {
        HttpParams params = new HttpParams();
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));  //商铺id
        params.put("date", selcetMonth);  //月份类似  2019-05
        OkGo.<String>post("https://api.example/api/shop/income?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Same stale-month check as the withdrawal request, so income replies for
                        // a month no longer selected are ignored.
                        if (!selcetMonth.equals(MoneyDetailActivity.this.selcetMonth)) {
                            return;
                        }
                        String data = response.body();
                        Logger.e(data);
                        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            // Same flow as httpCheckouDeatil, but parsed as IncomeBean and written
                            // to datalist1 and moneyInAdapter.
                            IncomeBean incomeBean = new Gson().fromJson(data, IncomeBean.class);
                            IncomeBean.DataBeanX dataBeanX = incomeBean.getData();
                            sidCheckmoneyTv.setText("￥" + dataBeanX.getMonthMoney());

                            List<IncomeBean.DataBeanX.DataBean> list = dataBeanX.getData();
                            datalist1.clear();
                            if (list != null && list.size() > 0) {
                                nodataTv.setVisibility(View.GONE);
                                datalist1.addAll(list);
                            } else {
                                nodataTv.setVisibility(View.VISIBLE);
                            }
                            moneyInAdapter.notifyDataSetChanged();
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

    /**
     * 进入页面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, with the id that onCreate fixed
        // by mode.
        httpIn(STATIC_ID);
    }

    /**
     * 离开页面
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Passes to httpOut the OnePieceCache entry stored under the same STATIC_ID that onResume
        // sent to httpIn.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
