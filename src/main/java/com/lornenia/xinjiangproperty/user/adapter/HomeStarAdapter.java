/*
 * Shows StarListBean.DataBean people as an endlessly repeating RecyclerView list. Each row has an
 * avatar, a name, a phone and a role name. getItemCount reports Integer.MAX_VALUE for a non-empty
 * list, and binding picks the data with position % size. The row has two click targets. A tap on
 * the card sends the folded index to OnOneClick. A tap on the phone text sends that person's phone
 * string to OnTwoClick. Both listeners are optional; a null listener makes its tap do nothing.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.StarListBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class HomeStarAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<StarListBean.DataBean> datalist;

    public HomeStarAdapter(Context context, ArrayList<StarListBean.DataBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching to the parent; RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item1_home_starwork, parent, false);
        HomeStarHolder holder = new HomeStarHolder(view);
        return holder;
    }

    public interface OnOneClick {
        void oneClick(int posion);
    }

    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    /**
     * Receives the phone string of the tapped row rather than an index.
     */
    public interface OnTwoClick {
        void twoClick(String phone);
    }

    OnTwoClick onTwoClick;

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        HomeStarHolder starHolder = (HomeStarHolder) holder;

        // The guard keeps the modulo from dividing by zero. The phone listener is set only when
        // there is data.
        if (datalist.size() > 0) {

            // Example: 5 people and position 12 give 12 % 5 = 2.
            final StarListBean.DataBean starBean = datalist.get(position % datalist.size());
            // The avatar is loaded from the bean's default image.
            GlideImgUtil.glidePic(context, starBean.getDefaultimage(), starHolder.iusImgCiv);
            starHolder.iusNameTv.setText(starBean.getName());
            starHolder.iusPhoneTv.setText(starBean.getPhone());
            starBean.getRoles_id();
            starHolder.iusSignTv.setText(starBean.getRoles_name());

            // The bean is captured when the row is bound, so the tap reports the phone of the
            // person shown at that moment.
            starHolder.iusPhoneTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTwoClick != null) {
                        onTwoClick.twoClick(starBean.getPhone());
                    }
                }
            });

        }


        // Set outside the guard on every bind. At click time it re-checks the size before folding
        // the bind-time position.
        starHolder.itemUserhomeStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick == null)
                    return;
                if (datalist.size() != 0) {
                    onOneClick.oneClick(position % datalist.size());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE rows for any data, so the list wraps. A null or empty list shows 0
        // rows.
        return datalist != null && datalist.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields.
     */
    class HomeStarHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ius_img_civ)
        CircleImageView iusImgCiv;
        @BindView(R.id.ius_name_tv)
        TextView iusNameTv;
        @BindView(R.id.ius_phone_tv)
        TextView iusPhoneTv;
        @BindView(R.id.ius_sign_tv)
        TextView iusSignTv;
        @BindView(R.id.item_userhome_star)
        CardView itemUserhomeStar;


        HomeStarHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
