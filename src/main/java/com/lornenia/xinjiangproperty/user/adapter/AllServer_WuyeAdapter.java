/*
 * Lists Wuye service groups, each row holding a grid of that group's entries. getView stores the
 * group's inner list in the shared dataList field. It then builds a new AllServer_WuyeItemAdapter
 * from that list for the row's grid. Rows inflate item_wuyeserver once and are reused through a
 * ViewHold tag.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.WuyeServerBean;

import java.util.List;

public class AllServer_WuyeAdapter extends BaseAdapter {
    private List<WuyeServerBean.DataBean> foodDatas;
    /**
     * Holds only the inner list of the group most recently passed to getView, and is overwritten
     * on every call.
     */
    private List<WuyeServerBean.DataBean.DataListBean> dataList;
    private Context context;

    public AllServer_WuyeAdapter(Context context, List<WuyeServerBean.DataBean> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
    }

    @Override
    public int getCount() {
        if (foodDatas != null) {
            return foodDatas.size();
        }
        // A null list shows no rows.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // This must run before the grid adapter below is created, because that adapter is built
        // from this field.
        dataList = foodDatas.get(position).getDatalist();

        ViewHold holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_wuyeserver, null);
            holder = new ViewHold();
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        // The grid is looked up again on every call, for new and recycled rows alike.
        holder.gridView = convertView.findViewById(R.id.wuye_gridView);
        // A new adapter per call makes a recycled row show the current group's entries.
        AllServer_WuyeItemAdapter gridViewAdapter = new AllServer_WuyeItemAdapter(context, dataList);
        holder.gridView.setAdapter(gridViewAdapter);

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's grid, cached in the convert view's tag.
     */
    private static class ViewHold {
        private GridViewForScrollView gridView;
    }

}
