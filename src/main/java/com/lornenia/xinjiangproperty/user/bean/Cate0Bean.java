/*
 * Holds the top-level category list. Each entry gives a numeric id, a name, an image, a status
 * text and a numeric servertype, all read-only through getters.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 一级分类
 */
public class Cate0Bean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Because id is an int, an entry whose id was never set reads as 0, not null.
         */
        private int id;
        private String name;
        private String image;
        private String status;
        private int servertype;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }

        public int getServertype() {
            return servertype;
        }
    }
}
