/*
 * Shows one house's residents and lets the user approve or delete a resident. onCreate binds the
 * views, sets up the list and adapter, then posts a house-detail request with the stored user uid
 * and the intent's "id"; the response fills the header and appends the residents to mRoomMsgList,
 * which backs the adapter. Tapping a row's verify or delete child stores its position in
 * verify_pos and opens the matching dialog. Confirming posts a check or delete request for that
 * row, and a 200 reply clears the list and runs initData again. onStart and onStop pass STATIC_ID
 * to httpIn and, through OnePieceCache, to httpOut.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.jy_view.ImageViewPlus;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.adapter.JYRoomMsgAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.JYRoomMsgBean;
import com.lornenia.xinjiangproperty.utils.JYSwipeItemLayout;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：人员审核界面
 */
public class JYRoomPersonMessageActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_person_mobile)
    TextView tvPersonMobile;
    @BindView(R.id.tv_person_id)
    TextView tvPersonId;
    @BindView(R.id.rec_room_msg)
    RecyclerView recRoomMsg;
    /**
     * Backing list of the adapter: initRec hands this same instance to JYRoomMsgAdapter, so it is
     * changed in place and followed by notifyDataSetChanged.
     */
    private List<JYRoomMsgBean.DataBean.HouseUserBean> mRoomMsgList;
    private JYRoomMsgAdapter mRoomMsgAdapter;
    private Dialog mverfiyDialog;
    private TextView mTvPassVerify;
    private TextView mTvUnPassVerify;
    private TextView mTvPassCancel;
    /**
     * House id read from the intent extra "id". It goes out as "id" in the detail request and as
     * "hid" in the check and delete requests.
     */
    private String id;
    /**
     * Row position of the last tapped child view. It is set in onItemChildClick before either
     * dialog opens, and verify and deleteRoomMessage read it to pick the resident.
     */
    private int verify_pos;
    @BindView(R.id.iv_logo)
    ImageViewPlus ivLogo;
    private JYRoomPersonMessageActivity mContext;
    @BindView(R.id.tv_none)
    TextView tvNone;
    //删除住户信息dialog
    private AlertDialog.Builder builder;
    private AlertDialog mDeleteDialog;
    private TextView tv_tips;
    private TextView tv_cancel;
    private TextView tv_confirm_delete;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    /**
     * Key given to httpIn in onStart and to OnePieceCache.getPiece in onStop, so both calls use
     * the same value.
     */
    private int STATIC_ID = 39;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jy_room_person_message_layout);
        // Binding must run before initNormal, which writes to toolbarTitle and titleLlt and fills
        // other bound views once the request returns.
        ButterKnife.bind(this);
        mContext = this;
        // initNormal runs initRec before initData, so the list and adapter exist when the detail
        // response arrives. The dialogs are built afterwards because they only open on a tap.
        initNormal();
        initDialog();
        initDeleteDialog();
    }

    @Override
    public void initNormal() {
        toolbarTitle.setText("住户信息");
        id=getIntent().getStringExtra("id");
        initRec();
        initData();
        MyUtil.setStatusBar(mContext,getWindow(),true,R.color.colorWhite );
        // Top padding equal to the status bar height keeps the title row below the status bar that
        // setStatusBar has just recolored.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext),0,0);
    }
    //审核dialog
    private void initDialog() {
        // Built once and reused for every verify tap; onItemChildClick only shows it.
        mverfiyDialog = new Dialog(this, R.style.Theme_Light_Dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.jy_dialog_verfiy, null);
        mTvPassVerify = (TextView) inflate.findViewById(R.id.tv_pass_verify);
        mTvUnPassVerify = (TextView) inflate.findViewById(R.id.tv_unpass_verify);
        mTvPassCancel = (TextView) inflate.findViewById(R.id.tv_pass_cancel);
        // Only the pass button sends a request. The dialog is dismissed first, and verify then
        // reads verify_pos.
        mTvPassVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mverfiyDialog.dismiss();
                verify();
            }
        });
        // The not-pass and cancel buttons both only close the dialog and send no request.
        mTvUnPassVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mverfiyDialog.dismiss();
            }
        });
        mTvPassCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mverfiyDialog.dismiss();
            }
        });

        Window dialogWindow = mverfiyDialog.getWindow();
        getWindowManager();
        // Anchored to the bottom, full width, wrap-content height and no decor padding, so the
        // dialog spans the screen from edge to edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        mverfiyDialog.setContentView(inflate);
    }
    private void initDeleteDialog() {
        builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.view_dialog_custom, null, false);
        tv_tips = view.findViewById(R.id.tv_tips);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm_delete = view.findViewById(R.id.tv_confirm_delete);
        builder.setView(view);
        // Not cancelable: Back or a tap outside does not close it, only the cancel or confirm
        // button.
        builder.setCancelable(false);
        mDeleteDialog = builder.create();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteDialog.dismiss();
            }
        });
        tv_confirm_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteDialog.dismiss();
                deleteRoomMessage();
            }
        });

    }

    /**
     * Posts the removal of the row at verify_pos with its record id, the stored uid ("" if none is
     * stored) and the house id. A 200 reply reloads the list; any other code only toasts the
     * server message. Only onSuccess is overridden, so a failed request shows nothing.
     */
    private void deleteRoomMessage() {
        HttpParams params = new HttpParams();
        params.put("id",mRoomMsgList.get(verify_pos).getId(),new boolean[0]);
        params.put("uid",SharedPreferencesHelper.getString(MeConstant.UID, ""),new boolean[0]);
        params.put("hid",id,new boolean[0]);
        OkGo.<String>post("https://api.property.example/api/users/houseDelUser").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                // The code arrives as a string; Integer.parseInt throws NumberFormatException if
                // it is not numeric.
                int code = Integer.parseInt(baseBean.getCode());
                String msg = baseBean.getMsg();
                if (code==200){
                    // The list is cleared before initData because initData appends with addAll;
                    // without this, every row would appear twice.
                    mRoomMsgList.clear();
                    mRoomMsgAdapter.notifyDataSetChanged();
                    initData();
                    MyUtil.mytoast(JYRoomPersonMessageActivity.this, msg);
                }else {
                    MyUtil.mytoast(JYRoomPersonMessageActivity.this, msg);
                }
            }
        });
    }

    private void initRec() {
        mRoomMsgList=new ArrayList<>();
        mRoomMsgAdapter=new JYRoomMsgAdapter(R.layout.jy_room_msg,mRoomMsgList);
        //滑动删除
        recRoomMsg.addOnItemTouchListener(new JYSwipeItemLayout.OnSwipeItemTouchListener(this));
        // Child-view clicks on rows go to onItemChildClick.
        mRoomMsgAdapter.setOnItemChildClickListener(this);
        recRoomMsg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        recRoomMsg.setAdapter(mRoomMsgAdapter);
    }

    /**
     * Fetches house detail. Code 200 fills the list and the header, 400 is ignored without a
     * message, and any other code toasts msg.
     */
    private void initData() {
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""),new boolean[0]);
        params.put("id",id,new boolean[0]);
        OkGo.<String>post("https://api.property.example/api/users/houseDetail").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                int code = Integer.parseInt(baseBean.getCode());
                String msg = baseBean.getMsg();
                switch (code) {
                    case 200:
                        JYRoomMsgBean jyRoomMsgBean = new Gson().fromJson(body, JYRoomMsgBean.class);
                        List<JYRoomMsgBean.DataBean.HouseUserBean> houseUser = jyRoomMsgBean.getData().getHouseUser();
                        // A null or empty resident list adds nothing and shows tvNone; the header
                        // below is still filled.
                        if (houseUser==null||houseUser.isEmpty()){
                            mRoomMsgAdapter.notifyDataSetChanged();
                            tvNone.setVisibility(View.VISIBLE);
                        }else {
                            mRoomMsgList.addAll(jyRoomMsgBean.getData().getHouseUser());
                            mRoomMsgAdapter.notifyDataSetChanged();
                        }
                        tvPersonId.setText(jyRoomMsgBean.getData().getMyInfo().getRole());
                        tvPersonMobile.setText(jyRoomMsgBean.getData().getMyInfo().getPhone());
                        // The image field is a path joined to the API host to form the full
                        // address.
                        Glide.with(JYRoomPersonMessageActivity.this).load("https://api.property.example"+jyRoomMsgBean.getData().getMyInfo().getImg()).into(ivLogo);

                        // The parts are joined with no separator; community "A", number "1" and
                        // unit "2" give "A12".
                        tvRoomName.setText(jyRoomMsgBean.getData().getCommunityName()+
                        jyRoomMsgBean.getData().getNumberName()+jyRoomMsgBean.getData().getUnitName()
                        );

                        break;
                    case 400:
                        break;
                    default:
                        MyUtil.mytoast(JYRoomPersonMessageActivity.this, msg);
                }
            }
        });

    }

    /**
     * Posts approval of the row at verify_pos: id is the record, uid the resident, ouid the
     * logged-in user, rid the stored user type and hid the house.
     */
    private void verify() {
        HttpParams params = new HttpParams();
        params.put("id",mRoomMsgList.get(verify_pos).getId(),new boolean[0]);
        params.put("uid",mRoomMsgList.get(verify_pos).getUid(),new boolean[0]);
        params.put("ouid",SharedPreferencesHelper.getString(MeConstant.UID, ""),new boolean[0]);
        params.put("rid",SharedPreferencesHelper.getString(MeConstant.USER_TYPE, ""),new boolean[0]);
        params.put("hid",id,new boolean[0]);
        OkGo.<String>post("https://api.property.example/api/users/houseCheck").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                int code = Integer.parseInt(baseBean.getCode());
                String msg = baseBean.getMsg();
                if (code==200){
                    // Same clear-then-reload as in deleteRoomMessage, so the list shows the
                    // updated status without duplicates.
                    mRoomMsgList.clear();
                    mRoomMsgAdapter.notifyDataSetChanged();
                    initData();
                    MyUtil.mytoast(JYRoomPersonMessageActivity.this, msg);
                }else {
                    MyUtil.mytoast(JYRoomPersonMessageActivity.this, msg);
                }
            }
        });

    }


    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the switch so both dialogs act on the tapped row; other child ids only
        // update verify_pos.
        verify_pos=position;
        switch (view.getId()){
            case R.id.tv_room_person_verify:
                mverfiyDialog.show();
                break;
            case R.id.delete:
                mDeleteDialog.show();
                break;
                default:
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with httpOut in onStop under the same STATIC_ID.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
