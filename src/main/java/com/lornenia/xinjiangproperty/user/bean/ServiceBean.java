/*
 * Holds service phone entries as a list, each with a title, a name and a mobile number as Strings,
 * readable through getters only.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 客服电话
 */
public class ServiceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String mobile;
        private String name;

        public String getTitle() {
            return title;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }
    }
}
