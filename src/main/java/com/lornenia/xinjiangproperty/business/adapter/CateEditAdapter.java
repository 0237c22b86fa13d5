/*
 * Shows a list of category entries in a RecyclerView, one row per entry, each with a name and
 * three tappable areas. onCreateViewHolder inflates the row layout and wraps it in a CateHolder,
 * whose constructor binds the views. onBindViewHolder then fills the name from the entry at that
 * position and gives each tappable area its own listener. Each listener passes the bound position
 * to the callback set through its setter, and does nothing if no callback was set.
 */
package com.lornenia.xinjiangproperty.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.business.bean.SCateBean;

import java.util.ArrayList;

public class CateEditAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Stored as the caller's own list, not a copy; null is allowed and gives an empty list.
     */
    private ArrayList<SCateBean.DataBean> datalist;

    public CateEditAdapter(Context context, ArrayList<SCateBean.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item2_goodscate, parent, false);
        return new CateHolder(view);
    }

    /**
     * Called with the row's position when the ImageView bound to igc_edit_iv is tapped; may stay
     * null.
     */
    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick ic) {
        this.onOneClick = ic;
    }

    public interface OnOneClick {
        void oneClick(int position);
    }

    /**
     * Called with the row's position when the ImageView bound to igc_delete_iv is tapped; may stay
     * null.
     */
    OnTwoClick onTwoClick;

    public void setOnTwoClick(OnTwoClick ic) {
        this.onTwoClick = ic;
    }

    public interface OnTwoClick {
        void twoClick(int position);
    }

    /**
     * Called with the row's position when the row's outer LinearLayout is tapped; may stay null.
     */
    OnThreeClick onThreeClick;

    public void setOnThreeClick(OnThreeClick ic) {
        this.onThreeClick = ic;
    }

    public interface OnThreeClick {
        void threeClcik(int posiotn);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CateHolder cateHolder = (CateHolder) holder;
        // Throws if position is outside the list, so the count from getItemCount must match the
        // list the rows are drawn from.
        SCateBean.DataBean db = datalist.get(position);
        cateHolder.igcNameTv.setText(db.getName());
        // The listener keeps the position passed to this bind, so a tap reports the index the row
        // had when it was last bound.
        cateHolder.igcEditIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onOneClick) {
                    onOneClick.oneClick(position);
                }
            }
        });
        cateHolder.igcDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onTwoClick) {
                    onTwoClick.twoClick(position);
                }
            }
        });
        cateHolder.itemGoodscateLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onThreeClick) {
                    onThreeClick.threeClcik(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing; a three-entry list gives 3.
        return datalist == null ? 0 : datalist.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the four annotated fields, so they are set before
     * onBindViewHolder reads them.
     */
    class CateHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.igc_name_tv)
        TextView igcNameTv;
        @BindView(R.id.igc_edit_iv)
        ImageView igcEditIv;
        @BindView(R.id.igc_delete_iv)
        ImageView igcDeleteIv;
        @BindView(R.id.item_goodscate_llt)
        LinearLayout itemGoodscateLlt;

        CateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
