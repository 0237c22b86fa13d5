/*
 * Shows a list of community comments in a RecyclerView. onCreateViewHolder inflates one row layout
 * and wraps it in a CommentHolder, whose fields ButterKnife fills. onBindViewHolder then copies
 * the poster's avatar, name and community name, plus the comment text and time, from the
 * CoCommentBean at that position. A null list gives a count of zero.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.CoCommentBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CoomentAdapter extends RecyclerView.Adapter{
    private Context context;
    private ArrayList<CoCommentBean> datalist;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear once the
     * caller notifies the adapter.
     */
    public CoomentAdapter(Context context, ArrayList<CoCommentBean> list){
        this.context = context;
        this.datalist = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_communtity_comment,parent,false);
        return new CommentHolder(view);
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icc_civ)
        CircleImageView iccCiv;
        @BindView(R.id.icc_name_tv)
        TextView iccNameTv;
        @BindView(R.id.icc_part_tv)
        TextView iccPartTv;
        @BindView(R.id.icc_content_tv)
        TextView iccContentTv;
        @BindView(R.id.item_comment_llt)
        ConstraintLayout itemCommentLlt;
        @BindView(R.id.icc_time_tv)
        TextView iccTimeTv;

        CommentHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    OnOneClick onOneClick;
    public interface OnOneClick {
        void oneClick(int position);
    }
    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CommentHolder instances.
        CommentHolder commentHolder = (CommentHolder) holder;
        CoCommentBean ccBean = datalist.get(position);
        // The bean's users object and that object's communitys are read without checks, so each
        // comment must carry both.
        GlideImgUtil.glideHeadNo(context,ccBean.getUsers().getImage(),commentHolder.iccCiv);
        commentHolder.iccNameTv.setText(ccBean.getUsers().getName());
        commentHolder.iccPartTv.setText(ccBean.getUsers().getCommunitys().getName());
        commentHolder.iccContentTv.setText(ccBean.getComment());
        commentHolder.iccTimeTv.setText(ccBean.getCreate_time_text());
    }

    @Override
    public int getItemCount() {
        //条目数量
        return datalist == null ? 0: datalist.size();
    }

}
