/*
 * Shows a list of CheckBean entries in a RecyclerView, one text row per entry holding the entry's
 * name. Rows are inflated from item_check_text and wrapped in CheckTVHolder, whose checkTv field
 * is filled by ButterKnife. A tap on a row's text is passed to the listener set through
 * setOnOneClick as the row's position; with no listener set, taps do nothing.
 */
package com.lornenia.xinjiangproperty.securitystaff.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.securitystaff.bean.CheckBean;

import java.util.ArrayList;

public class CheckAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<CheckBean> datalist;

    public CheckAdapter(Context context, ArrayList<CheckBean> datalist) {
        this.context = context;
        this.datalist=datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_check_text,parent,false);
        return new CheckTVHolder(view);
    }

    /**
     * Optional tap listener; it may be set or replaced at any time, and each click reads the
     * current value.
     */
    OnOneClick onOneClick;

    public interface OnOneClick{
        void oneClick(int position);
    }
    public void setOnOneClick(OnOneClick onOneClick){
        this.onOneClick=onOneClick;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns CheckTVHolder.
        CheckTVHolder checkTVHolder= (CheckTVHolder) holder;
        CheckBean checkBean=datalist.get(position);
        checkTVHolder.checkTv.setText(checkBean.getName());
        checkTVHolder.checkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick!=null){
                    onOneClick.oneClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return datalist==null?0:datalist.size();
    }

    class CheckTVHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_tv)
        TextView checkTv;
        CheckTVHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
