/*
 * Shows image rows for a list of strings, capped at six rows. setDatalist stores the list and
 * refreshes the view, and getItemCount applies the cap. Each row inflates item_show_face, and
 * CateHolder binds its image through ButterKnife.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.utils.LogPlus;

import java.util.List;

public class ShowFaceAdapter extends RecyclerView.Adapter {

    private Context context;

    public ShowFaceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Held by reference; entries past index 5 are never requested for binding.
     */
    private List<String> datalist;

    public void setDatalist(List<String> datalist) {
        this.datalist = datalist;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_show_face, parent, false);
        return new CateHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CateHolder cateHolder = (CateHolder) holder;

        // Logs each bound position, which stays in the range 0 to 5.
        LogPlus.e("position == " + position);

    }

    /**
     * Caps the row count at six: 10 strings give 6 rows, 4 give 4, and a null list gives 0.
     */
    @Override
    public int getItemCount() {
        if (datalist == null) {
            return 0;
        } else if (datalist.size() <= 6){
            return datalist.size();
        } else {
            return 6;
        }

    }

    class CateHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_show)
        ImageView mItemShow;

        /**
         * ButterKnife.bind fills mItemShow from itemView by the id item_show.
         */
        CateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
