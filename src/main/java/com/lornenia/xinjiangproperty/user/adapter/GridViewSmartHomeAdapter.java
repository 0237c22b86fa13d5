/*
 * Grid adapter that shows one page of a longer list of entries, each cell with a name and an image
 * loaded from the entry's image URL. Grid positions become list indexes by adding curIndex *
 * pageSize, so each adapter covers one page of the list it is given. Cells come from item_app_list
 * and keep their child views in a ViewHolder stored as the tag. A tap on the cell passes the list
 * index to the OnOneClick callback, if one was set.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.bean.SmartHomeListBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import java.util.List;

public class GridViewSmartHomeAdapter extends BaseAdapter {
    private List<SmartHomeListBean.DataBean> mDatas;
    private LayoutInflater inflater;
    private int curIndex;
    private int pageSize;
    private Context context;

    public GridViewSmartHomeAdapter(Context context, List<SmartHomeListBean.DataBean> mDatas, int curIndex, int pageSize) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Returns pageSize except on the last page, which gets the remainder: 20 items with
        // pageSize 8 give 8, 8 and 4 on pages 0 to 2. The page must hold at least one item, or the
        // count falls to zero or below.
        return mDatas.size() > (curIndex + 1) * pageSize ? pageSize : (mDatas.size() - curIndex * pageSize);
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflating and looking up the child views happens only for a new cell; a recycled cell
        // returns its holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_app_list, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = (TextView) convertView.findViewById(R.id.icm_name_tv);
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.icm_iv);
            viewHolder.itemllt = (LinearLayout) convertView.findViewById(R.id.item_app);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final int pos=position + curIndex * pageSize;
        viewHolder.tv.setText(mDatas.get(pos).getName());
        GlideImgUtil.glidePic(context, mDatas.get(pos).getImageUrl(), viewHolder.iv);

        viewHolder.itemllt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneClick != null) {
                    onOneClick.oneClick(pos);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        public TextView tv;
        public ImageView iv;
        public LinearLayout itemllt;
    }

    GridViewSmartHomeAdapter.OnOneClick onOneClick;

    public interface OnOneClick {
        void oneClick(int position);
    }

    public void setOnOneClick(GridViewSmartHomeAdapter.OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }
}
