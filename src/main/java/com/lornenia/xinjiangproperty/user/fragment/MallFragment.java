/*
 * Builds the mall screen: when its view is created it binds the layout's views, pads the title bar
 * by the status bar height and requests the goods category list from the shop API. When that
 * request succeeds and the views are still bound, the categories are filtered and turned into one
 * child fragment per tab, shown in a ViewPager linked to a TabLayout. The banner helpers set up an
 * auto-playing image carousel whose clicks open a web link, a shop page or a goods page, depending
 * on the item's type. The cart icon opens the shopping activity.
 */
package com.lornenia.xinjiangproperty.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.adapternormal.TabFragmentAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.install.GlideImageLoader;
import com.lornenia.xinjiangproperty.user.activity.me.JYShoppingActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.ShopDetailActivity;
import com.lornenia.xinjiangproperty.user.adapter.AllServer_MenuAdapter;
import com.lornenia.xinjiangproperty.user.adapter.Mall0Adapter;
import com.lornenia.xinjiangproperty.user.bean.BannerBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.Cate0Bean;
import com.lornenia.xinjiangproperty.user.bean.Cate2Bean;
import com.lornenia.xinjiangproperty.user.bean.MallBottomBean;
import com.lornenia.xinjiangproperty.user.fragment.mall.AroundListFragment;
import com.lornenia.xinjiangproperty.user.fragment.mall.GoodsListFragment;
import com.lornenia.xinjiangproperty.user.fragment.mall.GoodsListNoBannerFragment;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding sets the
     * view fields below back to null, which the category callback checks before using them.
     */
    Unbinder unbinder;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.viewpager)
    ViewPager mPager;
    @BindView(R.id.maf_tocart_iv)
    ImageView mafTocartIv;
    @BindView(R.id.cat0_tab)
    TabLayout catTab;
    /**
     * Holds the categories that pass the filter in httpCate; a new list is built on every
     * successful category response.
     */
    private ArrayList<Cate0Bean.DataBean> catelist;
    private AllServer_MenuAdapter menuAdapter;
    private ArrayList<Cate2Bean.DataBean> datalist;
    private int cId = 8;
    private LayoutInflater inflater;
    private Mall0Adapter mall0Adapter;
    private Context mContext;
    private ArrayList<MallBottomBean.DataBean> btmList;

    /**
     * Passes an empty argument bundle, so the fragment starts with no parameters set.
     */
    public static MallFragment newInstance() {
        Bundle args = new Bundle();

        MallFragment fragment = new MallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the layout params in the XML root are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment1_mall, null, false);
        // Binding must come before initNormal, which reads titleLlt, and before httpCate, whose
        // callback reads mPager and catTab.
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        initNormal();
        httpCate();
        return view;
    }

    @Override
    public void initNormal() {
        btmList = new ArrayList<>();
        datalist = new ArrayList<>();
        // The top padding equals whatever MyUtil reports as the status bar height, for example 24
        // px of padding for a 24 px bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, so a category response that arrives after this
        // point fails the null check in httpCate and builds no tabs.
        unbinder.unbind();
    }

    @OnClick({R.id.title_llt, R.id.maf_tocart_iv})
    public void onViewClicked(View view) {
        // A click on the title row takes no action; only the cart icon navigates.
        switch (view.getId()) {
            case R.id.title_llt:
                break;

            case R.id.maf_tocart_iv:
                startActivity(new Intent(mContext, JYShoppingActivity.class));
                break;
        }
    }

    /**
     * list1 holds the image addresses and bannerlist the matching items, so index i in both must
     * describe the same banner, because the click handler reads bannerlist at the clicked
     * position.
     */
    private void initBanner(Banner banner, final ArrayList<BannerBean.DataBean> bannerlist, ArrayList<String> list1) {
        //设置样式
        banner.setBannerStyle(1);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片地址
        banner.setImages(list1);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerlist directly, so it must stay within that list's size.
                BannerBean.DataBean dataBean = bannerlist.get(position);
                String url = dataBean.getUrl();
                String typestatus = dataBean.getTypestatus();
                // The click is reported with the item's id before any navigation, whatever its
                // type.
                httpADsClick("" + dataBean.getId());
                // Type "1" treats url as a web address and opens it with ACTION_VIEW; the toast is
                // shown instead whenever MyUtil.isFastClick() returns false or CheckUtil rejects
                // the URL.
                if ("1".equals(typestatus)) {// 网页链接
                    if (MyUtil.isFastClick() && CheckUtil.checkIfUrl(url)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } else {
                        MyUtil.mytoast(mContext, "链接有误，无法跳转");
                    }
                } else if ("2".equals(typestatus)) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ShopDetailActivity.class);
                    intent.putExtra("goodsId", url);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else if ("3".equals(typestatus)) {
                    Intent intent_detail = new Intent();
                    intent_detail.setClass(mContext, GoodsDetailActivity.class);
                    intent_detail.putExtra("goodsId", url);
                    intent_detail.putExtra("type", 0);
                    startActivity(intent_detail);
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Requests the banner items with id 2. On code "200" with a non-empty list it copies each
     * item's image into images and the items into bannerlist; on any other code it toasts the
     * server message.
     */
    private void httpbanner() {
        HttpParams params = new HttpParams();
        params.put("id", 2);
        OkGo.<String>get("https://vs.shop.example/api/index/banner?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        // The body is parsed twice: first as BaseBean to read code and msg, then
                        // as BannerBean only when the code is "200".
                        BaseBean bean = new Gson().fromJson(body, BaseBean.class);
                        String code = bean.getCode();
                        String msg = bean.getMsg();
                        if ("200".equals(code)) {
                            BannerBean bannerBean = new Gson().fromJson(body, BannerBean.class);
                            List<BannerBean.DataBean> data = bannerBean.getData();
                            if (data != null && data.size() > 0) {
                                ArrayList<String> images = new ArrayList<>();
                                ArrayList<BannerBean.DataBean> bannerlist = new ArrayList<>();
                                for (BannerBean.DataBean dataBean : data) {
                                    images.add(dataBean.getImage());
                                }
                                bannerlist.addAll(data);
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The exception message is preferred; String.valueOf turns a null message
                        // into the text "null" rather than failing.
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }

    /**
     * Requests every category. No error handler is overridden here, so tabs are only ever built
     * from onSuccess.
     */
    private void httpCate() {
        OkGo.<String>get("https://vs.shop.example/api/goods/category?")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("TAG", body);
                        BaseBean bean = new Gson().fromJson(body, BaseBean.class);
                        String code = bean.getCode();
                        String msg = bean.getMsg();
                        // The null checks on mPager and catTab skip tab setup once onDestroyView
                        // has unbound the views, because the response can arrive after the view is
                        // gone.
                        if ("200".equals(code) && mPager != null && catTab != null) {
                            Cate0Bean cate0Bean = new Gson().fromJson(body, Cate0Bean.class);
                            List<Cate0Bean.DataBean> data = cate0Bean.getData();
                            catelist = new ArrayList<>();
                            for (Cate0Bean.DataBean dataBean : data) {
                                // Keeps only categories whose status is "1" and whose servertype
                                // is 0. Of the entries (1, 0), (0, 0) and (1, 1), only the first
                                // becomes a tab.
                                if ("1".equals(dataBean.getStatus()) && dataBean.getServertype() == 0)
                                    catelist.add(dataBean);
                            }
                            initTab(catelist);
                        }
                    }
                });
    }

    /**
     * Builds one page per category, with tab titles taken from the category names in list order.
     */
    private void initTab(ArrayList<Cate0Bean.DataBean> catelist) {
        String[] catTitles;
        catTitles = new String[catelist.size()];
        final ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < catelist.size(); i++) {
            Cate0Bean.DataBean dataBean = catelist.get(i);
            catTitles[i] = dataBean.getName();
            // A category named 周边商家 gets the around list instead of a goods list, created with
            // both arguments 0 and without the category id.
            if ("周边商家".equals(catTitles[i])) {
                fragments.add(AroundListFragment.newInstance(0, 0));
            } else {
                // Only index 0 gets the GoodsListFragment variant, and later goods categories use
                // GoodsListNoBannerFragment. With categories [A, 周边商家, B] the pages are
                // GoodsListFragment(A), AroundListFragment and GoodsListNoBannerFragment(B).
                if (i == 0)
                    fragments.add(GoodsListFragment.newInstance(dataBean.getId(), 0));
                else
                    fragments.add(GoodsListNoBannerFragment.newInstance(dataBean.getId(), 0));

            }
        }
        // The child fragment manager makes the pages children of this fragment.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, catTitles);
        boolean isperformpagerregis = false;
        catTab.setupWithViewPager(mPager, isperformpagerregis);
        mPager.setAdapter(adapter);
        mPager.setCurrentItem(0);
        // The page-change listener is registered only after this, so it never fires for the first
        // page and the call is made here. The instanceof check skips the call when the list is
        // empty or the first category is the around list.
        if (!fragments.isEmpty() && fragments.get(0) instanceof GoodsListFragment)
            ((GoodsListFragment) fragments.get(0)).SetBannerVisbile(0);

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Detects the around list from its toString text: indexOf returns 0 only when that
                // text starts with the class name.
                String fragmentName = fragments.get(position).toString();
                int i = fragmentName.indexOf("AroundListFragment");
                // Acts only when page 0 is selected and it is not the around list. The cast then
                // holds because initTab puts a GoodsListFragment at index 0 in every other case.
                // For example, going back from tab 2 to tab 0 applies SetBannerVisbile(0) again.
                if (i == 0 || mPager.getCurrentItem() > 0) {

                } else {
                    ((GoodsListFragment) fragments.get(position)).SetBannerVisbile(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
