/*
 * Shows nearby rental listings, each row with an avatar, name, posting time, description, price
 * and up to three pictures. onBindViewHolder loads the avatar through GlideApp, falling back to a
 * local placeholder when the item has no image path, and loads the listing pictures through
 * GlideImgUtil. The picture strip is driven by a comma-separated list of paths, whose length
 * decides how many thumbnails stay visible. Row taps report the position to the optional
 * OnOneClick listener.
 */
package com.lornenia.xinjiangproperty.user.adapter;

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
import com.lornenia.xinjiangproperty.install.GlideApp;
import com.lornenia.xinjiangproperty.user.bean.RentAroundBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class RentAroundAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<RentAroundBean.DataBeanX.DataBean> datalist;
    OnOneClick onOneClick;

    public RentAroundAdapter(Context context, ArrayList<RentAroundBean.DataBeanX.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item1_rentaround, parent, false);
        return new RentaroundHolder(view);
    }



    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public interface OnOneClick {
        void oneClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RentaroundHolder rentaroundHolder = (RentaroundHolder) holder;

        RentAroundBean.DataBeanX.DataBean dataBean = datalist.get(position);

        String pimage = dataBean.getPimage();
        // A null or empty path loads the bundled placeholder drawable. Otherwise the path is
        // appended to a fixed base URL, and a failed load shows a gray color instead.
        if (pimage == null || pimage.length()<=0) {
            GlideApp.with(context)
                    .load(R.drawable.ic_photo_normal)
                    .into(rentaroundHolder.ralImgCiv);
        }else {
            GlideApp.with(context).load("https://media.example" + pimage)

                    .error(R.color.colorMainGraye)
                    .into(rentaroundHolder.ralImgCiv);
        }

        rentaroundHolder.ralNameTv.setText(dataBean.getPname());
        rentaroundHolder.ralTimeTv.setText(dataBean.getCreate_time_text());
        rentaroundHolder.ralContentTv.setText(dataBean.getIntrocontent());
        // The price gets a yen sign and a space, so 1500 shows as ¥ 1500.
        rentaroundHolder.ralPriceTv.setText("¥ "+dataBean.getPrice());

        String listimages = dataBean.getListimages();
        // All four picture views are made visible first because holders are reused. A row that
        // earlier hid some of them would otherwise keep them hidden for a listing with more
        // pictures.
        rentaroundHolder.ralImgLlt.setVisibility(View.VISIBLE);
        rentaroundHolder.ralImg0Iv.setVisibility(View.VISIBLE);
        rentaroundHolder.ralImg1Iv.setVisibility(View.VISIBLE);
        rentaroundHolder.ralImg2Iv.setVisibility(View.VISIBLE);
        // An empty or null path list means no pictures, so the whole strip is hidden and the
        // thumbnails are not loaded.
        if (listimages == null || "".equals(listimages) || listimages.length()<=0) {
            rentaroundHolder.ralImgLlt.setVisibility(View.GONE);
        }else {
            // split drops trailing empty strings, so "," gives length 0 and "a.jpg," gives length
            // 1. That is why the len == 0 case is needed even for a non-empty string.
            String[] split = listimages.split(",");
            int len = split.length;
            if (len == 0) {
                rentaroundHolder.ralImgLlt.setVisibility(View.GONE);
            }else if (len == 1){
                // With one path, only the first thumbnail stays visible. With two paths, the third
                // is hidden.
                rentaroundHolder.ralImg1Iv.setVisibility(View.GONE);
                rentaroundHolder.ralImg2Iv.setVisibility(View.GONE);
                GlideImgUtil.glidePic(context, split[0], rentaroundHolder.ralImg0Iv, 5);
            }else if (len == 2) {
                rentaroundHolder.ralImg2Iv.setVisibility(View.GONE);
                GlideImgUtil.glidePic(context, split[0], rentaroundHolder.ralImg0Iv, 5);
                GlideImgUtil.glidePic(context, split[1], rentaroundHolder.ralImg1Iv, 5);
            }else {
                GlideImgUtil.glidePic(context, split[0], rentaroundHolder.ralImg0Iv, 5);
                GlideImgUtil.glidePic(context, split[1], rentaroundHolder.ralImg1Iv, 5);
                GlideImgUtil.glidePic(context, split[2], rentaroundHolder.ralImg2Iv, 5);
            }
        }


        rentaroundHolder.itemRentarontLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and with none set a tap does nothing.
                if (onOneClick != null) {
                    onOneClick.oneClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list stays blank until data is supplied.
        if (datalist == null) {
            return 0;
        } else return datalist.size();
    }

    class RentaroundHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ral_img_civ)
        CircleImageView ralImgCiv;
        @BindView(R.id.ral_name_tv)
        TextView ralNameTv;
        @BindView(R.id.ral_time_tv)
        TextView ralTimeTv;
        @BindView(R.id.ral_content_tv)
        TextView ralContentTv;
        @BindView(R.id.ral_img0_iv)
        ImageView ralImg0Iv;
        @BindView(R.id.ral_img1_iv)
        ImageView ralImg1Iv;
        @BindView(R.id.ral_img2_iv)
        ImageView ralImg2Iv;
        @BindView(R.id.ral_img_llt)
        LinearLayout ralImgLlt;
        @BindView(R.id.ral_price_tv)
        TextView ralPriceTv;
        @BindView(R.id.item_rentaront_llt)
        LinearLayout itemRentarontLlt;

        RentaroundHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
