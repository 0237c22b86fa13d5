/*
 * Shows the home screen of the property app: binds views with ButterKnife, sets up four horizontal
 * carousels whose adapters share the fragment's lists, and then fires independent HTTP requests
 * whose callbacks fill those lists, configure the banner and the rolling notice bar, and set the
 * community name and unread message count. The order in onCreateView matters: initNormal creates
 * the lists, the init*RV methods wrap those lists in adapters, and only then do the http* calls
 * start, because their callbacks notify those adapters. Clicks go through onViewClicked to
 * activities, dialogs or the host's OnClickRepairListner. Three of the carousels are auto-advanced
 * by scheduled executors, which onDestroyView shuts down before unbinding the views.
 */
package com.lornenia.xinjiangproperty.user.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.LockListActivity;
import com.lornenia.xinjiangproperty.additional.PlatformActivity;
import com.lornenia.xinjiangproperty.additional.bean.LockListBean;
import com.lornenia.xinjiangproperty.additional.utils.LogPlus;
import com.lornenia.xinjiangproperty.additional.utils.SmoothLinearLayoutManager;
import com.lornenia.xinjiangproperty.all.MessageActivity;
import com.lornenia.xinjiangproperty.appbadge.BadageUtil;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.chongdian.ChongDianActivity;
import com.lornenia.xinjiangproperty.install.GlideImageLoader;
import com.lornenia.xinjiangproperty.publicsafe.CameraListDialog;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.home.ActivityListActivity;
import com.lornenia.xinjiangproperty.user.activity.home.ActivityWebviewActivity;
import com.lornenia.xinjiangproperty.user.activity.home.AllServerCategoryActivity;
import com.lornenia.xinjiangproperty.user.activity.home.AnnouncementNoticeListActivity;
import com.lornenia.xinjiangproperty.user.activity.home.PropertypayListActivity;
import com.lornenia.xinjiangproperty.user.activity.home.ServerCenter;
import com.lornenia.xinjiangproperty.user.activity.home.SmartHomeList;
import com.lornenia.xinjiangproperty.user.activity.home.StarworkerActivity;
import com.lornenia.xinjiangproperty.user.activity.home.StarworkerDeatilActivity;
import com.lornenia.xinjiangproperty.user.activity.mall.CommunityReleaseActivity;
import com.lornenia.xinjiangproperty.user.activity.mall.PartGroupActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.activity.rent.ShopDetailActivity;
import com.lornenia.xinjiangproperty.user.adapter.HomeActivityAdapter;
import com.lornenia.xinjiangproperty.user.adapter.HomeGoodGroupAdapter;
import com.lornenia.xinjiangproperty.user.adapter.HomeServerAdapter;
import com.lornenia.xinjiangproperty.user.adapter.HomeStarAdapter;
import com.lornenia.xinjiangproperty.user.bean.ActivityListBean;
import com.lornenia.xinjiangproperty.user.bean.AnnouncementNoticeListBean;
import com.lornenia.xinjiangproperty.user.bean.BannerBean;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.user.bean.GroupBean;
import com.lornenia.xinjiangproperty.user.bean.JYMyRoomBean;
import com.lornenia.xinjiangproperty.user.bean.JYRoomBean;
import com.lornenia.xinjiangproperty.user.bean.PartBean;
import com.lornenia.xinjiangproperty.user.bean.StarListBean;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog.IDialogListener;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog.SureCancleDialog;
import com.lornenia.xinjiangproperty.utils.CheckUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.SystemUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaosu.view.text.DataSetAdapter;
import com.xiaosu.view.text.VerticalRollingTextView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 首页
 */
public class Home1Fragment extends BaseFragment {


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * bound view fields; async callbacks that null-check views rely on that.
     */
    Unbinder unbinder;
    private FragmentManager fm;
    /**
     * Captured once in onCreateView and reused by every intent, dialog and toast, including those
     * raised later from network callbacks.
     */
    private Context mContext;

