/*
 * Drives a RecyclerView list that mixes two kinds of entries, community posts
 * (InfoBean.DataBeanX.ListsBean.DataBean) and adverts (AdsBean), all drawn with the one
 * item1_community layout held by ComHolder. The full bind picks a branch by the runtime class of
 * each entry, then shows or hides parts of the shared layout and fills in text, up to three
 * images, tags, the like count and up to two comments. Clicks on the whole item, the comment
 * prompt and the heart are handed as positions to three optional listeners that callers set. A
 * partial bind with a "like" or "unlike" payload changes only the like count and heart icon, in
 * both the bean and the view.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.bean.AdsBean;
import com.lornenia.xinjiangproperty.user.bean.CoCommentBean;
import com.lornenia.xinjiangproperty.user.bean.InfoBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept by reference, and entries are read by position at bind time. An entry of neither bean
     * type gets only the item click listener.
     */
    private ArrayList<Object> datalist;

    public CommunityAdapter(Context context, ArrayList<Object> datalist) {
        super();
        this.context = context;
        this.datalist = datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout. attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_community, parent, false);
        return new ComHolder(view);
    }

    /**
     * The listener fields stay null until set, and each click handler checks for null, so leaving
     * any of them unset only makes that click do nothing.
     */
    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    OnTwoClick onTwoClick;

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    OnThreeClick onThreeClick;

    public void setOnThreeClick(OnThreeClick onThreeClick) {
        this.onThreeClick = onThreeClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List payloads) {
        // With no payload, this falls back to the full bind below.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        final ComHolder comHolder = (ComHolder) holder;

        Object data = datalist.get(position);
        if (data instanceof InfoBean.DataBeanX.ListsBean.DataBean) {
            InfoBean.DataBeanX.ListsBean.DataBean infoContent = (InfoBean.DataBeanX.ListsBean.DataBean) data;
            int goodcomment = infoContent.getGoodcomment();
            // Only the first payload is read, and it must be a String or the cast throws. For
            // example, a post with goodcomment 5 and payload "like" gets status 1, count 6 in the
            // bean, text "6" and the checked heart. Adverts are left unchanged.
            String type = (String) payloads.get(0);
            if ("like".equals(type)) {
                infoContent.setGoodcommentstatus(1);
                // The bean is updated as well as the text, so a later full bind shows the same
                // count.
                infoContent.setGoodcomment(goodcomment + 1);
                comHolder.iclHeartTv.setText("" + (goodcomment + 1));
                comHolder.iclHeartTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_checked, 0, 0, 0);
            } else if ("unlike".equals(type)) {
                infoContent.setGoodcommentstatus(0);
                infoContent.setGoodcomment(goodcomment - 1);
                comHolder.iclHeartTv.setText("" + (goodcomment - 1));
                comHolder.iclHeartTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_uncheck, 0, 0, 0);
            }
        }

    }

    /**
     * Holders are recycled between posts and adverts, so each branch sets the visibility of every
     * view it depends on rather than trusting what the last bind left behind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ComHolder comHolder = (ComHolder) holder;
        Object data = datalist.get(position);

        if (data instanceof InfoBean.DataBeanX.ListsBean.DataBean) {
            //数据集
            comHolder.iclAdnameTv.setVisibility(View.GONE);
            comHolder.iclAdsignTv.setVisibility(View.GONE);
            comHolder.iclBtmCl.setVisibility(View.VISIBLE);

            InfoBean.DataBeanX.ListsBean.DataBean infoContent = (InfoBean.DataBeanX.ListsBean.DataBean) data;
            if ("4".equals(infoContent.getTypestatus())) {
                comHolder.iclAdsignTv.setVisibility(View.VISIBLE);
            }
            comHolder.iclPhotoCiv.setVisibility(View.VISIBLE);
            comHolder.iclNameTv.setVisibility(View.VISIBLE);
            comHolder.iclPartTv.setVisibility(View.VISIBLE);
            GlideImgUtil.glideHeadNo(context, infoContent.getUsers().getImage(), comHolder.iclPhotoCiv);
            comHolder.iclNameTv.setText(infoContent.getUsers().getName());
            comHolder.iclPartTv.setText(infoContent.getCommunitys().getName());
            // The price text is written even when the sign stays hidden.
            comHolder.iclAdsignTv.setText("￥" + infoContent.getPrice());
            comHolder.iclContentTv.setText(infoContent.getIntrocontent());

            String listimages = infoContent.getListimages();
            // All three image slots are shown first, then the unused ones are hidden. For example,
            // "a.jpg,b.jpg" splits to length 2, so img2 is hidden and img0 and img1 are loaded.
            // String.split drops trailing empty parts, so "a.jpg," counts as one image. With more
            // than three parts, only the first three appear.
            comHolder.iclImg2Iv.setVisibility(View.VISIBLE);
            comHolder.iclImg1Iv.setVisibility(View.VISIBLE);
            comHolder.iclImg0Iv.setVisibility(View.VISIBLE);
            if (listimages != null && listimages.length() > 0) {
                String[] uri = listimages.split(",");
                //没几张写几张，多了就算了，懒得处理
                if (uri.length == 1) {
                    //2张隐藏
                    comHolder.iclImg2Iv.setVisibility(View.GONE);
                    //1张隐藏
                    comHolder.iclImg1Iv.setVisibility(View.GONE);

                    GlideImgUtil.glidePic(context, uri[0], comHolder.iclImg0Iv);
                } else if (uri.length == 2) {
                    //2张隐藏
                    comHolder.iclImg2Iv.setVisibility(View.GONE);
                    GlideImgUtil.glidePic(context, uri[0], comHolder.iclImg0Iv);
                    GlideImgUtil.glidePic(context, uri[1], comHolder.iclImg1Iv);
                } else {
                    GlideImgUtil.glidePic(context, uri[0], comHolder.iclImg0Iv);
                    GlideImgUtil.glidePic(context, uri[1], comHolder.iclImg1Iv);
                    GlideImgUtil.glidePic(context, uri[2], comHolder.iclImg2Iv);
                }
            } else {
                //2张隐藏
                comHolder.iclImg2Iv.setVisibility(View.GONE);
                //1张隐藏
                comHolder.iclImg1Iv.setVisibility(View.GONE);
                //0张隐藏
                comHolder.iclImg0Iv.setVisibility(View.GONE);
            }
            // Removes the tag views left by whatever item this holder showed before, so a post
            // without labels shows no tags.
            comHolder.iclTflow.removeAllViews();
            String label = infoContent.getLabel();
            if (label != null && label.length() > 0) {
                String[] uri = label.split(",");
                if (uri.length > 0) {
                    List<String> data1 = Arrays.asList(uri);
                    // One LayoutParams object, with margins in pixels, is shared by every tag view
                    // of this item.
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(10, 5, 10, 5);
                    comHolder.iclTflow.setAdapter(new TagAdapter<String>(data1) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView textView = new TextView(context);
                            textView.setPadding(28, 10, 28, 10);
                            textView.setText(s);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            textView.setTextColor(context.getResources().getColor(R.color.colorMainGray3));
                            textView.setMaxEms(10);
                            textView.setSingleLine();
                            textView.setBackgroundResource(R.drawable.shape_rac_pink_all90);
                            textView.setLayoutParams(layoutParams);
                            return textView;
                        }
                    });
                }
            }
            comHolder.iclTimeTv.setText(infoContent.getCreate_time_text());
            comHolder.iclHeartTv.setText("" + infoContent.getGoodcomment());
            // A status other than 0 or 1 leaves whichever heart icon the view already had.
            int goodcommentstatus = infoContent.getGoodcommentstatus();
            //点赞状态改变
            if (goodcommentstatus == 0) {
                comHolder.iclHeartTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_uncheck, 0, 0, 0);
            } else if (goodcommentstatus == 1) {
                comHolder.iclHeartTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_heart_checked, 0, 0, 0);
            }
            comHolder.iclMessTv.setText("" + infoContent.getCommentnum());
            List<CoCommentBean> comments = infoContent.getComment();
            // At most two comments are shown. Each one reads "name：comment", and the colour span
            // runs from 0 to the name length plus one. A three-character name gives an end of 4,
            // so the name and the full-width colon are tinted, not the comment.
            comHolder.iclComment0Tv.setVisibility(View.VISIBLE);
            comHolder.iclComment1Tv.setVisibility(View.VISIBLE);
            if (comments == null || comments.size() == 0) {
                comHolder.iclComment0Tv.setVisibility(View.GONE);
                comHolder.iclComment1Tv.setVisibility(View.GONE);
            } else if (comments.size() == 1) {
                CoCommentBean coCommentBean0 = comments.get(0);
                String str0 = coCommentBean0.getUsers().getName() + "：" + coCommentBean0.getComment();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str0);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMainGray3)), 0, coCommentBean0.getUsers().getName().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                comHolder.iclComment0Tv.setText(spannableStringBuilder);
                comHolder.iclComment1Tv.setVisibility(View.GONE);
            } else {
                CoCommentBean coCommentBean0 = comments.get(0);
                String str0 = coCommentBean0.getUsers().getName() + "：" + coCommentBean0.getComment();
                SpannableStringBuilder spannableStringBuilder0 = new SpannableStringBuilder(str0);
                spannableStringBuilder0.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMainGray3)), 0, coCommentBean0.getUsers().getName().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                comHolder.iclComment0Tv.setText(spannableStringBuilder0);

                CoCommentBean coCommentBean1 = comments.get(1);
                String str1 = coCommentBean1.getUsers().getName() + "：" + coCommentBean1.getComment();
                SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(str1);
                spannableStringBuilder1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMainGray3)), 0, coCommentBean1.getUsers().getName().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                comHolder.iclComment1Tv.setText(spannableStringBuilder1);
            }

            //当前用户头像
            GlideImgUtil.glideHead(context, SharedPreferencesHelper.getString(MeConstant.AVATAR, ""), comHolder.iclComimgCiv);


            // The position passed on is the one this bind received.
            comHolder.iclTocomTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onTwoClick != null)
                        onTwoClick.twoClick(position);
                }
            });

            // A click only reports the position. The count and icon change when the item is
            // rebound with a "like" or "unlike" payload.
            comHolder.iclHeartTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onThreeClick != null)
                        onThreeClick.threeClcik(position);
                }
            });

        } else if (data instanceof AdsBean) {
            //数据集
            comHolder.iclAdnameTv.setVisibility(View.VISIBLE);
            comHolder.iclAdsignTv.setVisibility(View.VISIBLE);
            comHolder.iclBtmCl.setVisibility(View.GONE);
            comHolder.iclPhotoCiv.setVisibility(View.GONE);
            comHolder.iclNameTv.setVisibility(View.GONE);
            comHolder.iclPartTv.setVisibility(View.GONE);

            AdsBean infoContent = (AdsBean) data;
            comHolder.iclAdnameTv.setText(infoContent.getName());
            // Restores the sign's layout text saved in the holder, since a post bound earlier may
            // have replaced it with a price.
            comHolder.iclAdsignTv.setText(comHolder.adSignText);
            comHolder.iclContentTv.setText(infoContent.getIntro());

            // Same image slot rules as for posts, applied to the advert's comma-separated list.
            String listimages = infoContent.getListimage();
            comHolder.iclImg2Iv.setVisibility(View.VISIBLE);
            comHolder.iclImg1Iv.setVisibility(View.VISIBLE);
            comHolder.iclImg0Iv.setVisibility(View.VISIBLE);
            if (listimages != null && listimages.length() > 0) {
                String[] uri = listimages.split(",");
                //没几张写几张，多了就算了，懒得处理
                if (uri.length == 1) {
                    //2张隐藏
                    comHolder.iclImg2Iv.setVisibility(View.GONE);
                    //1张隐藏
                    comHolder.iclImg1Iv.setVisibility(View.GONE);

                    GlideImgUtil.glidePic(context, uri[0], comHolder.iclImg0Iv);
                } else if (uri.length == 2) {
                    //2张隐藏
                    comHolder.iclImg2Iv.setVisibility(View.GONE);
                    GlideImgUtil.glidePic(context, uri[0], comHolder.iclImg0Iv);
                    GlideImgUtil.glidePic(context, uri[1], comHolder.iclImg1Iv);
                } else {
                    GlideImgUtil.glidePic(context, uri[0], comHolder.iclImg0Iv);
                    GlideImgUtil.glidePic(context, uri[1], comHolder.iclImg1Iv);
                    GlideImgUtil.glidePic(context, uri[2], comHolder.iclImg2Iv);
                }
            } else {
                //2张隐藏
                comHolder.iclImg2Iv.setVisibility(View.GONE);
                //1张隐藏
                comHolder.iclImg1Iv.setVisibility(View.GONE);
                //0张隐藏
                comHolder.iclImg0Iv.setVisibility(View.GONE);
            }
        }

        // Set for every entry, whatever its type.
        comHolder.itemComtyCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOneClick != null) {
                    onOneClick.oneClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datalist == null ? 0 : datalist.size();
    }

    class ComHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icl_adname_tv)
        TextView iclAdnameTv;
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
        @BindView(R.id.icl_line)
        View iclLine;
        @BindView(R.id.icl_comment0_tv)
        TextView iclComment0Tv;
        @BindView(R.id.icl_comment1_tv)
        TextView iclComment1Tv;
        @BindView(R.id.icl_comimg_civ)
        CircleImageView iclComimgCiv;
        @BindView(R.id.icl_tocom_tv)
        TextView iclTocomTv;
        @BindView(R.id.icl_adsign_tv)
        TextView iclAdsignTv;
        @BindView(R.id.item_comty_cl)
        ConstraintLayout itemComtyCl;
        @BindView(R.id.icl_btm_cl)
        ConstraintLayout iclBtmCl;
        /**
         * The sign view's text as first inflated, kept so adverts can put it back.
         */
        CharSequence adSignText;

        ComHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before iclAdsignTv is read on the next line, since that field is null until
            // bound.
            ButterKnife.bind(this, itemView);
            adSignText = iclAdsignTv.getText();
        }
    }

    /**
     * Gets the position of the item whose whole row was clicked.
     */
    public interface OnOneClick {
        void oneClick(int position);
    }

    /**
     * Gets the position of the post whose comment prompt was clicked.
     */
    public interface OnTwoClick {
        void twoClick(int position);
    }

    /**
     * Gets the position of the post whose heart was clicked.
     */
    public interface OnThreeClick {
        void threeClcik(int position);
    }
}
