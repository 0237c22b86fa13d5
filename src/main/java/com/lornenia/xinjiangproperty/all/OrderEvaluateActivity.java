/*
 * Shows the goods list passed in the starting intent as a vertical RecyclerView with dividers,
 * backed by OrderCommentAdapter. It also reports page entry and exit through the base activity's
 * httpIn and httpOut calls, keyed by STATIC_ID. onCreate binds views, copies the list and builds
 * the RecyclerView, and the back button finishes the page.
 */
package com.lornenia.xinjiangproperty.all;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.adapter.OrderCommentAdapter;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.user.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.oea_release_tv)
    TextView oeaReleaseTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.task_rv)
    RecyclerView taskRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    private OrderEvaluateActivity mContext;
    private ArrayList<GoodsBean> datalist;
    /**
     * Page id passed to httpIn on resume and used to look up the piece handed to httpOut on pause,
     * so both calls use the same id.
     */
    private int STATIC_ID=46;
    private List<GoodsBean> goodslist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_ecaluate);
        ButterKnife.bind(this);
        mContext = this;

        // The "goodslist" extra must hold a serialized List of GoodsBean. If it is missing, addAll
        // below throws NullPointerException.
        goodslist = (List<GoodsBean>) getIntent().getSerializableExtra("goodslist");
        // Items go into a fresh ArrayList, so the adapter works on this list rather than on the
        // one read from the intent.
        datalist = new ArrayList<>();
        datalist.addAll(goodslist);
        initNormal();
        intiRV();

    }

    private void intiRV() {
        OrderCommentAdapter adapter=new OrderCommentAdapter(mContext,datalist,this);
        // reverseLayout is false, so items appear top to bottom in list order.
        final LinearLayoutManager verticalManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        taskRv.setLayoutManager(verticalManager);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with divid_line_part_dp1.
        divider.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        taskRv.addItemDecoration(divider);
        taskRv.setAdapter(adapter);
    }

    @Override
    public void initNormal() {

    }

    @OnClick({R.id.back_iv, R.id.oea_release_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.oea_release_tv:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with httpOut in onPause, so each time the page is in the foreground it makes one
        // in/out pair.
        httpIn(STATIC_ID);
    }

    @Override
    protected void onPause() {
        super.onPause();
        httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
    }



}
