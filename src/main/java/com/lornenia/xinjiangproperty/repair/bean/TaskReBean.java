/*
 * Parsed form of a repair task list. Each item carries an id, a status string, the house name,
 * creation and handling times as text, and the main content of the task.
 */
package com.lornenia.xinjiangproperty.repair.bean;

import java.util.List;

/**
 * 维修任务列表
 */
public class TaskReBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * Status is text, so it is compared as a string, not as a number.
         */
        private String status;
        private String houseName;
        private String createTime;
        private String dealTime;
        private String maincontent;

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDealTime() {
            return dealTime;
        }

        public String getMaincontent() {
            return maincontent;
        }
    }
}
