/*
 * Shows a RecyclerView list of people, each row with an avatar loaded through GlideImgUtil, a
 * name, a role name and up to three of that person's comments. For each comment the row builds one
 * line from the author name, a praise or criticism label and the comment text, and colors the
 * label pink. A fourth or later comment only reveals an extra view. Tapping a row's card reports
 * its position to an optional OnOneClick listener set through setOnOneClick.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.StarListBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StarListAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<StarListBean.DataBean> datalist;
    /**
     * Overwritten on every bind with the current row's comments, so it holds only the list of the
     * row bound most recently and is not per-row state.
     */
    private List<StarListBean.CommentBean> commentlist;

    public StarListAdapter(Context context, ArrayList<StarListBean.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item1_starwork, viewGroup, false);
        return new StarListHolder(view);
    }

    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StarListHolder starHolder = (StarListHolder) viewHolder;
        StarListBean.DataBean dataBean = datalist.get(position);
        GlideImgUtil.glidePic(context, dataBean.getDefaultimage(), starHolder.iwlImgCiv);
        starHolder.iwlNameTv.setText(dataBean.getName());
        starHolder.iwlSignTv.setText(dataBean.getRoles_name());

        commentlist = dataBean.getComment();
        // Holders are recycled, so all comment views are hidden first; otherwise a row with fewer
        // comments would keep lines left visible by an earlier row.
        starHolder.iwlComment0Tv.setVisibility(View.GONE);
        starHolder.iwlComment1Tv.setVisibility(View.GONE);
        starHolder.iwlComment2Tv.setVisibility(View.GONE);
        starHolder.iwlToallTv.setVisibility(View.GONE);
        // Expects getComment to return a non-null list; each size check below reveals one more
        // line, so two comments show the first two lines and leave the third hidden.
        if (commentlist.size() >= 1) {
            starHolder.iwlComment0Tv.setVisibility(View.VISIBLE);
            String showpingyu;
            if (commentlist.get(0).getComment_type().equals("1")) {
                showpingyu = commentlist.get(0).getName() + "表扬Ta：" + commentlist.get(0).getComment();
            } else {
                showpingyu = commentlist.get(0).getName() + "批评Ta：" + commentlist.get(0).getComment();
            }
            SpannableStringBuilder style = new SpannableStringBuilder(showpingyu);
            // The span starts right after the author name and covers five characters, exactly the
            // label: for a name of length 3 it runs from 3 to 8 over 表扬Ta：. String.valueOf gives
            // "null" (length 4) for a null name, which matches what the concatenation above
            // printed.
            int nameLen = String.valueOf(commentlist.get(0).getName()).length();
            // EXCLUSIVE_INCLUSIVE means text later inserted at the span's end would take the pink
            // color, while text inserted at its start would not.
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMainPink)), nameLen, nameLen + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            starHolder.iwlComment0Tv.setText(style);
        }
        if (commentlist.size() >= 2) {
            starHolder.iwlComment1Tv.setVisibility(View.VISIBLE);
            String showpingyu;
            if (commentlist.get(1).getComment_type().equals("1")) {
                showpingyu = commentlist.get(1).getName() + "表扬Ta：" + commentlist.get(1).getComment();
            } else {
                showpingyu = commentlist.get(1).getName() + "批评Ta：" + commentlist.get(1).getComment();
            }
            SpannableStringBuilder style = new SpannableStringBuilder(showpingyu);
            int nameLen = String.valueOf(commentlist.get(1).getName()).length();
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMainPink)), nameLen, nameLen + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            starHolder.iwlComment1Tv.setText(style);
        }
        if (commentlist.size() >= 3) {
            starHolder.iwlComment2Tv.setVisibility(View.VISIBLE);
            String showpingyu;
            if (commentlist.get(2).getComment_type().equals("1")) {
                showpingyu = commentlist.get(2).getName() + "表扬Ta：" + commentlist.get(2).getComment();
            } else {
                showpingyu = commentlist.get(2).getName() + "批评Ta：" + commentlist.get(2).getComment();
            }
            SpannableStringBuilder style = new SpannableStringBuilder(showpingyu);
            int nameLen = String.valueOf(commentlist.get(2).getName()).length();
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorMainPink)), nameLen, nameLen + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            starHolder.iwlComment2Tv.setText(style);
        }
        // Only three comments are written out; with four or more, this extra view is shown instead
        // of further lines.
        if (commentlist.size() >= 4) {
            starHolder.iwlToallTv.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind and reports the position passed to this bind
        // call.
        starHolder.itemWorkLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on the card do nothing.
                if (onOneClick != null) {
                    onOneClick.oneClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return datalist == null ? 0 : datalist.size();
    }

    class StarListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iwl_img_civ)
        CircleImageView iwlImgCiv;
        @BindView(R.id.iwl_name_tv)
        TextView iwlNameTv;
        @BindView(R.id.iwl_sign_tv)
        TextView iwlSignTv;
        @BindView(R.id.iwl_comment0_tv)
        TextView iwlComment0Tv;
        @BindView(R.id.iwl_comment1_tv)
        TextView iwlComment1Tv;
        @BindView(R.id.iwl_comment2_tv)
        TextView iwlComment2Tv;
        @BindView(R.id.iwl_toall_tv)
        TextView iwlToallTv;
        @BindView(R.id.iwl_praise_tv)
        TextView iwlPraiseTv;
        @BindView(R.id.iwl_criticism_tv)
        TextView iwlCriticismTv;
        @BindView(R.id.item_work_llt)
        CardView itemWorkLlt;

        StarListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOneClick {
        void oneClick(int pos);
    }

}
