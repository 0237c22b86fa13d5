/*
 * Models a paged activity list response in which the outer data object wraps a second data list of
 * activity entries. The types have only getters, so values reach them only through reflection on
 * the field names, as JSON parsers do.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 社区活动列表（分页）
 */
public class ActivityListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Uses the same key name, data, as the outer field one level deeper, so callers read
         * getData().getData().
         */
        private List<ListBean> data;

        public List<ListBean> getData() {
            return data;
        }
    }

    public static class ListBean {
        private String id;
        private String name;
        private String image;
        private String status;//0 未开始 1 进行中 2 已结束
        private String reportstatus;//1 需报名
        private String paystatus;
        /**
         * Kept as a string, so the amount is shown as received with no number parsing.
         */
        private String money;

        public String getId() {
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

        public String getReportstatus() {
            return reportstatus;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public String getMoney() {
            return money;
        }
    }
}
