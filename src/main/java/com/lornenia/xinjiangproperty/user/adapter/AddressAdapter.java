/*
 * Shows saved addresses in a RecyclerView, one item1_address row per entry of the list given to
 * the constructor. Each row shows the name, the phone, and the area joined to the detail. Three
 * parts of the row each forward the row's position to an optional callback: the edit text, the
 * delete text and the whole main layout. The caller sets these callbacks through setOnOneClick,
 * setOnTwoClick and setOnThreeClick. The holder's views are filled by ButterKnife before any bind.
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
import com.lornenia.xinjiangproperty.user.bean.AddressListBean;

import java.util.ArrayList;

/**
 * 地址管理
 */

public class AddressAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept by reference, so entries the caller adds or removes are shown once the adapter is
     * notified.
     */
    private ArrayList<AddressListBean.DataBean> datalist;

    public AddressAdapter(Context context, ArrayList<AddressListBean.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;

    }


       @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // without attaching it twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_address, parent,false);
        return new AddressHolder(view);
    }

    /**
     * Callback for the edit text. When it is null, taps on that text do nothing.
     */
    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public interface OnOneClick {
        void oneClick(int position);
    }


    /**
     * Callback for the delete text. It receives the same position value as the other two
     * callbacks.
     */
    OnTwoClick onTwoClick;

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    public interface OnTwoClick {
        void twoClick(int position);
    }

    /**
     * Callback for a tap anywhere on the row's main layout.
     */
    OnThreeClick onThreeClick;

    public void setOnThreeClick(OnThreeClick onThreeClick) {
        this.onThreeClick = onThreeClick;
    }

    public interface OnThreeClick {
        void threeClcik(int position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressHolder mHolder = (AddressHolder) holder;
        // position must lie within datalist, otherwise get throws.
        AddressListBean.DataBean  messageBean = datalist.get(position);
        mHolder.adrNameTv.setText(messageBean.getUser_name());
        mHolder.adrPhoneTv.setText(messageBean.getPhone());
        // Area and detail are joined with no separator. For example, area "A" and detail "12"
        // display as "A12".
        mHolder.adrAddressTv.setText(messageBean.getArea()+messageBean.getDetail());
        // Each bind installs fresh listeners, replacing those from the row's earlier use. Each
        // listener captures the position passed to this bind.
        mHolder.adrEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a callback set after binding still receives
                // taps.
                if (onOneClick != null) {
                    onOneClick.oneClick(position);
                }
            }
        });
        mHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTwoClick != null) {
                    onTwoClick.twoClick(position);

                }
            }
        });

        mHolder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onThreeClick != null) {
                    onThreeClick.threeClcik(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return datalist == null ? 0 : datalist.size();

    }

    class AddressHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adr_name_tv)
        TextView adrNameTv;
        @BindView(R.id.adr_phone_tv)
        TextView adrPhoneTv;
        @BindView(R.id.adr_address_tv)
        TextView adrAddressTv;
        @BindView(R.id.adr_edit_tv)
        TextView adrEditTv;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.main)
        ConstraintLayout main;


        AddressHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding. This must happen before
            // onBindViewHolder reads those fields.
            ButterKnife.bind(this, itemView);
        }


    }
}
