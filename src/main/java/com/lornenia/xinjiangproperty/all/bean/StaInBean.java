/*
 * Exposes a single string id nested under data; both data and id are null until set.
 */
package com.lornenia.xinjiangproperty.all.bean;

/**
 * 页面进入统计的返回
 */
public class StaInBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
