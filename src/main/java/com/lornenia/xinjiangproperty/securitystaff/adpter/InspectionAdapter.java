/*
 * Binds a list of inspection records (InspectBean.DataBeanX.DataBean) to rows inflated from
 * item4_detail_task. Each row shows the record's check image loaded through GlideImgUtil, its
 * creation time formatted as year-month-day hour:minute, and the name of its check point. Tapping
 * anywhere on a row reports its position to the OnOneClick listener, if one is set.
 */
package com.lornenia.xinjiangproperty.securitystaff.adpter;

import android.annotation.SuppressLint;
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
import com.lornenia.xinjiangproperty.securitystaff.bean.InspectBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.TimeUtil;

import java.util.ArrayList;

public class InspectionAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<InspectBean.DataBeanX.DataBean> datalist;

    public InspectionAdapter(Context context, ArrayList<InspectBean.DataBeanX.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item4_detail_task, parent, false);
        return new InspectionDetailHolder(view);
    }

    /**
     * Listener for row taps; while it is null, taps are ignored.
     */
    OnOneClick onOneClick;

    public interface OnOneClick {
        void oneClick(int position);
    }

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        InspectionDetailHolder inspectionDetailHolder = (InspectionDetailHolder) holder;
        InspectBean.DataBeanX.DataBean dataBean = datalist.get(position);
        GlideImgUtil.glidePic(context,dataBean.getCheckimage(),inspectionDetailHolder.sddImgIv);
        // getCreatedtime is multiplied by 1000L before it goes to TimeUtil, so it is handled as
        // seconds turned into milliseconds. The long literal makes the product a long, so
        // 1600000000 becomes 1600000000000 without int overflow.
        inspectionDetailHolder.sddTimeTv.setText(TimeUtil.getLongToDate(dataBean.getCreatedtime()*1000L,"yyyy-MM-dd HH:mm"));
        // getCheckname must return a non-null object here, or binding the row throws.
        inspectionDetailHolder.sddPointTv.setText(dataBean.getCheckname().getName());
        // The click listener sits on itemView, so the whole row is tappable, not only one child
        // view.
        inspectionDetailHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    class InspectionDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdd_img_iv)
        ImageView sddImgIv;
        @BindView(R.id.sdd_time_tv)
        TextView sddTimeTv;
        @BindView(R.id.sdd_point_tv)
        TextView sddPointTv;
        @BindView(R.id.item_checks_detail)
        LinearLayout itemChecksDetail;

        InspectionDetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
