/*
 * Lets the user write a review for each item of one order and submits all of them in a single
 * request. onCreate reads the order id and the goods from the intent extras and shows the goods in
 * a vertical list. The release button gathers every item's text into a JSON array. If pictures
 * were picked, they are uploaded first and the returned image references go out with the comments;
 * otherwise the comments are sent alone. On success the activity sets result code 1092 and closes.
 */
package com.lornenia.xinjiangproperty.user.activity.rent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.adapter.OrderCommentAdapter;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.business.bean.MutlimgBean;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.GridImageAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.GoodsBean;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单评价：每个商品写评价，可加图片，发布后返回 1092
 */
public class EvaluateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Padded in initNormal, so it must be looked up before that call.
     */
    private LinearLayout titleLlt;
    private RecyclerView taskRv;
    private EvaluateActivity mContext;
    /**
     * Goods of the order; release reads each item's comment text from these objects.
     */
    private ArrayList<GoodsBean> datalist;
    //订单id
    private String id;
    /**
     * Pictures returned by the picker in onActivityResult; a non-empty list makes release upload
     * them before it posts the comments.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Image references from the upload response, joined with commas into the comment request.
     */
    private ArrayList<String> imglist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_ecaluate);
        mContext = this;

        ImageView backIv = findViewById(R.id.back_iv);
        TextView titleTv = findViewById(R.id.title_tv);
        TextView oeaReleaseTv = findViewById(R.id.oea_release_tv);
        titleLlt = findViewById(R.id.title_llt);
        taskRv = findViewById(R.id.task_rv);
        titleTv.setText("评价");
        backIv.setOnClickListener(this);
        oeaReleaseTv.setOnClickListener(this);

        // The starting intent must carry extras with the key "id"; a missing "eva" list only
        // leaves the goods list empty.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        datalist = new ArrayList<>();
        ArrayList<GoodsBean> eva = bundle.getParcelableArrayList("eva");
        if (eva != null) {
            datalist.addAll(eva);
        }
        initNormal();
        intiRV();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    private void intiRV() {
        OrderCommentAdapter adapter = new OrderCommentAdapter(mContext, datalist, this);
        taskRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        taskRv.addItemDecoration(divider);
        taskRv.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Back closes with no result; only a successful release closes with 1092.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            //发布
            case R.id.oea_release_tv:
                release();
                break;
            default:
                break;
        }
    }

    private void release() {
        //每个商品一条评价
        List<Map<String, String>> comments = new ArrayList<>();
        // Stops at the first item whose text is null or only whitespace and posts nothing, so
        // either every item is sent or none is. With two items where the second is blank, one map
        // is built, then a toast shows and the method returns.
        for (int i = 0; i < datalist.size(); i++) {
            //评价内容由列表逐行存入商品，滑出屏幕的行也在
            String text = datalist.get(i).getComment();
            if (text == null || TextUtils.isEmpty(text.trim())) {
                MyUtil.mytoast(mContext, "请输入评价内容");
                return;
            }
            // LinkedHashMap keeps goods_id ahead of comment in the output, for example
            // [{"goods_id":"7","comment":"good"}].
            Map<String, String> comment = new LinkedHashMap<>();
            comment.put("goods_id", datalist.get(i).getGoods_id());
            comment.put("comment", text.trim());
            comments.add(comment);
        }
        // The whole array travels as one string parameter rather than as separate fields.
        String json = new Gson().toJson(comments);
        //有图片先传图片
        if (selectList.size() > 0) {
            httpMutiPic(json);
        } else {
            httpComment(json);
        }
    }

    /**
     * 批量传图
     */
    private void httpMutiPic(final String comments) {
        PostRequest<String> post = OkGo.<String>post("https://shop-api.example/api/upload/uploadImgs?");
        // Each picked picture is added under the same repeated files[] key, read from its
        // compressed path.
        for (int i = 0; i < selectList.size(); i++) {
            post.params("files[]", new File(selectList.get(i).getCompressPath()));
        }
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e(body);
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                // The code is compared as a string; any other value, a missing one included, shows
                // the server's message and stops the chain.
                if ("200".equals(baseBean.getCode())) {
                    // Cleared first, so a second release after a failed comment post does not send
                    // the images twice.
                    imglist.clear();
                    imglist.addAll(new Gson().fromJson(body, MutlimgBean.class).getData());
                    httpComment(comments);
                } else {
                    MyUtil.mytoast(mContext, baseBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // Shows the exception message when there is one; otherwise it shows the raw
                // response body.
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }

    private void httpComment(String comments) {
        HttpParams params = new HttpParams();
        // The user id comes from preferences, with an empty string when none is stored.
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""));
        params.put("id", id);
        params.put("comments", comments);
        // The list is joined with commas, for example ["a.jpg","b.jpg"] gives "a.jpg,b.jpg"; an
        // empty list sends an empty string.
        params.put("images", TextUtils.join(",", imglist));
        OkGo.<String>post("https://shop-api.example/api/order/comment?").params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body);
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        if ("200".equals(baseBean.getCode())) {
                            MyUtil.mytoast(mContext, "评价成功");
                            // Returns result code 1092 to the caller before closing.
                            setResult(1092);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, baseBean.getMsg());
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

    //选好的图片，显示在第一个商品下
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is handled; a cancelled pick keeps the previous
        // selection.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first row's image grid is refreshed, and only while that row is laid out;
            // selectList changes either way, so release still uploads the pictures.
            View item = taskRv.getLayoutManager().findViewByPosition(0);
            if (item != null) {
                RecyclerView imgRv = item.findViewById(R.id.oci_img_rv);
                GridImageAdapter imgAdapter = (GridImageAdapter) imgRv.getAdapter();
                imgAdapter.setList(selectList);
                imgAdapter.notifyDataSetChanged();
            }
        }
    }
}
