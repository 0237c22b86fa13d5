/*
 * Gson target for a notice list response: data holds items with an id, a title, description text
 * and a creation time already formatted as text.
 */
package com.lornenia.xinjiangproperty.repair.bean;

import java.util.List;

/**
 * 消息（通知）列表
 */
public class MessageBean {

    /**
     * Stays null when the JSON has no data key, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String descriptions;
        private String createtime_text;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }
    }
}
