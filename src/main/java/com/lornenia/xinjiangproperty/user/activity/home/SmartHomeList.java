/*
 * Shows the whole-home smart list: a paged grid of entries fetched over HTTP, with page dots and a
 * sticky header. onCreate binds the views, sets the titles in initNormal, then calls
 * loadWuyeServerData. On a "200" reply that method hands the entries to initGrid, which makes one
 * GridView page per twenty entries, enlarges the header and calls setOvalLayout for the dots. A
 * tapped entry opens its installed app by package name, or its download link when the app is
 * absent. pageCount and curIndex link initGrid, setOvalLayout and the page listener.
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
 * 智能家居/服务中心
 */
public class SmartHomeList extends BaseActivity implements StickyLayout.OnGiveUpTouchEventListener {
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
     * Controls whether initGrid enlarges the sticky header; it is true from the start and this
     * class never sets it.
     */
    boolean isFirst = true;
    @BindView(R.id.tv_sub_title)
    TextView subTitle;
    /**
     * Set by initGrid to the page total and read by setOvalLayout for the dot count, so initGrid
     * must compute it first.
     */
    private int pageCount;
    /**
     * Page capacity: 21 entries give ceil(21 / 20) = 2 pages.
     */
    private int pageSize = 20;
    /**
     * Position of the lit dot. It begins at 0 because setOvalLayout lights the first dot.
     */
    private int curIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs a permit-all thread policy, so StrictMode reports nothing done on this thread.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        mContext = SmartHomeList.this;
        // ButterKnife.bind below needs this layout in place to find the bound views.
        setContentView(R.layout.activity_smarthome);
        unbinder = ButterKnife.bind(this);
        // Fresco is set up before initGrid inflates any page.
        Fresco.initialize(this);

        // 公共部分初始化
        initNormal();
        // 加载全屋智能网络数据
        loadWuyeServerData();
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
        // stickyLayout is assigned here, before initGrid reads its header height.
        this.initView();

        // Uses the stored community name, or an empty title if none is stored.
        mTitle.setText(SharedPreferencesHelper.getString(MeConstant.COMMUNITYS, ""));
        // The subtitle is a literal string here, not a resource as in ServerCenter.
        subTitle.setText("全屋智能");

    }

    /**
     * 获取控件
     */
    private void initView() {
        //判断是否滑到底部
        stickyLayout = (StickyLayout) findViewById(R.id.sticky_layout);
        // StickyLayout will call giveUpTouchEvent on this activity while handling drags.
        stickyLayout.setOnGiveUpTouchEventListener(this);
    }

    /**
     * 加载全屋智能网络数据
     */
    private void loadWuyeServerData() {
        HttpParams params = new HttpParams();
        // Only servertype=0 is sent; no community id is added, unlike ServerCenter.
        params.put("servertype", 0);
        OkGo.<String>get("https://service.example/api/index/smarthomelist?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultData = response.body();
                        Logger.e(resultData);
                        Gson gson = new Gson();
                        // The first parse reads only code and msg. The entry list is parsed into
                        // SmartHomeListBean only when code equals "200".
                        BaseBean rBase = gson.fromJson(resultData, BaseBean.class);
                        String code = rBase.getCode();
                        String msg = rBase.getMsg();
                        if ("200".equals(code)) {
                            SmartHomeListBean shlbean = gson.fromJson(resultData, SmartHomeListBean.class);
                            List<SmartHomeListBean.DataBean> data = shlbean.getData();
                            initGrid(data);
                        } else {
                            // On any other code the server message is toasted and no pages are
                            // built.
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });

    }

    @Override
    public boolean giveUpTouchEvent(MotionEvent event) {
        // Returns false every time, so StickyLayout never hears that the content gave up the
        // event.
        return false;
    }

    /**
     * Joins an asset's lines into one string with the line breaks removed. On IOException it
     * prints the error and returns the text read so far, possibly nothing.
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
     * Clears old dots, then adds pageCount disabled 30x30 px dots, each after the first offset 10
     * px to the left. It then enables dot 0 so the dot_back background shows the current page.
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
                // Turns off the dot at curIndex, turns on the dot for the new page, then stores
                // that page. This needs a dot for every page index.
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
     * Splits the entries into pages of pageSize. For 6 entries: pageCount = ceil(6 / 20) = 1 and
     * rowNum = ceil(6 / 4) = 2, so the header is unchanged. When pageCount exceeds 1, rowNum is
     * 20. Zero entries produce no pages and no dots.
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
            // Each pass overwrites rowCount, so ContentViewPager keeps the value from the last
            // pass.
            mPager.rowCount = rowNum;
            // 每个页面都是inflate出一个新实例
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview, mPager, false);
            // The adapter is passed the complete list with page index i and pageSize, not a slice.
            GridViewSmartHomeAdapter adapter = new GridViewSmartHomeAdapter(mContext, shbeanList, i, pageSize);
            gridView.setAdapter(adapter);
            viewList.add(gridView);

            if (rowNum > 2) {
                if (isFirst) {
                    int oldH = stickyLayout.getHeaderHeight();
                    // Each row beyond two adds 216 to the header's original height; 20 rows add 18
                    // * 216 = 3888.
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
        // The adapter is attached after every page exists, and setOvalLayout follows so it sees
        // the final pageCount.
        mPager.setAdapter(new ViewPagerAdapter(viewList));
        setOvalLayout();
    }

    /**
     * 判断包名对应的APP是否安装，安装状态打开app，未安装打开下载
     * @param packagename
     * @param downloadlink
     */
    private void openAppOrDownload(String packagename, String downloadlink){

        // If the package is installed, its launch intent is started. Otherwise the download link
        // is parsed as a URI and viewed with ACTION_VIEW.
        PackageManager packageManager = getPackageManager();
        if(checkPackInfo(packagename)){
            Intent intent = null;
            intent = packageManager.getLaunchIntentForPackage(packagename);
            if (intent != null) {
                startActivity(intent);
            }
        }else {
            Uri uri = Uri.parse(downloadlink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * 根据包名获取包信息
     * @param packname
     * @return
     */
    private boolean checkPackInfo(String packname) {
        PackageInfo packageInfo = null;
        try {
            // With flags 0 only basic info is requested. A missing package throws
            // NameNotFoundException, which leaves packageInfo null and returns false.
            packageInfo = getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }
}
