/*
 * Holds the user's houses as a list, each with an id, a community name and a house name as
 * Strings; getData() returns null, not an empty list, when nothing was set.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 我的房屋列表（缴费选房）
 */
public class PropertyListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String communityName;
        private String houseName;

        public String getId() {
            return id;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getHouseName() {
            return houseName;
        }
    }
}
