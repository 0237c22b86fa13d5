/*
 * Shows the user's communities as a list with two item types: type 1 rows contain a nested list of
 * the community's houses, and type 2 rows do not. Each row has a checkbox that marks the default
 * community. Checking an unchecked box asks for confirmation, marks only that row as default,
 * posts the community id and its first house's role id, and redraws the list. On a "200" reply the
 * ids are saved to shared preferences and onOneClick receives the row position; any other reply
 * shows the server message as a toast. House taps in type 1 rows go to the outer listeners with
 * both the row position and the house position.
 */
package com.lornenia.xinjiangproperty.user.activity.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.JYMyRoomBean;
import com.lornenia.xinjiangproperty.user.bean.JYRoomItemBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.util.List;

public class JYMyRoomAdapter extends BaseMultiItemQuickAdapter<JYMyRoomBean, BaseViewHolder> {

    /**
     * Receives taps on a house's right-hand control, given as the community row position and the
     * house position.
     */
    public OnRoomItemClickListener mOnRoomItemClickListener;
    /**
     * Receives taps on a house's left area with both positions; the call site checks it for null,
     * so it may be left unset.
     */
    public OnCheckClick onCheckClick;

    public void setOnRoomItemClickListener(OnRoomItemClickListener mOnRoomItemClickListener) {
        this.mOnRoomItemClickListener = mOnRoomItemClickListener;
    }

    public void setOnCheckClick(OnCheckClick onCheckClick) {
        this.onCheckClick = onCheckClick;
    }

    /**
     * Must be set before a default switch can succeed, because the success callback calls it
     * directly.
     */
    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    OnOneClick onOneClick;

    // item type 1: owner room layout, 2: visitor room layout
    public JYMyRoomAdapter(List<JYMyRoomBean> data) {
        super(data);
        // Each row's layout is chosen by its item type through these pairs.
        addItemType(1, R.layout.jy_item_my_room);
        addItemType(2, R.layout.jy_item_my_room_visitor);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final JYMyRoomBean item) {
        helper.setText(R.id.tv_master_room, item.getCommunityName());
        ((CheckBox) helper.getView(R.id.cb_master)).setOnCheckedChangeListener(null);
        // The default row is checked and disabled so it cannot be unchecked; every other row is
        // enabled and unchecked, and the texts read "current default community" and "set as
        // default community".
        if (item.getIs_default()==1){
            ((CheckBox) helper.getView(R.id.cb_master)).setChecked(true);
            ((CheckBox) helper.getView(R.id.cb_master)).setEnabled(false);
            ((CheckBox) helper.getView(R.id.cb_master)).setText("当前默认小区");
        }else {
            ((CheckBox) helper.getView(R.id.cb_master)).setChecked(false);
            ((CheckBox) helper.getView(R.id.cb_master)).setEnabled(true);
            ((CheckBox) helper.getView(R.id.cb_master)).setText("设置为默认小区");
        }
        ((CheckBox) helper.getView(R.id.cb_master)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // Only checking starts the flow; unchecking, which the cancel button does itself,
                // does nothing here.
                if (isChecked) {
                    new AlertDialog.Builder(mContext).setMessage("确认切换当前默认小区？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Reads the row again by its current adapter position, because
                                    // the list may have shifted since the row was bound.
                                    JYMyRoomBean mJYMyRoomBean= getData().get(helper.getAdapterPosition());
                                    String partid = mJYMyRoomBean.getCommunityId();
                                    List<JYRoomItemBean> mBeans=mJYMyRoomBean.getHouse();
                                    // A community with no houses has no role id to send, so the
                                    // switch stops here.
                                    if (mBeans==null||mBeans.isEmpty())return;
                                    // Clears the default flag on every other row and sets it on
                                    // this item, so exactly one row is default before the redraw.
                                    for (int i = 0; i < getData().size(); i++) {
                                        if (i!=helper.getAdapterPosition()){
                                            getData().get(i).setIs_default(0);
                                        }else {
                                            item.setIs_default(1);
                                        }
                                    }
                                    // Sends the role of the community's first house; the empty
                                    // check above ensures that house exists.
                                    int role_id= getData().get(helper.getAdapterPosition()).getHouse().get(0).getRoles_id();
                                    httpchange(partid, role_id + "", helper.getAdapterPosition());
                                    // Redraws at once, before the server answers, so the new
                                    // default shows while the request is still pending.
                                    notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Restores the unchecked state; because this checkbox is
                                    // enabled, unchecking only reaches the listener's path that
                                    // does nothing.
                                    buttonView.setChecked(false);
                                }
                            }).create()
                            .show();
                }
            }
        });


        // Only owner rows have the nested house list.
        if (item.getItemType() == 1) {
            RecyclerView view = helper.getView(R.id.rec_room_item);
            // Builds a new inner adapter on every bind, so the listeners set below always capture
            // this row's holder.
            JYRoomItemAdapter adapter = new JYRoomItemAdapter(R.layout.jy_room_item, item.getHouse());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            view.setLayoutManager(layoutManager);
            view.setAdapter(adapter);
            adapter.setOnOneClick(new JYRoomItemAdapter.OnOneClick() {
                @Override
                public void oneClick(int pos) {
                    if (onCheckClick != null)
                        onCheckClick.lookMoreClick(helper.getAdapterPosition(), pos);
                }
            });
            adapter.setOnTwoClick(new JYRoomItemAdapter.OnTwoClick() {
                @Override
                public void twoClick(int pos) {
                    // Called without a null check, so it must be set before owner rows can be
                    // tapped.
                    mOnRoomItemClickListener.onRoomItemClick(helper.getAdapterPosition(), pos);
                }
            });
        }
    }

    public interface OnCheckClick {
        void lookMoreClick(int mainPos, int itemPos);
    }

    public interface OnOneClick {
        void oneClick(int pos);
    }

    public interface OnRoomItemClickListener {
        void onRoomItemClick(int mainPos, int itemPos);
    }

    /**
     * Sends the uid from shared preferences together with cid and rid; pos is passed on to
     * onOneClick when the request succeeds.
     */
    private void httpchange(final String partId, final String roleId, final int pos) {
        HttpParams params = new HttpParams();

        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("cid", partId);
        params.put("rid", roleId);

        OkGo.<String>post("https://server.example/api/users/setCommunitys?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Logger.e(json);
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        // The code is compared as a string; only "200" saves the new community id
                        // as PART_ID and the role id as USER_TYPE.
                        if ("200".equals(code)) {
                            SharedPreferencesHelper.applyString(MeConstant.PART_ID, partId);
                            SharedPreferencesHelper.applyString(MeConstant.USER_TYPE, roleId);
                            onOneClick.oneClick(pos);
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a request error, the raw response body is used as the toast text.
                        MyUtil.mytoast(mContext, response.body() );
                    }
                });
    }
}
