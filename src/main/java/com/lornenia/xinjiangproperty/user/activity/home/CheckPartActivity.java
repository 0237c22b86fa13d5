/*
 * Lets the user pick a community, then a building, a unit and a room by tapping cells in a
 * three-column grid. Each tap fetches the next level from the server, and the result replaces the
 * shared datalist that one adapter renders. CurrentInt records the level. Back navigation steps it
 * down and restores the previous level's list from its cached copy. When opened with type 1, a
 * single tap returns the chosen id and name instead. After a room is chosen, the confirm button
 * posts an authorization whose role comes from the "where" extra. Depending on the reply, it
 * stores the new identity and community, or opens owner authentication with the room's stored name
 * and phone.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.MessageEvent;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.CheckPartAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CheckBean;
import com.lornenia.xinjiangproperty.user.bean.HouseBean;
import com.lornenia.xinjiangproperty.user.bean.HouseNumBean;
import com.lornenia.xinjiangproperty.user.bean.PartBean;
import com.lornenia.xinjiangproperty.user.bean.UnitBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Des:选择场所
 * 0小区；1楼号；2单元；3房间；4完成
 */
public class CheckPartActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.part_top_tv)
    TextView partTopTv;
    @BindView(R.id.part_btn_tv)
    TextView partBtnTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.part_rv)
    RecyclerView partRv;
    @BindView(R.id.province)
    EditText tvProvince;
    @BindView(R.id.city)
    EditText tvCity;
    @BindView(R.id.communitys_name)
    EditText tvCommunitysName;
    @BindView(R.id.btn_query)
    Button btnQuery;
    @BindView(R.id.tv_none)
    TextView tvNone;
    /**
     * Search panel with province, city and community-name fields; it is visible only while the
     * community level is shown.
     */
    @BindView(R.id.query_tv)
    LinearLayout QueryTv;
    /**
     * The only list the adapter renders. It is created once in initNormal and never reassigned;
     * each level clears and refills it, then notifies the adapter built on it.
     */
    private ArrayList<CheckBean> datalist;
    /**
     * Cached copy of each level's list, kept so onBackPressed can restore the previous level
     * without another request.
     */
    private ArrayList<CheckBean> partStr;//小区
    private ArrayList<CheckBean> houseNumList;//楼号
    private ArrayList<CheckBean> unitList;//单元
    private ArrayList<CheckBean> houseList;//房间
    /**
     * Raw room records from the last room response, in the same order as houseList, so a grid
     * position at room level indexes the matching record.
     */
    private List<HouseBean.DataBean> houseData;
    private CheckPartActivity mContext;
    /**
     * Read from the "type" extra, default 0. When it is 1, a tap returns the selection as a result
     * instead of drilling down.
     */
    private int type;//来源
    /**
     * Advanced by each fetch callback once its list is shown, not at tap time. Tapping a community
     * leaves it at 0 until the building response arrives.
     */
    private int CurrentInt = 0;//0小区；1楼号；2单元；3房间；4完成
    /**
     * Selections made so far. The names build the breadcrumb, e.g. community "A", building "3",
     * unit "2", room "101" gives "A-3-2-101".
     */
    private int communityId,buildingId,unitId,houseId;
    private String communityName,buildingName,unitName,houseName;
    /**
     * Taken from the chosen room's record and forwarded to owner authentication when the auth
     * request answers 400.
     */
    private String user_name;
    private String phone;
    /**
     * Read from the "where" extra, default 4, and sent as the role. On success, 4 stores the
     * identity and community and 2 shows the pending-review message; for any other value neither
     * branch runs.
     */
    private int where;
    /**
     * Used as the key for httpIn on start and for the OnePieceCache lookup passed to httpOut on
     * stop.
     */
    private int STATIC_ID = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkpart);
        // Views must be bound before initNormal pads titleLlt, and the lists must exist before
        // initRV hands datalist to the adapter.
        ButterKnife.bind(this);
        mContext = this;
        where = getIntent().getIntExtra("where",4);
        type = getIntent().getIntExtra("type", 0);
        initNormal();
        initRV();
    }

    @Override
    public void initNormal() {
        datalist = new ArrayList<>();
        partStr = new ArrayList<>();
        houseNumList = new ArrayList<>();
        unitList = new ArrayList<>();
        houseList = new ArrayList<>();
        MyUtil.setStatusBar(mContext, getWindow(),true, R.color.colorWhite);
        // Pushes the title bar's content down by the height MyUtil.getStatusBarHeight reports.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext),0,0);
    }

    @OnClick({R.id.back_iv,R.id.btn_query,R.id.part_btn_tv,2131231835})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.part_btn_tv://地址设置完成
                httpOkBtn();
                break;
            case R.id.btn_query://查询地址
                // The three fields are sent exactly as typed, with no trimming or empty check.
                httpQUERY_Part(tvProvince.getText().toString(),tvCity.getText().toString(),
                        tvCommunitysName.getText().toString());
                // peekDecorView returns null if the window's decor view has not been created yet;
                // in that case the keyboard step is skipped.
                View view2 = getWindow().peekDecorView();
                if (view2 != null) {//收起键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                break;
        }
    }
    /**
     * If any view has focus, the keyboard is hidden and that call's result is returned as the
     * consumed flag, bypassing the default handling. Only with no focused view does the superclass
     * handle the touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
    /**
     * Builds the vertical three-column grid and wires the tap handler that drives the level
     * changes.
     */
    private void initRV() {
        checkPartAdapter = new CheckPartAdapter(mContext, datalist);
        GridLayoutManager gg = new GridLayoutManager(mContext,3);
        gg.setOrientation(RecyclerView.VERTICAL);
        partRv.setLayoutManager(gg);
        partRv.setAdapter(checkPartAdapter);
        checkPartAdapter.setOnOneClick(new CheckPartAdapter.OnOneClick() {
            @Override
            public void oneClick(int position) {
                // A tap is handled only when MyUtil.isFastClick() returns true; otherwise it is
                // ignored entirely.
                if (MyUtil.isFastClick()){
                    // Clears every check mark before marking the tapped cell, so at most one cell
                    // in the current list is shown as selected.
                    for (CheckBean bean : datalist) {
                        bean.setCheckInt(0);
                    }
                    CheckBean checkBean = datalist.get(position);
                    checkBean.setCheckInt(1);
                    checkPartAdapter.notifyDataSetChanged();
                    //type==1是返回地址，
                    if (type == 1) {
                        Intent intent = new Intent();
                        QueryTv.setVisibility(View.VISIBLE);
                        intent.putExtra("partId", checkBean.getId());
                        intent.putExtra("partName", checkBean.getName());
                        setResult(275, intent);
                        finish();
                        return;
                    }
                    // Stores the community and requests its buildings. The breadcrumb appears and
                    // the search panel hides right away, but the grid changes only when the
                    // response arrives.
                    if (CurrentInt == 0){
                        communityId = checkBean.getId();
                        communityName = checkBean.getName();
                        httpHouseNum(communityId);
                        partTopTv.setVisibility(View.VISIBLE);
                        partTopTv.setText(communityName);
                        QueryTv.setVisibility(View.GONE);
                    }else if (CurrentInt == 1){
                        buildingId = checkBean.getId();
                        buildingName = checkBean.getName();
                        QueryTv.setVisibility(View.GONE);
                        partTopTv.setText(communityName+"-"+buildingName);
                        httpHouseUNIT(communityId,buildingId);
                    }else if(CurrentInt == 2){
                        unitId = checkBean.getId();
                        unitName = checkBean.getName();
                        QueryTv.setVisibility(View.GONE);
                        partTopTv.setText(communityName+"-"+buildingName+"-"+unitName);
                        httpHouseHouse(communityId,buildingId,unitId);
                    }else if(CurrentInt == 3 || CurrentInt == 4){
                        houseId = checkBean.getId();
                        houseName = checkBean.getName();
                        QueryTv.setVisibility(View.GONE);
                        partTopTv.setText(communityName+"-"+buildingName+"-"+unitName+"-"+houseName);
                        // Level 4 means a room is chosen; showing partBtnTv here is what makes the
                        // confirm request possible with a set houseId.
                        CurrentInt = 4;
                        // At room level, datalist was filled one-to-one from houseData in the same
                        // order. So tapping grid position 2 reads houseData entry 2.
                        HouseBean.DataBean dataBean = houseData.get(position);
                        user_name = dataBean.getUser_name();
                        phone = dataBean.getPhone();
                        partBtnTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Sends the hardware back key through onBackPressed and consumes it, so back moves up one
     * level instead of closing the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 按下的如果是BACK
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Steps one level up by restoring the cached list of the previous level, resetting CurrentInt
     * and trimming the breadcrumb. Only at level 0 does the screen close. For example, at level 3
     * with "A-3-2" shown, back restores unitList, sets level 2 and shows "A-3".
     */
    @Override
    public void onBackPressed() {
        /**
         * 0小区；1楼号；2单元；3房间；4完成
         */
        if (CurrentInt == 0){
            finish();
        }else if (CurrentInt == 1){//楼号
            titleTv.setText("选择小区");
            datalist.clear();
            datalist.addAll(partStr);
            CurrentInt = 0;
            checkPartAdapter.notifyDataSetChanged();
            partTopTv.setVisibility(View.GONE);
            // Returning to the community level brings back the search panel and hides the
            // breadcrumb.
            QueryTv.setVisibility(View.VISIBLE);
        }else if (CurrentInt == 2){//单元
            titleTv.setText("请选择楼号");
            datalist.clear();
            datalist.addAll(houseNumList);
            CurrentInt = 1;
            partTopTv.setText(communityName);
            QueryTv.setVisibility(View.GONE);
            checkPartAdapter.notifyDataSetChanged();
        }else if (CurrentInt == 3){//房间
            titleTv.setText("请选择单元");
            datalist.clear();
            datalist.addAll(unitList);
            CurrentInt = 2;
            partTopTv.setText(communityName+"-"+buildingName);
            QueryTv.setVisibility(View.GONE);
            checkPartAdapter.notifyDataSetChanged();
        }else if (CurrentInt ==4 ){
            // The title is left unchanged here, because it still holds the room prompt set when
            // the rooms were loaded.
            datalist.clear();
            datalist.addAll(houseList);
            CurrentInt = 3;
            partTopTv.setText(communityName+"-"+buildingName+"-"+unitName);
            QueryTv.setVisibility(View.GONE);
            // Hiding the confirm button again means it is visible only while a room is selected.
            partBtnTv.setVisibility(View.GONE);
            checkPartAdapter.notifyDataSetChanged();

        }
    }

    private CheckPartAdapter checkPartAdapter;
    //小区
    private void httpPart() {
        OkGo.<String>post("https://property.example/api/house/communitys?")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        PartBean partBean = new Gson().fromJson(body, PartBean.class);
                        String code = partBean.getCode();
                        String msg = partBean.getMsg();
                        if ("200".equals(code)) {
                            titleTv.setText("选择小区");
                            List<PartBean.DataBean> data = partBean.getData();
                            if (data != null && data.size() >0){
                                if (partStr != null){
                                    partStr.clear();
                                }
                                for (PartBean.DataBean datum : data) {
                                    int id = datum.getId();
                                    String name = datum.getName();
                                    CheckBean checkBean = new CheckBean(id,name,0);
                                    partStr.add(checkBean);
                                }
                                datalist.clear();
                                datalist.addAll(partStr);
                                CurrentInt = 0;
                                checkPartAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
    //小区query
    private void httpQUERY_Part(String province,String city,String communitys_name) {
        HttpParams params = new HttpParams();
        params.put("province",province,new boolean[0]);
        params.put("city",city,new boolean[0]);
        params.put("communitys_name",communitys_name,new boolean[0]);
        OkGo.<String>post("https://property.example/api/house/query_communitys?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        PartBean partBean = new Gson().fromJson(body, PartBean.class);
                        String code = partBean.getCode();
                        String msg = partBean.getMsg();
                        if ("200".equals(code)) {
                            titleTv.setText("选择小区");
                            List<PartBean.DataBean> data = partBean.getData();
                            if (data != null && data.size() >0){
                                if (partStr != null){
                                    partStr.clear();
                                }
                                for (PartBean.DataBean datum : data) {
                                    int id = datum.getId();
                                    String name = datum.getName();
                                    CheckBean checkBean = new CheckBean(id,name,0);
                                    partStr.add(checkBean);
                                }
                                // INVISIBLE rather than GONE keeps the empty-result label's space
                                // in the layout.
                                tvNone.setVisibility(View.INVISIBLE);
                                datalist.clear();
                                datalist.addAll(partStr);
                                CurrentInt = 0;
                                checkPartAdapter.notifyDataSetChanged();
                            }
                            else{
                                datalist.clear();
                                CurrentInt = 0;
                                checkPartAdapter.notifyDataSetChanged();
                                // Dropping back to level 0 on an empty result keeps the back and
                                // tap logic in step with the now empty grid.
                                tvNone.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                });
    }
    //楼号
    private void httpHouseNum(int cid) {
        HttpParams params = new HttpParams();
        params.put("id", cid, new boolean[0]);
        OkGo.<String>post("https://property.example/api/house/numbers?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        HouseNumBean houseNumBean = new Gson().fromJson(body, HouseNumBean.class);
                        String code = houseNumBean.getCode();
                        String msg = houseNumBean.getMsg();
                        if ("200".equals(code)) {
                            // The title switches on any 200 reply, before the data check.
                            titleTv.setText("请选择楼号");
                            List<HouseNumBean.DataBean> data = houseNumBean.getData();
                            if (data != null && data.size() >0){
                                if (houseNumList != null){
                                    houseNumList.clear();
                                }
                                for (HouseNumBean.DataBean datum : data) {
                                    int id = datum.getId();
                                    String name = datum.getName();
                                    CheckBean checkBean = new CheckBean(id,name,0);
                                    houseNumList.add(checkBean);
                                }
                                datalist.clear();
                                datalist.addAll(houseNumList);
                                CurrentInt = 1;
                                checkPartAdapter.notifyDataSetChanged();
                            }else{
                                //无楼号提示无楼号
                                MyUtil.mytoast(mContext,"该小区下无楼号");
                            }
                        }
                    }
                });
    }
    //单元
    private void httpHouseUNIT(int cid,int nid) {
        HttpParams params = new HttpParams();
        params.put("id", nid, new boolean[0]);
        params.put("cid", cid, new boolean[0]);
        OkGo.<String>post("https://property.example/api/house/unit?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                UnitBean unitBean = new Gson().fromJson(body, UnitBean.class);
                String code = unitBean.getCode();
                String msg = unitBean.getMsg();
                if ("200".equals(code)) {
                    titleTv.setText("请选择单元");
                    List<UnitBean.DataBean> data = unitBean.getData();
                    if (data != null && data.size() >0){
                        if (unitList != null){
                            unitList.clear();
                        }
                        for (UnitBean.DataBean datum : data) {
                            int id = datum.getId();
                            String name = datum.getName();
                            CheckBean checkBean = new CheckBean(id,name,0);
                            unitList.add(checkBean);
                        }
                        datalist.clear();
                        datalist.addAll(unitList);
                        CurrentInt = 2;
                        checkPartAdapter.notifyDataSetChanged();
                    }else{
                        //无单元显示无单元
                        MyUtil.mytoast(mContext,"该楼下无单元");
                    }
                }
            }
        });
    }
    //房间
    private void httpHouseHouse(int cid,int nid,int uid) {
        HttpParams params = new HttpParams();
        params.put("id", uid, new boolean[0]);
        params.put("cid", cid, new boolean[0]);
        params.put("nid", nid, new boolean[0]);
        OkGo.<String>post("https://property.example/api/house/houses?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        HouseBean houseBean = new Gson().fromJson(body, HouseBean.class);
                        String code = houseBean.getCode();
                        String msg = houseBean.getMsg();
                        if ("200".equals(code)) {
                            titleTv.setText("请选择房号");
                            // houseData is replaced before the emptiness check, so it always holds
                            // the latest room response, even an empty one.
                            houseData = houseBean.getData();
                            if (houseData != null && houseData.size() >0){
                                if (houseList != null){
                                    houseList.clear();
                                }
                                // The loop variable shares the field's name and shadows it inside
                                // the loop, so getId and getName here read each element.
                                for (HouseBean.DataBean houseData : houseData) {
                                    int id = houseData.getId();
                                    String name = houseData.getName();
                                    CheckBean checkBean = new CheckBean(id,name,0);
                                    houseList.add(checkBean);
                                }
                                datalist.clear();
                                datalist.addAll(houseList);
                                CurrentInt = 3;
                                checkPartAdapter.notifyDataSetChanged();
                            }else{
                                //无房间提示无房间
                                MyUtil.mytoast(mContext,"该单元下无房间");
                            }
                        }
                    }
                });
    }
    //where 2待业主审核，4其他
    private void httpOkBtn() {
        HttpParams params = new HttpParams();
        params.put("hid", houseId, new boolean[0]);
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""), new boolean[0]);
        params.put("role", where, new boolean[0]);
        params.put("communitys_id", communityId, new boolean[0]);
        OkGo.<String>post("https://property.example/api/house/auth?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            //4其他，2待业主审核
                            if (where == 4){//小区选择成功
                                //更改身份
                                SharedPreferencesHelper.applyString(MeConstant.USER_TYPE, where + "");
                                // Listeners subscribed to MessageEvent are notified that the
                                // identity changed.
                                EventBus.getDefault().post(new MessageEvent());
                                MyUtil.mytoast(mContext, msg);
                                setResult(291);
                                // finish() only schedules the close, so the lines after it still
                                // run: the community id is stored and the server's current
                                // community is set.
                                finish();
                                SharedPreferencesHelper.applyString(MeConstant.PART_ID, communityId+"");
                                // Both arguments are turned into text, e.g. communityId 12 and
                                // where 4 become "12" and "4".
                                httpchange(String.valueOf(communityId),String.valueOf(where));
                            }else if(where == 2){
                                MyUtil.mytoast(mContext, "提交成功，待业主审核中");
                                finish();
                            }
                        }else if ("400".equals(code)){
                            MyUtil.mytoast(mContext, msg);
                            //跳到输入姓名，手机认证
                            if(user_name != null && phone != null){
                                if (user_name.length() > 0 && phone.length() > 0){
                                    Intent intent = new Intent();
                                    intent.setClass(mContext,OwerAuthActivity.class);
                                    intent.putExtra("name",user_name);
                                    intent.putExtra("phone",phone);
                                    intent.putExtra("roomId",houseId);
                                    // Uses request code 291 so that onActivityResult closes this
                                    // screen once authentication returns.
                                    startActivityForResult(intent,291);
                                }
                            }
                        }
                        else{
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }

    /**
     * If any child returns 289, that result is passed on and this screen closes. Returning from
     * the request-291 authentication screen closes it whatever that screen's result was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 289) {
            setResult(289);
            finish();
        }
        if (requestCode == 291) {//认证输入姓名，手机，返回后关闭
            finish();
        }
    }
    //设置当前小区
    private void httpchange(String cid,String rid) {
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID,""), new boolean[0]);
        params.put("cid", cid, new boolean[0]);
        params.put("rid", rid, new boolean[0]);
        OkGo.<String>post("https://property.example/api/users/setCommunitys?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if (!"200".equals(code)) {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }

    /**
     * Calls httpIn with STATIC_ID every time the screen becomes visible, paired with httpOut in
     * onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passes httpOut the value OnePieceCache holds under the same STATIC_ID key used in
        // onStart.
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
