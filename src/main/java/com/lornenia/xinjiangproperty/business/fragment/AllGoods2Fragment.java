/*
 * Shows a shop's goods in two tabs, for-sale and removed, and hands each tab page the shop's
 * category list. onCreateView binds the views, then calls initNormal to reset the category list
 * and pad the title bar, then posts the shop id to the category endpoint. Only a "200" reply
 * builds the category name and id arrays and calls initTab, which makes one AllggFragment per tab
 * title and attaches them to the ViewPager and TabLayout. The pager is set up only from that
 * callback, so the tabs stay empty until the reply arrives. onDestroyView cancels the request by
 * its tag before unbinding.
 */
package com.lornenia.xinjiangproperty.business.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.lornenia.xinjiangproperty.business.bean.SCateBean;
import com.lornenia.xinjiangproperty.business.fragment.allgoods.AllggFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class AllGoods2Fragment extends BaseFragment {


    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.agf_toptab)
    TabLayout agfToptab;
    @BindView(R.id.agf_vp)
    ViewPager agfVp;
    Unbinder unbinder;
    private Context mContext;
    /**
     * Tab titles; their count (2) also sets how many pages initTab creates.
     */
    private String[] mTitle = {"在售商品", "已下架"};

    /**
     * Categories from the current reply; initNormal replaces it with an empty list before each
     * request, so addAll in the callback starts from empty.
     */
    private ArrayList<SCateBean.DataBean> datalist;
    /**
     * Parallel to cateidList: index i of both holds the name and the id of the same category.
     */
    private String[] titleCate;
    private ArrayList<Integer> cateidList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //自己Fragment对应的页面
        View inflate = inflater.inflate(R.layout.fragment2_allgoods, null, false);
        unbinder = ButterKnife.bind(this, inflate);

        mContext = getContext();

        // Must run before httpAllCate, because the callback appends to the list this creates.
        initNormal();
        httpAllCate();
        return inflate;
    }

    public static AllGoods2Fragment newInstance() {
        Bundle args = new Bundle();
        AllGoods2Fragment fragment = new AllGoods2Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        // Top padding equal to the status bar height keeps the title row below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    /**
     * Each page gets its tab index (0 or 1) plus the same category names and ids, so both tabs
     * show the same category set.
     */
    private void initTab(String[] cateTitle,ArrayList<Integer> cateidList) {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            fragmentArrayList.add(AllggFragment.newInstance(i,cateTitle,cateidList));
        }

        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragmentArrayList, mTitle);

        // Passing true makes the tabs follow later adapter changes; the adapter is attached right
        // after, which fills the tabs.
        agfToptab.setupWithViewPager(agfVp, true);
        agfVp.setAdapter(tabFragmentAdapter);
        agfVp.setCurrentItem(0);
    }

    //全部分类
    private void httpAllCate() {
        HttpParams params = new HttpParams();
        // Shop id saved in preferences; an empty string is sent if none is stored.
        params.put("sid", SharedPreferencesHelper.getString(MeConstant.SHOP_ID, ""));
        // Tagging with this fragment lets onDestroyView cancel the call by the same tag.
        OkGo.<String>post("https://api.example/api/shop/goodscategory?").tag(this).params(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                Logger.e(body);
                // The first parse reads only code and msg; the body is parsed again as SCateBean
                // only when code is "200".
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    SCateBean scateBean = new Gson().fromJson(body, SCateBean.class);
                    List<SCateBean.DataBean> data = scateBean.getData();
                    datalist.addAll(data);
                    // Sized from datalist; with zero categories titleCate has length 0 and
                    // cateidList stays empty, yet initTab still builds both tabs.
                    titleCate = new String[datalist.size()];
                    cateidList=new ArrayList<>();

                    if(data.size()>0) {
                        for (int i = 0; i < datalist.size(); i++) {
                            titleCate[i] = datalist.get(i).getName();
                            cateidList.add(datalist.get(i).getId());

                        }
                    }
                    // Example: a reply with two categories gives titleCate {name0, name1} and
                    // cateidList {id0, id1}, both handed to each of the two pages.
                    initTab(titleCate,cateidList);
                } else {
                    // Any other code only shows the server message, and the pager is never set up.
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // Shows the exception message when there is one, otherwise the raw response body.
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first keeps a late reply from reaching views that unbind is about to clear.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
