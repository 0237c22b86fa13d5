/*
 * Shows a screen of tabs, one per role title fetched from the server, with a StarworkFragment
 * behind each tab. onCreate binds the views, styles the status bar and posts the title request.
 * The request's success callback fills mTitleData and mTitle and only then calls initTab, so the
 * pager stays empty until a response with code "200" arrives. onResume and onPause call the
 * inherited httpIn and httpOut around the screen's visible time, both keyed by STATIC_ID.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.adapternormal.TabFragmentAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragmentActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.user.bean.StarTitleBean;
import com.lornenia.xinjiangproperty.user.fragment.home.StarworkFragment;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class StarworkerActivity extends BaseFragmentActivity {
    @BindView(R.id.pd_back_iv)
    ImageView pdBackIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.sw_tab)
    TabLayout swTab;
    @BindView(R.id.sw_vp)
    ViewPager swVp;
    private StarworkerActivity mContext;
    /**
     * Replaced wholesale by the parsed response list, and always kept the same length as mTitle.
     */
    public List<StarTitleBean.DataBean> mTitleData = new ArrayList<>();
    /**
     * Tab labels, filled in the same order as mTitleData so that index i names the fragment built
     * from mTitleData.get(i).
     */
    private String[] mTitle;
    /**
     * Key passed to httpIn on resume and used to look up the value sent by httpOut on pause.
     */
    private int STATIC_ID = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_starwork);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
        // Must come after ButterKnife.bind, since initTab later uses swTab and swVp.
        httpStarTitle();

    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pushes the title bar down by the status bar height, because initNormal makes the status
        // bar draw over the layout.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    /**
     * Builds one fragment per title, passing that entry's id. An empty list gives a pager with no
     * pages.
     */
    private void initTab() {
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            list.add(StarworkFragment.newInstance(mTitleData.get(i).getId()));
        }
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), list, mTitle);
        // Called before setAdapter so the TabLayout picks up the adapter when it is set and makes
        // its tabs from the mTitle labels.
        swTab.setupWithViewPager(swVp, false);
        swVp.setAdapter(adapter);
        //设置默认展示第一个页面
        swVp.setCurrentItem(0);


    }

    @OnClick({R.id.pd_back_iv, R.id.title_llt})
    public void onViewClicked(View view) {
        // Only the back button does anything. A click on title_llt reaches this method and matches
        // no case.
        switch (view.getId()) {
            case R.id.pd_back_iv:
                finish();
                break;
        }
    }

    private void httpStarTitle() {
        OkGo.<String>post("https://app.example/api/index/getUsersRoles")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Logger.e(json);
                        JSONObject jsonObject = JSON.parseObject(json);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        // The code is read as a string, so only the exact text "200" counts as
                        // success. Any other code shows the server's msg as a toast and leaves the
                        // tabs unbuilt.
                        if ("200".equals(code)) {
                            Gson gson = new Gson();
                            // The same body is parsed twice: fastjson reads the status above, and
                            // Gson maps the full StarTitleBean here.
                            StarTitleBean bean = gson.fromJson(json, StarTitleBean.class);
                            List<StarTitleBean.DataBean> data = bean.getData();
                            mTitleData = data;
                            mTitle = new String[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                mTitle[i] = data.get(i).getName();
                            }
                            initTab();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }


                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        httpIn(STATIC_ID);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reads the cached value stored under STATIC_ID and passes it to httpOut.
        String piece = OnePieceCache.getInstance().getPiece(STATIC_ID);
        httpOut(piece);
    }
}
