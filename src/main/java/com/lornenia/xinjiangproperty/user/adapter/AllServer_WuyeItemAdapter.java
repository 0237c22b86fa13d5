/*
 * Fills a Wuye group's grid with cells, each showing a name and an image. getView reads the bean
 * at the given position. For a new cell it inflates item_allserver_wuye, caches the name and image
 * views in a ViewHold tag, and requests the image. Recycled cells reuse that tag. The name is set
 * on every call.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.WuyeServerBean;

import java.util.List;

public class AllServer_WuyeItemAdapter extends BaseAdapter {
    private List<WuyeServerBean.DataBean.DataListBean> foodDatas;
    private Context context;

    public AllServer_WuyeItemAdapter(Context context, List<WuyeServerBean.DataBean.DataListBean> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
    }

    @Override
    public int getCount() {
        if (foodDatas != null) {
            return foodDatas.size();
        }
        // A null list shows an empty grid.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold holder = null;
        // position must be within foodDatas, otherwise get throws.
        WuyeServerBean.DataBean.DataListBean bean = foodDatas.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_allserver_wuye, null);
            holder = new ViewHold();
            holder.tv_name = convertView.findViewById(R.id.item_wuye_name);
            holder.iv_icon = convertView.findViewById(R.id.item_wuye);
            // The image Uri is the bean's image path appended to a fixed base string. This runs
            // only when the cell is inflated.
            Uri uri = Uri.parse("https://img.example" + bean.getImageUrl());
            holder.iv_icon.setImageURI(uri);

            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        // The name is written for new and recycled cells alike.
        holder.tv_name.setText(bean.getName());
        return convertView;
    }


    /**
     * Views of one grid cell, cached in the cell's tag.
     */
    private static class ViewHold {
        private TextView tv_name;
        private SimpleDraweeView iv_icon;
    }
}
