/*
 * Builds an "all services" screen with two parts: a paged grid of property-service shortcuts read
 * from a bundled asset, and a left menu of goods categories linked to a right-hand list of each
 * category's subcategories. onCreate binds views and sets up adapters and listeners through
 * initNormal/initView, then starts a background thread for loadData. loadData fetches the
 * top-level categories, calls httpSubCate once per shown category, and joins the replies into one
 * JSON string parsed as AllServer_CategoryBean; it then fills menuList, homeList and showTitle on
 * the UI thread. loadWuyeServerData feeds initGrid, which pages the shortcuts into GridViews with
 * setOvalLayout drawing the page dots. The listeners read showTitle only after loadData has filled
 * it.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.LockListActivity;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.expandable.ui.PinnedHeaderExpandableListView;
import com.lornenia.xinjiangproperty.expandable.ui.StickyLayout;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.mall.AllServerListActivity;
import com.lornenia.xinjiangproperty.user.activity.me.JYMyRoomActivity;
import com.lornenia.xinjiangproperty.user.adapter.AllServer_HomeAdapter;
import com.lornenia.xinjiangproperty.user.adapter.AllServer_MenuAdapter;
import com.lornenia.xinjiangproperty.user.adapter.AllServer_WuyeAdapter;
import com.lornenia.xinjiangproperty.user.adapter.ContentViewPager;
import com.lornenia.xinjiangproperty.user.adapter.GridViewWuyeAdapter;
import com.lornenia.xinjiangproperty.user.adapter.ViewPagerAdapter;
import com.lornenia.xinjiangproperty.user.bean.AllServer_CategoryBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.Cate0Bean;
import com.lornenia.xinjiangproperty.user.bean.Cate2Bean;
import com.lornenia.xinjiangproperty.user.bean.WuyeServerBean;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog.IDialogListener;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog.SureCancleDialog;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 全部服务--分类,包含二级
 *
 */
public class AllServerCategoryActivity extends BaseActivity implements ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener, PinnedHeaderExpandableListView.OnHeaderUpdateListener, StickyLayout.OnGiveUpTouchEventListener{


    @BindView(R.id.a_iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_search)
    TextView mTitle;
    @BindView(R.id.aas_viewpager)
    ContentViewPager mPager;
    @BindView(R.id.ll_dot)
    LinearLayout mLlDot;
    private ListView lv_menu;
    private ListView lv_home;
    private ListView lv_user;
    private TextView tv_title;
    private StickyLayout stickyLayout;
    private AllServer_MenuAdapter menuAdapter;
    private AllServer_HomeAdapter homeAdapter;
    private AllServer_WuyeAdapter wuyeAdapter;
    private List<String> menuList = new ArrayList<>(); //菜单
    private List<AllServer_CategoryBean.DataBean> homeList = new ArrayList<>();  //列表数据
    private ArrayList<WuyeServerBean.DataBean> wuyeList = new ArrayList<>();
    private ArrayList<AllServer_CategoryBean.DataBean> groupList = new ArrayList<>(); //组数据
    private ArrayList<List<AllServer_CategoryBean.DataBean.DataListBean>> childList = new ArrayList<>(); //子条目数据

    private Context mContext;
    /**
     * Row index in lv_home where each menu entry's section starts. loadData stores i at index i,
     * so menu entry 3 maps to row 3.
     */
    private List<Integer> showTitle;
    /**
     * Menu index last selected by scrolling lv_home, so the title and menu highlight change only
     * when the section actually changes.
     */
    private int currentItem;
    private String json;  //cotegory

