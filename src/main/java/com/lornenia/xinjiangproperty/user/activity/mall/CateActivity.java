/*
 * Shows the goods of one category as swipeable tabs: one leading all-goods tab plus one tab per
 * active subcategory. onCreate reads the category id and title, and initNormal prepares the list
 * and the status-bar layout. httpCate2 then requests the subcategories once. Its successful
 * response filters them and hands them to initTab, which builds one GoodsListFragment per tab and
 * connects the tabs to the pager.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.adapternormal.TabFragmentAdapter;
import com.lornenia.xinjiangproperty.base.BaseFragmentActivity;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.Cate2Bean;
import com.lornenia.xinjiangproperty.user.fragment.mall.GoodsListFragment;
import com.lornenia.xinjiangproperty.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class CateActivity extends BaseFragmentActivity {

    @BindView(R.id.cat_tab)
    TabLayout catTab;
    @BindView(R.id.cat_vp)
    ViewPager catVp;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;

    private CateActivity mContext;
    private int cId;
    private String cName;
    private ArrayList<Cate2Bean.DataBean> datalist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_activity_tab);
        ButterKnife.bind(this);
        mContext = this;
        // A missing extra yields 0, which is sent as cid and passed to every tab's fragment.
        cId = getIntent().getIntExtra("cId", 0);
        cName = getIntent().getStringExtra("cName");

        titleTv.setText(cName);
        initNormal();
        httpCate2();

    }

    @Override
    public void initNormal() {
        // Created here, before httpCate2 runs, so the response can append to it.
        datalist = new ArrayList<>();
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title bar by the status bar height so it sits below the status bar.
        titleLlt.setPadding(0,MyUtil.getStatusBarHeight(mContext),0,0);
    }

    /**
     * 按分类创建标签页，第一个为“全部”
     */
    private void initTab(ArrayList<Cate2Bean.DataBean> data) {
        int size = data.size();
        // One extra slot holds the leading tab. For example, two subcategories give three titles
        // and three fragments, with tab i taking data entry i - 1.
        String[] str = new String[size + 1];
        ArrayList<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < size + 1; i++) {
            if (i == 0) {
                str[i] = "全部";
                // Subcategory id 0 marks the unfiltered tab for the category.
                fragments.add(GoodsListFragment.newInstance(cId, 0));
            } else {
                Cate2Bean.DataBean dataBean = data.get(i - 1);
                str[i] = dataBean.getName();
                fragments.add(GoodsListFragment.newInstance(cId,dataBean.getId()));
            }

        }
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, str);

        // Linked before the adapter is set. The false argument turns off automatic tab refresh
        // when the adapter's data changes.
        catTab.setupWithViewPager(catVp, false);
        catVp.setAdapter(adapter);
        catVp.setCurrentItem(0);

    }

    @OnClick({R.id.title_tv, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void httpCate2() {

        HttpParams params = new HttpParams();
        params.put("cid", cId);
        // sid is always sent as 0.
        params.put("sid", 0);

        OkGo.<String>get("https://api.estate.example/api/goods/shopCategory?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String datajson = response.body();
                BaseBean upLoadPicBean = new Gson().fromJson(datajson, BaseBean.class);
                String code = upLoadPicBean.getCode();
                upLoadPicBean.getMsg();
                if ("200".equals(code)) {
                    Cate2Bean cate2Bean = new Gson().fromJson(datajson, Cate2Bean.class);
                    List<Cate2Bean.DataBean> data = cate2Bean.getData();
                    // Only subcategories with status "1" get a tab. A non-200 code builds no tabs
                    // at all.
                    for (Cate2Bean.DataBean dataBean: data) {
                        if ("1".equals(dataBean.getStatus())) {
                            datalist.add(dataBean);
                        }
                    }
                    initTab(datalist);
                }
            }

        });
    }

}
