/*
 * Shows one star worker's profile, taken from the launching intent, pages that worker's comments
 * from the server into a list, and lets the user post a praise or criticism made of chosen tags
 * plus a free-text note. onCreate binds the views, fills the header from mData, requests both tag
 * lists, builds the one bottom dialog, sets up the list and loads page 1. Load-more requests reuse
 * pageInt, which moves forward only when a page returns items. The two rating buttons either send
 * users of type "0" or "5" to a house-binding prompt, or fill the shared dialog with the matching
 * tag set and set popupType. Its submit button maps the selected tag positions to labels, joins
 * them with the note, posts the result and on success reloads the list from page 1. onStart and
 * onPause bracket usage reporting with a flag, so httpOut runs at most once for each onStart.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.StarCommentListAdapter;
import com.lornenia.xinjiangproperty.user.bean.StarCommentListBean;
import com.lornenia.xinjiangproperty.user.bean.StarListBean;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog.IDialogListener;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog.SureCancleDialog;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom.BottomHandlerActivity;
import com.lornenia.xinjiangproperty.user.fragment.home.dialog_bottom.IDialogBottomListener;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.lornenia.xinjiangproperty.utils.SystemUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class StarworkerDeatilActivity extends BaseActivity {

    @BindView(R.id.pd_back_iv)
    ImageView pdBackIv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.sd_cry_tv)
    TextView sdCryTv;
    @BindView(R.id.sd_praise_tv)
    TextView sdPraiseTv;
    @BindView(R.id.recyclerView)
    RecyclerView sd2Rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.sp_nodata_llt)
    LinearLayout spNodataLlt;
    @BindView(R.id.imgHead)
    ImageView imgHead;
    @BindView(R.id.txtStarName)
    TextView txtStarName;
    @BindView(R.id.txtIdentity)
    TextView txtIdentity;
    @BindView(R.id.txtPhone)
    TextView txtPhone;

    private StarCommentListAdapter commentAdapter;
    private StarworkerDeatilActivity mContext;
    /**
     * Key passed to httpIn in onStart and used again in onPause to look up the value handed to
     * httpOut, so both calls must use the same number.
     */
    private int STATIC_ID = 13;
    /**
     * Next page to request: starts at 1, goes up by one only after a non-empty page has been
     * appended, and is set back to 1 after a successful post.
     */
    private int pageInt = 1;
    /**
     * Set in onStart and cleared in onPause, so a second onPause without a new onStart sends
     * nothing.
     */
    private boolean usageStarted = false;//已统计开始、尚未统计结束

    /**
     * Both lists stay null until httpStarLael succeeds, and each is replaced whole on every
     * success; getSelectLabel uses their positions, so their order has to match the order the tags
     * were shown in.
     */
    private List<String> badLabel;
    private List<String> goodLabel;
    //dialog
    private Dialog dialog;

    private TextView dialog_title_tv;
    private TagFlowLayout starLabel;
    private TextView dg_btn_tv;
    private EditText dg_say_et;
    /**
     * Set to "0" or "1" just before the dialog opens and sent as the "type" field; getSelectLabel
     * treats any value other than "0" as praise.
     */
    private String popupType = "";//弹框类型
    private LayoutInflater mInflater;

    private static String Popup_Type_Criticism = "0";//批评
    private static String Popup_Type_Praise = "1";//表扬

    /**
     * Worker record read from the "mDatalist" extra; its id, community id, role id and name are
     * used by every request and every dialog title.
     */
    private StarListBean.DataBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_stardetail);
        // Binding has to run before initNormal, which uses titleLlt and smartRefreshLayout.
        ButterKnife.bind(this);
        mContext = this;
        // mContext must already be set, because initNormal builds the footer and status-bar
        // settings with it.
        initNormal();
        // Used by the tag adapters that each rating button creates.
        mInflater = LayoutInflater.from(getApplicationContext());

        /**
         * 星工头像、基本信息
         */
        mData = (StarListBean.DataBean) getIntent().getSerializableExtra("mDatalist");
        // The launching intent must carry this extra, because its fields are read at once.
        GlideImgUtil.glidePic(StarworkerDeatilActivity.this, mData.getDefaultimage(), imgHead);
        txtStarName.setText(mData.getName());
        txtIdentity.setText(mData.getRoles_name());
        txtPhone.setText(mData.getPhone());


        // The tag request is asynchronous, so the rating dialogs only have tags once it succeeds;
        // showdialog must run before any click, since the click handler writes to the dialog's
        // views; initRecy creates the adapter that the comment callback notifies.
        httpStarLael();
        showdialog();
        initRecy();
        httpStarCommentList(pageInt);

    }

    /**
     * 加载更多
     */
    @Override
    public void initNormal() {
        // Pull-to-refresh is off, so only load-more is active. Each load-more asks for pageInt, so
        // after an empty page the next pull asks for that same page again. The footer closes after
        // a fixed 1500 ms, whenever the response actually arrives.
        smartRefreshLayout.setEnableRefresh(false).setRefreshFooter(new ClassicsFooter(mContext))
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        httpStarCommentList(pageInt);
                        refreshlayout.finishLoadMore(1500);
                    }
                });

        //状态透明显示
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        //title增加状态栏的高度
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    /**
     * Both rating buttons run the same check first. User types "0" and "5" get a confirm dialog
     * that leads to CheckPartActivity, with "where" set to 4 for owner or 2 for family/tenant and
     * request code 291. Any other type, including the empty default, opens the rating dialog.
     */
    @OnClick({R.id.pd_back_iv, R.id.sd_cry_tv, R.id.sd_praise_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pd_back_iv:
                finish();
                break;
            case R.id.sd_cry_tv: {
                String userType = SharedPreferencesHelper.getString(MeConstant.USER_TYPE, "");
                //非住户需先绑定房屋
                if ("0".equals(userType) || "5".equals(userType)) {
                    SureCancleDialog sureCancleDialog = SureCancleDialog.create(mContext);
                    sureCancleDialog.beginShow("",//顶部title
                            "",//底部提示
                            "选择绑定",//按钮的文字
                            "非住户无法使用该功能。绑定房屋后即可使用，现在去绑定吗？",//提示文字
                            new IDialogListener() {
                                @Override
                                public void onSure() {
                                    // The third option has empty text and onThree does nothing, so
                                    // only the first two choices lead anywhere.
                                    BottomHandlerActivity.create(mContext).beginDialog("我是业主", "我是家属/租户", "", new IDialogBottomListener() {
                                        @Override
                                        public void onOne() {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, CheckPartActivity.class);
                                            intent.putExtra("where", 4);
                                            startActivityForResult(intent, 291);
                                        }

                                        @Override
                                        public void onTwo() {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, CheckPartActivity.class);
                                            intent.putExtra("where", 2);
                                            startActivityForResult(intent, 291);
                                        }

                                        @Override
                                        public void onThree() {

                                        }
                                    });
                                }
                            });
                } else {
                    // popupType must be set before the dialog is used, because getSelectLabel and
                    // httpStarToComment read it when the user submits.
                    popupType = Popup_Type_Criticism;
                    dialog_title_tv.setText("批评" + mData.getName());
                    // Clears the note left over from an earlier opening, since the same EditText
                    // is reused.
                    dg_say_et.setText("");
                    dg_btn_tv.setBackground(getResources().getDrawable(R.drawable.draw_blue_23));
                    dialog.show();
                    // A new adapter is set each time the dialog opens, so the same TagFlowLayout
                    // shows the bad tags here and the good tags in the praise branch.
                    starLabel.setAdapter(new TagAdapter<String>(badLabel) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // Inflated with starLabel as parent but not attached, so the flow
                            // layout supplies the layout params and adds the view itself.
                            TextView tv = (TextView) mInflater.inflate(R.layout.label_item_select_blue, starLabel, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }
                break;
            }
            case R.id.sd_praise_tv: {
                String userType = SharedPreferencesHelper.getString(MeConstant.USER_TYPE, "");
                //非住户需先绑定房屋
                if ("0".equals(userType) || "5".equals(userType)) {
                    SureCancleDialog sureCancleDialog = SureCancleDialog.create(mContext);
                    sureCancleDialog.beginShow("",//顶部title
                            "",//底部提示
                            "选择绑定",//按钮的文字
                            "非住户无法使用该功能。绑定房屋后即可使用，现在去绑定吗？",//提示文字
                            new IDialogListener() {
                                @Override
                                public void onSure() {
                                    BottomHandlerActivity.create(mContext).beginDialog("我是业主", "我是家属/租户", "", new IDialogBottomListener() {
                                        @Override
                                        public void onOne() {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, CheckPartActivity.class);
                                            intent.putExtra("where", 4);
                                            startActivityForResult(intent, 291);
                                        }

                                        @Override
                                        public void onTwo() {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, CheckPartActivity.class);
                                            intent.putExtra("where", 2);
                                            startActivityForResult(intent, 291);
                                        }

                                        @Override
                                        public void onThree() {

                                        }
                                    });
                                }
                            });
                } else {
                    // Mirrors the criticism branch but uses goodLabel, the pink button background
                    // and the main-colour tag layout.
                    popupType = Popup_Type_Praise;
                    dialog_title_tv.setText("表扬" + mData.getName());
                    dg_say_et.setText("");
                    dg_btn_tv.setBackground(getResources().getDrawable(R.drawable.shape_rac_pink_all90));
                    dialog.show();
                    starLabel.setAdapter(new TagAdapter<String>(goodLabel) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mInflater.inflate(R.layout.label_item_select_main, starLabel, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }
                break;
            }
        }
    }


    /**
     * Creates the dialog and keeps its title, tag layout, note field and button in fields for
     * onViewClicked and getSelectLabel. The close icon only dismisses, while the button starts the
     * submit path. Window attributes are set after the content view: full screen width, height
     * wrapped, anchored to the bottom.
     */
    private void showdialog() {
        dialog = new Dialog(this, R.style.BottomDialogStyle);
        //获取dialog_starcomment布局文件
        View view = View.inflate(this, R.layout.dialog_starcomment, null);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        dialog_title_tv = view.findViewById(R.id.dialog_title_tv);
        starLabel = view.findViewById(R.id.starLabel);
        dg_say_et = view.findViewById(R.id.dg_say_et);
        dg_btn_tv = view.findViewById(R.id.dg_btn_tv);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dg_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSelectLabel();
            }
        });
        dialog.setContentView(view);

        // A tap outside the dialog dismisses it and throws away the entry without sending
        // anything.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (SystemUtil.getScreenWidth(mContext)); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    //评价列表数据
    private ArrayList<StarCommentListBean.CommentBean> mDatalist = new ArrayList<>();

    private void initRecy() {
        commentAdapter = new StarCommentListAdapter(mContext, mDatalist);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        sd2Rv.setLayoutManager(mLayoutManager);
        sd2Rv.setAdapter(commentAdapter);
    }


    //获取评价列表=========================================================
    private void httpStarCommentList(final int page) {
        HttpParams param = new HttpParams();
        param.put("page", page + "");
        param.put("id", mData.getId() + "");

        OkGo.<String>post("https://api.starworker.example/api/employe/commentList")
                .params(param)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String nowString = response.body();
                        Logger.e(nowString);
                        JSONObject json = JSON.parseObject(nowString);
                        String okString = json.getString("code");
                        String msgString = json.getString("msg");
                        if ("200".equals(okString)) {
                            StarCommentListBean timeConfirmBean = new Gson().fromJson(nowString, StarCommentListBean.class);
                            List<StarCommentListBean.CommentBean> arrayList = timeConfirmBean.getData().getData();
                            // The no-data view appears only when the first page is empty; an empty
                            // later page means the end of the list and keeps what was already
                            // loaded.
                            if (page == 1 && (arrayList == null || arrayList.size() == 0)) {
                                spNodataLlt.setVisibility(View.VISIBLE);
                            } else {
                                if (spNodataLlt.getVisibility() == View.VISIBLE)
                                    spNodataLlt.setVisibility(View.GONE);
                            }
                            if (arrayList != null && arrayList.size() > 0) {
                                pageInt = page + 1;
                                mDatalist.addAll(arrayList);
                            }
                            // Runs even when nothing was appended, which is harmless and keeps the
                            // list in step after a clear.
                            commentAdapter.notifyDataSetChanged();
                        } else {
                            MyUtil.mytoast(mContext, msgString);
                        }
                    }
                });
    }


    //获取星评标签===================================================================
    private void httpStarLael() {
        OkGo.<String>post("https://api.starworker.example/api/employe/commentTags")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String nowString = response.body();
                        Logger.e(nowString);
                        JSONObject json = JSON.parseObject(nowString);
                        String okString = json.getString("code");
                        String msgString = json.getString("msg");
                        if ("200".equals(okString)) {
                            JSONObject jsonObject = JSON.parseObject(nowString);
                            JSONObject dataString = jsonObject.getJSONObject("data");
                            JSONArray goodArray = dataString.getJSONArray("good");
                            JSONArray badArray = dataString.getJSONArray("bad");
                            goodLabel = new ArrayList<>();
                            for (int i = 0; i < goodArray.size(); i++) {
                                goodLabel.add(goodArray.get(i).toString());
                            }
                            badLabel = new ArrayList<>();
                            for (int i = 0; i < badArray.size(); i++) {
                                badLabel.add(badArray.get(i).toString());
                            }
                        } else {
                            MyUtil.mytoast(mContext, msgString);
                        }
                    }
                });
    }


    /**
     * 得到标签内容，发布
     */
    private void getSelectLabel() {
        List<String> selList = new ArrayList<>();
        String nowString = starLabel.getSelectedList().toString().substring(1, starLabel.getSelectedList().toString().length() - 1).replace(" ", "");
        String[] arrayString = nowString.split(",");
        //字符串转换为int int转字符串加标签字符串
        if (Popup_Type_Criticism.equals(popupType)) {
            if (!nowString.equals("")) {
                for (int i = 0; i < arrayString.length; i++) {
                    selList.add(badLabel.get(Integer.parseInt(arrayString[i])));
                }
            }
        } else {
            if (!nowString.equals("")) {
                for (int i = 0; i < arrayString.length; i++) {
                    selList.add(goodLabel.get(Integer.parseInt(arrayString[i])));
                }
            }
        }
        httpStarToComment(getList(selList));
    }

    //在needList中筛选出不为空的值，并使用","拼成一个字符串
    private String getList(List<String> needList) {
        int length = needList.size();
        StringBuilder sb = new StringBuilder();
        int idx = 0;//已拼接的不为空值的个数

        String label;
        for (int i = 0; i < length; i++) {//使用","将list中不为空的值逐个拼接成字符串
            label = needList.get(i);
            if (!TextUtils.isEmpty(label)) {
                if (idx == 0)//第1个遍历到的不为空值，拼字符串时不需要添加","
                    sb.append(label);
                else {//第n个(n>1)遍历到的不为空的值，拼字符串时需要添加逗号
                    sb.append(",");
                    sb.append(label);
                }
                idx++;
            }
        }
        String textString = dg_say_et.getText().toString();
        if (!TextUtils.isEmpty(textString)) {//使用","拼接备注
            if (idx > 0)
                sb.append(",");
            sb.append(textString);
        }
        return sb.toString();
    }


    /**
     * Sends the community, worker and role ids from mData, the resident id from preferences (empty
     * if missing), popupType and the joined label text. On "200" it resets paging and reloads page
     * 1 so the new comment shows. The dialog closes after any response that reaches onSuccess, but
     * an error response only calls super, so the dialog stays open.
     */
    private void httpStarToComment(String label) {
        HttpParams param = new HttpParams();
        param.put("cid", mData.getCommunitys_id());
        param.put("eid", mData.getId() + "");
        param.put("rid", mData.getRoles_id() + "");
        param.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));//住户ID
        /**
         * 给星工评价
         * 参数:
         * cid:小区ID
         * eid:星工ID
         * rid:星工角色ID
         * uid: 住户ID
         * type：（0:差评 1:好评）
         * comment:标签与备注，以","拼接
         */
        param.put("type", popupType);
        param.put("comment", label);
        OkGo.<String>post("https://api.starworker.example/api/employe/comment")
                .params(param)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String nowString = response.body();
                        Logger.e(nowString);
                        JSONObject json = JSON.parseObject(nowString);
                        String okString = json.getString("code");
                        String msgString = json.getString("msg");
                        if ("200".equals(okString)) {
                            MyUtil.mytoast(mContext, msgString);
                            // The list has to be cleared before page 1 is fetched again, because
                            // the list callback appends rather than replaces.
                            pageInt = 1;
                            mDatalist.clear();
                            commentAdapter.notifyDataSetChanged();
                            httpStarCommentList(pageInt);
                        } else {
                            MyUtil.mytoast(mContext, msgString);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    //统计使用开始
    @Override
    protected void onStart() {
        super.onStart();
        // The flag is set before httpIn so that the next onPause knows a start was recorded.
        usageStarted = true;
        httpIn(STATIC_ID);
    }

    //统计使用结束
    @Override
    protected void onPause() {
        super.onPause();
        if (!usageStarted)
            return;
        usageStarted = false;
        // Reads the value cached under the same STATIC_ID that onStart passed to httpIn and hands
        // it to httpOut.
        String id = OnePieceCache.getInstance().getPiece(STATIC_ID);
        httpOut(id);
    }
}
