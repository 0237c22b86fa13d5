/*
 * Shows a paged, pull-to-refresh list of posts of one category, with an optional advert row, and
 * lets the user open, comment on and like them. Each list request goes through httpList, whose
 * callback appends to listAll, the one list shared with CommunityAdapter, and records the next
 * page in pageInt. Refresh, the two filter tabs and a successful comment each clear or reload from
 * page 1, while load-more reuses pageInt. isPart selects whether requests are limited to the saved
 * community id, and posType fixes the category for the fragment's lifetime.
 */
package com.lornenia.xinjiangproperty.user.fragment.mall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.custem.CommentDialog;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.mall.CommunityDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.ShopDetailActivity;
import com.lornenia.xinjiangproperty.user.adapter.CommunityAdapter;
import com.lornenia.xinjiangproperty.user.bean.AdsBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.InfoBean;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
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
 * Fragment whose first load is deferred until it is both created and visible to the user, so pager
 * siblings do not all fetch at once.
 */
public class PlatFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView; after that the bound view fields are
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.cal_rv)
    RecyclerView calRv;
    @BindView(R.id.cal_nodata_tv)
    TextView calNodataTv;
    @BindView(R.id.cal_srl)
    SmartRefreshLayout calSrl;
    @BindView(R.id.cap_mepart_tv)
    TextView capMepartTv;
    @BindView(R.id.map_allpart_tv)
    TextView mapAllpartTv;

    private Context mContext;
    /**
     * 0 sends the stored community id as "cid" so only the user's own community is listed; any
     * other value omits it.
     */
    private int isPart = 0;
    /**
     * Category sent as "type"; derived once from the "pos" argument in onCreate.
     */
    private int posType;
    /**
     * Page requested by the next load-more; httpList's callback moves it to the page after the one
     * just received.
     */
    private int pageInt = 1;
    private int checkInt = 0;
    private CommunityAdapter communityAdapter;
    /**
     * True only between view creation and the first lazy load, so the load runs exactly once per
     * created view.
     */
    private Boolean isFirst = false;
    /**
     * Mixed rows backing the adapter: AdsBean entries and post DataBean entries, told apart by
     * instanceof in the click handlers.
     */
    private ArrayList<Object> listAll;
    private ArrayList<InfoBean.DataBeanX.ListsBean.DataBean> datalist;
    /**
     * Advert from the latest list response; it is put in front of each non-empty page added to
     * listAll.
     */
    private AdsBean ads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            final int pos = getArguments().getInt("pos");
            // Positions 0 to 2 map to the same type, position 3 maps to type 4, and anything else
            // maps to -1, so type 3 is never requested.
            if (pos == 0) {
                posType = 0;
            } else if (pos == 1) {
                posType = 1;
            } else if (pos == 2) {
                posType = 2;
            } else if (pos == 3) {
                posType = 4;
            } else {
                posType = -1;
            }
            // A missing "isPart" key reads as 0.
            isPart = getArguments().getInt("isPart");
        }
    }

    /**
     * Packs the tab position and filter flag into arguments so they are read back in onCreate,
     * including after the fragment is recreated.
     */
    public static PlatFragment newInstance(int pos, int isPart) {
        final Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("isPart", isPart);
        final PlatFragment fragment = new PlatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the container is not used for layout parameters.
        final View view = inflater.inflate(R.layout.fragment1_plate_list, null, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        // Must run after binding, because it uses calSrl and calRv.
        initNormal();
        isFirst = true;
        // Covers the case where the fragment was already visible before its view existed.
        if (getUserVisibleHint()) {
            lazyLoad();
            isFirst = false;
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirst && isVisibleToUser) {
            lazyLoad();
            isFirst = false;
        }
    }

    private void lazyLoad() {
        // Resets the filter to "my community" for the first load, whatever isPart came from the
        // arguments.
        isPart = 0;
        httpList(posType, 1, 0);
    }

    @Override
    public void initNormal() {
        // Created before initRV because the adapter is built around this same list instance.
        listAll = new ArrayList<>();
        initRV();
        calSrl.setRefreshHeader(new ClassicsHeader(mContext))
                .setRefreshFooter(new ClassicsFooter(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // The header is closed after 1.5 seconds whatever happens to the request.
                        refreshlayout.finishRefresh(1500);
                        // Cleared before the request so page 1 replaces the rows instead of being
                        // appended.
                        listAll.clear();
                        communityAdapter.notifyDataSetChanged();
                        httpList(posType, 1, isPart);
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        refreshlayout.finishLoadMore(1500);
                        // Example: after page 2 of 5 arrived, pageInt is 3, so this asks for page
                        // 3.
                        httpList(posType, pageInt, isPart);
                    }
                });
    }

    /**
     * Results arrive asynchronously and are always appended to listAll; callers that want a fresh
     * list clear it first.
     */
    private void httpList(int posType, int page, int isPart) {
        HttpParams params = new HttpParams();
        params.put("type", posType);
        if (isPart == 0) {
            params.put("cid", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""));
        }
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("page", page);
        PostRequest request =
                OkGo.<String>post("https://api.service.example/api/rent/infoList?")
                        .params(params);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                // Parsed twice: first as BaseBean only to check the code, then as InfoBean for the
                // payload.
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                String code = baseBean.getCode();
                String message = baseBean.getMsg();
                if ("200".equals(code)) {
                    InfoBean infoBean = new Gson().fromJson(json, InfoBean.class);
                    InfoBean.DataBeanX dataBeanX = infoBean.getData();
                    ads = dataBeanX.getAds();
                    InfoBean.DataBeanX.ListsBean listsBean = dataBeanX.getLists();
                    int current_page = listsBean.getCurrent_page();
                    int last_page = listsBean.getLast_page();
                    // Example: current_page 2 and last_page 5 set pageInt to 3; current_page 6
                    // with last_page 5 leaves pageInt unchanged, so load-more repeats the same
                    // page.
                    if (last_page >= current_page) {
                        pageInt = current_page + 1;
                    }
                    // Null once the view has been unbound, so a response arriving after
                    // onDestroyView changes no list or view.
                    if (calNodataTv != null) {
                        // last_page 0 is treated as an empty result and shows the no-data text.
                        if (last_page == 0) {
                            calNodataTv.setVisibility(View.VISIBLE);
                        } else {
                            calNodataTv.setVisibility(View.GONE);
                        }
                        final List<InfoBean.DataBeanX.ListsBean.DataBean> data = listsBean.getData();
                        {
                            if (data != null && data.size() > 0) {
                                // An advert id of 0 means no advert, so no row is added for it.
                                if (ads != null && ads.getId() != 0) {
                                    listAll.add(ads);
                                }
                                listAll.addAll(data);
                            }
                            // Notified even when the page was empty, so a list cleared just before
                            // the request is redrawn as empty.
                            communityAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    private void initRV() {
        communityAdapter = new CommunityAdapter(mContext, listAll);
        calRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        calRv.setAdapter(communityAdapter);
        communityAdapter.setOnOneClick(new CommunityAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                if (MyUtil.isFastClick()) {
                    // Position indexes listAll directly, so advert rows count as positions.
                    Object bean = listAll.get(position);
                    if (bean instanceof InfoBean.DataBeanX.ListsBean.DataBean) {
                        Intent intent = new Intent(mContext, CommunityDetailActivity.class);
                        intent.putExtra("tId", ((InfoBean.DataBeanX.ListsBean.DataBean) bean).getId());
                        startActivity(intent);
                    } else if (bean instanceof AdsBean) {
                        AdsBean adsBean = (AdsBean) bean;
                        final String typeStatus = adsBean.getTypestatus();
                        // The click is reported before any navigation, whatever the advert's type.
                        httpADsClick(adsBean.getId() + "");
                    /*
                    3商品详情，2店铺详情，1网页链接 外部浏览器打开，无效链接
                     */
                        if ("3".equals(typeStatus)) {
                            Intent intent = new Intent();
                            // For types "3" and "2" the advert's url field carries the id passed
                            // on as "goodsId".
                            intent.putExtra("goodsId", adsBean.getUrl());
                            intent.setClass(mContext, GoodsDetailActivity.class);
                            intent.putExtra("type", 0);
                            startActivity(intent);
                        } else if ("2".equals(typeStatus)) {
                            Intent intent = new Intent();
                            intent.putExtra("goodsId", adsBean.getUrl());
                            intent.putExtra("type", 1);
                            intent.setClass(mContext, ShopDetailActivity.class);
                            startActivity(intent);
                        } else if ("1".equals(typeStatus)) {
                            // Only a string that passes CheckUtil.checkIfUrl is handed to an
                            // external ACTION_VIEW; otherwise a toast is shown. Any other
                            // typeStatus does nothing after the click report.
                            if (CheckUtil.checkIfUrl(adsBean.getUrl())) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adsBean.getUrl()));
                                startActivity(intent);
                            } else {
                                MyUtil.mytoast(mContext, "链接有误，无法跳转");
                            }
                        }
                    }
                }
            }
        });
        communityAdapter.setOnTwoClick(new CommunityAdapter.OnTwoClick() {
            @Override
            public void twoClick(int position) {
                // The row is cast to a post bean with no instanceof check.
                InfoBean.DataBeanX.ListsBean.DataBean dataBean = (InfoBean.DataBeanX.ListsBean.DataBean) listAll.get(position);
                showCommentDialog(dataBean.getId() + "");
            }
        });
        communityAdapter.setOnThreeClick(new CommunityAdapter.OnThreeClick() {
            @Override
            public void threeClcik(int position) {
                if (MyUtil.isFastClick()) {
                    InfoBean.DataBeanX.ListsBean.DataBean dataBean = (InfoBean.DataBeanX.ListsBean.DataBean) listAll.get(position);
                    // The current like state picks the endpoint in httplike: 1 means already
                    // liked, so the like is cancelled.
                    final int goodCommentStatus = dataBean.getGoodcommentstatus();
                    httplike(dataBean.getId(), position, goodCommentStatus);
                }
            }
        });
    }

    private void showCommentDialog(String tId) {
        // The dialog's send callback carries the post id into httpComment.
        final CommentDialog commentDialog = new CommentDialog("请输入评论...", new CommentDialog.SendListener() {
            @Override
            public void sendComment(String inputText) {
                httpComment(tId, inputText);
            }
        });
        commentDialog.show(getChildFragmentManager(), "comment");
    }

    private void httpComment(String tId, String inputText) {
        HttpParams params = new HttpParams();
        params.put("cmt", inputText);
        params.put("cid", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""));
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        // The image parameter is always sent empty.
        params.put("img", "");
        params.put("rid", tId);
        PostRequest request =
                OkGo.<String>post("https://api.service.example/api/rent/addRentComment?")
                        .params(params);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                String code = baseBean.getCode();
                String message = baseBean.getMsg();
                if ("200".equals(code) && calSrl != null) {
                    // Triggers the refresh listener, which clears the list and reloads page 1 so
                    // the new comment appears.
                    calSrl.autoRefresh();
                }
                // The server message is shown whether or not the code was "200".
                MyUtil.mytoast(mContext, message);
            }
        });
    }

    /**
     * The request toggles the like; the outcome is applied as a partial row update instead of a
     * full reload.
     */
    private void httplike(int id, int position, int status) {
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("rid", id);
        String url;
        if (status == 1) {
            url = "https://api.service.example/api/rent/cancelGoodComment?";
        } else {
            url = "https://api.service.example/api/rent/addGoodComment?";
        }
        PostRequest request =
                OkGo.<String>post(url)
                        .params(params);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                String code = baseBean.getCode();
                String message = baseBean.getMsg();
                if ("200".equals(code)) {
                    // The data field is cast to String and compared with the two fixed server
                    // messages; any other text leaves the row unchanged.
                    final String data = (String) baseBean.getData();
                    if ("取消成功！".equals(data)) {
                        // The payload string lets the adapter update only the like state of that
                        // row.
                        communityAdapter.notifyItemChanged(position, "unlike");
                    } else if ("点赞成功！".equals(data)) {
                        communityAdapter.notifyItemChanged(position, "like");
                    }
                } else {
                    MyUtil.mytoast(mContext, message);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, which is why callbacks check calNodataTv and calSrl for
        // null.
        unbinder.unbind();
    }

    @OnClick({R.id.cap_mepart_tv, R.id.map_allpart_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cap_mepart_tv:
                // Only acts when switching away from the other filter; tapping the active tab does
                // nothing.
                if (isPart != 0) {
                    if (listAll != null) {
                        listAll.clear();
                        communityAdapter.notifyDataSetChanged();
                    }
                    isPart = 0;
                    // Swaps the highlighted tab styles so the selected tab shows white text on the
                    // pink background.
                    capMepartTv.setTextColor(getResources().getColor(R.color.colorWhite));
                    capMepartTv.setBackgroundResource(R.drawable.shape_rac_pink_all90);
                    mapAllpartTv.setTextColor(getResources().getColor(R.color.colorMainGray3));
                    mapAllpartTv.setBackgroundResource(R.drawable.shape_rac_trans_all90);
                    // Reloads from page 1 under the new filter; pageInt is then reset by the
                    // response.
                    httpList(posType, 1, isPart);
                }
                break;
            case R.id.map_allpart_tv:
                if (isPart == 0) {
                    if (listAll != null) {
                        listAll.clear();
                        communityAdapter.notifyDataSetChanged();
                    }
                    isPart = 1;
                    capMepartTv.setTextColor(getResources().getColor(R.color.colorMainGray3));
                    capMepartTv.setBackgroundResource(R.drawable.shape_rac_trans_all90);
                    mapAllpartTv.setTextColor(getResources().getColor(R.color.colorWhite));
                    mapAllpartTv.setBackgroundResource(R.drawable.shape_rac_pink_all90);
                    httpList(posType, 1, isPart);
                }
                break;
        }
    }
}
