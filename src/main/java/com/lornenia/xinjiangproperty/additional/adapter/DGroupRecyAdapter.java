/*
 * Flattens three lists of door locks into one list with a title row before each group, always in
 * the order safety passage, gate post, unit access control, which differs from the order of
 * setNewDatas parameters. Rows whose title_type is 1 become title views and the rest become lock
 * views. Under a GridLayoutManager titles fill a whole line while locks take one cell each.
 * Tapping a lock's icon reports its flat position through OnItemClickListener.onOpenDoor, and
 * getItem turns that position back into the bean.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.bean.LockListBean;
import com.lornenia.xinjiangproperty.additional.utils.LogPlus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 数据适配器
 */
public class DGroupRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two values getItemViewType returns, used to choose both layout and holder class.
     */
    public static final int GROUP_ITEM_TYPE = 1;//组类型
    public static final int CHILD_ITEM_TYPE = 2;//子类型

    /**
     * Titles and locks interleaved; every position handed to the listener or getItem indexes into
     * this list.
     */
    private List<LockListBean.DataBean> mList = new ArrayList<>();//数据集合
    private Context mContext;
    private LinkedHashMap<Integer, Boolean> dataMap = new LinkedHashMap<>();
    private LayoutInflater inflater;

    public DGroupRecyAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Rebuilds the list from scratch; each group gets its title even when its list is empty.
     * Example: 2 safety, 1 gate, 3 unit locks give title 0, safety 1–2, title 3, gate 4, title 5,
     * unit 6–8, size 9. A null list argument makes addAll throw.
     */
    public void setNewDatas(List<LockListBean.DataBean> gateList, List<LockListBean.DataBean> safetyList, List<LockListBean.DataBean> unitList) {
        mList.clear();
        // Title beans carry only title_type and title_name; no lock fields are set.
        LockListBean.DataBean safetyTitle = new LockListBean.DataBean();
        safetyTitle.title_type = 1;
        safetyTitle.title_name = "安全通道";
        mList.add(safetyTitle);
        mList.addAll(safetyList);

        LockListBean.DataBean gateTitle = new LockListBean.DataBean();
        gateTitle.title_type = 1;
        gateTitle.title_name = "门岗";
        mList.add(gateTitle);
        mList.addAll(gateList);

        LockListBean.DataBean unitTitle = new LockListBean.DataBean();
        unitTitle.title_type = 1;
        unitTitle.title_name = "单元门禁";
        mList.add(unitTitle);
        mList.addAll(unitList);

        LogPlus.e("mListSize == " + mList.size());
        notifyDataSetChanged();
        LogPlus.e("mListSize == " + mList.size());

        notifyDataSetChanged();
    }

    public LockListBean.DataBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Titles use the title layout; any other type gets the lock layout.
        if (viewType == GROUP_ITEM_TYPE) { //组View
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_title, parent, false);
            System.err.println("onCreateViewHolder");
            holder = new GroupViewHolder(view);
        } else {//子View
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_d_lock_list, parent, false);
            holder = new ChildViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's type was fixed at creation from getItemViewType, so the cast below matches
        // the holder's real class.
        int viewType = holder.getItemViewType();
        final LockListBean.DataBean data = getItem(position);
        if (viewType == GROUP_ITEM_TYPE) {
            ((GroupViewHolder) holder).mTvTitle.setText(data.title_name);

        } else {
            ChildViewHolder childViewHolder = (ChildViewHolder) holder;
            // Type 2 locks show gname with the address cleared, so a reused holder cannot keep a
            // previous row's address.
            if (data.type == 2) {
                childViewHolder.mTvName.setText(data.gname);
                childViewHolder.mTvAddress.setText("");
            } else {
                // Other locks show cname, and an address of nname, a space, then name and
                // unit_lockname run together.
                childViewHolder.mTvName.setText(data.cname);
                childViewHolder.mTvAddress.setText(data.nname + " " + data.name + data.unit_lockname);
            }

            // A new listener per bind captures this row's position.
            childViewHolder.mImgLock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, taps on the icon are ignored.
                    if (mListener != null) {
                        mListener.onOpenDoor(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        System.err.println("getItemViewType");
        // Only title_type 1 makes a title row.
        return getItem(position).title_type != 1 ? CHILD_ITEM_TYPE : GROUP_ITEM_TYPE;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers keep one item per row, so no span rule is set for them.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // Example: with span count 3 a title takes all 3 cells while locks fill three
                    // per line.
                    return type == GROUP_ITEM_TYPE ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTitle;

        public GroupViewHolder(View itemView) {
            super(itemView);
            System.err.println("GroupViewHolder");
            mTvTitle = (TextView) itemView.findViewById(R.id.item_title);
        }
    }

    class ChildViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvAddress;
        public TextView mTvName;
        public ImageView mImgLock;

        public ChildViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.item_room);
            mTvAddress = itemView.findViewById(R.id.item_address);
            mImgLock = itemView.findViewById(R.id.item_open);
        }
    }

    /**
     * Receives icon taps; may stay null.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onOpenDoor(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
