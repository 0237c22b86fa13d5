/*
 * Shows picked media in a RecyclerView grid that ends with an add tile. While fewer than selectMax
 * items are held, the adapter reports one extra position at the end, typed TYPE_CAMERA, and
 * tapping it calls onAddPicClick. The other positions show a thumbnail with a delete button that
 * removes that item from the list. setList keeps the caller's List, so the caller and the adapter
 * edit the same object.
 */
package com.lornenia.xinjiangproperty.user.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lornenia.xinjiangproperty.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：GridImageAdapter 类描述：图片选择适配器
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Defaults to nine; once the list reaches this size the add tile is no longer counted.
     */
    private int selectMax = 9;

    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private Context context;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * When nonzero, the first picture shows signTV and the others hide it; zero leaves signTV
     * untouched.
     */
    private int type;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener,int type) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.type = type;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // The adapter is not notified here, so callers refresh it after passing a new list.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView IV_del;
        ImageView mImg;
        TextView signTV;
        public ViewHolder(View view) {
            super(view);
            mImg =  view.findViewById(R.id.addimg_img_iv);
            IV_del = view.findViewById(R.id.addimg_delete_iv);
            signTV= view.findViewById(R.id.addimg_sign_tv);
        }
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_img_gre, parent, false);
        return new GridImageAdapter.ViewHolder(view);
    }


    /**
     * The add tile is the position just past the last item, so with three items only position 3
     * qualifies. When the list is full no position equals size, because getItemCount stops there.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.ic_picture_add);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so the constructor needs a listener whenever
                    // the add tile can appear.
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE hides the delete icon on the add tile but keeps its space in the layout.
            holder.IV_del.setVisibility(View.INVISIBLE);
        } else {
            if(type!=0){
                if(position == 0){
                    holder.signTV.setVisibility(View.VISIBLE);
                }else{
                    holder.signTV.setVisibility(View.GONE);
                }
            }
            holder.IV_del.setVisibility(View.VISIBLE);
            holder.IV_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because earlier removals shift rows;
                    // NO_POSITION means the row is no longer laid out.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Marks the rows from index onward as changed, so they rebind with their
                        // new positions, such as the sign on position 0.
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });
            // Here position is below list.size(), since the only other position is the add tile.
            LocalMedia media = list.get(position);
            int pictureType = media.getMimeType();
            String path = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // 图片
            if (media.isCompressed()) {
                // Logs the compressed file size in whole kilobytes, so 2560 bytes shows as 2k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            // Audio gets a fixed placeholder; a mime type of -2 loads path appended to a fixed
            // server prefix; any other type loads path directly.
            if (pictureType == PictureMimeType.ofAudio()) {
                // 音频
                holder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else if (pictureType == -2) {
                // centerCrop fills the tile, the colour shows until the image arrives, and ALL
                // caches both the source and the resized image on disk.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.colorMainGraye)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load("https://shop.example"+path)
                        .apply(options)
                        .into(holder.mImg);
            } else {
                // 图片
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.colorMainGraye)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.mImg);
            }



            // Attached only if a listener was set before this bind; it reports the position at
            // click time, which may be NO_POSITION.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }


}
