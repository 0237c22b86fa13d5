/*
 * Shows one category's goods as a paged vertical list inside a pager tab, with pull-to-refresh and
 * load-more. newInstance stores the two ids as arguments and onCreate reads them back.
 * onCreateView binds the views, builds the list and refresh layout through initNormal, and fetches
 * page 1 if the tab is already visible; otherwise setUserVisibleHint fetches it the first time the
 * tab becomes visible. httpCate2list posts the ids, page and community id, appends the returned
 * goods to datalist (the same list the adapter displays) and advances pageInt for the next
 * load-more. Tapping a row opens the goods detail screen for that item.
 */
package com.lornenia.xinjiangproperty.user.fragment.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.adapter.CatelistAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.user.bean.CategoodslistBean;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部服务列表
 */
public class AllServerListFagment extends BaseFragment {

    @BindView(R.id.all_serverlist_rv)
    RecyclerView calRv;
    @BindView(R.id.all_nodata_tv)
    TextView calNodataTv;
    @BindView(R.id.all_server_srl)
    SmartRefreshLayout calSrl;

    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView, where unbinding sets the
     * three view fields back to null.
     */
    private Unbinder unbinder;

    private Context mContext;
    /**
     * Page the next load-more will request; each successful response moves it past the page just
     * received.
     */
    private int pageInt=1;   //第一页
    /**
     * Second-level id read from the "pos" argument and sent as "cid".
     */
    private int posType;
    /**
     * Shared by reference with the adapter, so it is only cleared or appended to, never replaced,
     * and every change is followed by notifyDataSetChanged.
     */
    private ArrayList<CateGoodsBean> datalist;
    private CatelistAdapter catelistAdapter;
    /**
     * First-level id read from the "onePos" argument and sent as "id".
     */
    private int onePos;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay 0 and are sent to the server as 0.
        if (getArguments()!=null){
            posType=getArguments().getInt("pos");
            onePos=getArguments().getInt("onePos");
        }
    }

    /**
     * Packs onePos and pos into the arguments bundle, so onCreate can read them back even when the
     * system recreates the fragment.
     */
    public static AllServerListFagment newInstance(int onePos,int pos){
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("onePos", onePos);
        AllServerListFagment fragment = new AllServerListFagment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment1_around_list,null,false);
        unbinder=ButterKnife.bind(this,view);
        mContext=getContext();
        // initNormal has to run before any load, because the response callback appends to datalist
        // and notifies the adapter that initNormal creates.
        initNormal();
        // isFirst becomes true only once the views exist, so a visibility change that arrives
        // earlier does not start a load into views that are not there yet.
        isFirst=true;
        // If the tab is already visible, load now and clear the flag so that setUserVisibleHint
        // does not load page 1 a second time.
        if (this.getUserVisibleHint()){
            lazyLoad();
            isFirst=false;
        }
        return view;
    }

    /**
     * 视图已创建且首次数据尚未加载
     */
    private Boolean isFirst=false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirst&&isVisibleToUser){
            lazyLoad();
            isFirst=false;
        }
    }

    private void lazyLoad() {
        httpCate2list(1);
    }

    @Override
    public void initNormal() {
        // The list must exist before initRV, because the adapter is constructed with this exact
        // list reference.
        datalist = new ArrayList<>();
        initRV();
        calSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setRefreshFooter(new ClassicsFooter(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // The spinner stops after a fixed 1500 ms, whether or not the request has
                        // returned by then.
                        refreshLayout.finishRefresh(1500);
                        // Clearing first keeps the new page 1 from being appended after the old
                        // rows.
                        datalist.clear();
                        catelistAdapter.notifyDataSetChanged();
                        httpCate2list(1);
                    }
                }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1500);
                // pageInt comes from the last response; for example, after page 1 of 3 it is 2.
                httpCate2list(pageInt);
            }
        });
    }

    /**
     * Posts the ids, the requested page and the community id, and on a "200" reply appends that
     * page's goods to the list.
     */
    private void httpCate2list(final int page) {
        HttpParams params = new HttpParams();
        params.put("id", onePos);
        params.put("cid", posType);
        params.put("page", page);
        // The stored community id may be empty; both empty and 0 fall back to community 1.
        String partID = SharedPreferencesHelper.getString(MeConstant.PART_ID, "");
        int partId = partID.isEmpty() ? 0 : Integer.parseInt(partID);
        if (partId != 0) {
            params.put("communitys_id", partId);
        } else {
            params.put("communitys_id", 1);
        }


        OkGo.<String>post("https://property.example/api/goods/indexCategoryGoodsDetail?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // After onDestroyView the bound views are null, so a reply that arrives
                        // once the view is gone is ignored.
                        if (calNodataTv == null) {
                            return;
                        }
                        String aroundJson = response.body();
                        BaseBean baseBean = new Gson().fromJson(aroundJson, BaseBean.class);
                        String code = baseBean.getCode();
                        baseBean.getMsg();
                        // Only code "200" is handled; any other code, or a failed request, leaves
                        // both the list and pageInt unchanged.
                        if ("200".equals(code)) {
                            CategoodslistBean categoodslistBean = new Gson().fromJson(aroundJson, CategoodslistBean.class);
                            CategoodslistBean.DataBean data = categoodslistBean.getData();
                            int current_page = data.getCurrent_page();
                            int last_page = data.getLast_page();
                            // With current_page 1 and last_page 3, pageInt becomes 2; if last_page
                            // is lower than current_page, pageInt keeps its old value.
                            if(last_page>=current_page){
                                pageInt = current_page + 1;
                            }

                            // last_page 0 is taken to mean there are no results, so the empty-text
                            // view is shown; otherwise it is hidden if it was showing.
                            if (last_page == 0) {
                                calNodataTv.setVisibility(View.VISIBLE);
                            } else if (calNodataTv.getVisibility() == View.VISIBLE) {
                                calNodataTv.setVisibility(View.GONE);
                            }
                            List<CateGoodsBean> dataX = data.getData();
                            // Rows are always appended, so a refresh depends on the clear in
                            // onRefresh to start again from an empty list.
                            datalist.addAll(dataX);
                            catelistAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Sets up a one-column vertical grid, which displays as a plain list, and connects row taps to
     * the detail screen.
     */
    private void initRV() {
        catelistAdapter = new CatelistAdapter(mContext, datalist);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        calRv.setLayoutManager(gridLayoutManager);
        calRv.setAdapter(catelistAdapter);

        catelistAdapter.setOnOneClick(new CatelistAdapter.OnOneClick() {
            @Override
            public void oneClick(int pos) {
                // pos indexes datalist directly, because the adapter displays that same list.
                CateGoodsBean catelistBean = datalist.get(pos);

                Intent intent = new Intent();
                // The item id is passed as a String, together with type 0.
                intent.putExtra("goodsId", "" + catelistBean.getId());
                intent.setClass(mContext, GoodsDetailActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is what the null check in onSuccess relies
        // on.
        unbinder.unbind();
    }
}
