/*
 * Flattens three lists of lock entries into one list, with a header entry before each, so that a
 * single RecyclerView shows grouped sections. Headers are DataBean objects whose title_type is 1.
 * getItemViewType maps them to GROUP_ITEM_TYPE, which picks the title layout in onCreateViewHolder
 * and the title binding in onBindViewHolder. Every other entry gets a lock row whose five click
 * targets report the adapter position to the OnItemClickListener. Under a GridLayoutManager,
 * headers fill a whole row and lock rows take one column each. mList starts empty, so no rows
 * appear until setNewDatas is called.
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

public class GroupRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder builds a lock row for any type
     * other than GROUP_ITEM_TYPE.
     */
    public static final int GROUP_ITEM_TYPE = 1;
    public static final int CHILD_ITEM_TYPE = 2;

    /**
     * Flat display list of headers and lock entries; every position handed to the listener indexes
     * into it, including header positions.
     */
    private List<LockListBean.DataBean> mList = new ArrayList<>();
    private LinkedHashMap<Integer, Boolean> dataMap = new LinkedHashMap<>();
    private LayoutInflater inflater;
    private Context mContext;
    private OnItemClickListener mListener;

    public GroupRecyAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Builds mList in this order: header "安全通道" then channelList, header "门岗" then guardList,
     * header "单元门禁" then unitLockList, so channels come first even though guardList is the first
     * parameter. With 2 channels, 1 guard and 0 unit locks the list holds 6 items: header, 2
     * channels, header, guard, header. Headers are added even when their section is empty, and a
     * null list makes addAll throw.
     */
    public void setNewDatas(List<LockListBean.DataBean> guardList, List<LockListBean.DataBean> channelList, List<LockListBean.DataBean> unitLockList) {
        mList.clear();

        // Header entry: only title_type and title_name are set, and title_type 1 is what
        // getItemViewType checks.
        LockListBean.DataBean channel = new LockListBean.DataBean();
        channel.title_type = 1;
        channel.title_name = "安全通道";
        mList.add(channel);
        mList.addAll(channelList);
        LockListBean.DataBean guard = new LockListBean.DataBean();
        guard.title_type = 1;
        guard.title_name = "门岗";
        mList.add(guard);
        mList.addAll(guardList);
        LockListBean.DataBean unitLock = new LockListBean.DataBean();
        unitLock.title_type = 1;
        unitLock.title_name = "单元门禁";
        mList.add(unitLock);
        mList.addAll(unitLockList);

        LogPlus.e("mListSize == " + mList.size());

        // Full refresh, because every position may have shifted.
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside mList.
     */
    public LockListBean.DataBean getItem(int position) {
        return mList.get(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == GROUP_ITEM_TYPE) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_title, parent, false);
            System.err.println("onCreateViewHolder");
            holder = new GroupViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_list_new, parent, false);
            holder = new ChildViewHolder(inflate);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's type matches getItemViewType(position), so the casts below match the holder
        // class created in onCreateViewHolder.
        int viewType = holder.getItemViewType();
        LockListBean.DataBean item = getItem(position);
        if (viewType == GROUP_ITEM_TYPE) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            groupViewHolder.mTvTitle.setText(item.title_name);
        } else {
            ChildViewHolder childViewHolder = (ChildViewHolder) holder;
            String str = "";
            // Type 2 entries show only gname. Other entries join cname, nname, name, hname and
            // unit_lockname with spaces, and a null hname becomes an empty string.
            if (item.type == 2) {
                childViewHolder.mTvName.setText(item.gname);
            } else {
                if (item.hname != null)
                    str = item.hname;
                childViewHolder.mTvName.setText(item.cname + "  " + item.nname + " " + item.name + " " + str + " " + item.unit_lockname);
            }
            // The remote button is hidden only for type 1. INVISIBLE keeps its space, so the other
            // buttons do not shift.
            if (item.type != 1) {
                childViewHolder.mImgRemote.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.mImgRemote.setVisibility(View.INVISIBLE);
            }
            // Each lambda captures the position bound here. notifyDataSetChanged in setNewDatas
            // rebinds the rows after a reload. A click does nothing while no listener is set.
            childViewHolder.mImgRemote.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onRemote(position);
                }
            });
            childViewHolder.mImgLock.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onOpenDoor(position);
                }
            });
            childViewHolder.mImgInvite.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onInviteOpen(position);
                }
            });
            childViewHolder.mImgScan.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onDiscriminate(position);
                }
            });
            childViewHolder.mImgInto.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Header detection relies only on title_type == 1, so a data entry with that value would also
     * render as a title.
     */
    @Override
    public int getItemViewType(int position) {
        System.err.println("getItemViewType");
        return getItem(position).title_type == 1 ? GROUP_ITEM_TYPE : CHILD_ITEM_TYPE;
    }


    /**
     * The span lookup is installed only if a GridLayoutManager is already set when the adapter
     * attaches. With a span count of 3, a header takes 3 spans and lock rows take 1 each, three
     * per line.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == GROUP_ITEM_TYPE) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Maps the lock row's targets to callbacks: item_discriminate to onDiscriminate, item_invite
     * to onInviteOpen, item_open to onOpenDoor, item_remote to onRemote, and item_into to
     * onItemClick.
     */
    public interface OnItemClickListener {

        void onDiscriminate(int position);

        void onInviteOpen(int position);

        void onOpenDoor(int position);

        void onRemote(int position);

        void onItemClick(int position);
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTitle;

        public GroupViewHolder(View itemView) {
            super(itemView);
            System.err.println("GroupViewHolder");

            // Header rows show title_name in this single text view.
            mTvTitle = itemView.findViewById(R.id.item_title);
        }
    }

    class ChildViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every field here except mImgInto is looked up as a TextView, whatever its prefix
         * suggests.
         */
        public TextView mTvName, mImgRemote, mImgLock, mImgInvite, mImgScan;
        public ImageView mImgInto;

        public ChildViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.item_room);
            mImgRemote = itemView.findViewById(R.id.item_remote);
            mImgLock = itemView.findViewById(R.id.item_open);
            mImgInvite = itemView.findViewById(R.id.item_invite);
            mImgScan = itemView.findViewById(R.id.item_discriminate);
            mImgInto = itemView.findViewById(R.id.item_into);
        }
    }

}
