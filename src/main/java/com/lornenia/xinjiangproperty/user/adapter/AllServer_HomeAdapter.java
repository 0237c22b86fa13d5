/*
 * Builds a list of service categories, where each row has a title and a grid of that category's
 * entries. getView takes one category bean and shows its module title. It hands the bean's inner
 * list to a new AllServer_HomeItemAdapter for the row's grid. A tap in the grid reports both the
 * category position and the tapped cell to the OnOneClick callback. Rows are recycled through a
 * ViewHold cached in the convert view's tag.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.AllServer_CategoryBean;

import java.util.List;

public class AllServer_HomeAdapter extends BaseAdapter {
    private List<AllServer_CategoryBean.DataBean> foodDatas;
    private Context context;

    public AllServer_HomeAdapter(Context context, List<AllServer_CategoryBean.DataBean> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
    }

    @Override
    public int getCount() {
        if (foodDatas != null) {
            return foodDatas.size();
        }
        return 10;
    }

    @Override
    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Optional callback. When it is null, taps in the grids are ignored.
     */
    OnOneClick onOneClick;

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    public interface OnOneClick {
        /**
         * position is the category row, and gridPosition is the index of the tapped cell within
         * that row's grid.
         */
        void oneClick(int position,int gridPosition);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold holder = null;
        AllServer_CategoryBean.DataBean itemBean = foodDatas.get(position);
        List<AllServer_CategoryBean.DataBean.DataListBean> dataList = itemBean.getDataList();
        // The first use of a row inflates item_allserver and caches its grid and title views in
        // the tag. Recycled rows reuse the cached views and skip the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_allserver, null);
            holder = new ViewHold();
            holder.gridView = convertView.findViewById(R.id.gridView);
            holder.blank = convertView.findViewById(R.id.blank);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        // A new grid adapter is built on every call, so a recycled row shows the current
        // category's entries.
        AllServer_HomeItemAdapter gridViewAdapter = new AllServer_HomeItemAdapter(context, dataList);
        holder.blank.setText(itemBean.getModuleTitle());
        holder.gridView.setAdapter(gridViewAdapter);
        //gridview的点击事件
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int gridItemPosition, long id) {
                if (onOneClick != null) {
                    onOneClick.oneClick(position, gridItemPosition);
                }
            }
        });
        return convertView;
    }

    /**
     * The row's views, cached in the convert view's tag.
     */
    private static class ViewHold {
        private GridViewForScrollView gridView;
        private TextView blank;
    }
}
