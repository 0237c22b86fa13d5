/*
 * Shows a paged list of the current user's repair orders for one type value, fetched by POST and
 * appended to a RecyclerView. getInstance stores the type. initViews then binds the views, builds
 * the list and adapter, and wires pull-to-refresh and load-more. Both listeners adjust page and
 * call initData, whose callback either appends the returned rows or shows the empty view. Tapping
 * a row opens the detail screen and tapping the evaluate button opens the evaluation screen, both
 * for a result. Certain result codes then trigger an automatic refresh.
 */
package com.lornenia.xinjiangproperty.user.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.adapter.JYDemandAdapter;
import com.lornenia.xinjiangproperty.user.activity.me.JYDemandDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYDemandEvaActivity;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.JYDemandBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JYDemandFragment extends FragmentLazy implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Only unbinder is assigned, in initViews, and it is released in onDestroyView.
     */
    Unbinder unbinder, unbinder1, unbinder2;
    @BindView(R.id.tv_none)
    TextView tvNone;

    /**
     * Sets type directly on the new instance, so it must be set before the view is created:
     * initRec passes it to the adapter and initData sends it as a request parameter.
     */
    public static JYDemandFragment getInstance(int type) {
        JYDemandFragment jyDemandFragment = new JYDemandFragment();
        jyDemandFragment.type = type;
        return jyDemandFragment;
    }

    private JYDemandAdapter mAdapter;
    /**
     * Backing list shared with the adapter. It is changed in place with clear and addAll, followed
     * by notifyDataSetChanged, so the adapter must keep this same reference.
     */
    private List<JYDemandBean.DataBeanX.DataBean> mList;


    private int type;
    /**
     * Page number sent to the server, starting at 1. Page 1 also decides whether an empty reply
     * shows tvNone or a toast.
     */
    private int page = 1;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jy_fragment_demand_layout, container, false);
        // Binding must come before initRec and initRefresh, because both dereference recMain and
        // srl.
        unbinder = ButterKnife.bind(this, view);
        initRec();
        initRefresh();
        return view;
    }

    private void initRec() {
        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recMain.setLayoutManager(linearLayoutManager);
        mAdapter = new JYDemandAdapter(R.layout.jy_item_demand, mList, type);
        recMain.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id and its status (sent as "type") go to the detail screen under
                // request code 297.
                Intent intent = new Intent(mContext, JYDemandDetailActivity.class);
                String status = mList.get(position).getStatus();
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("type", status);
                startActivityForResult(intent, 297);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the list when the returning screen reports result code 292 or 342.
        if (resultCode == 292 || resultCode == 342) {
            srl.autoRefresh();
        }
    }

    private void initRefresh() {
        srl.setRefreshHeader(new ClassicsHeader(mContext));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after a fixed 1500 ms, whether or not the request has finished
                // by then.
                refreshLayout.finishRefresh(1500);
                // Resets page, clears the rows and notifies before requesting, so page 1 is not
                // appended onto stale rows.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1500);
                // Advances page before requesting, so after page 1 the next call sends page=2 and
                // the results are appended.
                page++;
                initData();
            }
        });
    }

    /**
     * Repeats the pull-to-refresh reset sequence without the header animation.
     */
    private void refresh() {
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        initData();
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("type", type);
        params.put("page", page);
        OkGo.<String>post("https://property.example/api/users/repairOrder").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        // The body is first parsed as BaseBean only to read code and msg. code is
                        // a string parsed to int, so a non-numeric code throws
                        // NumberFormatException.
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        int code = Integer.parseInt(baseBean.getCode());
                        String msg = baseBean.getMsg();
                        if (code == 200) {
                            JYDemandBean jyDemandBean = new Gson().fromJson(body, JYDemandBean.class);
                            // tvNone is nulled by unbind in onDestroyView, so a response that
                            // arrives after the view is gone changes nothing.
                            if (tvNone == null) {
                                return;
                            }
                            // An empty page shows the empty-state view on page 1. On later pages
                            // it only toasts that there is no more data.
                            if (jyDemandBean.getData().getData().isEmpty()) {
                                if (page == 1) {
                                    tvNone.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A non-empty page hides the empty view and appends its rows. For
                                // example, 10 rows from page 1 plus 10 from page 2 leave 20 in
                                // mList.
                                tvNone.setVisibility(View.GONE);
                                mList.addAll(jyDemandBean.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // For any code other than 200, the server's msg is shown instead.
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which the tvNone check in initData relies on.
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on tv_eva are handled. They open the evaluation screen with the row id under
        // request code 292, which onActivityResult also checks as a result code.
        int id = view.getId();
        if (id == R.id.tv_eva) {
            Intent intent = new Intent(mContext, JYDemandEvaActivity.class);
            intent.putExtra("id", mList.get(position).getId());
            startActivityForResult(intent, 292);
        }
    }
}
