/*
 * Lists the user's orders for one status tab, with pull-to-refresh and paging, and handles each
 * row's actions: opening the order details, opening the evaluation screen, or confirming receipt.
 * onCreate maps the tab position from newInstance to the status sent to the server, and the same
 * position decides what the second row button does. onCreateView binds the views, creates datalist
 * in initNormal, builds the adapter over it in intRV, then loads page 1. Each response appends to
 * datalist. A successful receipt confirmation, or a matching result from a launched screen, calls
 * autoRefresh, which runs the same refresh listener as a manual pull.
 */
package com.lornenia.xinjiangproperty.user.fragment.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.OrderDetailActivity;
import com.lornenia.xinjiangproperty.all.adapter.OrderListAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.rent.EvaluateActivity;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.GoodsBean;
import com.lornenia.xinjiangproperty.user.bean.MeOrderBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderMeListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;

    Unbinder unbinder;

    @BindView(R.id.odr_rv)
    RecyclerView odrRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.task_srl)
    SmartRefreshLayout taskSrl;
    private OrderListAdapter orderListAdapter;

    private Context mContext;

    private ArrayList<MeOrderBean.DataBeanX.DataBean> datalist;
    /**
     * Order status sent with every list request. It stays 2 when no arguments were given and
     * otherwise comes from pos.
     */
    private int statusId = 2;
    /**
     * Next page for load-more. It is set to myPage + 1 after any "200" response whose current_page
     * is not 0.
     */
    private int pageInt = 1;
    /**
     * Tab position from the arguments. Besides choosing statusId, 0 makes the second row button
     * open the evaluation screen, and any other value makes it confirm receipt.
     */
    private int pos;

    public OrderMeListFragment() {
        // Required empty public constructor
    }

    /**
     * param2 is the tab position, read back into pos in onCreate.
     */
    public static OrderMeListFragment newInstance(String param1, int param2) {
        OrderMeListFragment fragment = new OrderMeListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            pos = getArguments().getInt(ARG_PARAM2);
            // Tab 0 maps to status 4, tab 1 to status 2, and any other value, such as 2 or -1, to
            // status 3.
            if (pos == 0) {
                statusId = 4;
            } else if (pos == 1) {
                statusId = 2;
            } else {
                statusId = 3;

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        // initNormal must run before intRV: it creates datalist, and intRV hands that list to the
        // adapter and the click handlers.
        initNormal();
        intRV();
        httpNeOrder(1);
        return view;
    }

    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        taskSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setRefreshFooter(new ClassicsFooter(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // The header closes after 1.5 s whatever the request does.
                        refreshlayout.finishRefresh(1500);
                        // The list is cleared so page 1 replaces the old rows, and the adapter is
                        // notified before the request goes out.
                        datalist.clear();
                        orderListAdapter.notifyDataSetChanged();
                        httpNeOrder(1);
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        refreshlayout.finishLoadMore(1500);
                        // Requests the page after the last one loaded; its rows are appended.
                        httpNeOrder(pageInt);
                    }
                });

    }

    private void intRV() {
        //展示
        orderListAdapter = new OrderListAdapter(mContext, datalist, 0);
        odrRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        odrRv.setAdapter(orderListAdapter);

        //订单详情
        orderListAdapter.setOnOneClick(new OrderListAdapter.OnOneClick() {
            @Override
            public void oneClick(int position, int from) {
                // The position indexes datalist. The detail screen receives where = 1 and the
                // order id, and is started with request code 1095.
                MeOrderBean.DataBeanX.DataBean dataBean = datalist.get(position);
                Intent intent = new Intent();
                intent.setClass(mContext, OrderDetailActivity.class);
                intent.putExtra("where", 1);
                intent.putExtra("orderId", dataBean.getId());
                startActivityForResult(intent, 1095);
            }
        });

        orderListAdapter.setOnTwoClick(new OrderListAdapter.OnTwoClick() {
            @Override
            public void twoClick(int position) {
                // The same button does different things: on tab 0 it opens the evaluation screen
                // with the order's goods, and on every other tab it confirms receipt of the order.
                MeOrderBean.DataBeanX.DataBean dataBean = datalist.get(position);
                List<GoodsBean> list = dataBean.getGoods();
                int id = dataBean.getId();
                if (pos == 0) {// 评价 待评价
                    Intent intent = new Intent();
                    intent.setClass(mContext, EvaluateActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelableArrayList("eva", (ArrayList)list);
                    // The order id is sent as a string under "id", next to the goods list under
                    // "eva".
                    bundle1.putString("id", "" + id);
                    intent.putExtras(bundle1);
                    // 进入评价界面
                    startActivityForResult(intent, 1092);
                } else {
                    // 收货确认按钮
                    httpSureOk(id);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * myPage is final because the callback uses it to compute the next page and to detect an empty
     * first page.
     */
    private void httpNeOrder(final int myPage) {
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID,""), new boolean[0]);
        params.put("status", statusId, new boolean[0]);
        params.put("page", myPage, new boolean[0]);
        PostRequest<String> report = OkGo.<String>post("https://api.example/api/order/orderList?").params(params);
        report.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Logger.e(json);
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    MeOrderBean infoBean = new Gson().fromJson(json, MeOrderBean.class);
                    MeOrderBean.DataBeanX dataBeanX = infoBean.getData();
                    // Returns after parsing but before any view access once onDestroyView has
                    // cleared the bindings.
                    if (nodataTv == null) {
                        return;
                    }
                    // A current_page of 0 means no result: the placeholder is shown and pageInt is
                    // left unchanged. Otherwise pageInt becomes myPage + 1 (2 becomes 3) and the
                    // rows are appended. The placeholder shows again only when page 1 is empty, so
                    // an empty later page keeps earlier rows visible.
                    if (dataBeanX.getCurrent_page() != 0) {
                        pageInt = myPage + 1;
                        List<MeOrderBean.DataBeanX.DataBean> list = dataBeanX.getData();
                        nodataTv.setVisibility(View.GONE);
                        datalist.addAll(list);
                        if (myPage == 1 && list.size() == 0) {
                            nodataTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nodataTv.setVisibility(View.VISIBLE);
                    }
                    orderListAdapter.notifyDataSetChanged();
                } else {
                    // Any code other than "200" shows the server's message and leaves the list
                    // unchanged.
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a transport or HTTP error, the raw response body is shown as the toast text.
                String error = response.body();
                MyUtil.mytoast(mContext, error);
            }
        });

    }
    /**
     * Confirms receipt of the given order. On success, autoRefresh clears the list and reloads
     * page 1 through the refresh listener. The null check skips this when the view is already
     * gone.
     */
    private void httpSureOk(int id) {
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID,""), new boolean[0]);
        params.put("id", id, new boolean[0]);
        PostRequest<String> report = OkGo.<String>post("https://api.example/api/users/confirm?").params(params);
        report.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Logger.e(json);
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    if (taskSrl != null) {
                        taskSrl.autoRefresh();
                    }
                    MyUtil.mytoast(mContext, "收货成功");
                } else {
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String error = response.body();
                MyUtil.mytoast(mContext, error);
            }
        });
    }

    //点击评价 返回进行刷新
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list refreshes only when the launched screen finished with result code 1092 or 1095.
        // Any other result, including RESULT_OK or RESULT_CANCELED, leaves it unchanged.
        switch (resultCode) {
            case 1092:
                taskSrl.autoRefresh();
                break;
            case 1095:
                taskSrl.autoRefresh();
                break;
            default:
                break;
        }
    }
}
