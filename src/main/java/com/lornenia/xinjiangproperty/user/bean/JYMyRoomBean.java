/*
 * Groups one community's houses and implements MultiItemEntity, so an adapter from that library
 * can pick a row layout from getItemType. itemType defaults to 0 until set, which matches neither
 * listed layout, so it needs setting before the row is laid out.
 */
package com.lornenia.xinjiangproperty.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 一个小区下的房屋；itemType 1 业主布局，2 访客布局
 */
public class JYMyRoomBean implements MultiItemEntity {

    private String communityId;
    private String communityName;
    private int is_default;//1 默认小区
    private List<JYRoomItemBean> house;
    private int itemType;

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public int getIs_default() {
        return is_default;
    }

    /**
     * The default flag can be changed in place with this setter, without rebuilding the group.
     */
    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public List<JYRoomItemBean> getHouse() {
        return house;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
