/*
 * Shows a list of community posts in a RecyclerView, one inflated item1_community row per entry of
 * a list supplied by the caller. onCreateViewHolder inflates the row and ComHolder binds its child
 * views. onBindViewHolder then fills them from the entry at that position: author photo and name,
 * community name, text, up to three images, a tag row, the posting time and up to two comments.
 * Because holders are reused, every bind first resets the visibility of each view it touches
 * before deciding what to show. Taps are forwarded to three optional callbacks, set through their
 * setters, which receive the position of the bind.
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
import com.lornenia.xinjiangproperty.user.bean.CoCommentBean;
import com.lornenia.xinjiangproperty.user.bean.MeInfoBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeCommunityAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows, load images, build tag views and read colours.
     */
    private Context context;
    /**
     * Stored by reference, not copied. Rows show whatever the caller's list holds at bind time, so
     * changes need a notify call on this adapter to appear.
     */
    private ArrayList<MeInfoBean.DataBeanX.DataBean> datalist;

    public MeCommunityAdapter(Context context, ArrayList<MeInfoBean.DataBeanX.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_community, parent, false);
        return new ComHolder(view);
    }

    /**
     * Optional callback for a tap on the whole row. While it is null, those taps are ignored.
     */
    MeCommunityAdapter.OnOneClick onOneClick;

    public void setOnOneClick(MeCommunityAdapter.OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    /**
     * Optional callback for taps on iclTocomTv. While it is null, those taps are ignored.
     */
    MeCommunityAdapter.OnTwoClick onTwoClick;

    public void setOnTwoClick(MeCommunityAdapter.OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    /**
     * Optional callback for taps on iclHeartTv. While it is null, those taps are ignored.
     */
    MeCommunityAdapter.OnThreeClick onThreeClick;

    public void setOnThreeClick(MeCommunityAdapter.OnThreeClick onThreeClick) {
        this.onThreeClick = onThreeClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns a ComHolder.
        ComHolder comHolder = (ComHolder) holder;
        final MeInfoBean.DataBeanX.DataBean datalistBean = datalist.get(position);
        // iclAdnameTv and iclAdsignTv are hidden, and the author views shown, on every bind. This
        // undoes any visibility a recycled holder carried over from a previous row.
        comHolder.iclAdnameTv.setVisibility(View.GONE);
        comHolder.iclAdsignTv.setVisibility(View.GONE);
        comHolder.iclBtmCl.setVisibility(View.VISIBLE);
        comHolder.iclPhotoCiv.setVisibility(View.VISIBLE);
        comHolder.iclNameTv.setVisibility(View.VISIBLE);
        comHolder.iclPartTv.setVisibility(View.VISIBLE);
        //设置头像
        GlideImgUtil.glideHead(context, datalistBean.getUsers().getImage(), comHolder.iclPhotoCiv);
        //设置姓名
        comHolder.iclNameTv.setText(datalistBean.getUsers().getName());
        //设置来源，小区名称
        comHolder.iclPartTv.setText(datalistBean.getCommunitys().getName());
        //设置内容
        comHolder.iclContentTv.setText(datalistBean.getIntrocontent());
        //设置图片
        String listimages = datalistBean.getListimages();
        // All three image views start visible and are then hidden according to how many
        // comma-separated entries listimages holds.
        comHolder.iclImg2Iv.setVisibility(View.VISIBLE);
        comHolder.iclImg1Iv.setVisibility(View.VISIBLE);
        comHolder.iclImg0Iv.setVisibility(View.VISIBLE);
        if (listimages != null && listimages.length() > 0) {
            // For example, "u1,u2" splits into two entries, so img0 and img1 load u1 and u2 and
            // img2 is hidden. Four or more entries still fill only the first three views, and the
            // rest are ignored.
            String[] split = listimages.split(",");
            if (split.length == 1) {
                comHolder.iclImg2Iv.setVisibility(View.GONE);
                comHolder.iclImg1Iv.setVisibility(View.GONE);
                GlideImgUtil.glidePic(context, split[0], comHolder.iclImg0Iv);
            } else if (split.length == 2) {
                comHolder.iclImg2Iv.setVisibility(View.GONE);
                GlideImgUtil.glidePic(context, split[0], comHolder.iclImg0Iv);
                GlideImgUtil.glidePic(context, split[1], comHolder.iclImg1Iv);
            } else if (split.length >= 3) {
                GlideImgUtil.glidePic(context, split[0], comHolder.iclImg0Iv);
                GlideImgUtil.glidePic(context, split[1], comHolder.iclImg1Iv);
                GlideImgUtil.glidePic(context, split[2], comHolder.iclImg2Iv);
            }
        } else {
            // A null or empty listimages hides all three image views.
            comHolder.iclImg2Iv.setVisibility(View.GONE);
            comHolder.iclImg1Iv.setVisibility(View.GONE);
            comHolder.iclImg0Iv.setVisibility(View.GONE);
        }
        //标签
        String label = datalistBean.getLabel();
        // The tag row is hidden unless label has at least one comma-separated entry, so a recycled
        // row never keeps the previous post's tags.
        comHolder.iclTflow.setVisibility(View.GONE);
        if (label != null && label.length() > 0) {
            String[] labels = label.split(",");
            if (labels.length > 0) {
                comHolder.iclTflow.setVisibility(View.VISIBLE);
                List<String> stringList = Arrays.asList(labels);
                // One params object, with 10 and 5 pixel margins, is shared by every tag view
                // built below. The values are raw pixels, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 5, 10, 5);
                // A new TagAdapter is set on every bind, and its getView builds one TextView per
                // label string. For example, "a,b" gives two tag views with the texts a and b.
                comHolder.iclTflow.setAdapter(new TagAdapter<String>(stringList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = new TextView(context);
                        // Padding is in pixels while the text size is 12sp. maxEms 10 together
                        // with single line keeps a long label on one line of limited width.
                        tv.setPadding(28, 10, 28, 10);
                        tv.setText(s);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tv.setTextColor(context.getResources().getColor(R.color.colorMainGray3));
                        tv.setMaxEms(10);
                        tv.setSingleLine();
                        tv.setBackgroundResource(R.drawable.shape_rac_pink_all90);
                        tv.setLayoutParams(params);
                        return tv;
                    }
                });
            }
        }
        //发布时间
        comHolder.iclTimeTv.setText(datalistBean.getCreate_time_text());
        //评论
        comHolder.iclHeartTv.setVisibility(View.GONE);
        // iclHeartTv and iclMessTv are hidden on every bind. The heart listener set below only
        // gets taps while that view is visible, and nothing in this method makes it visible.
        comHolder.iclMessTv.setVisibility(View.GONE);
        List<CoCommentBean> comment = datalistBean.getComment();
        // Both comment lines start visible, and the branches below hide one or both depending on
        // how many comments the post has.
        comHolder.iclComment0Tv.setVisibility(View.VISIBLE);
        comHolder.iclComment1Tv.setVisibility(View.VISIBLE);
        if (comment != null && comment.size() != 0) {
            if (comment.size() == 1) {
                CoCommentBean bean = comment.get(0);
                // The text is the commenter's name, a full-width colon and the comment. The span
                // runs from 0 to the name length plus one, which colours the name and the colon
                // gray. For a 3-character name, the span covers indices 0 to 3, four characters in
                // all.
                String s = bean.getUsers().getName() + "：" + bean.getComment();
                SpannableStringBuilder spannableStringBuilder0 = new SpannableStringBuilder(s);
                spannableStringBuilder0.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMainGray3)),
                        0, bean.getUsers().getName().length()+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                comHolder.iclComment0Tv.setText(spannableStringBuilder0);
                comHolder.iclComment1Tv.setVisibility(View.GONE);
            } else {
                CoCommentBean bean = comment.get(0);
                String s = bean.getUsers().getName() + "：" + bean.getComment();
                SpannableStringBuilder spannableStringBuilder0 = new SpannableStringBuilder(s);
                spannableStringBuilder0.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMainGray3)),
                        0, bean.getUsers().getName().length()+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                comHolder.iclComment0Tv.setText(spannableStringBuilder0);

                CoCommentBean bean1 = comment.get(1);
                String s1 = bean1.getUsers().getName() + "：" + bean1.getComment();
                SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(s1);
                spannableStringBuilder1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMainGray3)),
                        0, bean1.getUsers().getName().length()+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                comHolder.iclComment1Tv.setText(spannableStringBuilder1);
            }
        } else {
            // With a null or empty comment list, both comment lines are hidden.
            comHolder.iclComment0Tv.setVisibility(View.GONE);
            comHolder.iclComment1Tv.setVisibility(View.GONE);
        }
        // iclComimgCiv and iclTocomTv are also hidden on every bind, so the tocom listener below
        // only gets taps while that view is visible.
        comHolder.iclComimgCiv.setVisibility(View.GONE);
        comHolder.iclTocomTv.setVisibility(View.GONE);
        //跳转
        comHolder.iclTocomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTwoClick != null) onTwoClick.twoClick(position);
            }
        });
        comHolder.iclHeartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onThreeClick != null) onThreeClick.threeClcik(position);
            }
        });
        // A tap anywhere on the row container reports oneClick with the position of the bind.
        comHolder.itemComtyCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick != null) onOneClick.oneClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return datalist == null ? 0 : datalist.size();
    }

    /**
     * Holds the row's child views. Its constructor fills the annotated fields by passing itself
     * and the row view to ButterKnife.bind.
     */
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

        ComHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps. It receives the adapter position from the bind.
     */
    public interface OnOneClick {
        void oneClick(int position);
    }

    /**
     * Callback for taps on iclTocomTv.
     */
    public interface OnTwoClick {
        void twoClick(int position);
    }

    /**
     * Callback for taps on iclHeartTv. The method is spelled threeClcik, and implementers must use
     * that exact name.
     */
    public interface OnThreeClick {
        void threeClcik(int position);
    }
}
