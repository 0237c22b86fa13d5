/*
 * Shows one category's goods for the shop in a paged, pull-to-refresh list, and lets the user move
 * an item between the two listing states or open it for editing. The arguments pick the category
 * and which state is listed. The first page is fetched lazily, once the view exists and the
 * fragment is visible. httpGoodsList appends each fetched page to datalist, the list the adapter
 * renders, and a refresh clears that list before reloading page one. A state change, or a result
 * coming back from the editor, calls autoRefresh, which runs that same clear-and-reload path.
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
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.business.activity.ReleaseGoodsActivity;
import com.lornenia.xinjiangproperty.business.adapter.GoodsEditAdapter;
import com.lornenia.xinjiangproperty.business.bean.ShopGoodsList;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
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

public class GoodsEiditListFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.agf_rv)
    RecyclerView agfRv;
    @BindView(R.id.agf_arl)
    SmartRefreshLayout agfsrl;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;

    private GoodsEditAdapter goodsEditAdapter;
    /**
     * Backing list shared with goodsEditAdapter; it is changed in place and then announced with
     * notifyDataSetChanged, not replaced.
     */
    private ArrayList<ShopGoodsList.DataBeanX.GoodsBean.DataBean> datalist;
    private Context mContext;
    private int cateId;
    private int gpos;
    private int gtype;
    //在下架栏--0  在售栏--1
    private int sType;
    /**
     * Page number the server last reported as current; load more asks for cPage + 1.
     */
    private int cPage=1;

    /**
     * Set to true once the views are bound; the first visible moment after that triggers the
     * initial load, and the flag is then cleared so the load runs once.
     */
    private Boolean isFirst=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments gtype stays 0, yet sType also stays at its default 0, not the 1 that
        // an explicit gtype of 0 would give.
        if (getArguments() != null) {
            gtype = getArguments().getInt("gtype");
            // gtype 0 maps to status 1 and any other value maps to 0. sType is the status sent to
            // the server, and it also chooses the dialog text and the target state in
            // httpChangeState.
            if (gtype==0){
                sType=1;
            }else {
                sType=0;
            }
            gpos = getArguments().getInt("gpos");
            cateId=getArguments().getInt("cateId");
        }
    }

    public GoodsEiditListFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the three values into the arguments so they survive re-creation of the fragment;
     * onCreate reads them back.
     */
    public static GoodsEiditListFragment newInstance(int gtype, int gpos, int cateId) {
        GoodsEiditListFragment fragment = new GoodsEiditListFragment();
        Bundle args = new Bundle();
        args.putInt("gtype", gtype);
        args.putInt("gpos", gpos);
        args.putInt("cateId", cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment2_goodsedit, null, false);
        // Binding must happen before initNormal and initRV, which use agfsrl and agfRv.
        unbinder = ButterKnife.bind(this, view);
        mContext=getContext();
        initNormal();
        initRV();

        isFirst = true;
        // If the fragment is already visible when its view is built, load now; otherwise
        // setUserVisibleHint loads on the first visible change.
        if(getUserVisibleHint()){
            lazyLoad();
            isFirst = false;
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirst only becomes true in onCreateView, so a visibility change that arrives before
        // the views exist does not start a load.
        if (isFirst && isVisibleToUser) {
            lazyLoad();
            isFirst = false;
        }
    }

    private void lazyLoad() {
        httpGoodsList(1);
    }

    @Override
    public void initNormal() {
        // datalist must exist before initRV hands it to the adapter.
        datalist = new ArrayList<>();
        agfsrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setRefreshFooter(new ClassicsFooter(mContext)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the request makes page 1 replace the old rows rather than add to
                // them; the adapter is told at once so it does not keep positions past the emptied
                // list.
                datalist.clear();
                goodsEditAdapter.notifyDataSetChanged();
                httpGoodsList(1);
                // The header closes after a fixed 1500 ms, whenever the request itself returns.
                refreshLayout.finishRefresh(1500);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one reported; for example, once page 2 has
                // arrived cPage is 2, so this requests 3.
                httpGoodsList(cPage+1);

                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    private void initRV() {
        goodsEditAdapter = new GoodsEditAdapter(mContext, datalist,sType);
        agfRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        agfRv.addItemDecoration(dividerItemDecoration);
        agfRv.setAdapter(goodsEditAdapter);
        // First row action: after confirmation, the item is flipped to the other state on the
        // server. The dialog wording asks about taking the item down when sType is 1, and about
        // putting it up otherwise.
        goodsEditAdapter.setOnOneClick(new GoodsEditAdapter.OnOneClick() {
            @Override
            public void oneClick(int pos) {
                //弹窗
                new AlertDialog.Builder(mContext)
                        .setMessage(sType==1? "确定下架该商品吗？":"确定上架该商品吗？")
                        .setPositiveButton("确认", (dialog, which) -> {
                                    // The item is read when the user confirms, using the position
                                    // captured at click time.
                                    ShopGoodsList.DataBeanX.GoodsBean.DataBean dataBean = datalist.get(pos);
                                    httpChangeState(dataBean.getId());
                                    dialog.dismiss();
                        })
                        .setNegativeButton("取消", (dialog, which) -> { dialog.dismiss();})
                        .create()
                        .show();
            }
        });
        goodsEditAdapter.setOnTwoClick(new GoodsEditAdapter.OnTwoClick() {
            @Override
            public void twoClick(int position) {  //编辑
                // Second row action opens the editor with the item and type 1; request code 19 is
                // the one started here.
                ShopGoodsList.DataBeanX.GoodsBean.DataBean dataBean = datalist.get(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodsone", dataBean);
                bundle.putInt("type",1);
                intent.putExtras(bundle);
                intent.setClass(mContext, ReleaseGoodsActivity.class);
                startActivityForResult(intent,19);
            }
        });
        goodsEditAdapter.setOnThreeClick(new GoodsEditAdapter.OnThreeClick() {
            @Override
            public void threeClcik(int position) {

            }
        });
    }

    //获取商品
    private void httpGoodsList(int i){
        HttpParams httpParams = new HttpParams();
        // The shop id comes from shared preferences, or is empty if none is stored.
        httpParams.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID,""));
        httpParams.put("cid", cateId);
        // status limits the server's list to the state this fragment shows.
        httpParams.put("status",sType);
        httpParams.put("page", i);
        OkGo.<String>post("https://vendor-api.example/api/shop/goodsList?").params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                // The body is parsed twice: first as BaseBean to read code and msg, then, on code
                // "200", as ShopGoodsList for the page data.
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)){
                    // After onDestroyView the unbinder sets the bound views to null, so a late
                    // successful response is dropped here instead of touching them.
                    if (nodataTv == null) {
                        return;
                    }
                    ShopGoodsList shopGoodsList = new Gson().fromJson(body, ShopGoodsList.class);
                    ShopGoodsList.DataBeanX.GoodsBean goods = shopGoodsList.getData().getGoods();
                    int last_page = goods.getLast_page();
                    // A last_page of 0 means the category has no goods in this state, so the empty
                    // text is shown and load more is turned off.
                    if (last_page>0){
                        nodataTv.setVisibility(View.GONE);
                        cPage = goods.getCurrent_page();
                        // For example, current page 3 of last page 3 turns load more off, while
                        // page 2 of 3 keeps it on.
                        if (cPage==last_page){   //无下一页 = 最后一页
                            agfsrl.setEnableLoadMore(false);
                        }else {
                            agfsrl.setEnableLoadMore(true);

                        }
                        List<ShopGoodsList.DataBeanX.GoodsBean.DataBean> data = goods.getData();
                        // Pages are appended; only a refresh empties the list first.
                        datalist.addAll(data);
                    }else {
                        nodataTv.setVisibility(View.VISIBLE);
                        agfsrl.setEnableLoadMore(false);
                    }
                    goodsEditAdapter.notifyDataSetChanged();
                }else {
                    MyUtil.mytoast(mContext,msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // Shows the exception message when there is one, else the raw response body.
                MyUtil.mytoast(mContext,exception != null ? String.valueOf(exception.getMessage()) : response.body());

            }
        });
    }

    //上下架状态转换
    private void httpChangeState(int gid){
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",gid);
        httpParams.put("sid",SharedPreferencesHelper.getString(MeConstant.SHOP_ID,""));
        // Sends the opposite of the listed state: a listed state of 1 sends 0, and 0 sends 1.
        httpParams.put("status",sType==1?0:1);
        OkGo.<String>post("https://vendor-api.example/api/shop/editStatus?").params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)){
                    if (agfsrl != null) {
                        // autoRefresh fires the refresh listener, which clears the list and
                        // reloads page 1 so the list reflects the new state.
                        agfsrl.autoRefresh();
                    }
                    MyUtil.mytoast(mContext,msg);
                }else {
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
        // Refreshes when the editor finishes with result code 19; the request code is not checked.
        if (resultCode==19){
            agfsrl.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and the null checks in the response callbacks depend on
        // that.
        unbinder.unbind();
    }
}
