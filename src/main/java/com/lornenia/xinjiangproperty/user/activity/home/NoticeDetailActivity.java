/*
 * Shows a notice whose title and HTML body arrive as intent extras, with the body rendered in a
 * WebView. It also calls the base class's httpIn on every start and httpOut on every stop, and
 * both calls are keyed by STATIC_ID.
 */
package com.lornenia.xinjiangproperty.user.activity.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.custem.OnePieceCache;
import com.lornenia.xinjiangproperty.utils.MyUtil;

public class NoticeDetailActivity extends BaseActivity {
  @BindView(R.id.back_iv)
  ImageView backIv;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.title_llt)
  LinearLayout titleLlt;
  @BindView(R.id.nt_title_tv)
  TextView ntTitleTv;
  @BindView(R.id.nt_detail_tv)
  WebView ntDetailTv;
  private NoticeDetailActivity mContext;
  private int STATIC_ID = 103;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail_notice);
    ButterKnife.bind(this);
    mContext = this;
    String title = getIntent().getStringExtra("title");
    String content = getIntent().getStringExtra("content");
    ntTitleTv.setText(title);
    // The body is loaded as HTML with a base URL, so relative links and image paths inside it
    // resolve against that host.
    ntDetailTv.loadDataWithBaseURL("https://api.example", content, "text/html", "UTF-8", null);


    initNormal();
  }


  @Override
  public void initNormal() {
    MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
    titleLlt.setPadding(0,MyUtil.getStatusBarHeight(mContext),0,0);
  }

  @OnClick({R.id.back_iv, R.id.title_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // title_tv is also routed to this method but has no case here, so tapping it does nothing.
      case R.id.back_iv:
        finish();
        break;

    }
  }
  @Override
  protected void onStart() {
    super.onStart();
    httpIn(STATIC_ID);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Looks up the cached piece under the same STATIC_ID that onStart used and passes it to
    // httpOut.
    httpOut(OnePieceCache.getInstance().getPiece(STATIC_ID));
  }
}