    private String upJson;
    private Unbinder unbinder;
    //ViewPage的切换
    boolean isFirst = true;
    /**
     * Number of shortcut cells per grid page; the shortcut with id 8 raises it to 16 so every item
     * fits on fewer pages.
     */
    private int pageSize = 8;
    private int pageCount;
    private LayoutInflater inflater;
    // 记录上一次点的位置
    private int curIndex = 0;
    private ArrayList<Cate0Bean.DataBean> catelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relaxes the thread policy so disk or network work on the calling thread raises no
        // StrictMode penalty.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        mContext = this;
        setContentView(R.layout.activity_all_server);
        unbinder = ButterKnife.bind(this);
        Fresco.initialize(this);
        initNormal();
        //接口数据在子线程中取，不阻塞界面
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadData();   //获取接口中的数据
            }
        }).start();
        // Runs on the main thread right away, so the shortcut grid appears before the category
        // lists arrive.
        loadWuyeServerData();
    }

    @OnClick({R.id.a_iv_back})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.a_iv_back) {
            finish();
        }
    }

    @Override
    public void initNormal() {
        initView();
        mTitle.setText(SharedPreferencesHelper.getString(MeConstant.COMMUNITYS,""));
    }
    
    private void initView() {
        lv_menu = (ListView) findViewById(R.id.lv_menu);
        tv_title = (TextView) findViewById(R.id.tv_titile);
        lv_home = (ListView) findViewById(R.id.lv_home);
        stickyLayout = (StickyLayout) findViewById(R.id.sticky_layout);
        menuAdapter = new AllServer_MenuAdapter(AllServerCategoryActivity.this, menuList);
        lv_menu.setAdapter(menuAdapter);
        homeAdapter = new AllServer_HomeAdapter(AllServerCategoryActivity.this, homeList);
        lv_home.setAdapter(homeAdapter);
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking a menu entry highlights it, shows its name above the list and jumps
                // lv_home to that section's first row.
                menuAdapter.setSelectItem(position);
                menuAdapter.notifyDataSetInvalidated();
                tv_title.setText(menuList.get(position));
                // showTitle holds the row index of each section, so position 2 selects row 2.
                lv_home.setSelection(showTitle.get(position));
            }
        });
        homeAdapter.setOnOneClick(new AllServer_HomeAdapter.OnOneClick() {
            @Override
            public void oneClick(int onePosition, int position) {
                // onePosition picks the category in homeList and position picks the subcategory
                // inside its dataList. The category id, subcategory id and subcategory title go to
                // AllServerListActivity as "onePos", "pos" and "cName".
                AllServer_CategoryBean.DataBean bean = homeList.get(onePosition);
                int cateid = bean.getCateid();
                List<AllServer_CategoryBean.DataBean.DataListBean> list = bean.getDataList();
                int id = list.get(position).getId();

                Intent intent = new Intent();
                intent.setClass(mContext, AllServerListActivity.class);
                intent.putExtra("onePos", cateid);
                intent.putExtra("pos", id);
                intent.putExtra("cName", list.get(position).getTitle());

                startActivity(intent);
            }
        });
        lv_home.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Last scroll state reported by lv_home, kept so onScroll can ignore callbacks made
            // while the list is idle, such as during layout or a setSelection jump.
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    return;
                }
                // indexOf returns -1 when the first visible row does not start a section. The
                // guard then leaves the menu as it is and changes the highlight only when the row
                // belongs to a different section.
                int i = showTitle.indexOf(firstVisibleItem);
                if (currentItem != i && i >= 0) {
                    currentItem = i;
                    tv_title.setText(menuList.get(currentItem));
                    menuAdapter.setSelectItem(currentItem);
                    menuAdapter.notifyDataSetInvalidated();
                }
            }
        });
        stickyLayout.setOnGiveUpTouchEventListener(this);
    }

    private void initExpandlistView() {

    }

    /**
     * Runs on a worker thread. It posts the body built from upJson to the category endpoint and
     * reads it fully, and it reads the code through BaseBean. Only a "200" reply is parsed
     * further; otherwise nothing is added and the lists stay empty.
     */
    private void loadData() {
        try {
            String body = ((PostRequest) OkGo.post("https://api.service.example/api/goods/category?").upJson(upJson))
                    .execute().body().string();//大字符串，含有所有字段
            Log.e("TAG",body);

            Gson gson = new Gson();
            BaseBean baseBean = gson.fromJson(body, BaseBean.class);
            String code = baseBean.getCode();
            baseBean.getMsg();
            StringBuffer sb = new StringBuffer();

            if ("200".equals(code)) {
                Cate0Bean cate0Bean = gson.fromJson(body, Cate0Bean.class);

                List<Cate0Bean.DataBean> data = cate0Bean.getData();
                // Builds the AllServer_CategoryBean JSON by hand: a "code" of 0 and a "data" array
                // with one object per category whose status is "1" and servertype is 1. Each
                // object embeds the "dataList" fragment returned by httpSubCate.
                catelist= new ArrayList<Cate0Bean.DataBean>();
                sb.append("{")
                        .append("\"code\": 0,")
                        .append("\"data\": [");
                for (Cate0Bean.DataBean dataBean : data) {
                    if ("1".equals(dataBean.getStatus())) {
                        if (dataBean.getServertype() == 1) {
                            sb.append("{")
                                    .append(" \"type\": \"category\",")
                                    .append("\"cateid\":")
                                    .append(dataBean.getId())
                                    .append(",")
                                    .append(httpSubCate(dataBean.getId()))
                                    .append(" \"moreIcon\": \"\",")
                                    .append("\"moreText\": \"\",")
                                    .append(" \"moduleStyle\": \"nothing\",")
                                    .append("\"moduleTitle\":").append("\"" + dataBean.getName() + "\"")
                                    .append(",\"moreLinkType\": \"html\",")
                                    .append("\"interfaceLink\": \"\",")
                                    .append("\"moreLinkParam\": \"\",")
                                    .append("\"moreTextDisplay\": \"true\"")
                                    .append("},");
                        }
                    }
                }
                // The prefix `{"code": 0,"data": [` is exactly 20 characters. A longer buffer
                // means at least one category was appended, and only then is its trailing comma
                // removed; with no categories the result is `{"code": 0,"data": []}`.
                if (sb.length() > 20) {
                    sb.deleteCharAt(sb.length() - 1);//去掉最后一个逗号
                }
                sb.append("]}");
                json=sb.toString();
                final AllServer_CategoryBean allServer_CategoryBean = JSONObject.parseObject(json, AllServer_CategoryBean.class);
                // Adapters and views may only be touched on the UI thread. Each parsed group is
                // appended to the menu, the list data and the group and child lists, and its index
                // is recorded in showTitle.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showTitle = new ArrayList<>(); //存放数据的标题，用于点击菜单联动滚动右边
                        for (int i = 0; i < allServer_CategoryBean.getData().size(); i++) {
                            AllServer_CategoryBean.DataBean dataBean = allServer_CategoryBean.getData().get(i);
                            menuList.add(dataBean.getModuleTitle());
                            showTitle.add(i);
                            homeList.add(dataBean);
                            groupList.add(dataBean);
                            childList.add(dataBean.getDataList());
                        }
                        // With no categories, the title keeps its layout text instead of showing a
                        // first module title.
                        if (!allServer_CategoryBean.getData().isEmpty()) {
                            tv_title.setText(allServer_CategoryBean.getData().get(0).getModuleTitle());
                        }
                        menuAdapter.notifyDataSetChanged();
                        homeAdapter.notifyDataSetChanged();
                    }
                });
            }



        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the bundled shortcut definitions and builds the grid from the first group's datalist
     * only; any later groups are kept in wuyeList but not shown.
     */
    private void loadWuyeServerData() {
        String json = getJson(this, "wuyeServer.json");
        WuyeServerBean bean = JSONObject.parseObject(json, WuyeServerBean.class);
        List<WuyeServerBean.DataBean> data = bean.getData();
        for (WuyeServerBean.DataBean dataBean : data) {
            wuyeList.add(dataBean);
        }
        List<WuyeServerBean.DataBean.DataListBean> datalist = wuyeList.get(0).getDatalist();
        initGrid(datalist);

    }

    /**
     * Reads an asset as UTF-8 and joins its lines with no separators, so line breaks are dropped;
     * this is harmless for JSON. If reading fails, the stack trace is printed and whatever was
     * read so far, possibly an empty string, is returned.
     */
    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    /**
     * 二级分类
     */
    private String httpSubCate(int cid) {//参数中没有商家，默认为0
        HttpParams params = new HttpParams();
        params.put("cid", cid);
        params.put("sid", 0);
        // A missing or "0" saved community id falls back to 1, and that value is also what goes
        // into the request URL.
        String s = SharedPreferencesHelper.getString(MeConstant.PART_ID, "0");
        int i = Integer.parseInt(s);
        if (i != 0) {
            params.put("communitys_id", i);
        } else {
            params.put("communitys_id", 1);
            i = 1;
        }

        StringBuffer sb = new StringBuffer();
        try {
            String body = ((PostRequest) OkGo.post("https://api.service.example/api/goods/shopCategory?"+"cid="+cid+"&sid=0&communitys_id="+i)
                    .upJson(upJson)).execute().body().string();//大字符串，含有所有字段
            Gson gson = new Gson();
            BaseBean baseBean = gson.fromJson(body, BaseBean.class);
            String code = baseBean.getCode();
            baseBean.getMsg();
            // The opening text is written before the code check, so a non-200 reply still yields
            // an empty `"dataList": [],`. An IOException before this point returns an empty
            // string, and the category object then has no dataList field.
            sb.append("\"dataList\": [");
            if ("200".equals(code)) {
                Cate2Bean cate2Bean = gson.fromJson(body, Cate2Bean.class);
                List<Cate2Bean.DataBean> list1 = cate2Bean.getData();
                for (Cate2Bean.DataBean dataBean : list1) {
                    if ("1".equals(dataBean.getStatus())) {
                        // Only subcategories with status "1" are emitted. The image path is
                        // prefixed with the service host to form imgURL, and order, shop and
                        // admin-category ids are copied through.
                        sb.append("{")
                                .append("\"id\":")
                                .append(dataBean.getId())
                                .append(",\"desc\": \"\"")
                                .append(",\"type\": \"category\"")
                                .append(",\"title\":").append("\"" + dataBean.getName() + "\"")
                                .append(", \"imgURL\":").append("\"https://api.service.example" + dataBean.getImage() + "\"")
                                .append(", \"linkType\": \"storeTags\"")
                                .append(",\"linkParam\": \"\"")
                                .append(", \"online_time\": \"\"")
                                .append(", \"offline_time\": \"\"")
                                .append(",\"order\":")
                                .append(dataBean.getOrder())
                                .append(", \"status\":")
                                .append(dataBean.getStatus())
                                .append(",\"shop_id\":")
                                .append(dataBean.getShop_id())
                                .append(",\"goodsadmincategory_id\":")
                                .append(dataBean.getGoodsadmincategory_id())
                                .append("},");
                    }
                }

            }
            // `"dataList": [` is 13 characters, so a longer buffer means at least one entry was
            // written and its trailing comma is dropped before the array is closed.
            if (sb.length() > 13) {
                sb.deleteCharAt(sb.length() - 1);//去掉最后一个逗号
            }
            sb.append("],");

        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }




    @Override
    public boolean giveUpTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }

    /**
     * Supplies the pinned header view for PinnedHeaderExpandableListView by inflating
     * item_allserver at full width and wrap-content height; a new view is inflated on every call.
     */
    @Override
    public View getPinnedHeader() {
        View headerView = (ViewGroup) AllServerCategoryActivity.this.getLayoutInflater().inflate(R.layout.item_allserver, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, int groupPosition) {

    }

    /**
     * Splits the shortcut items into ViewPager pages of pageSize cells. Each GridView page gets an
     * adapter built with the full list plus its page index and page size.
     */
    private void initGrid(List<WuyeServerBean.DataBean.DataListBean> wuyebeanList) {
        inflater = LayoutInflater.from(mContext);

        float total = wuyebeanList.size();
        // For example, 10 items at pageSize 8 give ceil(10/8) = 2 pages. At pageSize 16 the same
        // items give 1 page.
        pageCount = (int) Math.ceil((total * 1 / pageSize));
        ArrayList<View> viewList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            float total1 = wuyebeanList.size();
            // Rows assume 4 columns: one page of 6 items needs ceil(6/4) = 2 rows. Whenever there
            // is more than one page, the height is fixed at 2 rows.
            int rows = (int) Math.ceil((total1 * 1 / 4));
            if (pageCount > 1) {
                rows = 2;
            }

            mPager.rowCount = rows;
            GridView gridView = (GridView) inflater.inflate(
                    R.layout.gridview, mPager, false);

            GridViewWuyeAdapter adapter = new GridViewWuyeAdapter(mContext, wuyebeanList, i, pageSize);
            gridView.setAdapter(adapter);
            viewList.add(gridView);
            // Grows the sticky header by 216 for each row beyond two, only while isFirst is true.
            // After the shortcut with id 8 sets pageSize to 16, twelve items give one page of 3
            // rows, adding 216 once; isFirst is cleared after that rebuild, so later rebuilds add
            // nothing.
            if (rows > 2 && isFirst) {
                stickyLayout.setOriginalHeaderHeight(stickyLayout.getHeaderHeight()+((rows-2)*216));

            }
            adapter.setOnOneClick(new GridViewWuyeAdapter.OnOneClick() {
                @Override
                public void oneClick(int position) {
                    // Dispatches on the item's id, not its position. Ids 1, 2, 4, 5, 9 and 11 to
                    // 14 open other screens, 3 returns result 153 with tag "fg3" and closes this
                    // screen, and 8 rebuilds the grid with all items. Other ids do nothing.
                    switch (wuyebeanList.get(position).getId()) {
                        case 1:
                            Intent intent = new Intent(mContext, AnnouncementNoticeListActivity.class);
                            startActivity(intent);
                            break;

                        case 2:
                            Intent intent1 = new Intent(mContext, JYMyRoomActivity.class);
                            // Started for a result with request code 1911; this class does not
                            // override onActivityResult.
                            startActivityForResult(intent1,1911);
                            break;
                        case 3:
                            Intent intent2 = new Intent();
                            intent2.putExtra("tag", "fg3");
                            setResult(153, intent2);
                            AllServerCategoryActivity.this.finish();


                            break;

                        case 4:
                            Intent propertyPaintent = new Intent(mContext, PropertypayListActivity.class);
                            propertyPaintent.putExtra("pageType", "property");
                            startActivity(propertyPaintent);
                            break;
                        case 5:
                            String type = SharedPreferencesHelper.getString(MeConstant.USER_TYPE, "");
                            // Users whose saved type is "0" or "5" get a dialog and not the lock
                            // list, and the dialog's confirm action does nothing.
                            if ("0".equals(type) || "5".equals(type)) {
                                SureCancleDialog.create(mContext).
                                        beginShow("", "", "确定", "此功能需要选择业主身份后才能使用！", new IDialogListener() {

                                            @Override
                                            public void onSure() {
                                            }
                                        });
                            } else {
                                Intent intent3 = new Intent(mContext, LockListActivity.class);
                                startActivity(intent3);
                            }
                            break;

                        case 8:
                            pageSize = 16;
                            // Rebuilds the pager from the same first group; the new pages replace
                            // the adapter and setOvalLayout redraws the dots.
                            initGrid(wuyeList.get(0).getDatalist());
                            isFirst = false;
                            break;

                        case 9:
                            Intent intent4 = new Intent(mContext, SmartHomeList.class);
                            startActivity(intent4);
                            break;

                        case 11:
                            Intent wuyeintent = new Intent(mContext, PropertypayListActivity.class);
                            wuyeintent.putExtra("pageType", "bill");
                            startActivity(wuyeintent);
                            break;

                        case 12:
                            Intent dianintent = new Intent(mContext, PropertypayListActivity.class);
                            dianintent.putExtra("pageType", "Electricity");
                            startActivity(dianintent);

                            break;

                        case 13:
                            Intent shuiintent = new Intent(mContext, PropertypayListActivity.class);
                            shuiintent.putExtra("pageType", "Water");
                            startActivity(shuiintent);
                            break;

                        case 14:
                            Intent ranqiintent = new Intent(mContext, PropertypayListActivity.class);
                            ranqiintent.putExtra("pageType", "RanQiPay");
                            startActivity(ranqiintent);
                            break;

                    }
                }
            });
        }
        // The pager adapter is replaced on every call, so a rebuild discards the previous pages.
        mPager.setAdapter(new ViewPagerAdapter(viewList));
        setOvalLayout();
    }

    /**
     * Creates one 30x30 dot per page, 10 apart, in mLlDot, first removing any dots left from an
     * earlier build. The first dot starts enabled to mark page 0, and a page-change listener keeps
     * the enabled dot on the current page.
     */
    private void setOvalLayout() {
        // 创建底部指示位置的菜单
        if (mLlDot.getChildCount() > 0) {
            mLlDot.removeAllViews();
        }

        for (int i = 0; i < pageCount; i++) {
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.dot_back);
            view.setEnabled(false);
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(30, 30);
            if (i != 0)
                l.leftMargin = 10;
            mLlDot.addView(view, l);

        }
        // 设置一开始显示的
        mLlDot.getChildAt(0).setEnabled(true);

        // 监听事件，效果
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            // 停止或刚刚滑动完时调用
            public void onPageSelected(int position) {
                // Disables the dot recorded in curIndex and enables the one for the new page, so
                // only one dot is enabled at a time.
                mLlDot.getChildAt(curIndex).setEnabled(false);
                mLlDot.getChildAt(position).setEnabled(true);
                curIndex = position;
            }

            @Override
            // 滚动滑动调用
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            // 滑动状态发生改变时，停止滚动为0，开始滚动为1
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

}
