/*
 * Holds a list of referral records. Each gives the referred person's name, tel and community, plus
 * creation-time and status texts, all Strings read through getters.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 推荐记录
 */
public class IntroHisBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String tel;
        private String community;
        private String create_time_text;
        private String status_text;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getCommunity() {
            return community;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public String getStatus_text() {
            return status_text;
        }
    }
}
