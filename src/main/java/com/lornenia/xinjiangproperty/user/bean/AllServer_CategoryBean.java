/*
 * Two-level category tree in which each top-level entry has an int cateid, a title and a list of
 * items, and each item has an id, a title and an image URL. Unlike the other beans in this package
 * it has setters at every level, so a parser that writes through setters can fill it.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 全部服务--一级分类及其二级分类（由 AllServerCategoryActivity 拼成的 json，fastjson 解析）
 */
public class AllServer_CategoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int cateid;
        private String moduleTitle;
        /**
         * Items of this category; the list is null when the key is absent, so callers must check
         * it before iterating.
         */
        private List<DataListBean> dataList;

        public int getCateid() {
            return cateid;
        }

        public void setCateid(int cateid) {
            this.cateid = cateid;
        }

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {

            /**
             * Stays 0 when the key is absent.
             */
            private int id;
            private String title;
            private String imgURL;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImgURL() {
                return imgURL;
            }

            public void setImgURL(String imgURL) {
                this.imgURL = imgURL;
            }
        }
    }
}