    //菜单数据
    @BindView(R.id.uh_mess_iv)
    ImageView uhMessIv;//消息
    @BindView(R.id.uh_num_tv)
    TextView uhNumTv;//消息数量
    @BindView(R.id.title0_llt)
    LinearLayout title0Llt;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.home_nsv)
    NestedScrollView homeNsv;
    @BindView(R.id.home_srl)
    SmartRefreshLayout homeSrl;
    @BindView(R.id.xiaoqu_name)
    TextView xiaoquName;// 小区名字
    @BindView(R.id.tv_ownercarwash)
    ImageButton tvownercarwash;//业主车辆同步功能
    @BindView(R.id.tv_smarthome)
    ImageButton tvsmarthome;//智能家居
    @BindView(R.id.tv_publicSafe)
    ImageButton tvPublicSafe;//远程视频开门
    @BindView(R.id.tv_servercenter)
    ImageButton tvservercenter;//服务中心

    //活动组
    @BindView(R.id.uh_activity_rv)
    RecyclerView uhActivityRv;//活动列表
    private HomeActivityAdapter homeActivityAdapter;
    /**
     * Shared by reference with homeActivityAdapter; httpActivityList appends to it and the click
     * handler indexes into it by adapter position.
     */
    private ArrayList<ActivityListBean.ListBean> mDatalist;
    /**
     * Starts at page 1 and is moved forward by the group-buy response to the server's current page
     * plus one.
     */
    private int pageInt = 1;


    //明星
    @BindView(R.id.uh_starwork_rv)
    RecyclerView uhStarworkRv;//明星员工
    private HomeStarAdapter homeStarAdapter;
    /**
     * Backing list of homeStarAdapter, filled by httpStarList; the detail click passes one of its
     * elements on as a Serializable extra.
     */
    private ArrayList<StarListBean.DataBean> mStarlist;


    // banner
    @BindView(R.id.uh_mian_banner)
    Banner uhMianBanner;//轮播图

    //滚动公告
    @BindView(R.id.verticalRollingView)
    VerticalRollingTextView verticalRollingView;

    /**
     * Notice beans and their titles kept side by side; httpNoticeList appends to both, and only
     * the titles list feeds the rolling text view.
     */
    private ArrayList<AnnouncementNoticeListBean.DataBeanX.DataBean> mNoticelist = new ArrayList<>();//公告列表
    /**
     * Holds CharSequence titles because DataSetAdapter in httpNoticeList is typed on CharSequence.
     */
    private List<CharSequence> mNoticeStr = new ArrayList<>();

    //服务组
    private AllServerCategoryActivity allServerCategoryActivity;
    /**
     * Despite the name, this list backs the service carousel (homeServerAdapter), filled from the
     * banner endpoint queried with a different id; the main banner builds its own local lists
     * instead.
     */
    private ArrayList<BannerBean.DataBean> mBannerlist;
    private HomeServerAdapter homeServerAdapter;
    @BindView(R.id.uh_indexServer)
    RecyclerView uhServerRv;//所有服务

    //电商组
    @BindView(R.id.uh_welfare_rv)
    RecyclerView uhWelfareRv;//拼团列表
    private HomeGoodGroupAdapter homeGroupAdapter;
    /**
     * Backing list of homeGroupAdapter, appended to by httpPartGroupList and read by position in
     * the click handler.
     */
    private ArrayList<CateGoodsBean> mGrouplist;

    //物业交费
    @BindView(R.id.uh_towater_tv)
    TextView uhTowaterTv;
    @BindView(R.id.uh_toproperty_tv)
    TextView uhTopropertyTv;
    @BindView(R.id.uh_ranqi_tv)
    TextView uhRanqiTv;
    @BindView(R.id.uh_toelectic_tv)
    TextView uhToelecticTv;

    //点击更多跳转
    @BindView(R.id.uh_moreactivity_tv)
    TextView uhMoreactivityTv;//更多活动

    //消息公告
    @BindView(R.id.uh_notice_tv)
    TextView uhNoticeTv;
    @BindView(R.id.uh_morenotice_tv)
    TextView uhMorenoticeTv;//更多公告
    @BindView(R.id.uh_morewelfare_tv)
    TextView uhMorewelfareTv;//更多拼团
    @BindView(R.id.chondain_tv)
    ImageButton tvChongDian;//充电
    /**
     * Lock entries keyed by lock_mac, rebuilt on each camera-list response; a MAC that appears in
     * more than one group keeps the entry that was put last.
     */
    private HashMap<String, LockListBean.DataBean> macList = new HashMap<>();
    /**
     * Last unread count parsed from the server, set only when the response carries a count.
     */
    private int countNum;

    /**
     * Set back to 0 whenever the camera-list response yields no entries.
     */
    private int ROCK_STATUE = 0;
    /**
     * Built once in initNormal and reused: getCameraList loads new data into it and shows it again
     * on each tap.
     */
    private CameraListDialog mCameraListDialog;
    /**
     * Room list that httpPersonHouse appends to while looking for the default room.
     */
    private List<JYMyRoomBean> mRoomList;
    /**
     * Holds the carousel executors so onDestroyView can stop every one of them; each init*RV that
     * auto-scrolls adds its own.
     */
    private final List<ScheduledExecutorService> scrollTimers = new ArrayList<>();
    /**
     * 选块布局
     */
    private LinearLayout checkKnowledgeLlt;
    private LinearLayout checkHelpLlt;
    private LinearLayout checkActivityLlt;
    private LinearLayout checkSecondHandLlt;
    private LinearLayout checkCloseLlt;


    /**
     * Public no-argument constructor, which the fragment framework needs to re-create the
     * fragment.
     */
    public Home1Fragment() {
    }

    /**
     * Creates the fragment with an empty arguments Bundle, so later code can add arguments without
     * a null check.
     */
    public static Home1Fragment newInstance() {
        Bundle args = new Bundle();
        Home1Fragment fragment = new Home1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment1_home, null, false);
        // Binding has to happen before initNormal and the init*RV methods, since they all touch
        // the @BindView fields.
        unbinder = ButterKnife.bind(this, view); //绑定framgent到本类
        mContext = getContext();
        fm = getFragmentManager();
        // The lists created here must exist before the adapters below are constructed around them,
        // and the adapters must exist before any request callback calls notifyDataSetChanged on
        // them.
        initNormal();
        initServerRV();
        initStarRV();
        initActivityRV();
        initPartGroupRV();
        // These requests run concurrently and their callbacks may arrive in any order; each one
        // touches only its own list, view or adapter.
        httpbanner();
        httpindexServer();
        httpStarList();
        httpActivityList();
        httpNoticeList();
        httpPartGroupList();
        httpPersonCommunitys();
        httpMessNum();
        return view;
    }

    @Override
    public void initNormal() {
        // The lists are created here rather than at their declarations, so the init*RV methods and
        // the callbacks share these exact instances.
        mStarlist = new ArrayList<>();
        mDatalist = new ArrayList<>();
        mGrouplist = new ArrayList<>();
        mRoomList = new ArrayList<>();
        mBannerlist = new ArrayList<>();

        // Created early so a later tap on the remote video door entry can fill and show it without
        // setup.
        mCameraListDialog = new CameraListDialog(mContext);

        // Top padding equal to the status bar height pushes the title bar content below the status
        // bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        //刷新
        homeSrl.setEnableLoadMore(false)
                .setRefreshHeader(new ClassicsHeader(mContext))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                    }
                });
        // View.setOnScrollChangeListener exists only from API 23 (M), so on older devices the
        // title background never changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            homeNsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past 500 px of vertical scroll the title bar turns colorMainGraye, otherwise
                    // transparent; for example scrollY 600 gives gray and scrollY 500 gives
                    // transparent.
                    if (scrollY > 500) {
                        title0Llt.setBackgroundColor(getResources().getColor(R.color.colorMainGraye));
                    } else {
                        title0Llt.setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                }
            });
        }

    }


    private void initListener() {
        mCameraListDialog.setDialogOnListener(new CameraListDialog.DialogOnListener() {
            @Override
            public void onOpenCamera(LockListBean.DataBean item) {
            }

            @Override
            public void onClose() {
            }
        });
    }


    /**
     * Loads the locks and cameras that can be opened remotely for the stored user id (sent as "0"
     * if none is stored) and shows them in mCameraListDialog; a response code of 1 means success
     * here, unlike the "200" checks elsewhere.
     */
    private void getCameraList() {
        LogPlus.e("users_id == " + SharedPreferencesHelper.getString(MeConstant.UID, "0"));
        HttpParams params = new HttpParams();
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, "0"));
        OkGo.<String>post("https://vs.property.example/api/Lock/get_lockdoor")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String str = response.body();
                        LogPlus.i(str);
                        // Gson maps the whole body onto LockListBean, with three separate entry
                        // lists: data, data1 and data2.
                        LockListBean bean = new Gson().fromJson(str, LockListBean.class);
                        int code = bean.code;
                        String msg = bean.msg;
                        if (1 == code) {
                            // When all three lists are missing, the user only gets a no-camera
                            // toast and the dialog stays hidden.
                            if (bean.data1 == null && bean.data == null && bean.data2 == null) {
                                ROCK_STATUE = 0;
                                MyUtil.mytoast(mContext, "未发现摄像头");
                            } else {
                                // Missing lists become empty lists, so the loops below and
                                // setNewDatas never receive null.
                                if (bean.data == null) {
                                    bean.data = new ArrayList<>();
                                }
                                if (bean.data1 == null) {
                                    bean.data1 = new ArrayList<>();
                                }
                                if (bean.data2 == null) {
                                    bean.data2 = new ArrayList<>();
                                }
                                // Cleared first so entries from an earlier response cannot count
                                // toward this one.
                                macList.clear();
                                // Groups are merged in the order data1, data2, data; for a MAC
                                // present in both data1 and data, the data entry wins.
                                if (bean.data1 != null) {
                                    for (LockListBean.DataBean item : bean.data1) {
                                        macList.put(item.lock_mac, item);
                                    }
                                }
                                if (bean.data2 != null) {
                                    for (LockListBean.DataBean item : bean.data2) {
                                        macList.put(item.lock_mac, item);
                                    }
                                }
                                if (bean.data != null) {
                                    for (LockListBean.DataBean item : bean.data) {
                                        macList.put(item.lock_mac, item);
                                    }
                                }

                                // Counts distinct MACs: if every list came back present but empty,
                                // the size is 0 and the no-camera toast is shown instead of the
                                // dialog.
                                if (macList.size() > 0) {
                                    // The dialog gets the three full lists in the order data1,
                                    // data, data2, not the deduplicated map.
                                    mCameraListDialog.setNewDatas(bean.data1, bean.data, bean.data2);
                                    mCameraListDialog.show();
                                } else {
                                    ROCK_STATUE = 0;
                                    MyUtil.mytoast(mContext, "未发现摄像头");
                                }
                            }
                        } else {
                            // Any code other than 1 shows the server's msg text.
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        // Stopping the timers first keeps scheduled scroll ticks from reaching the carousels after
        // ButterKnife releases them below.
        super.onDestroyView();
        for (ScheduledExecutorService timer : scrollTimers) {
            timer.shutdownNow();
        }
        // Emptying the list lets a re-created view register fresh executors without old,
        // already-stopped ones staying in it.
        scrollTimers.clear();
        // After this, the bound view fields are cleared; later callbacks that check a view for
        // null skip their UI work.
        unbinder.unbind();
    }


    /**
     * Every listed view id goes to this one method; ids without a case fall through to the default
     * branch and do nothing.
     */
    @OnClick({R.id.tv_lock, R.id.tv_ownercarwash, R.id.tv_smarthome, R.id.tv_bill, R.id.tv_publicSafe, R.id.tv_servercenter,
            R.id.goto_pgc_tv, R.id.uh_mess_iv, R.id.uh_towater_tv, R.id.uh_toproperty_tv, R.id.uh_ranqi_tv, R.id.uh_toelectic_tv,
            R.id.uh_moreactivity_tv, R.id.uh_morewelfare_tv, R.id.uh_morenotice_tv, R.id.chondain_tv, R.id.tv_community, R.id.tv_shop, R.id.tv_all_server, R.id.uh_moregossip_tv, R.id.uh_morestarworker_tv, R.id.uh_notice_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_community:
                startActivity(new Intent(mContext, SmartHomeList.class));
                break;
            // Started with request code 153. onActivityResult branches on the result code, and a
            // result of 153 carrying the tag "fg3" is forwarded to the host.
            case R.id.tv_all_server://全部服务
                Intent intent = new Intent();
                intent.setClass(mContext, AllServerCategoryActivity.class);
                startActivityForResult(intent, 153);
                break;
            case R.id.tv_shop:
                // Delegates to the host with tag "fg1"; setOnClickRepairListner must have been
                // called first, since the field is dereferenced without a check.
                onClickRepairListner.clickRepairListner("fg1");
                break;
            case R.id.tv_bill:
                startActivity(new Intent(mContext, ServerCenter.class));
                break;
            case R.id.chondain_tv://充电入口
                startActivity(new Intent(mContext, ChongDianActivity.class));
                break;
            case R.id.tv_lock://门锁入口
                // A stored USER_TYPE of "0" or "5" only gets a notice dialog asking the user to
                // pick the owner identity first; any other value, including the default "", opens
                // LockListActivity.
                String dis = SharedPreferencesHelper.getString(MeConstant.USER_TYPE, "");
                if ("0".equals(dis) || "5".equals(dis)) {
                    // The confirm callback does nothing, so the dialog only informs the user.
                    SureCancleDialog.create(mContext).beginShow("", "", "确定", "此功能需要选择业主身份后才能使用！", new IDialogListener() {
                        @Override
                        public void onSure() {

                        }
                    });
                } else {
                    startActivity(new Intent(mContext, LockListActivity.class));
                }
                break;
            case R.id.tv_ownercarwash:
                startActivity(new Intent(mContext, ChongDianActivity.class));
                break;
            case R.id.tv_smarthome://智能家居
                startActivity(new Intent(mContext, SmartHomeList.class));
                break;
            case R.id.tv_publicSafe://远程视频开门
                // Does not navigate; it requests the camera list, and the dialog appears only if
                // the response has entries.
                getCameraList();
                break;
            case R.id.tv_servercenter:
                startActivity(new Intent(mContext, ServerCenter.class));
                break;
            case R.id.uh_mess_iv://消息
                // Opened with type 2 and request code 120.
                Intent intent1 = new Intent(mContext, MessageActivity.class);
                intent1.putExtra("type", 2);
                startActivityForResult(intent1, 120);
                break;
            case R.id.uh_towater_tv://全部服务
                startActivityForResult(new Intent(mContext, AllServerCategoryActivity.class), 153);

                break;
            case R.id.uh_toproperty_tv://打开支付宝
                // Checks that the payment app's package is installed before firing its URI;
                // otherwise the user gets an install-first toast and no intent is sent.
                if (isApplicationAvilible(mContext, "com.eg.android.AlipayGphone")) {
                    Intent intent3 = new Intent();
                    intent3.setData(Uri.parse("alipays://platformapi/startapp?appId=20000193"));
                    // FLAG_ACTIVITY_NEW_TASK starts the external app in its own task, not in this
                    // app's back stack.
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent3);
                } else {
                    MyUtil.mytoast(mContext, "您没有安装支付宝，请先安装!");
                }

                break;
            case R.id.uh_ranqi_tv://物业缴费列表
                // pageType "property" tells PropertypayListActivity which list to show.
                Intent intent0 = new Intent(mContext, PropertypayListActivity.class);
                intent0.putExtra("pageType", "property");
                startActivity(intent0);
                break;
            case R.id.uh_toelectic_tv:
                // Hands tag "fg3" to the host, the same tag the 153 result path forwards.
                onClickRepairListner.clickRepairListner("fg3");
                break;
            case R.id.uh_moreactivity_tv://更多活动
                startActivity(new Intent(mContext, ActivityListActivity.class));
                break;
            case R.id.uh_morenotice_tv://更多公告
                startActivity(new Intent(mContext, AnnouncementNoticeListActivity.class));
                break;
            case R.id.uh_morestarworker_tv://更多明星员工
                startActivity(new Intent(mContext, StarworkerActivity.class));
                break;
            case R.id.uh_moregossip_tv:
                startActivity(new Intent(mContext, PlatformActivity.class));
                break;
            case R.id.uh_morewelfare_tv://拼团
                startActivity(new Intent(mContext, PartGroupActivity.class));
                break;
            case R.id.goto_pgc_tv://发布操作
                dialogCheck();
                break;
            default:
                break;
        }
    }

    /**
     * Set by the host via setOnClickRepairListner; it stays null until then, and every call site
     * dereferences it directly.
     */
    OnClickRepairListner onClickRepairListner;

    public void setOnClickRepairListner(OnClickRepairListner onClickRepairListner1) {
        this.onClickRepairListner = onClickRepairListner1;
    }

    /**
     * Callback that lets the host react to a string tag; this class sends "fg1" and "fg3".
     */
    public interface OnClickRepairListner {
        void clickRepairListner(String tag);
    }

    /**
     * 选择布局
     */
    private void dialogCheck() {
        // A new dialog and layout are built on each call, so listeners always capture this dialog
        // and dismiss the right one.
        final Dialog dialog = new Dialog(mContext, R.style.ShowDialogHideStyle);
        View view = View.inflate(mContext, R.layout.pop_checktie, null);
        checkKnowledgeLlt = view.findViewById(R.id.check_knowledge_llt);
        checkHelpLlt = view.findViewById(R.id.check_help_llt);
        checkActivityLlt = view.findViewById(R.id.check_activity_llt);
        checkSecondHandLlt = view.findViewById(R.id.check_second_hand_llt);
        checkCloseLlt = view.findViewById(R.id.check_close_llt);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        dialog.getWindow().setDimAmount(0f);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window is set to full screen width, content height and centered; these attributes
        // have to be applied after setContentView and before show.
        attributes.width = SystemUtil.getScreenWidth(mContext);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        //知识
        checkKnowledgeLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, CommunityReleaseActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 291);
                dialog.dismiss();
            }
        });
        //互助
        checkHelpLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, CommunityReleaseActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 291);
                dialog.dismiss();
            }
        });
        //活动
        checkActivityLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, CommunityReleaseActivity.class);
                intent.putExtra("type", 3);
                startActivityForResult(intent, 291);
                dialog.dismiss();
            }
        });
        //二手
        checkSecondHandLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, CommunityReleaseActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 291);
                dialog.dismiss();
            }
        });

        // The close row just dismisses; tapping outside does the same because of
        // setCanceledOnTouchOutside(true).
        checkCloseLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 初始化 --明星 最底层
     */
    private void initStarRV() {
        // Unlike the other three carousels, the star carousel gets no snap helper and no
        // auto-scroll timer.
        homeStarAdapter = new HomeStarAdapter(mContext, mStarlist);
        final SmoothLinearLayoutManager manager = new SmoothLinearLayoutManager(mContext, SmoothLinearLayoutManager.HORIZONTAL, false);
        uhStarworkRv.setLayoutManager(manager);
        uhStarworkRv.setHasFixedSize(true);
        uhStarworkRv.setAdapter(homeStarAdapter);
        // The list is still empty here, so size*10 is 0 and the view starts at position 0; a list
        // of 3 would start at position 30.
        uhStarworkRv.scrollToPosition(mStarlist.size() * 10);
        homeStarAdapter.setOnOneClick(new HomeStarAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                Intent intent = new Intent(getActivity(), StarworkerDeatilActivity.class);
                // The element is cast to Serializable for the extra, so StarListBean.DataBean has
                // to implement it or the cast throws.
                intent.putExtra("mDatalist", (Serializable) mStarlist.get(position));
                startActivity(intent);
            }
        });
        homeStarAdapter.setOnTwoClick(new HomeStarAdapter.OnTwoClick() {
            @Override
            public void twoClick(String phone) {
                // The adapter's second click gives a phone number, which is passed on to the
                // dialer.
                callPhone(phone);
            }
        });

    }

    /**
     * 初始化服务目录
     */
    private void initServerRV() {
        // Builds the service carousel over mBannerlist, which httpindexServer fills later.
        homeServerAdapter = new HomeServerAdapter(mContext, mBannerlist);
        final SmoothLinearLayoutManager manager = new SmoothLinearLayoutManager(mContext, SmoothLinearLayoutManager.HORIZONTAL, false);
        uhServerRv.setLayoutManager(manager);
        uhServerRv.setHasFixedSize(true);
        uhServerRv.setAdapter(homeServerAdapter);
        uhServerRv.scrollToPosition(mBannerlist.size() * 10);
        // PagerSnapHelper makes the carousel settle on one item after each fling or programmatic
        // scroll.
        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(uhServerRv);
        // A single-thread scheduler runs ticks off the UI thread, so each tick posts its scroll
        // back to the RecyclerView to run on the main thread.
        ScheduledExecutorService serverTimer = Executors.newScheduledThreadPool(1);
        scrollTimers.add(serverTimer);
        // The first tick comes after 60000 ms and then one every 60000 ms, so the carousel moves
        // one item per minute.
        serverTimer.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        uhServerRv.post(new Runnable() {
                            @Override
                            public void run() {
                                // Targets the item after the first visible one; if item 2 is first
                                // visible, the view scrolls to 3.
                                uhServerRv.smoothScrollToPosition(manager.findFirstVisibleItemPosition() + 1);
                            }
                        });
                    }
                }, 60000, 60000, TimeUnit.MILLISECONDS);
        homeServerAdapter.setOnOneClick(new HomeServerAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
            }
        });
    }


    /**
     * Same carousel pattern as the service list, over mDatalist, with the adapter's third argument
     * set to false.
     */
    private void initActivityRV() {
        homeActivityAdapter = new HomeActivityAdapter(mContext, mDatalist, false);
        final SmoothLinearLayoutManager manager = new SmoothLinearLayoutManager(mContext, SmoothLinearLayoutManager.HORIZONTAL, false);
        uhActivityRv.setLayoutManager(manager);
        uhActivityRv.setHasFixedSize(true);
        uhActivityRv.setAdapter(homeActivityAdapter);
        uhActivityRv.scrollToPosition(mDatalist.size() * 10);
        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(uhActivityRv);
        ScheduledExecutorService activityTimer = Executors.newScheduledThreadPool(1);
        scrollTimers.add(activityTimer);
        activityTimer.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        uhActivityRv.post(new Runnable() {
                            @Override
                            public void run() {
                                uhActivityRv.smoothScrollToPosition(manager.findFirstVisibleItemPosition() + 1);
                            }
                        });
                    }
                }, 60000, 60000, TimeUnit.MILLISECONDS);
        homeActivityAdapter.setOnOneClick(new HomeActivityAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // Visitors whose USER_TYPE is "0" or "5" get the owner-identity notice instead of
                // the activity page.
                String dis = SharedPreferencesHelper.getString(MeConstant.USER_TYPE, "");
                if ("0".equals(dis) || "5".equals(dis)) {
                    SureCancleDialog.create(mContext).beginShow("", "", "确定", "此功能需要选择业主身份后才能使用！", new IDialogListener() {
                        @Override
                        public void onSure() {

                        }
                    });
                } else {
                    // The detail page is a web page addressed by the activity id and shown in
                    // ActivityWebviewActivity.
                    String url = "https://vs.property.example/detail/html/activityDetail.html?id=" + mDatalist.get(position).getId();
                    Intent intent = new Intent(mContext, ActivityWebviewActivity.class);
                    intent.putExtra("htmlUrl", url);
                    intent.putExtra("title", "活动详情");
                    // Registration extras are added only when reportstatus is "1" and status is
                    // not "2"; for example reportstatus "1" with status "1" adds them, and status
                    // "2" leaves them out.
                    if ("1".equals(mDatalist.get(position).getReportstatus()) && (!"2".equals(mDatalist.get(position).getStatus()))) {
                        // The id is turned into a String by concatenation, so the receiver reads
                        // it as a string extra.
                        intent.putExtra("getActivityId", "" + mDatalist.get(position).getId());
                        intent.putExtra("getPaystatus", mDatalist.get(position).getPaystatus());
                        intent.putExtra("getPayMoney", mDatalist.get(position).getMoney());
                    }
                    startActivity(intent);

                }
            }
        });
    }


    /**
     * Group-buy carousel with the same snap-and-timer setup as the service and activity carousels.
     */
    private void initPartGroupRV() {
        homeGroupAdapter = new HomeGoodGroupAdapter(mContext, mGrouplist);
        final SmoothLinearLayoutManager layoutManager = new SmoothLinearLayoutManager(mContext, SmoothLinearLayoutManager.HORIZONTAL, false);
        uhWelfareRv.setLayoutManager(layoutManager);
        uhWelfareRv.setHasFixedSize(true);
        uhWelfareRv.setAdapter(homeGroupAdapter);
        uhWelfareRv.scrollToPosition(mGrouplist.size() * 10);
        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(uhWelfareRv);
        ScheduledExecutorService welfareTimer = Executors.newScheduledThreadPool(1);
        scrollTimers.add(welfareTimer);
        welfareTimer.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        uhWelfareRv.post(new Runnable() {
                            @Override
                            public void run() {
                                uhWelfareRv.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
                            }
                        });
                    }
                }, 60000, 60000, TimeUnit.MILLISECONDS);
        homeGroupAdapter.setOnOneClick(new HomeGoodGroupAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // Opens goods detail with the item id as a string and type 0, the same type the
                // banner uses for its goods links.
                CateGoodsBean cateGoodsBean = mGrouplist.get(position);
                Intent intent = new Intent();
                intent.putExtra("goodsId", "" + cateGoodsBean.getId());
                intent.setClass(mContext, GoodsDetailActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
    }


    //首页的Banner设置
    public void initBanner(Banner mBanner, final ArrayList<BannerBean.DataBean> dataBeans, ArrayList<String> imgUrlList) {
        // Configures and starts a youth Banner from parallel lists: imgUrlList supplies the
        // images, and dataBeans supplies click targets at the same positions.
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(imgUrlList);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        // Auto-play advances every 4000 ms.
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String type, url;
                // The position indexes dataBeans, which only works because the caller built both
                // lists from the same source in the same order.
                BannerBean.DataBean dataBean = dataBeans.get(position);
                type = dataBean.getTypestatus();
                url = dataBean.getUrl();
                // The click is reported to the server with the banner id before any navigation,
                // whatever the type.
                httpADsClick("" + dataBean.getId());
                // Type "1" opens url in a browsable activity, but only when MyUtil.isFastClick()
                // and CheckUtil.checkIfUrl(url) both return true; otherwise the link-error toast
                // appears.
                if ("1".equals(type)) {
                    if (MyUtil.isFastClick() && CheckUtil.checkIfUrl(url)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        MyUtil.mytoast(mContext, "链接有误，无法跳转");
                    }
                } else if ("2".equals(type)) {
                    //跳转电商信息
                    Intent intent = new Intent();
                    // For type "2" the url field carries an id, passed as goodsId with type 1 to
                    // ShopDetailActivity.
                    intent.setClass(mContext, ShopDetailActivity.class);
                    intent.putExtra("goodsId", url);
                    intent.putExtra("type", 1);
                    startActivity(intent);

                } else if ("3".equals(type)) {
                    //跳转商品详情
                    Intent intent = new Intent();
                    // Type "3" opens goods detail with type 0; any other type value only triggers
                    // the click report.
                    intent.setClass(mContext, GoodsDetailActivity.class);
                    intent.putExtra("goodsId", url);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
            }
        });
        // start() has to come after all the setters, since it applies the images and settings
        // configured above.
        mBanner.start();
    }

    /**
     * banner图数据
     */
    private void httpbanner() {
        // The requested banner set is id 1. communitys_id comes from the stored PART_ID, and 1 is
        // sent when it is "0" or missing; a stored "12" sends 12. PART_ID has to hold a decimal
        // integer, or parseInt throws.
        HttpParams params = new HttpParams();
        params.put("id", 1);
        int cid = Integer.parseInt(SharedPreferencesHelper.getString(MeConstant.PART_ID, "0"));
        if (cid != 0) {
            params.put("communitys_id", cid);
        } else {
            params.put("communitys_id", 1);
        }

        OkGo.<String>get("https://vs.property.example/api/index/banner?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Logger.e(result);
                        // The body is parsed twice: first as BaseBean to read code and msg, then
                        // as BannerBean only when the code is "200".
                        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                        String code = bean.getCode();
                        String msg = bean.getMsg();
                        if ("200".equals(code)) {
                            BannerBean info = new Gson().fromJson(result, BannerBean.class);
                            List<BannerBean.DataBean> dataBeans = info.getData();
                            // An empty or missing data list leaves the banner unconfigured and
                            // shows no message.
                            if (dataBeans != null && dataBeans.size() > 0) {
                                // Fresh local lists are built per response, so the banner does not
                                // depend on the fragment's fields.
                                ArrayList<String> imgUrlList = new ArrayList<>();
                                ArrayList<BannerBean.DataBean> bannerList = new ArrayList<>();
                                for (BannerBean.DataBean dataBean : dataBeans) {
                                    imgUrlList.add(dataBean.getImage());
                                }
                                bannerList.addAll(dataBeans);
                                // The view may already be unbound when the response arrives, in
                                // which case the banner is skipped.
                                if (uhMianBanner != null) {
                                    initBanner(uhMianBanner, bannerList, imgUrlList);
                                }
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // The error toast shows the exception message if there is one, and the raw
                        // response body otherwise.
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }


    /**
     * 首页的服务 --调用banner接口
     */
    private void httpindexServer() {
        // Queries the same endpoint as httpbanner with a different id, and applies the same
        // PART_ID fallback to 1.
        HttpParams params = new HttpParams();
        params.put("id", 6);//首页的服务为6
        int cid = Integer.parseInt(SharedPreferencesHelper.getString(MeConstant.PART_ID, "0"));
        if (cid != 0) {
            params.put("communitys_id", cid);
        } else {
            params.put("communitys_id", 1);
        }
        OkGo.<String>get("https://vs.property.example/api/index/banner?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Logger.e(result);
                        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                        String code = bean.getCode();
                        String msg = bean.getMsg();
                        if ("200".equals(code)) {
                            BannerBean info = new Gson().fromJson(result, BannerBean.class);
                            List<BannerBean.DataBean> dataBeans = info.getData();
                            if (dataBeans != null && dataBeans.size() > 0) {
                                // New entries are appended to whatever mBannerlist already holds,
                                // and the shared adapter is told to redraw.
                                mBannerlist.addAll(dataBeans);
                                homeServerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
                    }
                });
    }


    /**
     * 首页的活动数据
     */
    private void httpActivityList() {
        // Requests the first page of activities; cid is the raw stored PART_ID string, sent as ""
        // when none is stored.
        HttpParams params = new HttpParams();
        params.put("page", "1");
        params.put("cid", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""));
        OkGo.<String>post("https://vs.property.example/api/active/lists")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Logger.e(result);
                        // fastjson reads code and msg here, and Gson maps the full bean below.
                        JSONObject obj = JSON.parseObject(result);
                        String code = obj.getString("code");
                        String msg = obj.getString("msg");
                        if ("200".equals(code)) {
                            ActivityListBean info = new Gson().fromJson(result, ActivityListBean.class);
                            // The list sits two levels deep: a data object wrapping a data array.
                            List<ActivityListBean.ListBean> dataBeans = info.getData().getData();
                            if (dataBeans != null && dataBeans.size() > 0) {
                                mDatalist.addAll(dataBeans);
                                homeActivityAdapter.notifyDataSetChanged();
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }

    /**
     * 首页的拼团
     */
    private void httpPartGroupList() {
        // Sends the community both as the raw string cid and as the numeric communitys_id, with
        // the same fallback to 1.
        HttpParams params = new HttpParams();
        params.put("page", "1");
        params.put("cid", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""));
        int cid = Integer.parseInt(SharedPreferencesHelper.getString(MeConstant.PART_ID, "0"));
        if (cid != 0) {
            params.put("communitys_id", cid);
        } else {
            params.put("communitys_id", 1);
        }
        OkGo.<String>get("https://vs.property.example/api/goods/groupGoods?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Logger.e(result);
                        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                        String code = bean.getCode();
                        String msg = bean.getMsg();
                        if ("200".equals(code)) {
                            GroupBean info = new Gson().fromJson(result, GroupBean.class);
                            GroupBean.DataBeanX databeanx = info.getData();
                            // pageInt becomes current_page + 1 when last_page is at least
                            // current_page; for current 1 and last 3, pageInt is 2.
                            int cur = databeanx.getCurrent_page();
                            if (databeanx.getLast_page() >= cur) {
                                pageInt = cur + 1;
                            }
                            List<CateGoodsBean> listData = databeanx.getData();
                            if (listData != null && listData.size() > 0) {
                                mGrouplist.addAll(listData);
                                homeGroupAdapter.notifyDataSetChanged();
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }

    /**
     * 明星员工列表
     */
    private void httpStarList() {
        // Employees are requested for the stored community, with rid fixed at "0".
        HttpParams params = new HttpParams();
        params.put("cid", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""));
        params.put("rid", "0");
        OkGo.<String>post("https://vs.property.example/api/index/employe?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Logger.e(result);
                        JSONObject obj = JSON.parseObject(result);
                        String code = obj.getString("code");
                        String msg = obj.getString("msg");
                        if ("200".equals(code)) {
                            StarListBean info = new Gson().fromJson(result, StarListBean.class);
                            List<StarListBean.DataBean> beans = info.getData();
                            if (beans != null && beans.size() > 0) {
                                mStarlist.addAll(beans);
                                homeStarAdapter.notifyDataSetChanged();
                            } else if (uhStarworkRv != null) {
                                uhStarworkRv.setVisibility(View.GONE);
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }


    //公告
    private void httpNoticeList() {
        // The community id goes under the key "id" here, not "cid".
        HttpParams params = new HttpParams();
        params.put("id", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""));
        params.put("page", "1");
        String url = "https://vs.property.example/api/index/infos";
        OkGo.<String>post(url)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Logger.e(result);
                        JSONObject obj = JSON.parseObject(result);
                        String code = obj.getString("code");
                        String msg = obj.getString("msg");
                        if ("200".equals(code)) {
                            AnnouncementNoticeListBean info = new Gson().fromJson(result, AnnouncementNoticeListBean.class);
                            List<AnnouncementNoticeListBean.DataBeanX.DataBean> indexs = info.getData().getData();
                            // Titles are gathered in a temporary list and then appended to
                            // mNoticeStr as a block.
                            List<String> lists = new ArrayList<>();
                            if (indexs != null && indexs.size() > 0) {
                                mNoticelist.addAll(indexs);
                                for (int i = 0; i < indexs.size(); i++) {
                                    lists.add(indexs.get(i).getTitle());
                                }
                                mNoticeStr.addAll(lists);
                            }
                            // The rolling view is set up only when there are titles, the fragment
                            // is attached to an activity (needed for getResources) and the view is
                            // still bound.
                            if (mNoticeStr != null && mNoticeStr.size() > 0 && getActivity() != null && verticalRollingView != null) {
                                verticalRollingView.setTextColor(getActivity().getResources().getColor(R.color.black));
                                // The adapter wraps mNoticeStr itself and shows each title exactly
                                // as stored.
                                verticalRollingView.setDataSetAdapter(new DataSetAdapter<CharSequence>(mNoticeStr) {
                                    @Override
                                    protected CharSequence text(CharSequence item) {
                                        return item;
                                    }
                                });
                                // run() starts the vertical rolling animation over the titles.
                                verticalRollingView.run();
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }


    /**
     * Reloads the star and notice sections; both callbacks append to their existing lists.
     */
    private void refreshchange() {
        httpStarList();
        httpNoticeList();
    }


    /**
     * Fetches all communities with no parameters, stores the name of the one whose id matches
     * PART_ID under COMMUNITYS, and then shows the stored name.
     */
    private void httpPersonCommunitys() {

        OkGo.<String>post("https://vs.property.example/api/house/communitys?")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Logger.e(result);
                        PartBean bean = new Gson().fromJson(result, PartBean.class);
                        String code = bean.getCode();
                        String msg = bean.getMsg();
                        if ("200".equals(code)) {
                            List<PartBean.DataBean> beans = bean.getData();
                            if (beans != null && beans.size() > 0) {
                                // If no community id matches, the name stored earlier stays in
                                // place, and the title shows "" if none was ever stored.
                                int partid = Integer.parseInt(SharedPreferencesHelper.getString(MeConstant.PART_ID, "0"));
                                for (PartBean.DataBean obj : beans) {
                                    if (obj.getId() == partid) {
                                        SharedPreferencesHelper.applyString(MeConstant.COMMUNITYS, obj.getName());
                                        break;
                                    }
                                }
                                if (xiaoquName != null) {
                                    xiaoquName.setText(SharedPreferencesHelper.getString(MeConstant.COMMUNITYS, ""));
                                }

                            }
                        }
                    }
                });
    }


    /**
     * Loads the user's rooms, appends them to mRoomList and shows the community name of the first
     * room whose is_default is 1.
     */
    private void httpPersonHouse() {
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        String url = "https://vs.property.example/api/users/house";
        OkGo.<String>post(url)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Logger.e(result);
                        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                        // The code string is parsed as an int, so the body's code has to be
                        // numeric.
                        int code = Integer.parseInt(bean.getCode());
                        String msg = bean.getMsg();
                        if (code == 200) {
                            JYRoomBean jyRoomBean = new Gson().fromJson(result, JYRoomBean.class);
                            // getData() has to return a list, since isEmpty() is called on it
                            // directly.
                            if (!jyRoomBean.getData().isEmpty()) {
                                mRoomList.addAll(jyRoomBean.getData());
                                for (int i = 0; i < mRoomList.size(); i++) {
                                    if (mRoomList.get(i).getIs_default() == 1) {
                                        xiaoquName.setText(mRoomList.get(i).getCommunityName());
                                        break;
                                    }
                                }

                            }
                        }

                    }
                });
    }

    /**
     * Reads the unread notice count for the stored user. A non-zero count is shown on uhNumTv and
     * on the app icon badge through BadageUtil; a zero count only hides uhNumTv.
     */
    private void httpMessNum() {
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        String url = "https://vs.property.example/api/users/noticeReadCount?";
        OkGo.<String>post(url)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Logger.e(result);
                        JSONObject obj = JSON.parseObject(result);
                        String code = obj.getString("code");
                        String msg = obj.getString("msg");
                        if ("200".equals(code)) {
                            JSONObject dataObj = obj.getJSONObject("data");
                            String countNumStr = dataObj.getString("count");
                            // A missing count or an unbound view leaves both countNum and the UI
                            // unchanged; a count of "3" shows "3".
                            if (countNumStr != null && uhNumTv != null) {
                                countNum = Integer.parseInt(countNumStr);
                                if (countNum != 0) {
                                    uhNumTv.setVisibility(View.VISIBLE);
                                    uhNumTv.setText("" + countNum);
                                    BadageUtil.setUnReadMsg(mContext, countNum);
                                } else {
                                    uhNumTv.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }


    /**
     * Branches on the result code, not the request code: 152 reloads the unread count, and 153
     * forwards the "fg3" tag to the host.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 152:
                httpMessNum();
                break;
            case 153:
                // On the 153 path, data has to be non-null and carry a "tag" extra, since both are
                // dereferenced directly.
                if (data.getStringExtra("tag").equals("fg3")) {
                    onClickRepairListner.clickRepairListner("fg3");
                }
                break;
        }
    }


    /**
     * 拨打电话
     */
    //启动activity携带参数，电话号码
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Scans the installed packages returned by getInstalledPackages(0), returning true on the
     * first exact package-name match and false when none matches or the list is null.
     */
    public static boolean isApplicationAvilible(Context context, String appPackageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(appPackageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
