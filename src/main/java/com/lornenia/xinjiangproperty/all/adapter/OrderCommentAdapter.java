/*
 * Shows one row per ordered item so the buyer can write a comment and attach up to three photos.
 * Each bind loads the item's picture and name, points the holder at the item's GoodsBean and
 * restores its saved comment. The holder's text watcher then writes every edit back into that
 * bean. Photos sit in a per-bind list shown by a nested three-column GridImageAdapter. Tapping its
 * add cell stores that list in selectList and opens the gallery, and tapping a photo previews the
 * list full screen.
 */
package com.lornenia.xinjiangproperty.all.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.user.adapter.FullyGridLayoutManager;
import com.lornenia.xinjiangproperty.user.adapter.GridImageAdapter;
import com.lornenia.xinjiangproperty.user.bean.GoodsBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 */
public class OrderCommentAdapter extends RecyclerView.Adapter {
    private Context context;

    private ArrayList<GoodsBean> datalist;
    /**
     * Image list of the row whose add cell was tapped last; it is handed to the gallery so that
     * row's earlier picks show as selected.
     */
    private List<LocalMedia> selectList;
    private Activity activity;

    public OrderCommentAdapter(Context context, ArrayList<GoodsBean> datalist, Activity activity) {
        this.context = context;
        this.datalist = datalist;
        this.activity = activity;
    }

    /**
     * 添加图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)//自定义样式  xml中添加即可
                    .maxSelectNum(3)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .selectionMedia(selectList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);//结果回调onActivityResult code
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_comment, parent, false);
        return new CommentOrHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CommentOrHolder commentOrHolder = (CommentOrHolder) holder;
        GoodsBean bean = datalist.get(position);
        GlideImgUtil.glidePic(context, bean.getImage(), commentOrHolder.ociImgIv);
        commentOrHolder.ociNameTv.setText(bean.getName());
        //评价内容存在本行商品里，行滑出屏幕或被复用时不丢、不串
        commentOrHolder.bean = bean;
        // bean is assigned before this because setText fires afterTextChanged; in the other order
        // the previous item's comment would be overwritten with this item's text. A null comment
        // shows as empty text and is stored back as an empty string.
        commentOrHolder.ociCommentEt.setText(bean.getComment());

        //图片预览
        final List<LocalMedia> rowList = new ArrayList<>();
        FullyGridLayoutManager manager0 = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        commentOrHolder.ociImgRv.setLayoutManager(manager0);
        GridImageAdapter mAdapter = new GridImageAdapter(context, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Point the shared gallery launcher at this row's list before opening it.
                selectList = rowList;
                onAddPicClickListener.onAddPicClick();
            }
        }, 0);
        mAdapter.setList(rowList);
        // Caps the grid at three pictures, the same limit the gallery uses.
        mAdapter.setSelectMax(3);
        commentOrHolder.ociImgRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview opens at the tapped index only when the row has at least one
                // picture.
                if (rowList.size() > 0) {
                    PictureSelector.create(activity).themeStyle(R.style.picture_default_style).openExternalPreview(position, rowList);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datalist == null ? 0 : datalist.size();
    }

    class CommentOrHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.oci_img_iv)
        ImageView ociImgIv;
        @BindView(R.id.oci_name_tv)
        TextView ociNameTv;
        @BindView(R.id.oci_comment_et)
        EditText ociCommentEt;
        @BindView(R.id.oci_img_rv)
        RecyclerView ociImgRv;
        @BindView(R.id.item_order_comment)
        LinearLayout itemOrderComment;
        /**
         * Item the row currently shows; onBindViewHolder sets it and the text watcher writes to
         * it.
         */
        GoodsBean bean;

        CommentOrHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // One watcher is added per holder, at creation, so rebinding never stacks watchers. It
            // relies on bean being set before any text change, which onBindViewHolder ensures.
            ociCommentEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    bean.setComment(s.toString());
                }
            });
        }
    }

}
