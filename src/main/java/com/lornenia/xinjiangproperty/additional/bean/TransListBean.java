/*
 * Gson target for a contract-record list: code, msg and records with names, rent and deposit as
 * text and three timestamps.
 */
package com.lornenia.xinjiangproperty.additional.bean;

import java.util.List;

/**
 * 合同记录
 */
public class TransListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String house_name;
        public String rent_money;
        public String deposit;
        /**
         * 时间均为秒
         */
        public long starttime;
        public long endtime;
        public long createdtime;
    }
}
