/*
 * Shows the service-centre screen: a paged grid of service entries fetched over HTTP, with page
 * dots below and a sticky header above. onCreate binds the views, fills the titles through
 * initNormal, then starts loadServerCenterData. Its success callback parses the reply and passes
 * the entries to initGrid, which builds one GridView page per twenty entries, enlarges the header
 * and calls setOvalLayout to draw the dots. Tapping an entry runs openAppOrDownload, which
 * launches the app named by the entry's package if it is installed and otherwise opens its
 * download link. pageCount and curIndex are shared by initGrid, setOvalLayout and the page
 * listener.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.expandable.ui.StickyLayout;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.ContentViewPager;
import com.lornenia.xinjiangproperty.user.adapter.GridViewSmartHomeAdapter;
import com.lornenia.xinjiangproperty.user.adapter.ViewPagerAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.SmartHomeListBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务中心
 */
public class ServerCenter extends BaseActivity implements StickyLayout.OnGiveUpTouchEventListener {
    private LayoutInflater inflater;
    private Context mContext;
    private ArrayList<SmartHomeListBean.DataBean> shList = new ArrayList<>();
    @BindView(R.id.a_iv_back)
    ImageView mIvBack;
    @BindView(R.id.aas_viewpager)
    ContentViewPager mPager;
    @BindView(R.id.ll_dot)
    LinearLayout mLlDot;
    private Unbinder unbinder;
    @BindView(R.id.tv_search)
    TextView mTitle;
    private StickyLayout stickyLayout;
    /**
     * Gates the header-height increase in initGrid; it starts true and nothing in this class
     * changes it.
     */
    boolean isFirst = true;
    @BindView(R.id.tv_sub_title)
    TextView subTitle;
    /**
     * Number of pager pages. initGrid sets it and setOvalLayout reads it to make one dot per page,
     * so it must be set before setOvalLayout runs.
     */
    private int pageCount;
    /**
     * Entries per pager page; with 45 entries initGrid makes ceil(45 / 20) = 3 pages.
     */
    private int pageSize = 20;
    /**
     * Index of the highlighted dot. It starts at 0 to match the first dot, which setOvalLayout
     * enables.
     */
    private int curIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a thread policy that permits every operation, so StrictMode does not flag disk or
        // network work on this thread.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        mContext = ServerCenter.this;
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in it
        // and fails if a required one is absent.
        setContentView(R.layout.activity_smarthome);
        unbinder = ButterKnife.bind(this);
        // Fresco is initialised before any grid page is inflated in initGrid.
        Fresco.initialize(this);

