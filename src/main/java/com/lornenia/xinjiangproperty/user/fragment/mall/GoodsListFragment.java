/*
 * Shows a category menu beside an expandable list of goods grouped by category, with a banner
 * carousel above them. When the view is created, the fragment binds its views and creates empty
 * lists that the menu adapter and the group adapter share. It then requests the banner and the
 * category/goods page. The category response puts a "热门" group with id 0 first, which holds every
 * goods item on the page, then adds one group per category holding the goods that match it, and
 * expands every group. Menu index and group index are treated as the same position in both
 * directions: tapping a menu entry scrolls to that group, and scrolling moves the menu highlight.
 * Tapping a goods item or a banner opens a detail screen or a browser.
 */
package com.lornenia.xinjiangproperty.user.fragment.mall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.expandable.ui.PinnedHeaderExpandableListView;
import com.lornenia.xinjiangproperty.expandable.ui.StickyLayout;
import com.lornenia.xinjiangproperty.install.GlideImageLoader;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.ShopDetailActivity;
import com.lornenia.xinjiangproperty.user.adapter.AllServer_MenuAdapter;
import com.lornenia.xinjiangproperty.user.adapter.Goods_CateGroupAdapter;
import com.lornenia.xinjiangproperty.user.bean.BannerBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.user.bean.CategoodslistBean;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsListFragment extends BaseFragment implements
        ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener,
        PinnedHeaderExpandableListView.OnHeaderUpdateListener,
        StickyLayout.OnGiveUpTouchEventListener {
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.lv_cate2)
    MyListView lv_menu;
    @BindView(R.id.mal_banner)
    Banner malBanner;
    @BindView(R.id.all_expandablelist)
    PinnedHeaderExpandableListView expandableListView;
    @BindView(R.id.sticky_layout)
    StickyLayout stickyLayout;

    private Context mContext;
    private AllServer_MenuAdapter menuAdapter;
    private List<String> catelist;
    private ArrayList<CategoodslistBean.DataBean.CateBean> groupList = new ArrayList<>();
    private ArrayList<List<CateGoodsBean>> childList = new ArrayList<>();
    private Goods_CateGroupAdapter goods_cateGroupAdapter;
    /**
     * Category id read from the "pos" argument and sent as "cid".
     */
    private int posType;
    /**
     * Read from the "onePos" argument. It is sent as "id" and stored as the hot group's
     * goodsadmincategory_id.
     */
    private int onePos;

    /**
     * Next page to request, set from the response paging (see httpCate2list).
     */
    private int pageInt = 1;
    private String upJson;
    private ArrayList<CategoodslistBean.DataBean.CateBean> cateBeanList;
    private List<Integer> cateIDlist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            posType = getArguments().getInt("pos");
            onePos = getArguments().getInt("onePos");
        }
        // Permits every kind of operation on this thread's StrictMode policy, so disk or network
        // work on the main thread is not flagged.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * The first parameter goes into "onePos" and the second into "pos", so the argument order is
     * the reverse of the key names.
     */
    public static GoodsListFragment newInstance(int indtxpos, int indexType) {
        Bundle args = new Bundle();
        args.putInt("pos", indexType);
        args.putInt("onePos", indtxpos);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.custom_fragment_list, null, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        initNormal();

        // Loads the first page right away, then clears isFirst so that a later
        // setUserVisibleHint(true) does not send the same request again.
        isFirst = true;
        lazyLoad();
        isFirst = false;

        initExpandlistView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isFirst is false until onCreateView runs, so a visibility hint that arrives before the
        // view exists does not load anything.
        if (isFirst && isVisibleToUser) {
            lazyLoad();
            isFirst = false;
        }
    }

    private void lazyLoad() {
        // Always asks for page 1.
        httpCate2list(1);
    }

    public void SetBannerVisbile(int tag) {
        malBanner.setVisibility(tag);
    }

    /**
     * Boxed, but initialised to false, so the unboxing in setUserVisibleHint does not meet null.
     */
    private Boolean isFirst = false;

    @Override
    public void initNormal() {
        //组数据源
        catelist = new ArrayList<>();
        cateIDlist = new ArrayList<>();
        cateBeanList = new ArrayList<>();
        groupList = new ArrayList<>();

        //组中数据源
        childList = new ArrayList<>();
        // The adapters are built over these new lists, so the lists must exist before initRV and
        // initExpandlistView run.
        initRV();
        httpbanner();
    }

    private void initRV() {
        menuAdapter = new AllServer_MenuAdapter(mContext, catelist);
        lv_menu.setAdapter(menuAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A tapped menu position is also used as a group position, which relies on catelist and
        // groupList being in the same order.
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuAdapter.setSelectItem(position);
                // notifyDataSetInvalidated makes the list rebuild its rows so the new selection
                // highlight is drawn.
                menuAdapter.notifyDataSetInvalidated();
                expandableListView.setSelectedGroup(position);
            }
        });
    }

    /**
     * Category data interface
     * /api/goods/indexCategoryGoodsDetail
     */
    private void httpCate2list(final int pos) {
        HttpParams params = new HttpParams();
        params.put("id", onePos);
        params.put("cid", posType);
        params.put("page", pos);

        // A stored community id that is missing, empty, non-numeric or zero falls back to 1. For
        // example, "" throws NumberFormatException, which gives 0, so 1 is sent, while "7" is sent
        // as 7.
        int shopID;
        try {
            shopID = Integer.parseInt(SharedPreferencesHelper.getString(MeConstant.PART_ID, ""));
        } catch (NumberFormatException e) {
            shopID = 0;
        }
        if (shopID != 0) {
            params.put("communitys_id", shopID);
        } else {
            params.put("communitys_id", 1);
        }

        PostRequest<String> partrequest = OkGo.post("https://shop.example/api/goods/indexCategoryGoodsDetail?");
        partrequest.params(params);
        partrequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // The body is parsed twice: first into BaseBean to read the code, then into the
                // full CategoodslistBean only when the code is "200".
                BaseBean base = new Gson().fromJson(body, BaseBean.class);
                String code = base.getCode();
                String msg = base.getMsg();
                if ("200".equals(code)) {
                    CategoodslistBean partBean = new Gson().fromJson(body, CategoodslistBean.class);
                    CategoodslistBean.DataBean dataBean = partBean.getData();
                    int currentPage = dataBean.getCurrent_page();
                    int lastPage = dataBean.getLast_page();

                    // With current_page 1 and last_page 3, pageInt becomes 2. If current_page is
                    // past last_page, pageInt keeps its old value.
                    if (lastPage >= currentPage) {
                        pageInt = currentPage + 1;
                    }
                    List<CategoodslistBean.DataBean.CateBean> cate = dataBean.getCate();
                    // Only the first successful response fills the menu. It places the hot entry
                    // with id 0 at index 0, ahead of the server categories, so menu position n
                    // matches group position n.
                    if (catelist.size() == 0) {
                        CategoodslistBean.DataBean.CateBean cateBean = new CategoodslistBean.DataBean.CateBean();
                        cateBean.setId(0);
                        cateBean.setGoodsadmincategory_id(onePos);
                        cateBean.setName("热门");
                        cateBean.setOrder(1);
                        cateBean.setShop_id(0);
                        cateBean.setStatus("1");
                        cateBean.setStatus_text("Status 1");
                        cateBeanList.add(cateBean);
                        catelist.add("热门");
                        cateIDlist.add(0);

                        for (CategoodslistBean.DataBean.CateBean c_item : cate) {
                            catelist.add(c_item.getName());
                            cateIDlist.add(c_item.getId());
                        }
                    }
                    List<CateGoodsBean> datas = dataBean.getData();
                    // cateBeanList now holds the hot group followed by the server categories, and
                    // groupList, which the group adapter displays, gets the same order.
                    cateBeanList.addAll(cate);
                    groupList.addAll(cateBeanList);
                    menuAdapter.notifyDataSetChanged();
                    // Builds one child list per group at the same index. The id 0 group gets the
                    // whole page's goods. Every other group gets only the goods whose
                    // goodscategory_id string equals its id; for example, a category with id 12
                    // keeps the items whose goodscategory_id is "12".
                    for (int i = 0; i < cateBeanList.size(); i++) {
                        if (cateBeanList.get(i).getId() == 0) {
                            childList.add(datas);
                        } else {
                            List<CateGoodsBean> strLists = new ArrayList<>();
                            for (int j = 0; j < datas.size(); j++) {
                                if (datas.get(j).getGoodscategory_id().equals(String.valueOf(cateBeanList.get(i).getId()))) {
                                    strLists.add(datas.get(j));
                                }
                            }
                            childList.add(strLists);
                        }
                    }

                }
                // The adapter is created in initExpandlistView after the request is sent, and this
                // callback depends on it being set.
                goods_cateGroupAdapter.notifyDataSetChanged();
                // After onDestroyView the unbinder has nulled expandableListView, so a response
                // that arrives late stops here.
                if (expandableListView == null) {
                    return;
                }

                // Expands every group, so each category's goods show without the user opening the
                // group.
                for (int i = 0, count = groupList.size(); i < count; i++) {
                    expandableListView.expandGroup(i);
                }
            }
        });
    }

    private void initExpandlistView() {
        goods_cateGroupAdapter = new Goods_CateGroupAdapter(mContext, groupList, childList);
        expandableListView.setAdapter(goods_cateGroupAdapter);
        expandableListView.setOnHeaderUpdateListener(this);
        expandableListView.setOnChildClickListener(this);
        expandableListView.setOnGroupClickListener(this);
        goods_cateGroupAdapter.setOnOneClick(new Goods_CateGroupAdapter.OnOneClick() {
            @Override
            public void oneClick(int groupPosition, int childPosition) {
                // groupPosition and childPosition index childList directly, so this depends on
                // childList being built in the same order as groupList.
                CateGoodsBean cateGoodsBean = childList.get(groupPosition).get(childPosition);
                Intent intent = new Intent();
                intent.putExtra("goodsId", "" + cateGoodsBean.getId());
                intent.setClass(mContext, GoodsDetailActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
    }

    /**
     * 轮播图处理
     */
    private void initBanner(Banner banner, final ArrayList<BannerBean.DataBean> bannerlist, ArrayList<String> imglist) {
        // The bound banner becomes null after onDestroyView, so a late banner response does
        // nothing.
        if (banner == null) return;
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imglist);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Waits 4000 ms between slides.
        banner.setDelayTime(4000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerlist, which was filled in the same order as the image
                // list passed to setImages.
                BannerBean.DataBean bannerBean = bannerlist.get(position);
                String url = bannerBean.getUrl();
                String typestatus = bannerBean.getTypestatus();//1, 2, 3
                // Reports the click before any navigation, whatever the typestatus is.
                httpADsClick("" + bannerBean.getId());

                if ("1".equals(typestatus)) {//url为外网地址，打开浏览器

                    // Opens the browser only when MyUtil.isFastClick() returns true and
                    // CheckUtil.checkIfUrl accepts the URL. Otherwise the user sees a toast.
                    if (MyUtil.isFastClick() && CheckUtil.checkIfUrl(url)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else {
                        MyUtil.mytoast(mContext, "链接有误，无法跳转");
                    }
                } else if ("2".equals(typestatus)) {//url存的是店铺id
                    Intent intent = new Intent();
                    intent.setClass(mContext, ShopDetailActivity.class);
                    // The shop id stored in url is passed under the "goodsId" key with type 1.
                    intent.putExtra("goodsId", url);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else if ("3".equals(typestatus)) {//url存的是商品id
                    Intent intent = new Intent();
                    intent.setClass(mContext, GoodsDetailActivity.class);
                    intent.putExtra("goodsId", url);//商品id
                    // Type 0 is the same value the goods-item click passes to GoodsDetailActivity.
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
            }
        });
        banner.start();
    }

    private void httpbanner() {
        HttpParams params = new HttpParams();
        params.put("id", 2);
        GetRequest<String> partrequest = OkGo.get("https://shop.example/api/index/banner?");
        partrequest.params(params);
        partrequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean base = new Gson().fromJson(body, BaseBean.class);
                String code = base.getCode();
                String msg = base.getMsg();
                if ("200".equals(code)) {
                    BannerBean noticeBean = new Gson().fromJson(body, BannerBean.class);
                    List<BannerBean.DataBean> datas = noticeBean.getData();
                    // An empty or null data list leaves the banner unconfigured and not started.
                    if (datas != null && datas.size() > 0) {
                        ArrayList<String> imglist = new ArrayList<>();
                        final ArrayList<BannerBean.DataBean> bannerlist = new ArrayList<>();
                        for (BannerBean.DataBean banbean : datas) {
                            imglist.add(banbean.getImage());
                        }
                        bannerlist.addAll(datas);
                        initBanner(malBanner, bannerlist, imglist);
                    }
                } else {
                    // For any code other than "200", the server's msg is shown as a toast.
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // Shows the exception message when there is one, and the raw body otherwise.
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the four bound view fields to null, which is why the async callbacks check for null
        // views.
        unbinder.unbind();
    }

    /**
     * Called when user clicks a child item Notice: Only called when children visible
     *
     * @return return true if the event is consumed else false
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returns false, so the list's default child handling goes on. Goods taps are handled
        // through the adapter's OnOneClick.
        return false;
    }

    /**
     * Called when the user clicks a group item
     *
     * @return return true if the event is consumed else false
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returns false, so ExpandableListView still expands or collapses the tapped group.
        return false;
    }

    @Override
    public View getPinnedHeader() {
        // The layout is inflated without a parent, so layout params are set here to fill the width
        // and wrap the height.
        View headerView = getLayoutInflater().inflate(R.layout.item_allserver, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        // Nothing is drawn into the header until the adapter has groups.
        if (goods_cateGroupAdapter.isEmpty()) {
            return;
        }
        CategoodslistBean.DataBean.CateBean firstVisibleGroup = (CategoodslistBean.DataBean.CateBean) goods_cateGroupAdapter.getGroup(firstVisibleGroupPos);
        TextView textView = headerView.findViewById(R.id.blank);
        ImageView imageView = headerView.findViewById(R.id.hot);
        textView.setText(firstVisibleGroup.getName());
        // Group 0 is the hot group, so its header shows the image instead of the name.
        if (firstVisibleGroupPos == 0) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        // Moves the menu highlight to follow the scroll, and redraws only when the selection
        // actually changes.
        if (firstVisibleGroupPos != menuAdapter.getSelectItem()) {
            menuAdapter.setSelectItem(firstVisibleGroupPos);
            menuAdapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public boolean giveUpTouchEvent(MotionEvent ev) {
        // Returns true only when the list is scrolled fully to the top, meaning the first row's
        // top is at or below the list's top edge. At that point StickyLayout may handle the
        // gesture itself.
        if (expandableListView.getFirstVisiblePosition() == 0) {
            View view = expandableListView.getChildAt(0);
            if (view != null && view.getTop() >= 0) {
                return true;
            }
        }
        return false;
    }

}
