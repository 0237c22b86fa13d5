/*
 * Shows a shop's goods in a RecyclerView, one editable row per item, with an image, name, price,
 * an optional sign and two action labels. onCreateViewHolder inflates the row and wraps it in an
 * EditGoodsHolder. onBindViewHolder fills the row from the item at that position and sets three
 * click listeners, each passing that position to its callback if one was set. The type given at
 * construction picks the text of the manage label for every row.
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
import com.lornenia.xinjiangproperty.business.bean.ShopGoodsList;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import java.util.ArrayList;

public class GoodsEditAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Stored as the caller's own list, not a copy; null is allowed and gives no rows.
     */
    private ArrayList<ShopGoodsList.DataBeanX.GoodsBean.DataBean> datalist;
    /**
     * 1 gives the manage label the take-off-sale text, and any other value gives it the
     * put-on-sale text; it is set once in the constructor.
     */
    private int type;

    public GoodsEditAdapter(Context context, ArrayList<ShopGoodsList.DataBeanX.GoodsBean.DataBean> datalist, int type) {
        this.context = context;
        this.datalist = datalist;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item2_goods_edit, parent, false);
        return new EditGoodsHolder(view);
    }

    /**
     * Called with the row's position when the manage label is tapped; may stay null.
     */
    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick ic) {
        this.onOneClick = ic;
    }

    public interface OnOneClick {
        void oneClick(int position);
    }


    /**
     * Called with the row's position when the edit label is tapped; may stay null.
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
        void threeClcik(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EditGoodsHolder editGoodsHolder = (EditGoodsHolder) holder;
        // Throws if position is outside the list, so getItemCount must match the list being drawn.
        ShopGoodsList.DataBeanX.GoodsBean.DataBean db = datalist.get(position);

        // Loads the item's image into the row through GlideImgUtil, using the adapter's context.
        GlideImgUtil.glidePic(context,db.getImage(),editGoodsHolder.ageiImgIv);
        editGoodsHolder.ageiNameTv.setText(db.getName());
        // The price text is the yuan sign followed by getMoney's text, so 12.5 shows as ￥12.5.
        editGoodsHolder.ageiPriceTv.setText("￥" + db.getMoney());
        // The sign is hidden first and shown again only for group status "1", so a recycled row
        // does not keep the sign from an earlier item.
        editGoodsHolder.ageiSignTv.setVisibility(View.GONE);
        // Putting the literal first means a null group status just leaves the sign hidden.
        if ("1".equals(db.getGroupstatus())) {
            editGoodsHolder.ageiSignTv.setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            editGoodsHolder.ageiManageTv.setText("下架该商品");
        } else {
            editGoodsHolder.ageiManageTv.setText("上架该商品");
        }
        // Each listener keeps the position from this bind call and reports it on a tap.
        editGoodsHolder.ageiManageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onOneClick) {
                    onOneClick.oneClick(position);
                }
            }
        });
        editGoodsHolder.ageiEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onTwoClick) {
                    onTwoClick.twoClick(position);
                }
            }
        });
        editGoodsHolder.itemEditgoodsLlt.setOnClickListener(new View.OnClickListener() {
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
        // A null list counts as zero rows; otherwise the list's size.
        return datalist == null ? 0 : datalist.size();
    }

    class EditGoodsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.agei_img_iv)
        ImageView ageiImgIv;
        @BindView(R.id.agei_name_tv)
        TextView ageiNameTv;
        @BindView(R.id.agei_sign_tv)
        TextView ageiSignTv;
        @BindView(R.id.agei_price_tv)
        TextView ageiPriceTv;
        @BindView(R.id.agei_manage_tv)
        TextView ageiManageTv;
        @BindView(R.id.agei_edit_tv)
        TextView ageiEditTv;
        @BindView(R.id.item_editgoods_llt)
        LinearLayout itemEditgoodsLlt;

        public EditGoodsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
