/*
 * Lists the user's houses grouped by community. A tap on a house opens its member screen, and a
 * tap on look-more can hand the chosen house back to the caller. The add button starts the owner
 * or family/tenant flow. initRec wires the adapter and its three callbacks over mRoomList, and
 * initData fills that list from the server. A 291 result clears the list and fetches again, and
 * the type extra decides whether look-more finishes with result 276 and the house's ids and names.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.adapter.JYMyRoomAdapter;
import com.lornenia.xinjiangproperty.user.activity.home.CheckPartActivity;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.JYMyRoomBean;
import com.lornenia.xinjiangproperty.user.bean.JYRoomBean;
import com.lornenia.xinjiangproperty.user.bean.JYRoomItemBean;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom.BottomHandlerActivity;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom.IDialogBottomListener;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class JYMyRoomActivity extends BaseActivity {
    //页面静态标识
    private int STATIC_ID = 38;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_my_room)
    RecyclerView rvMyRoom;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.ad_btn_tv)
    TextView adBtnTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    private List<JYMyRoomBean> mRoomList;
    private JYMyRoomActivity mContext;
    private JYMyRoomAdapter mRoomAdapter;
    /**
     * Comes from the launch intent and is 0 when the extra is absent; only 1 makes look-more
     * return a house.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jy_activity_my_room_layout);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();

        // Read after initNormal, and it is consulted only inside the look-more callback, which
        // runs on a later tap.
        type = getIntent().getIntExtra("type",0);
    }

    @Override
    public void initNormal() {
        toolbarTitle.setText("我的房屋");
        initRec();
        initData();
        MyUtil.setStatusBar(mContext,getWindow(),true,R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext),0,0);
    }

    private void initRec() {
        mRoomList = new ArrayList<>();
        mRoomAdapter = new JYMyRoomAdapter(mRoomList);
        rvMyRoom.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rvMyRoom.setAdapter(mRoomAdapter);
        mRoomAdapter.setOnRoomItemClickListener(new JYMyRoomAdapter.OnRoomItemClickListener() {
            @Override
            public void onRoomItemClick(int parentPos, int childPos) {
                Intent intent = new Intent(JYMyRoomActivity.this,JYRoomPersonMessageActivity.class);
                // parentPos picks the community group and childPos the house inside it; the id is
                // sent as a string, so id 15 becomes "15".
                intent.putExtra("id",""+mRoomList.get(parentPos).getHouse().get(childPos).getId());
                startActivity(intent);
            }
        });
        mRoomAdapter.setOnCheckClick(new JYMyRoomAdapter.OnCheckClick() {
            @Override
            public void lookMoreClick(int parentPos, int childPoa) {

                // For any type other than 1 the tap does nothing.
                if (type == 1) {
                    JYMyRoomBean roomBean = mRoomList.get(parentPos);
                    String communityId = roomBean.getCommunityId();
                    JYRoomItemBean bean = roomBean.getHouse().get(childPoa);
                    Intent intent = new Intent();
                    // The house id and name come from the tapped item, and the community id and
                    // name come from its group.
                    intent.putExtra("roomId", bean.getId());
                    intent.putExtra("partId", communityId);
                    intent.putExtra("partName", roomBean.getCommunityName());
                    intent.putExtra("roonName", bean.getHouseName());
                    setResult(276, intent);
                    finish();
                }
            }
        });
        mRoomAdapter.setOnOneClick(new JYMyRoomAdapter.OnOneClick() {
            @Override
            public void oneClick(int pos) {
                // Sets result 1911 without finishing, so a later setResult replaces it before the
                // screen closes.
                setResult(1911);
            }
        });

    }

    private void initData() {
        HttpParams params = new HttpParams();
        // Posts the stored user id, or an empty string if none is saved, and appends each returned
        // community group to mRoomList.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));

        OkGo.<String>post("https://api.example/api/users/house").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                Logger.e(data);
                BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                int code = Integer.parseInt(baseBean.getCode());
                String msg = baseBean.getMsg();
                if (code == 200) {
                    JYRoomBean roomBean = new Gson().fromJson(data, JYRoomBean.class);
                    // This branch does not notify the adapter, but the 291 reload path notifies
                    // right after clearing, so the rows are already drawn empty.
                    if (roomBean.getData().isEmpty()) {
                        tvNone.setVisibility(View.VISIBLE);
                    } else {
                        tvNone.setVisibility(View.GONE);
                        mRoomList.addAll(roomBean.getData());
                        mRoomAdapter.notifyDataSetChanged();
                        // Marks every group now in mRoomList with item type 1, after the notify
                        // call above.
                        for (int i = 0; i < mRoomList.size(); i++) {
                            mRoomList.get(i).setItemType(1);
                        }
                    }
                } else {
                    MyUtil.mytoast(JYMyRoomActivity.this, msg);
                }
            }
        });
    }


    @OnClick({R.id.back_img, R.id.ad_btn_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.ad_btn_tv:
                // Offers two choices and leaves the third label empty. Both open CheckPartActivity
                // with request 291, passing where 4 for owner and 2 for family member or tenant.
                BottomHandlerActivity.create(mContext).beginDialog("我是业主", "我是家属/租户", "", new IDialogBottomListener() {
                    @Override
                    public void onOne() {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CheckPartActivity.class);
                        intent.putExtra("where", 4);
                        JYMyRoomActivity.this.startActivityForResult(intent, 291);
                    }

                    @Override
                    public void onTwo() {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CheckPartActivity.class);
                        intent.putExtra("where", 2);
                        JYMyRoomActivity.this.startActivityForResult(intent, 291);
                    }

                    @Override
                    public void onThree() {

                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keyed on the result code alone: a 291 from any returning activity clears the rows,
        // redraws them empty, then fetches again, since initData appends.
        switch (resultCode) {
            case 291:
                mRoomList.clear();
                mRoomAdapter.notifyDataSetChanged();
                initData();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // httpIn gets STATIC_ID (38), and onStop passes the piece OnePieceCache holds for that
        // same id to httpOut.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }
}
