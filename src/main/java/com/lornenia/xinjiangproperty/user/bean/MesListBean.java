/*
 * Holds the message list. Each entry has an int id, a title, a description and a creation time
 * text, read through getters.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 消息中心列表
 */
public class MesListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is an int, so an entry without one reads 0.
         */
        private int id;
        private String title;
        private String description;
        private String createtime_text;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }
    }
}
