/*
 * Lists the shop's orders for one status tab in a paged, pull-to-refresh list, opens an order's
 * detail screen and confirms shipment. The int argument selects the status sent to the server, and
 * page 1 is requested as soon as the view is built. httpShoporder appends each page to datalist,
 * the adapter's list, and stores the next page number in pageInt for load more. Confirming
 * shipment, or a matching result from the detail screen, calls autoRefresh, which clears the list
 * and reloads page one. List requests are tagged with the fragment and cancelled when its view is
 * destroyed.
 */
package com.lornenia.xinjiangproperty.business.fragment.allgoods;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.OrderDetailActivity;
import com.lornenia.xinjiangproperty.all.adapter.OrderListAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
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

public class OrderListFragment extends BaseFragment {
    @BindView(R.id.odr_rv)
    RecyclerView odrRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.task_srl)
    SmartRefreshLayout taskSrl;
    Unbinder unbinder;

    private Context mContext;
    private ArrayList<MeOrderBean.DataBeanX.DataBean> datalist;
    private OrderListAdapter orderListAdapter;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private int mParam2;

    /**
     * Order status sent to the server; it stays 2 when there are no arguments or when param2 is
     * not 0, 1 or 2.
     */
    private int stateId=2;
    /**
     * Next page to request on load more, kept one past the last page loaded.
     */
    private int pageInt=1;

    public OrderListFragment() {
        // Required empty public constructor
    }

    public static OrderListFragment newInstance(String param1, int param2) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
            // Maps the tab index to a status: 0 gives 4, 1 gives 2 and 2 gives 3.
            if (mParam2==0){
                stateId=4;
            }else if (mParam2==1){
                stateId=2;
            }else  if (mParam2==2){
                stateId=3;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext=getContext();

        // initNormal creates datalist before intRV passes it to the adapter, and both run before
        // the first request so its response has a list and an adapter to fill.
        initNormal();
        intRV();
        httpShoporder(1);
        return view;
    }

    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        taskSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setRefreshFooter(new ClassicsFooter(mContext)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes without waiting for the reload; the list is emptied so page 1
                // replaces the old rows.
                refreshLayout.finishRefresh(1500);
                datalist.clear();
                orderListAdapter.notifyDataSetChanged();
                httpShoporder(1);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1500);
                // pageInt already points at the next page: after page 1 loads it is 2.
                httpShoporder(pageInt);
            }
        });
    }

    private void intRV() {
        orderListAdapter = new OrderListAdapter(mContext, datalist, 1);
        odrRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        odrRv.setAdapter(orderListAdapter);

        orderListAdapter.setOnOneClick(new OrderListAdapter.OnOneClick() {
            @Override
            public void oneClick(int position, int index) {
                MeOrderBean.DataBeanX.DataBean dataBean = datalist.get(position);

                Intent intent = new Intent();
                intent.setClass(mContext, OrderDetailActivity.class);
                intent.putExtra("where",2);
                // The detail screen gets the order id and where = 2; request code 1096 is the one
                // started here.
                intent.putExtra("orderId",dataBean.getId());
                startActivityForResult(intent,1096);
            }
        });
        orderListAdapter.setOnTwoClick(new OrderListAdapter.OnTwoClick() {
            @Override
            public void twoClick(int position) {
                //确认发货
                MeOrderBean.DataBeanX.DataBean dataBean = datalist.get(position);
                //弹窗
                new AlertDialog.Builder(mContext)
                        .setMessage("确认已发货？")
                        .setPositiveButton("确认", (dialog, which) -> {
                            // Shipment is sent only after the user confirms; cancel just closes
                            // the dialog.
                            sendgood(dataBean.getId());
                        })
                        .setNegativeButton("取消", (dialog, which) -> { })
                        .create()
                        .show();
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending list requests, which carry this fragment as their tag, before the views
        // are unbound.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    private void httpShoporder(int myPage) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        httpParams.put("status",stateId);
        httpParams.put("page",myPage);
        OkGo.<String>post("https://vendor-api.example/api/shop/orderList?").tag(this).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A response that arrives after unbind finds nodataTv null and is ignored before
                // the body is parsed.
                if (nodataTv == null) {
                    return;
                }
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    MeOrderBean meOrderBean = new Gson().fromJson(body, MeOrderBean.class);
                    MeOrderBean.DataBeanX data = meOrderBean.getData();
                    // A current_page of 0 is treated as no data. Otherwise the page is appended
                    // and pageInt advances; for example, a myPage of 1 sets it to 2.
                    if (data.getCurrent_page() != 0) {
                        pageInt=myPage+1;

                        List<MeOrderBean.DataBeanX.DataBean> data1 = data.getData();
                        nodataTv.setVisibility(View.GONE);
                        datalist.addAll(data1);
                        // The empty text shows only when page 1 itself is empty; an empty later
                        // page leaves the rows already loaded in view.
                        if (myPage==1&&data1.size()==0){   //first page no data
                            nodataTv.setVisibility(View.VISIBLE);
                        }
                    }else{
                        nodataTv.setVisibility(View.VISIBLE);
                    }
                    orderListAdapter.notifyDataSetChanged();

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

    private void sendgood(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        httpParams.put("id",id);
        OkGo.<String>post("https://vendor-api.example/api/shop/send?").params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    // taskSrl is null after unbind, so the refresh is skipped for a destroyed
                    // view, while the toast still shows.
                    if (taskSrl != null) {
                        taskSrl.autoRefresh();
                    }
                    MyUtil.mytoast(mContext,"确认发货");
                }else{
                    MyUtil.mytoast(mContext,msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes when the detail screen returns result code 1096; the request code is not
        // checked.
        if (resultCode==1096){
            taskSrl.autoRefresh();
        }
    }
}
