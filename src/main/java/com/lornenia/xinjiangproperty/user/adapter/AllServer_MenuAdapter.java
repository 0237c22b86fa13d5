/*
 * Supplies a list of category names and tracks one selected position, which is drawn in the
 * highlight colours. The host changes the selection with setSelectItem and must refresh the list
 * itself, because the setter does not notify. Each row reuses its inflated view through a holder
 * stored as the view's tag.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.R;

import java.util.List;

/**
 * 左侧分类菜单适配器，选中项高亮
 */
public class AllServer_MenuAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first row is highlighted before any choice; a value outside the list
     * highlights no row.
     */
    private int selectItem = 0;

    public AllServer_MenuAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectItem(int selectItem) {
        // Does not call notifyDataSetChanged; rows show the new highlight only after the caller
        // refreshes the list.
        this.selectItem = selectItem;
    }

    public int getSelectItem() {
        return selectItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder as tag, so findViewById runs only when a row
        // is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu_allserver, parent, false);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.imn_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position));
        //选中项白底蓝字，其余灰底黑字
        if (position == selectItem) {
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.colorMainBlue));
        } else {
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.colorMainGraye));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
    }
}
