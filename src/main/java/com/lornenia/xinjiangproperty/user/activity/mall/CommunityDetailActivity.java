/*
 * Shows a single community post, loads its comments a page at a time, and lets the user like the
 * post or add a comment. onCreate reads the post id tId and then starts two independent requests:
 * httpTop fills the header from the detail endpoint, and httpCommentList(1) appends the first page
 * of comments. The post detail is stored in data, which the like toggle reads and edits directly,
 * so likes do nothing until the detail has arrived. Load-more and comment posting both call
 * httpCommentList again, using the next page number kept in pageInt. Every response is parsed
 * twice: first as BaseBean to check that code is "200", then as the specific bean.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lornenia.xinjiangproperty.base.BaseFragmentActivity;
import com.lornenia.xinjiangproperty.custem.CommentDialog;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.CoomentAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CoCommentBean;
import com.lornenia.xinjiangproperty.user.bean.CommentListBean;
import com.lornenia.xinjiangproperty.user.bean.InfoDetailBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommunityDetailActivity extends BaseFragmentActivity {

    private CommunityDetailActivity mContext;
    /**
     * The next comment page to request on load-more. httpCommentList moves it forward after each
     * successful page.
     */
    private int pageInt = 1;
    /**
     * The post id from the intent extra "tId". It falls back to 0 when the extra is absent, and it
     * is sent as id/rid in every request.
     */
    private int tId;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.icl_photo_civ)
    CircleImageView iclPhotoCiv;
    @BindView(R.id.icl_name_tv)
    TextView iclNameTv;
    @BindView(R.id.icl_part_tv)
    TextView iclPartTv;
    @BindView(R.id.icl_content_tv)
    TextView iclContentTv;
    @BindView(R.id.icl_img0_iv)
    ImageView iclImg0Iv;
    @BindView(R.id.icl_img1_iv)
    ImageView iclImg1Iv;
    @BindView(R.id.icl_img2_iv)
    ImageView iclImg2Iv;
    @BindView(R.id.icl_img_llt)
    LinearLayout iclImgLlt;
    @BindView(R.id.icl_tflow)
    TagFlowLayout iclTflow;
    @BindView(R.id.icl_time_tv)
    TextView iclTimeTv;
    @BindView(R.id.icl_heart_tv)
    TextView iclHeartTv;
    @BindView(R.id.icl_mess_tv)
    TextView iclMessTv;
    @BindView(R.id.item_comty_cl)
    ConstraintLayout itemComtyCl;
    @BindView(R.id.icl_rv)
    RecyclerView iclRv;
    @BindView(R.id.icl_comimg_civ)
    CircleImageView iclComimgCiv;
    @BindView(R.id.icl_tocom_tv)
    TextView iclTocomTv;
    @BindView(R.id.icl_ok_tv)
    TextView iclOkTv;
    @BindView(R.id.adc_srl)
    SmartRefreshLayout adcSrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_community);
        ButterKnife.bind(this);

        mContext = this;
        tId = getIntent().getIntExtra("tId", 0);
        initNormal();
        httpTop();
        httpCommentList(1);
    }

    /**
     * The adapter shares datalist by reference, so appending to or clearing datalist and then
     * calling notifyDataSetChanged is how the comment list refreshes.
     */
    private CoomentAdapter coomentAdapter;
    private ArrayList<CoCommentBean> datalist;

    @Override
    public void initNormal() {

        // This must run before initRV, because the adapter is built around this same list
        // instance.
        datalist = new ArrayList<>();

        initRV();
        // Loads the current user's saved avatar next to the comment entry, using an empty string
        // when none is stored.
        GlideImgUtil.glideHead(mContext, SharedPreferencesHelper.getString(MeConstant.AVATAR, ""), iclComimgCiv);

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title bar by the status bar height so its contents sit below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        // Pull-to-refresh is turned off, so the only list gesture is load-more at the bottom.
        adcSrl.setEnableRefresh(false)
                .setRefreshFooter(new ClassicsFooter(mContext))
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Ends the footer's loading state after 1500 ms whether or not the request
                        // has finished.
                        refreshLayout.finishLoadMore(1500);
                        httpCommentList(pageInt);
                    }
                });
    }

    @OnClick({R.id.back_iv, R.id.icl_heart_tv, R.id.icl_tocom_tv, R.id.icl_ok_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.icl_heart_tv:
                if (MyUtil.isFastClick()) {
                    // data stays null until httpTop succeeds, so taps before that change nothing.
                    if (data != null) {
                        int goodcommentstatus = data.getGoodcommentstatus();//点赞状态(1：已点赞 0：未点赞)
                        int goodcomment = data.getGoodcomment();//点赞数
                        // The count and icon change right away, before the server replies. For
                        // example, liked with 5 likes becomes unliked with 4.
                        if (goodcommentstatus == 1) {
                            // 取消点赞
                            data.setGoodcommentstatus(0);
                            int i = goodcomment - 1;
                            data.setGoodcomment(i);
                            iclHeartTv.setText("" + i);
                            iclHeartTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_uncheck, 0, 0, 0);
                        } else {
                            // 点赞
                            data.setGoodcommentstatus(1);
                            int i = goodcomment + 1;
                            data.setGoodcomment(i);
                            iclHeartTv.setText("" + i);
                            iclHeartTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_checked, 0, 0, 0);
                        }
                        // Sends the status from before the tap, so httplike picks the cancel
                        // endpoint when the post was liked (1) and the add endpoint otherwise.
                        httplike(tId, goodcommentstatus);
                    }
                }
                break;
            case R.id.icl_tocom_tv:
                if (MyUtil.isFastClick()) {
                    showCommentDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点赞
     *
     * @param rid             帖子ID
     * @param goodcommentstatus 点击前的点赞状态，1则取消点赞，否则点赞
     */
    private void httplike(int rid, int goodcommentstatus) {
        HttpParams params = new HttpParams();
        // The uid comes from shared preferences, and an empty string is sent when no user is
        // stored.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("rid", rid);
        String url;
        if (goodcommentstatus == 1) {
            url = "https://api.example/api/rent/cancelGoodComment?";
        } else {
            url = "https://api.example/api/rent/addGoodComment?";
        }
        OkGo.<String>post(url)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        // A success response does nothing further, because the screen was already
                        // updated in onViewClicked.
                        if (!"200".equals(code)) {
                            MyUtil.mytoast(mContext, msg);
                            if (data != null) {
                                int i = data.getGoodcomment() + (goodcommentstatus == 1 ? 1 : -1);
                                data.setGoodcommentstatus(goodcommentstatus);
                                data.setGoodcomment(i);
                                iclHeartTv.setText("" + i);
                                iclHeartTv.setCompoundDrawablesWithIntrinsicBounds(goodcommentstatus == 1 ? R.drawable.ic_heart_checked : R.drawable.ic_heart_uncheck, 0, 0, 0);
                            }
                        }
                    }
                });
    }

    private void initRV() {
        coomentAdapter = new CoomentAdapter(mContext, datalist);
        // Lays out the comments in a vertical, non-reversed list.
        iclRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        iclRv.setAdapter(coomentAdapter);
    }

    private void httpTop() {
        HttpParams params = new HttpParams();
        params.put("id", tId);
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        OkGo.<String>post("https://api.example/api/rent/infoDetail?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                        String code = baseBean.getCode();
                        baseBean.getMsg();
                        // Only a "200" code leads to the second parse as InfoDetailBean. Any other
                        // code is ignored without a message.
                        if ("200".equals(code)) {
                            InfoDetailBean detailBean = gson.fromJson(s, InfoDetailBean.class);
                            data = detailBean.getData();
                            // A null data object from a successful response leaves both the header
                            // and the like state untouched.
                            if (data != null) {
                                initDetail(data);
                            }
                        }
                    }
                });
    }

    /**
     * Set by httpTop and then read and changed by the like toggle, so it is the single source of
     * the current like count and like state.
     */
    private InfoDetailBean.DataBean data;

    private void httpCommentList(int page) {
        HttpParams params = new HttpParams();
        params.put("rid", tId);
        // page is 1 for the first load and after posting a comment. Load-more uses pageInt
        // instead.
        params.put("page", page);
        OkGo.<String>post("https://api.example/api/rent/rentComments?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            CommentListBean commentListBean = gson.fromJson(s, CommentListBean.class);
                            CommentListBean.DataBean data = commentListBean.getData();
                            int current_page = data.getCurrent_page();
                            int last_page = data.getLast_page();
                            // For example, current_page 2 with last_page 3 sets pageInt to 3, so
                            // the next load-more asks for page 3.
                            if (last_page >= current_page) {
                                pageInt = current_page + 1;
                            }
                            List<CoCommentBean> list = data.getData();
                            // Adds the new page after the existing comments. Only httpComment
                            // clears the list before a reload.
                            datalist.addAll(list);
                            // Replaces the comment count from the detail call with the number of
                            // comments loaded so far.
                            iclMessTv.setText("" + datalist.size());
                            coomentAdapter.notifyDataSetChanged();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }

    /**
     * Fills the header from the post detail. Poster avatar, name and community come from the
     * nested users and communitys objects, and after them come the images, tags, time, like state
     * and comment count.
     */
    @SuppressLint("SetTextI18n")
    private void initDetail(InfoDetailBean.DataBean data) {

        GlideImgUtil.glideHeadNo(mContext, data.getUsers().getImage(), iclPhotoCiv);
        iclNameTv.setText(data.getUsers().getName());
        iclPartTv.setText(data.getCommunitys().getName());
        iclContentTv.setText(data.getIntrocontent());

        String listimages = data.getListimages();//多图链接多条用逗号间隔
        // All three image slots are made visible first, and the branches below hide the ones that
        // are not needed.
        iclImg2Iv.setVisibility(View.VISIBLE);
        iclImg1Iv.setVisibility(View.VISIBLE);
        iclImg0Iv.setVisibility(View.VISIBLE);
        if (listimages != null && listimages.length() > 0) {
            // The string is split on commas and one, two or three URLs fill that many slots from
            // the left. For example "a,b" loads a and b and hides the third slot.
            String[] split = listimages.split(",");
            if (split.length == 1) {
                iclImg2Iv.setVisibility(View.GONE);
                iclImg1Iv.setVisibility(View.GONE);
                GlideImgUtil.glidePic(mContext, split[0], iclImg0Iv);
            } else if (split.length == 2) {
                iclImg2Iv.setVisibility(View.GONE);
                GlideImgUtil.glidePic(mContext, split[0], iclImg0Iv);
                GlideImgUtil.glidePic(mContext, split[1], iclImg1Iv);
            } else if (split.length >= 3) {
                GlideImgUtil.glidePic(mContext, split[0], iclImg0Iv);
                GlideImgUtil.glidePic(mContext, split[1], iclImg1Iv);
                GlideImgUtil.glidePic(mContext, split[2], iclImg2Iv);
            }
        } else {
            // A null or empty image string hides all three slots.
            iclImg2Iv.setVisibility(View.GONE);
            iclImg1Iv.setVisibility(View.GONE);
            iclImg0Iv.setVisibility(View.GONE);
        }

        String label = data.getLabel();//标签（逗号隔开）
        // With no label string no adapter is set, so the tag flow stays empty.
        if (label != null && label.length() > 0) {
            String[] split1 = label.split(",");
            if (split1.length > 0) {
                List<String> labels = Arrays.asList(split1);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // One LayoutParams instance is shared by every tag view the adapter creates,
                // giving each a 10/5 px margin.
                lp.setMargins(10, 5, 10, 5);
                iclTflow.setAdapter(new TagAdapter<String>(labels) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = new TextView(mContext);
                        tv.setPadding(28, 10, 28, 10);
                        tv.setText(s);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tv.setTextColor(mContext.getResources().getColor(R.color.colorMainGray3));
                        // Each tag stays on a single line, at most 10 ems wide.
                        tv.setMaxEms(10);
                        tv.setSingleLine();
                        tv.setBackgroundResource(R.drawable.shape_rac_pink_all90);
                        tv.setLayoutParams(lp);
                        return tv;
                    }
                });
            }
        }


        iclTimeTv.setText(data.getCreate_time_text());//时间
        iclHeartTv.setText("" + data.getGoodcomment());//点赞数
        int goodcommentstatus = data.getGoodcommentstatus();//点赞状态(1：已点赞 0：未点赞)
        // Any status other than 0 or 1 leaves the icon from the layout in place.
        if (goodcommentstatus == 0) {
            iclHeartTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_uncheck, 0, 0, 0);
        } else if (goodcommentstatus == 1) {
            iclHeartTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_checked, 0, 0, 0);
        }
        iclMessTv.setText("" + data.getCommentnum());//评论数
    }

    /**
     * 显示添加评论
     */
    private void showCommentDialog() {
        // The dialog gives the entered text back through sendComment, which posts it with
        // httpComment.
        CommentDialog commentDialog = new CommentDialog("请输入评论...", new CommentDialog.SendListener() {
            @Override
            public void sendComment(String inputText) {
                httpComment(inputText);
            }
        });
        commentDialog.show(getSupportFragmentManager(), "comment");
    }

    /**
     * 发表评论
     *
     * @param cmt 内容
     */
    private void httpComment(String cmt) {
        HttpParams params = new HttpParams();
        params.put("cmt", cmt);
        // cid is the saved PART_ID, and img is always sent empty, so comments from this screen are
        // text only.
        params.put("cid", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""));
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("img", "");
        params.put("rid", tId);
        OkGo.<String>post("https://api.example/api/rent/addRentComment?")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                        String code = baseBean.getCode();
                        String msg = baseBean.getMsg();
                        if ("200".equals(code)) {
                            // 更新评论
                            datalist.clear();
                            coomentAdapter.notifyDataSetChanged();
                            httpCommentList(1);
                        } else {
                            // Shows the server's msg whenever the code is not "200".
                            MyUtil.mytoast(mContext, msg);
                        }
                    }
                });
    }
}
