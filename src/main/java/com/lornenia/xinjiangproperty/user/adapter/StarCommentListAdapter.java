/*
 * Shows a list of comments in a RecyclerView, one row per comment bean. Each row inflates a
 * comment item layout and binds its three text views through the holder, then fills in the author
 * name, a praise or criticism label, and the comment text.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.StarCommentListBean;

import java.util.ArrayList;

public class StarCommentListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Only the reference is stored, so later changes to the caller's list appear once the adapter
     * is notified.
     */
    private ArrayList<StarCommentListBean.CommentBean> datalist;

    public StarCommentListAdapter(Context context, ArrayList<StarCommentListBean.CommentBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_star_comment, viewGroup, false);
        return new StarListHolder(view);
    }

    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StarListHolder starHolder = (StarListHolder) viewHolder;
        StarCommentListBean.CommentBean commentBean = datalist.get(i);
        starHolder.txtName.setText(commentBean.getName());
        // Only the exact string "1" picks the praise label, and any other value, including null,
        // gets the criticism label; calling equals on the constant keeps a null type from
        // throwing.
        if ("1".equals(commentBean.getComment_type())) {
            starHolder.txtType.setText(" 表扬Ta：");
        } else {
            starHolder.txtType.setText(" 批评Ta：");
        }

        starHolder.txtCxt.setText(commentBean.getComment());

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached for it.
        return datalist == null ? 0 : datalist.size();
    }

    class StarListHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtType)
        TextView txtType;
        @BindView(R.id.txtCxt)
        TextView txtCxt;

        StarListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOneClick {
        void oneClick(int pos);
    }

}
