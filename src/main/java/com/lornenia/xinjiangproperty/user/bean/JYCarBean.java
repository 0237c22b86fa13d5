/*
 * Holds the user's car list. Each entry has a String id and a plate number, and both are null if
 * never set.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 我的车辆
 */
public class JYCarBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String car_no;//车牌

        public String getId() {
            return id;
        }

        public String getCar_no() {
            return car_no;
        }
    }
}
