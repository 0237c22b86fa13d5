/*
 * Shows activity entries, each as a card with an image, a name and a status label, either as a
 * plain list or as an endless loop. With isList false and data present, the adapter reports
 * Integer.MAX_VALUE rows and folds each position back onto the list with position % size, so
 * scrolling never reaches an end. Binding fills the card through GlideImgUtil and the status rules
 * below. A tap gives the OnOneClick callback the folded index into datalist.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.ActivityListBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import java.util.ArrayList;

public class HomeActivityAdapter extends RecyclerView.Adapter {
    private boolean isList = false;
    private Context context;
    private ArrayList<ActivityListBean.ListBean> datalist;

    public HomeActivityAdapter(Context context, ArrayList<ActivityListBean.ListBean> datalist, boolean isList) {
        this.context = context;
        this.datalist = datalist;
        this.isList = isList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same card layout, whatever the viewType.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_home_activity, parent, false);
        HomeActivityHolder homeActivityHolder = new HomeActivityHolder(view);
        return homeActivityHolder;
    }

    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, final int position) {
        HomeActivityHolder holder = (HomeActivityHolder) holder_;
        // Guards the modulo below against an empty list; in that case binding leaves the card
        // untouched.
        if (datalist.size() > 0) {
            // With 3 entries, position 7 shows entry 7 % 3 = 1; in list mode the modulo changes
            // nothing.
            ActivityListBean.ListBean listBean = datalist.get(position % datalist.size());
            GlideImgUtil.glidePic(context, listBean.getImage(), holder.iuaImgIv);
            holder.iuaContentTv.setText(listBean.getName());
            String status = listBean.getStatus();
            // Statuses 0 and 1 share the pink outline and pink text, while 2 switches to gray. Any
            // other value keeps whatever label and style the recycled card last had.
            if ("0".equals(status)) {
                holder.iuaSignTv.setText("未开始");
                holder.iuaSignTv.setBackground(context.getResources().getDrawable(R.drawable.shape_rac_white_pink_line5));
                holder.iuaSignTv.setTextColor(context.getResources().getColor(R.color.colorMainPink));
            } else if ("1".equals(status)) {
                holder.iuaSignTv.setText("进行中");
                holder.iuaSignTv.setBackground(context.getResources().getDrawable(R.drawable.shape_rac_white_pink_line5));
                holder.iuaSignTv.setTextColor(context.getResources().getColor(R.color.colorMainPink));
            } else if ("2".equals(status)) {
                holder.iuaSignTv.setText("已结束");
                holder.iuaSignTv.setBackground(context.getResources().getDrawable(R.drawable.shape_rac_white_gray_line1));
                holder.iuaSignTv.setTextColor(context.getResources().getColor(R.color.colorMainGray3));
            }

            holder.itemUserhomeActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOneClick != null) {
                        // The size is read at click time, so the index matches the list as it
                        // stands then.
                        onOneClick.oneClick(position % datalist.size());
                    }


                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (isList) {
            return datalist != null ? datalist.size() : size;
        } else {
            // Empty or null data gives 0 rows in both modes.
            return datalist != null && datalist.size() > 0 ? Integer.MAX_VALUE : size;
        }
    }

    class HomeActivityHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iua_img_iv)
        ImageView iuaImgIv;
        @BindView(R.id.iua_sign_tv)
        TextView iuaSignTv;
        @BindView(R.id.iua_content_tv)
        TextView iuaContentTv;
        @BindView(R.id.item_userhome_activity)
        CardView itemUserhomeActivity;

        HomeActivityHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOneClick {
        void oneClick(int position);
    }
}
