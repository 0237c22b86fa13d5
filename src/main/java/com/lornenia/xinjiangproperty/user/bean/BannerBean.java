/*
 * Holds a list of banner entries, each giving a String id, an image, a target url and a typestatus
 * that says how the url is meant. All fields are read through getters only.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 轮播图（首页 id 1，首页服务 id 6，商城 id 2）
 */
public class BannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String image;
        private String url;
        private String typestatus;//1 网页链接 2 店铺 3 商品

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getTypestatus() {
            return typestatus;
        }
    }
}
