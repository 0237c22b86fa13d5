/*
 * Holds water, electricity and gas payment records as a list; each record has a name, an amount
 * and a creation time, all Strings, so amounts need parsing before any arithmetic.
 */
package com.lornenia.xinjiangproperty.user.bean;

import java.util.List;

/**
 * 水费、电费、燃气费缴费记录
 */
public class WaterhisBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String money;
        private String createtime;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
