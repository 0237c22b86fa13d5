/*
 * Lists the user's door locks in three groups and opens them remotely. getLockList posts the user
 * id once on create, replaces any missing group with an empty list and hands the three lists to
 * the adapter in the order data1, data, data2. The same reply is kept for the title-bar picker
 * dialog. The row open and remote buttons and a pick in that dialog all go through openDoor, which
 * posts the lock's token and id to the lock service and shows the returned errcode in
 * OpenSuccessDialog. The TTLock Bluetooth service is prepared on create and stopped on destroy.
 */
package com.lornenia.xinjiangproperty.additional;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.adapter.GroupRecyAdapter;
import com.lornenia.xinjiangproperty.additional.bean.LockListBean;
import com.lornenia.xinjiangproperty.additional.bean.OpenDoorBean;
import com.lornenia.xinjiangproperty.additional.utils.LogPlus;
import com.lornenia.xinjiangproperty.additional.widget.OpenSuccessDialog;
import com.lornenia.xinjiangproperty.additional.widget.RoomListDialog;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.ttlock.bl.sdk.api.TTLockClient;

import java.util.ArrayList;

/**
 * 门锁列表：安全通道、门岗、单元门禁
 */
public class LockListActivity extends BaseActivity {

    private ImageView mBackIv;
    private TextView mTitleRight;
    private RecyclerView mRvList;
    private GroupRecyAdapter mAdapter;
    private RoomListDialog mRoomListDialog;
    private OpenSuccessDialog mOpenSuccessDialog;
    /**
     * Last successful lock-list reply, with all three groups non-null; it stays null until one
     * arrives, and the title button checks for that.
     */
    private LockListBean mLockListBean;

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(this, getWindow(), true, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_list);
        initNormal();
        // Paired with stopBTService in onDestroy.
        TTLockClient.getDefault().prepareBTService(this);
        mBackIv = findViewById(R.id.back_iv);
        mTitleRight = findViewById(R.id.title_right);
        mRvList = findViewById(R.id.rv_list);
        // Built before initListener, which attaches its listener.
        mRoomListDialog = new RoomListDialog(this);
        mOpenSuccessDialog = OpenSuccessDialog.newDialog(this);
        initRecycle();
        initListener();
        // Runs after initRecycle so the reply has an adapter to fill.
        getLockList();
    }

    private void initRecycle() {
        mAdapter = new GroupRecyAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GroupRecyAdapter.OnItemClickListener() {
            @Override
            public void onDiscriminate(int position) {
                //人脸识别
                startActivity(RegisterAndRecognizeActivity.newIntent(LockListActivity.this, 2));
            }

            @Override
            public void onInviteOpen(int position) {
                //邀请开门：在门锁操作页获取临时密码分享
                startActivity(LockOperationActivity.newIntent(LockListActivity.this, mAdapter.getItem(position)));
            }

            @Override
            public void onOpenDoor(int position) {
                openDoor(mAdapter.getItem(position));
            }

            @Override
            public void onRemote(int position) {
                // Same unlock call as the open button.
                openDoor(mAdapter.getItem(position));
            }

            @Override
            public void onItemClick(int position) {
                startActivity(LockOperationActivity.newIntent(LockListActivity.this, mAdapter.getItem(position)));
            }
        });
    }

    private void initListener() {
        mBackIv.setOnClickListener(view -> finish());
        //一键开门：选择要开的门
        mTitleRight.setOnClickListener(view -> {
            // Still null if the request failed or the server code was not 1.
            if (mLockListBean == null) {
                showToast("暂无门禁");
                return;
            }
            // Same group order as the adapter: data1, data, data2.
            mRoomListDialog.setNewDatas(mLockListBean.data1, mLockListBean.data, mLockListBean.data2);
            mRoomListDialog.show();
        });
        mRoomListDialog.setDialogOnListener(new RoomListDialog.DialogOnListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onOpenDoor(LockListBean.DataBean bean) {
                // Closes the picker before the waiting dialog opens.
                mRoomListDialog.dismiss();
                openDoor(bean);
            }
        });
    }

    /**
     * 门锁列表
     */
    private void getLockList() {
        HttpParams params = new HttpParams();
        // Falls back to "0" when no user id is stored.
        params.put("users_id", SharedPreferencesHelper.getString(MeConstant.UID, "0"));
        OkGo.<String>post("https://vs.property.example/api/Lock/get_lockdoor")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String str = response.body();
                        LogPlus.i(str);
                        LockListBean bean = new Gson().fromJson(str, LockListBean.class);
                        // Only code 1 counts as success; otherwise the server msg is shown and the
                        // previous list stays.
                        if (1 == bean.code) {
                            // Missing groups become empty lists, so the adapter and the picker
                            // dialog never get null.
                            if (bean.data == null) {
                                bean.data = new ArrayList<>();
                            }
                            if (bean.data1 == null) {
                                bean.data1 = new ArrayList<>();
                            }
                            if (bean.data2 == null) {
                                bean.data2 = new ArrayList<>();
                            }
                            mLockListBean = bean;
                            mAdapter.setNewDatas(bean.data1, bean.data, bean.data2);
                        } else {
                            MyUtil.mytoast(LockListActivity.this, bean.msg);
                        }
                    }
                });
    }

    /**
     * 开门，结果由 OpenSuccessDialog 显示
     */
    private void openDoor(LockListBean.DataBean bean) {
        // Dismissed in both callbacks below, so it closes whether the request succeeds or fails.
        showWaitingDialog("正在开门...", false);
        HttpParams params = new HttpParams();
        params.put("clientId", "YOUR_TTLOCK_CLIENT_ID", new boolean[0]); // 当前颁发的clid
        params.put("accessToken", bean.access_token, new boolean[0]);
        params.put("lockId", bean.lock_id, new boolean[0]);
        // Current time in milliseconds.
        params.put("date", System.currentTimeMillis(), new boolean[0]);
        OkGo.<String>post("https://cnapi.sciener.com/v3/lock/unlock")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissWaitingDialog();
                        // The dialog gets the server's errcode as is; this parse runs only on a
                        // successful HTTP reply.
                        OpenDoorBean openDoorBean = new Gson().fromJson(response.body(), OpenDoorBean.class);
                        mOpenSuccessDialog.show(openDoorBean.errcode);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissWaitingDialog();
                        // -1 is passed when the request itself fails.
                        mOpenSuccessDialog.show(-1);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TTLockClient.getDefault().stopBTService();
    }
}