        // 公共部分初始化
        initNormal();
        // 加载服务中心网络数据
        loadServerCenterData();
    }

    @OnClick(R.id.a_iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a_iv_back:
                // 关闭当前页面
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * <p>功 能：公共初始化 </p>
     */
    @Override
    public void initNormal() {
        // initView must run first so that stickyLayout is set before initGrid reads its header
        // height.
        this.initView();

        // The title is the community name stored in preferences, or empty when none is stored.
        mTitle.setText(SharedPreferencesHelper.getString(MeConstant.COMMUNITYS, ""));
        subTitle.setText(mContext.getResources().getText(R.string.servercenter));

    }

    /**
     * 获取控件
     */
    private void initView() {
        //判断是否滑到底部
        stickyLayout = (StickyLayout) findViewById(R.id.sticky_layout);
        // Registers this activity so StickyLayout asks giveUpTouchEvent while handling a drag.
        stickyLayout.setOnGiveUpTouchEventListener(this);
    }

    @Override
    public boolean giveUpTouchEvent(MotionEvent event) {
        // Always false, so StickyLayout is never told that the content has given up the touch
        // event.
        return false;
    }

    /**
     * 加载服务中心网络数据
     */
    private void loadServerCenterData() {
        HttpParams params = new HttpParams();
        String cId = SharedPreferencesHelper.getString(MeConstant.PART_ID, "");
        int communId = 0;
        try {
            communId = Integer.parseInt(cId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The community id is read from preferences as a string. A stored 0 is sent as community
        // 1, so "0" gives communitys_id=1 and "7" gives 7.
        if(communId != 0){
            params.put("communitys_id", communId);
        }else{
            params.put("communitys_id", 1);
        }

        // servertype is 1 here; SmartHomeList calls the same endpoint with 0.
        params.put("servertype", 1);
        OkGo.<String>get("https://service.example/api/index/smarthomelist?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultData = response.body();
                        Logger.e(resultData);
                        Gson gson = new Gson();
                        // The body is parsed twice. It is first read into BaseBean only for code
                        // and msg, then, when code is "200", into SmartHomeListBean for the
                        // entries.
                        BaseBean rBase = gson.fromJson(resultData, BaseBean.class);
                        String code = rBase.getCode();
                        String msg = rBase.getMsg();
                        if ("200".equals(code)) {
                            SmartHomeListBean shlbean = gson.fromJson(resultData, SmartHomeListBean.class);
                            List<SmartHomeListBean.DataBean> data = shlbean.getData();
                            initGrid(data);
                        } else {
                            // Any other code shows the server's message as a toast and leaves the
                            // pager without pages.
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });

    }

    /**
     * Reads a text asset line by line into one string without the line breaks, which JSON does not
     * need. An IOException is printed and the method returns what was read so far, which may be an
     * empty string.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        //使用IO流读取json文件内容
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "utf-8"))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Rebuilds the page dots: one 30x30 px view per page, spaced 10 px apart. All dots start
     * disabled except the first, so the dot_back background can mark the selected page through the
     * enabled state.
     */
    private void setOvalLayout() {
        if (mLlDot.getChildCount() > 0) {
            mLlDot.removeAllViews();
        }
        for (int i = 0; i < pageCount; i++) {
            //this表示的是上下文
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.dot_back);
            view.setEnabled(false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(30, 30);
            if (i != 0)
                lp.leftMargin = 10;//设置小园点之间的间隔
            //在容器里面添加这个视图
            mLlDot.addView(view, lp);
        }
        if (mLlDot.getChildCount() > 0) {
            mLlDot.getChildAt(0).setEnabled(true);//设置选中的背景色
        }
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Moves the highlight from the previous dot (curIndex) to the selected page and
                // records that page. Both indexes are valid only because there is exactly one dot
                // per page.
                mLlDot.getChildAt(curIndex).setEnabled(false);
                mLlDot.getChildAt(position).setEnabled(true);
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Builds the pager pages. With 10 entries, pageCount = ceil(10 / 20) = 1 and rowNum = ceil(10
     * / 4) = 3. With more than 20 entries there are several pages and rowNum is fixed at 20. An
     * empty list gives pageCount 0, so no pages or dots are made.
     */
    private void initGrid(List<SmartHomeListBean.DataBean> shbeanList) {
        inflater = LayoutInflater.from(mContext);

        pageCount = (int) Math.ceil(shbeanList.size() * 1.0 / pageSize);
        ArrayList<View> viewList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            int rowNum = (int) Math.ceil(shbeanList.size() * 1.0 / 4);
            if (pageCount > 1) {
                rowNum = 20;
            }
            // rowCount is given to ContentViewPager on every pass; only the last value assigned
            // remains.
            mPager.rowCount = rowNum;
            // 每个页面都是inflate出一个新实例
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview, mPager, false);
            // Each page's adapter receives the whole list together with its page index and the
            // page size, not a sublist.
            GridViewSmartHomeAdapter adapter = new GridViewSmartHomeAdapter(mContext, shbeanList, i, pageSize);
            gridView.setAdapter(adapter);
            viewList.add(gridView);

            if (rowNum > 2) {
                if (isFirst) {
                    int oldH = stickyLayout.getHeaderHeight();
                    // For more than two rows, the header's original height grows by 216 per extra
                    // row. For example, 3 rows add 216 to the current header height.
                    stickyLayout.setOriginalHeaderHeight(oldH + (rowNum - 2) * 216);
                }
            }
            final List<SmartHomeListBean.DataBean> finalShbeanList = shbeanList;
            adapter.setOnOneClick(new GridViewSmartHomeAdapter.OnOneClick() {
                @Override
                public void oneClick(int i) {
                    // i 取得 GridviewAdapter里面绑定的position值
                    SmartHomeListBean.DataBean dataBean = finalShbeanList.get(i);
                    String packagename = dataBean.getPackagename();//包名
                    String downloadLink = dataBean.getDownloadlinkPage();//下载路径
                    openAppOrDownload(packagename, downloadLink);
                }
            });
        }
        // The pager adapter is set only after every page is built. The dots come last because
        // setOvalLayout needs the final pageCount.
        mPager.setAdapter(new ViewPagerAdapter(viewList));
        setOvalLayout();
    }

    /**
     * 判断包名对应的APP是否安装，安装状态打开app，未安装打开下载
     *
     * @param packagename
     * @param downloadlink
     */
    private void openAppOrDownload(String packagename, String downloadlink) {

        // Launches the entry's app when its package is installed. Otherwise it fires an
        // ACTION_VIEW intent for the download link, which Android resolves to whatever handles
        // that URI.
        PackageManager packageManager = getPackageManager();
        if (checkPackInfo(packagename)) {
            Intent intent = null;
            intent = packageManager.getLaunchIntentForPackage(packagename);
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            Uri uri = Uri.parse(downloadlink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * 根据包名获取包信息
     *
     * @param packname
     * @return
     */
    private boolean checkPackInfo(String packname) {
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks only for basic package info. NameNotFoundException means the package is
            // not installed, which leaves packageInfo null and the result false.
            packageInfo = getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }
}
