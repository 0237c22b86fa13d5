/*
 * Holds the property-fee payment history as a list of records, each with the amount and a
 * ready-to-show payment time, both kept as Strings.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 物业费缴费记录
 */
public class PropertyPayListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String money;
        private String pay_time_text;

        public String getMoney() {
            return money;
        }

        public String getPay_time_text() {
            return pay_time_text;
        }
    }
}
