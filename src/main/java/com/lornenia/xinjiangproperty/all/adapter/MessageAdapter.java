/*
 * Shows messages in a RecyclerView, one MessageBean.DataBean per row, with its title, creation
 * time text and description. Each bind attaches a click listener to the row container. The
 * listener forwards the row position to the OnOneClick callback set through setOnOneClick.
 */
package com.lornenia.xinjiangproperty.all.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.repair.bean.MessageBean;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the caller and may be null.
     */
    private ArrayList<MessageBean.DataBean> datalsit;
    private Context context;
    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public MessageAdapter(Context context, ArrayList<MessageBean.DataBean> datalsit) {
        this.context = context;
        this.datalsit = datalsit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, viewGroup, false);
        MessageHolder messageHolder = new MessageHolder(view);
        return messageHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MessageHolder messageHolder = (MessageHolder) viewHolder;
        MessageBean.DataBean dataBean = datalsit.get(i);
        messageHolder.messTitleTv.setText(dataBean.getTitle());
        messageHolder.messTimeTv.setText(dataBean.getCreatetime_text());
        messageHolder.messContentTv.setText(dataBean.getDescriptions());
        // Rebinding a recycled row replaces its listener, so a tap reports the position from the
        // latest bind. For example, a row bound at 2 calls oneClick(2). With no callback set, the
        // tap is ignored.
        messageHolder.itemMessageLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View touchView) {
                if (onOneClick != null) {
                    onOneClick.oneClick(i);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return datalsit == null ? 0 : datalsit.size();
    }

    class MessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mess_title_tv)
        TextView messTitleTv;
        @BindView(R.id.mess_time_tv)
        TextView messTimeTv;
        @BindView(R.id.mess_content_tv)
        TextView messContentTv;
        @BindView(R.id.item_message_llt)
        LinearLayout itemMessageLlt;

        /**
         * ButterKnife.bind fills the four fields through MessageAdapter$MessageHolder_ViewBinding.
         */
        public MessageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Receives the tapped row's position as captured when the row was bound.
     */
    public interface OnOneClick {
        void oneClick(int position);
    }
}
