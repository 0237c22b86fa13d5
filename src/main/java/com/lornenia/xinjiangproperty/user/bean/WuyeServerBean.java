/*
 * Models a two-level grid config: data is a list of groups, and each group's datalist holds the
 * cells, each with an int id, a name and an image URL. Every level has a no-argument constructor
 * and setters, which lets fastjson fill it through those setters.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 物业服务宫格（assets/wuyeServer.json，fastjson 解析）
 */
public class WuyeServerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private List<DataListBean> datalist;

        public List<DataListBean> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<DataListBean> datalist) {
            this.datalist = datalist;
        }

        public static class DataListBean {

            /**
             * A cell without an id reads as 0.
             */
            private int id;
            private String name;
            private String imageUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
