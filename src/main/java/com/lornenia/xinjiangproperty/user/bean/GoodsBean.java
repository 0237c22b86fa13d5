/*
 * Describes one goods line in an order, and can be passed on both as a Parcelable and as a
 * Serializable. writeToParcel and the Parcel constructor must handle the five strings in the same
 * order: goods_id, name, image, money, count. If the orders differ, values land in the wrong
 * fields.
 */
package com.lornenia.xinjiangproperty.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 订单里的商品
 */
public class GoodsBean implements Parcelable, Serializable {

    private String goods_id;
    private String name;
    private String image;
    private String money;
    private String count;
    //评价页里写下的评价，不随 Parcel 传递
    private String comment;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and leaves comment null.
     * Java serialization keeps comment, because it is not transient.
     */
    protected GoodsBean(Parcel in) {
        goods_id = in.readString();
        name = in.readString();
        image = in.readString();
        money = in.readString();
        count = in.readString();
    }

    /**
     * Parcelable requires this CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(money);
        dest.writeString(count);
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getMoney() {
        return money;
    }

    public String getCount() {
        return count;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
