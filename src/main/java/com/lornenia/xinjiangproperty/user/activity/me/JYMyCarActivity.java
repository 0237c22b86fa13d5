/*
 * Shows the signed-in user's cars in a swipeable list, deletes one after a confirm dialog, and
 * opens the add-car screen. initNormal builds the adapter over mCarList before initData posts the
 * request, because the response callback appends into that list and notifies that adapter. Tapping
 * a row's delete view stores its position in delete_pos and shows the dialog, and confirming calls
 * deleteCar, which reads that position. A successful delete, or a 345 result from a returning
 * screen, clears the list and runs initData again, because initData only appends.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.adapter.JYCarAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.JYCarBean;
import com.lornenia.xinjiangproperty.utils.JYSwipeItemLayout;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class JYMyCarActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_car)
    RecyclerView rvCar;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_none)
    TextView tvNone;
    private JYMyCarActivity mContext;
    private JYCarAdapter mCarAdapter;
    private List<JYCarBean.DataBean> mCarList;
    private AlertDialog.Builder builder;
    private AlertDialog mDeleteDialog;
    private TextView tv_cancel;
    private TextView tv_confirm_delete;
    private TextView tv_tips;
    /**
     * Row index of the car to delete. onItemChildClick writes it just before the dialog opens, and
     * deleteCar reads it as an index into mCarList.
     */
    private int delete_pos;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jy_activity_my_car_layout);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        toolbarTitle.setText("我的车");
        tvAddCar.setText("添加新车辆");
        initRec();
        initData();
        initDeleteDialog();
        // Pads the title bar down by the status bar height so its content starts below the status
        // bar.
        MyUtil.setStatusBar(mContext,getWindow(),true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext),0,0);
    }

    private void initRec() {
        mCarList = new ArrayList<>();
        // The adapter keeps this same mCarList instance, so the rows change through clear or
        // addAll on that list followed by notifyDataSetChanged.
        mCarAdapter = new JYCarAdapter(R.layout.jy_item_car,mCarList);
        rvCar.addOnItemTouchListener(new JYSwipeItemLayout.OnSwipeItemTouchListener(this));
        mCarAdapter.setOnItemChildClickListener(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = this.getResources().getDrawable(R.drawable.divid_line_part_dp1);
        itemDecoration.setDrawable(drawable);
        rvCar.addItemDecoration(itemDecoration);
        rvCar.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvCar.setAdapter(mCarAdapter);
    }

    private void initData() {
        HttpParams params = new HttpParams();
        // The user id comes from shared preferences under MeConstant.UID, and an empty string is
        // sent if none is stored.
        params.put("id", SharedPreferencesHelper.getString(MeConstant.UID, ""));

        OkGo.<String>post("https://api.example/api/users/car").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                Logger.e(data);
                // The body is parsed twice: first as BaseBean for code and msg, then, only when
                // the code is 200, as JYCarBean for the car list.
                BaseBean baseBean = new Gson().fromJson(data,BaseBean.class);
                // The code is parsed with Integer.parseInt, and only 200 counts as success; any
                // other value shows msg in a toast and leaves the list untouched.
                int code = Integer.parseInt(baseBean.getCode());
                String msg = baseBean.getMsg();
                if (code == 200){
                    JYCarBean carBean = new Gson().fromJson(data,JYCarBean.class);
                    // An empty result still notifies the adapter, so a list cleared before this
                    // reload (for example after deleting the last car) redraws with no rows under
                    // the empty-state text.
                    if (carBean.getData().isEmpty()){
                        tvNone.setVisibility(View.VISIBLE);
                        mCarAdapter.notifyDataSetChanged();
                    }else {
                        tvNone.setVisibility(View.GONE);
                        // Appends rather than replaces, so every reload path clears mCarList
                        // first, or each car would show twice.
                        mCarList.addAll(carBean.getData());
                        mCarAdapter.notifyDataSetChanged();
                    }
                }else {
                    MyUtil.mytoast(JYMyCarActivity.this,msg);
                }
            }
        });
    }

    private void initDeleteDialog() {
        //自定义dialog
        builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.view_dialog_custom,null,false);
        tv_tips = view.findViewById(R.id.tv_tips);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm_delete = view.findViewById(R.id.tv_confirm_delete);
        builder.setView(view);
        // Non-cancelable, so neither back nor an outside tap closes it, only the cancel and
        // confirm views.
        builder.setCancelable(false);
        mDeleteDialog = builder.create();
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDeleteDialog.dismiss();
            }
        });
        //删除
        tv_confirm_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before sending, and delete_pos still holds the row that was tapped.
                mDeleteDialog.dismiss();
                deleteCar();
            }
        });
    }

    private void deleteCar() {
        HttpParams params = new HttpParams();
        // Example: tapping delete on the third row sets delete_pos to 2, so the id of
        // mCarList.get(2) is sent together with the user id.
        params.put("id", mCarList.get(delete_pos).getId());
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));

        OkGo.<String>post("https://api.example/api/users/delCar").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                Logger.e(data);
                BaseBean baseBean = new Gson().fromJson(data,BaseBean.class);
                int code = Integer.parseInt(baseBean.getCode());
                String msg = baseBean.getMsg();
                if (code == 200){
                    // On success the whole list is cleared and fetched again, rather than one row
                    // being removed, so the rows match what the server returns after the delete.
                    mCarList.clear();
                    initData();
                    MyUtil.mytoast(JYMyCarActivity.this,msg);
                }else {
                    MyUtil.mytoast(JYMyCarActivity.this,msg);
                }
            }
        });
    }

    @OnClick({R.id.back_img, R.id.tv_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_add_car:
                // Passes 345 as the request code, but onActivityResult refreshes on a result code
                // of 345, so the list reloads only if the add screen finishes with that result.
                startActivityForResult(new Intent(this,JYBindCarMsgActivity.class),345);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the child view with id delete is handled, and other child clicks fall through.
        switch (view.getId()){
            case R.id.delete:
                delete_pos = position;
                mDeleteDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code, and the request code is not checked; the list is
        // cleared first because initData appends.
        switch (resultCode){
            case 345:
                mCarList.clear();
                initData();
                break;
        }
    }
}
